package zenbedex.web.bean;

import blanco.jsf.BlancoJsfManagedBean;

/**
 * ヘルプに関する画面のJavaBeansです。
 * 
 * 
 */
@BlancoJsfManagedBean(scope = "view")
public abstract class AbstractZenbedexWebHelpBean {

}
