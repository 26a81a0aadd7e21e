package zenbedex.web.bean;

import blanco.gettersetter.BlancoGetterSetter;
import blanco.jsf.BlancoJsfManagedBean;

import zenbedex.vo.ZenbedexWorkbenchContent;

/**
 * セッションスコープの情報を保持します。
 */
@BlancoJsfManagedBean(scope = "session")
public abstract class AbstractZenbedexWebSessionBean {
	/**
	 * ログインユーザIDを表します（ビジネスキー）。-1の場合、未ログインです。
	 */
	@BlancoGetterSetter
	protected int user_id = -1;
	
	/**
	 * ログインユーザCDを表します（表示用）。
	 */
	@BlancoGetterSetter
	protected String user_cd;
	
	/**
	 * ログインユーザがシステム管理者フラグを持つかどうかのフラグです。
	 * user_idが-1の場合、この値は{@code false}です。
	 */
	@BlancoGetterSetter
	protected boolean user_flg_admin = false;
	
	/**
	 * ログインユーザがキーワード編集者フラグを持つかどうかのフラグです。
	 * user_idが-1の場合、この値は{@code false}です。
	 */
	@BlancoGetterSetter
	protected boolean user_flg_editor_kwd = false;
	
	/**
	 * ログインユーザがつぶやき編集者フラグを持つかどうかのフラグです。
	 * user_idが-1の場合、この値は{@code false}です。
	 */
	@BlancoGetterSetter
	protected boolean user_flg_editor_murmur = false;
	
	/**
	 * ワークベンチ内におけるキーワード軸の情報を保持します。
	 */
	@BlancoGetterSetter
	protected ZenbedexWorkbenchContent workbenchContent = new ZenbedexWorkbenchContent();
}
