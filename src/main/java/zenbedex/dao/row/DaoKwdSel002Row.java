/*
 * Carries the keyword id found by name; ZenbedexModelKwd.getKwdId returns it, or -1 when no row
 * matches.
 */
package zenbedex.dao.row;

import blanco.fw.BlancoGeneratedBy;

/**
 * キーワード名からKwdIdを取得 の行クラスです。
 */
@BlancoGeneratedBy(name = "blancoDb")
public class DaoKwdSel002Row {
    /**
     * 列: KWD_ID
     */
    private int fKwdId;

    public void setKwdId(int argKwdId) {
        fKwdId = argKwdId;
    }

    public int getKwdId() {
        return fKwdId;
    }
}
