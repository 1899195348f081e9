package cafebabe;

/**
 * placeholder
 */
public final class Placeholder20 {}
