package cafebabe;

/**
 * 空实现
 *
 */
public final class EmptyHolder17 {}
