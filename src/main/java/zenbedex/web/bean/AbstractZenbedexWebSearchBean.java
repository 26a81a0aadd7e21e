/*
 * Runs keyword searches for the search page from the single input string. One search is an exact
 * match on the trimmed input, and the other uses a LIKE-style pattern built from the input's
 * space-separated words. Blank or null input returns an empty list without querying.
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
 * キーワードの検索画面のJavaBeansです。
 * 
 * 
 */
@BlancoJsfManagedBean(scope = "view")
public abstract class AbstractZenbedexWebSearchBean {

	/**
	 * 入力エリアの文字列
	 */
	@BlancoGetterSetter
	protected String input;

	/**
	 * 完全一致による検索の結果を返します。
	 * 
	 * 入力エリアの文字列に合致するキーワードがある場合、検索結果として取得します。
	 * 
	 * @return 検索結果のキーワード一覧
	 * 
	 * @throws SQLException
	 */
	public List<String> getMatchList(@BlancoInject Connection conn) throws SQLException {
		List<String> result = new ArrayList<>();
		if (input == null || input.trim().length() == 0) {
			return result;
		}

		List<DaoSearchByKwd001Row> resultList = new ZenbedexModelSearchByKwd().searchMatch(conn,
				input.trim());
		for (DaoSearchByKwd001Row row : resultList) {
			result.add(row.getKwdName());
		}
		return result;
	}

	/**
	 * 部分一致による検索の結果を返します。
	 * 
	 * 入力エリアの文字列に開始またはスペース区切りで一致するキーワードがある場合、検索結果として取得します。
	 * 
	 * @return 検索結果のキーワード一覧
	 * 
	 * @throws SQLException
	 */
	public List<String> getPartialMatchList(@BlancoInject Connection conn) throws SQLException {
		List<String> result = new ArrayList<>();
		if (input == null || input.trim().length() == 0) {
			return result;
		}

		String escapedMatchString = "";

		// Words come from splitting the trimmed input on single spaces, but whether the first word
		// is anchored is decided from the untrimmed input: only a leading space makes the pattern
		// start with %.
		String[] partialKwd = input.trim().split(" ");
		boolean isPrefixMatch = false;
		if (!input.startsWith(" ")) {
			isPrefixMatch = true;
		}

		for (int index = 0; index < partialKwd.length; index++) {
			if (index == 0 && isPrefixMatch) {
				// 最初の検索ワードの前には % を付けません。
			} else {
				// 検索ワードの前に % を追加します。
				escapedMatchString = escapedMatchString + "%";
			}

			// Each word is normalized, then escaped for LIKE. For input "java se" the pattern is
			// N(java)%N(se)%, and for " java" it is %N(java)%, where N is this
			// normalize-and-escape step.
			escapedMatchString = escapedMatchString
					+ PostgreSQLUtil.escapeLikePattern(ZenbedexStringUtil
							.getNormalString(partialKwd[index]));

		}

		// 最後に % を必ず追加します。
		escapedMatchString = escapedMatchString + "%";

		List<DaoSearchByKwd002Row> resultList = new ZenbedexModelSearchByKwd().searchPartialMatch(
				conn, escapedMatchString);
		for (DaoSearchByKwd002Row row : resultList) {
			result.add(row.getKwdName());
		}
		return result;
	}
}
