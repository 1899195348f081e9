/*
 * Reads device info from the Wi-Fi gateway on a background task. doInBackground takes the gateway
 * IP from the DHCP info, builds a URL from a configured scheme, that IP and the DeviceInfoBuilder
 * path, and sends a GET request. It then turns the response text into a BaseEntityModel through
 * the same builder. onPostExecute forwards the code, message and model to the callback.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.net.Method;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.RestfulUtil;
import com.huawei.iotplatform.appcommon.deviceadd.builder.DeviceInfoBuilder;
import com.huawei.iotplatform.appcommon.deviceadd.utils.WifiConnectUtils;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

/**
 * 获取路由器信息任务类
 */
public class GetRouterInfoTask extends BaseTask {
    public BaseCallback<BaseEntityModel> callback;

    public GetRouterInfoTask(BaseCallback<BaseEntityModel> cb) {
        this.callback = cb;
    }

    /**
     * 获取Wifi网关ip
     *
     * @return ip
     */
    private String getRouterIp() {
        String dhcpIp = WifiConnectUtils.getDhcpIpAddress(SdkConfigHolder.getAppContext());
        if (TextUtils.isEmpty(dhcpIp) || "0.0.0.0".equals(dhcpIp)) {
            return "";
        } else {
            return dhcpIp;
        }
    }

    /**
     * 向主线程通知结果
     *
     * @param syncResult 结果
     */
    public void notifyResult(SyncResult<BaseEntityModel> syncResult) {
        if (this.callback != null && syncResult != null) {
            this.callback.onResult(syncResult.getCode(), syncResult.getMsg(), syncResult.getData());
        }
    }

    @Override
    public SyncResult<BaseEntityModel> doInBackground() {
        String routerIp = getRouterIp();
        if (!TextUtils.isEmpty(routerIp)) {
            DeviceInfoBuilder builder = new DeviceInfoBuilder();
            PropertyConfigLoader loader = PropertyConfigLoader.getInstance();
            // The property value is used as the URL scheme: it is joined as scheme + "://" +
            // routerIp + builder.getUri().
            String url = loader.getProperty("domain_ailife_http");
            String suffixUrl = builder.getUri();
            SyncResult<String> syncResult = RestfulUtil.syncRequest(Method.GET,
                url + "://" + routerIp + suffixUrl, builder.getHttpTimeout(), false);
            // A null response becomes code -1, and a failed one keeps its own code and message.
            if (syncResult == null) {
                return new SyncResult<BaseEntityModel>(-1, "result is null");
            } else {
                if (!syncResult.isSuccess()) {
                    return new SyncResult<BaseEntityModel>(syncResult.getCode(), syncResult.getMsg());
                } else {
                    // Only successful responses are parsed, using the same builder that supplied
                    // the URI.
                    BaseEntityModel data =
                        builder.makeResponseEntity(syncResult.getData());
                    return new SyncResult<BaseEntityModel>(0, "GetRouterInfoTask", data);
                }
            }
        } else {
            // With no gateway address no request is sent, and the result is code -1.
            return new SyncResult<BaseEntityModel>(-1, "routerIp invalid");
        }
    }

    @Override
    public void onPostExecute(Object syncResult) {
        this.notifyResult((SyncResult<BaseEntityModel>) syncResult);
    }
}
