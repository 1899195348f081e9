/*
 * Declares an empty final class containing no fields or methods.
 */
package cafebabe;

public final class ReservedConstantsE {}
