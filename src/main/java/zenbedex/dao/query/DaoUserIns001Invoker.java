/*
 * Inserts one row into MNJ_USER from eight values and checks that exactly one row was affected.
 * setInputParameter binds the values to the prepared statement, preparing it first when none
 * exists. executeSingleUpdate then runs executeUpdate, which logs the bound values with the
 * password masked, and turns a row count of 0 or more than 1 into an exception. The statement
 * stays open for reuse until close() is called.
 */
package zenbedex.dao.query;

import blanco.fw.BlancoGeneratedBy;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;

import zenbedex.dao.exception.DeadlockException;
import zenbedex.dao.exception.IntegrityConstraintException;
import zenbedex.dao.exception.NoRowModifiedException;
import zenbedex.dao.exception.TimeoutException;
import zenbedex.dao.exception.TooManyRowsModifiedException;
import zenbedex.dao.util.BlancoDbUtil;

/**
 * Insert user into table.
 *
 * 
This is an operation to insert data into database.<br>
Therefore, <code>executeSingleUpdate()</code> is used.<br>
NoRowModifiedException, TooManyRowsModifiedException occurr when the updated row<br>
is illegal.

 */
@BlancoGeneratedBy(name="blancoDb")
public class DaoUserIns001Invoker {

	protected java.sql.Connection fConnection = null;

	protected java.sql.PreparedStatement fStatement = null;

	/**
	 * ログ出力用のSQL入力パラメータ文字列を格納するフィールド
	 */
	protected String fLogSqlInParam = "";

	/**
	 * コンストラクタ。
	 * DB接続を保持する。
	 */
	public DaoUserIns001Invoker(final Connection conn) {
		fConnection = conn;
	}

	@Deprecated
	public DaoUserIns001Invoker() {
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
		return "INSERT\n    INTO\n        MNJ_USER (\n            USER_ID\n            ,USER_CD\n            ,USER_PASSWD\n            ,USER_FLG_ADMIN\n            ,USER_FLG_EDITOR_KWD\n            ,USER_FLG_EDITOR_MURMUR\n            ,UPD_DT\n            ,UPD_USER_ID\n        )\n    VALUES (\n        ?\n        ,?\n        ,?\n        ,?\n        ,?\n        ,?\n        ,?\n        ,?\n    )";
	}

	/**
	 * 最も単独で一般的な実装
	 */
	public void prepareStatement() throws java.sql.SQLException {
		// Calling this after setInputParameter discards the bound values, because the old
		// statement is closed and a fresh one is created, so values must be bound after preparing.
		close();
		prepareStatement(getQuery());
	}

	/**
	 * prepare Statement。
	 */
	protected void prepareStatement(final String query) throws java.sql.SQLException {
		// The logged parameter text is cleared because a new statement carries none of the earlier
		// bindings.
		fLogSqlInParam = "";
		close();
		fStatement = fConnection.prepareStatement(query);
	}

