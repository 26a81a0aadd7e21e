/*
 * Mutable holder for one keyword row: its id, its name as entered and its normalised name. The
 * three-column shape matches MNJ_KWD as written by DaoKwdIns001Invoker, where the normalised name
 * comes from ZenbedexStringUtil.getNormalString.
 */
package zenbedex.dao.row;

import blanco.fw.BlancoGeneratedBy;

/**
 * Search by kwd の行クラスです。
 */
@BlancoGeneratedBy(name = "blancoDb")
public class DaoSearchByKwd001Row {
    /**
     * 列: KWD_ID
     */
    private int fKwdId;

    /**
     * 列: KWD_NAME
     */
    private String fKwdName;

    /**
     * 列: KWD_NAME_NORMAL
     */
    private String fKwdNameNormal;

    public void setKwdId(int argKwdId) {
        fKwdId = argKwdId;
    }

    public int getKwdId() {
        return fKwdId;
    }

    public void setKwdName(String argKwdName) {
        fKwdName = argKwdName;
    }

    public String getKwdName() {
        return fKwdName;
    }

    public void setKwdNameNormal(String argKwdNameNormal) {
        fKwdNameNormal = argKwdNameNormal;
    }

    public String getKwdNameNormal() {
        return fKwdNameNormal;
    }
}
