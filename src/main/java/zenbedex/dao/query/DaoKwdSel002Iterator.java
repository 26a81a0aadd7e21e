/*
 * Looks up the kwd_id of the MNJ_KWD row whose kwd_name equals a given string and returns it as a
 * DaoKwdSel002Row. The call order is setInputParameter to bind the name, then getSingleRow, which
 * executes on first use and checks that exactly one row matched; close must follow. Statement,
 * result set and logged parameter text live in fields shared by all methods, and each method
 * creates the statement or cursor it needs when missing. Recreating the statement through
 * prepareStatement or after close discards the bound name, so binding has to be repeated
 * afterwards.
 */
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
import zenbedex.dao.row.DaoKwdSel002Row;
import zenbedex.dao.util.BlancoDbUtil;

/**
 * kwdIdを出力
 * 
 */
@BlancoGeneratedBy(name = "blancoDb")
public class DaoKwdSel002Iterator {

    // Connectionインスタンス
    protected Connection fConnection;

    // Statementインスタンス
    protected PreparedStatement fStatement;

    // ResultSetインスタンス
    protected ResultSet fResultSet;

    /**
     * Preparedstatementによる動的実行の場合のSQL内パラメータ情報
     */
    protected String fLogSqlInParam = "";

    // コンストラクタ

    /**
     * kwdIdを出力 を取得するオブジェクトを作成します。
     * 
     * @param conn
     *            Connectionオブジェクト
     */
    public DaoKwdSel002Iterator(Connection conn) {
        // The connection is only stored; statements are created from it on demand and this class
        // never closes it.
        fConnection = conn;
    }

    /**
     * <p>
     * デフォルトで呼び出されるコンストラクタです。<br>
     * このオブジェクトを生成した場合は、<br>
     * 事前にsetConnectionメソッドを実行し、<br>
     * コネクションを設定する必要があります。
     * </p>
     * <p>
     * 再設計の上利用する場合は、引数付のコンストラクタを呼び出して下さい。<br>
     * このコンストラクタは将来的に利用可能性をなくす予定です。
     * </p>
     * 
     */
    @Deprecated
    public DaoKwdSel002Iterator() {

    }

    /**
     * コネクションを設定します。
     * 
     * @param conn
     *            Connectionオブジェクト
     * @deprecated 利用すべきでありません。
     */
    @Deprecated
    public void setConnection(Connection conn) {
        // Required before any query method when the no-argument constructor was used, since
        // preparation calls fConnection.prepareStatement and a null connection throws
        // NullPointerException.
        fConnection = conn;
    }

    /**
     * PreparedStatement用のSQL文を返します。
     * 
     * @return SQL文
     */
    public String getQuery() {
        return "SELECT\n"
                + "        kwd_id\n"
                + "    FROM\n"
                + "        mnj_kwd\n"
                + "    WHERE\n"
                + "        kwd_name = ?";
    }

    /**
     * Statementを準備します。
     */
    public void prepareStatement() throws SQLException {
        // Closing and re-preparing yields a statement with no bound value, so a name set earlier
        // by setInputParameter is lost and must be bound again.
        this.close();
        this.prepareStatement(getQuery());
    }

    /**
     * Statementを準備します。
     */
    protected void prepareStatement(String query) throws SQLException {
        // ロギング用のパラメータ情報をクリア
        fLogSqlInParam = "";

        this.close();

        // ステートメントの準備
        fStatement = fConnection.prepareStatement(query);
    }

    /**
     * prepareStatementによって準備したSQLに対して、bindする変数を設定していきます。
     * <table border="1">
     * <tr><th>JavaFieldName</th><th>DBColumnName</th></tr>
     * <tr><td>kwd_name</td><td>KWD_NAME</td></tr>
     * </table>
     * 
     * @param kwd_name
     *            bindする変数:Binding column:KWD_NAME
     */
    public void setInputParameter(String kwd_name)
            throws SQLException {
        // Binding is normally the first call, so the statement is created here when absent; this
        // is the only place the name gets bound.
        if (fStatement == null) {
            this.prepareStatement();
        }

        // ロギング用のパラメータ情報を保持
        fLogSqlInParam = "kwd_name=[" + kwd_name + "]";

        // Index 1 is the single ? in getQuery. The log text keeps the raw value, for example
        // kwd_name=[apple], and a null argument shows as kwd_name=[null].
        fStatement.setString(1, kwd_name);
        return;
    }

