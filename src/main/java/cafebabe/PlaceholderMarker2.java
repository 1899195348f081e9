/*
 * Empty final class with no members, holding no state or behavior.
 */
package cafebabe;

public final class PlaceholderMarker2 {
}
