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
public class ZenbedexWebLogoffBean extends AbstractZenbedexWebLogoffBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Resolves the session bean by its EL name on each call and hands it to super.getLogoff with
	 * the current context, returning its result unchanged.
	 */
	public String getLogoff() {
		FacesContext ctx = FacesContext.getCurrentInstance();

		ELContext autoValElc = ctx.getELContext();
		ELResolver autoValRslvr = ctx.getApplication().getELResolver();

		ZenbedexWebSessionBean sessionBean = (ZenbedexWebSessionBean) autoValRslvr.getValue(autoValElc,
				null, "zenbedexWebSessionBean");

		String autoValMethodResult = super.getLogoff(ctx, sessionBean);
		return autoValMethodResult;

	}
}
