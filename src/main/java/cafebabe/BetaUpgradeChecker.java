/*
 * Limits beta version checks to one per four hours, using a timestamp kept in internal storage.
 * initBetaUpgrade sets up the shared membership center API. checkBetaAppVersion asks
 * isCheckExpired whether a check is due, stores the new timestamp, then sends a version-check
 * message carrying the stored user id, the access token and a default init message.
 */
package cafebabe;

import com.huawei.membership.business.web.contracts.GrsConstants;
import com.huawei.membership.sdk.MCenterAPI;
import com.huawei.membership.sdk.MCenterAPIFactory;
import com.huawei.membership.sdk.base.IHandlerResponse;
import com.huawei.membership.sdk.business.messages.CheckVersionMsg;
import com.huawei.membership.sdk.business.messages.UserInfoMsg;
import com.huawei.smarthome.common.db.DataBaseApi;

import java.util.Locale;

/**
 * Checks the beta app version through the membership center.
 *
 */

public class BetaUpgradeChecker {
    public static final String TAG = "cv";

    /**
     * Reads the epoch-millisecond timestamp stored under keyStr + "time". A missing or unparseable
     * value counts as expired, so the first call, or a corrupt stored value, always allows a
     * check.
     */
    public static boolean isCheckExpired(String keyStr) {
        String lastGetTime = DataBaseApi.getInternalStorage(keyStr + "time");
        if (lastGetTime == null) {
            return true;
        } else {
            try {
                // 240 min × 60 s × 1000 ms = 14,400,000 ms, the four-hour window.
                long expiredTimeMillis = 240 * 60 * 1000;
                return (System.currentTimeMillis() - Long.parseLong(lastGetTime)) > expiredTimeMillis;
            } catch (NumberFormatException e) {
                LogUtil4.errorWithFile(true, TAG, "NumberFormat fail");
                return true;
            }
        }
    }

    public static void initBetaUpgrade() {
        LogUtil4.info(TAG, true, " init beta upgrade Center");
        MCenterAPIFactory.initSingletonAPI(AppGlobals.getAppContext());
    }

    public static void checkBetaAppVersion() {
        final String keyStr = "beta_app_upgrade_dialog";
        if (isCheckExpired(keyStr)) {
            // The timestamp is written before the request is sent, so even a failed request blocks
            // further checks for four hours.
            DataBaseApi.setInternalStorage(keyStr + "time", String.valueOf(System.currentTimeMillis()));
            // Falls back to creating an API instance when getAPI returns null.
            MCenterAPI mCenter = MCenterAPIFactory.getAPI();
            if (mCenter == null) {
                mCenter = MCenterAPIFactory.createMCenterAPI(AppGlobals.getAppContext());
            }
            final UserInfoMsg userInfoMsg = UserInfoMsg.builder().setUserId(DataBaseApi.getInternalStorage("last_id"))
                    .setAccessToken(DataBaseApi.getAccessToken()).build();
            mCenter.addParam(userInfoMsg);
            // Locale.CHINA.getCountry() yields "CN".
            mCenter.addParam(GrsConstants.getDefaultInitMsg(Locale.CHINA.getCountry()));
            mCenter.sendMessage(CheckVersionMsg.builder().build(), new IHandlerResponse() {
            });
        } else {
            LogUtil4.infoWithFile(true, TAG, " checkBetaAppVersion inner 4 hours");
        }
    }
}
