/*
 * Runs a fixed SELECT of valid mnj_kwd rows whose kwd_name_normal matches a LIKE pattern, ordered
 * by name, normalized name and id, and returns them as DaoSearchByKwd002Row objects, one at a time
 * or as a list. The statement and result set are created lazily. next() runs executeQuery() when
 * no result set exists, and executeQuery() prepares the text from getQuery() when no statement
 * exists. prepareStatement(String) can supply other SQL, which is also kept for the log line. Both
 * resources stay open until close() is called.
 */
package zenbedex.dao.query;

import blanco.fw.BlancoGeneratedBy;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import zenbedex.dao.exception.DeadlockException;
import zenbedex.dao.exception.TimeoutException;
import zenbedex.dao.row.DaoSearchByKwd002Row;
import zenbedex.dao.util.BlancoDbUtil;

/**
 * Search by kwd string
 */
@BlancoGeneratedBy(name="blancoDb")
public class DaoSearchByKwd002Iterator {

	protected java.sql.Connection fConnection;

	protected java.sql.PreparedStatement fStatement = null;

	protected java.sql.ResultSet fResultSet = null;

	/**
	 * ログ出力用のSQL入力パラメータ文字列を格納するフィールド
	 */
	protected String fLogSqlInParam = "";

	/**
	 * 動的に生成したSQLをそのまま格納します。
	 */
	protected String fLogSqlDynamicSql = "";

	/**
	 * コンストラクタ。
	 * DB接続を保持する。
	 */
	public DaoSearchByKwd002Iterator(Connection conn) {
		fConnection = conn;
	}

	@Deprecated
	public DaoSearchByKwd002Iterator() {
	}

	/**
	 * @deprecated コンストラクタで設定可能なのでこのメソッドは通常では使用しないこと 注意：このメソッドを使用する場合、prepareStatementは呼び出さないこと！
	 *             しかし、prepareStatementをしていない状態で、executeQueryを呼び出すと、内部で予期せぬprepareStatementの呼び出しが発生する
	 *             ので、直接、executeQueryは呼び出さないこと
	 */
	@Deprecated
	public void setConnection(Connection conn) {
		fConnection = conn;
	}

	/**
	 * 生成に使用されたSQLを返します。 ただし、動的なSQLを含む場合、何らかの文字列に置き換わることがあります。
	 */
	public String getQuery() {
		// The quoted LIKE pattern holds no ? marker, so this statement takes no bound parameters
		// and the logged parameter text stays empty.
		return "SELECT\n        kwd_id\n        ,kwd_name\n        ,kwd_name_normal\n    FROM\n        mnj_kwd\n    WHERE\n        valid_flg = true\n        AND kwd_name_normal LIKE '/*replace1*/'\n    ORDER BY\n        kwd_name\n        ,kwd_name_normal\n        ,kwd_id";
	}

	/**
	 * 最も単独で一般的な実装
	 */
	public void prepareStatement() throws java.sql.SQLException {
		close();
		prepareStatement(getQuery());
	}

	/**
	 * prepare Statement。 実装を楽に行うためにpublicにしてあるが動的SQLを使用する場合は、 publicでは使用しないでください。
	 */
	public void prepareStatement(String query) throws java.sql.SQLException {
		fLogSqlInParam = "";
		fLogSqlDynamicSql = query;
		close();
		fStatement = fConnection.prepareStatement(query);
	}

	/**
	 * executeQuery。
	 */
	public void executeQuery() throws DeadlockException, TimeoutException,
			SQLException {
		// インスタンスが初期化されていない場合、prepareStatementの呼び出しを行う
		if (fStatement == null) {
			prepareStatement();
		}

		// 既にResultSetを開いている場合はResultSetのcloseを行う
		if (fResultSet != null) {
			fResultSet.close();
			fResultSet = null;
		}

		// SQL出力
		System.out
				.println("SQL: [DaoSearchByKwd002](Iterator) Search by kwd string: "
						+ fLogSqlInParam
						+ ": ["
						+ ("" + fLogSqlDynamicSql).replace('\n', ' ')
						+ "]");

		// Newlines in the stored SQL were turned into spaces above so the log stays on one line.
		// Any SQLException is passed to BlancoDbUtil.convertToBlancoException, and what it returns
		// is thrown in its place.
		try {
			fResultSet = fStatement.executeQuery();
		} catch (SQLException ex) {
			throw BlancoDbUtil.convertToBlancoException(ex);
		}

	}

	/**
	 * 次のレコードが存在すればtrueを、存在しなければfalseを返す。
	 */
	public boolean next() throws DeadlockException, TimeoutException,
			SQLException {
		if (fResultSet == null) {
			executeQuery();
		}
		try {
			return fResultSet.next();
		} catch (SQLException ex) {
			throw BlancoDbUtil.convertToBlancoException(ex);
		}

	}

	/**
	 * 現在のカーソル位置の行を取得する。
	 */
	public DaoSearchByKwd002Row getRow() throws SQLException {
		// Columns are read by position in SELECT order (kwd_id, kwd_name, kwd_name_normal), so
		// this is only meaningful after next() has returned true.
		DaoSearchByKwd002Row result = new DaoSearchByKwd002Row();
		result.setKwdId(fResultSet.getInt(1));
		result.setKwdName(fResultSet.getString(2));
		result.setKwdNameNormal(fResultSet.getString(3));
		return result;
	}

	/**
	 * prepareStatementで作成されたStatementを返す。
	 */
	public PreparedStatement getStatement() {
		return fStatement;
	}

	/**
	 * executeQueryで取得されたResultSetを返す。
	 */
	public ResultSet getResultSet() {
		return fResultSet;
	}

	/**
	 * Search by kwd stringの実行を行います。
	 */
	public List<DaoSearchByKwd002Row> getList(int size) throws SQLException {
		List<DaoSearchByKwd002Row> result = new ArrayList<DaoSearchByKwd002Row>(
				8192);
		// The size check is evaluated first, so a size of zero or less returns an empty list
		// without running the query. With size 3 and five matching rows, three rows are returned
		// and the cursor is left on the third.
		for (int count = 1; count <= size && next(); count++) {
			result.add(getRow());
		}
		return result;
	}

	/**
	 * StatementとResultSetをcloseします。 ExecuteQuery後にtry〜finallyを利用して 確実にcloseメソッドを呼び出してください。
	 */
	public void close() throws SQLException {
		// この方法はcloseで例外が発生した場合にresultSetとstatementはnullにされないが動作には問題ない。
		try {
			// The result set is closed before the statement, and the finally block still closes
			// the statement when closing the result set throws.
			if (fResultSet != null) {
				fResultSet.close();
				fResultSet = null;
			}
		} finally {
			if (fStatement != null) {
				fStatement.close();
				fStatement = null;
			}
		}
	}

	protected void finalize() throws Throwable {
		super.finalize();
		// This only reports a statement that was never released; it does not close it.
		if (fStatement != null) {
			System.out.println("DaoSearchByKwd002Iterator : close()メソッドによるリソースの開放が行われていません。");
		}
	}

}
