/*
 * Declares an empty final class in the cafebabe package with no members.
 */
package cafebabe;

public final class EmptyHolderTwo5 {
}
