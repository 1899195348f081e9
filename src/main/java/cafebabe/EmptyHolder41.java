/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package cafebabe;

public final class EmptyHolder41 {
}
