/*
 * Runs a query that returns the largest KWD_ID in MNJ_KWD and hands the value back as a
 * DaoKwdSel001Row. The object holds one PreparedStatement and one ResultSet at a time:
 * prepareStatement creates the statement, executeQuery runs it, next advances the cursor and
 * getRow copies column 1 into a row object. Each step creates what it needs when it is missing, so
 * a single getSingleRow call prepares, executes and reads. The caller must call close afterwards,
 * because the statement stays open until then and finalize only prints a warning.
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
import zenbedex.dao.row.DaoKwdSel001Row;
import zenbedex.dao.util.BlancoDbUtil;

/**
 * 最大のKwdIdを出力
 * 
 */
@BlancoGeneratedBy(name = "blancoDb")
public class DaoKwdSel001Iterator {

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
     * 最大のKwdIdを出力 を取得するオブジェクトを作成します。
     * 
     * @param conn
     *            Connectionオブジェクト
     */
    public DaoKwdSel001Iterator(Connection conn) {
        // The connection is only stored here; no statement exists until a query method needs one,
        // and nothing in this class ever closes the connection.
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
    public DaoKwdSel001Iterator() {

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
        // With the no-argument constructor this must run before any query method, because
        // prepareStatement calls fConnection.prepareStatement and would throw NullPointerException
        // on a null connection.
        fConnection = conn;
    }

    /**
     * PreparedStatement用のSQL文を返します。
     * 
     * @return SQL文
     */
    public String getQuery() {
        return "SELECT\n"
                + "        MAX (KWD_ID)\n"
                + "    FROM\n"
                + "        MNJ_KWD";
    }

    /**
     * Statementを準備します。
     */
    public void prepareStatement() throws SQLException {
        // Closing first releases any earlier statement and result set, so preparing twice does not
        // leave the first statement open.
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
     * APIの実行を行います。<br>
     * ここで発生する実際に送出されるSQLの結果の一覧は下記のとおりです。<br>
     * <table border="1">
     * <tr><th>列名</th><th>取得API</th></tr>
     * <tr><td>MAX</td><td>{@link DaoKwdSel001Row#getMax()}</td></tr>
     * </table>
     */
    public void executeQuery() throws DeadlockException, TimeoutException, SQLException {
        // Lazy preparation lets a caller execute without calling prepareStatement first.
        if (fStatement == null) {
            this.prepareStatement();
        }
        // Closing the previous result set lets the same statement run again, with the new cursor
        // starting before the first row.
        if (fResultSet != null) {
            fResultSet.close();
            fResultSet = null;
        }
        // The parameter text printed before the SQL stays empty for this query, because nothing is
        // bound.
        System.out
                .println("SQL: [DaoKwdSel001](Iterator) Select max kwd.: "
                        + fLogSqlInParam + ": [" + "SELECT "
                        + "        MAX (KWD_ID) "
                        + "    FROM "
                        + "        MNJ_KWD" + "]");
        try {
            // Any SQLException is passed to BlancoDbUtil.convertToBlancoException, and whatever
            // that returns is thrown in its place.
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
        // The query runs only when no cursor exists, so repeated calls advance the same cursor and
        // do not rerun the query.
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
     * @return 最大のKwdIdを出力:Binding rowの行情報オブジェクト
     * @throws SQLException
     *             SQL例外
     */
    protected DaoKwdSel001Row getRow() throws SQLException {
        DaoKwdSel001Row result = new DaoKwdSel001Row();
        // getInt returns 0 for an SQL NULL, and MAX over an empty MNJ_KWD yields one row holding
        // NULL, so an empty table gives a row whose max is 0 and not a NoRowFoundException.
        result.setMax(fResultSet.getInt(1));
        return result;
    }

    /**
     * Returns null before preparation and again after close.
     */
    public PreparedStatement getStatement() {
        return fStatement;
    }

    /**
     * 検索結果のResultSetを返します。
     * 
     * @return 最大のKwdIdを出力 の検索結果のResultSet
     */
    public ResultSet getResultSet() {
        return fResultSet;
    }

    /**
     * 単一行の検索結果について1行取得します。<br>
     * 結果が取得できなかった場合には例外をスローします。<br>
     * 
     * @return 最大のKwdIdを出力:Binding rowの行情報オブジェクト
     * @throws SQLException
     *             SQL例外
     * @throws NoRowFoundException
     *             ターゲットテーブルに対して
     *             行の検索に失敗した場合にスローされます。
     * @throws TooManyRowsFoundException
     *             ターゲットテーブルに対して結果が2件以上取得された場合にスローされます。
     */
    public DaoKwdSel001Row getSingleRow() throws NoRowFoundException, TooManyRowsFoundException, SQLException {
        // The first next() executes the query if needed; an aggregate without GROUP BY returns
        // exactly one row, so neither exception below is expected for this SQL.
        boolean result = next();

        if (result == false) {
            throw new NoRowFoundException("データベースの処理の結果、1行もデータが検索されませんでした。");
        }

        DaoKwdSel001Row row = getRow();

        // The second next() confirms that no further row exists and moves the cursor past the end,
        // so a repeat call on this object needs executeQuery first to get a fresh cursor.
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
            // The result set is closed before its statement, and the finally block still closes
            // the statement if that first close throws.
            if (fResultSet != null) {
                fResultSet.close();
                // Nulling the fields makes later calls prepare and execute anew, and makes a
                // second close do nothing.
                fResultSet = null;
            }
        } finally {
            if (fStatement != null) {
                fStatement.close();
                fStatement = null;
            }
        }
    }

    /**
     * Runs only if the garbage collector reclaims the object; a non-null statement at that point
     * means close was never called, and the method just prints a message without releasing
     * anything.
     */
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        if (fStatement != null) {
            @SuppressWarnings("unused")
            String message = "DaoKwdSel001Iterator : close()メソッドによるリソースの開放が行われていません。";
            System.out.println("DaoKwdSel001Iterator : close()メソッドによるリソースの開放が行われていません。");
        }
    }
}
