/*
 * Declares a final class with no members, so it holds nothing.
 */
package cafebabe;

public final class MarkerHolder {
}
