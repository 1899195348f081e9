/*
 * Static helpers for privacy screens. They pick the string resources for the privacy statement,
 * user agreement and notice titles according to VendorNameHelper.isVendorNameSupported(), build
 * the privacy-update and user-experience page addresses, and compare privacy version strings.
 * Address building reads the "app-privacy-policy" and "module-switch" models from MCCache through
 * getCacheMode. It uses HomeDeviceManager's local flags to choose between a device-local form and
 * a cloud form. When the cache lacks those models, the URL methods return an empty string and the
 * gdpr and chrlog checks return false.
 */
package com.huawei.hilinkcomp.common.ui.utils;

import android.content.Context;
import android.text.TextUtils;

import cafebabe.VendorNameHelper;

import com.huawei.hilinkcomp.common.lib.constants.IotHostManager;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.AppPrivacyPolicyResponseModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.RestfulUtils;
import com.huawei.smarthome.hilink.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 隐私信息工具
 *
 */
public class PrivacyPolicyUtils {
    /**
     * 请求http地址
     */
    private static final String REQUEST_HTTP = "http://";

    /**
     * html
     */
    private static final String HTML = ".html";

    /**
     * 新版版本号
     */
    public static final String PRIVACY_NEW_VERSION = "2022-04-10";

    private static final String TAG = PrivacyPolicyUtils.class.getSimpleName();

    private static final String WITH_SYMBOLS = "&";

    private static final String EQUAL_SIGN = "=";

    private static final String START_PARAM = "?";

    /**
     * 隐私信息更新详情url
     */
    private static final String PRIVACY_UPDATE_DETAIL_URL = "/policy/html/changeDetails/changeDetails-";

    private static final String PRIVACY_POLICY_ROOT_PATH = "/device/guide/mbb";

    private static final String PRIVACY_PERSONAL_INFO_URL = "/policy/html/personalDataInventory/personalDataInventory-";

    private static final String USER_EXPERIENCE_URL = "/policy/html/userexperience/UserExperienceProgram-";

    /**
     * Format pattern; %1$s receives the privacy version from the cached policy model, giving
     * "/policy/<version>".
     */
    private static final String PRIVACY_POLICY_CLOUD_VERSION = "/policy/%1$s";

    /**
     * Query parameter names appended by getUserExperienceUrl; each is set to 1 or 0.
     */
    private static final String CHR_LOG_PARAM = "chrlog";

    private static final String GDPR_PARAM = "gdpr";

    /**
     * Expected layout of version strings; with PRIVACY_VERSION_LENGTH, a version must be exactly
     * ten characters in this form.
     */
    private static final String PRIVACY_VERSION_FORMAT = "yyyy-MM-dd";

    /**
     * Exact length a version string must have before isFirstVersionBig tries to parse it.
     */
    private static final int PRIVACY_VERSION_LENGTH = 10;

    /**
     * 来自隐私弹框的标识
     */
    public static final String FROM_PRIVACY_DIALOG = "from_privacy_dialog";

    /**
     * 语言URL的后缀
     */
    private static final String PRIVACY_LANG_URL = ".html?&r=";

    /**
     * 隐私标记更新
     */
    private static boolean isPrivacyUpdate;

    /**
     * 更新类型
     */
    private static UpdateType updateType = UpdateType.EULA_AND_PRIVACY_UPDATE;

    /**
     * 此工具类不可实例化
     */
    private PrivacyPolicyUtils() {
    }

    /**
     * 更新类型
     */
    public enum UpdateType {
        /**
         * 最终用户许可协议更新
         */
        EULA_UPDATE,

        /**
         * 隐私信息更新
         */
        PRIVACY_UPDATE,

        /**
         * 隐私和权限共同更新
         */
        EULA_AND_PRIVACY_UPDATE,

        /**
         * 无需更新
         */
        NONA
    }

    /**
     * 从缓存中获取指定键的模型数据
     *
     * @param glang 缓存键
     * @return 缓存的模型数据
     */
    private static <T extends BaseEntityModel> T getCacheMode(String glang) {
        // Unchecked cast: T is inferred from the caller's assignment, so a cached model of another
        // subclass fails with ClassCastException at that assignment. Callers test the result for
        // null to handle a missing entry.
        return (T) MCCache.getModelData(glang);
    }

