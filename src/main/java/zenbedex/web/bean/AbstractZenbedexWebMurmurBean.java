package zenbedex.web.bean;

import blanco.jsf.BlancoJsfManagedBean;

/**
 * つぶやきの一覧に関する画面のJavaBeansです。
 * 
 * 
 */
@BlancoJsfManagedBean(scope = "view")
public abstract class AbstractZenbedexWebMurmurBean {

}
