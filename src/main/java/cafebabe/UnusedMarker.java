/*
 * Final class with no members, so it holds no state and has no behaviour.
 */
package cafebabe;

public final class UnusedMarker {
}
