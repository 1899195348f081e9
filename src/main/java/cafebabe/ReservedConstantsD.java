/*
 * Declares an empty final class with no members of any kind.
 */
package cafebabe;

public final class ReservedConstantsD {}
