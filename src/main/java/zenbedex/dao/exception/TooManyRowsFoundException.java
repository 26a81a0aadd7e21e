/*
 * Thrown by getSingleRow when a second row follows the first; the extra row is never read into a
 * result.
 */
package zenbedex.dao.exception;

import java.sql.SQLException;

/**
 * 検索の結果、1行を超えるデータが見つかったことを示す例外です。
 */
public class TooManyRowsFoundException extends SQLException {
    private static final long serialVersionUID = 1L;

    public TooManyRowsFoundException(String reason) {
        super(reason);
    }
}
