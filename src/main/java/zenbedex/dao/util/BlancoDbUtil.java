/*
 * Maps PostgreSQL SQLState values onto the DAO exception types so callers can catch deadlocks,
 * timeouts and constraint violations by class. The result is returned, not thrown; each DAO writes
 * throw convertToBlancoException(ex).
 */
package zenbedex.dao.util;

import java.sql.SQLException;

import zenbedex.dao.exception.DeadlockException;
import zenbedex.dao.exception.IntegrityConstraintException;
import zenbedex.dao.exception.TimeoutException;

/**
 * DAOが利用するユーティリティです。
 */
public class BlancoDbUtil {
    /**
     * PostgreSQLのSQLStateに応じて、SQL例外をDAOの例外に変換します。
     * 
     * @param ex 元の例外。
     * @return 40P01はDeadlockException、57014はTimeoutException、クラス23はIntegrityConstraintException、それ以外は元の例外。
     */
    public static SQLException convertToBlancoException(SQLException ex) {
        final String state = ex.getSQLState();
        if ("40P01".equals(state)) {
            return new DeadlockException(ex);
        }
        if ("57014".equals(state)) {
            return new TimeoutException(ex);
        }
        // getSQLState can return null, and a null state skips this prefix test and returns ex
        // unchanged; a state such as 23505 matches here.
        if (state != null && state.startsWith("23")) {
            return new IntegrityConstraintException(ex);
        }
        return ex;
    }
}
