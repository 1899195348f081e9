/*
 * Declares a final class with no members, so instances carry no state.
 */
package cafebabe;

public final class EmptyHolder36 {
}
