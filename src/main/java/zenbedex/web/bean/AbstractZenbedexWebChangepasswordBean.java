package zenbedex.web.bean;

import blanco.jsf.BlancoJsfManagedBean;

/**
 * パスワード変更に関する画面のJavaBeansです。
 * 
 * 
 */
@BlancoJsfManagedBean(scope = "view")
public abstract class AbstractZenbedexWebChangepasswordBean {

}
