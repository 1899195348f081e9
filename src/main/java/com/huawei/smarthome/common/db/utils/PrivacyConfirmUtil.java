/*
 * Stores and reads the user's privacy and terms consent as string values in internal storage
 * through DataBaseApi. The storage key depends on the region mode reported by CustCommUtil. Reads
 * and writes of the agreement record share one dispatch: region-sign mode uses "is_region",
 * otherwise a global region uses "is_agreement_outsea_area", otherwise "is_agreement". In the last
 * case a write also stamps a special-sign version, which checkPrivacySign compares so that an
 * older record forces a new signature on special editions. Query timestamps and terms flags use
 * keys suffixed with the masked "last_id" value, so they are kept per stored id.
 */
package com.huawei.smarthome.common.db.utils;

import android.text.TextUtils;

import cafebabe.AppGlobals;
import cafebabe.AppVersionHelper;
import cafebabe.DateUtils3;
import cafebabe.LogUtil4;
import cafebabe.StringUtils3;
import cafebabe.StringUtils5;
import cafebabe.WifiUtils2;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.cust.CustCommUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * 隐私协议确认工具类
 *
 */
public class PrivacyConfirmUtil {
    private static final String TAG = PrivacyConfirmUtil.class.getSimpleName();

    /**
     * 日期格式
     */
    private static final String DEFAULT_DATA_FORMATTER = "yyyyMMdd'T'HHmmss'Z'";

    /**
     * 时间换算，一天时间
     */
    private static final long DEFAULT_ONE_DAY = 24 * 3600 * 1000;

    /**
     * 时间换算，一天的小时数
     */
    private static final int DEFAULT_HOUR_VALUE = 24;

    /**
     * 时间换算，一小时的分钟数
     */
    private static final int DEFAULT_MINUTE_VALUE = 60;

    /**
     * 时间换算，一分钟的秒数
     */
    private static final int DEFAULT_SECOND_VALUE = 60;

    /**
     * 时间换算，一千
     */
    private static final long DEFAULT_ONE_THOUSAND = 1000;


    /**
     * 隐私协议默认拒绝状态字符串
     */
    private static final String DEFAULT_REJECT_STRING = "false";

    /**
     * 隐私协议默认同意字符串
     */
    private static final String DEFAULT_AGREE_STRING = "true";

    /**
     * 失败默认值
     */
    private static final int DEFAULT_VALUE = -1;

    /**
     * 失败默认值
     */
    private static final int DEFAULT_ZERO = -1;

    /**
     * 初始化空字符
     */
    private static final String EMPTY_STRING = "";

    /**
     * 特殊签约标识
     */
    private static final String SPECIAL_SIGN = "SPECIAL_SIGN";

    /**
     * 需要签约的版本
     */
    private static final int SPECIAL_SIGN_VERSION = 1;

    private PrivacyConfirmUtil() {
    }

    /**
     * 是否联网
     *
     * @return 是否联网
     */
    public static boolean checkNetwork() {
        return WifiUtils2.isNetworkAvailable(AppGlobals.getAppContext());
    }

    /**
     * 判断用户是否签署了隐私条款
     *
     * @return 用户是否签署了隐私条款
     */
    public static boolean checkPrivacySign() {
        // Both parts must hold: the record for the current mode must be exactly "true", and on a
        // special edition the stored special-sign version must be at least SPECIAL_SIGN_VERSION. A
        // record stored as plain "true" or "false" under SPECIAL_SIGN yields version 0 and so
        // fails.
        return (TextUtils.equals(getAgreementRecord(), DEFAULT_AGREE_STRING))
            && (!CustCommUtil.isSpecialEdition() || !isNeedSpecialSign());
    }

