/*
 * Registers the empty account base as a serializable, view-scoped JSF managed bean whose only
 * member is serialVersionUID.
 */
package zenbedex.web.bean;

import blanco.fw.BlancoGeneratedBy;

import java.io.Serializable;

import javax.faces.bean.ManagedBean;
import javax.faces.bean.ViewScoped;

@BlancoGeneratedBy(name = "Blanco2g")
@ManagedBean
@ViewScoped
public class ZenbedexWebAccountBean extends AbstractZenbedexWebAccountBean implements Serializable {

	private static final long serialVersionUID = 1L;

}
