package cafebabe;

import com.huawei.smarthome.local.faq.model.response.FaqBaseResponse;

/**
 * FAQ 查询回调接口
 */
public interface FaqCallback {

    /**
     * FAQ 查询结果回调
     *
     * @param response 应答
     * @param reqId 请求id
     */
    void onFaqLoaded(FaqBaseResponse response, int reqId);

    /**
     * 进度变化回调
     *
     * @param size 总大小
     * @param processSize 已处理的大小
     */
    void onProgressChanged2(int size, int processSize);
}