    /**
     * 清除用户选择同意的记录version的合规信息
     */
    public static void clearAgreementRecord() {
        // The privacy and user agreement versions are cleared in every region, before the
        // mode-specific keys.
        clearGdprSignInfo();
        // Outside the global region this blanks the domestic agreement flag, the per-id terms
        // flags, the click-know flag and the special-sign stamp, so getSpecialSignVersion returns
        // -1 afterwards.
        if (!CustCommUtil.isGlobalRegion()) {
            // The terms keys are built from the masked form of this value, the same way they are
            // built when stored.
            String value = DataBaseApi.getInternalStorage("last_id");
            DataBaseApi.setInternalStorage("is_agreement", EMPTY_STRING);
            DataBaseApi.setInternalStorage("terms_vmall" + StringUtils3.maskText(value),
                EMPTY_STRING);
            DataBaseApi.setInternalStorage("terms_club" + StringUtils3.maskText(value),
                EMPTY_STRING);
            DataBaseApi.setInternalStorage("is_region", EMPTY_STRING);
            DataBaseApi.setInternalStorage("is_click_know", EMPTY_STRING);
            DataBaseApi.setInternalStorage(SPECIAL_SIGN, EMPTY_STRING);
            DataBaseApi.setInternalStorage("TARGET_SPECIAL", EMPTY_STRING);
        } else {
            // In the global region only the overseas flag is cleared; "is_region" and the domestic
            // keys keep their values.
            DataBaseApi.setInternalStorage("is_agreement_outsea_area", EMPTY_STRING);
        }
    }

    /**
     * 重置隐私协议、用户协议数据
     */
    public static void clearGdprSignInfo() {
        setPrivacyStatementIsAgreement(EMPTY_STRING);
        setUserAgreementIsAgreement(EMPTY_STRING);
    }

    /**
     * 获取是否提醒合规状态
     *
     * @return 是否提醒合规状态
     */
    public static boolean getAgreementClaim() {
        String result = DataBaseApi.getInternalStorage("is_agreement_claim");
        // An unset or empty value counts as true, so reminders stay on until setAgreementClaim
        // stores a value.
        if (StringUtils5.isEmpty(result)) {
            return true;
        }
        return Boolean.parseBoolean(result);
    }

    /**
     * 获取用户选择同意的记录
     *
     * @return 用户选择同意的记录
     */
    public static String getAgreementRecord() {
        // Region-sign mode is checked first, so it wins even in a global region; this order
        // matches setAgreementRecord, so reads use the key that writes filled.
        return CustCommUtil.isRegionSignMode() ? DataBaseApi.getInternalStorage("is_region") :
            (!CustCommUtil.isGlobalRegion() ? DataBaseApi.getInternalStorage("is_agreement") :
                DataBaseApi.getInternalStorage("is_agreement_outsea_area"));
    }

    /**
     * 判断本地是否已签约
     *
     * @return 是否已签约
     */
    public static boolean getAgreementRecordAll() {
        // All three agreement keys are checked regardless of the current mode, so consent recorded
        // under any mode counts. A null or non-"true" value parses as false.
        if (Boolean.parseBoolean(DataBaseApi.getInternalStorage("is_agreement"))) {
            return true;
        }
        if (Boolean.parseBoolean(DataBaseApi.getInternalStorage("is_agreement_outsea_area"))) {
            return true;
        }

        return Boolean.parseBoolean(DataBaseApi.getInternalStorage("is_region"));
    }

    /**
     * 获取特殊签约的结果
     * [-1 未记录或无效，0 旧的签约记录，>=1 已签约的特殊版本号]
     *
     * @return 特殊签约的结果
     */
    private static int getSpecialSignVersion() {
        String result = DataBaseApi.getInternalStorage(SPECIAL_SIGN);
        // Example results: empty gives -1, "true" or "false" gives 0, "3" gives 3, and "x" gives
        // -1 through the caught exception.
        if (TextUtils.isEmpty(result)) {
            return DEFAULT_VALUE;
        }
        if (DEFAULT_REJECT_STRING.equals(result) || DEFAULT_AGREE_STRING.equals(result)) {
            //原来签约了的，则需要重新签约
            return 0;
        } else {
            try {
                return Integer.parseInt(result);
            } catch (NumberFormatException e) {
                return DEFAULT_VALUE;
            }
        }
    }

