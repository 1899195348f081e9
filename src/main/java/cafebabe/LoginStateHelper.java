package cafebabe;

import android.text.TextUtils;

/**
 * Whether the current account still has to log in to the message center with its push token.
 */
public final class LoginStateHelper {
    private LoginStateHelper() {
    }

    /**
     * True when an account is set, it holds a push token, and it is not the account that last set
     * one.
     */
    public static boolean needLogin() {
        String userId = SdkConfigHolder.getUserId();
        return !TextUtils.isEmpty(userId) && !TextUtils.isEmpty(HomeVisionHelper2.getLocalPushToken())
            && !TextUtils.equals(userId, HomeVisionHelper2.getLastSetPushTokenUser());
    }

    /**
     * Forgets the push token record and the cloud pushDeviceId of the current account.
     */
    public static void clear() {
        HomeVisionHelper2.clearPushTokenInfo();
        HomeVisionHelper2.clearPushDeviceId();
    }
}
