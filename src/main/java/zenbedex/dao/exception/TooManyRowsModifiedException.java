/*
 * Thrown by executeSingleUpdate when the update count exceeds 1; the message ends with that count.
 */
package zenbedex.dao.exception;

import java.sql.SQLException;

/**
 * 更新の結果、1行を超えるデータが変更されたことを示す例外です。
 */
public class TooManyRowsModifiedException extends SQLException {
    private static final long serialVersionUID = 1L;

    public TooManyRowsModifiedException(String reason) {
        super(reason);
    }
}
