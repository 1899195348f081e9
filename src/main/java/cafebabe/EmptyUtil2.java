/*
 * Declares an empty final class with no members at all.
 */
package cafebabe;

public final class EmptyUtil2 {}
