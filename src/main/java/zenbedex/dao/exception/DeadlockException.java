/*
 * Typed SQLException for a deadlock; BlancoDbUtil builds it when the SQLState is 40P01 and keeps
 * the original as cause.
 */
package zenbedex.dao.exception;

import java.sql.SQLException;

/**
 * デッドロックが発生したことを示す例外です。
 */
public class DeadlockException extends SQLException {
    private static final long serialVersionUID = 1L;

    /**
     * @param cause 元の例外。メッセージ、SQLState、ベンダーコードを引き継ぎます。
     */
    public DeadlockException(SQLException cause) {
        super(cause.getMessage(), cause.getSQLState(), cause.getErrorCode(), cause);
    }
}
