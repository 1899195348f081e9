package cafebabe;

/**
 * Empty placeholder class.
 */
public final class PlaceholderHolder17 {}
