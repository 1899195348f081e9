/*
 * Routes account queries and requests to one static AccountPresenter that callers install with
 * setPresenter. The synchronous getters return an empty country code or false when no presenter is
 * set. The three callback methods follow one pattern. A null callback is logged and dropped. A
 * missing presenter is reported at once, on the calling thread, with code -1. Otherwise the
 * presenter call runs on a ThreadPoolUtil worker, and the presenter decides when the callback
 * fires.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.appcommon.openapi.account.AccountInfo;
import com.huawei.iotplatform.appcommon.openapi.account.AccountPresenter;

import java.util.List;

public class AccountHelper {
    public static final String TAG = ("uud");
    /**
     * Null until setPresenter is called; every getter and callback method reads it through
     * getPresenter into a local variable.
     */
    public static AccountPresenter presenter;

    public static void setPresenter(AccountPresenter accountPresenter) {
        presenter = accountPresenter;
    }

    public static AccountPresenter getPresenter() {
        return presenter;
    }

    public static String getCountryCode() {
        AccountPresenter accountPresenter = getPresenter();
        if (accountPresenter != null) {
            return accountPresenter.getCountryCode();
        }
        Log.info(true, TAG, "getCountryCode, presenter is null");
        return "";
    }

    public static boolean isLoginSuccess() {
        AccountPresenter accountPresenter = getPresenter();
        if (accountPresenter != null) {
            return accountPresenter.isLoginSuccess();
        }
        Log.info(true, TAG, "isLoginSuccess, presenter is null");
        return false;
    }

    /**
     * A null baseCallback produces only a log entry, because there is nothing to report the
     * outcome to.
     */
    public static void refreshLoginInfo(int accountScene, BaseCallback<AccountInfo> baseCallback) {
        if (baseCallback == null) {
            Log.error(true, TAG, "refreshLoginInfo callback is null ");
            return;
        }
        Log.info(true, TAG, "refreshLoginInfo");
        AccountPresenter accountPresenter = getPresenter();
        if (accountPresenter == null) {
            Log.info(true, TAG, "refreshLoginInfo, presenter is null");
            baseCallback.onResult(-1, "presenter is null", null);
            return;
        }
        // The presenter captured above goes into the task, so the worker uses that instance even
        // if setPresenter replaces it before the task starts.
        ThreadPoolUtil.execute(() -> {
            doRefreshLogin(accountPresenter, accountScene, baseCallback);
        });
    }

    /**
     * Takes a raw BaseCallback so the typed callback passes straight through to the presenter; it
     * makes no null checks and relies on the caller having done them.
     */
    public static void doRefreshLogin(AccountPresenter accountPresenter, int accountScene, BaseCallback baseCallback) {
        accountPresenter.refreshLoginInfo(accountScene, baseCallback);
    }

    public static void getLoginResult(int accountScene, BaseCallback<AccountInfo> baseCallback) {
        if (baseCallback == null) {
            Log.error(true, TAG, "getLoginResult callback is null ");
            return;
        }
        Log.info(true, TAG, "getLoginResult");
        AccountPresenter accountPresenter = getPresenter();
        if (accountPresenter == null) {
            Log.info(true, TAG, "getLoginResult, presenter is null");
            baseCallback.onResult(-1, "presenter is null", null);
            return;
        }
        ThreadPoolUtil.execute(() -> {
            doGetLoginResult(accountPresenter, accountScene, baseCallback);
        });
    }

    public static void doGetLoginResult(AccountPresenter accountPresenter, int accountScene, BaseCallback baseCallback) {
        accountPresenter.getLoginResult(accountScene, baseCallback);
    }

    /**
     * Unlike the other callback methods, work is queued only when the presenter reports an account
     * login; a logged-out state answers -1 with "not login" synchronously.
     */
    public static void getAccountAuthCode(String authParam, List<String> list, BaseCallback<AccountInfo> baseCallback) {
        if (baseCallback == null) {
            Log.error(true, TAG, "getAccountAuthCode callback is null ");
            return;
        }
        Log.info(true, TAG, "getAccountAuthCode");
        AccountPresenter accountPresenter = getPresenter();
        if (accountPresenter == null) {
            Log.info(true, TAG, "getAccountAuthCode, presenter is null");
            baseCallback.onResult(-1, "presenter is null", null);
        } else if (accountPresenter.isHuaweiIdLogined()) {
            ThreadPoolUtil.execute(() -> {
                doGetAccountAuthInfo(accountPresenter, authParam, list, baseCallback);
            });
        } else {
            Log.info(true, TAG, "getAccountAuthCode, hms not login");
            baseCallback.onResult(-1, "not login", null);
        }
    }

    public static void doGetAccountAuthInfo(AccountPresenter accountPresenter, String authParam, List list, BaseCallback baseCallback) {
        accountPresenter.getAccountAuthInfo(authParam, list, baseCallback);
    }
}
