package cafebabe;

/**
 * Constants for hub
 *
 */
public final class HubConstants {
}
