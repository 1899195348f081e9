/*
 * Declares an empty final class with no members; nothing can extend it.
 */
package cafebabe;

public final class ReservedHolder16 {
}
