/*
 * Marker interface with no members.
 */
package cafebabe;

public interface EmptyMarker {
}
