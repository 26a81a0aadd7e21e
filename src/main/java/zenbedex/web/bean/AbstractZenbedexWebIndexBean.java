/*
 * Backs the index page search: it holds the text typed in the form and, when a lookup fails,
 * builds two candidate lists of keyword names. getMatchList sends the trimmed input to searchMatch
 * as it is, while getPartialMatchList turns the words of the input into one escaped LIKE pattern
 * for searchPartialMatch. Both return an empty list without querying when the input is null or
 * blank.
 */
package zenbedex.web.bean;

import blanco.fw.BlancoInject;
import blanco.gettersetter.BlancoGetterSetter;
import blanco.jsf.BlancoJsfManagedBean;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import zenbedex.dao.row.DaoSearchByKwd001Row;
import zenbedex.dao.row.DaoSearchByKwd002Row;
import zenbedex.model.ZenbedexModelSearchByKwd;
import zenbedex.util.ZenbedexStringUtil;
import zenbedex.util.PostgreSQLUtil;

/**
 * /WebContent/index.jsf に関わる処理を行うクラスです。
 */
@BlancoJsfManagedBean(scope = "view")
public abstract class AbstractZenbedexWebIndexBean {
	/**
	 * 入力フォームのキーワード。
	 */
	@BlancoGetterSetter
	protected String input;
	
	/**
	 * 入力フォームに入力された文字列の検索に失敗した時に出力する候補リストを返します。
	 * @param conn コネクション。
	 * @return 候補リスト。
	 * @throws SQLException SQL実行時例外。
	 */
    public List<String> getMatchList(@BlancoInject Connection conn) throws SQLException {
    	final List<String> result = new ArrayList<String>();
    	if (input == null || input.trim().length() == 0) {
    		return result;
    	}

    	final List<DaoSearchByKwd001Row> resultList = 
    		new ZenbedexModelSearchByKwd().searchMatch(conn, input.trim());
    	for (DaoSearchByKwd001Row row : resultList) {
    		result.add(row.getKwdName());
    	}
    	
    	return result;
    }

    /**
     * 入力フォームに入力された文字列の検索に失敗した時に、入力された文字列を
     * 1つのキーワードとしてあいまい（部分一致）検索して出力する候補リストを
     * 返します。
     * 
     * @param conn
     *            コネクション。
     * @return 候補リスト。
     * @throws SQLException
     *             SQL実行時例外。
     */
    public List<String> getPartialMatchList(@BlancoInject Connection conn) throws SQLException {
        final List<String> result = new ArrayList<String>();
        if (input == null || input.trim().length() == 0) {
            return result;
        }

        String escapedMatchString = "";
        // Splitting on a single space keeps empty strings for repeated spaces, so "a  b" gives [a,
        // "", b] and the pattern a%%b%, which matches the same rows as a%b%.
        final String[] partialKwd = input.trim().split(" ");
        boolean isPrefixMatch = false;
        // The check runs on the untrimmed input, so a leading space switches to a contains-match
        // even though trim removed it: " foo" gives %foo% while "foo" gives foo%.
        if (!input.startsWith(" ")) {
            // 先頭に" "が入力されていないときは前方一致。
            isPrefixMatch = true;
        }
        for (int index = 0; index < partialKwd.length; index++) {
            if (index != 0 || !isPrefixMatch) {
                escapedMatchString = escapedMatchString + "%";
            }
            // Each word is lowercased and then escaped, so %, _ and \ typed by the user match
            // literally; "50%" becomes 50\%%.
            escapedMatchString = escapedMatchString
                    + PostgreSQLUtil.escapeLikePattern(ZenbedexStringUtil
                            .getNormalString(partialKwd[index]));
        }
        // The trailing % lets the last word match as a prefix, so "foo bar" becomes foo%bar%.
        escapedMatchString = escapedMatchString + "%";

        final List<DaoSearchByKwd002Row> resultList = new ZenbedexModelSearchByKwd()
                .searchPartialMatch(conn, escapedMatchString);
        for (DaoSearchByKwd002Row row : resultList) {
            result.add(row.getKwdName());
        }

        return result;
    }
}
