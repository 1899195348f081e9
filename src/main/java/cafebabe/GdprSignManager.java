/*
 * Tracks which user agreement and privacy statement records the signed-in account has agreed to,
 * and signs, revokes and checks their versions with the cloud. A version query flows through
 * queryGdprVersion2, queryGdprVersionWithCallback and onGdprVersionResult, which clears the two
 * static lists, sets sNoSignInfo and refills the lists through classifySignInfoList before calling
 * back. Signing and revoking build a PrivacySignData carrying the stored access token.
 * queryGdprVersion2 posts an "authorize_service_fail" event on every failed precheck, while sign2
 * and logoutClearCloudRecord post it only when the network check fails. All state is static and
 * shared by every caller.
 */
package cafebabe;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.PrivacyConfirmUtil;
import com.huawei.smarthome.common.entity.entity.model.cloud.PrivacySignData;
import com.huawei.smarthome.common.entity.entity.model.cloud.PrivacySignInfo;
import com.huawei.smarthome.common.entity.entity.model.cloud.PrivacySignResult;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.entity.GdprEnums;
import com.huawei.smarthome.homeservice.entity.privacy.PrivacyInfoEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * GDPR 声明签署、修改、版本号查询管理中心
 *
 */
public class GdprSignManager {
    /**
     * Terms types whose local record key is the type followed by SecurityUtils.sha256OfHexString
     * of the token, instead of the masked token used for the other types in getTermsStorage.
     */
    public static final List<String> TERMS_FLAGS = Arrays.asList("terms_speaker_new", "terms_aiscreen",
            "terms_smart_lock", "terms_music_host", "terms_robot", "terms_health_service",
            "terms_security_system", "terms_voice_panel");

    public static final String TAG = "pg9";

    /**
     * Agreed user agreement records from the last successful query. It stays null until
     * classifySignInfoList first sees a non-null record; after that it is only cleared, never
     * reset to null, so getCouldAgreementSignList may return either null or an empty list.
     */
    public static List<PrivacySignInfo.PrivacySignInfoItem> sUserAgreementItems = null;

    /**
     * Agreed privacy statement records, created, cleared and returned the same way as
     * sUserAgreementItems.
     */
    public static List<PrivacySignInfo.PrivacySignInfoItem> sPrivacyItems = null;

    /**
     * Set true when a successful query returns a null or empty list and false when it returns
     * records; failed queries leave it unchanged.
     */
    public static boolean sNoSignInfo = false;

    /**
     * 将签署信息按协议类型分类保存
     *
     * @param signInfoList 签署信息
     * @param gdprEnum 用户协议类型
     */
    public static void classifySignInfoList(List<PrivacySignInfo.PrivacySignInfoItem> signInfoList, GdprEnums gdprEnum) {
        // A null type returns before the lists are created, so nothing is classified.
        if (gdprEnum == null) {
            LogUtil.warnWithFile(true, TAG, "dealWithGetSignInfoList gdprEnum is null");
            return;
        }
        for (PrivacySignInfo.PrivacySignInfoItem signInfo : signInfoList) {
            if (signInfo == null) {
                continue;
            }
            // Both lists are created on the first non-null record. setUserAgreement and
            // setPrivacyStatement rely on this because they add without a null check.
            if (sUserAgreementItems == null) {
                sUserAgreementItems = new ArrayList<>(10);
            }
            if (sPrivacyItems == null) {
                sPrivacyItems = new ArrayList<>(18);
            }
            // The user agreement test runs first, so an agrType that satisfies both tests is
            // stored only as a user agreement.
            boolean isUserAgreement = gdprEnum.getUserAgreeType().equals(signInfo.getAgrType())
                    || "165".equals(signInfo.getAgrType());
            boolean isPrivacy = gdprEnum.getPrivacyAgreeType().equals(signInfo.getAgrType())
                    || "10054".equals(signInfo.getAgrType());
            if (isUserAgreement) {
                setUserAgreement(signInfo);
            } else if (isPrivacy) {
                setPrivacyStatement(signInfo);
            } else {
                // Records of any other agrType are logged and dropped.
                LogUtil.info(TAG, " getGdprVersion() no agrType");
            }
        }
    }

