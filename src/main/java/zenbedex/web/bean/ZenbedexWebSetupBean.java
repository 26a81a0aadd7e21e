/*
 * A view-scoped JSF bean exposing three setup actions: creating the initial user, setting up
 * keywords and exporting keywords. Each action takes the current FacesContext, obtains a fresh
 * database connection, passes both to the parent's implementation and releases the connection in a
 * finally block.
 */
package zenbedex.web.bean;

import blanco.db.BlancoDbConnectionUtil;
import blanco.fw.BlancoGeneratedBy;

import java.io.IOException;
import java.io.Serializable;
import java.sql.Connection;
import java.sql.SQLException;

import javax.faces.bean.ManagedBean;
import javax.faces.bean.ViewScoped;
import javax.faces.context.FacesContext;

/**
 * セットアップ系処理を扱う Bean。
 * 
 */
@BlancoGeneratedBy(name="Blanco2g")
@ManagedBean
@ViewScoped
public class ZenbedexWebSetupBean extends AbstractZenbedexWebSetupBean implements Serializable {
	private static final long serialVersionUID = 1L;
	
	public void setupInitialUser() throws SQLException {
		final FacesContext ctx = FacesContext.getCurrentInstance();

		// The connection is obtained outside the try, so a failure here leaves nothing to release,
		// while any exception from the parent still reaches the finally block.
		final Connection conn = BlancoDbConnectionUtil.getConnection();
		try {
			super.setupInitialUser(ctx, conn);
		} finally {
			BlancoDbConnectionUtil.releaseConnection(conn);
		}
	}
	
	public void setupKwd() throws SQLException {
		final FacesContext ctx = FacesContext.getCurrentInstance();

		final Connection conn = BlancoDbConnectionUtil.getConnection();
		try {
			super.setupKwd(ctx, conn);
		} finally {
			BlancoDbConnectionUtil.releaseConnection(conn);
		}
	}
	
	public void exportKwd() throws SQLException, IOException {
		final FacesContext ctx = FacesContext.getCurrentInstance();

		final Connection conn = BlancoDbConnectionUtil.getConnection();
		try {
			super.exportKwd(ctx, conn);
		} finally {
			BlancoDbConnectionUtil.releaseConnection(conn);
		}
	}

}