	/**
	 * The parameter order follows the INSERT column list, positions 1 to 8.
	 */
	public void setInputParameter(int USER_ID, String USER_CD, String USER_PASSWD, boolean USER_FLG_ADMIN, boolean USER_FLG_EDITOR_KWD, boolean USER_FLG_EDITOR_MURMUR, java.util.Date UPD_DT, int UPD_USER_ID) throws SQLException {
		// インスタンスが初期化されていない場合、prepareStatementの呼び出しを行う
		if (fStatement == null) {
			prepareStatement();
		}
		// パスワードはログに出力しない
		fLogSqlInParam = "USER_ID=["+USER_ID+"],USER_CD=["+USER_CD+"],USER_PASSWD=[****],USER_FLG_ADMIN=["+USER_FLG_ADMIN+"],USER_FLG_EDITOR_KWD=["+USER_FLG_EDITOR_KWD+"],USER_FLG_EDITOR_MURMUR=["+USER_FLG_EDITOR_MURMUR+"],UPD_DT=["+UPD_DT+"],UPD_USER_ID=["+UPD_USER_ID+"]";
		fStatement.setInt(1, USER_ID);
		fStatement.setString(2, USER_CD);
		fStatement.setString(3, USER_PASSWD);
		fStatement.setBoolean(4, USER_FLG_ADMIN);
		fStatement.setBoolean(5, USER_FLG_EDITOR_KWD);
		fStatement.setBoolean(6, USER_FLG_EDITOR_MURMUR);
		// A null UPD_DT is bound as a typed SQL NULL. Otherwise a Timestamp is built from the same
		// millisecond value, keeping the full precision of the Date.
		if (UPD_DT == null) {
			fStatement.setNull(7, java.sql.Types.TIMESTAMP);
		} else {
			fStatement.setTimestamp(7, new java.sql.Timestamp(UPD_DT.getTime()));
		}
		fStatement.setInt(8, UPD_USER_ID);
	}
	/**
	 * Returns the driver's affected-row count. The logged SQL shows each ? as #column-name instead
	 * of the prepared text.
	 */
	protected int executeUpdate() throws IntegrityConstraintException, DeadlockException, TimeoutException, SQLException {
		// インスタンスが初期化されていない場合、prepareStatementの呼び出しを行う
		if (fStatement == null) {
			prepareStatement();
		}
		// SQL出力
		System.out.println("SQL: [DaoUserIns001](Invoker) Insert user into table.: "+fLogSqlInParam+": [INSERT     INTO         MNJ_USER (             USER_ID             ,USER_CD             ,USER_PASSWD             ,USER_FLG_ADMIN             ,USER_FLG_EDITOR_KWD             ,USER_FLG_EDITOR_MURMUR             ,UPD_DT             ,UPD_USER_ID         )     VALUES (         #USER_ID         ,#USER_CD         ,#USER_PASSWD         ,#USER_FLG_ADMIN         ,#USER_FLG_EDITOR_KWD         ,#USER_FLG_EDITOR_MURMUR         ,#UPD_DT         ,#UPD_USER_ID     )]");
		// Any SQLException is passed to BlancoDbUtil.convertToBlancoException, and what it returns
		// is thrown in its place.
		try {
			return fStatement.executeUpdate();
		} catch(SQLException ex) {
			throw BlancoDbUtil.convertToBlancoException(ex);
		}
	}
	/**
	 * SQLの実行を行います。
	 * 本メソッドは対象行がその実行により１行だけ変更される事を期待します。
	 * １行も対象行が無かった場合はNoRowModifiedExceptionを、
	 * もしくは２行以上の行が対象となった場合は
	 * TooManyRowsModifiedExceptionををそれぞれ撒きます。
	 */
	public void executeSingleUpdate() throws NoRowModifiedException, TooManyRowsModifiedException, IntegrityConstraintException, DeadlockException, TimeoutException, SQLException {
		// A count of 0 throws NoRowModifiedException, and a count of 2 throws
		// TooManyRowsModifiedException with 2 appended to the message. Only a count of 1 returns
		// normally.
		int result = 0;
		result = executeUpdate();
		// 結果が0行の場合
		if (result == 0) {
			throw new NoRowModifiedException("データベースの処理の結果、1行もデータが変更されませんでした。");
		}
		if (result > 1) {
			// 結果が1行を超える場合
			final String message = "データベースの処理の結果、1行を超えるデータが変更されました。変更件数:"
				+ result;
			throw new TooManyRowsModifiedException(message);
		}
	}

	/**
	 * prepareStatementで作成されたStatementを返す。
	 */
	public PreparedStatement getStatement() {
		return fStatement;
	}

	/**
	 * Statementをcloseします。
	 * 実行後にtry〜finallyを利用して
	 * 確実にcloseメソッドを呼び出してください。
	 */
	public void close() throws SQLException {
		// Setting the field to null lets a later setInputParameter or executeUpdate prepare a new
		// statement instead of using the closed one.
		if (fStatement != null) {
			fStatement.close();
			fStatement = null;
		}
	}

	protected void finalize() throws Throwable {
		super.finalize();
		// This only prints a notice when close() was never called; the statement itself is left
		// open.
		if (fStatement != null) {
			System.out.println("DaoUserIns001Invoker : close()メソッドによるリソースの開放が行われていません。");
		}
	}

}
