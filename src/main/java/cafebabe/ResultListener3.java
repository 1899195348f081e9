package cafebabe;

/**
 * 提供操作结果监听接口
 */
public interface ResultListener3 {
    /**
     * 操作结果回调
     *
     * @param result 操作结果
     */
    void onDataReady(DeviceResult2 result);
}