    /**
     * 隐私条款
     *
     * @param context 调用者的上下文信息
     * @return String 隐私声明
     */
    public static String getPipaPrivacyStr(Context context) {
        // A null context returns an empty string instead of a resource.
        if (context == null) {
            return "";
        }
        String string;
        // Vendor-name support selects the third-company statement; otherwise the generic settings
        // title is used. getPrivacyStr and getPrivacyStrId choose between the same two resources.
        if (VendorNameHelper.isVendorNameSupported()) {
            string = context.getString(R.string.IDS_mbb_plugin_privacy_privacy_statement_third_company);
        } else {
            string = context.getString(R.string.IDS_mbb_plugin_setting_privacy_statement_title);
        }
        return string;
    }

    /**
     * 用户许可协议
     *
     * @param context 调用者的上下文信息
     * @return String 用户许可协议
     */
    public static String getPipaUserAgreementStr(Context context) {
        if (context == null) {
            return "";
        }
        String string;
        // Same choice as getUserAgreementStr and getUserAgreementStrID, so the id and string
        // variants agree.
        if (VendorNameHelper.isVendorNameSupported()) {
            string = context.getString(R.string.IDS_mbb_plugin_privacy_user_agreement_third_company);
        } else {
            string = context.getString(R.string.IDS_mbb_plugin_setting_user_agreement_title);
        }
        return string;
    }

    /**
     * 获取隐私政策标题
     *
     * @param context 应用程序上下文信息
     * @return String 隐私政策声明的标题
     */
    public static String getPrivacyNoticeTitle(Context context) {
        if (context == null) {
            return "";
        }
        String string;
        // getPrivacyNoticeTitleId picks the same pair, for callers that resolve the resource
        // themselves.
        if (VendorNameHelper.isVendorNameSupported()) {
            string = context.getString(R.string.IDS_mbb_plugin_privacy_notice_title);
        } else {
            string = context.getString(R.string.IDS_mbb_plugin_guide_oversea_privacy_notice_title);
        }
        return string;
    }

    /**
     * 获取隐私政策标题
     *
     * @return int 隐私政策声明标题的资源ID
     */
    public static int getPrivacyNoticeTitleId() {
        int id;
        if (VendorNameHelper.isVendorNameSupported()) {
            id = R.string.IDS_mbb_plugin_privacy_notice_title;
        } else {
            id = R.string.IDS_mbb_plugin_guide_oversea_privacy_notice_title;
        }
        return id;
    }

    /**
     * 获取隐私声明
     *
     * @param context 调用者的上下文信息
     * @return String 隐私条款声明
     */
    public static String getPrivacyStr(Context context) {
        if (context == null) {
            return "";
        }
        String string;
        if (VendorNameHelper.isVendorNameSupported()) {
            string = context.getString(R.string.IDS_mbb_plugin_privacy_privacy_statement_third_company);
        } else {
            string = context.getString(R.string.IDS_mbb_plugin_setting_privacy_statement_title);
        }
        return string;
    }

    /**
     * 获取隐私声明的资源ID
     *
     * @return int
     */
    public static int getPrivacyStrId() {
        int id;
        if (VendorNameHelper.isVendorNameSupported()) {
            id = R.string.IDS_mbb_plugin_privacy_privacy_statement_third_company;
        } else {
            id = R.string.IDS_mbb_plugin_setting_privacy_statement_title;
        }
        return id;
    }

