/*
 * Lists the keywords one level below a context. searchByCtxtLine turns the path into keyword ids
 * and builds extra JOIN and WHERE text with one ctxt_item alias per level. It splices that text
 * into the DaoSearchByDir001Iterator query at its marker comments and binds the collected
 * integers. Each result row is wrapped as a ZenbedexDirectoryItem carrying its full tab-separated
 * path.
 */
package zenbedex.model;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import zenbedex.dao.query.DaoSearchByDir001Iterator;
import zenbedex.dao.row.DaoSearchByDir001Row;
import zenbedex.util.ZenbedexCtxtUtil;
import zenbedex.vo.ZenbedexDirectoryItem;

/**
 * 文脈（ディレクトリ）によるキーワードの検索を扱うモデルです。
 */
public class ZenbedexModelSearchByDir {
    /**
     * 文脈の1階層下にあるキーワードの一覧を返します。
     * 
     * @param conn
     *            コネクション。
     * @param tabbed_ctxt_line
     *            TAB区切り表記の文脈文字列。nullや空文字列のときは最上位の階層です。
     * @return キーワードの一覧。未登録のキーワードを含む文脈では要素数0のリスト。
     * @throws SQLException
     *             SQL実行時例外。
     */
    public List<ZenbedexDirectoryItem> searchByCtxtLine(Connection conn, String tabbed_ctxt_line)
            throws SQLException {
        final List<String> kwdNameList = ZenbedexCtxtUtil.splitCtxtLine(tabbed_ctxt_line);
        final List<Integer> kwdIdList = ZenbedexCtxtUtil.ctxtLine2KwdIdList(conn, tabbed_ctxt_line);

        // 階層1..nは文脈のキーワード、階層n+1は文脈自身のキーワードです。
        final StringBuilder join = new StringBuilder();
        final StringBuilder where = new StringBuilder();
        final List<Integer> paramList = new ArrayList<Integer>();
        // For path A with id 7: level 1 adds item1.kwd_id = ? (7); level 2 joins item2 and adds
        // item2.ctxt_level = ? (2) and item2.kwd_id = t1.kwd_id, so params are [7, 2]. An empty
        // path yields only item1.kwd_id = t1.kwd_id and no params.
        for (int level = 1; level <= kwdIdList.size() + 1; level++) {
            final String item = "item" + level;
            if (level > 1) {
                join.append("\n        JOIN mnj_ctxt_item " + item + " ON t1.ctxt_id = " + item + ".ctxt_id");
                where.append("\n        AND " + item + ".ctxt_level = ?");
                paramList.add(level);
            }
            if (level <= kwdIdList.size()) {
                where.append("\n        AND " + item + ".kwd_id = ?");
                paramList.add(kwdIdList.get(level - 1));
            } else {
                where.append("\n        AND " + item + ".kwd_id = t1.kwd_id");
            }
        }

        final String parentLine = ZenbedexCtxtUtil.concatCtxtLineList(kwdNameList);
        final List<ZenbedexDirectoryItem> result = new ArrayList<ZenbedexDirectoryItem>();
        final DaoSearchByDir001Iterator ite = new DaoSearchByDir001Iterator(conn);
        try {
            ite.prepareStatement(ite.getQuery().replace("/*replace1*/", join).replace("/*replace2*/",
                    where));
            for (int index = 0; index < paramList.size(); index++) {
                // Positions follow the order in which ? markers were appended to where, starting
                // at 1.
                ite.getStatement().setInt(index + 1, paramList.get(index));
            }
            while (ite.next()) {
                final DaoSearchByDir001Row row = ite.getRow();
                final ZenbedexDirectoryItem item = new ZenbedexDirectoryItem();
                item.setName(row.getKwdName());
                // Example: parent A\tB and child C give A\tB\tC; at the top level the child name
                // stands alone.
                item.setFullCtxtLine(parentLine.length() == 0 ? row.getKwdName() : parentLine + "\t"
                        + row.getKwdName());
                result.add(item);
            }
        } finally {
            ite.close();
        }
        return result;
    }
}