    /**
     * 用户是否选择同意隐私协议
     *
     * @return 用户是否选择同意隐私协议
     */
    public static boolean isAgreement() {
        // Any value other than "true" (ignoring case), including null, gives false.
        return Boolean.parseBoolean(getAgreementRecord());
    }

    /**
     * 用户是否点击知道了
     *
     * @return 用户是否点击知道了
     */
    public static boolean isClickKnow() {
        return Boolean.parseBoolean(DataBaseApi.getInternalStorage("is_click_know"));
    }

    /**
     * 判断是否需要特殊签约
     *
     * @return 是否需要特殊签约
     */
    private static boolean isNeedSpecialSign() {
        // With SPECIAL_SIGN_VERSION at 1, stored versions -1 and 0 need signing, and any version
        // of 1 or more does not.
        return SPECIAL_SIGN_VERSION > getSpecialSignVersion();
    }

    /**
     * 查询上次query的时间 是否小于一天
     *
     * @param versionType 服务类型
     * @return 是否符合条件
     */
    public static boolean isQueryTimeValid(String versionType) {
        String key = DataBaseApi.getInternalStorage("last_id");
        // The key is versionType + "time" + masked last_id; versionType "user_agreement_global"
        // reads the same key that setTmsQueryTime writes.
        String value = DataBaseApi.getInternalStorage(versionType + "time" + StringUtils3.maskText(key));
        try {
            // A missing value is null, which Long.parseLong rejects with NumberFormatException, so
            // an unrecorded query counts as not valid.
            long time = Long.parseLong(value);
            // The value is epoch milliseconds. A stamp from 23 hours ago gives 82,800,000, which
            // is below 86,400,000, so the result is true.
            return (System.currentTimeMillis() - time < DEFAULT_ONE_DAY);
        } catch (NumberFormatException exception) {
            LogUtil4.errorWithFile(true, TAG, "got NumberFormatException");
            return false;
        }
    }

    /**
     * tms query需要当天请求一次
     *
     * @param versionType 服务类型
     * @return 是否超过当天
     */
    public static boolean isQueryTmsTimeValid(String versionType) {
        String key = DataBaseApi.getInternalStorage("last_id");
        String value = DataBaseApi.getInternalStorage(versionType + "time" + StringUtils3.maskText(key));
        // Valid only when the stored string equals the current time string exactly, so callers of
        // setTmsQueryTime must store it in the format DateUtils3.getCurrentTime returns.
        return TextUtils.equals(DateUtils3.getCurrentTime(), value);
    }

    /**
     * 查询版本信息是否超过一天
     *
     * @return 查询版本信息是否超过一天
     */
    public static boolean isQueryVersionTimeValid() {
        String time = DataBaseApi.getInternalStorage("query_version_time");
        if (StringUtils5.isEmpty(time)) {
            return false;
        }
        long timeDiffer = DEFAULT_VALUE;
        try {
            // The stored time is parsed as UTC, matching the literal 'Z' at the end of the pattern.
            SimpleDateFormat formatter = new SimpleDateFormat(DEFAULT_DATA_FORMATTER);
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            // The parsed value is UTC epoch milliseconds, so its difference from the device clock
            // does not depend on the device time zone.
            long serverTime = formatter.parse(time).getTime();
            long currentTime = Calendar.getInstance().getTimeInMillis();
            // The difference is stored time minus now. A stored time 12 hours ahead gives
            // 43,200,000 ms, inside the window from -1 to one day, so the result is true. A stored
            // time already past by more than 1 ms falls below -1 and gives false.
            timeDiffer = serverTime - currentTime;
        } catch (ParseException exception) {
            LogUtil4.errorWithFile(true, TAG, "isQueryVersionTimeValid--ParseException");
        }
        return (timeDiffer >= DEFAULT_VALUE) && (timeDiffer <= DEFAULT_ONE_DAY);
    }

