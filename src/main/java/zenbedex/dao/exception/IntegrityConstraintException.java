/*
 * Typed SQLException for a constraint violation; BlancoDbUtil creates it whenever the SQLState
 * begins with 23, so callers can catch it by class.
 */
package zenbedex.dao.exception;

import java.sql.SQLException;

/**
 * 整合性制約に違反したことを示す例外です。
 */
public class IntegrityConstraintException extends SQLException {
    private static final long serialVersionUID = 1L;

    /**
     * @param cause 元の例外。メッセージ、SQLState、ベンダーコードを引き継ぎます。
     */
    public IntegrityConstraintException(SQLException cause) {
        super(cause.getMessage(), cause.getSQLState(), cause.getErrorCode(), cause);
    }
}
