package cafebabe;

/**
 * Callback that receives the result of a device operation.
 */
public interface ResultCallback8 {
    /**
     * 操作回调
     *
     * @param deviceResult 操作结果
     */
    void onResult(DeviceResult2 deviceResult);
}
