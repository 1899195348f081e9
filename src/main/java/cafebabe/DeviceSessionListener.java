package cafebabe;

/**
 * 设备会话监听
 *
 */
public interface DeviceSessionListener extends MarkerInterface12 {
    /**
     * onDeviceUpdate
     *
     * @param data
     * @param dpId
     */
    void onDeviceUpdate(String data, String dpId);

    /**
     * onRefresh
     */
    void onRefresh();

    /**
     * getDevId
     *
     * @return String
     */
    String getDevId();

    /**
     * onError
     *
     * @param code
     */
    void onError(String code);
}
