package zenbedex.util;

/**
 * 文字列を正規化するユーティリティです。
 */
public class ZenbedexStringUtil {
    /**
     * ターゲット文字列を「正規化」した文字列を返します。
     * 
     * @param original
     *            入力文字列。
     * @return 正規化された文字列。
     */
    public static String getNormalString(String original) {
        // TODO 単純な大文字・小文字処理以外の文字変換に対応する
        return original.toLowerCase();
    }
}
