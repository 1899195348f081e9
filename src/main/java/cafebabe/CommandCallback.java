package cafebabe;

/**
 * 设备命令结果回调
 * <p>
 * The speaker command callback handed to BleSessionManager2.sendRequest, so it is a
 * ResultCallback18.
 */
public interface CommandCallback extends ResultCallback18 {
    /**
     * @param responseCode result code, 0 on success
     * @param service service the command was sent to
     * @param data response data
     */
    @Override
    void onResult(int responseCode, String service, String data);
}
