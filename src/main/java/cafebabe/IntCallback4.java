package cafebabe;

/**
 * Callback that receives an integer result code.
 */
public interface IntCallback4 {
    /**
     * 回调接口
     *
     * @param result 结果code
     */
    void accept(int result);
}
