/*
 * Produces the message texts used by ZenbedexMessage. Each getter starts from a built-in English
 * pattern and replaces it with the bundle entry whose key is the message code, if there is one;
 * the getters that take arguments then fill {0} and {1} through MessageFormat. The chosen
 * constructor looks up the bundle once and keeps it in fResourceBundle. If loading fails, the
 * field stays null and each getter uses its built-in text, and missing keys are also swallowed, so
 * no getter raises MissingResourceException. The class is package-private, so only code in
 * zenbedex.message can create it.
 */
package zenbedex.message;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Manjyuプロジェクトで使用するメッセージを生成するクラスです。
 */
class ZenbedexMessageResourceBundle
{
    /**
     * Null when the bundle could not be found; each getter checks this before reading a key.
     */
    private ResourceBundle	fResourceBundle;

    /**
     * コンストラクタです。
     * リソースロケールとしてデフォルトロケールを、リソースクラスローダーとして呼び出し元のクラスローダーを使用します。
     */
    public ZenbedexMessageResourceBundle()
    {
        // Catching the exception leaves fResourceBundle null instead of failing construction,
        // which is why ZenbedexMessage can always build this helper.
        try {
            fResourceBundle = ResourceBundle.getBundle("zenbedex/message/ZenbedexMessage");
        } catch (MissingResourceException e) {
            // 何も起こらないけど。
        }
    }

    /**
     * コンストラクタです。
     * リソースロケールとして引数「locale」を、リソースクラスローダーとして呼び出し元のクラスローダーを使用します。
     * 
     * @param locale
     * リソースロケール
     */
    public ZenbedexMessageResourceBundle(Locale locale)
    {
        try {
            // Same fallback, but the bundle is looked up for the given locale, using
            // ResourceBundle's usual search through less specific locales.
            fResourceBundle = ResourceBundle.getBundle("zenbedex/message/ZenbedexMessage", locale);
        } catch (MissingResourceException e) {
            // 何も起こらないけど。
        }
    }

    /**
     * コンストラクタです。
     * リソースロケールとして引数「locale」を、リソースクラスローダーとして引数「loader」を使用します。
     * 
     * @param locale
     * リソースロケール
     * @param loader
     * リソースクラスローダー
     */
    public ZenbedexMessageResourceBundle(Locale locale, ClassLoader loader)
    {
        try {
            // Same again with an explicit class loader, for when the bundle files are not visible
            // to the caller's loader.
            fResourceBundle = ResourceBundle.getBundle("zenbedex/message/ZenbedexMessage", locale, loader);
        } catch (MissingResourceException e) {
            // 何も起こらないけど。
        }
    }

    /**
     * 自分自身が保持しているリソースバンドルを取得します。
     * 
     * @return リソースバンドル
     */
    public ResourceBundle getResourceBundle()
    {
        // Returns null when loading failed, so callers must check before using the bundle.
        return fResourceBundle;
    }

    /*********************************************************************
     * 各種メッセージを生成するメソッド
     *********************************************************************/
    /**
     * ログイン成功のメッセージを生成します。
     * 
     * @param userCode
     * ユーザーコード
     * @return ログイン成功のメッセージ
     */
    public String getM0010001(String userCode)
    {
        // Used when no bundle is loaded or the key M0010001 is absent. A bundle entry replaces it
        // entirely, so the entry must keep {0} for the user code to appear.
        String strFormat = "User [{0}] is logged on successfully.";

        try {
            if (fResourceBundle != null) {
                // getString throws MissingResourceException for an absent key; catching it keeps
                // the default assigned above.
                strFormat = fResourceBundle.getString("M0010001");
            }
        } catch (MissingResourceException e) {
            // 何も起こらないけど。
        }
        // The text goes through MessageFormat, so a single quote in a bundle entry starts quoted
        // text and must be doubled to appear. The no-argument getters return their text without
        // this processing.
        MessageFormat messageFormat = new MessageFormat(strFormat);
        StringBuffer strbuf = new StringBuffer();
        // A null argument would be rendered as "null", which ZenbedexMessage prevents by rejecting
        // null first. "u001" gives "User [u001] is logged on successfully."
        messageFormat.format(new Object[] { userCode }, strbuf, null);

        return strbuf.toString();
    }

