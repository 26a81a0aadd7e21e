/*
 * View-scoped bean for the index page that exposes input and, for each candidate-list call, takes
 * a connection from BlancoDbConnectionUtil, runs the parent query and releases the connection
 * afterwards.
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

/**
 * /WebContent/index.jsf に関わる処理を行うクラスです。
 */
@BlancoGeneratedBy(name = "Blanco2g")
@ManagedBean
@ViewScoped
public class ZenbedexWebIndexBean extends AbstractZenbedexWebIndexBean implements Serializable {
	private static final long serialVersionUID = 1L;

	public String getInput() {
		return this.input;
	}

	public void setInput(String input) {
		this.input = input;
	}

    public List<String> getMatchList() throws SQLException {
        final Connection conn = BlancoDbConnectionUtil.getConnection();
        try {
            // Each call takes and releases its own connection, so a page that evaluates both
            // lists, or one list several times, makes that many round trips; the finally block
            // releases the connection even when the query throws.
            return super.getMatchList(conn);
        } finally {
            BlancoDbConnectionUtil.releaseConnection(conn);
         }
    }

    public List<String> getPartialMatchList() throws SQLException {
        final Connection conn = BlancoDbConnectionUtil.getConnection();
        try {
            return super.getPartialMatchList(conn);
        } finally {
            BlancoDbConnectionUtil.releaseConnection(conn);
         }
    }

}
