package zenbedex.dao.query;

import blanco.fw.BlancoGeneratedBy;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import zenbedex.dao.exception.DeadlockException;
import zenbedex.dao.exception.NoRowFoundException;
import zenbedex.dao.exception.TimeoutException;
import zenbedex.dao.exception.TooManyRowsFoundException;
import zenbedex.dao.row.DaoUserSel001Row;
import zenbedex.dao.util.BlancoDbUtil;

/**
 * Select user for logon process.
 *
 * 
This operation is performed when a user tries to log on.<br>
It is examined if the user_cd/user_passwd combination is valiid, and if so,<br>
it is returned as result. When the user combination is not valid,<br>
returned are the NoRowFoundException and TooManyRowsFoundException.

 */
@BlancoGeneratedBy(name="blancoDb")
public class DaoUserSel001Iterator {

	protected java.sql.Connection fConnection;

	protected java.sql.PreparedStatement fStatement = null;

	protected java.sql.ResultSet fResultSet = null;

	/**
	 * ログ出力用のSQL入力パラメータ文字列を格納するフィールド
	 */
	protected String fLogSqlInParam = "";

	/**
	 * コンストラクタ。
	 * DB接続を保持する。
	 */
	public DaoUserSel001Iterator(final Connection conn) {
		fConnection = conn;
	}

	@Deprecated
	public DaoUserSel001Iterator() {
	}

	/**
	 * @deprecated コンストラクタで設定可能なのでこのメソッドは通常では使用しないこと 注意：このメソッドを使用する場合、prepareStatementは呼び出さないこと！
	 *             しかし、prepareStatementをしていない状態で、executeQueryを呼び出すと、内部で予期せぬprepareStatementの呼び出しが発生する
	 *             ので、直接、executeQueryは呼び出さないこと
	 */
	@Deprecated
	public void setConnection(final Connection conn) {
		fConnection = conn;
	}

	/**
	 * 生成に使用されたSQLを返します。
	 * ただし、動的なSQLを含む場合、何らかの文字列に置き換わることがあります。
	 */
	public String getQuery() {
		return "SELECT\n        user_id\n        ,user_flg_admin\n        ,user_flg_editor_kwd\n        ,user_flg_editor_murmur\n    FROM\n        mnj_user\n    WHERE\n        valid_flg = true\n        AND user_cd = ?\n        AND user_passwd = ?";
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

	public void setInputParameter(String USER_CD, String USER_PASSWD) throws SQLException {
		// インスタンスが初期化されていない場合、prepareStatementの呼び出しを行う
		if (fStatement == null) {
			prepareStatement();
		}
		// パスワードはログに出力しない
		fLogSqlInParam = "USER_CD=["+USER_CD+"],USER_PASSWD=[****]";
		fStatement.setString(1, USER_CD);
		fStatement.setString(2, USER_PASSWD);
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
			fResultSet.close();
			fResultSet = null;
		}

		// SQL出力
		System.out.println("SQL: [DaoUserSel001](Iterator) Select user for logon process.: "+fLogSqlInParam+": [SELECT         user_id         ,user_flg_admin         ,user_flg_editor_kwd         ,user_flg_editor_murmur     FROM         mnj_user     WHERE         valid_flg = true         AND user_cd = #USER_CD         AND user_passwd = #USER_PASSWD]");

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
	protected DaoUserSel001Row getRow() throws SQLException {
		DaoUserSel001Row result = new DaoUserSel001Row();
		result.setUserId(fResultSet.getInt(1));
		result.setUserFlgAdmin(fResultSet.getBoolean(2));
		result.setUserFlgEditorKwd(fResultSet.getBoolean(3));
		result.setUserFlgEditorMurmur(fResultSet.getBoolean(4));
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
	 * Select user for logon process.を実行します。
	 * <pre>
	 * Select user for logon process.
	 * This operation is performed when a user tries to log on.
	 * It is examined if the user_cd/user_passwd combination is valiid, and if so,
	 * it is returned as result. When the user combination is not valid,
	 * returned are the NoRowFoundException and TooManyRowsFoundException.
	 * </pre>
	 */
	public DaoUserSel001Row getSingleRow() throws NoRowFoundException, TooManyRowsFoundException, SQLException {
		if (!next()) {
			throw new NoRowFoundException("データベースの処理の結果、1行もデータが検索されませんでした。");
		}
		DaoUserSel001Row result = getRow();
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
		// この方法はcloseで例外が発生した場合にresultSetとstatementはnullにされないが動作には問題ない。
		try {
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
		if (fStatement != null) {
			System.out.println("DaoUserSel001Iterator : close()メソッドによるリソースの開放が行われていません。");
		}
	}

}
