/*
 * Maps the three quick-link outcomes onto one "onConnectionStateChange" result of the wrapped
 * callback, with a JSON body that holds only newStatus.
 */
package cafebabe;

import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;

public class QuickLinkCallback2 implements CommonCallback2 {
    public final BaseCallback callback;
    public final QuickLinkManager linkManager;

    public QuickLinkCallback2(QuickLinkManager quickLinkManager, BaseCallback baseCallback) {
        this.linkManager = quickLinkManager;
        this.callback = baseCallback;
    }

    @Override
    public void onFailure(int errorCode) {
        Log.info(true, QuickLinkManager.getLogTag(), "quick link status ", Integer.valueOf(errorCode));
        notifyConnectionState(-1, errorCode);
    }

    /**
     * i becomes the result code and i2 the newStatus value. For example, onFailure(5) yields
     * onResult(-1, "onConnectionStateChange", {"newStatus":5}).
     */
    public final void notifyConnectionState(int i, int i2) {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("newStatus", Integer.valueOf(i2));
        this.callback.onResult(i, "onConnectionStateChange", JsonUtil.toJsonString(jSONObject));
    }

    /**
     * Success reports result 0 with status 1022. onProgress reports -1 with status 1004, and
     * onFailure passes its own error code through as the status.
     */
    @Override
    public void onSuccess(Object obj) {
        Log.info(true, QuickLinkManager.getLogTag(), "quick link success");
        notifyConnectionState(0, 1022);
    }

    @Override
    public void onProgress(Object obj) {
        Log.info(true, QuickLinkManager.getLogTag(), "quick link fail");
        notifyConnectionState(-1, 1004);
    }
}
