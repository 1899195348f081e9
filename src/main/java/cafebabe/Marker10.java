/*
 * Declares an empty interface with no methods, usable only as a type marker.
 */
package cafebabe;

public interface Marker10 {
}
