/*
 * Reads the largest CTXT_ID in MNJ_CTXT as a single row. getSingleRow drives it: next prepares and
 * executes the statement on first use, getRow copies column 1 into a DaoCtxtSel001Row, and a
 * second next detects any extra row. The statement and result set stay open until close, which the
 * caller runs in a finally block, as ZenbedexModelCtxt.addCtxt does.
 */
package zenbedex.dao.query;

import blanco.fw.BlancoGeneratedBy;

import java.sql.Connection;
import java.sql.SQLException;

import zenbedex.dao.exception.DeadlockException;
import zenbedex.dao.exception.NoRowFoundException;
import zenbedex.dao.exception.TimeoutException;
import zenbedex.dao.exception.TooManyRowsFoundException;
import zenbedex.dao.row.DaoCtxtSel001Row;
import zenbedex.dao.util.BlancoDbUtil;

/**
 * Select max ctxt.
 */
@BlancoGeneratedBy(name="blancoDb")
public class DaoCtxtSel001Iterator {

	protected java.sql.Connection fConnection;

	protected java.sql.PreparedStatement fStatement = null;

	/**
	 * Null until executeQuery runs and again after close; next uses null to decide whether to run
	 * the query.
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
	public DaoCtxtSel001Iterator(final Connection conn) {
		fConnection = conn;
	}

	/**
	 * 生成に使用されたSQLを返します。
	 */
	public String getQuery() {
		return "SELECT\n        MAX (CTXT_ID)\n    FROM\n        MNJ_CTXT";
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
			// Closing the previous cursor first lets executeQuery be called again on the same
			// statement without leaving the old result set open.
			fResultSet.close();
			fResultSet = null;
		}

		// SQL出力
		System.out.println("SQL: [DaoCtxtSel001](Iterator) Select max ctxt.: "+fLogSqlInParam+": [SELECT         MAX (CTXT_ID)     FROM         MNJ_CTXT]");

		try {
			fResultSet = fStatement.executeQuery();
		} catch(SQLException ex) {
			throw BlancoDbUtil.convertToBlancoException(ex);
		}

	}

	/**
	 * 次のレコードが存在すればtrueを、存在しなければfalseを返す。
	 */
	protected boolean next() throws DeadlockException, TimeoutException, SQLException {
		if (fResultSet == null) {
			// Lazy execution lets getSingleRow work without an explicit executeQuery call.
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
	protected DaoCtxtSel001Row getRow() throws SQLException {
		// Reads only the current row; it needs a prior next that returned true.
		DaoCtxtSel001Row result = new DaoCtxtSel001Row();
		// 文脈が1件もない場合、MAXはNULLであり0として取得される。
		result.setMax(fResultSet.getInt(1));
		return result;
	}

	/**
	 * Select max ctxt.を実行します。
	 */
	public DaoCtxtSel001Row getSingleRow() throws NoRowFoundException, TooManyRowsFoundException, SQLException {
		if (!next()) {
			throw new NoRowFoundException("データベースの処理の結果、1行もデータが検索されませんでした。");
		}
		DaoCtxtSel001Row result = getRow();
		// An aggregate without GROUP BY returns exactly one row, so this second next normally
		// returns false.
		if (next()) {
			// 結果が1行を超える場合
			throw new TooManyRowsFoundException("データベースの処理の結果、1行を超えるデータが検索されました。");
		}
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
			// In finally so the statement is closed even if closing the result set throws.
			if (fStatement != null) {
				fStatement.close();
				fStatement = null;
			}
		}
	}

}
