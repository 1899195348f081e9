package cafebabe;

/**
 * Callback giving a URL with a string callback.
 */
public interface ResultCallback30 {
    /**
     * 结果回调
     *
     * @param url URL
     * @param callback 回调信息
     */
    void onResult(String url, StringCallback callback);
}
