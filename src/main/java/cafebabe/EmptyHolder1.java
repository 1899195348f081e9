/*
 * Declares a final class with no members.
 */
package cafebabe;

public final class EmptyHolder1 {
}
