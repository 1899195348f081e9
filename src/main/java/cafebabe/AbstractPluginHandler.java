package cafebabe;

/**
 * Subclasses get the raw method name and parameter string and must answer through the callback
 * themselves.
 */
public abstract class AbstractPluginHandler {
    /**
     * 处理方法
     *
     * @param method   方法
     * @param params   参数
     * @param callback 回调
     */
    public abstract void handlePluginCall(String method, String params, ResultCallback14 callback);
}
