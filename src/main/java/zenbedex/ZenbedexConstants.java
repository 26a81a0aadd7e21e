package zenbedex;

/**
 * Zenbedex system 全体で用いる定数です。
 */
public class ZenbedexConstants {
    /**
     * 画面に表示するバージョンです。
     */
    private static final String VERSION = "0.1.0";

    /**
     * バージョンを返します。
     * 
     * @return バージョン。
     */
    public static String getVersion() {
        return VERSION;
    }
}
