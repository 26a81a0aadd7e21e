/*
 * Lists every context item with its keyword name, ordered by context id then level, so all rows of
 * one context arrive together and in level order. The caller loops while next returns true and
 * calls getRow for each row; next prepares and runs the query on its first call. The open result
 * set and statement are released only by close, which belongs in a finally block.
 */
package zenbedex.dao.query;

import blanco.fw.BlancoGeneratedBy;

import java.sql.Connection;
import java.sql.SQLException;

import zenbedex.dao.exception.DeadlockException;
import zenbedex.dao.exception.TimeoutException;
import zenbedex.dao.row.DaoCtxtSel004Row;
import zenbedex.dao.util.BlancoDbUtil;

/**
 * Select all ctxt items.
 *
 * 
One row per ctxt and level, ordered by ctxt_id then ctxt_level.<br>
bodykwdname is the name of the keyword at that level.

 */
@BlancoGeneratedBy(name="blancoDb")
public class DaoCtxtSel004Iterator {

	protected java.sql.Connection fConnection;

	protected java.sql.PreparedStatement fStatement = null;

	/**
	 * Null before the first execution and after close; next relies on this to decide whether to
	 * run the query.
	 */
	protected java.sql.ResultSet fResultSet = null;

	/**
	 * ログ出力用のSQL入力パラメータ文字列を格納するフィールド
	 */
	protected String fLogSqlInParam = "";

	/**
	 * コンストラクタ。
	 * DB接続を保持する。
	 */
	public DaoCtxtSel004Iterator(final Connection conn) {
		fConnection = conn;
	}

	/**
	 * 生成に使用されたSQLを返します。
	 */
	public String getQuery() {
		return "SELECT\n        t1.ctxt_id\n        ,t2.kwd_name AS bodykwdname\n    FROM\n        mnj_ctxt_item t1 JOIN mnj_kwd t2\n            ON t1.kwd_id = t2.kwd_id\n    ORDER BY\n        t1.ctxt_id\n        ,t1.ctxt_level";
	}

	/**
	 * 最も単独で一般的な実装
	 */
	public void prepareStatement() throws java.sql.SQLException {
		close();
		prepareStatement(getQuery());
	}

	/**
	 * prepare Statement。
	 */
	protected void prepareStatement(final String query) throws java.sql.SQLException {
		fLogSqlInParam = "";
		close();
		fStatement = fConnection.prepareStatement(query);
	}

	/**
	 * executeQuery。
	 */
	public void executeQuery() throws DeadlockException, TimeoutException, SQLException {
		// インスタンスが初期化されていない場合、prepareStatementの呼び出しを行う
		if (fStatement == null) {
			prepareStatement();
		}

		// 既にResultSetを開いている場合はResultSetのcloseを行う
		if (fResultSet != null) {
			// Closing any earlier cursor lets the query be rerun to start again from the first
			// row.
			fResultSet.close();
			fResultSet = null;
		}

		// SQL出力
		System.out.println("SQL: [DaoCtxtSel004](Iterator) Select all ctxt items.: "+fLogSqlInParam+": [SELECT         t1.ctxt_id         ,t2.kwd_name AS bodykwdname     FROM         mnj_ctxt_item t1 JOIN mnj_kwd t2             ON t1.kwd_id = t2.kwd_id     ORDER BY         t1.ctxt_id         ,t1.ctxt_level]");

		try {
			fResultSet = fStatement.executeQuery();
		} catch(SQLException ex) {
			throw BlancoDbUtil.convertToBlancoException(ex);
		}

	}

	/**
	 * 次のレコードが存在すればtrueを、存在しなければfalseを返す。
	 */
	public boolean next() throws DeadlockException, TimeoutException, SQLException {
		if (fResultSet == null) {
			executeQuery();
		}
		try {
			return fResultSet.next();
		} catch(SQLException ex) {
			throw BlancoDbUtil.convertToBlancoException(ex);
		}

	}

	/**
	 * 現在のカーソル位置の行を取得する。
	 */
	public DaoCtxtSel004Row getRow() throws SQLException {
		// Must follow a next that returned true; this method neither moves the cursor nor runs the
		// query.
		DaoCtxtSel004Row result = new DaoCtxtSel004Row();
		// Column 1 is t1.ctxt_id and column 2 the kwd_name aliased bodykwdname, matching the order
		// of the select list.
		result.setCtxtId(fResultSet.getInt(1));
		result.setBodykwdname(fResultSet.getString(2));
		return result;
	}

	/**
	 * StatementとResultSetをcloseします。
	 * ExecuteQuery後にtry〜finallyを利用して
	 * 確実にcloseメソッドを呼び出してください。
	 */
	public void close() throws SQLException {
		try {
			if (fResultSet != null) {
				fResultSet.close();
				fResultSet = null;
			}
		} finally {
			// Runs even if closing the result set fails, so the statement is not left open.
			if (fStatement != null) {
				fStatement.close();
				fStatement = null;
			}
		}
	}

}
