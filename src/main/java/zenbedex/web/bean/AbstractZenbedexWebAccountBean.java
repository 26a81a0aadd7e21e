package zenbedex.web.bean;

import blanco.jsf.BlancoJsfManagedBean;

/**
 * ユーザアカウントに関する画面のJavaBeansです。
 * 
 * 
 */
@BlancoJsfManagedBean(scope = "view")
public abstract class AbstractZenbedexWebAccountBean {

}
