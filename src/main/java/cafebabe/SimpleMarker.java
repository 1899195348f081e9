/*
 * Marker interface with no methods; it carries no behaviour of its own.
 */
package cafebabe;

public interface SimpleMarker {
}
