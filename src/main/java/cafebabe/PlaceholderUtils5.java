/*
 * Final class with no members, so it offers no behavior.
 */
package cafebabe;

public final class PlaceholderUtils5 {
}
