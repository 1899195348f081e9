/*
 * Decides whether a login dialog or a click should be intercepted, based on the login mode and the
 * stored account state, and whether adding a device needs a login attempt. The three dialog and
 * click checks run the same sequence. First comes a null context check. Then, only in the mode
 * that CustCommUtil.isHmsLoginMode reports, they check for an empty stored last_id, the
 * GrsUrlManager login state, and whether the user-selected country code matches the stored account
 * service country code. For the same state, shouldInterceptOnShow returns the opposite of
 * shouldInterceptOnClick in every branch. shouldInterceptOnClickWithToast returns what
 * shouldInterceptOnClick would and may also show a toast.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.R;

public class LoginInterceptHelper {
    public static final String LOG_TAG = "p81";

    /**
     * 展示弹窗前判断是否需要拦截，hms账号登录方式时，需要在展示弹框前判断
     *
     * @param context context
     * @return 是否需要拦截
     */
    public static boolean shouldInterceptOnShow(Context context) {
        // A null context returns true here, but false in both click checks.
        if (context == null) {
            Logger4.warnWithFile(true, LOG_TAG, "isInterceptOperate : parameter exception");
            return true;
        }
        if (CustCommUtil.isHmsLoginMode()) {
            String userId = DataBaseApi.getInternalStorage("last_id");
            // An empty or null last_id means there is no stored user. It returns true for show and
            // false for the clicks, and the remaining checks are skipped.
            if (TextUtils.isEmpty(userId)) {
                return true;
            }
            if (!GrsUrlManager.getHmsLoginState()) {
                Logger4.warnWithFile(true, LOG_TAG, "dialog: hms not login");
                return false;
            }
            // TextUtils.equals treats two nulls as equal, so a missing selected code and a missing
            // stored code count as consistent, while one null and one set value do not.
            if (!TextUtils.equals(GrsUrlManager.getUserSelectedCountryCode(),
                    DataBaseApi.getInternalStorage("current_hw_account_service_country_code"))) {
                Logger4.warnWithFile(true,
                    LOG_TAG, "dialog: selected area is inconsistent with the country code " +
                        "of the account registration place");
                return false;
            }
        }
        // Show returns true outside the login mode, and also when every check passes.
        return true;
    }

    /**
     * 按钮点击前判断是否需要拦截，hms账号登录方式时，需要在展示弹框前判断
     *
     * @param context 上下文对象context
     * @return 是否需要拦截
     */
    public static boolean shouldInterceptOnClick(Context context) {
        if (context == null) {
            Logger4.warnWithFile(true, LOG_TAG, "isInterceptOperate : parameter exception");
            return false;
        }
        if (CustCommUtil.isHmsLoginMode()) {
            String userId = DataBaseApi.getInternalStorage("last_id");
            if (TextUtils.isEmpty(userId)) {
                return false;
            }
            if (!GrsUrlManager.getHmsLoginState()) {
                Logger4.warnWithFile(true, LOG_TAG, "click: hms not login");
                return true;
            }
            if (!TextUtils.equals(GrsUrlManager.getUserSelectedCountryCode(),
                    DataBaseApi.getInternalStorage("current_hw_account_service_country_code"))) {
                Logger4.warnWithFile(true,
                    LOG_TAG, "click: selected area is inconsistent with the " +
                        "country code of the account registration place");
                return true;
            }
        }
        // This is reached outside the login mode, or when the stored user is logged in with
        // matching country codes.
        return false;
    }

    /**
     * 按钮点击前判断是否需要拦截，hms账号登录方式时，需要在展示弹框前判断
     *
     * @param context 上下文
     * @param needToast 是否需要展示toast
     * @return true,需要, false,不需要
     */
    public static boolean shouldInterceptOnClickWithToast(Context context, boolean needToast) {
        if (context == null) {
            Logger4.warnWithFile(true, LOG_TAG, "isInterceptOperate : parameter exception");
            return false;
        }
        if (CustCommUtil.isHmsLoginMode()) {
            String userId = DataBaseApi.getInternalStorage("last_id");
            if (TextUtils.isEmpty(userId)) {
                return false;
            }
            if (!GrsUrlManager.getHmsLoginState()) {
                Logger4.warnWithFile(true, LOG_TAG, "click: hms not login");
                if (!needToast) {
                    ToastUtil.showShortToastById(context,
                            R.string.IDS_plugin_login_main_activity_watting);
                }
                return true;
            }
            if (!TextUtils.equals(GrsUrlManager.getUserSelectedCountryCode(),
                    DataBaseApi.getInternalStorage("current_hw_account_service_country_code"))) {
                Logger4.warnWithFile(true, LOG_TAG, "click: selected area is inconsistent " +
                    "with the country code of the account registration place");
                if (!needToast) {
                    ToastUtil.showShortToastById(context,
                            R.string.IDS_plugin_login_main_activity_watting);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * 判断是否需要尝试登录
     *
     * @param addDeviceInfo 添加设备信息
     * @return true 需要尝试登录
     */
    public static boolean needTryIntercept(AddDeviceInfo addDeviceInfo) {
        // A disabled intercept setting or the global region returns false before addDeviceInfo is
        // examined, so even null info is allowed in that case.
        if (CustCommUtil.isInterceptDisabled() || CustCommUtil.isGlobalRegion()) {
            return false;
        }
        // Null info counts as needing a login attempt.
        if (addDeviceInfo == null) {
            Logger4.warnWithFile(true, LOG_TAG, "isNeedTryIntercept: addDeviceInfo is null");
            return true;
        }
        // Only the source type "unconfig_router" is exempt; any other source type, including null,
        // returns true.
        if ("unconfig_router".equals(addDeviceInfo.getSourceType())) {
            Logger4.warnWithFile(true, LOG_TAG, "isNeedTryIntercept: no need intercept");
            return false;
        }
        return true;
    }
}
