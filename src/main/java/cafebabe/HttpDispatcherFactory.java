package cafebabe;

import okhttp3.Dispatcher;

/**
 * OkHttp 分发器创建工厂
 *
 */
public class HttpDispatcherFactory {
    /**
     * 创建 OkHttp 分发器
     *
     * @param threadBaseName 名称（未使用）
     * @return 分发器
     */
    public static Dispatcher createDispatcher(String threadBaseName) {
        // The threadBaseName argument is not used; requests run on the shared executor.
        Dispatcher dispatcher = new Dispatcher(ThreadPoolUtils2.getExecutor());
        // At most five requests run at once across all hosts.
        dispatcher.setMaxRequests(5);
        return dispatcher;
    }
}
