/*
 * Inserts one MNJ_CTXT row from a context id and a keyword id, and requires exactly one changed
 * row. setInputParameter prepares the statement on first use and binds both values.
 * executeSingleUpdate then logs the SQL with those values to standard output, runs it and turns
 * any count other than 1 into an exception. The statement stays open for repeated bind-and-execute
 * pairs until close.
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
 * Insert ctxt into table.
 *
 * 
This is an operation to insert data into database.<br>
Therefore, <code>executeSingleUpdate()</code> is used.

 */
@BlancoGeneratedBy(name="blancoDb")
public class DaoCtxtIns001Invoker {

	protected java.sql.Connection fConnection = null;

	/**
	 * Null until first prepared and again after close; the bind and execute methods prepare on
	 * demand when they see null.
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
	public DaoCtxtIns001Invoker(final Connection conn) {
		fConnection = conn;
	}

	/**
	 * 生成に使用されたSQLを返します。
	 */
	public String getQuery() {
		return "INSERT\n    INTO\n        MNJ_CTXT (\n            CTXT_ID\n            ,KWD_ID\n        )\n    VALUES (\n        ?\n        ,?\n    )";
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
		// Cleared so the log of the next run never shows values bound to a previous statement.
		fLogSqlInParam = "";
		close();
		fStatement = fConnection.prepareStatement(query);
	}

	public void setInputParameter(int CTXT_ID, int KWD_ID) throws SQLException {
		// インスタンスが初期化されていない場合、prepareStatementの呼び出しを行う
		if (fStatement == null) {
			prepareStatement();
		}
		fLogSqlInParam = "CTXT_ID=["+CTXT_ID+"],KWD_ID=["+KWD_ID+"]";
		fStatement.setInt(1, CTXT_ID);
		fStatement.setInt(2, KWD_ID);
	}
	protected int executeUpdate() throws IntegrityConstraintException, DeadlockException, TimeoutException, SQLException {
		// インスタンスが初期化されていない場合、prepareStatementの呼び出しを行う
		if (fStatement == null) {
			prepareStatement();
		}
		// SQL出力
		System.out.println("SQL: [DaoCtxtIns001](Invoker) Insert ctxt into table.: "+fLogSqlInParam+": [INSERT     INTO         MNJ_CTXT (             CTXT_ID             ,KWD_ID         )     VALUES (         #CTXT_ID         ,#KWD_ID     )]");
		try {
			// Update count from JDBC; for this single-row VALUES insert it is 1 on success.
			return fStatement.executeUpdate();
		} catch(SQLException ex) {
			// The converter returns the exception instead of throwing it, so this throw raises
			// either the typed subclass or the original.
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
			throw new NoRowModifiedException("データベースの処理の結果、1行もデータが変更されませんでした。");
		}
		// Example: a count of 2 throws TooManyRowsModifiedException with 2 appended to the
		// message, after the statement has already run.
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