    public static void setPrivacyStatement(PrivacySignInfo.PrivacySignInfoItem signInfo) {
        if (signInfo == null) {
            LogUtil.warnWithFile(true, TAG, "setPrivacyStatement signInfo is null");
            return;
        }
        // Boolean.parseBoolean is true only for "true" in any letter case, so declined records and
        // a null isAgree are not stored.
        if (Boolean.parseBoolean(signInfo.getIsAgree())) {
            sPrivacyItems.add(signInfo);
        }
    }

    public static void setUserAgreement(PrivacySignInfo.PrivacySignInfoItem signInfo) {
        if (signInfo == null) {
            LogUtil.warnWithFile(true, TAG, "setUserAgreement signInfo is null");
            return;
        }
        // Same rule as setPrivacyStatement: only records whose isAgree parses as true are added to
        // the user agreement list.
        if (Boolean.parseBoolean(signInfo.getIsAgree())) {
            sUserAgreementItems.add(signInfo);
        }
    }

    public static void queryGdprVersionWithCallback(ResultCallback14 callback,
        PrivacySignData getPrivacySignData) {
        // The lambda routes the cloud response through onGdprVersionResult, so the static lists
        // and sNoSignInfo are updated before the caller's callback runs.
        CommControl.getInstance().getGdprVersion(getPrivacySignData,
            (errCode, errMsg, obj) -> onGdprVersionResult(callback, errCode, errMsg, obj));
    }

    /**
     * 读取本地保存的条款授权记录
     *
     * @param terms 条款类型
     * @param token 用于拼接存储键的标识，可为空
     * @return 授权记录，条款类型不支持时返回空字符串
     */
    public static String getTermsStorage(String terms, String token) {
        // With a token the key is the terms type plus the masked token, otherwise the type alone.
        // For example, terms "terms_club" with a null token reads the key "terms_club".
        String authenticDataKey = token != null ? terms + SecurityUtils.maskText(token) : terms;
        if (TextUtils.equals(terms, "terms_vmall")) {
            return DataBaseApi.getInternalStorageWithoutCache(authenticDataKey);
        }
        if (TextUtils.equals(terms, "terms_club") || TextUtils.equals(terms, "terms_myhuawei_club")) {
            return DataBaseApi.getInternalStorage(authenticDataKey);
        }
        if (TextUtils.equals(terms, "terms_meettime")) {
            // This type reads its key with a fixed "999" suffix appended, so the stored key
            // differs from the plain derived one.
            return DataBaseApi.getInternalStorage(authenticDataKey + "999");
        }
        if (TERMS_FLAGS.contains(terms)) {
            // These types skip authenticDataKey and build their key from the hash of the token
            // instead.
            return DataBaseApi.getInternalStorageWithoutCache(terms + SecurityUtils.sha256OfHexString(token));
        }
        LogUtil.warnWithFile(true, TAG, "checkLocalAuthorize(): incorrect terms flag type");
        // Unsupported types return an empty string rather than null.
        return "";
    }

    public static List<PrivacySignInfo.PrivacySignInfoItem> getCouldAgreementSignList() {
        return sUserAgreementItems;
    }

    public static List<PrivacySignInfo.PrivacySignInfoItem> getCouldPrivacySignList() {
        return sPrivacyItems;
    }

    /**
     * 构建上送用户签署协议的信息
     *
     * @return json格式的字符串
     */
    public static String buildPrivacyInfoJson() {
        // The user agreement entry takes TermsVersionHelper.getBranchId, while the privacy entry
        // takes the region branch id. Each entry carries its own version, and both are wrapped
        // with the country code and serialized to JSON.
        com.huawei.smarthome.homeservice.entity.privacy.SignInfo
            signInfo = new com.huawei.smarthome.homeservice.entity.privacy.SignInfo();
        signInfo.setAgrType(GdprEnums.getGdprEnums().getUserAgreeType());
        int branchId = TermsVersionHelper.getBranchId();
        signInfo.setBranchId(branchId);
        int agreementVersion = TermsVersionHelper.getAgreementVersion();
        signInfo.setVersion(agreementVersion);
        com.huawei.smarthome.homeservice.entity.privacy.SignInfo privacySignInfo =
            new com.huawei.smarthome.homeservice.entity.privacy.SignInfo();
        privacySignInfo.setAgrType(GdprEnums.getGdprEnums().getPrivacyAgreeType());
        int agreementBranchId = TermsVersionHelper.getAgreementBranchIdForRegion();
        privacySignInfo.setBranchId(agreementBranchId);
        int agreementVersionPrivacy = TermsVersionHelper.getPrivacyVersion();
        privacySignInfo.setVersion(agreementVersionPrivacy);
        PrivacyInfoEntity privacyInfoEntity = new PrivacyInfoEntity();
        privacyInfoEntity.setAgreement(signInfo);
        privacyInfoEntity.setPrivacy(privacySignInfo);
        String countryCode = CustCommUtil.w(AppGlobals.getAppContext());
        privacyInfoEntity.setCountryCode(countryCode);
        String privacyInfo = FastJsonUtils.serializeToJson(privacyInfoEntity);
        return privacyInfo;
    }

