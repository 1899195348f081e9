/*
 * Handles the reply to a plugin's settings request. A success is parsed into social switch rows,
 * stored through SocialSwitchManager and passed to the callback. Some failures issue the same
 * query again.
 */
package cafebabe;

import com.huawei.smarthome.common.db.dbtable.operationtable.SocialSwitchManager;
import com.huawei.smarthome.common.entity.entity.operation.WeChatSettingRspBean;

public class RetryRequestCallback2 extends ErrorCallback {
    public static final String LOG_TAG = "r9d";
    public String pluginName;
    public int requestType;

    public RetryRequestCallback2(String pluginName, int requestType, ResultCallback14 callback, int i2) {
        super(callback, i2);
        this.pluginName = pluginName;
        this.requestType = requestType;
    }

    /**
     * A status of 0 is treated as -2. Only -2 with a positive inherited code re-runs the query,
     * passing that code along. Every other case reports failure with the data's text, or an empty
     * string when data is null.
     */
    @Override // cafebabe.ErrorCallback
    public void onRequestFailure(int statusCode, Object data) {
        if (statusCode == 0) {
            statusCode = -2;
        }
        if (statusCode != -2 || this.code <= 0) {
            reportFailure(statusCode, data != null ? data.toString() : "");
            return;
        }
        RequestDispatcher2.queryByString(this.pluginName, this.requestType, this.callback, this.code);
    }

    @Override // cafebabe.ErrorCallback
    public void onRequestSuccess(int statusCode, Object data) {
        ResultCallback14 currentCallback = this.callback;
        if (currentCallback == null) {
            Logger4.warnWithFile(true, LOG_TAG, "mCallback null");
        } else if (statusCode == 200 && (data instanceof String)) {
            SocialSwitchManager.setTableList(SocialAccountUtils.toSocialSwitchTableList(JsonUtil.parseList((String) data, WeChatSettingRspBean.class)));
            currentCallback.onResult(0, "OK", data);
        } else {
            Logger4.warnWithFile(true, LOG_TAG, "fail statusCode = ", Integer.valueOf(statusCode));
            currentCallback.onResult(statusCode, "Error", data);
        }
    }
}
