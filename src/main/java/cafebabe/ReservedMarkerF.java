/*
 * Declares an empty final class with no members of its own.
 */
package cafebabe;

public final class ReservedMarkerF {
}
