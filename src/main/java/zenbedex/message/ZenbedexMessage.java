/*
 * Builds the texts for login, initial-setup and navigation-permission messages, first as plain
 * strings and then as JSF FacesMessage objects. Each getM method rejects a null argument, gets the
 * localized or built-in text from the helper held in fBundle, and puts the bracketed message code
 * plus a space in front of it. Each getFacesM method repeats the null check, calls its getM
 * counterpart and wraps the result with a fixed severity. No call order is required, and the
 * helper created once per instance is the only state.
 */
package zenbedex.message;

import javax.faces.application.FacesMessage;

/**
 * Zenbedex system 専用のFacesMessage生成クラスです。
 * メッセージリソースから指定した条件に沿ったメッセージを生成します。
 */
public class ZenbedexMessage
{
    /**
     * Set only by the constructor and never reassigned. It is protected, so subclasses read the
     * same helper, which is always the no-argument one loading the bundle for the JVM default
     * locale.
     */
    protected final ZenbedexMessageResourceBundle	fBundle;

    /**
     * The bundle is loaded once, here. A missing bundle does not throw; the helper then falls back
     * to its built-in English texts.
     */
    public ZenbedexMessage()
    {
        fBundle = new ZenbedexMessageResourceBundle();
    }

    /*********************************************************************
     * String用のメッセージ生成メソッド
     *********************************************************************/
    /**
     * ログイン成功のメッセージを取得します。
     * 
     * @param userCode
     * ユーザーコード
     * @return ログイン成功のメッセージ
     */
    public String getM0010001(String userCode)
    {
        // The check runs before the helper is used, so a null user code fails with an
        // IllegalArgumentException naming this method and arg0 instead of being formatted as the
        // text "null".
        if (userCode == null) {
            throw new IllegalArgumentException("メソッド[getM0010001]のパラメータ[arg0]にnullが与えられました。しかし、このパラメータにnullを与えることはできません。");
        }

        // The code prefix is added here, not taken from the bundle, so it stays even when a bundle
        // entry replaces the text. For example, "u001" with no bundle loaded gives "[M0010001]
        // User [u001] is logged on successfully."
        return "[M0010001] " + fBundle.getM0010001(userCode);
    }

    /**
     * ログイン失敗のメッセージを取得します。
     * 
     * @return ログイン失敗のメッセージ
     */
    public String getM0010002()
    {
        // Takes no argument, so there is nothing to validate; the helper's text only gets the
        // prefix.
        return "[M0010002] " + fBundle.getM0010002();
    }

    /**
     * ログイン中に障害発生時のメッセージを取得します。
     * 
     * @return
     * ログイン中に障害発生時のメッセージ
     */
    public String getM0010003()
    {
        return "[M0010003] " + fBundle.getM0010003();
    }

    /**
     * システム異常が発生していてログインできない時のメッセージを取得します。
     * 
     * @return
     * システム異常が発生していてログインできない時のメッセージ
     */
    public String getM0010004()
    {
        return "[M0010004] " + fBundle.getM0010004();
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
        if (userCode == null) {
            throw new IllegalArgumentException("メソッド[getM0010005]のパラメータ[arg0]にnullが与えられました。しかし、このパラメータにnullを与えることはできません。");
        }

        // Same shape as getM0010001, but the text is the initialize-mode one, e.g. "[M0010005]
        // User [u001] is logged on as a special super user mode for initialize purpose."
        return "[M0010005] " + fBundle.getM0010005(userCode);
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
        if (userCode == null) {
            throw new IllegalArgumentException("メソッド[getM0010011]のパラメータ[arg0]にnullが与えられました。しかし、このパラメータにnullを与えることはできません。");
        }

        // The one user code fills both placeholders of the default text: "u001" gives "[M0010011]
        // User [u001] cannot log on. [u001] is a special user code for this system."
        return "[M0010011] " + fBundle.getM0010011(userCode);
    }

    /**
     * 初期ユーザーの追加に成功した場合のメッセージを取得します。
     * 
     * @return 初期ユーザーの追加に成功した場合のメッセージ
     */
    public String getM0020001()
    {
        return "[M0020001] " + fBundle.getM0020001();
    }

