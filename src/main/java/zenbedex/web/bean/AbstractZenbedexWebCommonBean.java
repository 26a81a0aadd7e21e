package zenbedex.web.bean;

import blanco.fw.BlancoInject;
import blanco.jsf.BlancoJsfManagedBean;

import java.io.IOException;
import java.util.List;

import javax.faces.context.FacesContext;

import zenbedex.ZenbedexConstants;
import zenbedex.message.ZenbedexMessage;
import zenbedex.navigation.ZenbedexNavigationItem;
import zenbedex.navigation.ZenbedexNavigationUtil;

/**
 * （一部を除く）画面群に共通する処理を行うクラスです。
 */
@BlancoJsfManagedBean(scope = "view")
public abstract class AbstractZenbedexWebCommonBean {
    /**
     * メッセージクラス。
     */
    protected final ZenbedexMessage msg = new ZenbedexMessage();

    public String getVersion() {
        return ZenbedexConstants.getVersion();
    }

    /**
     * トップナビゲーションの項目一覧を取得します。
     * 
     * @param ctx
     *            FacescContext。
     * @param sessionBean
     *            ZenbedexWebSessionBeanインスタンス。
     * @param currentNavigationName
     *            現在使用しているnavigation-nameの要素。
     * @return トップナビゲーションの項目一覧。
     * @throws IOException
     *             I/O例外。
     */
    protected List<ZenbedexNavigationItem> getTopNavigation(
            @BlancoInject FacesContext ctx, @BlancoInject ZenbedexWebSessionBean sessionBean
            , String currentNavigationName) 
    throws IOException {
        // The visibility check below runs after both marking steps, so it sees the item as
        // adjusted for this session.
        final List<ZenbedexNavigationItem> itemList = ZenbedexNavigationUtil.getTopNavigation();
        ZenbedexNavigationUtil.markAsCurrentNavigationItem(itemList, currentNavigationName);
        ZenbedexNavigationUtil.markBySessionInformation(sessionBean, itemList);

        final ZenbedexNavigationItem item = ZenbedexNavigationUtil.selectNavigationItem(itemList,
                currentNavigationName);
        // Requesting an item that is not visible stops page building with an exception that
        // carries the requested name.
        if (!item.getVisible()) {
            // TODO アプリケーションを終了する
            throw new IllegalArgumentException(msg.getM9010001(currentNavigationName));
        }
        return itemList;
    }

    /**
     * 個別ページで用いるサブナビゲーションの項目一覧を取得します。
     * 
     * @param ctx
     *            FacescContext。
     * @param sessionBean
     *            ZenbedexWebSessionBeanインスタンス。
     * @param topNavigationName
     *            トップナビゲーションの何に属しているのかを示すパラメータ。
     * @param subNavigationName
     *            現在チェックに使用しているnavigation-nameの要素。
     * @return サブナビゲーションの項目一覧。
     * @throws IOException
     *             I/O例外。
     */
    protected List<ZenbedexNavigationItem> getSubNavigation(
            @BlancoInject FacesContext ctx, @BlancoInject ZenbedexWebSessionBean sessionBean
            , String topNavigationName, String subNavigationName) 
    throws IOException {
        // This casts this to ZenbedexWebCommonBean, so only that subclass can call this method; any
        // other subclass gets ClassCastException. Going through the public top-level method also
        // applies the visibility check to topNavigationName before any sub item is examined.
        final List<ZenbedexNavigationItem> itemList =
            ZenbedexNavigationUtil.drillInNavigation(((ZenbedexWebCommonBean) this).getTopNavigation(topNavigationName),
                    topNavigationName);
        ZenbedexNavigationUtil.markAsCurrentNavigationItem(itemList, subNavigationName);
        ZenbedexNavigationUtil.markBySessionInformation(sessionBean, itemList);

        final ZenbedexNavigationItem item = ZenbedexNavigationUtil.selectNavigationItem(itemList,
                subNavigationName);
        if (!item.getVisible()) {
            // TODO アプリケーションを終了する
            throw new IllegalArgumentException(msg.getM9010002(topNavigationName,
                    subNavigationName));
        }
        return itemList;
    }

    /**
     * 改行文字を返します。
     * 
     * @return 改行文字（{@code \n}固定）。
     */
    public String getRawNewLine() {
        // This is always "\n", independent of the platform line separator.
        return "\n";
    }
}
