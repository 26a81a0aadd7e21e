/*
 * Reads and writes the latest opened keyword, keeping it in the session bean's workbench content
 * so the value is not held in this view-scoped bean.
 */
package zenbedex.web.bean;

import blanco.fw.BlancoInject;
import blanco.jsf.BlancoJsfManagedBean;

/**
 * ワークベンチ（作業場）に関する画面のJavaBeansです。
 * 
 * 
 */
@BlancoJsfManagedBean(scope = "view")
public abstract class AbstractZenbedexWebWorkbenchBean {

	/**
	 * 最新の操作で開いたキーワードを格納します。
	 * @param sessionBean
	 * @param keyword
	 */
	protected void setLatestKeyword(@BlancoInject ZenbedexWebSessionBean sessionBean,
			String keyword) {
		sessionBean.getWorkbenchContent().setLatestKeyword(keyword);
	}

	protected String getLatestKeyword(@BlancoInject ZenbedexWebSessionBean sessionBean) {
		return sessionBean.getWorkbenchContent().getLatestKeyword();
	}
}
