/*
 * Stand-in for the maker's framework annotation of the same name: a marker only.
 */
package blanco.noop;

/**
 * Marks a class that the generator leaves alone.
 */
public @interface BlancoNoop {
}
