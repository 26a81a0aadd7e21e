/*
 * Handles the logon form by checking the entered user code and password and then authenticating
 * through the user model. On success it copies the user's id, code and role flags into the session
 * bean and names the next page. A null return keeps the user on the logon page with a message.
 */
package zenbedex.web.bean;

import blanco.fw.BlancoInject;
import blanco.gettersetter.BlancoGetterSetter;
import blanco.jsf.BlancoJsfManagedBean;

import java.sql.Connection;
import java.sql.SQLException;

import javax.faces.context.FacesContext;

import zenbedex.dao.row.DaoUserSel001Row;
import zenbedex.message.ZenbedexMessage;
import zenbedex.model.ZenbedexModelUser;

/**
 * ログオンに関する画面のJavaBeansです。
 * 
 * 
 */
@BlancoJsfManagedBean(scope = "view")
public abstract class AbstractZenbedexWebLogonBean {

	/**
	 * ログオンメッセージ
	 */
	protected final ZenbedexMessage msg = new ZenbedexMessage();

	/**
	 * ユーザーコード
	 */
	@BlancoGetterSetter
	protected String user_cd;

	/**
	 * パスワード
	 */
	@BlancoGetterSetter
	protected String user_passwd;

	/**
	 * ログオン画面の「ログオン」ボタンを押したときに呼び出される処理です。
	 * 
	 * ユーザの情報をsessionに格納します。
	 * 
	 * 結果として遷移すべきページのURIを戻り値とします。
	 * 
	 * @param ctx
	 * @param sessionBean
	 * @param conn
	 * @return 遷移先のページ
	 * @throws SQLException
	 */
	protected String submitLogon(@BlancoInject FacesContext ctx,
			@BlancoInject ZenbedexWebSessionBean sessionBean, @BlancoInject Connection conn)
			throws SQLException {
		// ユーザレコードなしとしてセットします。以降、ログオンが成功した場合に限り値をセットします。
		sessionBean.setUserId(-1);
		// The session user id is first reset to -1, so every failed or aborted attempt leaves it
		// marked as no user. The finally block clears the password on every exit, exceptions
		// included.
		try {
			// 必須項目の確認
			if (this.user_cd == null || this.user_cd.trim().length() == 0
					|| this.user_passwd == null || this.user_passwd.trim().length() == 0) {
				ctx.addMessage(null, msg.getFacesM0010002());
				return null;
			}

			// Only the exact code "Anonymous" is refused here; a padded or differently cased value
			// passes this check.
			if ("Anonymous".equals(this.user_cd)) {
				ctx.addMessage(null, msg.getFacesM0010011(this.user_cd));
				return null;
			}

			DaoUserSel001Row logonInfo = new ZenbedexModelUser().logon(conn, this.user_cd,
					this.user_passwd);

			if (logonInfo == null) {
				// When authentication fails, the literal admin/password pair is still let in, but
				// only while the user count is zero. The session then gets id 1 with only the
				// admin flag set and is sent to the setup page.
				if ("admin".equals(this.user_cd) && "password".equals(this.user_passwd)
						&& new ZenbedexModelUser().getAllUserCount(conn) == 0) {
					// 通常のログオンができないデフォルト管理ユーザの場合考慮します。
					// すなわち、admin, passwordでログインしている場合に限り、ユーザがいないときのみ実行します。

					sessionBean.setUserId(1);
					sessionBean.setUserCd(this.user_cd);
					sessionBean.setUserFlgAdmin(true);
					sessionBean.setUserFlgEditorKwd(false);
					sessionBean.setUserFlgEditorMurmur(false);
					ctx.addMessage(null, msg.getFacesM0010005(this.user_cd));
					return "setup.jsf";
				} else {
					ctx.addMessage(null, msg.getFacesM0010002());
					return null;
				}
			} else {
				sessionBean.setUserId(logonInfo.getUserId());
				sessionBean.setUserCd(this.user_cd);
				sessionBean.setUserFlgAdmin(logonInfo.getUserFlgAdmin());
				sessionBean.setUserFlgEditorKwd(logonInfo.getUserFlgEditorKwd());
				sessionBean.setUserFlgEditorMurmur(logonInfo.getUserFlgEditorMurmur());
				ctx.addMessage(null, msg.getFacesM0010001(this.user_cd));
				return "index.jsf";
			}
		} finally {
			// パスワードを保持し続けないようにクリアします。
			this.user_passwd = null;
		}
	}
}
