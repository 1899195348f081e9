/*
 * Keeps the app's privacy agreement sign state in a process-wide singleton. It queries the remote
 * agreement service through QueryUserAgreementTask and sorts the agreed items into user and
 * privacy lists. It then compares their matched versions with BranchConfig values and writes the
 * sign type and versions into PrivacySignStore. setSignType posts every status-change report to
 * the main thread, where notifiers fire and HomeManager runs its clients for a new non-zero
 * status. startSignPrivacy queues caller callbacks and opens the sign activity, and onSignSuccess
 * or onSignCancel drain that queue. checkSignAllowed and getSignStatusCode pass whitelisted
 * packages, then decide by device type, region and the stored or system agreement state.
 */
package cafebabe;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.PackageUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.RefSystemProperties;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.ClientInfoEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.manager.ClientManager;
import com.huawei.iotplatform.appcommon.privacy.GdprEnums;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 隐私协议签署管理
 */
public class PrivacySignManager4 {
    public static final String TAG = "ppe";

    /**
     * Package names that bypass the sign checks, matched by exact string: isWhitelistedPackage
     * tests this app's own package and isInAllowList tests the caller's packages.
     */
    public static Set<String> whitelistPackages = new HashSet<>(2);

    static {
        whitelistPackages.add("com.huawei.smarthome");
        whitelistPackages.add("com.huaweioverseas.smarthome");
        whitelistPackages.add("com.huawei.controlcenter");
        whitelistPackages.add("com.huawei.homevision.smarthome");
    }

    /**
     * Callbacks waiting for the sign dialog outcome; startSignPrivacy fills it and notifyCallbacks
     * empties it.
     */
    public List<BaseCallback<Object>> callbacks = new ArrayList<>(10);

    /**
     * Agreed user-agreement items from the last query; null until dealWithSignInfoList meets its
     * first non-null item, then cleared and refilled in place on each later query.
     */
    public List<PrivacySignInfo2.PrivacySignInfoItem> userAgreements = null;

    public List<PrivacySignInfo2.PrivacySignInfoItem> privacyAgreements = null;

    public String signActivityName = "";

    /**
     * Gates needsPrivacySign; it starts true and handleSignQueryResult sets it false once a query
     * returns a sign info list.
     */
    public boolean signEnabled = true;

    /**
     * Gates isSwitchVisible; checkRegionSupport sets it false.
     */
    public boolean switchEnabled = true;

    /**
     * Caches a positive enhanced-agreement result for checkSignAllowed; once true the setting is
     * not read again, while a false result is re-read on each call.
     */
    public boolean homeVisionSigned = false;

    /**
     * Bound to the main looper, so every posted status report and refresh runs on the main thread
     * after the caller returns.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public PrivacySignStore store = new PrivacySignStore();

    /**
     * 默认构造函数
     */
    public PrivacySignManager4() {
    }

    /**
     * PrivacySignManager4 单例
     *
     * @return 单例对象
     */
    public static PrivacySignManager4 getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 从TMS查询隐私协议签署信息
     */
    public void queryPrivacySign() {
        checkFromTms();
    }

    /**
     * 重新获取隐私协议签署状态
     *
     */
    public void refreshSignStatus() {
        // The refresh is posted, so it runs later on the main thread and not on the caller's
        // stack.
        mainHandler.post(new SignStatusRunnable(this));
    }

    /**
     * 签署协议状态改变上报
     * @param oldSignType 旧状态
     * @param newSignType 新状态
     */
    public final void onSignStatusChanged(int oldSignType, int newSignType) {
        reportSignStatusChange(oldSignType, newSignType);
    }

    /**
     * 签署协议弹窗关闭
     */
    public void onSignDialogDismissed() {
        // Clears the stored dialog prefs before posting the dismiss work.
        PrivacyDialogPrefs.getInstance().clearAll();

        mainHandler.post(new SignDialogDismissRunnable(this));
    }

    /**
     * 签署成功，通知回调
     */
    public void onSignSuccess() {
        notifyCallbacks(0, "sign success");
    }

