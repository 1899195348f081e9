package cafebabe;

/**
 * 结果回调
 *
 */
public interface ResultCallback15<T> {
    /**
     * 请求的结果
     *
     * @param retCode 返回码
     * @param message 返回的消息
     * @param data    响应内容
     */
    void onResult(int retCode, String message, T data);
}
