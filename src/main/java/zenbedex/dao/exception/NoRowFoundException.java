/*
 * Thrown by single-row lookups when the query returns no rows; it carries a message but no
 * SQLState.
 */
package zenbedex.dao.exception;

import java.sql.SQLException;

/**
 * 検索の結果、1行もデータが見つからなかったことを示す例外です。
 */
public class NoRowFoundException extends SQLException {
    private static final long serialVersionUID = 1L;

    public NoRowFoundException(String reason) {
        super(reason);
    }
}
