/*
 * Final class with no members.
 */
package cafebabe;

public final class EmptyHolderA2 {}
