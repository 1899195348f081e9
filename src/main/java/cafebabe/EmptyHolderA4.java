package cafebabe;

/**
 * 空类
 */
public final class EmptyHolderA4 {
}
