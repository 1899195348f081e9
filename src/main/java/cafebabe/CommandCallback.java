package cafebabe;

/**
 * 设备命令结果回调
 */
public interface CommandCallback {
    /**
     * @param responseCode result code, 0 on success
     * @param service service the command was sent to
     * @param data response data
     */
    void onResult(int responseCode, String service, String data);
}
