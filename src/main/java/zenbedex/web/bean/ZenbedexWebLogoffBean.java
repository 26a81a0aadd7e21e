/*
 * Turns a read of the logoff property into a call. It resolves the session bean by its EL name
 * from the current FacesContext, passes both to the inherited getLogoff and returns that method's
 * result.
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
public class ZenbedexWebLogoffBean extends AbstractZenbedexWebLogoffBean implements Serializable {

	private static final long serialVersionUID = 1L;

	public String getLogoff() {
		FacesContext ctx = FacesContext.getCurrentInstance();

		ELContext elContext = ctx.getELContext();
		ELResolver elResolver = ctx.getApplication().getELResolver();

		ZenbedexWebSessionBean sessionBean = (ZenbedexWebSessionBean) elResolver.getValue(elContext,
				null, "zenbedexWebSessionBean");

		return super.getLogoff(ctx, sessionBean);

	}
}