    /**
     * ログイン失敗のメッセージを生成します。
     * 
     * @return ログイン失敗のメッセージ
     */
    public String getM0010002()
    {
        String strFormat = "Log On failed. User code or password is incorrect.";

        try {
            if (fResourceBundle != null) {
                strFormat = fResourceBundle.getString("M0010002");
            }
        } catch (MissingResourceException e) {
            // 何も起こらないけど。
        }

        // Returned as stored, so braces or quotes in the bundle text appear literally.
        return strFormat;
    }

    /**
     * ログイン中に障害発生時のメッセージを取得します。
     * 
     * @return
     * ログイン中に障害発生時のメッセージ
     */
    public String getM0010003()
    {
        String strFormat = "Cannot log on to Zenbedex with system error. Please retry after a moment.";

        try {
            if (fResourceBundle != null) {
                strFormat = fResourceBundle.getString("M0010003");
            }
        } catch (MissingResourceException e) {
            // 何も起こらないけど。
        }

        // Same as M0010002: no parameters and no formatting.
        return strFormat;
    }

    /**
     * システム異常が発生していてログインできない時のメッセージを取得します。
     * 
     * @return
     * システム異常が発生していてログインできない時のメッセージ
     */
    public String getM0010004()
    {
        String strFormat = "Cannot log on to Zenbedex with system fatal error. Please retry after a moment.";

        try {
            if (fResourceBundle != null) {
                strFormat = fResourceBundle.getString("M0010004");
            }
		} catch (MissingResourceException e) {
            // 何も起こらないけど。
        }

        // The English default differs from M0010003 only by the word "fatal".
        return strFormat;
    }

    /**
     * 初期化モードでログインした時のメッセージを取得します。
     * 
     * @param userCode
     * ユーザーコード
     * @return
     * 初期化モードでログインした時のメッセージ
     */
    public String getM0010005(String userCode)
    {
        // A bundle entry for M0010005 must keep {0}, or the user code is dropped from the message.
        String strFormat = "User [{0}] is logged on as a special super user mode for initialize purpose.";

        try {
            if (fResourceBundle != null) {
                strFormat = fResourceBundle.getString("M0010005");
            }
        } catch (MissingResourceException e) {
            // 何も起こらないけど。
        }
        MessageFormat messageFormat = new MessageFormat(strFormat);
        StringBuffer strbuf = new StringBuffer();
        messageFormat.format(new Object[] { userCode }, strbuf, null);

        return strbuf.toString();
    }

    /**
     * システムで利用禁止のユーザーコードでログイン試行がされた場合のメッセージを取得します。
     * 
     * @param userCode
     * ユーザーコード
     * @return システムで利用禁止のユーザーコードでログイン試行がされた場合のメッセージ
     */
    public String getM0010011(String userCode)
    {
        String strFormat = "User [{0}] cannot log on. [{0}] is a special user code for this system.";

        try {
            if (fResourceBundle != null) {
                strFormat = fResourceBundle.getString("M0010011");
            }
        } catch (MissingResourceException e) {
            // 何も起こらないけど。
        }
        MessageFormat messageFormat = new MessageFormat(strFormat);
        StringBuffer strbuf = new StringBuffer();
        // The single argument fills both {0} occurrences: "u001" gives "User [u001] cannot log on.
        // [u001] is a special user code for this system."
        messageFormat.format(new Object[] { userCode }, strbuf, null);

        return strbuf.toString();
    }

    /**
     * 初期ユーザーの追加に成功した場合のメッセージを取得します。
     * 
     * @return 初期ユーザーの追加に成功した場合のメッセージ
     */
    public String getM0020001()
    {
        String strFormat = "Initial user is added.";

        try {
            if (fResourceBundle != null) {
                strFormat = fResourceBundle.getString("M0020001");
            }
        } catch (MissingResourceException e) {
            // 何も起こらないけど。
        }

        // Plain text; the key M0020001 overrides it when present.
        return strFormat;
    }

