/*
 * View-scoped JSF bean for the logon page. It holds the entered code and password and, on submit,
 * gathers the FacesContext, the session bean and a database connection before handing all three to
 * the inherited submitLogon. Connections come with auto-commit off, and the one opened here is
 * released in finally whatever the logon returns or throws.
 */
package zenbedex.web.bean;

import blanco.db.BlancoDbConnectionUtil;
import blanco.fw.BlancoGeneratedBy;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.SQLException;

import javax.el.ELContext;
import javax.el.ELResolver;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ViewScoped;
import javax.faces.context.FacesContext;

/**
 * ログオン画面の Bean。
 * 
 */
@BlancoGeneratedBy(name = "Blanco2g")
@ManagedBean
@ViewScoped
public class ZenbedexWebLogonBean extends AbstractZenbedexWebLogonBean implements Serializable {
	private static final long serialVersionUID = 1L;

	public String getUserCd() {
		return this.user_cd;
	}

	public void setUserCd(String user_cd) {
		this.user_cd = user_cd;
	}

	public String getUserPasswd() {
		return this.user_passwd;
	}

	public void setUserPasswd(String user_passwd) {
		this.user_passwd = user_passwd;
	}

	/**
	 * Resolves the session bean by its EL name, opens a connection for the logon and releases it
	 * in finally.
	 */
	public String submitLogon() throws SQLException {
		final FacesContext ctx = FacesContext.getCurrentInstance();
		final ELContext elContext = ctx.getELContext();
		final ELResolver elResolver = ctx.getApplication().getELResolver();
		// The EL name must match the session bean's managed-bean name; resolving through EL yields
		// the same session-scoped instance that the pages use.
		final ZenbedexWebSessionBean sessionBean = (ZenbedexWebSessionBean) elResolver.getValue(
				elContext, null, "zenbedexWebSessionBean");

		final Connection conn = BlancoDbConnectionUtil.getConnection();
		try {
			// The three-argument overload holds the logic, and tests call it directly with a mock
			// context and their own connection.
			return super.submitLogon(ctx, sessionBean, conn);
		} finally {
			// Any work the inherited method leaves uncommitted is dropped when the connection is
			// released.
			BlancoDbConnectionUtil.releaseConnection(conn);
		}
	}
}