    /**
     * 返回当前账号的授权记录是否为空
     */
    public static boolean isAuthorizeRecordEmpty() {
        // True when the stored authorize record for the current account is empty per
        // StringUtils.isEmpty.
        return StringUtils.isEmpty(DataBaseApi.getCurrentAccountAuthorizeRecord());
    }

    public static boolean isNoSignInfo() {
        return sNoSignInfo;
    }

    public static void onGdprVersionResult(ResultCallback14 callback,
        int errCode, String errMsg, Object object){
        // The lists are emptied before the result is checked, so a failed or empty query leaves no
        // records from an earlier query. Clearing keeps the same list objects that callers may
        // already hold.
        if (sUserAgreementItems != null) {
            sUserAgreementItems.clear();
        }
        if (sPrivacyItems != null) {
            sPrivacyItems.clear();
        }
        LogUtil.warnWithFile(true, TAG, " getGdprVersion(), onResult errcode = ", errCode);
        // Only a success code with a PrivacySignResult changes sNoSignInfo or refills the lists;
        // any other response passes straight to the callback.
        if (errCode == 0 && object instanceof PrivacySignResult) {
            List<PrivacySignInfo.PrivacySignInfoItem> list = ((PrivacySignResult) object).getSignInfo();
            if (list == null || 0 == list.size()) {
                sNoSignInfo = true;
                // When the cloud has no records, the locally saved sign info is cleared too.
                PrivacyConfirmUtil.clearGdprSignInfo();
                LogUtil.warnWithFile(true, TAG, " getGdprVersion(), onResult errcode = ", errCode);
            } else {
                GdprEnums gdprEnum = GdprEnums.getGdprEnums();
                sNoSignInfo = false;
                classifySignInfoList(list, gdprEnum);
                LogUtil.warnWithFile(true, TAG, " getGdprVersion(), onResult errcode = 0 and signInfoList zize = ",
                        list.size());
            }
        }
        // The callback gets the original code and object, but always an empty message.
        callback.onResult(errCode, "", object);
    }

    /**
     * 查询云acs授权版本回调
     *
     * @param callback 回调
     * @param code  错误码
     * @param info  错误信息
     * @param object  返回数据
     */
    public static void handleVersionValidResult(ResultCallback14 callback,
        int code, String info, Object object) {
        // On success the info string is passed on unchanged, whether valid or not. A -1 code with
        // "terms_service_invalid" keeps that info with an empty object, and every other code, for
        // example 5, collapses to (-1, "", "").
        if (code == 0) {
            if (TextUtils.equals(info, "sign_version_valid")) {
                callback.onResult(0, "sign_version_valid", object);
                LogUtil.infoWithFile(true, TAG, "queryIsVersionValid() version: valid");
            } else {
                callback.onResult(0, info, object);
                LogUtil.infoWithFile(true, TAG, "queryIsVersionValid() version: invalid，need show dialog");
            }
        } else if (code == -1
            && TextUtils.equals(info, "terms_service_invalid")) {
            callback.onResult(-1, info, "");
        } else {
            callback.onResult(-1, "", "");
            LogUtil.infoWithFile(true, TAG, "queryIsVersionValid() query version fail");
        }
    }

