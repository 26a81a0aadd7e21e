/*
 * A view-scoped JSF managed bean that fills in the directory-search hooks of its abstract parent
 * by supplying the resources the parent's methods take as arguments. The path setter resolves the
 * session bean by EL name and passes it to the parent with the path. The item-list getter opens a
 * database connection, lets the parent read the list through it, and then releases it. The tabbed
 * context line is kept in a field inherited from the parent.
 */
package zenbedex.web.bean;

import blanco.db.BlancoDbConnectionUtil;
import blanco.fw.BlancoGeneratedBy;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

import javax.el.ELContext;
import javax.el.ELResolver;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ViewScoped;
import javax.faces.context.FacesContext;

import zenbedex.vo.ZenbedexDirectoryItem;

/**
 * ディレクトリ単位での検索種に関する制御を行う。
 * 
 */
@BlancoGeneratedBy(name="Blanco2g")
@ManagedBean
@ViewScoped
public class ZenbedexWebSearchByDirectoryBean extends AbstractZenbedexWebSearchByDirectoryBean implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/* (非 Javadoc)
	 * @see zenbedex.web.bean.AbstractZenbedexWebSearchByDirectoryBean#getTabbedCtxtLine()
	 */
	public String getTabbedCtxtLine() {
		return tabbed_ctxt_line;
	}
	
	/* (非 Javadoc)
	 * @see zenbedex.web.bean.AbstractZenbedexWebSearchByDirectoryBean#setTabbedCtxtLine(java.lang.String)
	 */
	public void setTabbedCtxtLine(final String tabbedCtxtLine) {
		this.tabbed_ctxt_line = tabbedCtxtLine;
	}
	
	/* (非 Javadoc)
	 * @see zenbedex.web.bean.AbstractZenbedexWebSearchByDirectoryBean#setPath(java.lang.String)
	 */
	public void setPath(final String path) {
		// FacesContextを取得. 
		final FacesContext facesContext = FacesContext.getCurrentInstance();
		// ELContextを取得. 
		final ELContext elContext = facesContext.getELContext();
		// XHTMLからBeanを取得. 
		final ELResolver elResolver = facesContext.getApplication().getELResolver();
		// The session bean is found by its managed-bean name, so renaming that bean means changing
		// this string too.
		final ZenbedexWebSessionBean sessionBean = (ZenbedexWebSessionBean) elResolver.getValue(
				elContext,
				null,
				"zenbedexWebSessionBean"
			);

		super.setPath(sessionBean, path);
	}
	
	/**
	 * ディレクトリ下の情報の一覧を取得する。
	 * 
	 * @return ディレクトリ下の情報一覧
	 * @throws SQLException SQL例外
	 */
	public List<ZenbedexDirectoryItem> getItemList() throws SQLException {
		final Connection conn = BlancoDbConnectionUtil.getConnection();
		try {
			return super.getItemList(conn);
		} finally {
			// Releasing in finally returns the connection even when the parent's query throws;
			// each call to this getter opens its own connection.
			BlancoDbConnectionUtil.releaseConnection(conn);
		}
	}

}
