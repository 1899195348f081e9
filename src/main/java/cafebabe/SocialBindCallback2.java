/*
 * Handles the reply to a social account bind list request for one device and bind type. On success
 * it parses the list, clears the cached WeChat profile when no WeChat binding is present, stores
 * the list in SocialBindManager and reports "OK". On failure it either re-sends the request
 * through RequestDispatcher2 or reports the error through the inherited reportFailure.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.dbtable.operationtable.SocialBindManager;
import com.huawei.smarthome.common.entity.entity.operation.SocialBindRspBean;

import java.util.List;

public class SocialBindCallback2 extends ErrorCallback {
    public static final String TAG = "vob";

    public String deviceId;

    public int bindType;

    /**
     * The retry value goes to the ErrorCallback constructor. onRequestFailure later reads the
     * inherited code field and passes it to RequestDispatcher2.
     */
    public SocialBindCallback2(String deviceId, int bindType, ResultCallback14 callback, int retry) {
        super(callback, retry);
        this.deviceId = deviceId;
        this.bindType = bindType;
    }

    public final void handleBindList(List<SocialBindRspBean> socialBindRspBeanList) {
        // A null or empty list also clears the profile, because it holds no WeChat binding.
        if (socialBindRspBeanList == null || socialBindRspBeanList.isEmpty()) {
            SocialAccountUtils.clearWeChatAccountProfile2();
            return;
        }
        for (SocialBindRspBean socialBindRspBean : socialBindRspBeanList) {
            if (socialBindRspBean == null) {
                continue;
            }
            // Null beans are skipped, and the first bean with social type "wechat" keeps the
            // cached profile.
            if (TextUtils.equals(socialBindRspBean.getSocialType(), "wechat")) {
                // 当前存在已绑定的微信直接返回
                return;
            }
        }
        // 当前不存在已绑定的微信，直接清除本地缓存的微信昵称
        SocialAccountUtils.clearWeChatAccountProfile2();
    }

    @Override
    public void onRequestFailure(int statusCode, Object obj) {
        // Status 0 is handled as -2. Both trigger a new request through RequestDispatcher2 while
        // the inherited code field is positive. Any other status is reported with the response
        // text, or "" when the response is null.
        if (statusCode == 0) {
            statusCode = -2;
        }
        if (statusCode == -2 && code > 0) {
            RequestDispatcher2.requestByString(deviceId, bindType, callback, code);
        } else {
            int errorCode = statusCode;
            String data = obj == null ? "" : obj.toString();
            reportFailure(errorCode, data);
        }
    }

    /**
     * The parameter code hides the inherited field of the same name, so the checks here use the
     * HTTP status.
     */
    @Override
    public void onRequestSuccess(int code, Object response) {
        if (callback == null) {
            LogUtil4.warnWithFile(true, TAG, "mCallback == null");
            return;
        }
        // Success needs status 200 and a String body. The profile is cleared, when needed, before
        // the parsed list is stored, and the raw response is returned to the callback.
        if (code == 200 && response instanceof String) {
            List<SocialBindRspBean> socialBindRspBeanList =
                FastJsonUtils2.parseList((String) response, SocialBindRspBean.class);
            handleBindList(socialBindRspBeanList);
            SocialBindManager.setTableList(SocialAccountUtils.toSocialBindTableList(socialBindRspBeanList));
            callback.onResult(0, "OK", response);
        } else {
            LogUtil4.warnWithFile(true, TAG, "fail statusCode= ", code);
            callback.onResult(code, "Error", response);
        }
    }
}
