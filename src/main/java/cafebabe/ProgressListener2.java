package cafebabe;

/**
 * 进度回调
 */
public interface ProgressListener2 extends IndexCallback {
    /**
     * 进度变化时调用
     *
     * @param total 总数
     * @param index 当前索引
     */
    void onProgress(int total, int index);
}
