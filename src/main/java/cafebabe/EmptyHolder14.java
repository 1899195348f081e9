package cafebabe;

/**
 * 空类
 *
 */

public final class EmptyHolder14 {
}
