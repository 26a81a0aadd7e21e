/*
 * Holds the user row read for logon: the user id plus three boolean flags, USER_FLG_ADMIN,
 * USER_FLG_EDITOR_KWD and USER_FLG_EDITOR_MURMUR. Each getter returns the stored value directly
 * and each setter overwrites it with no checks. The flags default to false and the id to 0 until
 * set, so a row that is never filled reports every flag as false.
 */
package zenbedex.dao.row;

import blanco.fw.BlancoGeneratedBy;

/**
 * Select user for logon process. の行クラスです。
 */
@BlancoGeneratedBy(name = "blancoDb")
public class DaoUserSel001Row {
    /**
     * 列: USER_ID
     */
    private int fUserId;

    /**
     * 列: USER_FLG_ADMIN
     */
    private boolean fUserFlgAdmin;

    /**
     * 列: USER_FLG_EDITOR_KWD
     */
    private boolean fUserFlgEditorKwd;

    /**
     * 列: USER_FLG_EDITOR_MURMUR
     */
    private boolean fUserFlgEditorMurmur;

    public void setUserId(int argUserId) {
        fUserId = argUserId;
    }

    public int getUserId() {
        return fUserId;
    }

    public void setUserFlgAdmin(boolean argUserFlgAdmin) {
        fUserFlgAdmin = argUserFlgAdmin;
    }

    public boolean getUserFlgAdmin() {
        return fUserFlgAdmin;
    }

    public void setUserFlgEditorKwd(boolean argUserFlgEditorKwd) {
        fUserFlgEditorKwd = argUserFlgEditorKwd;
    }

    public boolean getUserFlgEditorKwd() {
        return fUserFlgEditorKwd;
    }

    public void setUserFlgEditorMurmur(boolean argUserFlgEditorMurmur) {
        fUserFlgEditorMurmur = argUserFlgEditorMurmur;
    }

    public boolean getUserFlgEditorMurmur() {
        return fUserFlgEditorMurmur;
    }
}
