/*
 * Handles the result of an account login. On success it records the token time and stops early if
 * the account is unchanged. Otherwise it applies the new account to the HomeManager, clearing
 * stored data when the user ID differs from the previous one. Success and failure each post an
 * event with code 2 on EventBus3, keyed by the outcome.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.appcommon.openapi.UserManager;
import com.huawei.iotplatform.appcommon.openapi.account.AccountInfo;

/**
 * 账号登录回调
 */
public class AccountLoginCallback implements BaseCallback {
    public final HomeManager homeManager;

    public AccountLoginCallback(HomeManager homeManager) {
        this.homeManager = homeManager;
    }

    @Override
    public void onResult(int errorCode, String msg, Object result) {
        // The result is cast without a check, so a non-null result of another type throws
        // ClassCastException. A null result passes and takes the failure path.
        onLoginResult(errorCode, msg, (AccountInfo) result);
    }

    private static void clearCache() {
        AppRouterManager.getInstance().startAppRouterRefresh();
    }

    public void onLoginResult(int errorCode, String msg, AccountInfo accountInfo) {
        boolean isSuccess = errorCode == 0;
        String tag = "HomeManager";
        if (isSuccess && accountInfo != null) {
            // The token time is stamped before the unchanged check, so even a repeat login of the
            // same account refreshes it.
            HomeManager.accessSetTokenTime(homeManager, System.currentTimeMillis());
            boolean checkAccountChanged = HomeManager.accessIsAccountUnchanged(homeManager, accountInfo);
            // Past this return the flag is false. It turns true only when a different user
            // replaces a stored one, and that value is what accessOnLoginChanged receives.
            if (checkAccountChanged) {
                Log.info(true, tag, "loginHms, not change");
                return;
            }
            Log.info(true, tag, "loginHms, success");
            homeManager.setAccountType(accountInfo.getAgeRange());
            homeManager.handleChildAccountLogin();
            // The uid is read before accessUpdateAccount, so it still holds the previous user. An
            // empty stored uid, as on a first login, skips the data clear.
            String uid = UserManager.getInstance().getUid();
            if (!TextUtils.isEmpty(uid) && !TextUtils.equals(uid, accountInfo.getUid())) {
                Log.info(true, tag, "change user, clear cache");
                homeManager.clearData(1);
                PrivacySignManager4.getInstance().setSignEnabled(true);
                PrivacySignManager4.getInstance().setSwitchEnabled(true);
                checkAccountChanged = true;
            }
            HomeManager.accessUpdateAccount(homeManager, uid, accountInfo);
            HomeManager.accessApplyAccountInfo(homeManager, accountInfo);
            // The router refresh runs on the thread pool, so the callback thread is not held up by
            // it.
            ThreadPoolUtil.execute(() -> clearCache());
            EventBus3.getInstance().post(2, new KeyValuePair("account_at_refresh_success", accountInfo.getServerAuthCode()));
            HomeManager.accessOnLoginChanged(homeManager, checkAccountChanged);
            DurationTracker.getInstance().stopAndReport();
            return;
        }
        Log.info(true, tag, "loginHms, fail");
        EventBus3.getInstance().post(2, new KeyValuePair("account_at_refresh_FAIL", null));
    }
}
