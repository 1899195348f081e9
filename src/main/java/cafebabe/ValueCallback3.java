package cafebabe;

/**
 * 通用回调
 *
 */
public interface ValueCallback3<T> {
}
