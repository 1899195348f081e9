/*
 * Handles the result of a request that sets message subscription switches for a social account. On
 * a 200 response with data, it copies the requested main switch, disturb switch and forbidden
 * products into the locally stored settings for that socialType, then reports code 0. A failure
 * with code 0 or -2 is reissued when the retry count is above 0, and any other failure is passed
 * to reportFailure.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.db.dbtable.operationtable.SocialSwitchManager;
import com.huawei.smarthome.common.entity.entity.operation.WeChatSettingRspBean;

import java.util.List;

/**
 * 消息订阅开关设置请求
 *
 */
public class WeChatSwitchRequest extends ErrorCallback {
    public static final String TAG = WeChatSwitchRequest.class.getSimpleName();
    /**
     * The same request body drives both the local update and any retry.
     */
    public JSONObject params;

    /**
     * 初始化
     *
     * @param params         请求参数
     * @param resultListener 结果回调
     * @param code           大于0时请求失败后重新请求
     */
    public WeChatSwitchRequest(JSONObject params, ResultCallback14 resultListener, int code) {
        super(resultListener, code);
        this.params = params;
    }

    @Override
    public void onRequestSuccess(int responseCode, Object data) {
        // callback is inherited from ErrorCallback. Without it, neither the local update nor the
        // report happens.
        if (callback == null) {
            LogUtil4.warnWithFile(true, TAG, "mCallback == null");
            return;
        }
        if (responseCode == 200 && data != null) {
            // Local settings are updated before the listener is told, so it sees the new state.
            applySubscribeSwitches();
            callback.onResult(0, "OK", data);
        } else {
            LogUtil4.warnWithFile(true, TAG, "fail statusCode= ", responseCode);
            callback.onResult(responseCode, "Error", data);
        }
    }

    public final void applySubscribeSwitches() {
        if (params == null) {
            return;
        }

        String socialType = FastJsonUtils2.getStringValue(params, "socialType");
        // A missing subscribeId reads as 0, which means every subscription; -1 skips the local
        // update.
        int subscribeId = FastJsonUtils2.getIntOrDefault(params, "subscribeId", 0);
        if (TextUtils.isEmpty(socialType) || subscribeId == -1) {
            return;
        }

        WeChatSettingRspBean wechatSetting =
            SocialAccountUtils.toWeChatSettingRspBean(SocialSwitchManager.getTable(socialType));
        if (wechatSetting == null) {
            return;
        }

        List<WeChatSettingRspBean.SubscribeSwitch> subscribeSwitches = wechatSetting.getSubscribeSwitchList();
        if (subscribeSwitches == null || subscribeSwitches.isEmpty()) {
            return;
        }

        String mainSwitch = FastJsonUtils2.getStringValue(params, "mainSwitch");
        String disturbSwitch = FastJsonUtils2.getStringValue(params, "disturbSwitch");
        JSONArray forbiddenProd = FastJsonUtils2.getJsonArrayNonNull(params, "forbiddenProd");

        for (WeChatSettingRspBean.SubscribeSwitch subscribe : subscribeSwitches) {
            if (subscribe == null) {
                continue;
            }

            // subscribeId 为 0 时更新全部订阅项
            int currentSubscribeId = subscribe.getSubscribeId();
            // For example, subscribeId 3 updates only entries with ID 3, while 0 updates every
            // non-null entry.
            if (subscribeId != 0 && subscribeId != currentSubscribeId) {
                continue;
            }

            subscribe.setMainSwitch(mainSwitch);
            subscribe.setDisturbSwitch(disturbSwitch);
            applyForbiddenProducts(subscribe, forbiddenProd);
        }

        // The whole setting is written back, including entries left unchanged.
        SocialSwitchManager.update(SocialAccountUtils.toSocialSwitchTable(wechatSetting));
    }

    public final void applyForbiddenProducts(WeChatSettingRspBean.SubscribeSwitch subscribe, JSONArray forbiddenProd) {
        if (forbiddenProd == null) {
            return;
        }

        // With no array or list, the entry keeps its existing forbidden products.
        List<String> forbiddenProducts = forbiddenProd.toJavaList(String.class);
        if (forbiddenProducts == null) {
            return;
        }

        subscribe.setForbiddenProducts(forbiddenProducts);
    }

    @Override
    public void onRequestFailure(int responseCode, Object data) {
        // A code of 0 is treated as -2, so both count as retryable.
        if (responseCode == 0) {
            responseCode = -2;
        }
        if (responseCode == -2 && code > 0) {
            // Reissues the query with the same params, callback and code, and skips reporting this
            // failure.
            RequestDispatcher2.queryJson(params, callback, code);
            return;
        }
        String errorMsg;
        if (data != null) {
            errorMsg = data.toString();
        } else {
            errorMsg = "";
        }
        // Null data is reported with an empty message.
        reportFailure(responseCode, errorMsg);
    }
}
