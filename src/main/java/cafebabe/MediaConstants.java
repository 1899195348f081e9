package cafebabe;

/**
 * Media Constants
 *
 */
public final class MediaConstants {
}