    /**
     * 设置是否提醒合规状态
     *
     * @param claim 是否提醒合规状态
     */
    public static void setAgreementClaim(boolean claim) {
        DataBaseApi.setInternalStorage("is_agreement_claim", String.valueOf(claim));
    }

    /**
     * 设置用户选择同意的记录
     *
     * @param record 用户选择同意的记录
     */
    public static void setAgreementRecord(boolean record) {
        // The branch order matches getAgreementRecord, so each write lands on the key that later
        // reads use.
        if (CustCommUtil.isRegionSignMode()) {
            DataBaseApi.setInternalStorage("is_region", String.valueOf(record));
        } else if (CustCommUtil.isGlobalRegion()) {
            DataBaseApi.setInternalStorage("is_agreement_outsea_area", String.valueOf(record));
        } else {
            DataBaseApi.setInternalStorage("is_agreement", String.valueOf(record));

            // Stamping the current special-sign version makes this consent pass the
            // isNeedSpecialSign check on special editions.
            DataBaseApi.setInternalStorage(SPECIAL_SIGN, String.valueOf(SPECIAL_SIGN_VERSION));

            // 记录本次操作结果
            DataBaseApi.setInternalStorage("TARGET_SPECIAL", String.valueOf(record));
        }
    }

    /**
     * 用户是否选择知道了
     *
     * @param click 用户是否选择知道了
     */
    public static void setClickKnow(boolean click) {
        DataBaseApi.setInternalStorage("is_click_know", String.valueOf(click));
    }

    /**
     * 设置用户签约的客户端版本信息
     *
     * @param version 版本信息
     */
    public static void setClientVersion(String version) {
        DataBaseApi.setInternalStorage("client_version", version);
    }

    /**
     * 隐私协议是否已经同意
     *
     * @param version 待存储的隐私版本
     */
    public static void setPrivacyStatementIsAgreement(String version) {
        DataBaseApi.setInternalStorage("privacy_statement_version", version);
    }

    /**
     * 设置用户签约结果
     *
     * @param isSign true:签约成功 false:签约失败
     */
    public static void setSignResult(boolean isSign) {
        // On success this stores the result flag and fixed agreement and privacy content version
        // numbers. On failure it stores "false" and empties both version keys.
        if (isSign) {
            DataBaseApi.setInternalStorage("user_sign_result", DEFAULT_AGREE_STRING);
            // 签约成功时，记录签约内容版本号
            DataBaseApi.setInternalStorage("sign_user_agreement_version",
                String.valueOf(20250812));
            DataBaseApi.setInternalStorage("sign_user_privacy_version",
                String.valueOf(20250611));
        } else {
            DataBaseApi.setInternalStorage("user_sign_result", DEFAULT_REJECT_STRING);
            DataBaseApi.setInternalStorage("sign_user_agreement_version", EMPTY_STRING);
            DataBaseApi.setInternalStorage("sign_user_privacy_version", EMPTY_STRING);
        }
        // 签约成功/失败时，记录用户签约的客户端版本信息
        DataBaseApi.setInternalStorage("client_version",
            AppVersionHelper.getInstance().getAppVersionName(AppGlobals.getAppContext()));
    }

    /**
     * tms进行GlobalQuery操作的时间记录
     *
     * @param cureretTime 当前时间
     */
    public static void setTmsQueryTime(String cureretTime) {
        // This key is the one isQueryTimeValid and isQueryTmsTimeValid read when versionType is
        // "user_agreement_global".
        DataBaseApi.setInternalStorage("user_agreement_globaltime" +
            StringUtils3.maskText(DataBaseApi.getInternalStorage("last_id")), cureretTime);
    }

    /**
     * 用户协议是否已经同意
     *
     * @param version 待存储的用户协议版本
     */
    public static void setUserAgreementIsAgreement(String version) {
        DataBaseApi.setInternalStorage("user_agreement_version", version);
    }
}
