/*
 * Looks up keywords in two ways: an exact match on the normalized input, and a LIKE match on a
 * pattern whose wildcards the caller has already escaped. Each method opens its query iterator on
 * the caller's connection, binds the input, collects the rows into a list and closes the iterator
 * in finally, leaving the connection open for the caller.
 */
package zenbedex.model;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

import zenbedex.dao.query.DaoSearchByKwd001Iterator;
import zenbedex.dao.query.DaoSearchByKwd002Iterator;
import zenbedex.dao.row.DaoSearchByKwd001Row;
import zenbedex.dao.row.DaoSearchByKwd002Row;
import zenbedex.util.ZenbedexStringUtil;

/**
 * キーワード文字列によるキーワードの検索を扱うモデルです。
 */
public class ZenbedexModelSearchByKwd {
    /**
     * 正規化した名前が一致するキーワードを検索します。
     * 
     * @param conn
     *            コネクション。
     * @param input
     *            入力文字列。{@link ZenbedexStringUtil#getNormalString(String)}で正規化して検索します。
     * @return 検索結果。
     * @throws SQLException
     *             SQL実行時例外。
     */
    public List<DaoSearchByKwd001Row> searchMatch(Connection conn, String input) throws SQLException {
        final DaoSearchByKwd001Iterator ite = new DaoSearchByKwd001Iterator(conn);
        try {
            // Normalization happens here, so callers pass the raw input.
            ite.setInputParameter(ZenbedexStringUtil.getNormalString(input));
            return ite.getList(Integer.MAX_VALUE);
        } finally {
            // Closing in finally releases the iterator even when binding or reading throws.
            ite.close();
        }
    }

    /**
     * 正規化した名前がLIKEパターンに一致するキーワードを検索します。
     * 
     * @param conn
     *            コネクション。
     * @param escapedMatchString
     *            ワイルドカードをエスケープ済みのLIKEパターン。パラメータとしてバインドします。
     * @return 検索結果。
     * @throws SQLException
     *             SQL実行時例外。
     */
    public List<DaoSearchByKwd002Row> searchPartialMatch(Connection conn, String escapedMatchString)
            throws SQLException {
        final DaoSearchByKwd002Iterator ite = new DaoSearchByKwd002Iterator(conn);
        try {
            ite.prepareStatement(ite.getQuery().replace("'/*replace1*/'", "?"));
            ite.getStatement().setString(1, escapedMatchString);
            return ite.getList(Integer.MAX_VALUE);
        } finally {
            ite.close();
        }
    }
}
