/*
 * Answers a plugin call by reading the stored current gateway ID and reporting it through
 * HostHandlerManager as a success; hostId and serviceId are not used.
 */
package cafebabe;

import com.huawei.smarthome.common.db.DataBaseApi;

public class GatewayIdCallback implements PluginCallHandler2 {
    @Override
    public void handleCall(String hostId, String serviceId, PluginCallback callback) {
        String gatewayId = DataBaseApi.getInternalStorage("current_gateway_id");
        SecurityUtils2.maskValue(gatewayId);
        HostHandlerManager.getInstance().reportPluginSuccess(callback, gatewayId);
    }
}
