/*
 * Answers plugin calls for a single function, "getVoiceInquiryDeviceInfo", which turns a JSON list
 * of product ids into a JSON array of display info. For each id that has a MainHelpEntity it emits
 * the id, an icon URL and a localized spread name, then returns the array through
 * CallbackResponder. Any other function name, or a missing "supportDevice" argument, is answered
 * with error -1001.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.constants.IotHostManager;

import java.util.List;

public class PluginFunctionHandler implements PluginCallHandler2 {
    public static final String TAG = "p05";

    @Override
    public void handleCall(String method, String args, PluginCallback arkCallback) {
        Logger4.infoWithFile(true, TAG, "handlePluginCall in");
        // Without a callback there is nowhere to reply, so the call is only logged.
        if (arkCallback == null) {
            Logger4.warnWithFile(true, TAG, "callback is null");
        } else if (!TextUtils.equals(method, "getVoiceInquiryDeviceInfo")) {
            Logger4.warnWithFile(true, TAG, "function name invalid : ", method);
            CallbackResponder.callbackFailure(arkCallback, -1001, "functionName invalid");
        } else {
            // supportDevice is itself a JSON string inside args, parsed a second time below into
            // the list of product ids.
            String supportDevice = CallbackResponder.getJsonString(args, "supportDevice");
            if (TextUtils.isEmpty(supportDevice)) {
                Logger4.warnWithFile(true, TAG, " prodIdList is empty");
                CallbackResponder.callbackFailure(arkCallback, -1001, "param invalid");
                return;
            }
            List<String> prodIds = JsonUtil.parseList(supportDevice, String.class);
            JSONArray jSONArray = new JSONArray();
            for (String prodId : prodIds) {
                MainHelpEntity mainHelpEntity = DeviceListManager.getMainHelpEntity(prodId);
                // Ids without a MainHelpEntity are skipped without error, so the reply may hold
                // fewer entries than were requested, or be an empty array.
                if (mainHelpEntity != null) {
                    JSONObject jSONObject = new JSONObject();
                    // The icon URL is the cloud root path followed by the stored common icon path
                    // for the product.
                    String iconUrl = IotHostManager.getInstance().getCloudUrlRootPath() + HomeDataBaseApi.getDeviceCommonIcon(prodId);
                    jSONObject.put("prodId", (Object) prodId);
                    jSONObject.put("icon", (Object) iconUrl);
                    // Chinese, Tibetan or Uighur locales get the Chinese spread name; all others
                    // get the English one.
                    jSONObject.put("spreadName", (Object) (LanguageUtil.isChineseTibetanOrUighur() ? mainHelpEntity.getDeviceNameSpreading() : mainHelpEntity.getDeviceNameSpreadingEn()));
                    jSONArray.add(jSONObject);
                }
            }
            CallbackResponder.callbackOperationSuccess(arkCallback, jSONArray.toJSONString());
        }
    }
}
