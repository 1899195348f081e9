package cafebabe;

/**
 * 需要通过回调的方式获取服务器响应的模块需要实现此接口。
 */
public interface ServerResponseListener2 {
    /**
     * 获取服务器响应信息时获取到对应响应的字符串信息
     *
     * @param result 服务器响应的字符串信息
     */
    void onServerResponse(String result);
}
