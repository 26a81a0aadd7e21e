/*
 * Streams the kwd_name of every MNJ_KWD row with valid_flg true, sorted by kwd_name_normal, as one
 * DaoKwdSel003Row per row. Unlike the single-row lookups, next and getRow are public so a caller
 * can walk the cursor itself, while getList collects up to a given number of rows. executeQuery
 * runs on the first next call and the cursor stays open across calls, so rows are consumed in
 * order until close releases the statement and result set.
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
import zenbedex.dao.row.DaoKwdSel003Row;
import zenbedex.dao.util.BlancoDbUtil;

/**
 * kwdを全て返す
 * 
 */
@BlancoGeneratedBy(name = "blancoDb")
public class DaoKwdSel003Iterator {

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
     * kwdを全て返す を取得するオブジェクトを作成します。
     * 
     * @param conn
     *            Connectionオブジェクト
     */
    public DaoKwdSel003Iterator(Connection conn) {
        // Only stores the connection; the statement is prepared later, on demand.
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
    public DaoKwdSel003Iterator() {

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
        // Must run before any query method after the no-argument constructor, since preparation
        // dereferences fConnection.
        fConnection = conn;
    }

    /**
     * PreparedStatement用のSQL文を返します。
     * 
     * @return SQL文
     */
    public String getQuery() {
        return "SELECT\n"
                + "        kwd_name\n"
                + "    FROM\n"
                + "        mnj_kwd\n"
                + "    WHERE\n"
                + "        valid_flg = true\n"
                + "    ORDER BY\n"
                + "        kwd_name_normal";
    }

    /**
     * Statementを準備します。
     */
    public void prepareStatement() throws SQLException {
        // Closing first releases the previous statement and any open cursor before a new one is
        // created.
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
     * <tr><td>KWD_NAME</td><td>{@link DaoKwdSel003Row#getKwdName()}</td></tr>
     * </table>
     */
    public void executeQuery() throws DeadlockException, TimeoutException, SQLException {
        // Lets a caller call next or getList directly without preparing first.
        if (fStatement == null) {
            this.prepareStatement();
        }
        // Discards the old cursor so re-executing restarts the listing from the first row.
        if (fResultSet != null) {
            fResultSet.close();
            fResultSet = null;
        }
        System.out
                .println("SQL: [DaoKwdSel003](Iterator) Select all kwd.: "
                        + fLogSqlInParam + ": [" + "SELECT "
                        + "        kwd_name "
                        + "    FROM "
                        + "        mnj_kwd "
                        + "    WHERE "
                        + "        valid_flg = true "
                        + "    ORDER BY "
                        + "        kwd_name_normal" + "]");
        try {
            // An SQLException goes through BlancoDbUtil.convertToBlancoException, and the returned
            // exception is thrown.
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
        // The first call executes the query; later calls continue on the same cursor.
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
     * @return kwdを全て返す:Select rowの行情報オブジェクト
     * @throws SQLException
     *             SQL例外
     */
    public DaoKwdSel003Row getRow() throws SQLException {
        DaoKwdSel003Row result = new DaoKwdSel003Row();
        // getString(1) returns null for an SQL NULL kwd_name. Call this only after next() returned
        // true, because it reads the current cursor row.
        result.setKwdName(fResultSet.getString(1));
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
     * @return kwdを全て返す の検索結果のResultSet
     */
    public ResultSet getResultSet() {
        // Callers reading this result set directly share the cursor with next and getList, so rows
        // they consume are skipped by those methods.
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
     * @return kwdを全て返す:Select rowの行情報オブジェクトList
     * @throws SQLException
     *             SQL例外
     */
    public List<DaoKwdSel003Row> getList(int size) throws SQLException {
        List<DaoKwdSel003Row> result = new ArrayList<DaoKwdSel003Row>(8192);
        // count <= size is tested before next(), so reaching the limit does not advance the cursor
        // and the following getList continues at the next row: with 5 rows, getList(2) returns
        // rows 1 and 2, a second call rows 3 and 4, and a third only row 5. A size of 0 or less
        // returns an empty list without executing the query.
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
            // Closes the result set before the statement; the finally block keeps the statement
            // close even when the first close throws.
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
        // Reaching this with a live statement means close was never called; the method prints a
        // notice and releases nothing.
        if (fStatement != null) {
            @SuppressWarnings("unused")
            String message = "DaoKwdSel003Iterator : close()メソッドによるリソースの開放が行われていません。";
            System.out.println("DaoKwdSel003Iterator : close()メソッドによるリソースの開放が行われていません。");
        }
    }
}
