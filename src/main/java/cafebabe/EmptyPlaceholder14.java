/*
 * Declares a final class with no fields, methods or explicit constructor.
 */
package cafebabe;

public final class EmptyPlaceholder14 {
}
