/*
 * Declares a class with no fields, methods or constructors of its own.
 */
package cafebabe;

public class EmptyPlaceholder11 {}
