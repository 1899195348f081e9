package cafebabe;

/**
 * Header of a timed media description; mediaType is the type code reported by
 * {@link TimedMedia#getMediaType()} (1 is a timed action sequence, 2 is multi-track).
 */
public class MediaHeader {
    public int mediaType;
}
