package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;

import java.util.Map;

/**
 * OpenApi请求发送接口
 */
public interface OpenApiRequester {
    /**
     * 发送OpenApi请求
     * @param method 请求类型
     * @param api 请求Api
     * @param jsonData 自定义请求Json格式数据
     * @param postParams post限定参数
     * @param callback 请求回调
     */
    void request(int method, String api, String jsonData, Map<String, ?> postParams, BaseCallback<Object> callback);
}
