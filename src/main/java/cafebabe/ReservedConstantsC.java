/*
 * Declares an empty final class that defines no fields or methods.
 */
package cafebabe;

public final class ReservedConstantsC {}