    /**
     * 获取隐私条款更新的URL
     *
     * @return String
     */
    public static String getUpdateDetailUrl() {
        // Without a cached policy model, the method logs an error and returns an empty string.
        AppPrivacyPolicyResponseModel appPrivacyPolicyObj = getCacheMode("app-privacy-policy");
        if (appPrivacyPolicyObj == null) {
            LogUtil.e(TAG, "getUpdateDetailUrl error");
            return "";
        }
        StringBuilder privacyUpdUrl = new StringBuilder(16);

        // 1 when the device is in local mode or should use a local IP; the value is only ever
        // compared with 0.
        int platformV2 = HomeDeviceManager.isbLocal() || HomeDeviceManager.isShouldBeLocalIp() ? 1 : 0;
        String persistentPrivacyLanguage = CommonLibUtil.getMbbPrivacyLanguage();
        LogUtil.i(TAG, "getUpdateDetailUrl lang=", persistentPrivacyLanguage);

        // Local form: "/policy/html/changeDetails/changeDetails-<lang>.html?&r=<random>", a path
        // with no scheme or host. The random double makes each call produce a distinct address, so
        // a cache keyed on the address cannot return an earlier page.
        if (platformV2 != 0) {
            privacyUpdUrl.append(PRIVACY_UPDATE_DETAIL_URL).append(persistentPrivacyLanguage).append(PRIVACY_LANG_URL)
                    .append(Math.random());
        } else {
            // The cloud form puts "/policy/<version>" from the cached policy in front. For
            // example, version V gives
            // "/policy/V/policy/html/changeDetails/changeDetails-<lang>.html?&r=<random>".
            privacyUpdUrl.append(String.format(PRIVACY_POLICY_CLOUD_VERSION, appPrivacyPolicyObj.getPrivacyVersion()));
            privacyUpdUrl.append(PRIVACY_UPDATE_DETAIL_URL).append(persistentPrivacyLanguage).append(PRIVACY_LANG_URL)
                    .append(Math.random());
        }
        return privacyUpdUrl.toString();
    }

    /**
     * 用户许可协议
     *
     * @param context 调用者的上下文信息
     * @return String 用户许可协议
     */
    public static String getUserAgreementStr(Context context) {
        if (context == null) {
            return "";
        }
        String string;
        if (VendorNameHelper.isVendorNameSupported()) {
            string = context.getString(R.string.IDS_mbb_plugin_privacy_user_agreement_third_company);
        } else {
            string = context.getString(R.string.IDS_mbb_plugin_setting_user_agreement_title);
        }
        return string;
    }

    /**
     * 用户协议标识符
     *
     * @return int
     */
    public static int getUserAgreementStrID() {
        int id;
        if (VendorNameHelper.isVendorNameSupported()) {
            id = R.string.IDS_mbb_plugin_privacy_user_agreement_third_company;
        } else {
            id = R.string.IDS_mbb_plugin_setting_user_agreement_title;
        }
        return id;
    }

    /**
     * 获取用户体验URL
     *
     * @return String
     */
    public static String getUserExperienceUrl() {
        AppPrivacyPolicyResponseModel appPrivacyPolicyObj = getCacheMode("app-privacy-policy");
        // A missing cached policy returns an empty string, with no log.
        if (appPrivacyPolicyObj == null) {
            return "";
        }
        String cloudUserExpUrl = "";
        if (HomeDeviceManager.isbLocal() || HomeDeviceManager.isShouldBeLocalIp()) {
            StringBuilder sbUseExp = new StringBuilder(16);
            cloudUserExpUrl = sbUseExp.append(REQUEST_HTTP).append(RestfulUtils.getIp())
                    .append(USER_EXPERIENCE_URL).append(CommonLibUtil.getLocalRouterPipaPrivacyLanguage())
                    .append(HTML).toString();
        } else {
            StringBuilder sbUseExp = new StringBuilder(16);
            // An empty cloud host leaves cloudUserExpUrl empty, so the caller gets an empty string
            // after an error log.
            if (!TextUtils.isEmpty(IotHostManager.getInstance().getCloudHostServer())) {
                sbUseExp.append(IotHostManager.getInstance().getCloudUrl()).append(PRIVACY_POLICY_ROOT_PATH);
                sbUseExp.append(String.format(PRIVACY_POLICY_CLOUD_VERSION,
                        appPrivacyPolicyObj.getPrivacyVersion()));
                // The cloud form ends with "?gdpr=<0|1>&chrlog=<0|1>", taken from the
                // module-switch flags; for example, a non-MBB device always gets gdpr=0&chrlog=0.
                sbUseExp.append(USER_EXPERIENCE_URL).append(CommonLibUtil.getLocalRouterPipaPrivacyLanguage())
                        .append(HTML)
                        .append(START_PARAM).append(GDPR_PARAM).append(EQUAL_SIGN)
                        .append(isSupportGdprDevice() ? 1 : 0)
                        .append(WITH_SYMBOLS).append(CHR_LOG_PARAM).append(EQUAL_SIGN)
                        .append(isSupportChrlog() ? 1 : 0);
                cloudUserExpUrl = sbUseExp.toString();
            } else {
                LogUtil.e(TAG, "getUserExperienceUrl error");
            }
        }
        return cloudUserExpUrl;
    }

