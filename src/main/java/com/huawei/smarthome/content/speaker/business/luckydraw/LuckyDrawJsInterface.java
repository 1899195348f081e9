/*
 * Exposes methods to a WebView page through @JavascriptInterface so the page can read user info
 * and the access token, jump to another page, show a toast, send analytics and ask to be closed.
 * The user-info JSON is built once in the constructor from the stored user id, display name, a
 * fixed app version string and the current speaker's device id, and getParams returns that cached
 * string afterwards. A close request reaches the owner only through the callback passed at
 * construction.
 */
package com.huawei.smarthome.content.speaker.business.luckydraw;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.content.speaker.AarApp;
import com.huawei.smarthome.content.speaker.business.devices.DeviceListSingleton;
import com.huawei.smarthome.content.speaker.business.devices.bean.DeviceInfoEntity;
import com.huawei.smarthome.content.speaker.business.luckydraw.bean.DrawUserInfo;
import com.huawei.smarthome.content.speaker.common.callback.ICallback;
import com.huawei.smarthome.content.speaker.core.businessintelligence.BiReportUtil;
import com.huawei.smarthome.content.speaker.core.storage.utils.SpeakerDatabaseApi;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativeParsesUrlUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.json.GsonUtil;
import com.huawei.smarthome.content.speaker.utils.uitools.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class LuckyDrawJsInterface {
    private static final String TAG = LuckyDrawJsInterface.class.getSimpleName();

    private ICallback<Boolean> mCallBack;

    /**
     * Stays null when there is no stored user id or no current speaker at construction, and
     * getParams then returns null to the page.
     */
    private String mUserInfoJson;

    private Context mContext;

    public LuckyDrawJsInterface(Context context, ICallback<Boolean> callBack) {
        Log.info(TAG, "init LuckyDrawJsInterface");
        mContext = context;
        mCallBack = callBack;
        initUserInfo();
    }

    /**
     * Returns before serialising when the user id or current speaker is missing, so a partly
     * filled object is discarded and not exposed.
     */
    private void initUserInfo() {
        DrawUserInfo drawUserInfo = new DrawUserInfo();
        String userId = DataBaseApi.getInternalStorage("last_id");
        if (ObjectUtils.isEmpty(userId)) {
            Log.warn(TAG, "reportDrawTask userId is null");
            return;
        }
        drawUserInfo.setUserId(userId);
        drawUserInfo.setNickName(AarApp.getDisplayName());
        drawUserInfo.setAppVersionCode("13.0.2.303");
        DeviceInfoEntity deviceInfoEntity = DeviceListSingleton.getInstance().getCurrentSpeaker();
        if (deviceInfoEntity == null) {
            Log.warn(TAG, "current speaker is null");
            return;
        }
        drawUserInfo.setDeviceId(deviceInfoEntity.getDeviceId());
        mUserInfoJson = GsonUtil.toJson(drawUserInfo);
    }

    @JavascriptInterface
    public String getParams() {
        Log.info(TAG, "getParams");
        return mUserInfoJson;
    }

    @JavascriptInterface
    public String getAccessToken() {
        Log.info(TAG, "getAccessToken");
        // Read from storage on every call rather than cached, so the page gets whatever token is
        // stored at that moment.
        return SpeakerDatabaseApi.getAccessToken(TAG);
    }

    @JavascriptInterface
    public void jumpPage(String uri, String returnUrl) {
        Log.info(TAG, "jumpPage");
        // Forwards both URLs together with fixed routing arguments to the React Native jump
        // helper.
        ReactNativeParsesUrlUtil.urlJump(uri, returnUrl, "101", new String[] {"draw"});
    }

    @JavascriptInterface
    public void openUpdatePage(String msg) {
        Log.info(TAG, "openUpdatePage:" + msg);
        // Only shows the page's message as a long toast; no page is opened here.
        ToastUtil.showLongToast(mContext, msg);
    }

    @JavascriptInterface
    public void closeDrawActionPage() {
        Log.info(TAG, "closeDrawActionPage");
        // The callback is optional; without one, close requests from the page are ignored. TRUE is
        // the only value passed.
        if (mCallBack != null) {
            mCallBack.callback(Boolean.TRUE);
        }
    }

    @JavascriptInterface
    public void biReportFromDraw(String trackId, String biData) {
        Log.info(TAG, "biReportFromDraw");
        try {
            // biData must be a JSON object string; malformed input is logged and dropped, so no
            // event is reported.
            JSONObject biJson = new JSONObject(biData);
            BiReportUtil.baseReportEvent(biJson, trackId);
        } catch (JSONException | NumberFormatException error) {
            Log.error(TAG, "biReportFromDraw biData exception");
        }
    }
}
