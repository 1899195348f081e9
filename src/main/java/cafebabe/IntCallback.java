package cafebabe;

/**
 * 接收整型数据
 */
public interface IntCallback {
    /**
     * 回调
     * @param result：传入数据
     */
    void onResult2(int result);
}
