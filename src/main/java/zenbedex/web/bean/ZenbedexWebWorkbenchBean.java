package zenbedex.web.bean;

import blanco.fw.BlancoGeneratedBy;

import java.io.Serializable;

import javax.el.ELContext;
import javax.el.ELResolver;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ViewScoped;
import javax.faces.context.FacesContext;

/**
 * 最新キーワードをセッション Bean を介して扱う Bean。
 * 
 */
@BlancoGeneratedBy(name="Blanco2g")
@ManagedBean
@ViewScoped
public class ZenbedexWebWorkbenchBean extends AbstractZenbedexWebWorkbenchBean implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/* (非 Javadoc)
	 * @see zenbedex.web.bean.AbstractZenbedexWebWorkbenchBean#setLatestKeyword(java.lang.String)
	 */
	public void setLatestKeyword(final String keyword) {
		// FacesContextを取得. 
		final FacesContext facesContext = FacesContext.getCurrentInstance();
		// ELContextを取得. 
		final ELContext elContext = facesContext.getELContext();
		// XHTMLからBeanを取得. 
		final ELResolver elResolver = facesContext.getApplication().getELResolver();
		// The setter and the getter both resolve the bean named "zenbedexWebSessionBean". Changing
		// the name in only one of them would make them read and write different beans.
		final ZenbedexWebSessionBean sessionBean = (ZenbedexWebSessionBean) elResolver.getValue(
				elContext,
				null,
				"zenbedexWebSessionBean"
			);

		super.setLatestKeyword(sessionBean, keyword);
	}

	/* (非 Javadoc)
	 * @see zenbedex.web.bean.AbstractZenbedexWebWorkbenchBean#getLatestKeyword()
	 */
	public String getLatestKeyword() {

		// FacesContextを取得. 
		final FacesContext facesContext = FacesContext.getCurrentInstance();
		// ELContextを取得. 
		final ELContext elContext = facesContext.getELContext();
		// XHTMLからBeanを取得. 
		final ELResolver elResolver = facesContext.getApplication().getELResolver();
		final ZenbedexWebSessionBean sessionBean = (ZenbedexWebSessionBean) elResolver.getValue(
				elContext,
				null,
				"zenbedexWebSessionBean"
			);

		// This bean only passes the session bean through. The keyword comes from whatever the
		// superclass reads via the session bean, not from this view's state.
		return super.getLatestKeyword(sessionBean);
	}
}
