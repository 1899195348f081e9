/*
 * Signs privacy statements and user agreements through a terms service over HTTP, and checks
 * whether the versions a user signed are still current. Local records live in DataBaseApi internal
 * storage, mostly under keys built from a terms flag type plus the SHA-256 hex of the stored
 * "last_id". Each query or sign fills a PrivacySignData/PrivacySignInfo request and flattens it
 * into a map of nsp_svc, access_token and JSON request. It posts the map through PrivacyHttp or
 * CloudApi2 and hands the response to a handler that reports to a ResultCallback14 with a code of
 * 0 or -1, a status string and a payload. For three-in-one flags, query results pass through
 * checkTmsOrLocalVersion, which either trusts the cloud alone or compares cloud sign time and
 * versions with the local record. Sign attempts share the static retryCount, and close helpers
 * stop a service through the AiLifeProxy and clear related stored data.
 */
package cafebabe;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.appcommon.homebase.db.store.HealthEventDatabaseManager;
import com.huawei.iotplatform.appcommon.homebase.db.store.HealthSleepDetailManager;
import com.huawei.iotplatform.appcommon.homebase.db.store.HealthSleepFragmentManager;
import com.huawei.iotplatform.appcommon.homebase.db.store.HealthSleepReportManager;
import com.huawei.iotplatform.appcommon.homebase.db.store.HealthSummaryManager;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbmanager.ArkUiXPluginInfoTableManager;
import com.huawei.smarthome.common.db.dbmanager.PluginInfoTableManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.ArkUiXPluginInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.common.entity.entity.model.cloud.PrivacySignData;
import com.huawei.smarthome.common.entity.entity.model.cloud.PrivacySignInfo;
import com.huawei.smarthome.common.entity.entity.model.cloud.PrivacySignResult;
import com.huawei.smarthome.common.entity.utils.PrivacyHttp;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.entity.GdprEnums;
import com.huawei.smarthome.homeservice.entity.ReportSignRecordEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.Headers;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 隐私协议签约工具类
 *
 */
public class PrivacySignManager3 {
    /**
     * Log tag passed to the LogUtil calls in this class and returned by getTag.
     */
    public static final String TAG = "kg9";

    /**
     * Branch ids signed for "terms_speaker" in buildSignItemsForTerms; each id yields one
     * user-agreement item and one privacy item, so the three ids give six items.
     */
    public static final int[] SPEAKER_SIGN_TYPES = {0, 1, 7};

    /**
     * Branch ids signed for "terms_meettime" in buildSignItemsForTerms, giving four items; 999 is
     * also the branch id resolveClientVersion picks for that flag.
     */
    public static final int[] MEETIME_SIGN_TYPES = {0, 999};

    /**
     * Flag types handled by the three-in-one path: requestThreeInOneSign refuses any flag outside
     * this list, signCloudTerms sends these flags to GdprEnums.getThreeInOneHost() instead of the
     * enum URL, and getTermsType2 resolves their codes through getThreeInOneTermsType.
     */
    public static final List<String> THREE_IN_ONE_TERMS_FLAGS = Arrays.asList("terms_speaker", "terms_speaker_new",
        "terms_aiscreen", "terms_smart_lock", "terms_robot", "terms_music_host", "terms_health_service",
        "terms_health_kit", "terms_security_system", "terms_voice_panel");

    /**
     * Attempt counter shared by every three-in-one sign flow in the process:
     * signThreeInOneTermsWithCallback sets it to 1, and retrySign raises it by one per retry until
     * it passes 5.
     */
    public static int retryCount = 1;

    /**
     * Maps a term kind to its agreement code for "terms_health_service". Only "user_agreement" and
     * "privacy_statement" have codes; any other value, null included, logs a warning and returns
     * the empty string.
     */
    public static String getHealthServiceTermsType(String type) {
        String agreementType = "";
        if (TextUtils.equals(type, "user_agreement")) {
            agreementType = "10000124";
        } else if (TextUtils.equals(type, "privacy_statement")) {
            agreementType = "10624";
        } else {
            LogUtil.w(true, TAG, "getHealthServiceTermsType value error");
        }
        return agreementType;
    }

    /**
     * Tears down health-service state only when flagType is "terms_health_service"; any other flag
     * returns without touching baseCallback. The close request is asynchronous, so baseCallback
     * may fire after the local deletions below have already run.
     */
    public static void closeHealthService(String flagType, @Nullable BaseCallback<String> baseCallback) {
        if (!TextUtils.equals(flagType, "terms_health_service")) {
            return;
        }
        LogUtil.i(true, TAG, "closeHealthService");
        closeService("health", baseCallback);
        // reportThirdSignRecord reads the stored privacy version key for flagType, so it runs
        // before clearThreeInOnePrivacy and sees the value as it stood before that call.
        reportThirdSignRecord(flagType);
        DataBaseApi.clearThreeInOnePrivacy(flagType);
        DataBaseApi.setInternalStorage("HealthServicePushEvent", "");
        HealthSummaryManager.getInstance().delete();
        clearHomeSkipFlags();
        HealthSleepReportManager.getInstance().delete();
        HealthEventDatabaseManager.deleteAll();
        HealthSleepDetailManager.getInstance().delete();
        HealthSleepFragmentManager.getInstance().delete();
    }

    /**
     * Same gate as closeHealthService, but for "terms_security_system": the close is sent with no
     * callback, and no sign record is reported before the stored privacy data is cleared.
     */
    public static void closeSecuritySystem(String flagType) {
        if (!TextUtils.equals(flagType, "terms_security_system")) {
            return;
        }
        closeService("security", null);
        DataBaseApi.clearThreeInOnePrivacy(flagType);
    }

    /**
     * tms返回结果：服务协议处理回调
     *
     * @param responseResult 响应内容
     * @param result 解析后的签约结果
     * @param resultList 签约信息列表
     * @param callback 回调函数
     */
    public static void handleGdprResponse(String responseResult, PrivacySignResult result,
        List<PrivacySignInfo.PrivacySignInfoItem> resultList, ResultCallback14 callback) {
        // With no callback there is nowhere to report, so the response is dropped after a warning.
        if (callback == null) {
            LogUtil.w(TAG, " dealGdprResponse callback is null");
            return;
        }
        // resultList is the sign list of the parsed result, so when it is present the whole
        // PrivacySignResult goes out as the success payload.
        if (resultList != null) {
            LogUtil.i(true, TAG, " dealGdprResponse() get Response success");
            callback.onResult(0, "getGdprVersion success", result);
        } else {
            // With no sign list, only an "error" key in the raw body counts as failure. A body
            // that is not JSON, or JSON without that key, still reports success with an empty
            // payload once the catch falls through.
            try {
                JSONObject response = new JSONObject(responseResult);
                if (response.has("error")) {
                    LogUtil.e(true, TAG, "dealGdprResponse response error");
                    callback.onResult(-1, "getGdprVersion fail", "");
                    return;
                }
            } catch (JSONException exception) {
                LogUtil.e(true, TAG, "dealGdprResponse JSONException");
            }
            callback.onResult(0, "getGdprVersion success", "");
            LogUtil.w(true, TAG, " dealGdprResponse() get Response is null");
        }

    }

    /**
     * 根据tms签约信息校验云侧或本地签约版本
     *
     * @param resultList 签约信息列表
     * @param flagType 场景信息
     * @param checkType 校验类型
     * @param callback 回调函数
     */
    public static void checkTmsOrLocalVersion(List<PrivacySignInfo.PrivacySignInfoItem> resultList, String flagType,
        String checkType, ResultCallback14 callback) {
        // Shared entry for the cloud-only and cloud-and-local checks; checkType is passed on
        // unchanged and is only compared with "onlyCloud" later, in checkSignRecordByTerms.
        LogUtil.i(true, TAG, "query Tms or local privacy is versionValid");
        if (callback == null) {
            LogUtil.w(true, TAG, "callback is null");
            return;
        }
        // An empty flagType or checkType is handled like a missing list: -1 with
        // "sign_agreement_version_invalid".
        if (resultList == null || TextUtils.isEmpty(flagType) || TextUtils.isEmpty(checkType)) {
            LogUtil.w(true, TAG, "resultList, termsFlagType, checkTermType or callback is null");
            callback.onResult(-1, "sign_agreement_version_invalid", "");
            return;
        }
        // checkPersonVersionResult returns true when no usable item is both agreed and on an
        // acceptable version, unless the local versions are both at or after "20211230". That
        // means a new sign is needed, except for "terms_smart_lock", which goes on to the version
        // check. The call also stores the matched versions for every flag.
        if (checkPersonVersionResult(flagType, resultList) && !TextUtils.equals(flagType, "terms_smart_lock")) {
            LogUtil.w(true, TAG, "checkPersonVersionResult is true");
            callback.onResult(-1, "terms_service_invalid", "");
            return;
        }
        checkThreeInOneCloudVersion(resultList, flagType, checkType, callback);
    }

    /**
     * Rebuilds a local sign record from the versions last stored under the flag's
     * localPrivacyVersion and localAgreementVersion keys, with buildLocalSignRecord supplying
     * per-flag defaults. It then saves the record as signed at the current time.
     * signThreeInOneTerms calls it before the cloud sign is sent.
     */
    public static void initLocalSignRecord(String flagType) {
        saveLocalSignRecord(flagType, buildLocalSignRecord(
            flagType + "localPrivacyVersion"
                + SecurityUtils.sha256Hex(DataBaseApi.getInternalStorage("last_id")),
            flagType + "localAgreementVersion"
                + SecurityUtils.sha256Hex(DataBaseApi.getInternalStorage("last_id")),
            flagType));
    }

    /**
     * Folds the TMS items into one LocalSignRecord and two validity flags, then hands them to
     * checkSignRecordByTerms. isSign becomes true if any counted item is agreed. signTime and the
     * two versions are overwritten by each counted item, so the last item of its kind wins.
     */
    public static void checkThreeInOneCloudVersion(List<PrivacySignInfo.PrivacySignInfoItem> resultList,
        String flagType, String checkType, ResultCallback14 callback) {
        LogUtil.i(true, TAG, "checkThreeInOneCloudVersion");
        boolean isSign = false;
        boolean isAgreement = false;
        boolean isPrivacy = false;
        String agreementVersion = "";
        String privacyVersion = "";
        String signTime = "";
        for (PrivacySignInfo.PrivacySignInfoItem resultItem : resultList) {
            if (resultItem == null) {
                continue;
            }

            String tmsVersion;
            // Only "terms_meettime" and "terms_health_service" use the matched version; other
            // flags use the latest version. Items where that version or the signed version is null
            // are skipped and affect none of the outputs.
            if (TextUtils.equals(flagType, "terms_meettime") || TextUtils.equals(flagType, "terms_health_service")) {
                tmsVersion = resultItem.getMatchedVersion();
            } else {
                tmsVersion = resultItem.getLastVersion();
            }
            if (tmsVersion == null || resultItem.getVersion() == null) {
                continue;
            }
            isSign = isSign || TextUtils.equals(resultItem.getIsAgree(), "true");
            signTime = resultItem.getSignTime();
            // An item counts as a valid agreement (and, below, as a valid privacy statement) only
            // when the service does not ask for a new sign and the user agreed. Example: needSign
            // "false", isAgree "true" and agrType "289" under "terms_speaker" set isAgreement,
            // since a code of three characters or fewer is an agreement.
            if (!TextUtils.equals(resultItem.getNeedSign(), "true")) {
                if (TextUtils.equals(resultItem.getIsAgree(), "true")) {
                    if (isAgreementItem(resultItem, flagType)) {
                        isAgreement = true;
                    }
                }
            }
            if (!TextUtils.equals(resultItem.getNeedSign(), "true")) {
                if (TextUtils.equals(resultItem.getIsAgree(), "true")) {
                    if (isPrivacyItem(resultItem, flagType)) {
                        isPrivacy = true;
                    }
                }
            }
            // Any item that isAgreementItem rejects lands in privacyVersion, so for the three
            // exactly matched flags an item matching neither code still overwrites the privacy
            // version.
            if (isAgreementItem(resultItem, flagType)) {
                agreementVersion = tmsVersion;
            } else {
                privacyVersion = tmsVersion;
            }

        }
        LocalSignRecord localSignRecord = new LocalSignRecord();
        localSignRecord.setUserAgreementVersion(agreementVersion);
        localSignRecord.setUserPrivacyVersion(privacyVersion);
        localSignRecord.setIsSign(isSign);
        localSignRecord.setTermsType(flagType);
        localSignRecord.setSignTime(signTime);
        // The security-system sign time is stored before the checks below run, so it is written
        // even when the check ends in a failure.
        saveSecuritySignTime(flagType, signTime);
        checkSignRecordByTerms(isAgreement, isPrivacy, localSignRecord, checkType, callback);
    }

    /**
     * Stores signTime for "terms_security_system" only, under the raw last_id followed by the flag
     * name; unlike the other sign keys, this one is not hashed. Other flags are ignored.
     */
    public static void saveSecuritySignTime(String flagType, String signTime) {
        if (TextUtils.equals(flagType, "terms_security_system")) {
            DataBaseApi.setInternalStorage(DataBaseApi.getInternalStorage("last_id") + "terms_security_system",
                signTime);
        }
    }

