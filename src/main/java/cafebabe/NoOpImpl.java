/*
 * Implements MarkerInterface9 without adding any members of its own.
 */
package cafebabe;

public class NoOpImpl implements MarkerInterface9 {
}
