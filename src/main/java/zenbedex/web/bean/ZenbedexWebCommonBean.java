/*
 * View-scoped bean that pages use for navigation: each public method looks up the session bean
 * through EL under the name zenbedexWebSessionBean and passes it, with the current FacesContext,
 * to the inherited method that builds the list. The parent's getSubNavigation casts itself to this
 * class to call getTopNavigation, so the two classes depend on each other.
 */
package zenbedex.web.bean;

import blanco.fw.BlancoGeneratedBy;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;

import javax.el.ELContext;
import javax.el.ELResolver;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ViewScoped;
import javax.faces.context.FacesContext;

import zenbedex.navigation.ZenbedexNavigationItem;

/**
 * （一部を除く）画面群に共通する処理を行うクラスです。
 */
@BlancoGeneratedBy(name = "Blanco2g")
@ManagedBean
@ViewScoped
public class ZenbedexWebCommonBean extends AbstractZenbedexWebCommonBean implements Serializable {
	private static final long serialVersionUID = 1L;

    public List<ZenbedexNavigationItem> getTopNavigation(String currentNavigationName) throws IOException {
        // FacesContext.getCurrentInstance is bound to the current request thread, so these methods
        // work only while a JSF request is being processed.
        FacesContext ctx = FacesContext.getCurrentInstance();
        //SessionアドレスからmanjyuWebSessionBeanを取得
        ELContext elContext = ctx.getELContext();
        ELResolver elResolver = ctx.getApplication().getELResolver();
        // The session bean is found through EL by its managed-bean name rather than injected, so
        // renaming ZenbedexWebSessionBean or its bean name breaks this lookup.
        final ZenbedexWebSessionBean sessionBean = (ZenbedexWebSessionBean) elResolver.getValue(elContext, null, "zenbedexWebSessionBean");
        
    	return super.getTopNavigation(ctx, sessionBean, currentNavigationName);
    }

    public List<ZenbedexNavigationItem> getSubNavigation(String topNavigationName, String subNavigationName) throws IOException {
        FacesContext ctx = FacesContext.getCurrentInstance();
        //SessionアドレスからmanjyuWebSessionBeanを取得
        ELContext elContext = ctx.getELContext();
        ELResolver elResolver = ctx.getApplication().getELResolver();
        final ZenbedexWebSessionBean sessionBean = (ZenbedexWebSessionBean) elResolver.getValue(elContext, null, "zenbedexWebSessionBean");
        
    	return super.getSubNavigation(ctx, sessionBean, topNavigationName, subNavigationName);
    }
}
