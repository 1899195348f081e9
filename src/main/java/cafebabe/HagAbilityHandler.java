/*
 * Answers a plugin call by fetching a product's service abilities from the cloud, storing them,
 * and returning the stored ability. handleCall checks the callback, the JSON arguments, productId,
 * HAG support and the product's main-help entry. It then builds a request and calls
 * requestAbilityFromCloud, which retries some failures. A successful reply goes to
 * saveDeviceAbility, which parses it, saves it and reports back. Failures are reported through
 * CallbackResponder with code -1004, -2010 or -1.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.entity.hag.InquiryAbilityReply;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.dbtable.othertable.ProductAbilityManager;
import com.huawei.smarthome.common.entity.hag.ability.DeviceAbilitiesRequestBody;

import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class HagAbilityHandler implements PluginCallHandler2 {
    public static final String TAG = "cy4";

    public static String getTag() {
        return TAG;
    }

    @Override
    public void handleCall(String method, String paramJsonString, PluginCallback callback) {
        LogUtil.infoWithFile(true, TAG, "GetHagServiceAbilityHandler enter");
        // With no callback there is no way to answer, so the call only logs and returns.
        if (callback == null) {
            LogUtil.warnWithFile(true, TAG, "callback is null");
            return;
        }
        // An empty argument string, JSON that cannot be parsed, a missing productId and a missing
        // main-help entry all report -1004 "method args error".
        if (TextUtils.isEmpty(paramJsonString)) {
            LogUtil.warnWithFile(true, TAG, "paramJsonString is empty or null");
            CallbackResponder.callbackFailure(callback, -1004, "method args error");
            return;
        }
        JSONObject object = JsonUtil.parseObject(paramJsonString);
        if (object == null) {
            LogUtil.warnWithFile(true, TAG, "object json error");
            CallbackResponder.callbackFailure(callback, -1004, "method args error");
            return;
        }
        String productId = object.getString("productId");
        if (TextUtils.isEmpty(productId)) {
            LogUtil.warnWithFile(true, TAG, "productId is empty or null");
            CallbackResponder.callbackFailure(callback, -1004, "method args error");
            return;
        }
        if (!DeviceAbilityJumper.isHagSupported()) {
            LogUtil.warnWithFile(true, TAG, "not support hag");
            CallbackResponder.callbackFailure(callback, -2010, "operation failure");
            return;
        }
        // The per-product ability check runs only when the environment is not restricted. Any
        // ability value other than 100 reports -2010, while in restricted mode only the global
        // isHagSupported check applies.
        if (!AppEnvironment.isRestricted() && AiLifeDeviceHelper.getHagAbility(productId) != 100) {
            LogUtil.infoWithFile(true, TAG, "not support hag:", productId);
            CallbackResponder.callbackFailure(callback, -2010, "operation failure");
            return;
        }
        MainHelpEntity mainHelpEntity = DeviceListManager.getMainHelpEntity(productId);
        if (mainHelpEntity == null) {
            LogUtil.warnWithFile(true, TAG, "mainHelp is null");
            CallbackResponder.callbackFailure(callback, -1004, "method args error");
            return;
        }
        final DeviceAbilitiesRequestBody requestBody = new DeviceAbilitiesRequestBody(productId,
                mainHelpEntity.getDeviceTypeId());
        // Starts with a retry count of 3, so at most four requests are made in total.
        requestAbilityFromCloud(requestBody, 3, productId, callback);
    }

    public final void requestAbilityFromCloud(final DeviceAbilitiesRequestBody requestBody, final int retryCount,
        final String productId, PluginCallback callback) {
        LogUtil.infoWithFile(true, TAG, "getAbilityFromCloud enter");
        CloudApi2.getInstance().getDeviceAbilities(requestBody, new RequestCallback() {
            @Override
            public void onRequestSuccess(int statusCode, Object response) {
                LogUtil.infoWithFile(true, getTag(), "getAbilityFromCloud onRequestSuccess : statusCode = ",
                        statusCode);
                // A 200 status with a null response still counts as a failure and reports -1.
                if (statusCode != 200 || response == null) {
                    LogUtil.warnWithFile(true, getTag(), "getAbilityListSuccess fail statusCode= ", statusCode);
                    CallbackResponder.callbackFailure(callback, -1, "operation failure");
                    return;
                }
                LogUtil.infoWithFile(true, getTag(), "getAbilityFromCloud onRequestSuccess : response != null");
                saveDeviceAbility(response, productId, callback);
            }

            @Override
            public void onRequestFailure(int statusCode, Object response) {
                LogUtil.warnWithFile(true, getTag(), "getAbilityFromCloud onRequestFailure, statusCode = ",
                        statusCode);
                // Only status 0 or -2 is retried, and each retry is a new request with the count
                // lowered by one. Trace: 3, 2, 1, 0, and the request made with count 0 reports -1
                // if it fails again. Any other status fails at once.
                if ((statusCode == 0 || statusCode == -2) && retryCount > 0) {
                    requestAbilityFromCloud(requestBody, retryCount - 1, productId, callback);
                } else {
                    LogUtil.warnWithFile(true, getTag(), "The number of retries exceeds 3.");
                    CallbackResponder.callbackFailure(callback, -1, "operation failure");
                }
            }
        });
    }

    public final void saveDeviceAbility(Object response, String productId, PluginCallback callback) {
        List<InquiryAbilityReply> requestAbilityList = Collections.emptyList();
        try {
            org.json.JSONObject jsonObject = new org.json.JSONObject(response.toString());
            // A missing or non-array abilityList makes getJSONArray throw JSONException, which
            // ends in failure -1.
            JSONArray jsonArray = jsonObject.getJSONArray("abilityList");
            if (jsonArray != null) {
                requestAbilityList = FastJsonUtils.parseList(jsonArray.toString(), InquiryAbilityReply.class);
            }
            // The abilities are saved first and then read back, so the callback carries what
            // ProductAbilityManager returns after the save, not the parsed list.
            AbilityTableHelper.saveAbilities(requestAbilityList, productId);
            CallbackResponder.callbackOperationSuccess(callback,
                    ProductAbilityManager.getInstance().getAbility(productId));
        } catch (JSONException | NumberFormatException | IllegalStateException | ClassCastException exception) {
            LogUtil.errorWithFile(true, TAG, "saveDeviceAbility : parse json error");
            CallbackResponder.callbackFailure(callback, -1, "operation failure");
        }
    }
}
