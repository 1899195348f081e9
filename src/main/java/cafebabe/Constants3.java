/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package cafebabe;

public final class Constants3 {
}