    /**
     * 查询acs授权版本回调处理
     *
     * @param callback 回调
     * @param code  错误码
     * @param info  错误信息
     * @param object  返回数据
     */
    public static void handleVersionValidResultStrict(ResultCallback14 callback,
        int code, String info, Object object) {
        // Unlike handleVersionValidResult, a success whose info is anything other than
        // "sign_version_valid" is reported as "sign_version_invalid", so callers see only those
        // two strings on success.
        if (code == 0) {
            if (TextUtils.equals(info, "sign_version_valid")) {
                callback.onResult(0, "sign_version_valid", object);
                LogUtil.infoWithFile(true, TAG, "queryIsVersionValid() version: valid");
            } else {
                callback.onResult(0, "sign_version_invalid", object);
                LogUtil.infoWithFile(true, TAG, "queryIsVersionValid() version: invalid");
            }
        } else if (code == -1
                && TextUtils.equals(info, "terms_service_invalid")) {
            callback.onResult(-1, info, "");
        } else {
            callback.onResult(-1, "", "");
            LogUtil.errorWithFile(true, TAG, "queryIsVersionValid() query version fail");
        }
    }

    public static void onSignGdprResult(PrivacySignData getPrivacySignData,
        ResultCallback14 callback, int errCode, String errMsg, Object object) {
        LogUtil.infoWithFile(true, TAG, " signGdpr(), onResult errcode = ", errCode, object);
        // The request is saved as the account's authorize record and the query time is updated
        // before the callback runs, so code started from the callback already sees the new record.
        if (errCode == 0) {
            DataBaseApi.setCurrentAccountAuthorizeRecord(
                    JSON.toJSONString(getPrivacySignData.getRequest()));

            PrivacyConfirmUtil.setTmsQueryTime(DateUtil.getCurrentTime());
            callback.onResult(0, "success", "");
            StatsReporter.reportAsync(5054L, 0L);
        } else {
            // Failures report the server error code to statistics, while success reports 0 under
            // the same event id.
            callback.onResult(-1, "fail", "");
            StatsReporter.reportAsync(5054L, errCode);
        }
    }

    public static void queryIsVersionValid2(final String flag, final ResultCallback14 callback) {
        // Returns silently on a null callback; unlike queryGdprVersion2, no token or network check
        // runs before the query.
        if (callback == null) {
            return;
        }
        PrivacySignManager3.queryThreeInOneCloudSign(flag,
            (errCode, errMsg, object) -> handleVersionValidResult(callback, errCode, errMsg, object));
    }

    public static void queryIsVersionValidStrict(final String flag, final ResultCallback14 callback) {
        if (callback == null) {
            return;
        }
        // Same flow as queryIsVersionValid2, but uses the version-valid query and the strict
        // result handler.
        PrivacySignManager3.queryThreeInOneVersionValid(flag,
            (errCode, errMsg, object) -> handleVersionValidResultStrict(callback, errCode, errMsg, object));
    }

    public static void queryGdprVersion2(final ResultCallback14 callback) {
        LogUtil.infoWithFile(true, TAG, " queryGdprVersion() enter");
        if (callback == null) {
            LogUtil.warnWithFile(true, TAG, " queryGdprVersion() callback is null");
            return;
        }
        // Checks run in order: token, query-time validity, then network. Each failure posts
        // "authorize_service_fail" and returns without calling the callback.
        final String accessToken = DataBaseApi.getAccessToken();
        if (TextUtils.isEmpty(accessToken)) {
            LogUtil.warnWithFile(true, TAG, "empty accessToken return");
            EventBus.post(new EventBus.Event2("authorize_service_fail"));
            return;
        }
        // A true result from isQueryVersionTimeValid skips the cloud query, handled like the other
        // failed prechecks.
        if (PrivacyConfirmUtil.isQueryVersionTimeValid()) {
            LogUtil.warnWithFile(true, TAG, " queryGdprVersion() isQueryVersionTimeValid return");
            EventBus.post(new EventBus.Event2("authorize_service_fail"));
            return;
        }

        if (!PrivacyConfirmUtil.checkNetwork()) {
            LogUtil.warnWithFile(true, TAG, " queryGdprVersion() checkNetwork return");
            EventBus.post(new EventBus.Event2("authorize_service_fail"));
            return;
        }

        PrivacySignData getPrivacySignData = new PrivacySignData();
        getPrivacySignData.setAccessToken(accessToken);
        queryGdprVersionWithCallback(callback, getPrivacySignData);
    }

