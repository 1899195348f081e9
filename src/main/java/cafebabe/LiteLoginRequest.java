/*
 * Exchanges a code for account data in a lite login and reports the outcome to a
 * ResponseCallback2. canSendRequest fills in the request, then lets the base class decide whether
 * it is sent. onSuccess stores the returned account fields in encrypted preferences before
 * notifying the caller, and onFail maps errors to callback calls. Timeouts arrive through
 * onSuccess with an entity flagged as timed out, so callers must check that flag.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.vmall.network.HttpRequest;
import com.huawei.vmall.network.HttpResponse;
import com.huawei.vmall.network.MimeType;
import com.huawei.vmallsdk.data.bean.LiteLoginEntity;
import com.huawei.vmallsdk.data.bean.UserInfo;
import com.huawei.vmallsdk.framework.CommonApplication;

import java.net.SocketTimeoutException;
import java.util.concurrent.TimeoutException;

public class LiteLoginRequest extends BaseHttpCallback {
    public String code;
    /**
     * May be null; results are then still saved, but nobody is notified.
     */
    public ResponseCallback2 response;

    public LiteLoginRequest(String code,
        ResponseCallback2 response) {
        this.code = code;
        this.response = response;
    }

    @Override
    public boolean canSendRequest(HttpRequest httpRequest, Callback4 httpResponseCallback) {
        String cid = UserPreferences.getInstance(CommonApplication.getApplication()).getCid();
        String wi = UserPreferences.getInstance(CommonApplication.getApplication()).getWi();
        if (httpRequest != null) {
            // Builds the whole request in one chain: the code, country, cid and wi values, shared
            // request parameters, a 10 second connect timeout, cookie headers, JSON body type,
            // CSRF token handling and two boolean extras.
            httpRequest.setUrl(UrlPrefixes.mcpUrl + "mcp/account/liteLogin").setResDataClass(LiteLoginEntity.class).addParam("code", this.code).addParam("beCode", VmallUrlConfig2.COUNTRY).addParam("cid", cid).addParam("wi", wi).addParams(CookieUtils.getMCPRequestParams()).setConnectTimeout(10000).addHeaders(CookieUtils.buildCookieHeader(true)).addExtras("save_cookie_flag", true).setRequestMIMEType(MimeType.MIME_TYPE_JSON).setCSRFTokenRequest(true).addExtras("lite_login_flag", true);
            BaseUtils2.addCasParams(httpRequest);
        }
        return super.canSendRequest(httpRequest, httpResponseCallback);
    }

    @Override
    public void onSuccess(HttpResponse future) {
        super.onSuccess(future);
        // A missing response or response object is reported as error code "-1".
        if (future == null || future.getResObject() == null) {
            ResponseCallback2 callback = this.response;
            if (callback != null) {
                callback.onError("-1");
                return;
            }
            return;
        }
        LiteLoginEntity liteLoginEntity = (LiteLoginEntity) future.getResObject();
        // Saving happens before the caller is told, so preferences already hold the new account
        // data when the callback runs.
        saveLoginInfo(liteLoginEntity);
        if (this.response != null) {
            if (liteLoginEntity.isSuccess()) {
                this.response.onSuccess(liteLoginEntity);
            } else {
                this.response.onError(liteLoginEntity.getCode());
            }
        }
    }

    /**
     * Stores nothing for a failed entity; if user info is absent, only the refresh token is kept
     * and session_state is left as it was.
     */
    public final void saveLoginInfo(LiteLoginEntity liteLoginEntity) {
        if (liteLoginEntity == null || !liteLoginEntity.isSuccess()) {
            return;
        }
        SharedPreferenceStore.getDefault().putEncryptedString("up_lite_rt", liteLoginEntity.getRefreshToken());
        UserInfo userInfo = liteLoginEntity.getUserInfo();
        if (userInfo == null) {
            return;
        }
        SharedPreferenceStore.getDefault().putEncryptedString("uid", userInfo.getUserId());
        String loginUserName = userInfo.getLoginUserName();
        String nickName = userInfo.getNickName();
        SharedPreferenceStore.getDefault().putEncryptedString("accountName", loginUserName);
        // An empty nickname falls back to the login name.
        if (TextUtils.isEmpty(nickName)) {
            nickName = loginUserName;
        }
        SharedPreferenceStore.getDefault().putEncryptedString("nickName", nickName);
        SharedPreferenceStore.getDefault().putEncryptedString("headPictureURL", userInfo.getHeadPictureUrl());
        // Concatenating with an empty string stores the site id as text.
        SharedPreferenceStore.getDefault().putEncryptedString("site_id", "" + userInfo.getSiteId());
        // Written last, so the session flag is set only after every user field has been stored.
        SharedPreferenceStore.getDefault().putBoolean("session_state", true);
    }

    @Override
    public void onFail(int errorCode, Object errorObj) {
        super.onFail(errorCode, errorObj);
        ResponseCallback2 callback = this.response;
        if (callback != null) {
            // Timeouts become a success call carrying a fresh entity with only the timeout flag
            // set; every other failure becomes onError with the numeric code as a string.
            if ((errorObj instanceof SocketTimeoutException) || (errorObj instanceof TimeoutException)) {
                LiteLoginEntity liteLoginEntity = new LiteLoginEntity();
                liteLoginEntity.setTimeOut(true);
                this.response.onSuccess(liteLoginEntity);
                return;
            }
            callback.onError(String.valueOf(errorCode));
        }
    }
}
