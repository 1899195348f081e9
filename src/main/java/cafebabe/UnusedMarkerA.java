package cafebabe;

/**
 * Empty class without members.
 */
public final class UnusedMarkerA {
}
