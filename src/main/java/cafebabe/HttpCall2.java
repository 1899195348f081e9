package cafebabe;

import java.io.IOException;

import okhttp3.Request;
import retrofit2.Response;

/**
 * HttpCall接口
 *
 */
public interface HttpCall2<T> extends Cloneable {
    /**
     * 获取请求
     *
     * @return 请求
     */
    Request request();

    /**
     * 执行
     *
     * @return 返回api响应
     * @throws IOException 抛出IOException异常
     */
    Response<T> execute() throws IOException;

    /**
     * 异步请求
     *
     * @param callback API回调接口
     */
    void enqueue(ApiCallback<T> callback);

    /**
     * 取消
     */
    void cancel();

    /**
     * 是否已经取消
     *
     * @return 返回true:已经被取消，返回false:未被取消
     */
    boolean isCanceled();

    /**
     * 复制
     *
     * @return 复制的httpCall
     */
    HttpCall2<T> clone();
}
