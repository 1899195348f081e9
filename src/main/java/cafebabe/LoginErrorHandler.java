package cafebabe;

import android.content.Context;

import com.huawei.vmallsdk.framework.VmallFrameworkApplication;
import com.huawei.vmallsdk.uikit.R;

/**
 * Answers a failed login started from a page title: tells the user with the same toast the title
 * view shows when the account request fails.
 */
public final class LoginErrorHandler {
    private LoginErrorHandler() {
    }

    public static void handle() {
        Context context = VmallFrameworkApplication.getInstance();
        if (context == null) {
            AppLog.error("LoginErrorHandler", "login error, no application");
            return;
        }
        ToastHelper5.getInstance().showToast(context, R.string.login_net_error);
    }
}
