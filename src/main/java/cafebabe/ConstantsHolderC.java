/*
 * Final class with no members, holding neither constants nor state.
 */
package cafebabe;

public final class ConstantsHolderC {}
