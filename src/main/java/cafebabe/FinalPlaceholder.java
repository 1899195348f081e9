package cafebabe;

/**
 * Final with no members, so it can neither be extended nor hold state.
 */
public final class FinalPlaceholder {}
