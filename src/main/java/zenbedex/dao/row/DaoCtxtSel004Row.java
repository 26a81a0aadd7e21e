/*
 * One row from DaoCtxtSel004Iterator: the context id from column 1 and one level's keyword name
 * from column 2. Rows that share a context id come in level order.
 */
package zenbedex.dao.row;

import blanco.fw.BlancoGeneratedBy;

/**
 * 全文脈の各階層のキーワード名を出力 の行クラスです。
 */
@BlancoGeneratedBy(name = "blancoDb")
public class DaoCtxtSel004Row {
    /**
     * 列: CTXT_ID
     */
    private int fCtxtId;

    /**
     * 列: BODYKWDNAME
     */
    private String fBodykwdname;

    public void setCtxtId(int argCtxtId) {
        fCtxtId = argCtxtId;
    }

    public int getCtxtId() {
        return fCtxtId;
    }

    public void setBodykwdname(String argBodykwdname) {
        fBodykwdname = argBodykwdname;
    }

    public String getBodykwdname() {
        return fBodykwdname;
    }
}
