package zenbedex.util;

import java.io.StringWriter;

/**
 * PostgreSQLの仕様に沿ったユーティリティです。
 */
public class PostgreSQLUtil {
    /**
     * ターゲット文字列をPostgreSQLのLIKE句のパターンとしてそのまま一致する文字列に 変換したものを返します。 結果はSQL文に埋め込まず、パラメータとしてバインドします。
     * 
     * @param original
     *            入力文字列。
     * @return 正規化された文字列。
     */
    public static String escapeLikePattern(String original) {
        // Null is returned as is, not converted to an empty string.
        if (original == null) {
            return original;
        }

        // The output grows by one character for each backslash, percent or underscore, and shrinks
        // by one for each NUL.
        final StringWriter writer = new StringWriter();
        final int length = original.length();
        for (int index = 0; index < length; index++) {
            final char lookup = original.charAt(index);
            switch (lookup) {
            case 0:
                // NUL文字は出力しない
                break;
            // For example, 50% becomes 50\% and a_b becomes a\_b, and a\b becomes a\\b.
            case '%':
            case '_':
            case '\\':
                // LIKE句のワイルドカード文字とエスケープ文字の前に \ を付与する
                writer.write('\\');
                writer.write(lookup);
                break;
            default:
                writer.write(lookup);
            }
        }

        writer.flush();
        return writer.toString();
    }
}
