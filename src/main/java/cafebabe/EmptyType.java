/*
 * Declares a final class with no members, usable only as a marker type.
 */
package cafebabe;

public final class EmptyType {
}
