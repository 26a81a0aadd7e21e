/*
 * Keeps the keyword shown by the keyword page and ties it to the workbench's latest keyword, so a
 * blank keyword falls back to whatever was last opened.
 */
package zenbedex.web.bean;

import blanco.fw.BlancoInject;
import blanco.jsf.BlancoJsfManagedBean;

/**
 * キーワード一覧の詳細を表示する画面のJavaBeansです。
 * 
 * 
 */
@BlancoJsfManagedBean(scope = "view")
public abstract class AbstractZenbedexWebKeywordBean {

	/**
	 * キーワード
	 */
	protected String keyword;

	protected void setKeyword(@BlancoInject ZenbedexWebWorkbenchBean workbenchBean,
			String newKeyword) {
		this.keyword = newKeyword;
		if (newKeyword != null && newKeyword.trim().length() > 0) {
			// 有効なキーワードが指定された場合、最新のキーワードを更新します。
			workbenchBean.setLatestKeyword(newKeyword);
		}
	}

	protected String getKeyword(@BlancoInject ZenbedexWebWorkbenchBean workbenchBean) {
		// A null or blank keyword is replaced by the workbench value, and that value is cached in
		// the field for later reads.
		if (this.keyword == null || this.keyword.trim().length() == 0) {
			this.keyword = workbenchBean.getLatestKeyword();
		}
		return this.keyword;
	}
}
