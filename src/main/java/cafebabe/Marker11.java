/*
 * Declares an empty interface that has no methods or constants.
 */
package cafebabe;

public interface Marker11 {
}
