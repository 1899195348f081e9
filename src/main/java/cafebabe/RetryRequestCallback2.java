package cafebabe;

import com.huawei.smarthome.common.db.dbtable.operationtable.SocialSwitchManager;
import com.huawei.smarthome.common.entity.entity.operation.WeChatSettingRspBean;

public class RetryRequestCallback2 extends ErrorCallback {
    public static final String LOG_TAG = "r9d";
    public String pluginName;
    public int requestType;

    public RetryRequestCallback2(String str, int i, ResultCallback14 resultCallback3, int i2) {
        super(resultCallback3, i2);
        this.pluginName = str;
        this.requestType = i;
    }

    @Override // cafebabe.ErrorCallback
    public void onRequestFailure(int i, Object obj) {
        // A status of 0 is treated the same as -2.
        if (i == 0) {
            i = -2;
        }
        // Only -2 with a positive code triggers a new query, passing the same code on. Every other
        // status is reported as a failure, with a null object sent as an empty string.
        if (i != -2 || this.code <= 0) {
            reportFailure(i, obj != null ? obj.toString() : "");
            return;
        }
        RequestDispatcher2.queryByString(this.pluginName, this.requestType, this.callback, this.code);
    }

    @Override // cafebabe.ErrorCallback
    public void onRequestSuccess(int i, Object obj) {
        ResultCallback14 resultCallback3 = this.callback;
        if (resultCallback3 == null) {
            Logger4.warnWithFile(true, LOG_TAG, "mCallback null");
        } else if (i == 200 && (obj instanceof String)) {
            // The parsed settings list is stored before the caller is told the result is OK.
            SocialSwitchManager.setTableList(SocialAccountUtils.toSocialSwitchTableList(JsonUtil.parseList((String) obj, WeChatSettingRspBean.class)));
            resultCallback3.onResult(0, "OK", obj);
        } else {
            Logger4.warnWithFile(true, LOG_TAG, "fail statusCode = ", Integer.valueOf(i));
            resultCallback3.onResult(i, "Error", obj);
        }
    }
}
