package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.net.Method;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.utils.RestfulUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SyncCloudApiUtil;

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

    /**
     * 查询设备类型的个人信息属性（是否个人设备、是否可共享），返回PersonalInfoEntity的JSON
     *
     * @param devType 设备类型
     * @param prodId 产品Id
     * @return 请求结果
     */
    static SyncResult<String> requestPersonalInfo(String devType, String prodId) {
        return RestfulUtil.syncRequest(Method.GET, CloudEnv.getCloudUrl() + "/smart-life/v2/devices/personal-info?devType="
                + devType + "&prodId=" + prodId, "", SyncCloudApiUtil.genAiLifeHeaders(), 10000);
    }
}