    /**
     * 初期データ（ユーザー以外）の追加に成功した場合のメッセージを取得します。
     * 
     * @return
     * 初期データ（ユーザー以外）の追加に成功した場合のメッセージ
     */
    public String getM0020002()
    {
        String strFormat = "Initial data is added.";

        try {
            if (fResourceBundle != null) {
                strFormat = fResourceBundle.getString("M0020002");
            }
        } catch (MissingResourceException e) {
            // 何も起こらないけど。
        }

        // Plain text; the key M0020002 overrides it when present.
        return strFormat;
    }

    /**
     * 既に初期データが登録されているのでユーザーを新規登録しない場合のメッセージを取得します。
     * 
     * @param userCount
     * ユーザー数
     * @return
     * 既に初期データが登録されているのでユーザーを新規登録しない場合のメッセージ
     */
    public String getM0020003(String userCount)
    {
        String strFormat = "Initial user is already exist. No data added. Current user count is [{0}].";

        try {
            if (fResourceBundle != null) {
                strFormat = fResourceBundle.getString("M0020003");
            }
        } catch (MissingResourceException e) {
            // 何も起こらないけど。
        }
        MessageFormat messageFormat = new MessageFormat(strFormat);
        StringBuffer strbuf = new StringBuffer();
        // userCount arrives as a String and is inserted unchanged, so "1200" stays "1200"; an
        // Integer would instead be formatted with locale grouping.
        messageFormat.format(new Object[] { userCount }, strbuf, null);

        return strbuf.toString();
    }

    /**
     * サインイン画面以外への直接アクセスでTopNavigation、SubNavigationへの遷移を必要とした際に、ログインユーザーのそれぞれへの権限が設定されていない場合に発行されるメッセージを取得します。
     * 
     * @param top
     * トップナビゲーション名
     * @return サインイン画面以外への直接アクセスでTopNavigation、SubNavigationへの遷移を必要とした際に、ログインユーザーのそれぞれへの権限が設定されていない場合に発行されるメッセージ
     */
    public String getM9010001(String top)
    {
        String strFormat = "Cannot access to this page in this condition. Navigation location is top:[{0}].";

        try {
            if (fResourceBundle != null) {
                strFormat = fResourceBundle.getString("M9010001");
            }
        } catch (MissingResourceException e) {
            // 何も起こらないけど。
        }
        MessageFormat messageFormat = new MessageFormat(strFormat);
        StringBuffer strbuf = new StringBuffer();
        // Only {0} is filled, so a bundle entry for M9010001 with {1} would show that
        // placeholder's text unchanged.
        messageFormat.format(new Object[] { top }, strbuf, null);

        return strbuf.toString();
    }

    /**
     * サインイン画面以外への直接アクセスでTopNavigation、SubNavigationへの遷移を必要とした際に、ログインユーザーのそれぞれへの権限が設定されていない場合に発行されるメッセージを取得します。
     * 
     * @param top
     * トップナビゲーション名
     * @param sub
     * サブナビゲーション名
     * @return サインイン画面以外への直接アクセスでTopNavigation、SubNavigationへの遷移を必要とした際に、ログインユーザーのそれぞれへの権限が設定されていない場合に発行されるメッセージ
     */
    public String getM9010002(String top, String sub)
    {
        String strFormat = "Cannot access to this page in this condition. Navigation location is top:[{0}], sub:[{1}].";

        try {
            if (fResourceBundle != null) {
                strFormat = fResourceBundle.getString("M9010002");
            }
        } catch (MissingResourceException e) {
            // 何も起こらないけど。
        }
        MessageFormat messageFormat = new MessageFormat(strFormat);
        StringBuffer strbuf = new StringBuffer();
        // Array position decides placement: top fills {0} and sub fills {1}, so a translated entry
        // can reorder them without code changes.
        messageFormat.format(new Object[] { top, sub }, strbuf, null);

        return strbuf.toString();
    }
}
