/*
 * Mutable holder for a single KWD_NAME column value, set and read through one setter and getter
 * pair with no checks.
 */
package zenbedex.dao.row;

import blanco.fw.BlancoGeneratedBy;

/**
 * キーワード名の索引 の行クラスです。
 */
@BlancoGeneratedBy(name = "blancoDb")
public class DaoKwdSel003Row {
    /**
     * 列: KWD_NAME
     */
    private String fKwdName;

    public void setKwdName(String argKwdName) {
        fKwdName = argKwdName;
    }

    public String getKwdName() {
        return fKwdName;
    }
}