    /**
     * 初期データ（ユーザー以外）の追加に成功した場合のメッセージを取得します。
     * 
     * @return
     * 初期データ（ユーザー以外）の追加に成功した場合のメッセージ
     */
    public String getM0020002()
    {
        return "[M0020002] " + fBundle.getM0020002();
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
        if (userCount == null) {
            throw new IllegalArgumentException("メソッド[getM0020003]のパラメータ[arg0]にnullが与えられました。しかし、このパラメータにnullを与えることはできません。");
        }

        // The count must already be a string, e.g. "3" gives "... Current user count is [3].";
        // callers convert the number themselves.
        return "[M0020003] " + fBundle.getM0020003(userCount);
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
        if (top == null) {
            throw new IllegalArgumentException("メソッド[getM9010001]のパラメータ[arg0]にnullが与えられました。しかし、このパラメータにnullを与えることはできません。");
        }

        return "[M9010001] " + fBundle.getM9010001(top);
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
        // top is checked before sub, so when both are null the exception names arg0.
        if (top == null) {
            throw new IllegalArgumentException("メソッド[getM9010002]のパラメータ[arg0]にnullが与えられました。しかし、このパラメータにnullを与えることはできません。");
        }
        if (sub == null) {
            throw new IllegalArgumentException("メソッド[getM9010002]のパラメータ[arg1]にnullが与えられました。しかし、このパラメータにnullを与えることはできません。");
        }

        // Argument order matters: top fills {0} and sub fills {1}, e.g. "admin" and "users" give
        // "[M9010002] ... top:[admin], sub:[users]."
        return "[M9010002] " + fBundle.getM9010002(top, sub);
    }

    /*********************************************************************
     * FacesMessage用のメッセージ生成メソッド
     *********************************************************************/
    /**
     * ログイン成功のメッセージを取得します。
     * 
     * @param userCode
     * ユーザーコード
     * @return ログイン成功のメッセージ
     */
    public FacesMessage getFacesM0010001(String userCode)
    {
        // This check repeats the one in getM0010001 so that the exception names getFacesM0010001,
        // the method the caller actually used. Without it, null would still be rejected, but under
        // the inner method's name.
        if (userCode == null) {
            throw new IllegalArgumentException("メソッド[getFacesM0010001]のパラメータ[arg0]にnullが与えられました。しかし、このパラメータにnullを与えることはできません。");
        }

        // The prefixed text becomes the summary and the detail is null. The severity is fixed per
        // code: INFO here, as for initialize-mode login and both initial-data successes.
        return new FacesMessage(FacesMessage.SEVERITY_INFO, getM0010001(userCode), null);
    }

    /**
     * ログイン失敗のメッセージを取得します。
     * 
     * @return ログイン失敗のメッセージ
     */
    public FacesMessage getFacesM0010002()
    {
        // A failed login is WARN, a fault during login (M0010003) is ERROR, and a system fault
        // that blocks login (M0010004) is FATAL.
        return new FacesMessage(FacesMessage.SEVERITY_WARN, getM0010002(), null);
    }

    /**
     * ログイン中に障害発生時のメッセージを取得します。
     * 
     * @return
     * ログイン中に障害発生時のメッセージ
     */
    public FacesMessage getFacesM0010003()
    {
        return new FacesMessage(FacesMessage.SEVERITY_ERROR, getM0010003(), null);
    }

    /**
     * システム異常が発生していてログインできない時のメッセージを取得します。
     * 
     * @return
     * システム異常が発生していてログインできない時のメッセージ
     */
    public FacesMessage getFacesM0010004()
    {
        return new FacesMessage(FacesMessage.SEVERITY_FATAL, getM0010004(), null);
    }

