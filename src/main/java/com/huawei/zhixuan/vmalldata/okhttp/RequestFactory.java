/*
 * Singleton entry point that hands out JSON requests and defines the callback they report to,
 * which takes the error first and the data second.
 */
package com.huawei.zhixuan.vmalldata.okhttp;

/**
 * 数据请求工厂
 */
public class RequestFactory {

    public interface ResponseCallback2<T> {
        /**
         * 接口回调
         *
         * @param t 数据
         * @param e 错误
         */
        void onResult(Throwable e, T t);
    }

    public static class RequestFactoryHolder {
        public static final RequestFactory INSTANCE = new RequestFactory();

        public static RequestFactory getInstance53() {
            return INSTANCE;
        }
    }

    public static RequestFactory getInstance() {
        return RequestFactoryHolder.getInstance53();
    }

    /**
     * 创建请求
     *
     * @param url 请求路径
     * @return 请求
     */
    public <T> Request<T> createRequest(String url) {
        // Each call returns a new JsonRequest whose response type is still unset.
        return new JsonRequest<>(url);
    }
}
