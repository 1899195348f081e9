/*
 * Declares an empty interface with no methods, usable only as a type tag.
 */
package cafebabe;

public interface MarkerInterface14 {
}
