/*
 * Holds one directory item, a full tab-separated context line and a display name, and renders the
 * context with " > " between keywords for search results.
 */
package zenbedex.vo;

import blanco.gettersetter.BlancoGetterSetter;

import java.util.List;

import zenbedex.util.ZenbedexCtxtUtil;

/**
 * ディレクトリ（鈎括弧）のアイテム情報です。
 */
public abstract class AbstractZenbedexDirectoryItem {
	/**
	 * 検索されたキーワード軸上の文脈（完全な文脈）
	 */
	@BlancoGetterSetter
	protected String fullCtxtLine;
	
	/**
	 * 指定したキーワード軸からの相対位置を指すキーワード（表示名）
	 */
	@BlancoGetterSetter
	protected String name;

	/**
	 * 検索結果表示用の文脈情報の文字列（各キーワードの間を「 > 」で区切る）
	 * @return 表示用の文脈情報の文字列。文脈がnullのときは空文字列。
	 */
	public String getFullCtxtLineByDisplayString() {
		if (fullCtxtLine == null) {
			return "";
		}
		
		// splitCtxtLine drops empty names, so "a\t\tb" is shown as "a > b" and a line of only tabs
		// gives an empty string.
		final List<String> ctxtLineList = ZenbedexCtxtUtil.splitCtxtLine(fullCtxtLine);
		final StringBuilder result = new StringBuilder();
		for (int index = 0; index < ctxtLineList.size(); index++) {
			if (index != 0) {
				result.append(" > ");
			}
			result.append(ctxtLineList.get(index));
		}
		return result.toString();
	}
}
