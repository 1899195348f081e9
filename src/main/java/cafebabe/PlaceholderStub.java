package cafebabe;

/**
 * 占位类。
 */
public final class PlaceholderStub {
}
