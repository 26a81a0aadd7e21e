/*
 * Session-scoped bean that stores the logged-in user's ID, code, three role flags and the
 * workbench content, exposing each field through a camel-case getter and setter. Because of the
 * parent's defaults, a new session starts as not logged in (ID -1), with every flag false and a
 * new empty workbench.
 */
package zenbedex.web.bean;

import blanco.fw.BlancoGeneratedBy;

import java.io.Serializable;

import javax.faces.bean.ManagedBean;
import javax.faces.bean.SessionScoped;

import zenbedex.vo.ZenbedexWorkbenchContent;

/**
 * セッションスコープの情報を保持します。
 */
@BlancoGeneratedBy(name = "Blanco2g")
@ManagedBean
@SessionScoped
public class ZenbedexWebSessionBean extends AbstractZenbedexWebSessionBean implements Serializable {
	private static final long serialVersionUID = 1L;

	public int getUserId() {
		return this.user_id;
	}

	/**
	 * Each setter changes only its own field, so the parent's rule that the flags are false while
	 * the ID is -1 holds only when callers update the ID and the flags together.
	 */
	public void setUserId(int user_id) {
		this.user_id = user_id;
	}

	public String getUserCd() {
		return this.user_cd;
	}

	public void setUserCd(String user_cd) {
		this.user_cd = user_cd;
	}

	public boolean getUserFlgAdmin() {
		return this.user_flg_admin;
	}

	public void setUserFlgAdmin(boolean user_flg_admin) {
		this.user_flg_admin = user_flg_admin;
	}

	public boolean getUserFlgEditorKwd() {
		return this.user_flg_editor_kwd;
	}

	public void setUserFlgEditorKwd(boolean user_flg_editor_kwd) {
		this.user_flg_editor_kwd = user_flg_editor_kwd;
	}

	public boolean getUserFlgEditorMurmur() {
		return this.user_flg_editor_murmur;
	}

	public void setUserFlgEditorMurmur(boolean user_flg_editor_murmur) {
		this.user_flg_editor_murmur = user_flg_editor_murmur;
	}

	public ZenbedexWorkbenchContent getWorkbenchContent() {
		return this.workbenchContent;
	}

	public void setWorkbenchContent(ZenbedexWorkbenchContent workbenchContent) {
		this.workbenchContent = workbenchContent;
	}

}
