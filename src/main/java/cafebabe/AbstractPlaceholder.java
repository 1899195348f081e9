/*
 * Declares an empty abstract base class with no fields or methods.
 */
package cafebabe;

public abstract class AbstractPlaceholder {}
