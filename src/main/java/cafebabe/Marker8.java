/*
 * Empty interface with no methods, usable only as a type tag.
 */
package cafebabe;

public interface Marker8 {
}
