/*
 * Declares an empty final class with nothing inside it.
 */
package cafebabe;

public final class ReservedMarkerC {
}
