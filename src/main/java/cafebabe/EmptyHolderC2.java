package cafebabe;

/**
 * 空类
 */
public final class EmptyHolderC2 {
}
