/*
 * Carries a user count as a long, so a COUNT result beyond int range still fits; it defaults to 0
 * until set.
 */
package zenbedex.dao.row;

import blanco.fw.BlancoGeneratedBy;

/**
 * Get all user count. の行クラスです。
 */
@BlancoGeneratedBy(name = "blancoDb")
public class DaoUserSel002Row {
    /**
     * 列: USER_COUNT
     */
    private long fUserCount;

    public void setUserCount(long argUserCount) {
        fUserCount = argUserCount;
    }

    public long getUserCount() {
        return fUserCount;
    }
}
