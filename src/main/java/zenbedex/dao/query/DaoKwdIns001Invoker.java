/*
 * Inserts one MNJ_KWD row holding a keyword id, its name and its normalised name, and fails unless
 * exactly one row changed. setInputParameter prepares the statement if needed, binds the id as an
 * int and binds both names as strings. executeSingleUpdate then logs the SQL with those values to
 * standard output, executes it and checks the count. ZenbedexModelKwd.addKwd creates one instance
 * per new keyword, computes the id beforehand and closes it in a finally block.
 */
package zenbedex.dao.query;

import blanco.fw.BlancoGeneratedBy;

import java.sql.Connection;
import java.sql.SQLException;

import zenbedex.dao.exception.DeadlockException;
import zenbedex.dao.exception.IntegrityConstraintException;
import zenbedex.dao.exception.NoRowModifiedException;
import zenbedex.dao.exception.TimeoutException;
import zenbedex.dao.exception.TooManyRowsModifiedException;
import zenbedex.dao.util.BlancoDbUtil;

/**
 * Insert kwd into table.
 *
 * 
This is an operation to insert data into database.<br>
Therefore, <code>executeSingleUpdate()</code> is used.

 */
@BlancoGeneratedBy(name="blancoDb")
public class DaoKwdIns001Invoker {

	protected java.sql.Connection fConnection = null;

	/**
	 * Null until prepared and again after close; every method that uses it checks for null and
	 * prepares on demand.
	 */
	protected java.sql.PreparedStatement fStatement = null;

	/**
	 * ログ出力用のSQL入力パラメータ文字列を格納するフィールド
	 */
	protected String fLogSqlInParam = "";

	/**
	 * コンストラクタ。
	 * DB接続を保持する。
	 */
	public DaoKwdIns001Invoker(final Connection conn) {
		fConnection = conn;
	}

	/**
	 * 生成に使用されたSQLを返します。
	 */
	public String getQuery() {
		return "INSERT\n    INTO\n        MNJ_KWD (\n            KWD_ID\n            ,KWD_NAME\n            ,KWD_NAME_NORMAL\n        )\n    VALUES (\n        ?\n        ,?\n        ,?\n    )";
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
		// Reset so the logged values always belong to the statement about to run.
		fLogSqlInParam = "";
		close();
		fStatement = fConnection.prepareStatement(query);
	}

	public void setInputParameter(int KWD_ID, String KWD_NAME, String KWD_NAME_NORMAL) throws SQLException {
		// インスタンスが初期化されていない場合、prepareStatementの呼び出しを行う
		if (fStatement == null) {
			prepareStatement();
		}
		// Names are concatenated as given, so a null name is logged as [null].
		fLogSqlInParam = "KWD_ID=["+KWD_ID+"],KWD_NAME=["+KWD_NAME+"],KWD_NAME_NORMAL=["+KWD_NAME_NORMAL+"]";
		fStatement.setInt(1, KWD_ID);
		fStatement.setString(2, KWD_NAME);
		fStatement.setString(3, KWD_NAME_NORMAL);
	}
	protected int executeUpdate() throws IntegrityConstraintException, DeadlockException, TimeoutException, SQLException {
		// インスタンスが初期化されていない場合、prepareStatementの呼び出しを行う
		if (fStatement == null) {
			prepareStatement();
		}
		// SQL出力
		System.out.println("SQL: [DaoKwdIns001](Invoker) Insert kwd into table.: "+fLogSqlInParam+": [INSERT     INTO         MNJ_KWD (             KWD_ID             ,KWD_NAME             ,KWD_NAME_NORMAL         )     VALUES (         #KWD_ID         ,#KWD_NAME         ,#KWD_NAME_NORMAL     )]");
		try {
			// Executing again without new binds reuses the values of the last setInputParameter
			// call on this statement.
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
		int result = 0;
		result = executeUpdate();
		// 結果が0行の場合
		if (result == 0) {
			// A zero count leaves the statement open; closing it is still the caller's job.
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
	 * Statementをcloseします。
	 * 実行後にtry〜finallyを利用して
	 * 確実にcloseメソッドを呼び出してください。
	 */
	public void close() throws SQLException {
		if (fStatement != null) {
			fStatement.close();
			fStatement = null;
		}
	}

}
