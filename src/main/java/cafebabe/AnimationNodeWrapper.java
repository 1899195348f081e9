package cafebabe;

/**
 * 包装器
 *
 */
public class AnimationNodeWrapper extends ByteArrayFilter {
    /**
     * 包装器构造函数
     *
     * @param callback 包装回调函数
     */
    public AnimationNodeWrapper(final ByteArrayCallback callback) {
        // All behaviour comes from ByteArrayFilter.
        super(callback);
    }

}
