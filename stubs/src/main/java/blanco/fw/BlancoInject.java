/*
 * Stand-in for the maker's framework annotation of the same name: a marker only.
 */
package blanco.fw;

/**
 * Marks a parameter that the concrete class hands in.
 */
public @interface BlancoInject {
}
