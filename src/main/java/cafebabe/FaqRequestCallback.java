package cafebabe;

import com.huawei.smarthome.local.faq.model.response.FaqBaseResponse;

/**
 * FAQ 请求回调
 */
public interface FaqRequestCallback {
    /**
     * @param errorCode error code
     * @param businessFlag flag of the request that failed
     */
    void onError(int errorCode, int businessFlag);

    /**
     * @param requestId request id
     * @param baseResponse parsed response
     * @param businessFlag flag of the request
     */
    void onResponse(int requestId, FaqBaseResponse baseResponse, int businessFlag);
}