    /**
     * APIの実行を行います。<br>
     * ここで発生する実際に送出されるSQLの結果の一覧は下記のとおりです。<br>
     * <table border="1">
     * <tr><th>列名</th><th>取得API</th></tr>
     * <tr><td>KWD_ID</td><td>{@link DaoKwdSel002Row#getKwdId()}</td></tr>
     * </table>
     */
    public void executeQuery() throws DeadlockException, TimeoutException, SQLException {
        // A statement created here has nothing bound, so setInputParameter must come before
        // executing.
        if (fStatement == null) {
            this.prepareStatement();
        }
        // Closing the old cursor allows the same bound statement to be executed again for a fresh
        // result.
        if (fResultSet != null) {
            fResultSet.close();
            fResultSet = null;
        }
        // The logged SQL shows #kwd_name where the statement has ?, and the bound value appears
        // before it from fLogSqlInParam.
        System.out
                .println("SQL: [DaoKwdSel002](Iterator) Select kwd by kwdName.: "
                        + fLogSqlInParam + ": [" + "SELECT "
                        + "        kwd_id "
                        + "    FROM "
                        + "        mnj_kwd "
                        + "    WHERE "
                        + "        kwd_name = #kwd_name" + "]");
        try {
            // An SQLException is handed to BlancoDbUtil.convertToBlancoException, and its return
            // value is thrown instead.
            fResultSet = fStatement.executeQuery();
        } catch (SQLException ex) {
            throw BlancoDbUtil.convertToBlancoException(ex);
        }
    }

    /**
     * 検索結果について次の行を指すように 行オブジェクトをインクリメントします。
     * 
     * @return
     *         取得が正常に終了した場合はtrue、次の行が存在しない場合はfalse
     * @throws SQLException
     *             SQL例外
     * @throws TimeoutException
     *             タイムアウト
     * @throws DeadlockException
     *             デッドロック
     */
    protected boolean next() throws DeadlockException, TimeoutException, SQLException {
        // Executes only when no cursor exists yet, so consecutive calls walk one result instead of
        // rerunning the lookup.
        if (fResultSet == null) {
            this.executeQuery();
        }
        try {
            return fResultSet.next();
        } catch (SQLException ex) {
            throw BlancoDbUtil.convertToBlancoException(ex);
        }
    }

    /**
     * 検索結果について1行取得します。
     * 
     * @return kwdIdを出力:Binding rowの行情報オブジェクト
     * @throws SQLException
     *             SQL例外
     */
    protected DaoKwdSel002Row getRow() throws SQLException {
        DaoKwdSel002Row result = new DaoKwdSel002Row();
        // Column 1 is kwd_id; an SQL NULL would read as 0 through getInt.
        result.setKwdId(fResultSet.getInt(1));
        return result;
    }

    /**
     * Null before preparation and after close.
     */
    public PreparedStatement getStatement() {
        return fStatement;
    }

    /**
     * 検索結果のResultSetを返します。
     * 
     * @return kwdIdを出力 の検索結果のResultSet
     */
    public ResultSet getResultSet() {
        return fResultSet;
    }

    /**
     * 単一行の検索結果について1行取得します。<br>
     * 結果が取得できなかった場合には例外をスローします。<br>
     * 
     * @return kwdIdを出力:Binding rowの行情報オブジェクト
     * @throws SQLException
     *             SQL例外
     * @throws NoRowFoundException
     *             ターゲットテーブルに対して
     *             行の検索に失敗した場合にスローされます。
     * @throws TooManyRowsFoundException
     *             ターゲットテーブルに対して結果が2件以上取得された場合にスローされます。
     */
    public DaoKwdSel002Row getSingleRow() throws NoRowFoundException, TooManyRowsFoundException, SQLException {
        // A name with no matching row throws NoRowFoundException here.
        boolean result = next();

        if (result == false) {
            throw new NoRowFoundException("データベースの処理の結果、1行もデータが検索されませんでした。");
        }

        DaoKwdSel002Row row = getRow();

        // If two rows share the kwd_name, for example the same name stored under two ids, this
        // second next() is true and TooManyRowsFoundException is thrown, discarding the row
        // already read.
        result = next();
        if (result == true) {
            throw new TooManyRowsFoundException("データベースの処理の結果、1行を超えるデータが検索されました。");
        }

        return row;
    }

    /**
     * この検索オブジェクトをクローズします。
     * クローズに失敗した場合には例外をスローします。
     * 
     * @throws SQLException
     *             SQL例外
     */
    public void close() throws SQLException {
        try {
            // Result set first, then statement in the finally block, so the statement is released
            // even if closing the result set fails.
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

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        // A statement still open when the object is reclaimed means close was skipped; this only
        // prints a message and frees nothing.
        if (fStatement != null) {
            @SuppressWarnings("unused")
            String message = "DaoKwdSel002Iterator : close()メソッドによるリソースの開放が行われていません。";
            System.out.println("DaoKwdSel002Iterator : close()メソッドによるリソースの開放が行われていません。");
        }
    }
}
