/*
 * Defines an empty final class that has no fields or methods of its own.
 */
package cafebabe;

public final class EmptyMarker13 {
}
