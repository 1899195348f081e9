package cafebabe;

/**
 * 空壳，保留类
 */
public final class EmptyHolderTwo4 {
}