    /**
     * 比大小
     * 正确的隐私比较
     *
     * @param firstVersion  firstVersion
     * @param secondVersion secondVersion
     * @return boolean
     */
    public static boolean isFirstVersionBig(String firstVersion, String secondVersion) {
        // Both arguments must be non-empty and exactly ten characters long; a nine-character value
        // returns false before any parsing.
        if (TextUtils.isEmpty(firstVersion) || firstVersion.length() != PRIVACY_VERSION_LENGTH) {
            LogUtil.e(TAG, "isFirstVersionBig firstVersion empty");
            return false;
        }
        if (TextUtils.isEmpty(secondVersion) || secondVersion.length() != PRIVACY_VERSION_LENGTH) {
            LogUtil.e(TAG, "isFirstVersionBig secondVersion empty");
            return false;
        }
        // Locale.ROOT makes the parse independent of the device locale. A formatter created per
        // call is never shared between threads. SimpleDateFormat is lenient by default, so an
        // out-of-range month or day rolls over instead of failing.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(PRIVACY_VERSION_FORMAT, Locale.ROOT);
        Date date1 = null;
        Date date2 = null;
        try {
            date1 = simpleDateFormat.parse(firstVersion);
            date2 = simpleDateFormat.parse(secondVersion);
        } catch (ParseException e) {
            // A parse failure leaves a date null, so the method returns false.
            LogUtil.w(TAG, "isFirstVersionBig Privacy Version format error");
        }
        // Equal versions return true, since only a strictly earlier first date gives false.
        return (date1 != null && date2 != null && !date1.before(date2));
    }

    /**
     * 判断是否为PIPA版本且隐私版本不早于新版本
     *
     * @param mAppPrivacyPolicyData mAppPrivacyPolicyData
     * @return boolean
     */
    public static boolean isPipaVersionWhenReset(AppPrivacyPolicyResponseModel mAppPrivacyPolicyData) {
        // The argument must be non-null, unlike in isSupportPipa. Returns true only for pipa
        // version 1 with a privacy version on or after PRIVACY_NEW_VERSION.
        return mAppPrivacyPolicyData.getPipaVersion() == 1
                && isFirstVersionBig(mAppPrivacyPolicyData.getPrivacyVersion(), PRIVACY_NEW_VERSION);
    }

    /**
     * 如果隐私条款更新，则返回true；否则返回false
     *
     * @return 是否更新隐私声明
     */
    public static boolean isPrivacyPolicyUpdate() {
        return isPrivacyUpdate;
    }

    /**
     * 是否支持CHR日志
     *
     * @return 标识
     */
    public static boolean isSupportChrlog() {
        boolean isChrlogEnable = false;
        // Non-MBB device types get false without reading the cache; for MBB, the cached chrlog
        // flag must equal 1.
        if (Entity.getDeviceType() == Entity.EquipmentType.MBB) {
            GlobalModuleSwitchIoEntityModel moduleSwitchObj = getCacheMode("module-switch");
            if (moduleSwitchObj != null) {
                isChrlogEnable = moduleSwitchObj.getChrlogEnable() == 1;
            }
        }
        return isChrlogEnable;
    }

    /**
     * 支持GDPR设备
     *
     * @return 标识
     */
    public static boolean isSupportGdprDevice() {
        boolean isGdprEnable = false;
        // Same rule as isSupportChrlog, but reads the gdpr flag of the cached module-switch model.
        if (Entity.getDeviceType() == Entity.EquipmentType.MBB) {
            GlobalModuleSwitchIoEntityModel moduleSwitchObj = getCacheMode("module-switch");
            if (moduleSwitchObj != null) {
                isGdprEnable = moduleSwitchObj.getGdprEnabled() == 1;
            }
        }
        return isGdprEnable;
    }

    /**
     * 如果平台支持PIPA版本，则返回true；否则返回false
     *
     * @param appPrivacyPolicyObj appPrivacyPolicyObj
     * @return 如果平台支持PIPA版本，则返回true；否则返回false
     */
    public static boolean isSupportPipa(AppPrivacyPolicyResponseModel appPrivacyPolicyObj) {
        // Null input returns false; only a pipa version of exactly 1 counts as support.
        if (appPrivacyPolicyObj == null) {
            return false;
        }
        return appPrivacyPolicyObj.getPipaVersion() == 1;
    }
}
