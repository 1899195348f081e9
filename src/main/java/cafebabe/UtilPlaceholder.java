/*
 * Empty final class with no members, holding no code or state.
 */
package cafebabe;

public final class UtilPlaceholder {
}
