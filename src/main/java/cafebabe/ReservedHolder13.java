/*
 * Declares a final class with no members of its own.
 */
package cafebabe;

public final class ReservedHolder13 {
}
