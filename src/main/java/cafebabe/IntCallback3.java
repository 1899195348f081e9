package cafebabe;

/**
 * 整型值回调
 *
 */
public interface IntCallback3 {

    /**
     * 接收整型值
     *
     */
    void accept(int value);
}
