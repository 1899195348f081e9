package cafebabe;

/**
 * Declares no methods; it tags the entries TaskRegistry keeps (dialog providers among them).
 */
public interface HomeSwitcherMarker {
}
