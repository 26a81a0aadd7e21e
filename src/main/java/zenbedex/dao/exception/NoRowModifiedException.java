/*
 * Thrown by executeSingleUpdate when the update count is 0; it has a message but no SQLState or
 * cause.
 */
package zenbedex.dao.exception;

import java.sql.SQLException;

/**
 * 更新の結果、1行もデータが変更されなかったことを示す例外です。
 */
public class NoRowModifiedException extends SQLException {
    private static final long serialVersionUID = 1L;

    public NoRowModifiedException(String reason) {
        super(reason);
    }
}
