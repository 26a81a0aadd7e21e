/*
 * Adds the input property accessors and wraps both search lists. Each read takes a connection from
 * BlancoDbConnectionUtil, runs the inherited search with it and releases it in finally, even when
 * the search throws.
 */
package zenbedex.web.bean;

import blanco.db.BlancoDbConnectionUtil;
import blanco.fw.BlancoGeneratedBy;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

import javax.faces.bean.ManagedBean;
import javax.faces.bean.ViewScoped;

@BlancoGeneratedBy(name = "Blanco2g")
@ManagedBean
@ViewScoped
public class ZenbedexWebSearchBean extends AbstractZenbedexWebSearchBean implements Serializable {

	private static final long serialVersionUID = 1L;

	public String getInput() {
		return this.input;
	}

	public void setInput(String input) {
		this.input = input;
	}

	public List<String> getMatchList() throws SQLException {
		Connection conn = BlancoDbConnectionUtil.getConnection();
		try {

			// A blank input still obtains and releases a connection, since the emptiness check
			// happens inside the inherited method.
			return super.getMatchList(conn);
		} finally {
			BlancoDbConnectionUtil.releaseConnection(conn);
		}
	}

	public List<String> getPartialMatchList() throws SQLException {
		Connection conn = BlancoDbConnectionUtil.getConnection();
		try {

			return super.getPartialMatchList(conn);
		} finally {
			BlancoDbConnectionUtil.releaseConnection(conn);
		}
	}
}
