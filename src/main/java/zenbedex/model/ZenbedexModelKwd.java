/*
 * Looks up and creates keywords in MNJ_KWD. getKwdId returns the id for a name or -1. addKwd
 * assigns the next id after the current maximum and inserts the name with its normalised form.
 * ZenbedexModelCtxt calls getKwdId first and addKwd only on -1.
 */
package zenbedex.model;

import java.sql.Connection;
import java.sql.SQLException;

import zenbedex.dao.exception.NoRowFoundException;
import zenbedex.dao.query.DaoKwdIns001Invoker;
import zenbedex.dao.query.DaoKwdSel001Iterator;
import zenbedex.dao.query.DaoKwdSel002Iterator;
import zenbedex.util.ZenbedexStringUtil;

/**
 * キーワードを扱うモデルです。
 */
public class ZenbedexModelKwd {
    /**
     * キーワード名からキーワードIDを取得します。
     * 
     * @param conn
     *            コネクション。
     * @param kwdName
     *            キーワード名。
     * @return キーワードID。該当するキーワードがないときは-1。
     * @throws SQLException
     *             SQL実行時例外。
     */
    public int getKwdId(Connection conn, String kwdName) throws SQLException {
        final DaoKwdSel002Iterator ite = new DaoKwdSel002Iterator(conn);
        try {
            ite.setInputParameter(kwdName);
            return ite.getSingleRow().getKwdId();
        } catch (NoRowFoundException ex) {
            // Only the no-row case becomes -1; other SQLExceptions propagate, and the finally
            // still closes the iterator.
            return -1;
        } finally {
            ite.close();
        }
    }

    /**
     * キーワードを追加します。IDは最大のIDの次の値、正規化名は{@link ZenbedexStringUtil#getNormalString(String)}の値です。
     * 
     * @param conn
     *            コネクション。
     * @param kwdName
     *            キーワード名。
     * @return 追加したキーワードのID。
     * @throws SQLException
     *             SQL実行時例外。
     */
    public int addKwd(Connection conn, String kwdName) throws SQLException {
        final int kwdId;
        final DaoKwdSel001Iterator ite = new DaoKwdSel001Iterator(conn);
        try {
            // Example: with ids up to 41 the new keyword gets 42.
            kwdId = ite.getSingleRow().getMax() + 1;
        } finally {
            ite.close();
        }

        final DaoKwdIns001Invoker invoker = new DaoKwdIns001Invoker(conn);
        try {
            invoker.setInputParameter(kwdId, kwdName, ZenbedexStringUtil.getNormalString(kwdName));
            invoker.executeSingleUpdate();
        } finally {
            invoker.close();
        }
        // Returned so the caller can use the id without a second lookup by name.
        return kwdId;
    }
}
