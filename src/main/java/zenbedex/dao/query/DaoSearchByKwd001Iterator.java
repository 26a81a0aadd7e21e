/*
 * Finds every valid MNJ_KWD row whose kwd_name_normal equals a bound string and returns id, name
 * and normalized name for each. The caller binds the string with setInputParameter, then reads
 * rows through next and getRow or collects them with getList; executeQuery runs on the first next
 * call. The statement, the result set and the logged parameter text are shared fields, and
 * recreating the statement through prepareStatement or after close discards the binding. Several
 * rows may match, so results are read as a list or cursor, and the caller must call close when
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
import zenbedex.dao.row.DaoSearchByKwd001Row;
import zenbedex.dao.util.BlancoDbUtil;

/**
 * kwdの情報
 * 
 */
@BlancoGeneratedBy(name = "blancoDb")
public class DaoSearchByKwd001Iterator {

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
     * kwdの情報 を取得するオブジェクトを作成します。
     * 
     * @param conn
     *            Connectionオブジェクト
     */
    public DaoSearchByKwd001Iterator(Connection conn) {
        // Only stores the connection; nothing is prepared or opened yet.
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
    public DaoSearchByKwd001Iterator() {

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
        // Must precede any query method after the no-argument constructor, because preparation
        // calls fConnection.prepareStatement.
        fConnection = conn;
    }

    /**
     * PreparedStatement用のSQL文を返します。
     * 
     * @return SQL文
     */
    public String getQuery() {
        // Every returned row carries the bound kwd_name_normal, so ordering is in effect by
        // kwd_name and then kwd_id: names B with id 7 and A with id 9 that share a normal form
        // come back A first, then B.
        return "SELECT\n"
                + "        kwd_id\n"
                + "        ,kwd_name\n"
                + "        ,kwd_name_normal\n"
                + "    FROM\n"
                + "        mnj_kwd\n"
                + "    WHERE\n"
                + "        valid_flg = true\n"
                + "        AND kwd_name_normal = ?\n"
                + "    ORDER BY\n"
                + "        kwd_name\n"
                + "        ,kwd_name_normal\n"
                + "        ,kwd_id";
    }

    /**
     * Statementを準備します。
     */
    public void prepareStatement() throws SQLException {
        // A freshly prepared statement has no bound value, so setInputParameter must be called
        // again after this.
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
     * <tr><td>kwd_name_normal</td><td>KWD_NAME_NORMAL</td></tr>
     * </table>
     * 
     * @param kwd_name_normal
     *            bindする変数:Binding column:KWD_NAME_NORMAL
     */
    public void setInputParameter(String kwd_name_normal)
            throws SQLException {
        // The statement is created here when absent, so binding can be the first call on a new
        // object.
        if (fStatement == null) {
            this.prepareStatement();
        }

        // ロギング用のパラメータ情報を保持
        fLogSqlInParam = "kwd_name_normal=[" + kwd_name_normal + "]";

        // Index 1 is the only ? in the query. The log keeps the raw string, for example
        // kwd_name_normal=[abc], and a null argument logs as kwd_name_normal=[null].
        fStatement.setString(1, kwd_name_normal);
        return;
    }

    /**
     * APIの実行を行います。<br>
     * ここで発生する実際に送出されるSQLの結果の一覧は下記のとおりです。<br>
     * <table border="1">
     * <tr><th>列名</th><th>取得API</th></tr>
     * <tr><td>KWD_ID</td><td>{@link DaoSearchByKwd001Row#getKwdId()}</td></tr>
     * <tr><td>KWD_NAME</td><td>{@link DaoSearchByKwd001Row#getKwdName()}</td></tr>
     * <tr><td>KWD_NAME_NORMAL</td><td>{@link DaoSearchByKwd001Row#
     * getKwdNameNormal()}</td></tr>
     * </table>
     */
    public void executeQuery() throws DeadlockException, TimeoutException, SQLException {
        // A statement created here has nothing bound, so the caller must bind with
        // setInputParameter before executing.
        if (fStatement == null) {
            this.prepareStatement();
        }
        // Closing the old cursor lets the same binding be executed again from the first row.
        if (fResultSet != null) {
            fResultSet.close();
            fResultSet = null;
        }
        // The logged SQL shows #kwd_name_normal in place of ?, with the bound value printed before
        // it.
        System.out
                .println("SQL: [DaoSearchByKwd001](Iterator) Search by kwd string: "
                        + fLogSqlInParam + ": [" + "SELECT "
                        + "        kwd_id "
                        + "        ,kwd_name "
                        + "        ,kwd_name_normal "
                        + "    FROM "
                        + "        mnj_kwd "
                        + "    WHERE "
                        + "        valid_flg = true "
                        + "        AND kwd_name_normal = #kwd_name_normal "
                        + "    ORDER BY "
                        + "        kwd_name "
                        + "        ,kwd_name_normal "
                        + "        ,kwd_id" + "]");
        try {
            // An SQLException is passed to BlancoDbUtil.convertToBlancoException, and the
            // exception it returns is thrown.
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
        // The query is executed only on the first call; later calls continue through the same
        // cursor.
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
     * @return kwdの情報:Select rowの行情報オブジェクト
     * @throws SQLException
     *             SQL例外
     */
    public DaoSearchByKwd001Row getRow() throws SQLException {
        DaoSearchByKwd001Row result = new DaoSearchByKwd001Row();
        // Indexes 1 to 3 follow the SELECT list of id, name and normalized name; getInt reads an
        // SQL NULL id as 0, and getString returns null for a NULL text column.
        result.setKwdId(fResultSet.getInt(1));
        result.setKwdName(fResultSet.getString(2));
        result.setKwdNameNormal(fResultSet.getString(3));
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
     * @return kwdの情報 の検索結果のResultSet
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
     * @return kwdの情報:Select rowの行情報オブジェクトList
     * @throws SQLException
     *             SQL例外
     */
    public List<DaoSearchByKwd001Row> getList(int size) throws SQLException {
        List<DaoSearchByKwd001Row> result = new ArrayList<DaoSearchByKwd001Row>(8192);
        // count <= size is evaluated before next(), so once size rows are collected the cursor is
        // not advanced and the remaining matches are still available to a later call. With 4
        // matches, getList(3) returns 3 rows and getList(3) again returns 1.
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
            // The result set is closed before its statement, and the finally block closes the
            // statement even when closing the result set throws.
            if (fResultSet != null) {
                fResultSet.close();
                // Resetting both fields to null makes a second close do nothing and forces the
                // next query to prepare anew, which also drops the binding.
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
        // Reaching finalization with a live statement means close was skipped; the method prints a
        // notice and releases nothing.
        if (fStatement != null) {
            @SuppressWarnings("unused")
            String message = "DaoSearchByKwd001Iterator : close()メソッドによるリソースの開放が行われていません。";
            System.out.println("DaoSearchByKwd001Iterator : close()メソッドによるリソースの開放が行われていません。");
        }
    }
}
