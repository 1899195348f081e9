package cafebabe;

/**
 * Marker interface.
 *
 */
public interface ConfigMarker {}
