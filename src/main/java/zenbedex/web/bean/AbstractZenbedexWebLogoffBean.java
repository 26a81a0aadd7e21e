/*
 * Logs the user off by resetting the session bean's ID and code and all three permission flags,
 * and returns the code that was set before.
 */
package zenbedex.web.bean;

import blanco.fw.BlancoInject;
import blanco.jsf.BlancoJsfManagedBean;

import javax.faces.context.FacesContext;

/**
 * ログオフに関する画面のJavaBeansです。
 * 
 * 
 */
@BlancoJsfManagedBean(scope = "view")
public abstract class AbstractZenbedexWebLogoffBean {

	/**
	 * セッションを未ログオンの状態に戻します。
	 * 
	 * @param ctx
	 * @param sessionBean
	 * @return ログオフしたユーザーコード
	 */
	protected String getLogoff(@BlancoInject FacesContext ctx,
			@BlancoInject ZenbedexWebSessionBean sessionBean) {
		// Read before clearing, because setUserCd(null) follows.
		final String userCd = sessionBean.getUserCd();
		// ユーザIDを-1にしてもフラグは残るため、フラグもクリアします。
		sessionBean.setUserId(-1);
		sessionBean.setUserCd(null);
		sessionBean.setUserFlgAdmin(false);
		sessionBean.setUserFlgEditorKwd(false);
		sessionBean.setUserFlgEditorMurmur(false);
		return userCd;
	}
}
