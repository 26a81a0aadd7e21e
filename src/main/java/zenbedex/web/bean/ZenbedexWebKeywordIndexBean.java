/*
 * Supplies the keyword index to the page. It borrows a connection from BlancoDbConnectionUtil,
 * runs the inherited index query through a new iterator, then closes the iterator and releases the
 * connection.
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

import zenbedex.dao.query.DaoKwdSel003Iterator;

@BlancoGeneratedBy(name = "Blanco2g")
@ManagedBean
@ViewScoped
public class ZenbedexWebKeywordIndexBean extends AbstractZenbedexWebKeywordIndexBean implements
		Serializable {

	private static final long serialVersionUID = 1L;

	public List<String> getIndexList() throws SQLException {
		Connection conn = BlancoDbConnectionUtil.getConnection();
		try {

			List<String> result;
			DaoKwdSel003Iterator ite = new DaoKwdSel003Iterator(conn);
			try {
				result = super.getIndexList(conn, ite);
			} finally {
				// The iterator is closed before the outer finally releases the connection. A
				// failure to close is ignored, so it cannot hide the query's result or exception.
				try {
					ite.close();
				} catch (SQLException exIgnore) {
					// Nothing to do.
				}
			}
			return result;
		} finally {
			BlancoDbConnectionUtil.releaseConnection(conn);
		}
	}
}
