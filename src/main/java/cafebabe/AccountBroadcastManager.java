/*
 * Turns in-app account and app events into content-change notifications on fixed provider URIs, so
 * components observing those URIs learn of sign-in refresh, user-info change, logout, service
 * rejection, exit and password change. registerBroadcastSender subscribes the shared listener to
 * the six actions, and nothing is sent before it runs. The listener keeps the last login info read
 * from the database in a static volatile cache. For the two account-data events it notifies only
 * when that cache is empty or the relevant fields differ. getNewLoginInfo reads the same cache and
 * loads it from the database on first use.
 */
package cafebabe;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.host.dto.LoginInfoDto;

public class AccountBroadcastManager {
    public static final String TAG = "t69";
    public static volatile LoginInfoDto cachedLoginInfo;
    /**
     * Sign-in and user-info events compare freshly read database login info with the cache and
     * replace the cache before notifying; the other four actions notify at once and leave the
     * cache untouched.
     */
    public static final EventBus4.Listener accountListener = new EventBus4.Listener() {
        @Override
        public void onEvent(EventBus4.Event2 event) {
            if (event == null) {
                return;
            }
            String action = event.getAction();
            if (TextUtils.equals(action, "hms_get_sign_in_result_suc")) {
                LoginInfoDto loginInfo = LoginInfoDto.fromTable(DataBaseApi.getHmsLoginInfo());
                // Example: a cached token "a" and a stored token "b" cache the new info and notify
                // atRefreshed, while equal tokens send nothing. Because of the ||,
                // isAccessTokenChanged only runs when a cache exists.
                if (AccountBroadcastManager.getCachedLoginInfo() == null || isAccessTokenChanged(loginInfo, AccountBroadcastManager.getCachedLoginInfo())) {
                    AccountBroadcastManager.setCachedLoginInfo(loginInfo);
                    notifyAccountChanged("content://com.huawei.smarthome.host.AppHostContentProvider/broadcast/account/atRefreshed");
                }
            } else if (TextUtils.equals(action, "hw_account_info_changed")) {
                LoginInfoDto loginInfo2 = LoginInfoDto.fromTable(DataBaseApi.getHmsLoginInfo());
                // Only display name and photo URL count here, so a token refresh alone does not
                // trigger userInfoChanged.
                if (AccountBroadcastManager.getCachedLoginInfo() == null || isUserInfoChanged(loginInfo2, AccountBroadcastManager.getCachedLoginInfo())) {
                    AccountBroadcastManager.setCachedLoginInfo(loginInfo2);
                    notifyAccountChanged("content://com.huawei.smarthome.host.AppHostContentProvider/broadcast/account/userInfoChanged");
                }
            } else if (TextUtils.equals(action, "dismiss_dialog_when_hw_account_logout")) {
                notifyAccountChanged("content://com.huawei.smarthome.host.AppHostContentProvider/broadcast/account/logout");
            } else if (TextUtils.equals(action, "reject_service")) {
                notifyAccountChanged("content://com.huawei.smarthome.host.AppHostContentProvider/broadcast/app/rejectService");
            } else if (TextUtils.equals(action, "ACTION_KILL_SINGLE_INSTANCE")) {
                notifyAccountChanged("content://com.huawei.smarthome.host.AppHostContentProvider/broadcast/app/exit");
            } else if (TextUtils.equals(action, "clear_authorize_device_list")) {
                LogUtil4.infoWithFile(true, AccountBroadcastManager.getTag(), "sendPluginBroadcast ACCOUNT_PWD_CHANGED");
                notifyAccountChanged("content://com.huawei.smarthome.host.AppHostContentProvider/broadcast/account/pwdChanged");
            } else {
                LogUtil4.infoWithFile(true, AccountBroadcastManager.getTag(), "none match");
            }
        }

        public final boolean isAccessTokenChanged(LoginInfoDto currentInfo, LoginInfoDto cachedInfo) {
            return !TextUtils.equals(currentInfo.getAccessToken(), cachedInfo.getAccessToken());
        }

        // The display name is compared first: a differing name returns true without looking at the
        // photo URL, and only when the names match does the photo URL decide.
        public final boolean isUserInfoChanged(LoginInfoDto currentInfo, LoginInfoDto cachedInfo) {
            if (TextUtils.equals(currentInfo.getDisplayName(), cachedInfo.getDisplayName())) {
                return !TextUtils.equals(currentInfo.getPhotoUrl(), cachedInfo.getPhotoUrl());
            }
            return true;
        }

        public final void notifyAccountChanged(String uriString) {
            // A null observer argument means no registered observer of the URI is skipped as the
            // change's originator.
            AppGlobals.getAppContext().getContentResolver().notifyChange(Uri.parse(uriString), null);
        }
    };

    public static LoginInfoDto setCachedLoginInfo(LoginInfoDto loginInfo) {
        cachedLoginInfo = loginInfo;
        return loginInfo;
    }

    public static LoginInfoDto getCachedLoginInfo() {
        return cachedLoginInfo;
    }

    public static String getTag() {
        return TAG;
    }

    public static void registerBroadcastSender() {
        String tag = TAG;
        LogUtil4.infoWithFile(true, tag, "start plugin broadcast sender");
        // The six actions listed here must match the branches in onEvent; an action handled there
        // but missing here never arrives.
        EventBus4.register(accountListener, 0, "hms_get_sign_in_result_suc", "hw_account_info_changed", "dismiss_dialog_when_hw_account_logout", "reject_service", "ACTION_KILL_SINGLE_INSTANCE", "clear_authorize_device_list");
    }

    @NonNull
    public static LoginInfoDto getNewLoginInfo() {
        // Lazy load: the first call with no cache reads the database once, and later calls return
        // the cached info, which onEvent may have replaced.
        if (cachedLoginInfo == null) {
            cachedLoginInfo = LoginInfoDto.fromTable(DataBaseApi.getHmsLoginInfo());
        }
        return cachedLoginInfo;
    }
}
