package cafebabe;

import com.huawei.smarthome.local.faq.model.response.FaqBaseResponse;

/**
 * Callback through which FaqApi hands its request results to the FAQ presenters.
 */
public interface PresenterCallback {
    /**
     * 请求成功回调
     *
     * @param resultCode 结果码
     * @param baseResponse 响应
     * @param resultFlag 业务标识
     */
    void onRequestSuccess(int resultCode, FaqBaseResponse baseResponse, int resultFlag);

    /**
     * 请求失败回调
     *
     * @param resultCode 结果码
     * @param resultFlag 业务标识
     */
    void onRequestFailure(int resultCode, int resultFlag);

    /**
     * 错误回调
     *
     * @param errorCode 错误码
     * @param businessFlag 业务标识
     */
    void onError(int errorCode, int businessFlag);
}
