/*
 * One result row of the directory search: ZenbedexModelSearchByDir.searchByCtxtLine reads kwdName
 * into each item's name and full path, while kwdId is carried but not read there.
 */
package zenbedex.dao.row;

import blanco.fw.BlancoGeneratedBy;

/**
 * kwdIdとkwd一覧の取得 の行クラスです。
 */
@BlancoGeneratedBy(name = "blancoDb")
public class DaoSearchByDir001Row {
    /**
     * 列: KWD_NAME
     */
    private String fKwdName;

    /**
     * 列: KWD_ID
     */
    private int fKwdId;

    public void setKwdName(String argKwdName) {
        fKwdName = argKwdName;
    }

    public String getKwdName() {
        return fKwdName;
    }

    public void setKwdId(int argKwdId) {
        fKwdId = argKwdId;
    }

    public int getKwdId() {
        return fKwdId;
    }
}
