/*
 * Registers a tab-separated keyword path as contexts in MNJ_CTXT and MNJ_CTXT_ITEM, one per
 * prefix. addCtxtLine asks existsCtxt, via ZenbedexModelSearchByDir, whether each prefix's last
 * keyword already sits under its parent. It calls addCtxt only when the keyword is absent, and
 * addCtxt resolves or creates keyword ids and inserts the rows. Everything runs on the caller's
 * connection and nothing here commits.
 */
package zenbedex.model;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

import zenbedex.dao.query.DaoCtxtIns001Invoker;
import zenbedex.dao.query.DaoCtxtItemIns001Invoker;
import zenbedex.dao.query.DaoCtxtSel001Iterator;
import zenbedex.util.ZenbedexCtxtUtil;
import zenbedex.vo.ZenbedexDirectoryItem;

/**
 * 文脈を扱うモデルです。
 */
public class ZenbedexModelCtxt {
    /**
     * 文脈文字列を登録します。
     * 
     * 文脈の各階層がそれぞれ1つの文脈になります。"A\tB\tC"は文脈A、A&gt;B、A&gt;B&gt;Cとして登録されます。
     * 既に登録されている文脈と、未登録のキーワードは追加しません。
     * 
     * @param conn
     *            コネクション。
     * @param tabbed_ctxt_line
     *            TAB区切り表記の文脈文字列。
     * @throws SQLException
     *             SQL実行時例外。
     */
    public void addCtxtLine(Connection conn, String tabbed_ctxt_line) throws SQLException {
        final List<String> kwdNameList = ZenbedexCtxtUtil.splitCtxtLine(tabbed_ctxt_line);
        // Shortest prefix first, so each parent is registered before its child is looked up under
        // it; an existing prefix is skipped while deeper ones are still checked.
        for (int level = 1; level <= kwdNameList.size(); level++) {
            final List<String> ctxtKwdNameList = kwdNameList.subList(0, level);
            if (!existsCtxt(conn, ctxtKwdNameList)) {
                addCtxt(conn, ctxtKwdNameList);
            }
        }
    }

    /**
     * 親の文脈の直下に、最後のキーワードがあるかどうかを返します。
     */
    protected boolean existsCtxt(Connection conn, List<String> kwdNameList) throws SQLException {
        // The list must be non-empty, and addCtxtLine always passes at least one name; only direct
        // children of the parent are compared, by exact name.
        final String name = kwdNameList.get(kwdNameList.size() - 1);
        final List<ZenbedexDirectoryItem> itemList = new ZenbedexModelSearchByDir().searchByCtxtLine(
                conn, ZenbedexCtxtUtil.concatCtxtLineList(kwdNameList.subList(0, kwdNameList.size() - 1)));
        for (ZenbedexDirectoryItem item : itemList) {
            if (item.getName().equals(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 文脈を1つ追加します。文脈のキーワードは最後のキーワード、各階層のキーワードは文脈アイテムです。
     */
    protected void addCtxt(Connection conn, List<String> kwdNameList) throws SQLException {
        final ZenbedexModelKwd modelKwd = new ZenbedexModelKwd();
        final int[] kwdIds = new int[kwdNameList.size()];
        for (int index = 0; index < kwdIds.length; index++) {
            kwdIds[index] = modelKwd.getKwdId(conn, kwdNameList.get(index));
            // -1 means the name is not registered yet, so the keyword is created and its new id
            // used.
            if (kwdIds[index] == -1) {
                kwdIds[index] = modelKwd.addKwd(conn, kwdNameList.get(index));
            }
        }

        final int ctxtId;
        final DaoCtxtSel001Iterator ite = new DaoCtxtSel001Iterator(conn);
        try {
            // The next id is the current maximum plus 1; an empty table yields 1.
            ctxtId = ite.getSingleRow().getMax() + 1;
        } finally {
            ite.close();
        }

        final DaoCtxtIns001Invoker ctxtInvoker = new DaoCtxtIns001Invoker(conn);
        try {
            // The context row stores the keyword of the deepest level, kwdIds[length - 1].
            ctxtInvoker.setInputParameter(ctxtId, kwdIds[kwdIds.length - 1]);
            ctxtInvoker.executeSingleUpdate();
        } finally {
            ctxtInvoker.close();
        }

        final DaoCtxtItemIns001Invoker itemInvoker = new DaoCtxtItemIns001Invoker(conn);
        try {
            for (int index = 0; index < kwdIds.length; index++) {
                // Levels are numbered from 1; for ids [5, 9] and context 3 the items are (3, 1, 5)
                // and (3, 2, 9).
                itemInvoker.setInputParameter(ctxtId, index + 1, kwdIds[index]);
                itemInvoker.executeSingleUpdate();
            }
        } finally {
            itemInvoker.close();
        }
    }
}
