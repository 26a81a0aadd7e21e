/*
 * Lists each keyword name and id that occurs in a valid MNJ_CTXT row joined to an MNJ_CTXT_ITEM at
 * ctxt_level 1, one row per name/id pair, sorted by name. The query runs as written, or a
 * caller-built variant can be supplied through the public prepareStatement(String), which also
 * records the text in fLogSqlDynamicSql for logging. executeQuery runs whatever statement is
 * prepared, next starts it on demand, and getRow or getList turn the cursor into
 * DaoSearchByDir001Row objects. close releases statement and result set and must be called when
 * done.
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
import zenbedex.dao.row.DaoSearchByDir001Row;
import zenbedex.dao.util.BlancoDbUtil;

/**
 * kwdIdとkwd一覧の取得
 * 
 */
@BlancoGeneratedBy(name = "blancoDb")
public class DaoSearchByDir001Iterator {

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

    /**
     * 動的に組み立てたSQL文
     */
    protected String fLogSqlDynamicSql = "";

    // コンストラクタ

    /**
     * kwdIdとkwd一覧の取得 を取得するオブジェクトを作成します。
     * 
     * @param conn
     *            Connectionオブジェクト
     */
    public DaoSearchByDir001Iterator(Connection conn) {
        // Only keeps the connection; statements are prepared from it later.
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
    public DaoSearchByDir001Iterator() {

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
        // Required before any query method when the no-argument constructor was used, as
        // preparation dereferences fConnection.
        fConnection = conn;
    }

    /**
     * PreparedStatement用のSQL文を返します。
     * 
     * @return SQL文
     */
    public String getQuery() {
        return "SELECT\n"
                + "        t2.kwd_name\n"
                + "        ,t1.kwd_id\n"
                + "    FROM\n"
                + "        mnj_ctxt t1 JOIN mnj_kwd t2\n"
                + "            ON t1.kwd_id = t2.kwd_id\n"
                + "        JOIN mnj_ctxt_item item1 ON t1.ctxt_id = item1.ctxt_id/*replace1*/\n"
                + "    WHERE\n"
                + "        t1.valid_flg = true\n"
                + "        AND item1.ctxt_level = 1/*replace2*/\n"
                + "    GROUP BY\n"
                + "        t2.kwd_name, t1.kwd_id\n"
                + "    ORDER BY\n"
                + "        t2.kwd_name";
    }

    /**
     * Statementを準備します。
     */
    public void prepareStatement() throws SQLException {
        // Preparing from getQuery() replaces any custom query prepared earlier.
        this.close();
        this.prepareStatement(getQuery());
    }

    /**
     * Statementを準備します。
     */
    public void prepareStatement(String query) throws SQLException {
        // ロギング用のパラメータ情報をクリア
        fLogSqlInParam = "";
        // Recorded before the statement is created, so executeQuery logs the SQL actually
        // prepared, custom or not.
        fLogSqlDynamicSql = query;

        this.close();

        // ステートメントの準備
        fStatement = fConnection.prepareStatement(query);
    }

    /**
     * APIの実行を行います。<br>
     * ここで発生する実際に送出されるSQLの結果の一覧は下記のとおりです。<br>
     * <table border="1">
     * <tr><th>列名</th><th>取得API</th></tr>
     * <tr><td>KWD_NAME</td><td>{@link DaoSearchByDir001Row#getKwdName()}</td></tr>
     * <tr><td>KWD_ID</td><td>{@link DaoSearchByDir001Row#getKwdId()}</td></tr>
     * </table>
     */
    public void executeQuery() throws DeadlockException, TimeoutException, SQLException {
        if (fStatement == null) {
            // A statement created here comes from getQuery(), so after close a custom query has to
            // be prepared again before executing.
            this.prepareStatement();
        }
        // Closing the old cursor lets the prepared SQL be executed again from the first row.
        if (fResultSet != null) {
            fResultSet.close();
            fResultSet = null;
        }
        // Concatenating with "" turns a null into the text null, and newlines become spaces so the
        // SQL prints on one line.
        System.out
                .println("SQL: [DaoSearchByDir001](Iterator) Search by directory: "
                        + fLogSqlInParam + ": [" + ("" + fLogSqlDynamicSql).replace('\n', ' ') + "]");
        try {
            // An SQLException is handed to BlancoDbUtil.convertToBlancoException, and its result
            // is thrown.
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
    public boolean next() throws DeadlockException, TimeoutException, SQLException {
        // Executes only when no cursor exists, so repeated calls step through one result.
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
     * @return kwdIdとkwd一覧の取得:Select rowの行情報オブジェクト
     * @throws SQLException
     *             SQL例外
     */
    public DaoSearchByDir001Row getRow() throws SQLException {
        DaoSearchByDir001Row result = new DaoSearchByDir001Row();
        // Columns follow the SELECT order, with 1 as t2.kwd_name and 2 as t1.kwd_id; a custom
        // query must keep that order and those types for this mapping to hold. getInt reads an SQL
        // NULL as 0.
        result.setKwdName(fResultSet.getString(1));
        result.setKwdId(fResultSet.getInt(2));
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
     * @return kwdIdとkwd一覧の取得 の検索結果のResultSet
     */
    public ResultSet getResultSet() {
        return fResultSet;
    }

    /**
     * 検索結果について行情報をListとして取得します。
     * new ArrayListから 指定したレコードまでのデータを保持するListを生成します。
     * 大規模なデータの取得には向いていません。
     * また処理性能が重要な場合には向いていません。
     * 性能への影響を顧慮しない場合にのみ、このメソッドを利用して下さい。
     * 
     * 下流の実装側、具体的には本メソッドを呼び出すイテレータオブジェクトは、
     * 利用後に適切にクローズ処理を実行する必要があります。
     * 
     * @param size
     *            取得する最大行数
     * @return kwdIdとkwd一覧の取得:Select rowの行情報オブジェクトList
     * @throws SQLException
     *             SQL例外
     */
    public List<DaoSearchByDir001Row> getList(int size) throws SQLException {
        List<DaoSearchByDir001Row> result = new ArrayList<DaoSearchByDir001Row>(8192);
        // The limit is checked before next(), so the cursor stops right after the last row
        // returned and a later call resumes there; for example, 3 rows with getList(2) gives 2
        // rows, then getList(2) gives the remaining 1. A size of 0 or less returns an empty list
        // without executing.
        for (int count = 1; count <= size && this.next(); count++) {
            result.add(this.getRow());
        }
        return result;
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
            // The result set closes before the statement, and the finally block still closes the
            // statement when that fails.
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
        // A statement still set here means close was never called; only a message is printed and
        // nothing is released.
        if (fStatement != null) {
            @SuppressWarnings("unused")
            String message = "DaoSearchByDir001Iterator : close()メソッドによるリソースの開放が行われていません。";
            System.out.println("DaoSearchByDir001Iterator : close()メソッドによるリソースの開放が行われていません。");
        }
    }
}
