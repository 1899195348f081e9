/*
 * Supplies account details to the hichain AccountAuthManager from SdkConfigHolder values. For the
 * account id it falls back to the userId given at construction. Each getter returns an empty
 * string when its value is empty, and a registered callback receives a 401 whenever a refreshed
 * token is requested.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hichain.openapi.auth.AccountAuthManager;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

public class HichainAccountHandle implements AccountAuthManager.AccountHandle {
    /**
     * Optional; while null, refresh requests are not reported to anyone.
     */
    public BaseCallback<Object> callback = null;
    public String userId;

    public HichainAccountHandle(String userId) {
        this.userId = userId;
    }

    public void setCallback(BaseCallback<Object> callback) {
        this.callback = callback;
    }

    @Override
    public String getAccessToken(boolean needRefresh) {
        if (needRefresh && this.callback != null) {
            Log.warn(true, "LocalAccountHandle", "at is need refresh");
            this.callback.onResult(401, "Authorization failed", null);
        }
        // The token is the SdkConfigHolder.getAppName value, returned the same way whether or not
        // a refresh was asked for.
        String accessToken = SdkConfigHolder.getAppName();
        if (TextUtils.isEmpty(accessToken)) {
            Log.warn(true, "LocalAccountHandle", "at is empty");
            return "";
        }
        return accessToken;
    }

    @Override
    public String getAccountId() {
        String loginUserId = SdkConfigHolder.getBrand();
        if (!TextUtils.isEmpty(loginUserId)) {
            return loginUserId;
        }
        if (TextUtils.isEmpty(this.userId)) {
            Log.warn(true, "LocalAccountHandle", "get userId is empty");
            return "";
        }
        return this.userId;
    }

    @Override
    public String getCountryCode() {
        String region = SdkConfigHolder.getServiceVersion();
        if (TextUtils.isEmpty(region)) {
            Log.warn(true, "LocalAccountHandle", "region is empty");
            return "";
        }
        return region;
    }

    @Override
    public boolean isLoggedIn() {
        // Matches getAccountId: true exactly when that method would return a non-empty id.
        if (!TextUtils.isEmpty(SdkConfigHolder.getBrand()) || !TextUtils.isEmpty(this.userId)) {
            return true;
        }
        Log.warn(true, "LocalAccountHandle", "login userId is empty");
        return false;
    }
}
