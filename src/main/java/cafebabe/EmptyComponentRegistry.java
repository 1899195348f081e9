package cafebabe;

/**
 * 空实现的 ComponentRegistry
 *
 */
public final class EmptyComponentRegistry implements ComponentRegistry {
}
