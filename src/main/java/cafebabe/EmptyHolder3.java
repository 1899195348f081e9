/*
 * Declares a final class with an empty body and no state.
 */
package cafebabe;

public final class EmptyHolder3 {
}
