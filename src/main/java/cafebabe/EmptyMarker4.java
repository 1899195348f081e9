/*
 * Declares an interface with no methods, so implementing it adds no behaviour.
 */
package cafebabe;

public interface EmptyMarker4 {
}
