/*
 * Carries the largest context id from DaoCtxtSel001Iterator; addCtxt adds 1 to form the next id.
 */
package zenbedex.dao.row;

import blanco.fw.BlancoGeneratedBy;

/**
 * 最大のCtxtIdを出力 の行クラスです。
 */
@BlancoGeneratedBy(name = "blancoDb")
public class DaoCtxtSel001Row {
    /**
     * 列: MAX
     */
    private int fMax;

    public void setMax(int argMax) {
        fMax = argMax;
    }

    public int getMax() {
        return fMax;
    }
}