    /**
     * 弹窗取消的回调
     */
    public void onSignCancel() {
        // Records that the dialog was shown, so later startSignPrivacy calls with type 1 get -2
        // instead of a new dialog; then every queued callback receives -1.
        PrivacyDialogPrefs.getInstance().recordPrivacyDialogShown();
        notifyCallbacks(-1, "sign cancel");
    }

    /**
     * 是否需要弹出隐私弹窗，默认需要
     *
     * @return true表示需要，false表示不需要
     */
    public boolean needsPrivacySign() {
        // True only while no query has disabled signing and the device or app is none of the smart
        // home package, the TV device checked by isHomeVision, or the panel feature device.
        return signEnabled && !isSmartHomeApp() && !isHomeVision() && !isHomePanel();
    }

    /**
     * 是否显示隐私开关界面项
     *
     * @return true表示显示，false表示不显示
     */
    public boolean isSwitchVisible() {
        return switchEnabled && !isSmartHomeApp();
    }

    /**
     * 地区不同的支持情况
     *
     */
    public void checkRegionSupport() {
        // The switch is hidden in every region; the region event goes to local listeners and all
        // clients only for a watch outside the supported regions.
        setSwitchEnabled(false);
        if (!isRegionSupported() && isWatch()) {
            HomeEventNotifier.getInstance().notifyEvent("regionNotSupport", "", "");
            ClientNotifier.getInstance().notifyAllClient(4,
                "regionNotSupport", "");
        }
    }

    /**
     * 地区是否为中国
     *
     * @return true表示是，false表示不是
     */
    public boolean isRegionSupported() {
        // An empty service version counts as supported; otherwise only "cn" or "zh" pass, ignoring
        // case, so "CN" gives true and "eu" gives false.
        if (TextUtils.isEmpty(SdkConfigHolder.getServiceVersion())) {
            return true;
        }
        return SdkConfigHolder.getServiceVersion().equalsIgnoreCase("cn") || SdkConfigHolder
            .getServiceVersion()
            .equalsIgnoreCase("zh");
    }

    /**
     * Build agreements json string.
     *
     * @return String AgreementsEntity in json format.
     */
    public String buildAgreementJson() {
        // Builds one entry per agreement kind from the matched versions held in the store;
        // recordPrivacySigned and resetSignStatusOnClaim save this JSON as the sign info.
        AgreementInfo2 agreementEntity = new AgreementInfo2();
        agreementEntity.setAgrType("338");
        agreementEntity.setBranchId(BranchConfig.getBuildLevel());
        agreementEntity.setVersion(store.getTermsMatchVersion());
        AgreementInfo2 privacyEntity = new AgreementInfo2();
        privacyEntity.setAgrType("10145");
        privacyEntity.setBranchId(BranchConfig.getCarAppCode());
        privacyEntity.setVersion(store.getPrivacyMatchVersion());
        AgreementsEntity agreementsEntity = new AgreementsEntity();
        agreementsEntity.setAgreement(agreementEntity);
        agreementsEntity.setPrivacy(privacyEntity);
        return JsonUtil.getJsonString(agreementsEntity);
    }

    /**
     * 判断包名是否在白名单中
     *
     * @return true表示在白名单中
     */
    public boolean isWhitelistedPackage() {
        // Checks this app's own package, unlike isInAllowList, which checks the packages of a
        // calling pid and uin.
        String packgeName = PackageUtil.getPackageName();
        return whitelistPackages.contains(packgeName);
    }

