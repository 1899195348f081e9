/*
 * Declares a final class that has no fields or methods.
 */
package cafebabe;

public final class EmptyHolder9 {
}
