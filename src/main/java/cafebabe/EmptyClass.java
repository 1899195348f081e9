/*
 * Empty final class in the package with no members.
 */
package cafebabe;

public final class EmptyClass {}
