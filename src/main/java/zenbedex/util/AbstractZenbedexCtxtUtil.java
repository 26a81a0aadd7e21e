/*
 * Converts between a tab-separated context line and a list of keyword names, and maps each name of
 * a line to a keyword ID through the keyword model. splitCtxtLine and concatCtxtLineList undo each
 * other for names that are non-empty and contain no tab, and ctxtLine2KwdIdList builds on
 * splitCtxtLine.
 */
package zenbedex.util;

import blanco.noop.BlancoNoop;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import zenbedex.model.ZenbedexModelKwd;

/**
 * 文脈文字列を操作するためのユーティリティです。
 */
@BlancoNoop
public abstract class AbstractZenbedexCtxtUtil {
    /**
     * 文脈文字列から文脈名リストを作成します。
     * 
     * @param tabbed_ctxt_line TAB区切り表記の文脈文字列。TAB文字は{@code \t}である前提とします。
     * @return 作成された文脈名リスト。入力値がnullやブランクのときは要素数0のリストになります。
     */
    public static List<String> splitCtxtLine(String tabbed_ctxt_line) {
        List<String> kwdNameList = new ArrayList<String>();
        if (tabbed_ctxt_line == null) {
            return kwdNameList;
        }

        // StringTokenizer treats consecutive tabs as one delimiter and ignores leading and
        // trailing tabs, so "a\t\tb" gives [a, b] and an empty or all-tab line gives an empty
        // list.
        final StringTokenizer st = new StringTokenizer(tabbed_ctxt_line, "\t");
        while (st.hasMoreTokens()) {
            final String kwdName = st.nextToken();
            kwdNameList.add(kwdName);
        }

        return kwdNameList;
    }

    /**
     * 文脈名リストから文脈文字列を作成します。
     * 
     * @param kwdNameList 文脈名リスト。
     * @return 作成された文脈文字列。
     */
    public static String concatCtxtLineList(List<String> kwdNameList) {
        StringBuilder output = new StringBuilder();
        // A tab goes before every element except the first, so [a, b, c] becomes a\tb\tc and an
        // empty list becomes an empty string.
        for (int index = 0; index < kwdNameList.size(); index++) {
            if (index != 0) {
                output.append('\t');
            }
            output.append(kwdNameList.get(index));
        }
        return output.toString();
    }

    /**
     * 文脈文字列を元に、各単語の代表IDを返します。
     * 
     * @param conn
     *            コネクション。
     * @param tabbed_ctxt_line TAB区切り表記の文脈文字列。TAB文字は{@code \t}である前提とします。
     * @return 作成された文脈IDリスト。入力値がnullやブランクのときは要素数0のリストになります。
     * @throws SQLException
     *             SQL実行時例外。
     */
    public static List<Integer> ctxtLine2KwdIdList(Connection conn, String tabbed_ctxt_line) 
    throws SQLException {
        List<Integer> kwdIdList = new ArrayList<Integer>();
        List<String> kwdNameList = splitCtxtLine(tabbed_ctxt_line);
        for (String kwdName : kwdNameList) {
            // There is one lookup per name, in line order, so the ID list matches the name list
            // index by index; a failing lookup ends the method with SQLException.
            kwdIdList.add(new ZenbedexModelKwd().getKwdId(conn, kwdName));
        }
        return kwdIdList;
    }
}
