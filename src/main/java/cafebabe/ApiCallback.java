package cafebabe;

import retrofit2.Response;

/**
 * API接口回调
 *
 */
public interface ApiCallback<T> {
    /**
     * 请求失败
     *
     * @param call 请求
     * @param t 异常对象
     */
    void onFailure(HttpCall2<T> call, Throwable t);

    /**
     * 请求成功响应
     *
     * @param call 请求
     * @param response 响应对象
     */
    void onResponse(HttpCall2<T> call, Response<T> response);
}
