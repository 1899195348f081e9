/*
 * Declares an empty interface with no methods to implement.
 */
package cafebabe;

public interface MarkerInterface2 {
}
