/*
 * Stand-in for the maker's framework annotation of the same name: a marker only.
 */
package blanco.jsf;

/**
 * Marks the logic of a JSF managed bean and the scope of its concrete class.
 */
public @interface BlancoJsfManagedBean {
    String scope();
}