    /**
     * 通过系统特性判断是否HomePanel
     */
    public boolean isHomePanel() {
        try {
            // The feature check is looked up by reflection; any listed reflection failure, or a
            // result that is not a Boolean, gives false.
            Class classPackageManagerEx = Class.forName("com.huawei.android.app.PackageManagerEx");
            Object object = classPackageManagerEx.newInstance();

            Method method = classPackageManagerEx.getMethod("hasHwSystemFeature", String.class);
            Object result = method.invoke(object, "com.huawei.software.features.homepanel");
            if (result instanceof Boolean) {
                return (boolean)result;
            }
        } catch (IllegalAccessException e) {
            Log.error(true, TAG, "isHomePanel IllegalAccessException");
        } catch (IllegalArgumentException e) {
            Log.error(true, TAG, "isHomePanel IllegalArgumentException");
        } catch (ClassNotFoundException e) {
            Log.error(true, TAG, "isHomePanel ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Log.error(true, TAG, "isHomePanel NoSuchMethodException");
        } catch (InvocationTargetException e) {
            Log.error(true, TAG, "isHomePanel InvocationTargetException");
        } catch (InstantiationException e) {
            Log.error(true, TAG, "isHomePanel InstantiationException");
        } catch (ClassCastException e) {
            Log.error(true, TAG, "isHomePanel ClassCastException");
        }
        return false;
    }

    /**
     * 记录用户已经签署隐私协议
     *
     */
    public final void recordPrivacySigned() {
        // Status 1 is set and the matched versions are copied into the signed versions before
        // waiting callbacks get 0, and only then is the signing sent remotely. Clearing the claim
        // flag makes a later resetSignStatusOnClaim or resetAgreement take the non-claim branch.
        setSignType(1);
        store.setSignInfo(buildAgreementJson());
        store.setTermsSignVersion(store.getTermsMatchVersion());
        store.setPrivacySignVersion(store.getPrivacyMatchVersion());
        store.setAppVersion(PackageUtil.getAppVersionCode(SdkConfigHolder.getAppContext()));
        store.setSignTimestamp(System.currentTimeMillis());
        store.setClaim(false);
        store.setRejectClaim(true);
        onSignSuccess();

        signToTms(true);
    }

    /**
     * 从TMS检查签署信息
     */
    public final void checkFromTms() {
        Log.info(true, TAG, "checkFromTms ");
        // Runs on the parallel executor; the result arrives in a TmsCheckCallback built around
        // this manager.
        new QueryUserAgreementTask(new TmsCheckCallback(this)).executeParallel();
    }

    /**
     * Used when a stored agreement is outdated. With the claim flag the status becomes 2, which
     * reports privacyUpdated to clients. Without it the status stays at 1, the sign info is
     * rebuilt from the matched versions and the signing is sent again.
     */
    public final void resetSignStatusOnClaim() {
        if (store.isClaim()) {
            setSignType(2);
        } else {
            setSignType(1);
            store.setSignInfo(buildAgreementJson());
            signToTms(true);
        }
    }

    /**
     * 是否有用户协议或隐私协议的签署信息
     */
    public final boolean hasSignInfo() {
        // False only when both lists are null or empty; one non-empty list is enough for true.
        if (userAgreements == null || userAgreements.isEmpty()) {
            if (privacyAgreements == null || privacyAgreements.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 清空签署信息
     */
    public final void clearSignInfo() {
        // The lists are emptied in place, so the same list objects are reused by the next query.
        if (userAgreements != null) {
            userAgreements.clear();
        }
        if (privacyAgreements != null) {
            privacyAgreements.clear();
        }
    }

    /**
     * 确保签署信息列表已创建
     */
    public final void ensureSignInfoLists() {
        if (userAgreements == null) {
            userAgreements = new ArrayList<>(2);
        }
        if (privacyAgreements == null) {
            privacyAgreements = new ArrayList<>(2);
        }
    }

    /**
     * Called when a query finds no agreed item: with the claim flag the status drops to 0, which
     * reports privacyDisagree; otherwise the signing is sent to the service again.
     */
    public final void resetAgreement() {
        if (store.isClaim()) {
            setSignType(0);
        } else {
            signToTms(true);
        }
    }

    /**
     * 判断应用是否是智能家居应用
     */
    public final boolean isSmartHomeApp() {
        Context appContext = SdkConfigHolder.getAppContext();
        if (null == appContext) {
            return false;
        }
        // A null application context means not the smart home app; otherwise the package name must
        // match exactly.
        if (TextUtils.equals("com.huawei.smarthome", appContext.getPackageName())) {
            return true;
        }
        return false;
    }

    /**
     * 判断是否为HomeVision
     */
    public final boolean isHomeVision() {
        // Both properties must be non-empty; the result is true only for characteristics "tv"
        // together with the manufacturer value compared below, both ignoring case.
        final String characteristics = RefSystemProperties.get("ro.build.characteristics", "");
        if (TextUtils.isEmpty(characteristics)) {
            return false;
        }

        final String manufacturer = RefSystemProperties.get("ro.product.manufacturer", "");
        if (TextUtils.isEmpty(manufacturer)) {
            return false;
        }

        return characteristics.equalsIgnoreCase("tv") && manufacturer.equalsIgnoreCase("HUAWEI");
    }

    /**
     * 判断是否为手表产品
     */
    public final boolean isWatch() {
        // A missing property gives false; otherwise only "watch", ignoring case, counts.
        final String characteristics = RefSystemProperties.get("ro.build.characteristics", "");
        if (TextUtils.isEmpty(characteristics)) {
            return false;
        }

        return characteristics.equalsIgnoreCase("watch");
    }

    /**
     * 判断HomeVision增强协议是否签署
     */
    public final boolean hasEnhancedAgreement() {
        final String ENHANCED_SETTING_PROPERTY = "smarthome_privacy_enhanced_agreed_version";
        Context context = SdkConfigHolder.getAppContext();
        if (context == null) {
            return false;
        }
        // Any non-empty value of this secure setting counts as agreed; the stored version is not
        // compared with anything.
        String enhancedversion = Settings.Secure.getString(context.getContentResolver(), ENHANCED_SETTING_PROPERTY);
        return !TextUtils.isEmpty(enhancedversion);
    }

    /**
     * 获取隐私协议授权码
     *
     * @param pid 调用方pid
     * @param uin 调用方uin
     * @return 授权码
     */
    public int getSignStatusCode(int pid, int uin) {
        // The first matching rule wins: allow list gives 0; a watch in an unsupported region gives
        // -3; the TV device gives 0 or -4 by the enhanced setting; the panel device gives 0;
        // otherwise the privacy state gives 0 or -4. The kit version is not consulted here, unlike
        // in checkSignAllowed.
        if (isInAllowList(pid, uin)) {
            return 0;
        }

        if (!PrivacySignManager4.getInstance().isRegionSupported() && isWatch()) {
            return -3;
        }

        if (isHomeVision()) {
            if (!hasEnhancedAgreement()) {
                return -4;
            }

            return 0;
        }

        if (isHomePanel()) {
            Log.info(true, TAG, "homePanel isOobePrivacySigned true");
            return 0;
        }

        boolean isAgree = PrivacyStateManager.getInstance().getPrivacyState();
        if (isAgree) {
            return 0;
        }
        return -4;
    }

    /**
     * 更新签署状态，并在主线程上报状态变化
     */
    public void setSignType(int signType) {
        // The old status is read before the write so the posted report sees the transition; for
        // example, going from 1 to 2 posts onSignStatusChanged(1, 2) to run later on the main
        // thread.
        final int oldSignStatus = store.getSignType();
        store.setSignStatus(signType);
        mainHandler.post(() -> onSignStatusChanged(oldSignStatus, signType));
    }

    /**
     * 启动签署隐私请求
     *
     * @param type 请求类型
     * @param callback 回调
     */
    public void startSignPrivacy(int type, BaseCallback<Object> callback) {
        // A null callback ends the call with no result. Otherwise the results are -1 while boot is
        // not completed, 0 at once when both signed and switch open, and -2 for type 1 after a
        // shown dialog; any other request waits for the dialog outcome.
        Log.info(true, TAG, "startSignPrivacy type = ", type);
        if (callback == null) {
            Log.info(true, TAG, "startSignPrivacy callback is null");
            return;
        }

        if (BranchConfig.isDeviceBootNotCompleted()) {
            callback.onResult(-1, "oobe not completed", "");
            return;
        }

        if (isPrivacySigned() && isPrivacySwitchOpen()) {
            callback.onResult(0, "sign success", "");
            return;
        }

        if (type == 1 && PrivacyDialogPrefs.getInstance().isPrivacyDialogShown()) {
            Log.info(true, TAG, "suppress dialog");

            callback.onResult(-2, "suppress dialog", "");
            return;
        }

        // The callback is queued after the suppress check, so a suppressed request gets only -2.
        // If the context is null, it stays queued with no dialog shown.
        callbacks.add(callback);

        Context context = SdkConfigHolder.getAppContext();
        if (context == null) {
            return;
        }

        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The activity is in a fixed package and its class name comes from setSignActivityName; if
        // it cannot be found, only a log is written and the queued callback keeps waiting.
        ComponentName componentName = new ComponentName("com.huawei.hilink.framework", signActivityName);
        intent.setComponent(componentName);
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.error(true, TAG, "sign activity not found");
        }
    }

    /**
     * 通知所有等待的回调并清空
     *
     * @param errorCode 错误码
     * @param msg 消息
     */
    public final void notifyCallbacks(int errorCode, String msg) {
        // Each waiting callback is called once, skipping nulls, and the queue is then emptied so a
        // later outcome cannot reach the same callbacks again.
        if (callbacks == null || callbacks.isEmpty()) {
            return;
        }
        for (BaseCallback<Object> callback : callbacks) {
            if (callback != null) {
                callback.onResult(errorCode, msg, "");
            }
        }
        callbacks.clear();
    }

    /**
     * 协议查询结果处理
     *
     * @param errorCode 错误码
     * @param errorMessage 错误信息
     * @param response 查询结果
     */
    public final void handleSignQueryResult(int errorCode, String errorMessage, SignInfoResponse response) {
        // Only a zero code with a non-null response is processed; for a watch in an unsupported
        // region the method returns before any state changes.
        if (errorCode == 0 && response != null) {
            if (!isRegionSupported() && isWatch()) {
                Log.info(true, TAG, "region not support return");
                return;
            }
            List<PrivacySignInfo2.PrivacySignInfoItem> signInfoList = response.getSignInfo();
            if (signInfoList == null) {
                Log.warn(true, TAG, "query sign response error ", response.getError(), " ", response.getErrorMessage());
                return;
            }
            // Any returned list, even an empty one, turns off needsPrivacySign.
            setSignEnabled(false);
            dealWithSignInfoList(signInfoList);
            if (hasSignInfo()) {
                // An agreement is outdated when none of its items has a matched version equal to
                // the build value: matched versions 3 and 5 are current against 5 but outdated
                // against 6. An empty list also counts as outdated, and either outdated kind
                // triggers resetSignStatusOnClaim.
                boolean isAgrVersionNotSame = isAgreementOutdated(userAgreements, BranchConfig.getBuildVersion(),
                    BranchConfig.getBuildLevel());
                boolean isPrivVersionNotSame = isAgreementOutdated(privacyAgreements, BranchConfig.getBuildVersionCompat(),
                    BranchConfig.getCarAppCode());
                if (isAgrVersionNotSame || isPrivVersionNotSame) {
                    Log.info(true, TAG, "update HiLinkSvc Privacy ");
                    resetSignStatusOnClaim();
                }
                // The server's versions are stored even after a reset, so the store ends up
                // holding them in both cases.
                applyAgreementVersions(userAgreements, privacyAgreements);
            } else {
                Log.info(true, TAG, "resetAuthorizeAgree HiLinkSvc Privacy ");
                resetAgreement();
            }
        } else {
            Log.warn(true, TAG, "query sign response errorCode ", errorCode);
        }
    }

    /**
     * 添加签署之后的信息
     *
     * @param signInfoItem 签署信息
     * @param list 签署列表
     */
    public final void addAgreedInfo(PrivacySignInfo2.PrivacySignInfoItem signInfoItem,
        List<PrivacySignInfo2.PrivacySignInfoItem> list) {
        if (signInfoItem == null) {
            Log.error(true, TAG, "setUserAgreement signInfo is null");
            return;
        }
        // The agree flag defaults to false when unreadable, so only items marked as agreed enter
        // the list.
        boolean isAgree = CompatUtil.getBoolean(signInfoItem.getIsAgree(), false);
        if (isAgree) {
            list.add(signInfoItem);
        }
    }

    /**
     * 根据隐私协议查询结果，赋值用户协议和隐私协议的参数
     *
     * @param signInfoList 隐私协议查询结果
     */
    public final void dealWithSignInfoList(List<PrivacySignInfo2.PrivacySignInfoItem> signInfoList) {
        // Without the enum the method returns before clearing, so the previous lists stay as they
        // were.
        GdprEnums gdprEnum = GdprEnums.getGdprEnums();
        if (gdprEnum == null) {
            Log.error(true, TAG, "dealWithGetSignInfoList gdprEnum is null");
            return;
        }

        // 先清空，用新请求数据赋值
        clearSignInfo();

        if (signInfoList == null) {
            return;
        }

        // Items are routed by agreement type; null items and other types are skipped. The lists
        // are created only on the first non-null item, so if they never existed, an empty input
        // leaves them null.
        for (PrivacySignInfo2.PrivacySignInfoItem signInfo : signInfoList) {
            if (signInfo == null) {
                continue;
            }
            ensureSignInfoLists();
            List<PrivacySignInfo2.PrivacySignInfoItem> signs = null;
            if (gdprEnum.getUserAgreeType().equals(signInfo.getAgrType())) {
                signs = userAgreements;
            } else if (gdprEnum.getPrivacyAgreeType().equals(signInfo.getAgrType())) {
                signs = privacyAgreements;
            } else {
                Log.debug(TAG, " dealWithGetSignInfoList() no agrType");
                continue;
            }
            addAgreedInfo(signInfo, signs);
        }
    }

    /**
     * 存储隐私协议的版本号
     *
     * @param userAgreements 用户协议
     * @param privacyAgreements 隐私协议
     */
    public final void applyAgreementVersions(List<PrivacySignInfo2.PrivacySignInfoItem> userAgreements,
        List<PrivacySignInfo2.PrivacySignInfoItem> privacyAgreements) {
        // Each loop keeps only the last non-null item's versions. An empty user list returns
        // before the privacy versions are touched.
        if (userAgreements == null || userAgreements.isEmpty()) {
            return;
        }

        for (PrivacySignInfo2.PrivacySignInfoItem userAgreement : userAgreements) {
            if (userAgreement == null) {
                continue;
            }
            store.setTermsSignVersion(CompatUtil.getInteger(userAgreement.getVersion()));
            store.setTermsMatchVersion(CompatUtil.getInteger(userAgreement.getMatchedVersion()));
        }

        if (privacyAgreements == null || privacyAgreements.isEmpty()) {
            return;
        }

        for (PrivacySignInfo2.PrivacySignInfoItem privacyAgreement : privacyAgreements) {
            if (privacyAgreement == null) {
                continue;
            }
            store.setPrivacySignVersion(CompatUtil.getInteger(privacyAgreement.getVersion()));
            store.setPrivacyMatchVersion(CompatUtil.getInteger(privacyAgreement.getMatchedVersion()));
        }
    }

    /**
     * 启用签署请求
     *
     * @param enabled 启用
     */
    public void setSignEnabled(boolean enabled) {
        signEnabled = enabled;
    }

    /**
     * 签署状态检查。若待检查应用为白名单内应用，则放行。
     * 不要求检查且CoreKit版本不支持检查的kit，一律放行。
     * HomeVision和普通手机依据不同标准判断是否放行。
     *
     * @param pid 调用方 pid
     * @param uin 调用方uin
     * @param allowForOverseaKit 为false时，不支持检查协议的 kit 直接放行
     * @return true 表示通过检查，false表示不通过检查
     */
    public boolean checkSignAllowed(int pid, int uin, boolean allowForOverseaKit) {
        // The first matching rule wins: an allow-listed caller passes; when allowForOverseaKit is
        // false, a client without CoreKit version 8 or above passes; a watch in an unsupported
        // region fails; the TV device passes only with the enhanced agreement; otherwise the
        // switch state decides.
        if (isInAllowList(pid, uin)) {
            Log.info(true, TAG, "in allow list");
            return true;
        }

        if (!allowForOverseaKit && !isCoreKitSupported(uin)) {
            Log.info(true, TAG, "kit dont support check sign");
            return true;
        }

        if (!isRegionSupported() && isWatch()) {
            Log.info(true, TAG, "retion not support");
            return false;
        }

        if (isHomeVision()) {
            if (!homeVisionSigned) {
                homeVisionSigned = hasEnhancedAgreement();
            }

            return homeVisionSigned;
        }

        if (!isPrivacySwitchOpen()) {
            Log.info(true, TAG, "privacy not sign");
            return false;
        }

        return true;
    }

    /**
     * 判断协议是否失效
     */
    public final boolean isAgreementOutdated(List<PrivacySignInfo2.PrivacySignInfoItem> signInfoList,
        int agreementBranch, int agreementType) {
        // Only the matched version is compared with agreementBranch; a null or empty list counts
        // as outdated.
        if (signInfoList == null || signInfoList.isEmpty()) {
            return true;
        }

        for (PrivacySignInfo2.PrivacySignInfoItem signInfoItem : signInfoList) {
            if (signInfoItem == null) {
                continue;
            }

            if (CompatUtil.getInteger(signInfoItem.getMatchedVersion()) == agreementBranch) {
                return false;
            }
        }

        return true;
    }

    /**
     * 判断协议是否签署
     *
     * @return true表示已签署
     */
    public boolean isPrivacySigned() {
        // Checked in this order: this app's whitelisted package, the TV enhanced setting, the
        // panel feature, then the stored sign type, where any value other than 0 (1 or 2) counts
        // as signed.
        if (isWhitelistedPackage()) {
            Log.warn(true, TAG, "isPackageNameExist");
            return true;
        }

        if (isHomeVision()) {
            Log.info(true, TAG, "isHomeVision");
            return hasEnhancedAgreement();
        }

        if (isHomePanel()) {
            return true;
        }

        int signType = store.getSignType();
        boolean switchState = PrivacyStateManager.getInstance().getPrivacyState();
        Log.info(true, TAG, "isPrivacySigned signType:", signType, ";switchState:", switchState);
        return signType != 0;
    }

    /**
     * 设置隐私协议弹窗的 activity 名字
     *
     * @param activityName activity 的名字
     */
    public void setSignActivityName(String activityName) {
        signActivityName = activityName;
    }

    /**
     * 设置开关显示使能
     *
     * @param enabled 启用开关显示
     */
    public void setSwitchEnabled(boolean enabled) {
        switchEnabled = enabled;
    }

    /**
     * 获取开关状态
     *
     * @return true表示开关打开
     */
    public boolean isPrivacySwitchOpen() {
        // Follows isPrivacySigned, except that the panel check comes before the TV check; the last
        // step returns the privacy state from PrivacyStateManager instead of the stored sign type.
        if (isWhitelistedPackage()) {
            Log.warn(true, TAG, "isPrivacySwitchOpen isPackageNameExist");
            return true;
        }

        if (isHomePanel()) {
            return true;
        }

        if (isHomeVision()) {
            Log.info(true, TAG, "isPrivacySwitchOpen isHomeVision");
            return hasEnhancedAgreement();
        }

        int signType = store.getSignType();
        boolean switchState = PrivacyStateManager.getInstance().getPrivacyState();
        Log.info(true, TAG, "isPrivacySwitchOpen isPrivacySigned signType:", signType, ";switchState:", switchState);
        return switchState;
    }

    /**
     * 当前 kit 是否支持检查协议
     *
     * @param pid 调用方标识
     * @return 当前 kit 是否支持检查协议
     */
    public final boolean isCoreKitSupported(int pid) {
        // An unknown client counts as not supporting the check; version 8 is the lowest that does.
        ClientInfoEntity clientInfo = ClientManager.getInstance().getClientInfo(pid);
        if (clientInfo == null) {
            return false;
        }

        if (clientInfo.getCoreKitVersion() >= 8) {
            return true;
        }
        return false;
    }

    /**
     * 判断应用是否在白名单
     *
     * @param pid 调用方pid
     * @param uin 调用方uin
     * @return true表示在白名单中
     */
    public boolean isInAllowList(int pid, int uin) {
        // A pid and uin may map to several packages; one non-empty whitelisted name is enough, and
        // a null or empty list gives false.
        List<String> packageNameList = ClientManager.getInstance().getPackageListByPid(pid, uin);
        if (packageNameList == null || packageNameList.isEmpty()) {
            return false;
        }
        for (String packgeName : packageNameList) {
            if (TextUtils.isEmpty(packgeName)) {
                continue;
            }
            if (whitelistPackages.contains(packgeName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 签署过程中的状态回调
     *
     * @param oldStatus 旧状态
     * @param newStatus 新状态
     */
    public final void reportSignStatusChange(int oldStatus, int newStatus) {
        // Reached through setSignType on the main thread. Status 2 and status 0 each send their
        // event locally and to all clients. Any non-zero status that differs from the old one
        // makes HomeManager execute its clients, so 0 to 1 does and 1 to 1 does not.
        Log.info(true, TAG, "onPrivacySignStatusChange, oldStatus:", oldStatus, ", newStatus:", newStatus);
        if (newStatus == 2) {
            HomeEventNotifier.getInstance().notifyEvent("privacyUpdated", "", "");
            ClientNotifier.getInstance().notifyAllClient(
                3, "privacyUpdated", "");
        }

        if (newStatus == 0) {
            HomeEventNotifier.getInstance().notifyEvent("privacyDisagree", "", "");
            ClientNotifier.getInstance().notifyAllClient(
                2, "privacyDisagree", "");
        }
        if (newStatus != 0 && oldStatus != newStatus) {
            HomeManager.getInstance().executeClients();
        }
    }

    public final void signToTms(boolean fromSdk) {
        Log.info(true, TAG, "signToTms ", fromSdk);
        // The signing runs on the parallel executor; SignCallback receives this manager and the
        // same fromSdk flag.
        new SignAgreementTask(fromSdk, new SignCallback(this, fromSdk)).executeParallel();
    }

    public static class InstanceHolder {

        /**
         * Created when InstanceHolder is first used, which the JVM's class initialisation does
         * lazily and only once.
         */
        public static final PrivacySignManager4 INSTANCE = new PrivacySignManager4();

        /**
         * PrivacySignManager4 单例
         *
         * @return 单例对象
         */
        public static PrivacySignManager4 getInstance() {
            return InstanceHolder.INSTANCE;
        }
    }

    public static String getTag() {
        return TAG;
    }

    public static PrivacySignStore getStore(PrivacySignManager4 manager) {
        return manager.store;
    }

    /**
     * Drops the agreements held in memory; with resetStatus the sign status falls back to 0.
     */
    public void clearSignCache(boolean resetStatus) {
        // Emptying the lists makes hasSignInfo false; resetting to 0 also posts the
        // privacyDisagree report.
        clearSignInfo();
        if (resetStatus) {
            setSignType(0);
        }
    }

    /**
     * Forgets the stored sign record (info, signed versions, time); with clearTmsMark also the
     * mark that the signing reached TMS.
     */
    public void clearSignRecord(boolean clearTmsMark) {
        // Only the signed versions, sign info and time are reset; the matched versions and the
        // sign type keep their values.
        store.setSignInfo("");
        store.setTermsSignVersion(0);
        store.setPrivacySignVersion(0);
        store.setSignTimestamp(0L);
        if (clearTmsMark) {
            store.setSigned(false);
        }
    }
}