    /**
     * 初期化モードでログインした時のメッセージを取得します。
     * 
     * @param userCode
     * ユーザーコード
     * @return
     * 初期化モードでログインした時のメッセージ
     */
    public FacesMessage getFacesM0010005(String userCode)
    {
        if (userCode == null) {
            throw new IllegalArgumentException("メソッド[getFacesM0010005]のパラメータ[arg0]にnullが与えられました。しかし、このパラメータにnullを与えることはできません。");
        }

        // Initialize-mode login is INFO, the same as a normal login success.
        return new FacesMessage(FacesMessage.SEVERITY_INFO, getM0010005(userCode), null);
    }

    /**
     * システムで利用禁止のユーザーコードでログイン試行がされた場合のメッセージを取得します。
     * 
     * @param userCode
     * ユーザーコード
     * @return システムで利用禁止のユーザーコードでログイン試行がされた場合のメッセージ
     */
    public FacesMessage getFacesM0010011(String userCode)
    {
        if (userCode == null) {
            throw new IllegalArgumentException("メソッド[getFacesM0010011]のパラメータ[arg0]にnullが与えられました。しかし、このパラメータにnullを与えることはできません。");
        }

        // A login attempt with a forbidden user code is reported as WARN, not ERROR.
        return new FacesMessage(FacesMessage.SEVERITY_WARN, getM0010011(userCode), null);
    }

    /**
     * 初期ユーザーの追加に成功した場合のメッセージを取得します。
     * 
     * @return 初期ユーザーの追加に成功した場合のメッセージ
     */
    public FacesMessage getFacesM0020001()
    {
        return new FacesMessage(FacesMessage.SEVERITY_INFO, getM0020001(), null);
    }

    /**
     * 初期データ（ユーザー以外）の追加に成功した場合のメッセージを取得します。
     * 
     * @return 初期データ（ユーザー以外）の追加に成功した場合のメッセージ
     */
    public FacesMessage getFacesM0020002()
    {
        return new FacesMessage(FacesMessage.SEVERITY_INFO, getM0020002(), null);
    }

    /**
     * 既に初期データが登録されているのでユーザーを新規登録しない場合のメッセージを取得します。
     * 
     * @param userCount
     * ユーザー数
     * @return
     * 既に初期データが登録されているのでユーザーを新規登録しない場合のメッセージ
     */
    public FacesMessage getFacesM0020003(String userCount)
    {
        if (userCount == null) {
            throw new IllegalArgumentException("メソッド[getFacesM0020003]のパラメータ[arg0]にnullが与えられました。しかし、このパラメータにnullを与えることはできません。");
        }

        // Existing initial data is WARN because nothing was added, although nothing failed either.
        return new FacesMessage(FacesMessage.SEVERITY_WARN, getM0020003(userCount), null);
    }

    /**
     * サインイン画面以外への直接アクセスでTopNavigation、SubNavigationへの遷移を必要とした際に、ログインユーザーのそれぞれへの権限が設定されていない場合に発行されるメッセージを取得します。
     * 
     * @param top
     * トップナビゲーション名
     * @return サインイン画面以外への直接アクセスでTopNavigation、SubNavigationへの遷移を必要とした際に、ログインユーザーのそれぞれへの権限が設定されていない場合に発行されるメッセージ
     */
    public FacesMessage getFacesM9010001(String top)
    {
        if (top == null) {
            throw new IllegalArgumentException("メソッド[getFacesM9010001]のパラメータ[arg0]にnullが与えられました。しかし、このパラメータにnullを与えることはできません。");
        }

        // Both navigation-permission messages, top-only and top plus sub, use WARN.
        return new FacesMessage(FacesMessage.SEVERITY_WARN, getM9010001(top), null);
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
    public FacesMessage getFacesM9010002(String top, String sub)
    {
        // As in getM9010002, top is checked first, so arg0 is reported when both are null.
        if (top == null) {
            throw new IllegalArgumentException("メソッド[getFacesM9010002]のパラメータ[arg0]にnullが与えられました。しかし、このパラメータにnullを与えることはできません。");
        }
        if (sub == null) {
            throw new IllegalArgumentException("メソッド[getFacesM9010002]のパラメータ[arg1]にnullが与えられました。しかし、このパラメータにnullを与えることはできません。");
        }

        return new FacesMessage(FacesMessage.SEVERITY_WARN, getM9010002(top, sub), null);
    }
}
