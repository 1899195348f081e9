/*
 * Declares an empty interface with no methods or constants.
 */
package cafebabe;

public interface Marker {
}