    /**
     * Chooses between the cloud-only verdict and a comparison with the local record. The user id
     * is read without the storage cache. An empty user id, flag or sign time ends the check with
     * -1 and "sign_disagreement" before either path runs.
     */
    public static void checkSignRecordByTerms(boolean isAgreementVerValid, boolean isPrivacyValid,
        LocalSignRecord localSignRecord, String checkType, ResultCallback14 callback) {
        String userId = DataBaseApi.getInternalStorageWithoutCache("last_id");
        boolean isSign = localSignRecord.isSign();
        String termsType = localSignRecord.getTermsType();
        String signTime = localSignRecord.getSignTime();
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(termsType) || TextUtils.isEmpty(signTime)) {
            LogUtil.w(true, TAG, "checkSignRecordByTerms signTime is empty");
            callback.onResult(-1, "sign_disagreement", "");
            return;
        }
        if (TextUtils.equals(checkType, "onlyCloud")) {
            LogUtil.w(true, TAG, "checkSignRecordByTerms onlyCloud isSign: ", isSign);
            // For "onlyCloud", an unsigned cloud record is a normal answer and is reported with
            // code 0 rather than as an error.
            if (!isSign) {
                LogUtil.w(true, TAG, "checkSignRecordByTerms onlyCloud is sign");
                callback.onResult(0, "sign_disagreement", "");
                return;
            }
            checkCloudSignResult(isAgreementVerValid, isPrivacyValid, localSignRecord, termsType, callback);
        } else {
            // The time key is the one saveLocalSignRecord writes with System.currentTimeMillis(),
            // so the difference compares the cloud sign time with the last local save. Example:
            // stored "1700" and cloud "1900" give 200. Combined with no cloud agreement, that
            // positive difference gives "sign_disagreement".
            long checkResult = calcSignTimeDiff(
                termsType + "time" + SecurityUtils.sha256Hex(userId), signTime);
            // Zero also comes back when either value is not a parsable number, because
            // calcSignTimeDiff returns 0 on NumberFormatException, so that case is reported as
            // "sign_version_valid" too.
            if (checkResult == 0) {
                LogUtil.w(true, TAG, "checkSignRecordByTerms checkResult is zero");
                callback.onResult(0, "sign_version_valid", "");
                return;
            } else {
                if (!isSign && checkResult > 0) {
                    LogUtil.w(true, TAG, "checkSignRecordByTerms checkResult sign disagree");
                    callback.onResult(0, "sign_disagreement", "");
                } else {
                    checkLocalSignRecord(isAgreementVerValid, isPrivacyValid, localSignRecord, termsType, callback);
                }
            }
        }
    }

    /**
     * Records the cloud versions under the local* keys, then compares them with the versions
     * stored at the last local sign (the privacyVersion and agreementVersion keys) to pick one of
     * five outcomes. Every outcome after the guard uses code 0; only a missing user id or record
     * gives -1.
     */
    public static void checkLocalSignRecord(boolean isAgreementVerValid, boolean isPrivacyValid,
        LocalSignRecord localSignRecord, String termsFlagType, ResultCallback14 callback) {
        String userId = DataBaseApi.getInternalStorage("last_id");
        if (TextUtils.isEmpty(userId) || localSignRecord == null) {
            LogUtil.w(true, TAG, "userId or localSignRecord is null");
            callback.onResult(-1, "sign_agreement_version_invalid", "");
            return;
        }
        String userIdHash = SecurityUtils.sha256Hex(userId);
        String localPrivacyKey = termsFlagType + "localPrivacyVersion" + userIdHash;
        String localAgreementKey = termsFlagType + "localAgreementVersion" + userIdHash;

        // initLocalSignRecord later reads these local* keys to rebuild a record, so they are
        // refreshed on every call that passes the guard, whatever the outcome.
        DataBaseApi.setInternalStorage(localPrivacyKey, localSignRecord.getUserPrivacyVersion());
        DataBaseApi.setInternalStorage(localAgreementKey, localSignRecord.getUserAgreementVersion());

        String signPrivacyKey = termsFlagType + "privacyVersion" + userIdHash;
        String signAgreementKey = termsFlagType + "agreementVersion" + userIdHash;
        String localSignPrivacyVersion = DataBaseApi.getInternalStorage(signPrivacyKey);
        String localSignAgreementVersion = DataBaseApi.getInternalStorage(signAgreementKey);
        // Both cloud items valid: success is reported, and the signed versions, sign flag and time
        // are overwritten with the cloud values.
        if (isAgreementVerValid && isPrivacyValid) {
            callback.onResult(0, "sign_version_valid", "");
            saveLocalSignRecord(termsFlagType, localSignRecord);
            LogUtil.i(true, TAG, "The signed version of the privacy or agreement is all valid");
        } else if (TextUtils.equals(localSignPrivacyVersion, localSignRecord.getUserPrivacyVersion())
            && TextUtils.equals(localSignAgreementVersion, localSignRecord.getUserAgreementVersion())) {
            // The cloud items are not both valid, but the locally signed versions equal the cloud
            // versions. Valid is reported first; then the flag is signed again on the cloud, with
            // TermsFlagManager holding the flag and receiving the result, and the local record is
            // saved again.
            callback.onResult(0, "sign_version_valid", "");
            TermsFlagManager.getInstance().setsTermsFlagType(termsFlagType);
            requestThreeInOneSign(termsFlagType, TermsFlagManager.getInstance()::onResult);
            saveLocalSignRecord(termsFlagType, localSignRecord);
            LogUtil.i(true, TAG, "The signed version of the privacy or agreement is invalid update to cloud");
        } else if (!isAgreementVerValid && !isPrivacyValid
            && !TextUtils.equals(localSignPrivacyVersion, localSignRecord.getUserPrivacyVersion())
            && !TextUtils.equals(localSignAgreementVersion, localSignRecord.getUserAgreementVersion())) {
            // Neither item is valid and neither stored version matches, so the whole sign is out
            // of date.
            LogUtil.e(true, TAG, "The signed version of the privacy or agreement is invalid");
            callback.onResult(0, "sign_version_invalid", "");
        } else if (TextUtils.equals(DataBaseApi.getInternalStorage(signPrivacyKey),
            localSignRecord.getUserPrivacyVersion()) || isPrivacyValid) {
            // Reached when only one side is out of date. A matching stored privacy version or a
            // valid privacy item puts the agreement at issue. Example: isAgreementVerValid false
            // and isPrivacyValid true land here with "sign_agreement_version_invalid".
            LogUtil.e(true, TAG, "The signed version of the agrement version is invalid");
            callback.onResult(0, "sign_agreement_version_invalid", "");
        } else {
            // Remaining case: the privacy side is the one out of date.
            LogUtil.e(true, TAG, "The signed version of the privacy version is invalid");
            callback.onResult(0, "sign_privacy_version_invalid", "");
        }
    }

    /**
     * Cloud-only counterpart of checkLocalSignRecord. It also refreshes the local* version keys,
     * but decides from the two validity flags alone, and only the fully valid case saves the
     * record as signed. Example: isAgreementVerValid true and isPrivacyValid false give
     * "sign_privacy_version_invalid".
     */
    public static void checkCloudSignResult(boolean isAgreementVerValid, boolean isPrivacyValid,
        LocalSignRecord localSignRecord, String termsType, ResultCallback14 callback) {
        LogUtil.i(true, TAG, "checkCloudSignResult");
        String userId = DataBaseApi.getInternalStorage("last_id");
        if (TextUtils.isEmpty(userId) || localSignRecord == null) {
            LogUtil.w(true, TAG, "userId or localSignRecord is null");
            callback.onResult(-1, "userId or localSignRecord is null ", "");
            return;
        }
        String localPrivacyKey = termsType + "localPrivacyVersion" + SecurityUtils.sha256Hex(userId);
        String localAgreementKey =
            termsType + "localAgreementVersion" + SecurityUtils.sha256Hex(userId);
        DataBaseApi.setInternalStorage(localPrivacyKey, localSignRecord.getUserPrivacyVersion());
        DataBaseApi.setInternalStorage(localAgreementKey, localSignRecord.getUserAgreementVersion());

        if (isAgreementVerValid && isPrivacyValid) {
            LogUtil.i(true, TAG, "checkCloudSignResult sign_version_valid");
            saveLocalSignRecord(termsType, localSignRecord);
            callback.onResult(0, "sign_version_valid", "");
        } else if (!isAgreementVerValid && !isPrivacyValid) {
            LogUtil.i(true, TAG, "checkCloudSignResult sign_version_invalid");
            callback.onResult(0, "sign_version_invalid", "");
        } else if (!isAgreementVerValid) {
            LogUtil.i(true, TAG, "checkCloudSignResult sign_agreement_version_invalid");
            callback.onResult(0, "sign_agreement_version_invalid", "");
        } else {
            LogUtil.i(true, TAG, "checkCloudSignResult sign_privacy_version_invalid");
            callback.onResult(0, "sign_privacy_version_invalid", "");
        }
    }

    /**
     * Marks flagType as signed for the current user: writes both versions, the string "true" under
     * the flag-plus-hash key, and the current time that calcSignTimeDiff later compares with the
     * cloud sign time. Returns silently when no user id is stored or the record is null.
     */
    public static void saveLocalSignRecord(String flagType, LocalSignRecord localSignRecord) {
        String userId = DataBaseApi.getInternalStorage("last_id");
        if (TextUtils.isEmpty(userId) || localSignRecord == null) {
            LogUtil.w(true, TAG, "userId or localSignRecord is null");
            return;
        }
        String userIdHash = SecurityUtils.sha256Hex(userId);
        String privacyKey = flagType + "privacyVersion" + userIdHash;
        String agreementKey = flagType + "agreementVersion" + userIdHash;
        String signKey = flagType + userIdHash;
        String timeKey = flagType + "time" + userIdHash;
        DataBaseApi.setInternalStorage(privacyKey, localSignRecord.getUserPrivacyVersion());
        DataBaseApi.setInternalStorage(agreementKey, localSignRecord.getUserAgreementVersion());
        DataBaseApi.setInternalStorage(signKey, "true");
        DataBaseApi.setInternalStorage(timeKey, String.valueOf(System.currentTimeMillis()));
        // For "terms_smart_lock", the installed smart-lock plugin's version code is stored as
        // well, under a key of the same shape.
        if ("terms_smart_lock".equals(flagType)) {
            DataBaseApi.setInternalStorage(flagType + "client_version" + userIdHash,
                    String.valueOf(PluginInfoStore.getPluginVersionCode("smartlockPlugin")));
        }
        LogUtil.i(
            true, TAG, "getPrivacySignResult() setInternalStorage ", flagType, "time",
            SecurityUtils.maskValue(userId), System.currentTimeMillis());
    }

    /**
     * Returns the cloud sign time minus the time stored under key, both parsed as longs. Example:
     * stored "1000" and signTime "1500" give 500, and the reverse gives -500. Any unparsable
     * value, a null string included, returns 0, which callers cannot tell apart from equal times.
     */
    public static long calcSignTimeDiff(String key, String signTime) {
        long privateSignTime;
        long serviceSignTime;
        try {
            privateSignTime = Long.parseLong(DataBaseApi.getInternalStorage(key));
            serviceSignTime = Long.parseLong(signTime);
        } catch (NumberFormatException numberFormatException) {
            LogUtil.e(true, TAG, "NumberFormatException");
            return 0;
        }
        return serviceSignTime - privateSignTime;
    }

    /**
     * 校验签约的版本
     *
     * @param callback 校验结果回调
     * @param resultList 三方/其他服务签约信息
     */
    public static void checkSignVersionValid(ResultCallback14 callback,
        List<PrivacySignInfo.PrivacySignInfoItem> resultList) {
        // Starts valid and turns invalid at the first item whose latest version differs from its
        // signed version, stopping the loop there. Items with a null version field are ignored, so
        // an empty list, or one with nothing to compare, reports "sign_version_valid". Both
        // results use code 0.
        boolean isVersionValid = true;
        for (PrivacySignInfo.PrivacySignInfoItem resultItem : resultList) {
            if (resultItem == null || resultItem.getLastVersion() == null || resultItem.getVersion() == null) {
                continue;
            }
            boolean hasSignLastVersion = TextUtils.equals(resultItem.getLastVersion(),
                resultItem.getVersion());
            isVersionValid = isVersionValid && hasSignLastVersion;
            if (!isVersionValid) {
                break;
            }
        }
        if (isVersionValid) {
            callback.onResult(0, "sign_version_valid", "");
        } else {
            callback.onResult(0, "sign_version_invalid", "");
        }
        LogUtil.i(true, TAG, "getIsVersionValid() sign version is valid: ", isVersionValid);
    }

    public static void getVmallOrClubSignResult(ResultCallback14 callback,
        List<PrivacySignInfo.PrivacySignInfoItem> resultList) {
        // Requires every item with a non-null isAgree to parse as true; Boolean.parseBoolean
        // accepts "true" in any letter case and reads anything else as false. Items with null
        // isAgree are skipped, so a list of only such items reports "sign_agreement".
        boolean isSign = true;
        for (PrivacySignInfo.PrivacySignInfoItem resultItem : resultList) {
            if (resultItem == null || resultItem.getIsAgree() == null) {
                continue;
            }
            isSign = isSign && Boolean.parseBoolean(resultItem.getIsAgree());
        }
        if (isSign) {
            callback.onResult(0, "sign_agreement", "");
        } else {
            callback.onResult(0, "sign_disagreement", "");
        }
        LogUtil.i(true, TAG, "getVmallOrClubCloudSignResult() sign result isAgree: ", isSign);
    }

    /**
     * Validates before signing. A null callback drops the call; null data, a missing token or
     * isAgree, or no GdprEnums for terms each report -1 "sign fail". The sign service name is set
     * before the token check, so it stays on the data even when validation fails.
     */
    public static void startCloudSign(String terms, PrivacySignData privacySignData, ResultCallback14 callback) {
        if (callback == null) {
            LogUtil.w(true, TAG, "learCloudSign callback is null");
            return;
        }
        if (privacySignData == null) {
            LogUtil.w(true, TAG, "learCloudSign data is null");
            callback.onResult(-1, "sign fail", "");
            return;
        }
        privacySignData.setNspSvc("as.user.sign");
        if (TextUtils.isEmpty(privacySignData.getAccessToken()) || TextUtils.isEmpty(
            privacySignData.getIsAgree())) {
            LogUtil.w(true, TAG, "learCloudSign at or isAgree is null");
            callback.onResult(-1, "sign fail", "");
            return;
        }

        List<GdprEnums> gdprEnumsList = GdprEnums.getEnumsByTermsFlagType(terms);
        if (gdprEnumsList == null) {
            LogUtil.w(true, TAG, "gdprEnum is null");
            callback.onResult(-1, "sign fail", "");
            return;
        }
        signCloudTerms(terms, privacySignData, callback, gdprEnumsList);
    }

    /**
     * Builds one sign list across all enums, adds a client version for two flag types, and posts
     * the request. Responses go through dispatchSignResponse, so a success also triggers
     * reportSignRecord.
     */
    public static void signCloudTerms(String termsFlagType, PrivacySignData privacySignData, ResultCallback14 callback,
        List<GdprEnums> gdprEnumsList) {
        String isAgree = privacySignData.getIsAgree();
        PrivacySignInfo signInfos = new PrivacySignInfo();
        List<PrivacySignInfo.PrivacySignInfoItem> privacySignInfoItems = new ArrayList<>();
        for (GdprEnums gdprEnum : gdprEnumsList) {
            if (gdprEnum == null) {
                continue;
            }
            // Each enum contributes its own country and language to the items
            // buildSignItemsForTerms makes, so two enums double the item count.
            privacySignInfoItems.addAll(buildSignItemsForTerms(termsFlagType, isAgree, gdprEnum));
        }
        signInfos.setSignInfo(privacySignInfoItems);

        // Compares against "terms_meettime" with a double t, the same spelling that
        // checkThreeInOneCloudVersion matches.
        if (TextUtils.equals(termsFlagType, "terms_meettime")) {
            setMeetimeClientVersion(signInfos);
        }
        if (TextUtils.equals(termsFlagType, "terms_health_service")) {
            setHealthServiceClientVersion(signInfos);
        }

        privacySignData.setRequest(signInfos);
        HashMap<String, String> map = new HashMap<>(10);
        map.put("nsp_svc", privacySignData.getNspSvc());
        map.put("access_token", privacySignData.getAccessToken());
        map.put("request", JSON.toJSONString(privacySignData.getRequest()));
        LogUtil.i(true, TAG, "sign send to post");

        // The URL comes from the first enum, and an empty enum list leaves it empty; flags in
        // THREE_IN_ONE_TERMS_FLAGS ignore it and use the three-in-one host.
        String enumUrl = gdprEnumsList.size() > 0 ? gdprEnumsList.get(0).getUrl() : "";
        String url = THREE_IN_ONE_TERMS_FLAGS.contains(termsFlagType) ? GdprEnums.getThreeInOneHost() : enumUrl;
        CloudApi2.getInstance().postPrivacyData(url, map, new HttpResponseCallback2() {
            @Override
            public void response(int statusCode, Headers headers, String result) {
                dispatchSignResponse(statusCode, headers, result, callback);
            }
        });
    }

    /**
     * Sets the client version to "AiLife MeeTime " plus the installed plugin version. When the
     * plugin record or its version is missing, the request keeps whatever client version it had
     * and the caller is not told.
     */
    public static void setMeetimeClientVersion(PrivacySignInfo privacySignData) {
        PluginInfoTable installedPluginInfoTable = getInstalledPluginInfo("meetimePlugin");
        if (installedPluginInfoTable == null || TextUtils.isEmpty(installedPluginInfoTable.getVersion())) {
            LogUtil.w(true, TAG, "installedPluginInfoTable is null");
            return;
        }
        String miniProVersion = "AiLife MeeTime " + installedPluginInfoTable.getVersion();
        privacySignData.setClientVersion(miniProVersion);
    }

    public static void setHealthServiceClientVersion(PrivacySignInfo privacySignData) {
        ArkUiXPluginInfoTable pluginInfoTable = ArkUiXPluginInfoTableManager.getInstance()
            .getCrossInstalledPluginInfoByProductId("healthService");
        if (pluginInfoTable == null) {
            LogUtil.w(true, TAG, "setHealthServiceClientVersion is null");
            return;
        }
        String version = formatVersionName(pluginInfoTable.getVersionCode());
        if (TextUtils.isEmpty(version)) {
            LogUtil.w(true, TAG, "installedPluginInfoTable versionName is empty");
            return;
        }
        version = "AILife " + version;
        privacySignData.setClientVersion(version);
    }

    /**
     * Posts the query map to the enum's URL. A non-200 status reports -1 "getGdprVersion fail"; an
     * unparsable body or non-zero errorCode reports the same with the raw body as payload. A
     * successful parse goes on to handleGdprResponse.
     */
    public static void requestGdprVersion(ResultCallback14 callback, GdprEnums gdprEnum,
        HashMap<String, String> map) {
        LogUtil.i(true, TAG, " getGdprVersion requeset");
        CloudApi2.getInstance().postPrivacyHttp(gdprEnum.getUrl(), map, new HttpResponseCallback2() {
            @Override
            public void response(int statusCode, Headers headers, String result) {
                LogUtil.i(true, TAG, " getGdprVersion response errorCode = ", statusCode);
                if (statusCode != 200) {
                    callback.onResult(-1, "getGdprVersion fail", "");
                    return;
                }
                PrivacySignResult signResult = JsonUtil.parseObjectOfClass(result, PrivacySignResult.class);
                if (signResult == null || signResult.getErrorCode() != 0) {
                    LogUtil.w(true, TAG, "getGdprVersion result is null or errCode is not zero");
                    callback.onResult(-1, "getGdprVersion fail", result);
                    return;
                }
                List<PrivacySignInfo.PrivacySignInfoItem> signInfoItemList = signResult.getSignInfo();
                dispatchGdprResponse(result, signResult, signInfoItemList, callback);
            }
        });
    }

    /**
     * 查询GDPR协议签约版本
     *
     * @param privacySignData 签约数据
     * @param callback 回调
     */
    public static void getGdprVersion(PrivacySignData privacySignData, ResultCallback14 callback) {
        // Queries the signed versions of the app's own user agreement and privacy statement.
        // Unlike the sign paths it needs no isAgree: the request carries the two items from
        // buildAgreementInfoList and the app version from getVersionName.
        if (callback == null) {
            LogUtil.w(true, TAG, " getGdprVersion callback is null");
            return;
        }
        if (privacySignData == null) {
            LogUtil.w(true, TAG, " getGdprVersion data is null");
            callback.onResult(-1, "getGdprVersion fail", "");
            return;
        }
        privacySignData.setNspSvc("as.user.query");
        LogUtil.i(true, TAG, " getGdprVersion data = ", SecurityUtils.maskValue(privacySignData.toString()));
        if (TextUtils.isEmpty(privacySignData.getAccessToken())) {
            LogUtil.w(true, TAG, " getGdprVersion at is null");
            callback.onResult(-1, "getGdprVersion fail", "");
            return;
        }
        PrivacySignInfo signInfos = new PrivacySignInfo();
        signInfos.setAgrInfo(buildAgreementInfoList());
        signInfos.setClientVersion(getVersionName());
        privacySignData.setRequest(signInfos);
        HashMap<String, String> map = new HashMap<>(10);
        map.put("nsp_svc", privacySignData.getNspSvc());
        map.put("access_token", privacySignData.getAccessToken());
        map.put("request", JSON.toJSONString(privacySignData.getRequest()));
        requestGdprVersion(callback, GdprEnums.getGdprEnums(), map);
    }

    /**
     * Query interface to determine whether the type is valid
     *
     * @param flagType term type
     * @param callback callback
     */
    public static void queryThreeInOneVersionValid(String flagType, final ResultCallback14 callback) {
        // Runs the cloud-and-local check for a three-in-one flag; a null callback drops the call
        // before any request.
        if (callback == null) {
            return;
        }
        PrivacySignData privacySignData = new PrivacySignData();
        HashMap<String, String> map = new HashMap<String, String>(10);
        fillSignRequest(0, flagType, privacySignData, map);
        HttpResponseCallback2 httpCallback = new HttpResponseCallback2() {
            @Override
            public void response(int statusCode, Headers headers, String result) {
                LogUtil.i(true, TAG, " queryThreeInOnePrivacyIsVersionValid response errorCode = ", statusCode);
                if (statusCode != 200) {
                    callback.onResult(-1, "sign_version_invalid", "");
                    return;
                }
                PrivacySignResult signResult = JsonUtil.parseObjectOfClass(result, PrivacySignResult.class);
                if (signResult == null || signResult.getErrorCode() != 0 || signResult.getSignInfo() == null) {
                    LogUtil.w(true, TAG, "queryThreeInOnePrivacyIsVersionValid result is fail");
                    callback.onResult(-1, "sign_version_invalid", "");
                    return;
                }

                List<PrivacySignInfo.PrivacySignInfoItem> resultList = signResult.getSignInfo();
                // With nothing to compare, the flag is reported valid and then signed on the
                // cloud, TermsFlagManager keeping the flag and receiving the sign result.
                if (resultList.size() == 0) {
                    // there is no privacy agreement and privacy statement version in the tms
                    callback.onResult(0, "sign_version_valid", "");
                    TermsFlagManager.getInstance().setsTermsFlagType(flagType);
                    requestThreeInOneSign(flagType, TermsFlagManager.getInstance()::onResult);
                    LogUtil.w(true, TAG, "getIsVersionValid() no sign version list");
                } else {
                    // Any checkType other than "onlyCloud" takes the time-difference path in
                    // checkSignRecordByTerms, so "cloudAndLocal" brings the local record into the
                    // decision.
                    dispatchTmsVersionCheck(resultList, flagType, "cloudAndLocal", callback);
                }
            }
        };
        // Queries go to the TMS service URL from BiConfig, not to a GdprEnums URL.
        PrivacyHttp.post(BiConfig.getTmsServiceUrl(), map, httpCallback);
    }

    /**
     * 构建签约PrivacySignInfoItem信息
     *
     * @param agrType 签约类型
     * @param gdprEnum 提供国家和语言
     * @param isAgree 是否同意
     * @param version branchId
     * @return PrivacySignInfoItem信息，参数无效时为null
     */
    public static PrivacySignInfo.PrivacySignInfoItem buildSignInfoItem(String agrType, GdprEnums gdprEnum,
        String isAgree, String version) {
        // Returns null when gdprEnum is null or any string argument is empty. Otherwise the item
        // carries the enum's country and language, the current epoch milliseconds as its sign
        // time, and version as its branch id.
        if (gdprEnum == null || StringUtil.isEmpty(agrType) || StringUtil.isEmpty(isAgree)
            || StringUtil.isEmpty(version)) {
            return null;
        }
        PrivacySignInfo.PrivacySignInfoItem privacySignInfoItem = new PrivacySignInfo.PrivacySignInfoItem(agrType,
            gdprEnum.getCountry(), gdprEnum.getLanguage(), isAgree);
        String timeStamp = String.valueOf(System.currentTimeMillis());
        privacySignInfoItem.setSignTime(timeStamp);
        privacySignInfoItem.setBranchId(version);
        return privacySignInfoItem;
    }

    /**
     * 构建查询用的用户协议和隐私声明列表
     *
     * @return PrivacySignInfoItem列表
     */
    public static ArrayList<PrivacySignInfo.PrivacySignInfoItem> buildAgreementInfoList() {
        // Builds the two query items for getGdprVersion: the user-agreement type at
        // TermsVersionHelper.getBranchId() and the privacy type at
        // getAgreementBranchIdForRegion(), both with the enum's country.
        ArrayList<PrivacySignInfo.PrivacySignInfoItem> privacySignInfoItemList = new ArrayList<>(10);
        GdprEnums gdprEnum = GdprEnums.getGdprEnums();
        privacySignInfoItemList.add(new PrivacySignInfo.PrivacySignInfoItem(gdprEnum.getUserAgreeType(),
            gdprEnum.getCountry(), String.valueOf(TermsVersionHelper.getBranchId())));
        privacySignInfoItemList.add(new PrivacySignInfo.PrivacySignInfoItem(gdprEnum.getPrivacyAgreeType(),
            gdprEnum.getCountry(), String.valueOf(TermsVersionHelper.getAgreementBranchIdForRegion())));
        return privacySignInfoItemList;
    }

    /**
     * 构建签约PrivacySignInfoItem列表
     *
     * @param isAgree 是否同意
     * @return PrivacySignInfoItem列表
     */
    public static ArrayList<PrivacySignInfo.PrivacySignInfoItem> buildSignItemList(String isAgree) {
        // For an isAgree of exactly "true" (compared null-safely), one user-agreement item and one
        // privacy item are signed at the current branch ids. Any other value, such as "false",
        // sends one item per known term type, so every branch is recorded with that value.
        ArrayList<PrivacySignInfo.PrivacySignInfoItem> privacySignInfoItemList = new ArrayList<>(10);
        GdprEnums gdprEnum = GdprEnums.getGdprEnums();
        if (StringUtil.equalsNullSafe("true", isAgree)) {
            PrivacySignInfo.PrivacySignInfoItem userAgreementInfoItem = buildSignInfoItem(gdprEnum.getUserAgreeType(),
                gdprEnum, isAgree, String.valueOf(TermsVersionHelper.getBranchId()));
            privacySignInfoItemList.add(userAgreementInfoItem);

            String agreementVersion = String.valueOf(TermsVersionHelper.getAgreementBranchIdForRegion());
            PrivacySignInfo.PrivacySignInfoItem signInfoItem = buildSignInfoItem(
                gdprEnum.getPrivacyAgreeType(),
                gdprEnum,
                isAgree, agreementVersion);
            privacySignInfoItemList.add(signInfoItem);
        } else {
            // 不同意时把所有type上报为false
            int[] userAgrTermTypes = TermsVersionHelper.getPrivacyTermTypes();
            for (int agrValue : userAgrTermTypes) {
                PrivacySignInfo.PrivacySignInfoItem userAgreementInfoItem1 = buildSignInfoItem(
                    gdprEnum.getUserAgreeType(), gdprEnum, isAgree, String.valueOf(agrValue));
                privacySignInfoItemList.add(userAgreementInfoItem1);
            }

            int[] privacyTermTypes = TermsVersionHelper.getAgreementTermTypes();
            for (int privacyValue : privacyTermTypes) {
                PrivacySignInfo.PrivacySignInfoItem signInfoItem1 = buildSignInfoItem(
                    gdprEnum.getPrivacyAgreeType(), gdprEnum, isAgree, String.valueOf(privacyValue));
                privacySignInfoItemList.add(signInfoItem1);
            }
        }
        return privacySignInfoItemList;
    }

    /**
     * Chooses the branch ids to sign for a flag. "terms_speaker" and "terms_meettime" pair each id
     * of their array with both agreement types, and "terms_speaker_new" signs branch "0" only.
     * Other flags sign every branch from the current one down to 0.
     */
    public static ArrayList<PrivacySignInfo.PrivacySignInfoItem> buildSignItemsForTerms(String flagType,
        String isAgree, GdprEnums gdprEnum) {
        ArrayList<PrivacySignInfo.PrivacySignInfoItem> privacySignInfoItemList = new ArrayList<>(10);
        int version = TermsVersionHelper.getAgreementBranchIdByType(flagType);

        if ("terms_speaker".equals(flagType)) {
            for (int type : SPEAKER_SIGN_TYPES) {
                PrivacySignInfo.PrivacySignInfoItem userAgreementInfoItem = buildSignInfoItem(
                    gdprEnum.getUserAgreeType(), gdprEnum, isAgree, String.valueOf(type));
                privacySignInfoItemList.add(userAgreementInfoItem);
                PrivacySignInfo.PrivacySignInfoItem signInfoItem = buildSignInfoItem(
                    gdprEnum.getPrivacyAgreeType(), gdprEnum, isAgree,
                    String.valueOf(type));
                privacySignInfoItemList.add(signInfoItem);
            }
        } else if ("terms_speaker_new".equals(flagType)) {
            PrivacySignInfo.PrivacySignInfoItem userAgreementInfoItem = buildSignInfoItem(
                gdprEnum.getUserAgreeType(), gdprEnum, isAgree, "0");
            privacySignInfoItemList.add(userAgreementInfoItem);
            PrivacySignInfo.PrivacySignInfoItem signInfoItem = buildSignInfoItem(
                gdprEnum.getPrivacyAgreeType(), gdprEnum, isAgree,
                "0");
            privacySignInfoItemList.add(signInfoItem);
        } else if (TextUtils.equals(flagType, "terms_meettime")) {
            for (int type : MEETIME_SIGN_TYPES) {
                PrivacySignInfo.PrivacySignInfoItem userAgreementInfoItem = buildSignInfoItem(
                    gdprEnum.getUserAgreeType(), gdprEnum, isAgree, String.valueOf(type));
                privacySignInfoItemList.add(userAgreementInfoItem);
                PrivacySignInfo.PrivacySignInfoItem signInfoItem = buildSignInfoItem(
                    gdprEnum.getPrivacyAgreeType(), gdprEnum, isAgree,
                    String.valueOf(type));
                privacySignInfoItemList.add(signInfoItem);
            }
        } else {
            // Counts down inclusively, so a version of 2 yields branches "2", "1" and "0" (three
            // items), while a negative version yields none. The privacy loop does the same with
            // its own version, so the two runs may differ in length.
            for (int j = version; j >= 0; --j) {
                PrivacySignInfo.PrivacySignInfoItem userAgreementInfoItem = buildSignInfoItem(
                    gdprEnum.getUserAgreeType(), gdprEnum, isAgree, String.valueOf(j));
                privacySignInfoItemList.add(userAgreementInfoItem);
            }
            int privacyVersion = TermsVersionHelper.getPrivacyVersionByType(flagType);
            for (int i = privacyVersion; i >= 0; --i) {
                PrivacySignInfo.PrivacySignInfoItem signInfoItem = buildSignInfoItem(
                    gdprEnum.getPrivacyAgreeType(), gdprEnum, isAgree, String.valueOf(i));
                privacySignInfoItemList.add(signInfoItem);
            }
        }

        return privacySignInfoItemList;
    }

    /**
     * Signs the app's own user agreement and privacy statement. Validation matches startCloudSign;
     * the items come from buildSignItemList, the request goes to the GdprEnums URL, and
     * handleSignResponse checks the response through dispatchSignResponse.
     */
    public static void signGdpr(PrivacySignData privacySignData, ResultCallback14 callback) {
        if (callback == null) {
            LogUtil.w(true, TAG, "sign callback is null");
            return;
        }
        if (privacySignData == null) {
            LogUtil.w(true, TAG, "sign data is null");
            callback.onResult(-1, "sign fail", "");
            return;
        }
        privacySignData.setNspSvc("as.user.sign");
        if (TextUtils.isEmpty(privacySignData.getAccessToken()) || TextUtils.isEmpty(
            privacySignData.getIsAgree())) {
            LogUtil.w(true, TAG, "sign at or isAgree is empty");
            callback.onResult(-1, "sign fail", "");
            return;
        }
        PrivacySignInfo signInfos = new PrivacySignInfo();
        signInfos.setSignInfo(buildSignItemList(privacySignData.getIsAgree()));
        String version = getVersionName();
        signInfos.setClientVersion(version);

        privacySignData.setRequest(signInfos);
        HashMap<String, String> map = new HashMap<String, String>(10);
        map.put("nsp_svc", privacySignData.getNspSvc());
        map.put("access_token", privacySignData.getAccessToken());
        map.put("request", JSON.toJSONString(privacySignData.getRequest()));
        LogUtil.i(true, TAG, "sign send to post");
        GdprEnums gdprEnum = GdprEnums.getGdprEnums();
        CloudApi2.getInstance().postPrivacyData(gdprEnum.getUrl(), map, new HttpResponseCallback2() {
            @Override
            public void response(int statusCode, Headers headers, String result) {
                dispatchSignResponse(statusCode, headers, result, callback);
            }
        });
    }

    /**
     * Success needs HTTP 200 and a JSON body whose errorCode is present and reads as 0. The caller
     * is then told first, and reportSignRecord is sent afterwards without waiting. Every other
     * outcome, including an unparsable body or an errorCode getInt cannot read as a number, ends
     * in -1 "sign fail".
     */
    public static void handleSignResponse(int statusCode, Headers headers, String result,
        ResultCallback14 callback) {
        if (callback == null) {
            LogUtil.w(TAG, "dealSignResponse callback is null");
            return;
        }
        LogUtil.i(true, TAG, "sign response errorCode = ", statusCode);
        if (statusCode != 200) {
            callback.onResult(-1, "sign fail", "");
            return;
        }
        try {
            JSONObject response = new JSONObject(result);
            if (response.has("errorCode") && response.getInt("errorCode") == 0) {
                callback.onResult(0, "sign success", "");
                reportSignRecord();
                LogUtil.i(true, TAG, "sign response errorCode = ", statusCode);
                return;
            }
            LogUtil.i(true, TAG, "sign response errorCode = ", statusCode);
        } catch (ClassCastException | JSONException | NumberFormatException | IllegalStateException exception) {
            LogUtil.e(true, TAG, "sign JSONException");
        }
        callback.onResult(-1, "sign fail", "");
    }

    /**
     * Single indirection through which signCloudTerms and signGdpr share handleSignResponse.
     */
    public static void dispatchSignResponse(int statusCode, Headers headers, String result,
        ResultCallback14 callback) {
        handleSignResponse(statusCode, headers, result, callback);
    }

    /**
     * Sends a query-type request (signFlag 0) for flagType; handleVmallCloudResponse judges the
     * answer on agreement.
     */
    public static void queryVmallOrClubSign(String flagType, final ResultCallback14 callback) {
        if (callback == null) {
            return;
        }
        PrivacySignData signData = new PrivacySignData();
        HashMap<String, String> map = new HashMap<String, String>(10);
        fillSignRequest(0, flagType, signData, map);

        PrivacyHttp.post(BiConfig.getTmsServiceUrl(), map,
            (statusCode, headers, result) -> handleVmallCloudResponse(callback, statusCode, headers, result));
    }

    /**
     * Same query as queryVmallOrClubSign, but handleIsVersionValidResponse judges the answer on
     * versions rather than on agreement.
     */
    public static void queryIsVersionValid(String flagType, final ResultCallback14 callback) {
        if (callback == null) {
            return;
        }
        PrivacySignData privacySignData = new PrivacySignData();
        HashMap<String, String> map = new HashMap<String, String>(10);
        fillSignRequest(0, flagType, privacySignData, map);

        PrivacyHttp.post(BiConfig.getTmsServiceUrl(), map,
            (statusCode, headers, result) -> handleIsVersionValidResponse(callback, statusCode, headers, result));
    }

    /**
     * Sends a sign-type request (signFlag 1) for any flag, with no THREE_IN_ONE_TERMS_FLAGS check.
     * HTTP failure reports "terms_service_invalid"; a parsed body with errorCode 0 reports
     * "sign_agreement"; anything else reports -1 with an empty message.
     */
    public static void signVmallOrClubTerms3(String termsFlagType, final ResultCallback14 callback) {
        if (callback == null) {
            return;
        }
        PrivacySignData signInfoClass = new PrivacySignData();
        HashMap<String, String> map = new HashMap<String, String>(10);
        fillSignRequest(1, termsFlagType, signInfoClass, map);

        HttpResponseCallback2 responseCallback = new HttpResponseCallback2() {
            @Override
            public void response(int statusCode, Headers headers, String result) {
                LogUtil.i(true, TAG, " signVmallOrClubTerms response errorCode = ", statusCode);
                if (statusCode != 200) {
                    callback.onResult(-1, "terms_service_invalid", "");
                    return;
                }
                PrivacySignResult signResult = JsonUtil.parseObjectOfClass(result, PrivacySignResult.class);
                if (signResult == null) {
                    callback.onResult(-1, "", "");
                    LogUtil.w(true, TAG, "signVmallOrClubTerms() result is empty");
                    return;
                }
                if (signResult.getErrorCode() == 0) {
                    callback.onResult(0, "sign_agreement", "");
                    LogUtil.i(true, TAG, "signVmallOrClubTerms() sign success");
                } else {
                    callback.onResult(-1, "", "");
                }
            }
        };
        PrivacyHttp.post(BiConfig.getTmsServiceUrl(), map, responseCallback);
    }

    /**
     * Reports a sign record with the fixed agreement type "10624" and the privacy version stored
     * for termsFlagType, through RestfulService2.putJson to the cloud's product sign path. An
     * empty flag or a missing last_id sends nothing, and the outcome is only logged.
     */
    public static void reportThirdSignRecord(String termsFlagType) {
        LogUtil.i(true, TAG, "reportThirdSignRecord");
        if (TextUtils.isEmpty(termsFlagType)) {
            return;
        }
        // 没有lastId就不上报记录给云
        String lastId = DataBaseApi.getInternalStorage("last_id");
        if (TextUtils.isEmpty(lastId)) {
            return;
        }

        int type = CommonUtils.parseIntOrZero("10624");
        String privacyVersionKey = termsFlagType
            + "privacyVersion"
            + SecurityUtils.sha256Hex(lastId);
        String privacyVersion = DataBaseApi.getInternalStorage(privacyVersionKey);
        int version = CommonUtils.parseIntOrZero(privacyVersion);

        ReportSignRecordEntity entity = new ReportSignRecordEntity();
        entity.setAgrType(type);
        entity.setAgrVersion(version);

        String url = IotHostManager.getInstance().getCloudUrl() + "/smart-life/v3/privacy/product/sign";
        RestfulService2.putJson(url, entity, new RequestCallback() {
            @Override
            public void onRequestFailure(int statusCode, Object body) {
                LogUtil.i(true, TAG, "reportThreeInOneSignRecord fail statusCode: ", statusCode);
            }

            @Override
            public void onRequestSuccess(int statusCode, Object body) {
                LogUtil.i(true, TAG, "reportThreeInOneSignRecord success statusCode: ", statusCode);
            }
        });
    }

    /**
     * Sends a product sign record whose type and version both come from "10051".
     * handleSignResponse calls it after a successful sign, and both outcomes are only logged.
     */
    public static void reportSignRecord() {
        int type = CommonUtils.parseIntOrZero("10051");
        int version = TermsVersionHelper.getVersionByType("10051");
        ReportSignRecordEntity entity = new ReportSignRecordEntity();
        entity.setAgrType(type);
        entity.setAgrVersion(version);

        String url = IotHostManager.getInstance().getCloudUrl() + "/smart-life/v3/privacy/product/sign";
        RestfulService2.putJson(url, entity, new RequestCallback() {
            @Override
            public void onRequestFailure(int statusCode, Object body) {
                LogUtil.i(true, TAG, "report SignRecord onRequestFailure statusCode: ", statusCode);
            }

            @Override
            public void onRequestSuccess(int statusCode, Object body) {
                LogUtil.i(true, TAG, "report SignRecord success statusCode: ", statusCode);
            }
        });
    }

    /**
     * Forwards to handleGdprResponse; requestGdprVersion calls it only after a 200 response whose
     * parsed errorCode is 0.
     */
    public static void dispatchGdprResponse(String result, PrivacySignResult signResult,
        List<PrivacySignInfo.PrivacySignInfoItem> signInfoItemList, ResultCallback14 callback) {
        handleGdprResponse(result, signResult, signInfoItemList, callback);
    }

    /**
     * Forwards to checkTmsOrLocalVersion; queryThreeInOneVersionValid uses it with
     * "cloudAndLocal".
     */
    public static void dispatchTmsVersionCheck(List<PrivacySignInfo.PrivacySignInfoItem> resultList,
        String termsFlagType, String checkType, ResultCallback14 callback) {
        checkTmsOrLocalVersion(resultList, termsFlagType, checkType, callback);
    }

    /**
     * Cloud-only status query. An empty flag reports -1 before any request; otherwise
     * handleThreeInOneCloudResult evaluates the TMS answer.
     */
    public static void queryCloudSignStatus(String termFlagType, final ResultCallback14 callback) {
        if (callback == null) {
            LogUtil.w(true, TAG, "callback is null");
            return;
        }
        if (TextUtils.isEmpty(termFlagType)) {
            LogUtil.w(true, TAG, "terms flag type is null");
            callback.onResult(-1, "terms flag type is null", "");
            return;
        }
        PrivacySignData privacySignData = new PrivacySignData();
        HashMap<String, String> map = new HashMap<String, String>(10);
        fillSignRequest(0, termFlagType, privacySignData, map);

        PrivacyHttp.post(BiConfig.getTmsServiceUrl(), map, (statusCode, headers, result) ->
            handleThreeInOneCloudResult(callback, termFlagType, statusCode, headers, result));
    }

    /**
     * Queries or signs an agreement pair described by a JSON string. An empty string, a null
     * callback or a missing access token return without any callback. Unparsable JSON, or an empty
     * branch, agreement or privacy id, reports -1 "terms_service_invalid".
     */
    public static void queryOrSignPrivacySign(String sigInfoStr, String signFlag, ResultCallback14 callback) {
        if (TextUtils.isEmpty(sigInfoStr)) {
            LogUtil.w(true, TAG, "queryOrSignPrivacySign signInfoJson is empty");
            return;
        }
        if (callback == null) {
            LogUtil.w(true, TAG, "queryOrSignPrivacySign callback is null");
            return;
        }
        AgreementInfo3 agreementInfo = JsonUtil.parseObjectOfClass(sigInfoStr, AgreementInfo3.class);
        if (agreementInfo == null) {
            callback.onResult(-1, "terms_service_invalid", "");
            LogUtil.w(true, TAG, "queryOrSignPrivacySign sigInfo is null");
            return;
        }
        String agrType = agreementInfo.getBranchId();
        String agreementId = agreementInfo.getAgreementId();
        String privacyId = agreementInfo.getPrivacyId();
        if (TextUtils.isEmpty(agrType) || TextUtils.isEmpty(agreementId) || TextUtils.isEmpty(privacyId)) {
            callback.onResult(-1, "terms_service_invalid", "");
            LogUtil.w(true, TAG, "queryOrSignPrivacySign params is empty");
            return;
        }
        String accessToken = DataBaseApi.getAccessToken();
        if (TextUtils.isEmpty(accessToken)) {
            return;
        }
        PrivacySignData privacySignData = new PrivacySignData();
        privacySignData.setAccessToken(accessToken);
        // An empty signFlag makes this a query. Any other value switches to signing and is also
        // sent as isAgree, so the same string drives both the service name and the answer.
        privacySignData.setNspSvc(TextUtils.isEmpty(signFlag) ? "as.user.query" : "as.user.sign");
        ArrayList<PrivacySignInfo.PrivacySignInfoItem> privacySignInfos = new ArrayList<>(10);
        // Both items use country "cn" and take the branch id from the JSON as their third field.
        privacySignInfos.add(new PrivacySignInfo.PrivacySignInfoItem(agreementId, "cn", agrType));
        privacySignInfos.add(new PrivacySignInfo.PrivacySignInfoItem(privacyId, "cn", agrType));

        PrivacySignInfo request = new PrivacySignInfo();
        request.setAgrInfo(privacySignInfos);
        privacySignData.setRequest(request);
        if (!TextUtils.isEmpty(signFlag)) {
            privacySignData.setIsAgree(signFlag);
        }

        HashMap<String, String> map = new HashMap<>(10);
        map.put("nsp_svc", privacySignData.getNspSvc());
        map.put("access_token", privacySignData.getAccessToken());
        map.put("request", JSON.toJSONString(privacySignData.getRequest()));
        String url = BiConfig.getTmsServiceUrl();
        postPrivacyRequest(signFlag, callback, map, url);
    }

    /**
     * Passes signFlag on to the response handler, which judges queries and signs differently.
     */
    public static void postPrivacyRequest(String signFlag, ResultCallback14 callback, HashMap<String, String> map,
        String url) {
        PrivacyHttp.post(url, map, (statusCode, headers, result) ->
            handlePrivacyHttpResponse(callback, signFlag, statusCode, headers, result));
    }

    /**
     * After a 200 response with errorCode 0, an empty privacyInfoFlag marks a query, and the sign
     * list is judged. Any other flag marks a sign and reports "sign_agreement" at once.
     */
    public static void handlePrivacyHttpResponse(ResultCallback14 callback, String privacyInfoFlag, int statusCode,
        Headers headers, String result) {
        LogUtil.i(true, TAG, " privacyHttpPost response errorCode = ", statusCode);
        if (statusCode != 200) {
            callback.onResult(-1, "terms_service_invalid", "");
            return;
        }
        PrivacySignResult signResult = JsonUtil.parseObjectOfClass(result, PrivacySignResult.class);
        if (signResult == null || signResult.getErrorCode() != 0) {
            callback.onResult(-1, "", "");
            return;
        }
        if (TextUtils.isEmpty(privacyInfoFlag)) {
            List<PrivacySignInfo.PrivacySignInfoItem> resultList = signResult.getSignInfo();
            if (resultList == null || resultList.size() == 0) {
                LogUtil.w(true, TAG, "privacyHttpPost no sign version list");
                callback.onResult(0, "sign_version_invalid", "");
                return;
            }
            // Versions and agreement are folded separately and both must hold. Example: items
            // {last "3", version "3", isAgree "true"} and {last "4", version "3", isAgree "true"}
            // make isVersionValid false, so -1 "sign_version_invalid". Unlike
            // checkSignVersionValid, an invalid result here uses code -1.
            boolean isVersionValid = true;
            boolean isSigned = true;
            for (PrivacySignInfo.PrivacySignInfoItem resultItem : resultList) {
                if (resultItem != null && resultItem.getLastVersion() != null && resultItem.getVersion() != null) {
                    boolean hasSignLastVersion = TextUtils.equals(resultItem.getLastVersion(),
                        resultItem.getVersion());
                    isVersionValid = isVersionValid && hasSignLastVersion;
                }
                if (resultItem != null && resultItem.getIsAgree() != null) {
                    isSigned = isSigned && Boolean.parseBoolean(resultItem.getIsAgree());
                }
            }
            if (isVersionValid && isSigned) {
                callback.onResult(0, "sign_version_valid", "");
            } else {
                callback.onResult(-1, "sign_version_invalid", "");
            }
        } else {
            callback.onResult(0, "sign_agreement", "");
        }
    }

    /**
     * 在线程池中执行三合一条款签约
     *
     * @param termsFlagType 场景信息
     * @param callback 回调函数
     */
    public static void signThreeInOneTermsAsync(String termsFlagType, ResultCallback14 callback) {
        // The method returns without waiting for initLocalSignRecord's storage writes or the sign
        // request; both run on the pool thread.
        ThreadPoolUtil.execute(() -> signThreeInOneTerms(termsFlagType, callback));
    }

    /**
     * Same mapping shape as getHealthServiceTermsType, for "terms_music_host": two known kinds,
     * and the empty string otherwise.
     */
    public static String getMusicHostTermsType(String type) {
        String agreementType = "";
        if (TextUtils.equals(type, "user_agreement")) {
            agreementType = "679";
        } else if (TextUtils.equals(type, "privacy_statement")) {
            agreementType = "10348";
        } else {
            LogUtil.w(true, TAG, "getThreeInOneTermsType value error");
        }
        return agreementType;
    }

    /**
     * Codes for "terms_aiscreen"; an unknown kind logs and returns the empty string.
     */
    public static String getAiScreenTermsType(String type) {
        String agreementType = "";
        if (TextUtils.equals(type, "user_agreement")) {
            agreementType = "168";
        } else if (TextUtils.equals(type, "privacy_statement")) {
            agreementType = "10056";
        } else {
            LogUtil.w(true, TAG, "getThreeInOneTermsType value error");
        }
        return agreementType;
    }

    /**
     * Codes for "terms_speaker"; buildPrivacySignItem signs the same pair at branch "7" for the
     * old speaker terms.
     */
    public static String getSpeakerTermsType(String type) {
        String agreementType = "";
        if (TextUtils.equals(type, "user_agreement")) {
            agreementType = "289";
        } else if (TextUtils.equals(type, "privacy_statement")) {
            agreementType = "10125";
        } else {
            LogUtil.w(true, TAG, "getThreeInOneTermsType value error");
        }
        return agreementType;
    }

    /**
     * Codes for "terms_speaker_new"; an unknown kind returns the empty string.
     */
    public static String getSpeakerNewTermsType(String type) {
        String agreementType = "";
        if (TextUtils.equals(type, "user_agreement")) {
            agreementType = "773";
        } else if (TextUtils.equals(type, "privacy_statement")) {
            agreementType = "10365";
        } else {
            LogUtil.w(true, TAG, "getThreeInOneTermsType value error");
        }
        return agreementType;
    }

    /**
     * Codes for "terms_voice_panel"; isAgreementItem and isPrivacyItem match these two values
     * exactly for that flag.
     */
    public static String getVoicePanelTermsType(String type) {
        String agreementType = "";
        if (TextUtils.equals(type, "user_agreement")) {
            agreementType = "10000283";
        } else if (TextUtils.equals(type, "privacy_statement")) {
            agreementType = "20000114";
        } else {
            LogUtil.w(true, TAG, "getSecurityServiceTermsType value error");
        }
        return agreementType;
    }

    /**
     * Codes for "terms_security_system"; isAgreementItem and isPrivacyItem match these same two
     * values for that flag.
     */
    public static String getSecurityServiceTermsType(String type) {
        String agreementType = "";
        if (TextUtils.equals(type, "user_agreement")) {
            agreementType = "10000222";
        } else if (TextUtils.equals(type, "privacy_statement")) {
            agreementType = "20000002";
        } else {
            LogUtil.w(true, TAG, "getSecurityServiceTermsType value error");
        }
        return agreementType;
    }

    /**
     * Codes for "terms_health_kit", reached through getThreeInOneTermsType; an unknown kind
     * returns the empty string.
     */
    public static String getHealthKitTermsType(String type) {
        String agreementType = "";
        if (TextUtils.equals(type, "user_agreement")) {
            agreementType = "10385";
        } else if (TextUtils.equals(type, "privacy_statement")) {
            agreementType = "836";
        } else {
            LogUtil.w(true, TAG, "getHealthServiceTermsType value error");
        }
        return agreementType;
    }

    /**
     * Used for "terms_robot" by getThreeInOneTermsType, despite the name.
     */
    public static String getRobotTermsTypeVoice(String type) {
        String agreementType = "";
        if (TextUtils.equals(type, "user_agreement")) {
            agreementType = "843";
        } else if (TextUtils.equals(type, "privacy_statement")) {
            agreementType = "10388";
        } else {
            LogUtil.w(true, TAG, "getThreeInOneTermsType value error");
        }
        return agreementType;
    }

    /**
     * Used for "terms_smart_lock" by getThreeInOneTermsType.
     */
    public static String getRobotTermsType(String type) {
        String agreementType = "";
        if (TextUtils.equals(type, "user_agreement")) {
            agreementType = "544";
        } else if (TextUtils.equals(type, "privacy_statement")) {
            agreementType = "10287";
        } else {
            LogUtil.w(true, TAG, "getThreeInOneTermsType value error");
        }
        return agreementType;
    }

    /**
     * Dispatches on the flag to the per-flag mapping, so "terms_smart_lock" resolves through
     * getRobotTermsType and "terms_robot" through getRobotTermsTypeVoice. Unknown flags log a
     * warning and give the empty string.
     */
    public static String getThreeInOneTermsType(String flagType, String type) {
        String agreementType = "";
        if (TextUtils.equals(flagType, "terms_speaker")) {
            agreementType = getSpeakerTermsType(type);
        } else if (TextUtils.equals(flagType, "terms_aiscreen")) {
            agreementType = getAiScreenTermsType(type);
        } else if (TextUtils.equals(flagType, "terms_smart_lock")) {
            agreementType = getRobotTermsType(type);
        } else if (TextUtils.equals(flagType, "terms_speaker_new")) {
            agreementType = getSpeakerNewTermsType(type);
        } else if (TextUtils.equals(flagType, "terms_music_host")) {
            agreementType = getMusicHostTermsType(type);
        } else if (TextUtils.equals(flagType, "terms_robot")) {
            agreementType = getRobotTermsTypeVoice(type);
        } else if (TextUtils.equals(flagType, "terms_health_service")) {
            agreementType = getHealthServiceTermsType(type);
        } else if (TextUtils.equals(flagType, "terms_health_kit")) {
            agreementType = getHealthKitTermsType(type);
        } else if (TextUtils.equals(flagType, "terms_security_system")) {
            agreementType = getSecurityServiceTermsType(type);
        } else if (TextUtils.equals(flagType, "terms_voice_panel")) {
            agreementType = getVoicePanelTermsType(type);
        } else {
            LogUtil.w(true, TAG, "getThreeInOneTermsType value error");
        }
        return agreementType;
    }

    /**
     * Looks up the installed plugin record for proId through a new PluginInfoTableManager on each
     * call. Returns null for an empty id, or whatever getInstalledInfo returns when nothing is
     * found.
     */
    public static PluginInfoTable getInstalledPluginInfo(String proId) {
        if (TextUtils.isEmpty(proId)) {
            LogUtil.w(true, TAG, "proId is empty");
            return null;
        }
        PluginInfoTableManager manager = new PluginInfoTableManager();
        PluginInfoTable installedPluginInfoTable = manager.getInstalledInfo(proId);
        if (installedPluginInfoTable != null) {
            LogUtil.i(true, TAG, "The installed plugin information version is = ",
                installedPluginInfoTable.getVersionCode());
        }
        return installedPluginInfoTable;
    }

    /**
     * Asks the AiLifeProxy to close serviceId, with empty strings as its first two arguments. When
     * no proxy is available the method returns and callback is never invoked.
     */
    public static void closeService(String serviceId, @Nullable BaseCallback<String> callback) {
        LogUtil.i(true, TAG, "close Service : ", serviceId);
        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        if (proxy == null) {
            LogUtil.w(true, TAG, "proxy is null");
            return;
        }
        proxy.closeService("", "", serviceId,
            (errorCode, errorDesc, data) -> onCloseServiceResult(callback, errorCode, errorDesc, data));
    }

    /**
     * Relays the proxy's error code and description to the optional callback, dropping data and
     * sending an empty payload.
     */
    public static void onCloseServiceResult(BaseCallback<String> callback, int errorCode, String errorDesc,
        String data) {
        LogUtil.i(true, TAG, "closeService errorCode: ", errorCode);
        if (callback != null) {
            callback.onResult(errorCode, errorDesc, "");
        }
    }

    /**
     * Sends the three-in-one sign again while retryCount is at most 5, raising the count first.
     * The retried request reports straight to callback, not through handleSignThreeInOneResult. A
     * null callback makes requestThreeInOneSign return without sending.
     */
    public static void retrySign(String termsFlagType, ResultCallback14 callback) {
        // retryCount is static and is reset when signThreeInOneTermsWithCallback starts a new
        // sign.
        if (retryCount > 5) {
            // Past the limit, the caller gets -1 with a null payload, the same null payload the
            // success path in handleSignThreeInOneResult uses.
            if (callback != null) {
                callback.onResult(-1, "", null);
            }
            LogUtil.w(true, TAG, "the number of retries exceeds the specified number");
            return;
        }
        retryCount++;
        requestThreeInOneSign(termsFlagType, callback);
    }

    /**
     * Three flags are matched on their exact agreement code. Every other flag is classified by
     * code length, three characters or fewer meaning a user agreement: "289" is an agreement,
     * "10125" is not. isPrivacyItem uses the opposite length test, so for those flags each item is
     * exactly one of the two.
     */
    public static boolean isAgreementItem(PrivacySignInfo.PrivacySignInfoItem resultItem, String termsFlagType) {
        LogUtil.i(true, TAG, "isAgreement: ", termsFlagType);
        if (TextUtils.equals(termsFlagType, "terms_voice_panel")) {
            return TextUtils.equals(resultItem.getAgrType(), "10000283");
        } else if (TextUtils.equals(termsFlagType, "terms_security_system")) {
            return TextUtils.equals(resultItem.getAgrType(), "10000222");
        } else if (TextUtils.equals(termsFlagType, "terms_health_service")) {
            return TextUtils.equals(resultItem.getAgrType(), "10000124");
        } else {
            return resultItem.getAgrType().length() <= 3;
        }
    }

    /**
     * Mirror of isAgreementItem; for "terms_health_service", "10624" is the code
     * getHealthServiceTermsType returns for "privacy_statement".
     */
    public static boolean isPrivacyItem(PrivacySignInfo.PrivacySignInfoItem resultItem, String termsFlagType) {
        LogUtil.i(true, TAG, "isPrivacy: ", termsFlagType);
        if (TextUtils.equals(termsFlagType, "terms_voice_panel")) {
            return TextUtils.equals(resultItem.getAgrType(), "20000114");
        } else if (TextUtils.equals(termsFlagType, "terms_security_system")) {
            return TextUtils.equals(resultItem.getAgrType(), "20000002");
        } else if (TextUtils.equals(termsFlagType, "terms_health_service")) {
            return TextUtils.equals(resultItem.getAgrType(), "10624");
        } else {
            return resultItem.getAgrType().length() > 3;
        }
    }

    /**
     * The flag is marked signed locally before the cloud sign is sent, so the local record exists
     * even if every cloud attempt fails.
     */
    public static void signThreeInOneTerms(String flagType, ResultCallback14 callback) {
        initLocalSignRecord(flagType);
        LogUtil.i(true, TAG, "signThreeInOneTerms setInternalStorage ", flagType, "time",
            System.currentTimeMillis());
        // 获取云侧签约结果
        signThreeInOneTermsWithCallback(flagType, callback);
    }

    /**
     * Resets the shared retryCount and sends the first sign request, wrapping callback so that a
     * failure goes to retrySign and a success posts the "sign_record_report_speaker_cloud" event.
     */
    public static void signThreeInOneTermsWithCallback(String flagType, ResultCallback14 callback) {
        retryCount = 1;
        requestThreeInOneSign(flagType,
            (requestType, tmsSignResult, result) ->
                handleSignThreeInOneResult(callback, flagType, requestType, tmsSignResult, result)
        );
    }

    /**
     * requestType is the result code from handleSignPrivacyResponse, not an HTTP status: 0 on
     * success and -1 on any failure.
     */
    public static void handleSignThreeInOneResult(ResultCallback14 callback, String flagType, int requestType,
        String tmsSignResult, Object result) {
        LogUtil.i(true, TAG, "signThreeInOneTerms return sign errorCode=", requestType);
        if (requestType == 0) {
            LogUtil.i(true, TAG, "signThreeInOneTerms return sign success");
            // The event is posted before the caller's callback runs, for every flag that reaches
            // this path.
            AppEventBus.Event eventRecord = new AppEventBus.Event("sign_record_report_speaker_cloud");
            AppEventBus.post(eventRecord);
            if (callback != null) {
                callback.onResult(0, "", null);
            }
        } else {
            PrivacySignManager3.retrySign(flagType, callback);
        }
    }

    /**
     * Resolves the agreement code for the four flags handled here, or for a three-in-one flag
     * through getThreeInOneTermsType. Other flags or term kinds return the empty string. Example:
     * ("terms_club", "privacy_statement") gives "10003".
     */
    public static String getTermsType2(String flagType, String termsType) {
        String agreementType = "";
        if (TextUtils.equals(flagType, "terms_vmall")) {
            if (TextUtils.equals(termsType, "user_agreement")) {
                agreementType = "134";
            } else if (TextUtils.equals(termsType, "privacy_statement")) {
                agreementType = "10023";
            } else {
                LogUtil.w(true, TAG, "getTermsType() value error");
            }
        } else if (TextUtils.equals(flagType, "terms_myhuawei_club")) {
            if (TextUtils.equals(termsType, "user_agreement")) {
                agreementType = "392";
            } else if (TextUtils.equals(termsType, "privacy_statement")) {
                agreementType = "10174";
            } else {
                LogUtil.w(true, TAG, "meettime getTermsType() value error");
            }
        } else if (TextUtils.equals(flagType, "terms_club")) {
            if (TextUtils.equals(termsType, "user_agreement")) {
                agreementType = "110";
            } else if (TextUtils.equals(termsType, "privacy_statement")) {
                agreementType = "10003";
            } else {
                LogUtil.w(true, TAG, "getTermsType() value error");
            }
        } else if (TextUtils.equals(flagType, "terms_meettime")) {
            if (TextUtils.equals(termsType, "user_agreement")) {
                agreementType = "428";
            } else if (TextUtils.equals(termsType, "privacy_statement")) {
                agreementType = "10193";
            } else {
                LogUtil.w(true, TAG, "meettime getTermsType() value error");
            }
        } else {
            if (THREE_IN_ONE_TERMS_FLAGS.contains(flagType)) {
                agreementType = getThreeInOneTermsType(flagType, termsType);
            } else {
                LogUtil.w(true, TAG, "getTermsType() value error");
            }
        }

        return agreementType;
    }

    /**
     * 查询三合一条款签约状态并校验版本
     *
     * @param termsFlagType 场景信息
     * @param callback 回调
     */
    public static void queryThreeInOneCloudSign(String termsFlagType, final ResultCallback14 callback) {
        // Queries TMS for termsFlagType and, through handleVersionValidResponse, checks only
        // whether each side is on its latest version; local records are not consulted.
        if (callback == null) {
            return;
        }
        PrivacySignData privacySignData = new PrivacySignData();
        HashMap<String, String> map = new HashMap<String, String>(10);
        fillSignRequest(0, termsFlagType, privacySignData, map);

        PrivacyHttp.post(BiConfig.getTmsServiceUrl(), map, (statusCode, headers, result) ->
            handleVersionValidResponse(callback, termsFlagType, statusCode, headers, result));
    }

    /**
     * An empty sign list is reported as "sign_version_invalid" with code 0, whereas
     * queryThreeInOneVersionValid treats the same case as valid and signs.
     */
    public static void handleVersionValidResponse(ResultCallback14 callback, String termsFlagType, int statusCode,
        Headers headers, String result) {
        LogUtil.i(true, TAG, " checkVersionValid response errorCode = ", statusCode);
        if (statusCode != 200) {
            callback.onResult(-1, "terms_service_invalid", "");
            return;
        }

        PrivacySignResult signResult = JsonUtil.parseObjectOfClass(result, PrivacySignResult.class);
        if (signResult == null || signResult.getErrorCode() != 0 || signResult.getSignInfo() == null) {
            callback.onResult(-1, "", "");
            return;
        }
        List<PrivacySignInfo.PrivacySignInfoItem> resultList = signResult.getSignInfo();
        if (resultList.size() == 0) {
            // there is no privacy agreement and privacy statement version in the tms
            callback.onResult(0, "sign_version_invalid", "");
            LogUtil.w(true, TAG, "checkVersionValid() no sign version list");
        } else {
            checkVersionValid2(resultList, termsFlagType, callback);
        }
    }

    /**
     * Same response checks as handleVersionValidResponse, but a non-empty list is judged by
     * checkSignVersionValid, which needs every item current and does not separate agreement from
     * privacy.
     */
    public static void handleIsVersionValidResponse(ResultCallback14 callback, int statusCode, Headers headers,
        String result) {
        LogUtil.i(true, TAG, " getIsVersionValid response errorCode = ", statusCode);
        if (statusCode != 200) {
            callback.onResult(-1, "terms_service_invalid", "");
            return;
        }

        PrivacySignResult signResult = JsonUtil.parseObjectOfClass(result, PrivacySignResult.class);
        if (signResult == null || signResult.getErrorCode() != 0 || signResult.getSignInfo() == null) {
            callback.onResult(-1, "", "");
            return;
        }
        List<PrivacySignInfo.PrivacySignInfoItem> resultList = signResult.getSignInfo();
        if (resultList.size() == 0) {
            // there is no privacy agreement and privacy statement version in the tms
            callback.onResult(0, "sign_version_invalid", "");
            LogUtil.w(true, TAG, "getIsVersionValid() no sign version list");
        } else {
            checkSignVersionValid(callback, resultList);
        }
    }

    /**
     * parseCloudSignResult has already reported any HTTP or parse failure, so a null result only
     * needs a return here.
     */
    public static void handleThreeInOneCloudResult(ResultCallback14 callback, String termsFlagType, int statusCode,
        Headers headers, String result) {
        PrivacySignResult signResult = parseCloudSignResult(statusCode, result, callback);
        if (signResult == null) {
            LogUtil.w(true, TAG, "getThreeInOneCloudSignResult result is null");
            return;
        }
        List<PrivacySignInfo.PrivacySignInfoItem> resultList = signResult.getSignInfo();
        // With an empty list, "terms_speaker_new" falls back to the old speaker terms and
        // "terms_smart_lock" reports "sign_version_none" with code 0; every other flag reports -1.
        if (resultList == null || resultList.size() == 0) {
            if (TextUtils.equals(termsFlagType, "terms_speaker_new")) {
                checkSmartHomeSpeaker(callback);
            } else if (TextUtils.equals(termsFlagType, "terms_smart_lock")) {
                callback.onResult(0, "sign_version_none", "");
            } else {
                callback.onResult(-1, "terms_service_invalid", "");
            }
            return;
        }
        checkTmsOrLocalVersion(resultList, termsFlagType, "onlyCloud", callback);
        LogUtil.w(true, TAG, "getIsVersionValid() sign version is valid: ");
    }

    /**
     * Returns the parsed result only for HTTP 200, errorCode 0 and a non-null sign list. Every
     * other case reports -1 "terms_service_invalid" here and returns null.
     */
    public static PrivacySignResult parseCloudSignResult(int statusCode, String result, ResultCallback14 callback) {
        if (statusCode != 200) {
            callback.onResult(-1, "terms_service_invalid", "");
            return null;
        }

        PrivacySignResult signResult = JsonUtil.parseObjectOfClass(result, PrivacySignResult.class);
        if (signResult == null || signResult.getErrorCode() != 0 || signResult.getSignInfo() == null) {
            callback.onResult(-1, "terms_service_invalid", "");
            return null;
        }
        return signResult;
    }

    /**
     * 检查三方协议签约结果
     *
     * @param resultList 三方/其他服务签约信息
     * @param termsFlagType 场景信息
     * @param callback 回调函数
     */
    public static void checkVersionValid2(List<PrivacySignInfo.PrivacySignInfoItem> resultList, String termsFlagType,
        ResultCallback14 callback) {
        // Each side starts valid and stays valid only while all its items have equal latest and
        // signed versions; items with a null field are skipped, so a side with no usable item
        // counts as valid. Example: agreement last "5"/signed "5" and privacy last "6"/signed "5"
        // give "sign_privacy_version_invalid".
        boolean isSign = true;
        boolean isPrivacy = true;
        for (PrivacySignInfo.PrivacySignInfoItem resultItem : resultList) {
            if (resultItem == null || resultItem.getLastVersion() == null || resultItem.getVersion() == null
                || resultItem.getAgrType() == null) {
                continue;
            }
            if (isAgreementItem(resultItem, termsFlagType)) {
                boolean hasSignLastVersion = TextUtils.equals(resultItem.getLastVersion(),
                        resultItem.getVersion());
                isSign = isSign && hasSignLastVersion;
            }
            if (isPrivacyItem(resultItem, termsFlagType)) {
                boolean hasSignLastVersion = TextUtils.equals(resultItem.getLastVersion(),
                        resultItem.getVersion());
                isPrivacy = isPrivacy && hasSignLastVersion;
            }
        }
        notifyVersionValidity(isSign, isPrivacy, callback);
    }

    /**
     * Maps the two flags to one of four statuses, all with code 0, so a caller must read the
     * message, not the code, to learn that a version is invalid.
     */
    public static void notifyVersionValidity(boolean isSign, boolean isPrivacy, ResultCallback14 callback) {
        LogUtil.i(true, TAG, "checkVersionValid() AgreementValid:", isSign, " PrivacyVersion: ", isPrivacy);
        if (isSign && isPrivacy) {
            callback.onResult(0, "sign_version_valid", "");
        } else if (!isSign && !isPrivacy) {
            callback.onResult(0, "sign_version_invalid", "");
        } else if (!isSign) {
            callback.onResult(0, "sign_agreement_version_invalid", "");
        } else {
            callback.onResult(0, "sign_privacy_version_invalid", "");
        }
    }

    /**
     * 检查本地数据和tms签约情况，并保存tms匹配的版本
     *
     * @param termsFlagType 场景信息
     * @param resultList 签约信息列表
     * @return 是否需要重新签约
     */
    public static boolean checkPersonVersionResult(String termsFlagType,
        List<PrivacySignInfo.PrivacySignInfoItem> resultList) {
        // Returns true when a new sign is needed. isError starts true and turns false for good
        // once a usable item is agreed and its signed version is at or after "20211230", or equals
        // its matched (else latest) version. Example: version "20220328" with isAgree "true"
        // clears it.
        LogUtil.i(true, TAG, "checkPersonVersionResult");
        String privacyTmsVersion = "";
        String agreementTmsVersion = "";
        boolean isError = true;
        for (PrivacySignInfo.PrivacySignInfoItem resultItem : resultList) {
            if (resultItem == null) {
                continue;
            }
            String version = resultItem.getVersion();
            String lastVersion = resultItem.getMatchedVersion();
            if (TextUtils.isEmpty(lastVersion)) {
                lastVersion = resultItem.getLastVersion();
            }

            String agrType = resultItem.getAgrType();
            String signed = resultItem.getIsAgree();
            // Items missing the signed version, both the matched and latest versions, or the type
            // are skipped and cannot clear isError.
            if (TextUtils.isEmpty(version) || TextUtils.isEmpty(lastVersion) || TextUtils.isEmpty(agrType)) {
                continue;
            }
            // compareTo compares the strings character by character; for digit strings of equal
            // length, such as "20220101" against "20211230", that matches numeric order.
            boolean pushVersionMachingTmsVersion =
                version.compareTo("20211230") >= 0 || TextUtils.equals(version, lastVersion);
            boolean versionSame = pushVersionMachingTmsVersion && TextUtils.equals(signed, "true");
            isError = isError && !versionSame;
            if (isAgreementItem(resultItem, termsFlagType)) {
                agreementTmsVersion = lastVersion;
                continue;
            }
            privacyTmsVersion = lastVersion;
        }
        // The matched-version keys do not include the user hash, and an empty string is written
        // when no item of that kind was usable.
        String matchPrivacyVersionKey = termsFlagType + "matchPrivacyVersion";
        String matchAgreementVersionKey = termsFlagType + "matchAgreementVersion";
        DataBaseApi.setInternalStorage(matchPrivacyVersionKey, privacyTmsVersion);
        DataBaseApi.setInternalStorage(matchAgreementVersionKey, agreementTmsVersion);

        String lastId = DataBaseApi.getInternalStorageWithoutCache("last_id");
        String userIdHash = SecurityUtils.sha256Hex(lastId);
        String privacyKey = termsFlagType + "privacyVersion" + userIdHash;
        String agreementKey = termsFlagType + "agreementVersion" + userIdHash;
        String localPrivacyVersion = DataBaseApi.getInternalStorage(privacyKey);
        String localAgreementVersion = DataBaseApi.getInternalStorage(agreementKey);
        // Local signed versions both at or after "20211230" override the cloud verdict and clear
        // isError, even when no cloud item was agreed.
        if (localPrivacyVersion != null && localAgreementVersion != null
            && localPrivacyVersion.compareTo("20211230") >= 0 && localAgreementVersion.compareTo("20211230") >= 0) {
            isError = false;
        }
        LogUtil.i(true, TAG, "checkPersonVersionResult localPrivacyVersion: ", localPrivacyVersion,
            " localAgreementVersion: ", localAgreementVersion, " result: ", isError);
        return isError;
    }

    /**
     * Fills privacySignInfoClass and map for a TMS call, where signFlag 0 builds a query and 1 a
     * sign. Without an access token nothing is filled, and callers still post the resulting empty
     * map.
     */
    public static void fillSignRequest(int signFlag, String termsFlagType, PrivacySignData privacySignInfoClass,
        HashMap<String, String> map) {
        String at = DataBaseApi.getAccessToken();
        if (TextUtils.isEmpty(at)) {
            return;
        }
        privacySignInfoClass.setAccessToken(at);
        PrivacySignInfo signInfos = new PrivacySignInfo();
        ArrayList<PrivacySignInfo.PrivacySignInfoItem> privacySignInfoItems = new ArrayList<>(10);
        if (StringUtil.equalsNullSafe(termsFlagType, "terms_speaker_new")) {
            initSignOrQueryData2(signFlag, "terms_speaker_new", privacySignInfoClass,
                signInfos, privacySignInfoItems);
        } else {
            initSignOrQueryData2(signFlag, termsFlagType, privacySignInfoClass, signInfos, privacySignInfoItems);
        }
        privacySignInfoClass.setRequest(signInfos);
        map.put("nsp_svc", privacySignInfoClass.getNspSvc());
        map.put("access_token", privacySignInfoClass.getAccessToken());
        map.put("request", JSON.toJSONString(privacySignInfoClass.getRequest()));
    }

    /**
     * 根据条款类型获取branchId，并按需设置客户端版本
     *
     * @param flagType 场景信息
     * @param signInfo 签约请求对象
     * @return branchId
     */
    public static String resolveClientVersion(String flagType, PrivacySignInfo signInfo) {
        // Returns the branch id used for both items and may set signInfo's client version.
        // "terms_speaker" gives "7"; "terms_meettime" gives "999" with the plugin version, or ""
        // without a plugin; "terms_music_host" gives "0" with a fixed version string; others give
        // "0". "terms_health_service" gives "0" even if the version is unset.
        String version = "0";
        if (flagType.equals("terms_speaker_new")) {
            version = "0";
        }
        if (flagType.equals("terms_speaker")) {
            version = "7";
        }

        if (flagType.equals("terms_meettime")) {
            PluginInfoTable installedPluginInfoTable = getInstalledPluginInfo("meetimePlugin");
            if (installedPluginInfoTable == null || TextUtils.isEmpty(installedPluginInfoTable.getVersion())) {
                LogUtil.w(true, TAG, "installedPluginInfoTable is null");
                return "";
            }
            String miniProVersion = "AiLife MeeTime " + installedPluginInfoTable.getVersion();
            signInfo.setClientVersion(miniProVersion);
            version = "999";
        }
        if (flagType.equals("terms_music_host")) {
            String miniProVersion = "AiLife MusicHost " + "2.0.0.19";
            signInfo.setClientVersion(miniProVersion);
            version = "0";
        }

        if (flagType.equals("terms_health_service")) {
            ArkUiXPluginInfoTable healthServiceInfo = ArkUiXPluginInfoTableManager.getInstance()
                .getCrossInstalledPluginInfoByProductId("healthService");
            if (healthServiceInfo == null) {
                LogUtil.w(true, TAG, "installedPluginInfoTable is null");
                return "0";
            }

            String versionCodeStr = formatVersionName(healthServiceInfo.getVersionCode());
            if (TextUtils.isEmpty(versionCodeStr)) {
                LogUtil.w(true, TAG, "installedPluginInfoTable versionName is empty");
                return "0";
            }
            String miniProVersion = "AILife " + versionCodeStr;
            signInfo.setClientVersion(miniProVersion);
            return "0";
        }
        return version;
    }

    public static String formatVersionName(int versionCode) {
        if (versionCode <= 0) {
            return "";
        }
        String versionCodeStr = String.valueOf(versionCode);
        if (versionCodeStr.length() < 7) {
            return "";
        }
        int major = versionCodeStr.length() - 5;
        int minor = versionCodeStr.length() - 4;
        int patch = versionCodeStr.length() - 3;
        return versionCodeStr.substring(0, major) + "." + versionCodeStr.substring(major, minor) + "."
            + versionCodeStr.substring(minor, patch)
            + "." + versionCodeStr.substring(patch);
    }

    /**
     * agrType is the sign flag from fillSignRequest, not an agreement code. 0 sets the query
     * service and lists the two agreement codes at the resolved branch id; 1 sets the sign service
     * and builds agreed items; any other value adds no items and sets no service name.
     */
    public static void initSignOrQueryData2(int agrType, String flagType,
        PrivacySignData privacySignInfoClass, PrivacySignInfo signInfos,
        ArrayList<PrivacySignInfo.PrivacySignInfoItem> privacySignInfoItems) {
        String version = resolveClientVersion(flagType, signInfos);
        if (agrType == 0) {
            privacySignInfoClass.setNspSvc("as.user.query");
            privacySignInfoItems.add(
                new PrivacySignInfo.PrivacySignInfoItem(getTermsType2(flagType, "user_agreement"),
                    "cn", version));
            privacySignInfoItems.add(
                new PrivacySignInfo.PrivacySignInfoItem(getTermsType2(flagType, "privacy_statement"),
                    "cn", version));
            signInfos.setAgrInfo(privacySignInfoItems);
        } else if (agrType == 1) {
            privacySignInfoClass.setNspSvc("as.user.sign");
            // buildSignItems has already added the user-agreement item and returns the privacy
            // item unadded. For "terms_health_service" the order becomes agreement, "10000145",
            // "10645", privacy; for "terms_speaker" the privacy item also gets version 20210930.
            PrivacySignInfo.PrivacySignInfoItem firstItem = buildSignItems(flagType, privacySignInfoItems, version);
            if (flagType.equals("terms_speaker")) {
                firstItem.setVersion(String.valueOf(20210930));
            } else if (flagType.equals("terms_health_service")) {
                addHealthServiceItems(privacySignInfoItems, version);
            } else {
                LogUtil.i(true, TAG, "initSignOrQueryData() date type");
            }
            privacySignInfoItems.add(firstItem);
            signInfos.setSignInfo(privacySignInfoItems);
        } else {
            LogUtil.w(true, TAG, "initSignOrQueryData() date type invalid");
        }
    }

    /**
     * Adds the agreed user-agreement item for flagType to the list and returns the matching
     * privacy item without adding it; the caller must append it. Both items use country "cn",
     * language "zh_cn" and the given branch id.
     */
    public static PrivacySignInfo.PrivacySignInfoItem buildSignItems(String flagType,
        ArrayList<PrivacySignInfo.PrivacySignInfoItem> privacySignInfoItems, String version) {
        PrivacySignInfo.PrivacySignInfoItem firstItem = new PrivacySignInfo.PrivacySignInfoItem();
        firstItem.setAgrType(getTermsType2(flagType, "user_agreement"));
        firstItem.setCountry("cn");
        firstItem.setBranchId(version);
        firstItem.setLanguage("zh_cn");
        firstItem.setIsAgree("true");
        if (flagType.equals("terms_speaker")) {
            firstItem.setVersion(String.valueOf(20210930));
        }
        privacySignInfoItems.add(firstItem);
        PrivacySignInfo.PrivacySignInfoItem secondItem = new PrivacySignInfo.PrivacySignInfoItem();
        secondItem.setAgrType(getTermsType2(flagType, "privacy_statement"));
        secondItem.setCountry("cn");
        secondItem.setBranchId(version);
        secondItem.setLanguage("zh_cn");
        secondItem.setIsAgree("true");
        return secondItem;
    }

    /**
     * Appends two more agreed items with the fixed codes "10000145" and "10645" at the same branch
     * id; only "terms_health_service" signing uses them.
     */
    public static void addHealthServiceItems(ArrayList<PrivacySignInfo.PrivacySignInfoItem> privacySignInfoItems,
        String version) {
        PrivacySignInfo.PrivacySignInfoItem agreementPackage = new PrivacySignInfo.PrivacySignInfoItem();
        agreementPackage.setAgrType("10000145");
        agreementPackage.setCountry("cn");
        agreementPackage.setBranchId(version);
        agreementPackage.setLanguage("zh_cn");
        agreementPackage.setIsAgree("true");
        privacySignInfoItems.add(agreementPackage);
        PrivacySignInfo.PrivacySignInfoItem privacyPackage = new PrivacySignInfo.PrivacySignInfoItem();
        privacyPackage.setAgrType("10645");
        privacyPackage.setCountry("cn");
        privacyPackage.setBranchId(version);
        privacyPackage.setLanguage("zh_cn");
        privacyPackage.setIsAgree("true");
        privacySignInfoItems.add(privacyPackage);
    }

    /**
     * 签约三合一框架内的条款
     *
     * @param flagType 场景信息
     * @param callback 回调
     */
    public static void requestThreeInOneSign(String flagType, ResultCallback14 callback) {
        // Only flags in THREE_IN_ONE_TERMS_FLAGS are signed, and a refused call returns without
        // invoking callback.
        if (callback == null || !THREE_IN_ONE_TERMS_FLAGS.contains(flagType)) {
            LogUtil.w(true, TAG, "callback is empty or termsFlagType is not in the triple privacy framework");
            return;
        }
        PrivacySignData privacySignData = new PrivacySignData();
        HashMap<String, String> map = new HashMap<String, String>(10);
        // handleSignPrivacyResponse receives the response and, after a successful
        // "terms_speaker_new" sign, also signs the old speaker terms.
        fillSignRequest(1, flagType, privacySignData, map);
        PrivacyHttp.post(BiConfig.getTmsServiceUrl(), map, (requestCode, headers, result) ->
            handleSignPrivacyResponse(callback, flagType, requestCode, headers, result)
        );
    }

    /**
     * HTTP failure reports -1 "terms_service_invalid"; an unparsable body or non-zero errorCode
     * reports -1 with an empty message. On errorCode 0, the old speaker sign is sent before the
     * caller hears "sign_agreement".
     */
    public static void handleSignPrivacyResponse(ResultCallback14 callback, String flagType, int requestCode,
        Headers headers, String result) {
        LogUtil.i(true, TAG, " signThreeInOnePrivacy response errorCode = ", requestCode);
        if (requestCode != 200) {
            callback.onResult(-1, "terms_service_invalid", "");
            return;
        }

        PrivacySignResult signResult = JsonUtil.parseObjectOfClass(result, PrivacySignResult.class);
        if (signResult == null) {
            callback.onResult(-1, "", "");
            LogUtil.w(true, TAG, "signThreeInOnePrivacy result is empty");
            return;
        }
        if (signResult.getErrorCode() == 0) {
            if (TextUtils.equals(flagType, "terms_speaker_new")) {
                signOldTermsService();
            }
            callback.onResult(0, "sign_agreement", "");
            LogUtil.i(true, TAG, "signThreeInOnePrivacy sign success");
        } else {
            callback.onResult(-1, "", "");
        }
    }

    /**
     * 签署旧版音箱条款
     */
    public static void signOldTermsService() {
        // Signs the speaker pair "289" and "10125" at branch "7" with the user's access token,
        // returning silently without one. Every outcome of the request is only logged.
        PrivacySignData privacySignData = new PrivacySignData();
        String accessToken = DataBaseApi.getAccessToken();
        if (TextUtils.isEmpty(accessToken)) {
            return;
        }
        privacySignData.setAccessToken(accessToken);

        PrivacySignInfo signInfos = new PrivacySignInfo();
        ArrayList<PrivacySignInfo.PrivacySignInfoItem> privacySignInfoItems = new ArrayList<>(10);
        privacySignData.setNspSvc("as.user.sign");
        PrivacySignInfo.PrivacySignInfoItem smartHomeSpeaker = buildPrivacySignItem(privacySignInfoItems, "7");
        privacySignInfoItems.add(smartHomeSpeaker);

        signInfos.setSignInfo(privacySignInfoItems);
        privacySignData.setRequest(signInfos);
        HashMap<String, String> map = new HashMap<String, String>(10);
        map.put("nsp_svc", privacySignData.getNspSvc());
        map.put("access_token", privacySignData.getAccessToken());
        map.put("request", JSON.toJSONString(privacySignData.getRequest()));
        PrivacyHttp.post(BiConfig.getTmsServiceUrl(), map, new HttpResponseCallback2() {
            @Override
            public void response(int statusCode, Headers headers, String result) {
                if (statusCode != 200) {
                    LogUtil.e(true, TAG, "old terms service invalid");
                    return;
                }
                PrivacySignResult signResult = JsonUtil.parseObjectOfClass(result, PrivacySignResult.class);
                if (signResult == null) {
                    LogUtil.e(true, TAG, "old terms service invalid result is null");
                    return;
                }
                if (signResult.getErrorCode() == 0) {
                    LogUtil.i(true, TAG, "sign agreement is valid");
                } else {
                    LogUtil.e(true, TAG, "old terms service sign failed");
                }
            }
        });
    }

    /**
     * Same shape as buildSignItems with the speaker codes fixed: it adds the agreement item to the
     * list and returns the privacy item for the caller to append.
     */
    public static PrivacySignInfo.PrivacySignInfoItem buildPrivacySignItem(
        ArrayList<PrivacySignInfo.PrivacySignInfoItem> privacySignInfoItems, String version) {
        PrivacySignInfo.PrivacySignInfoItem firstItem = new PrivacySignInfo.PrivacySignInfoItem();
        firstItem.setAgrType("289");
        firstItem.setCountry("cn");
        firstItem.setBranchId(version);
        firstItem.setLanguage("zh_cn");
        firstItem.setIsAgree("true");
        privacySignInfoItems.add(firstItem);
        PrivacySignInfo.PrivacySignInfoItem secondItem = new PrivacySignInfo.PrivacySignInfoItem();
        secondItem.setAgrType("10125");
        secondItem.setCountry("cn");
        secondItem.setBranchId(version);
        secondItem.setLanguage("zh_cn");
        secondItem.setIsAgree("true");
        return secondItem;
    }

    /**
     * Fallback when "terms_speaker_new" has an empty sign list. A stored "true" for
     * "terms_speaker" from GdprSignManager is reported as "sign_privacy_version_invalid".
     * Otherwise TMS is queried for "terms_speaker", and an empty list there gives -1 "show sign
     * dialog".
     */
    public static void checkSmartHomeSpeaker(ResultCallback14 callback) {
        if (callback == null) {
            LogUtil.w(true, TAG, "callback is null");
            return;
        }
        String lastId = DataBaseApi.getInternalStorageWithoutCache("last_id");
        if (TextUtils.isEmpty(lastId)) {
            callback.onResult(-1, "sign_disagreement", "");
            return;
        }
        String terms = GdprSignManager.getTermsStorage("terms_speaker", lastId);
        if (TextUtils.equals(terms, "true")) {
            callback.onResult(0, "sign_privacy_version_invalid", "");
            return;
        }
        PrivacySignData privacySignInfoClass = new PrivacySignData();
        HashMap<String, String> map = new HashMap<>(10);
        fillSignRequest(0, "terms_speaker", privacySignInfoClass, map);
        PrivacyHttp.post(BiConfig.getTmsServiceUrl(), map, new HttpResponseCallback2() {
            @Override
            public void response(int statusCode, Headers headers, String result) {
                LogUtil.i(true, TAG, " checkSmartHomeSpeaker response errorCode = ", statusCode);
                if (statusCode != 200) {
                    callback.onResult(-1, "sign_version_invalid", "");
                    return;
                }
                PrivacySignResult signResult = JsonUtil.parseObjectOfClass(result, PrivacySignResult.class);
                if (signResult == null || signResult.getErrorCode() != 0 || signResult.getSignInfo() == null) {
                    callback.onResult(-1, "sign_version_invalid", "");
                    return;
                }
                List<PrivacySignInfo.PrivacySignInfoItem> resultList = signResult.getSignInfo();
                if (resultList.size() == 0) {
                    // there is no privacy agreement and privacy statement version in the tms
                    callback.onResult(-1, "show sign dialog", "");
                } else {
                    // A cloud record for the old speaker terms is reported the same way as a
                    // locally stored one.
                    callback.onResult(0, "sign_privacy_version_invalid", "");
                }
            }
        });
    }

    /**
     * 校验音箱隐私版本是否支持定时播放，版本不满足时弹出隐私弹窗
     *
     * @param callback 回调
     */
    public static void isSupportTimerPlayPrivacyVersion(ResultCallback14 callback) {
        // Reports true when the stored "terms_speaker" privacy version, the one
        // saveLocalSignRecord writes, parses to at least 20210930. Example: "20220328" passes at
        // once, while "20210101" or a non-number falls through to the privacy check.
        LogUtil.i(true, TAG, "ailife isSupportTimerPlayPrivacyVersion");
        String userId = DataBaseApi.getInternalStorage("last_id");
        if (callback == null) {
            LogUtil.w(true, TAG, "supportTimerPlayPrivacyVersion callback is null");
            return;
        }
        if (TextUtils.isEmpty(userId)) {
            LogUtil.w(true, TAG, "userId or localSignRecord is null");
            callback.onResult(-1, "privacy_version_invalid", Boolean.FALSE);
            return;
        }
        String privacyVersion = DataBaseApi.getInternalStorage(
            "terms_speakerprivacyVersion" + SecurityUtils.sha256Hex(userId));
        if (!TextUtils.isEmpty(privacyVersion)) {
            try {
                if (Integer.parseInt(privacyVersion) >= 20210930) {
                    callback.onResult(0, "privacy_version_valid", Boolean.TRUE);
                    return;
                }
            } catch (NumberFormatException exception) {
                LogUtil.e(true, TAG, "privacyVersion is invalid");
            }
        }
        // When a check is required and an activity is current, the callback fires only if
        // PrivacyChecker runs the supplied action. When no check is needed, or no activity is
        // current, callback is never invoked.
        if (CustCommUtil.isNeedPrivacyCheck()) {
            if (ActivityStackManager.getInstance().getCurrentActivity() == null) {
                LogUtil.w(true, TAG, "currentActivity is null");
                return;
            }
            Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
            PrivacyChecker.getInstance().checkPrivacy("00A", activity,
                () -> doCheckPrivacyWithoutCache(callback));
        }
    }

    /**
     * Reports the version as valid with Boolean.TRUE, without reading storage again.
     */
    public static void doCheckPrivacyWithoutCache(ResultCallback14 callback) {
        LogUtil.i(true, TAG, "doCheckPrivacyWithoutCache");
        callback.onResult(0, "privacy_version_valid", Boolean.TRUE);
    }

    /**
     * An empty sign list counts as not agreed and is reported with code 0; a non-empty one is
     * judged item by item in getVmallOrClubSignResult.
     */
    public static void handleVmallCloudResponse(ResultCallback14 callback, int statusCode, Headers headers,
        String result) {
        LogUtil.i(true, TAG, " getVmallOrClubCloudSignResult response errorCode = ", statusCode);
        if (statusCode != 200) {
            callback.onResult(-1, "terms_service_invalid", "");
            return;
        }

        PrivacySignResult signResult = JsonUtil.parseObjectOfClass(result, PrivacySignResult.class);
        if (signResult == null || signResult.getErrorCode() != 0 || signResult.getSignInfo() == null) {
            callback.onResult(-1, "", "");
            return;
        }
        List<PrivacySignInfo.PrivacySignInfoItem> resultList = signResult.getSignInfo();
        if (resultList.size() == 0) {
            callback.onResult(0, "sign_disagreement", "");
            LogUtil.w(true, TAG, "getVmallOrClubCloudSignResult() sign result isAgree: false");
        } else {
            getVmallOrClubSignResult(callback, resultList);
        }
    }

    /**
     * Resets the two guide skip flags for each home the user owns; homes with another role or no
     * id are left alone, and a null home list means there is nothing to clear.
     */
    public static void clearHomeSkipFlags() {
        List<HomeInfoTable> homeInfoTables = HomeDataBaseApi.getHomeInfo();
        if (homeInfoTables == null) {
            LogUtil.w(true, TAG, "homeInfo is null, no need clear");
            return;
        }
        for (HomeInfoTable infoTable : homeInfoTables) {
            if (infoTable == null || !TextUtils.equals(infoTable.getRole(), "owner")
                || TextUtils.isEmpty(infoTable.getHomeId())) {
                continue;
            }
            DataBaseApi.setInternalStorage(infoTable.getHomeId() + "_skipCaredPersonGuide", "");
            DataBaseApi.setInternalStorage(infoTable.getHomeId() + "_skipContactGuide", "");
        }
    }

    /**
     * Each version comes from storage unless the stored value is null; then a per-flag default
     * applies: "20220328" for speaker, "20211230" for aiscreen and music host, "20230403" for
     * smart lock, "20220308" for robot, empty otherwise. A stored empty string is kept. Only the
     * two versions are set.
     */
    public static LocalSignRecord buildLocalSignRecord(String userPrivacyVersionTag,
        String userAgreementVersionTag, String flagType) {
        String userPrivacyVersionForAdd = "";
        String userAgreementVersionForAdd = "";
        if (TextUtils.equals(flagType, "terms_speaker")) {
            userPrivacyVersionForAdd = "20220328";
            userAgreementVersionForAdd = "20220328";
        }

        if (TextUtils.equals(flagType, "terms_aiscreen")) {
            userPrivacyVersionForAdd = "20211230";
            userAgreementVersionForAdd = "20211230";
        }
        if (TextUtils.equals(flagType, "terms_music_host")) {
            userPrivacyVersionForAdd = "20211230";
            userAgreementVersionForAdd = "20211230";
        }
        if (TextUtils.equals(flagType, "terms_smart_lock")) {
            userPrivacyVersionForAdd = "20230403";
            userAgreementVersionForAdd = "20230403";
        }
        if (TextUtils.equals(flagType, "terms_robot")) {
            userPrivacyVersionForAdd = "20220308";
            userAgreementVersionForAdd = "20220308";
        }
        String userPrivacyVersion = DataBaseApi.getInternalStorage(userPrivacyVersionTag) == null
            ? userPrivacyVersionForAdd : DataBaseApi.getInternalStorage(userPrivacyVersionTag);
        String userAgreementVersion = DataBaseApi.getInternalStorage(userAgreementVersionTag) == null
            ? userAgreementVersionForAdd : DataBaseApi.getInternalStorage(userAgreementVersionTag);
        LocalSignRecord localSignRecord = new LocalSignRecord();
        localSignRecord.setUserPrivacyVersion(userPrivacyVersion);
        localSignRecord.setUserAgreementVersion(userAgreementVersion);
        return localSignRecord;
    }

    /**
     * Builds the client version sent with GDPR queries and signs. Debuggable builds send the raw
     * version name; others are upper-cased and cut before any "BETA" suffix.
     */
    public static String getVersionName() {
        String version = AppVersionHelper.getInstance().getAppVersionName(AppGlobals.getAppContext());
        if (ServiceChecker.isDebuggable(AppGlobals.getAppContext())) {
            return "AILife " + version;
        }
        // 去掉版本号中的BETA后缀
        String upperVersion = version.toUpperCase(Locale.ENGLISH);
        int betaIndex = upperVersion.indexOf("BETA");
        if (betaIndex != -1) {
            upperVersion = upperVersion.substring(0, betaIndex - 1);
        }
        return "AILife " + upperVersion;
    }

    /**
     * Exposes TAG to callers outside this class.
     */
    public static String getTag() {
        return TAG;
    }
}