    public static void signHiLinkSvc(boolean agreement) {
        Context context = AppGlobals.getAppContext();
        // Without an app context or a content resolver the call does nothing.
        if (context == null) {
            return;
        }
        LogUtil.infoWithFile(true, TAG, "signHiLinkSvc ", agreement);
        ContentResolver reqClient = context.getContentResolver();
        if (reqClient == null) {
            return;
        }
        Uri uri;
        // 带有协议号、版本号的信息通过ailife_privacy_info字段传到HiLink侧
        if (agreement) {
            // The agree and reject flags map to two provider paths; both send the same privacy
            // info JSON from buildPrivacyInfoJson.
            uri = Uri.parse("content://com.huawei.hilink.framework.PrivacyContentProvider/agreeHilink");
        } else {
            uri = Uri.parse("content://com.huawei.hilink.framework.PrivacyContentProvider/rejectHilink");
        }
        ContentValues values = new ContentValues();
        String privacyInfo = buildPrivacyInfoJson();
        values.put("ailife_privacy_info", privacyInfo);
        // ContentResolver.insert throws IllegalArgumentException for an unknown provider URI and
        // SecurityException when access is denied. Both are logged and swallowed, so the caller
        // gets no result.
        try {
            reqClient.insert(uri, values);
        } catch (IllegalArgumentException e) {
            LogUtil.errorWithFile(true, TAG, "exception when sign HiLinkSvc");
        } catch (SecurityException e) {
            LogUtil.errorWithFile(true, TAG, "security exception when sign HiLinkSvc");
        }
    }

    public static void sign2(boolean agreement, final ResultCallback14 callback) {
        if (callback == null) {
            LogUtil.warnWithFile(true, TAG, "sign() callback is null");
            return;
        }
        final String accessToken = DataBaseApi.getAccessToken();
        // Without a token the callback is never invoked; only a statistics event with 0 is
        // reported.
        if (!TextUtils.isEmpty(accessToken)) {
            if (!PrivacyConfirmUtil.checkNetwork()) {
                LogUtil.warnWithFile(true, TAG, " sign(), checkNetwork return");
                EventBus.post(new EventBus.Event2("authorize_service_fail"));
                return;
            }
            final PrivacySignData getPrivacySignData = new PrivacySignData();
            getPrivacySignData.setAccessToken(accessToken);
            // The agreement flag is sent as the string "true" or "false".
            getPrivacySignData.setIsAgree(agreement ? "true" : "false");
            LogUtil.infoWithFile(true, TAG, " sign() to signGdpr() start");
            // The lambda captures the request so onSignGdprResult can store it as the authorize
            // record on success.
            CommControl.getInstance().signGdpr(getPrivacySignData,
                (errCode, errMsg, object) -> onSignGdprResult(getPrivacySignData, callback, errCode, errMsg, object));
        } else {
            LogUtil.warnWithFile(true, TAG, " The accessToken is null");
            StatsReporter.reportAsync(5054L, 0L);
        }
    }

    public static void logoutClearCloudRecord(final String token, final ResultCallback14 callback) {
        if (callback == null) {
            LogUtil.warnWithFile(true, TAG, " logoutClearCloudRecord, callback is null");
            return;
        }
        final String accessToken = DataBaseApi.getAccessToken();
        if (!TextUtils.isEmpty(accessToken)) {
            if (!PrivacyConfirmUtil.checkNetwork()) {
                LogUtil.warnWithFile(true, TAG, " sign(), checkNetwork return");
                EventBus.post(new EventBus.Event2("authorize_service_fail"));
                return;
            }
            final PrivacySignData getPrivacySignData = new PrivacySignData();
            getPrivacySignData.setAccessToken(accessToken);
            getPrivacySignData.setIsAgree("false");
            LogUtil.infoWithFile(true, TAG, " logoutClearCloudRecord ...");
            final String identify = TAG + "_039_signGdpr";
            // The cloud call runs on the thread pool rather than the caller's thread. The identify
            // string, the tag plus "_039_signGdpr", labels the task.
            ThreadPoolUtils.execute(new ThreadMonitorTask() {
                @Override
                public void doRun() {
                    PrivacySignManager3.startCloudSign(token, getPrivacySignData, callback);
                }

                @Override
                public String getIdentify() {
                    return identify;
                }
            });
        } else {
            LogUtil.warnWithFile(true, TAG, " The accessToken is null");
            StatsReporter.reportAsync(5054L, 0L);
        }
    }
}
