/*
 * Declares a final class with no fields, methods or declared constructors.
 */
package cafebabe;

public final class EmptyHolder18 {
}
