/*
 * Declares an empty final class with no fields or methods.
 */
package cafebabe;

public final class ReservedPlaceholder {}
