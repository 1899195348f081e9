/*
 * Provides two auth refresh paths. refresh starts a login from the current activity.
 * refreshSpeakerAuthCode signs in through an HmsSignInManager and reports the authorization code
 * and access token. Each failure path that has a callback reports two empty strings, and the
 * manager signs out after any sign-in response.
 */
package cafebabe;

import android.app.Activity;
import android.text.TextUtils;

import com.huawei.hms.support.feature.result.AbstractAuthAccount;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;
import com.huawei.smarthome.content.speaker.common.callback.AuthRefresher;

/**
 * 扬声器鉴权刷新实现
 */
public class SpeakerAuthRefresher implements AuthRefresher {
    public static final String TAG = "yrb";

    public static String getTag() {
        return TAG;
    }

    @Override
    public void refresh() {
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        DeviceControlUtil.login(activity, false);
    }

    @Override
    public void refreshSpeakerAuthCode(String appId, AuthRefresher.AuthCodeCallback<String, String> callback) {
        // Without a callback nothing can be reported, so the call only logs and returns.
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "refreshSpeakerAuthCode param null");
            return;
        }
        if (TextUtils.isEmpty(appId)) {
            Logger4.warnWithFile(true, TAG, "refreshSpeakerAuthCode authManager is null");
            callback.result("", "");
            return;
        }
        Logger4.infoWithFile(true, TAG, "refreshSpeakerAuthCode start connect");
        HmsSignInManager signInManager = new HmsSignInManager();
        signInManager.setParams(appId, null, true, true);
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        // The activity is needed both for init and for sign-in; without one, the call reports
        // empty strings.
        if (activity == null) {
            Logger4.warnWithFile(true, TAG, "refreshSpeakerAuthCode currentActivity is null");
            callback.result("", "");
            return;
        }
        signInManager.init(activity);
        signInManager.signIn(activity, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int requestType, Object responseResult) {
                Logger4.infoWithFile(true, getTag(), "refreshSpeakerAuthCode response finish");
                // Only an AuthHuaweiId response reaches the callback; a String response is just
                // logged.
                if (responseResult instanceof String && !TextUtils.isEmpty((String)responseResult)) {
                    Logger4.infoWithFile(true, SpeakerAuthRefresher.getTag(), "refreshSpeakerAuthCode getHmsCode success");
                }
                if (responseResult instanceof AuthHuaweiId) {
                    AbstractAuthAccount account = (AuthHuaweiId) responseResult;
                    String authCode = account.getAuthorizationCode();
                    String accessToken = account.getAccessToken();
                    callback.result(authCode, accessToken);
                }
                // Sign-out runs after a successful response and after a failure alike.
                signInManager.signOut();
            }

            @Override
            public void onRequestFailure(int requestType, Object responseResult) {
                Logger4.warnWithFile(true, getTag(), "refreshSpeakerAuthCode getHmsCode fail");
                callback.result("", "");
                signInManager.signOut();
            }
        });
    }
};
