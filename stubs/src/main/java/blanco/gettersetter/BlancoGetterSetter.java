/*
 * Stand-in for the maker's framework annotation of the same name: a marker only.
 */
package blanco.gettersetter;

/**
 * Marks a field whose accessors the concrete class holds.
 */
public @interface BlancoGetterSetter {
    boolean setter() default true;
}
