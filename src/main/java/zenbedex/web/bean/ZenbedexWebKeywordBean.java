/*
 * Exposes the keyword as a plain JSF property. Each accessor looks up the workbench bean by its EL
 * name through the current FacesContext and passes it to the inherited method that takes it as a
 * parameter. Both accessors need an active FacesContext.
 */
package zenbedex.web.bean;

import blanco.fw.BlancoGeneratedBy;

import java.io.Serializable;

import javax.el.ELContext;
import javax.el.ELResolver;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ViewScoped;
import javax.faces.context.FacesContext;

@BlancoGeneratedBy(name = "Blanco2g")
@ManagedBean
@ViewScoped
public class ZenbedexWebKeywordBean extends AbstractZenbedexWebKeywordBean implements Serializable {

	private static final long serialVersionUID = 1L;

	public void setKeyword(String newKeyword) {
		FacesContext ctx = FacesContext.getCurrentInstance();
		ELContext elContext = ctx.getELContext();
		ELResolver elResolver = ctx.getApplication().getELResolver();

		// The lookup runs on every call, so this serializable bean keeps no reference to the
		// workbench bean.
		ZenbedexWebWorkbenchBean workbenchBean = (ZenbedexWebWorkbenchBean) elResolver.getValue(
				elContext, null, "zenbedexWebWorkbenchBean");
		super.setKeyword(workbenchBean, newKeyword);
	}

	public String getKeyword() {
		FacesContext ctx = FacesContext.getCurrentInstance();
		ELContext elContext = ctx.getELContext();
		ELResolver elResolver = ctx.getApplication().getELResolver();

		ZenbedexWebWorkbenchBean workbenchBean = (ZenbedexWebWorkbenchBean) elResolver.getValue(
				elContext, null, "zenbedexWebWorkbenchBean");

		return super.getKeyword(workbenchBean);
	}
}
