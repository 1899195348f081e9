package cafebabe;

/**
 * Constants for network
 *
 */
public final class NetworkConstants {
}
