/*
 * Declares an interface with no methods, so implementing it adds no behavior.
 */
package cafebabe;

public interface MarkerInterface9 {
}
