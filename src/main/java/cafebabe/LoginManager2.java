/*
 * Forwards login checks, login flows and account-info requests to one static LogoutListener set
 * through setLoginImp. Until one is set, isLoggedIn returns false and the other calls do nothing.
 * Each method copies the field into a local first, so a concurrent reset cannot null it between
 * check and call.
 */
package cafebabe;

import android.content.Context;

public class LoginManager2 {
    public static LogoutListener loginImp;

    public static void setLoginImp(LogoutListener logoutListener) {
        loginImp = logoutListener;
    }

    public static boolean isLoggedIn(Context context) {
        LogoutListener logoutListener = loginImp;
        if (logoutListener != null) {
            return logoutListener.isLoggedIn();
        }
        return false;
    }

    public static void startLoginFlow(Context context, int i) {
        LogoutListener logoutListener = loginImp;
        if (logoutListener != null) {
            logoutListener.login(context, i);
        }
    }

    public static void requestAccountInfo(Context context, RequestCallback3<String> requestCallback3) {
        LogoutListener logoutListener = loginImp;
        if (logoutListener != null) {
            logoutListener.loginWithCallback(context, requestCallback3);
        }
    }
}
