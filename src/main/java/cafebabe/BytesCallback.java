package cafebabe;

/**
 * Callback that receives a raw byte array response.
 */
public interface BytesCallback {
    /**
     * API 回调
     *
     * @param response 返回的字节数据
     */
    void onBytesReceived(byte[] response);
}
