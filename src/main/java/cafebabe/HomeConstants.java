package cafebabe;

/**
 * Constants holder that is never instantiated.
 */
public final class HomeConstants {
}
