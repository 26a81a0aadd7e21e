/*
 * Typed SQLException for a timeout; BlancoDbUtil creates it for SQLState 57014 so callers can
 * catch timeouts separately.
 */
package zenbedex.dao.exception;

import java.sql.SQLException;

/**
 * タイムアウトが発生したことを示す例外です。
 */
public class TimeoutException extends SQLException {
    private static final long serialVersionUID = 1L;

    /**
     * @param cause 元の例外。メッセージ、SQLState、ベンダーコードを引き継ぎます。
     */
    public TimeoutException(SQLException cause) {
        super(cause.getMessage(), cause.getSQLState(), cause.getErrorCode(), cause);
    }
}
