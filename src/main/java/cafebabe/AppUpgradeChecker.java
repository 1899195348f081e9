/*
 * Runs update checks through UpdateSdkAPI for this app, for the hilink framework package and for
 * single plugin packages, then turns each returned intent into stored versions, EventBus messages,
 * dialogs, toasts and caller callbacks. Entry points pick a check and pass one of the nested
 * CheckUpdateCallBack types. UpgradeCheckCallback and HiLinkSvcCheckCallback do the shared
 * bookkeeping, and their subclasses notify callers. In the combined check,
 * AppUpgradeResultCallback and HiLinkSvcUpgradeCallback share the static sUpgradeResults map,
 * which counts as complete only once both have stored their intent. checkForcedOrAutoUpgrade uses
 * the cached feed version to choose between a forced check and an automatic one.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.app.upgrade.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.entity.model.feed.FeedVersion;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;
import com.huawei.updatesdk.UpdateSdkAPI;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppUpgradeChecker {
    public static final String TAG = "lx";
    /**
     * Only two keys are written here: update_app_info_key and update_hilinksvc_info_key.
     * checkAppUpgradeAndHiLink replaces the map before starting requests, so intents from an
     * earlier run don't count toward completeness. The map is a plain HashMap with no
     * synchronization, and callbacks write to it in whatever order results arrive.
     */
    public static Map<String, SafeIntent> sUpgradeResults = new HashMap<>();

    /**
     * Uses the is_from_auto_upgrade source, so UpgradeCheckCallback appends the store tip and
     * shows the update dialog itself when info arrives. The check is not forced, so a status of 4
     * without info does not end the app here.
     */
    public static void checkAppUpgradeAuto(Context context) {
        LogUtil.infoWithFile(true, getTag(), "autoCheckAppUpgrade");
        UpdateSdkAPI.checkClientOTAUpdate(context, new UpgradeCheckCallback(context, false, "is_from_auto_upgrade"), false, 1, false);
    }

    /**
     * A null context only logs and returns, so the caller's callback is never called in that case.
     * The manual source keeps UpgradeCheckCallback from showing its dialog. ManualUpgradeCallback
     * then passes the raw info object to the caller.
     */
    public static void checkAppUpgradeManually(Context context, BaseCallback<Serializable> baseCallback) {
        if (context == null) {
            LogUtil.warnWithFile(true, getTag(), "context == null, return");
            return;
        }
        LogUtil.infoWithFile(true, getTag(), "handCheckAppUpgrade");
        UpdateSdkAPI.checkTargetAppUpdate(context, context.getPackageName(), new ManualUpgradeCallback(context, false, "is_from_manual_upgrade", baseCallback));
    }

    /**
     * Example: a cached threshold of "120" with current version code 115 is blocked, so
     * forceUpgrade runs. A missing cache or a feed that doesn't block leads to the automatic
     * check. If parsing yields null, isVersionBlocked returns the false passed in, which also
     * leads to the automatic check.
     */
    public static void checkForcedOrAutoUpgrade(Context context) {
        if (context == null) {
            return;
        }
        String internalStorage = DataBaseApi.getInternalStorage("app_version");
        if (internalStorage == null || !isVersionBlocked(context, false, JsonUtils3.parseObjectOfClass(internalStorage, FeedVersion.class))) {
            LogUtil.infoWithFile(true, getTag(), "Auto update");
            checkAppUpgradeAuto(context);
            return;
        }
        LogUtil.infoWithFile(true, getTag(), "Forced upgrade");
        forceUpgrade(context);
    }

    /**
     * When ServiceChecker.isRestricted is true in the China region, only the service check runs,
     * and the map is not reset. Otherwise both requests start and each callback reports on its
     * own. The first to finish sees a one-entry map and reports -1, and the second reports 0 with
     * the full map. The caller's callback can therefore run more than once per check.
     */
    public static void checkAppUpgradeAndHiLink(Context context, BaseCallback<Map<String, SafeIntent>> baseCallback) {
        if (context == null) {
            LogUtil.warnWithFile(true, getTag(), "context == null, return");
            return;
        }
        LogUtil.infoWithFile(true, getTag(), "handCheckAppUpgrade");
        if (ServiceChecker.isRestricted() && CustCommUtil.isChinaArea()) {
            checkHiLinkSvcUpdate(context, baseCallback);
            return;
        }
        // The reset must come before either request starts; otherwise a stale entry could make the
        // first result look complete.
        sUpgradeResults = new HashMap<>();
        if (!CustCommUtil.isUpgradeCheckDisabled()) {
            UpdateSdkAPI.checkTargetAppUpdate(context, context.getPackageName(), new AppUpgradeResultCallback(context, false, baseCallback));
        }
        checkHiLinkSvcUpdate(context, baseCallback);
    }

    /**
     * When the check is disabled or not needed, the callback gets code 0 with a null map right
     * away. Callers must not assume the map is non-null on code 0.
     */
    public static void checkHiLinkSvcUpdate(Context context, BaseCallback<Map<String, SafeIntent>> baseCallback) {
        if (!CustCommUtil.isUpgradeCheckDisabled() && AppUpgradeManager.shouldCheckHiLinkSvcUpdate()) {
            UpdateSdkAPI.checkTargetAppUpdate(context, "com.huawei.hilink.framework", new HiLinkSvcUpgradeCallback(context, baseCallback));
        } else {
            LogUtil.infoWithFile(true, getTag(), "donot nend check Hilinksvc");
            if (baseCallback != null) {
                baseCallback.onResult(0, "", null);
            }
        }
    }

    /**
     * Adds caller notification to the base app-check bookkeeping. The check's result goes to a
     * BaseCallback<Serializable>.
     */
    public static class ManualUpgradeCallback extends UpgradeCheckCallback {
        public BaseCallback<Serializable> mCallback;

        public ManualUpgradeCallback(Context context, boolean isForcedUpgrade, String upgradeSource, BaseCallback<Serializable> baseCallback) {
            super(context, isForcedUpgrade, upgradeSource);
            this.mCallback = baseCallback;
        }

        /**
         * super runs first, so the version is stored, events are posted and the BI report is sent
         * before the caller hears anything. The caller then gets code 0 with the raw serializable
         * info, or -1 when the intent carries none. A null contextRef or null intent returns with
         * no callback.
         */
        @Override // cafebabe.AppUpgradeChecker.UpgradeCheckCallback, com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack
        public void onUpdateInfo(Intent intent) {
            super.onUpdateInfo(intent);
            WeakReference<Context> weakReference = this.contextRef;
            if (weakReference == null) {
                LogUtil.errorWithFile(true, AppUpgradeChecker.getTag(), "onUpdateInfo weakReference is null");
                return;
            }
            Context context = weakReference.get();
            if (intent == null) {
                LogUtil.errorWithFile(true, AppUpgradeChecker.getTag(), "onUpdateInfo intent is null");
                return;
            }
            SafeIntent safeIntent = new SafeIntent(intent);
            // -99 is the default when the status extra is absent, so that case shows no toast.
            if (safeIntent.getIntExtra("status", -99) == 3) {
                ToastUtil.showShortToastById(context, R.string.update_current_version_is_newest);
            }
            Serializable serializableExtra = safeIntent.getSerializableExtra("updatesdk_update_info");
            if (serializableExtra != null) {
                this.mCallback.onResult(0, "", serializableExtra);
            } else {
                this.mCallback.onResult(-1, "", null);
            }
        }
    }

    /**
     * Only onUpdateInfo reports. The other three overrides are empty, so store and market errors
     * produce no call to mCallback.
     */
    public static class AppUpgradeResultCallback implements CheckUpdateCallBack {
        public WeakReference<Context> weakReference;
        public BaseCallback<Map<String, SafeIntent>> mCallback;

        public AppUpgradeResultCallback(Context context, boolean isForcedUpgrade, BaseCallback<Map<String, SafeIntent>> baseCallback) {
            this.weakReference = new WeakReference<>(context);
            this.mCallback = baseCallback;
        }

        @Override // com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack
        public void onMarketInstallInfo(Intent intent) {
        }

        @Override // com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack
        public void onMarketStoreError(int responseCode) {
        }

        /**
         * A null intent, or a context that has already been collected, produces no callback at
         * all. Otherwise the intent is stored under update_app_info_key before reporting, so
         * HiLinkSvcUpgradeCallback can find it if it finishes later.
         */
        @Override // com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack
        public void onUpdateInfo(Intent intent) {
            if (intent != null) {
                WeakReference<Context> weakReference = this.weakReference;
                if (weakReference != null && weakReference.get() != null) {
                    SafeIntent safeIntent = new SafeIntent(intent);
                    // The flag is read here but acted on only after mCallback runs. The caller
                    // therefore receives its result before action_kill_all_process is posted.
                    boolean booleanExtra = safeIntent.getBooleanExtra("compulsoryUpdateCancel", false);
                    ApkUpgradeInfo apkUpgradeInfo = TypeConverter.castTo(safeIntent.getSerializableExtra("updatesdk_update_info"), ApkUpgradeInfo.class);
                    if (apkUpgradeInfo != null) {
                        // The new version code is saved as a string and announced with app_version
                        // whether or not the caller's result is complete.
                        DeviceUpgradeManager.setCheckAppNewVersionCode(String.valueOf(apkUpgradeInfo.getVersionCode_()));
                        EventBus.post(new EventBus.EventMessage("app_version"));
                    }
                    AppUpgradeChecker.getUpgradeResults().put("update_app_info_key", safeIntent);
                    String tag3 = AppUpgradeChecker.getTag();
                    LogUtil.infoWithFile(true, tag3, "sUpgradeResults is " + AppUpgradeChecker.getUpgradeResults().size());
                    // If no service check is expected, the map is sent at once. If one is
                    // expected, code 0 is sent only when the service entry is already present;
                    // otherwise -1 is sent and the service callback later sends the full map.
                    if (!AppUpgradeManager.shouldCheckHiLinkSvcUpdate()) {
                        this.mCallback.onResult(0, "", AppUpgradeChecker.getUpgradeResults());
                    } else if (AppUpgradeChecker.hasCompleteUpgradeResults()) {
                        this.mCallback.onResult(0, "", AppUpgradeChecker.getUpgradeResults());
                    } else {
                        this.mCallback.onResult(-1, "", null);
                    }
                    if (booleanExtra) {
                        EventBus.post(new EventBus.EventMessage("action_kill_all_process"));
                    }
                }
            }
        }

        @Override // com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack
        public void onUpdateStoreError(int responseCode) {
        }
    }

    /**
     * Base callback for checks of this app. The context is held weakly so a pending SDK request
     * doesn't keep it reachable. upgradeSource decides whether the dialog is shown here, and
     * isForcedUpgrade decides whether a status of 4 without info ends the app.
     */
    public static class UpgradeCheckCallback implements CheckUpdateCallBack {
        public WeakReference<Context> contextRef;
        /**
         * Set when info arrives and never cleared. It decides whether the no-new-version BI report
         * is sent.
         */
        public boolean hasNewVersion = false;
        public boolean isForcedUpgrade;
        public String upgradeSource;

        public UpgradeCheckCallback(Context context, boolean isForcedUpgrade, String upgradeSource) {
            this.contextRef = new WeakReference<>(context);
            this.isForcedUpgrade = isForcedUpgrade;
            this.upgradeSource = upgradeSource;
        }

        /**
         * Every outcome, including both store errors, posts app_check_finish, so listeners get the
         * finish event whatever happens.
         */
        @Override // com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack
        public void onMarketInstallInfo(Intent intent) {
            EventBus.post(new EventBus.EventMessage("app_check_finish"));
        }

        @Override // com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack
        public void onMarketStoreError(int responseCode) {
            EventBus.post(new EventBus.EventMessage("app_check_finish"));
            String tag = AppUpgradeChecker.getTag();
            LogUtil.infoWithFile(true, tag, "onMarketStoreError responseCode: ", responseCode);
        }

        @Override // com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack
        public void onUpdateInfo(Intent intent) {
            // Posted before the null checks, so the finish event fires even when the intent,
            // contextRef or upgradeSource is missing.
            EventBus.post(new EventBus.EventMessage("app_check_finish"));
            if (intent != null && this.contextRef != null && this.upgradeSource != null) {
                SafeIntent safeIntent = new SafeIntent(intent);
                Context context = this.contextRef.get();
                int intExtra = safeIntent.getIntExtra("status", -99);
                int intExtra2 = safeIntent.getIntExtra("failcause", -99);
                boolean booleanExtra = safeIntent.getBooleanExtra("compulsoryUpdateCancel", false);
                String tag2 = AppUpgradeChecker.getTag();
                LogUtil.infoWithFile(true, tag2, "onUpdateInfo status: ", intExtra, ",failCause: ", intExtra2, ",isExit: ", booleanExtra);
                // A null cast result is treated as "no new version" and falls through to the
                // status checks below.
                ApkUpgradeInfo apkUpgradeInfo = TypeConverter.castTo(safeIntent.getSerializableExtra("updatesdk_update_info"), ApkUpgradeInfo.class);
                if (apkUpgradeInfo != null) {
                    this.hasNewVersion = true;
                    DeviceUpgradeManager.setCheckAppNewVersionCode(String.valueOf(apkUpgradeInfo.getVersionCode_()));
                    // The JSON is written before appendUpgradeTip changes the object. The stored
                    // info therefore keeps the unchanged newFeatures_ text, while only the dialog
                    // shows the appended tip.
                    DataBaseApi.setInternalStorage("update_app_info_key", JsonUtils3.serializeToJson(apkUpgradeInfo));
                    EventBus.post(new EventBus.EventMessage("app_version"));
                    if (this.upgradeSource.equals("is_from_auto_upgrade")) {
                        appendUpgradeTip(context, apkUpgradeInfo);
                        UpdateSdkAPI.showUpdateDialog(context, apkUpgradeInfo, false);
                    }
                    String tag3 = AppUpgradeChecker.getTag();
                    LogUtil.infoWithFile(true, tag3, "new app version found, ", "version is ", apkUpgradeInfo.getVersion_());
                    BiReportEventUtil.reportAppUpgrade(DeviceUpgradeManager.getPackageVersionName(context), apkUpgradeInfo.getVersion_(), true);
                } else if (intExtra == 4 && this.isForcedUpgrade) {
                    String tag4 = AppUpgradeChecker.getTag();
                    LogUtil.infoWithFile(true, tag4, "status = 4 Forced upgrade");
                    ToastUtil.showShortToastById(context, R.string.app_upgrade_alert);
                    AppUpgradeChecker.killAllProcesses();
                } else {
                    String tag5 = AppUpgradeChecker.getTag();
                    LogUtil.infoWithFile(true, tag5, "other condition");
                    // Any status that is present other than 4 starts the follow-up service check
                    // through AppUpgradeManager, if that check is wanted. A missing status (-99)
                    // does not.
                    if (intExtra != -99 && intExtra != 4 && AppUpgradeManager.shouldCheckHiLinkSvcUpdate()) {
                        String tag6 = AppUpgradeChecker.getTag();
                        LogUtil.infoWithFile(true, tag6, "check hilinksvc upgrade");
                        AppUpgradeManager.checkHiLinkSvcUpdate(context);
                    }
                }
                if (!this.hasNewVersion) {
                    BiReportEventUtil.reportAppUpgrade(DeviceUpgradeManager.getPackageVersionName(context), "", false);
                }
                // compulsoryUpdateCancel ends all processes regardless of which branch ran above.
                if (booleanExtra) {
                    AppUpgradeChecker.killAllProcesses();
                }
            }
        }

        @Override // com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack
        public void onUpdateStoreError(int responseCode) {
            EventBus.post(new EventBus.EventMessage("app_check_finish"));
            String tag = AppUpgradeChecker.getTag();
            LogUtil.infoWithFile(true, tag, "onUpdateStoreError responseCode: ", responseCode);
        }

        /**
         * Applies only in the China region. It adds one line after CRLF, and which tip string is
         * used depends on whether the app-store package is installed. It changes the passed info
         * in place and resets devType_ to 0 before the dialog is shown.
         */
        public final void appendUpgradeTip(Context context, ApkUpgradeInfo apkUpgradeInfo) {
            if (!CustCommUtil.isChinaArea()) {
                LogUtil.warnWithFile(true, AppUpgradeChecker.getTag(), "not cn");
                return;
            }
            String newFeatures_ = apkUpgradeInfo.getNewFeatures_();
            if (PackageUtils2.getInstance().isInstalled("com.huawei.appmarket")) {
                apkUpgradeInfo.setNewFeatures_(newFeatures_ + "\r\n" + context.getString(R.string.gp_upgrade_dialog_application_store_tip));
            } else {
                apkUpgradeInfo.setNewFeatures_(newFeatures_ + "\r\n" + context.getString(R.string.gp_upgrade_dialog_application_tip));
            }
            apkUpgradeInfo.setDevType_(0);
        }
    }

    /**
     * Adapts the SDK's outcomes for one package into a BaseCallback<ApkUpgradeInfo>. The possible
     * results are code 0 ("check success"), -1 ("check fail") or 1105 (the installed-package
     * message). tag puts the plugin name into every log line.
     */
    public static class MarketUpdateCallback implements CheckUpdateCallBack {
        public BaseCallback<ApkUpgradeInfo> callback;
        public String pluginPackage;
        public final String tag;

        /**
         * This constructor leaves pluginPackage null. getInstalledVersionName then returns null,
         * so status 3 with a reason gives plain success.
         */
        public MarketUpdateCallback(String pluginName, BaseCallback<ApkUpgradeInfo> baseCallback) {
            this.callback = baseCallback;
            this.tag = "PluginUpdateCallback[" + pluginName + "]";
        }

        public MarketUpdateCallback(String pluginName, String pluginPackage, BaseCallback<ApkUpgradeInfo> baseCallback) {
            this(pluginName, baseCallback);
            this.pluginPackage = pluginPackage;
        }

        @Override // com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack
        public void onUpdateInfo(Intent intent) {
            // Traced cases: status 7 with info gives 0 with the info. Status 3 with an empty
            // failreason gives 0 with whatever info is present, which may be null. Status 3 with a
            // reason goes to the installed check. Anything else, including status 7 without info,
            // gives -1.
            if (intent == null || this.callback == null) {
                LogUtil.warnWithFile(true, this.tag, "PluginUpdateCallback some params is null");
                return;
            }
            SafeIntent safeIntent = new SafeIntent(intent);
            int intExtra = safeIntent.getIntExtra("status", -99);
            int intExtra2 = safeIntent.getIntExtra("failcause", -99);
            String failReason = safeIntent.getStringExtra("failreason");
            ApkUpgradeInfo apkUpgradeInfo = TypeConverter.castTo(safeIntent.getSerializableExtra("updatesdk_update_info"), ApkUpgradeInfo.class);
            LogUtil.infoWithFile(true, this.tag, "status: ", Integer.valueOf(intExtra), ",resultCode: ", Integer.valueOf(intExtra2), ",reason: ", failReason);
            if (intExtra == 7 && apkUpgradeInfo != null) {
                this.callback.onResult(0, "check success", apkUpgradeInfo);
            } else if (intExtra == 3) {
                if (TextUtils.isEmpty(failReason)) {
                    this.callback.onResult(0, "check success", apkUpgradeInfo);
                } else {
                    checkInstalledAndNotify();
                }
            } else {
                this.callback.onResult(-1, "check fail", null);
            }
        }

        @Override // com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack
        public void onMarketInstallInfo(Intent intent) {
            // A non-null intent is only logged and produces no callback; only a null intent
            // reports -1.
            if (intent != null) {
                SafeIntent safeIntent = new SafeIntent(intent);
                int intExtra = safeIntent.getIntExtra("downloadStatus", -99);
                int intExtra2 = safeIntent.getIntExtra("installState", -99);
                int intExtra3 = safeIntent.getIntExtra("installType", -99);
                String str = AppUpgradeChecker.getTag();
                LogUtil.info(str, "onMarketInstallInfo installState: ", intExtra2, ",installType: ", intExtra3, ",downloadCode: ", intExtra);
                return;
            }
            this.callback.onResult(-1, "check fail", null);
        }

        @Override // com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack
        public void onMarketStoreError(int responseCode) {
            LogUtil.infoWithFile(true, AppUpgradeChecker.getTag(), "onMarketStoreError code: ", Integer.valueOf(responseCode));
            this.callback.onResult(-1, "check fail", null);
        }

        @Override // com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack
        public void onUpdateStoreError(int responseCode) {
            LogUtil.infoWithFile(true, AppUpgradeChecker.getTag(), "onUpdateStoreError code: ", Integer.valueOf(responseCode));
            this.callback.onResult(-1, "check fail", null);
        }

        // Reports code 1105 when the package is already installed, otherwise a plain success.
        public final void checkInstalledAndNotify() {
            // The message formats the non-empty value from getInstalledVersionName into
            // no_upgrade_info_for_app_installed.
            if (this.callback != null) {
                String installedVersionName = getInstalledVersionName();
                if (!TextUtils.isEmpty(installedVersionName)) {
                    LogUtil.warnWithFile(true, AppUpgradeChecker.getTag(), this.pluginPackage, " installed");
                    this.callback.onResult(1105, AppContextHolder.getFormattedString(R.string.no_upgrade_info_for_app_installed, installedVersionName), null);
                    return;
                }
                this.callback.onResult(0, "check success", null);
            }
        }

        public final String getInstalledVersionName() {
            // An empty or null package yields null, which checkInstalledAndNotify treats as not
            // installed.
            if (TextUtils.isEmpty(this.pluginPackage)) {
                return null;
            }
            return PackageUtils2.getAppName(this.pluginPackage);
        }
    }

    /**
     * Adds caller notification to the service-package bookkeeping in HiLinkSvcCheckCallback, for
     * the combined check.
     */
    public static class HiLinkSvcUpgradeCallback extends HiLinkSvcCheckCallback {
        public BaseCallback<Map<String, SafeIntent>> mCallback;

        public HiLinkSvcUpgradeCallback(Context context, BaseCallback<Map<String, SafeIntent>> baseCallback) {
            super(context);
            this.mCallback = baseCallback;
        }

        /**
         * super records the new-version flag first. The intent is stored under
         * update_hilinksvc_info_key before the contextRef and callback checks, so the app callback
         * can still find it later. The result is code 0 with the map when both entries exist, or
         * in the restricted China case where only this check ran; otherwise it is -1.
         */
        @Override // cafebabe.AppUpgradeChecker.HiLinkSvcCheckCallback, com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack
        public void onUpdateInfo(Intent intent) {
            super.onUpdateInfo(intent);
            if (intent == null) {
                LogUtil.errorWithFile(true, AppUpgradeChecker.getTag(), "onUpdateInfo intent is null");
                return;
            }
            SafeIntent safeIntent = new SafeIntent(intent);
            AppUpgradeChecker.getUpgradeResults().put("update_hilinksvc_info_key", safeIntent);
            WeakReference<Context> weakReference = this.contextRef;
            if (weakReference == null) {
                LogUtil.errorWithFile(true, AppUpgradeChecker.getTag(), "onUpdateInfo weakReference is null");
            } else if (this.mCallback == null) {
                LogUtil.errorWithFile(true, AppUpgradeChecker.getTag(), "callback is null");
            } else {
                if (AppUpgradeChecker.hasCompleteUpgradeResults() || (ServiceChecker.isRestricted() && CustCommUtil.isChinaArea())) {
                    String tag = AppUpgradeChecker.getTag();
                    LogUtil.infoWithFile(true, tag, "sUpgradeResults is " + AppUpgradeChecker.getUpgradeResults().size());
                    this.mCallback.onResult(0, "", AppUpgradeChecker.getUpgradeResults());
                    return;
                }
                this.mCallback.onResult(-1, "", null);
            }
        }
    }

    /**
     * Records through DeviceUpgradeManager whether the service package has a newer version, as the
     * string "true" or "false". When it does, it also posts hilinksvc_version. Nothing is recorded
     * for a null intent or a collected context, and store errors are ignored.
     */
    public static class HiLinkSvcCheckCallback implements CheckUpdateCallBack {
        public WeakReference<Context> contextRef;

        public HiLinkSvcCheckCallback(Context context) {
            this.contextRef = new WeakReference<>(context);
        }

        @Override // com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack
        public void onMarketInstallInfo(Intent intent) {
        }

        @Override // com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack
        public void onMarketStoreError(int responseCode) {
        }

        @Override // com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack
        public void onUpdateInfo(Intent intent) {
            if (intent != null) {
                WeakReference<Context> weakReference = this.contextRef;
                if (weakReference != null && weakReference.get() != null) {
                    SafeIntent safeIntent = new SafeIntent(intent);
                    int intExtra = safeIntent.getIntExtra("status", -99);
                    int intExtra2 = safeIntent.getIntExtra("failcause", -99);
                    ApkUpgradeInfo apkUpgradeInfo = TypeConverter.castTo(safeIntent.getSerializableExtra("updatesdk_update_info"), ApkUpgradeInfo.class);
                    if (apkUpgradeInfo != null) {
                        DeviceUpgradeManager.setHiLinkSvcHasNewVersion("true");
                        EventBus.post(new EventBus.EventMessage("hilinksvc_version"));
                    } else {
                        DeviceUpgradeManager.setHiLinkSvcHasNewVersion("false");
                    }
                    String tag2 = AppUpgradeChecker.getTag();
                    LogUtil.infoWithFile(true, tag2, "Hilink svc onUpdateInfo status: ", intExtra, ",failcause: ", intExtra2);
                }
            }
        }

        @Override // com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack
        public void onUpdateStoreError(int responseCode) {
        }
    }

    public static boolean hasCompleteUpgradeResults() {
        return isUpgradeResultsComplete();
    }

    // Complete once both the app result and the HiLink service result are stored.
    public static boolean isUpgradeResultsComplete() {
        Map<String, SafeIntent> map = sUpgradeResults;
        // A size of 2 means both distinct keys are present, because only those two keys are ever
        // put. Putting the same key again replaces its entry, so the size doesn't grow.
        return map != null && map.size() == 2;
    }

    public static Map<String, SafeIntent> getUpgradeResults() {
        return sUpgradeResults;
    }

    public static void sendKillAllProcessEvent() {
        // Cookies are cleared before the event is posted, so they are gone before any listener
        // handles action_kill_all_process.
        StringUtils.clearCookies();
        EventBus.post(new EventBus.EventMessage("action_kill_all_process"));
    }

    public static void forceUpgrade(Context context) {
        // Forced mode on the automatic source: a found version shows the dialog, and status 4
        // without info ends the app.
        UpdateSdkAPI.checkAppUpdate(context, new UpgradeCheckCallback(context, true, "is_from_auto_upgrade"), false, false);
    }

    /**
     * Returns true only when handlePluginUpdateIntent has called onSuccess. A null intent, a
     * status that doesn't match, or a ClassCastException while reading extras all return false and
     * leave onFailure to the caller.
     */
    public static boolean handleUpdateInfoIntent(Intent intent, UpgradeCallback upgradeCallback) {
        if (intent == null) {
            String tag = getTag();
            LogUtil.warnWithFile(true, tag, "intent is null");
            return false;
        }
        try {
            if (handlePluginUpdateIntent(intent, upgradeCallback)) {
                return true;
            }
        } catch (ClassCastException unused) {
            String tag2 = getTag();
            LogUtil.errorWithFile(true, tag2, "catch intent exception");
        }
        String tag3 = getTag();
        LogUtil.warnWithFile(true, tag3, "dealWithGetPluginVersionToHw | Failed to obtain the Huawei market plugin version number", "onUpdateInfo | intent is null");
        return false;
    }

    public static boolean handlePluginUpdateIntent(Intent intent, UpgradeCallback upgradeCallback) {
        SafeIntent safeIntent = new SafeIntent(intent);
        // Same extras as the other callbacks, with -99 when one is missing. failreason is masked
        // before it is logged.
        int intExtra = safeIntent.getIntExtra("status", -99);
        int intExtra2 = safeIntent.getIntExtra("failcause", -99);
        String stringExtra = safeIntent.getStringExtra("failreason");
        ApkUpgradeInfo apkUpgradeInfo = TypeConverter.castTo(safeIntent.getSerializableExtra("updatesdk_update_info"), ApkUpgradeInfo.class);
        String tag = getTag();
        LogUtil.infoWithFile(true, tag, " MyPluginonUpdateInfo status: ", intExtra, ", MyPluginonUpdateInfo resultCode: ", intExtra2, " MyPluginonUpdateInfo reason: ", StringUtils.maskText(stringExtra));
        // Example: status 3 with info, or status 7 without info, returns false without calling the
        // callback.
        if (intExtra != 7 || apkUpgradeInfo == null) {
            String tag2 = getTag();
            LogUtil.warnWithFile(true, tag2, " dealWithGetPluginVersionToHw | Failed to obtain the Huawei market plugin version number", " status = ", Integer.valueOf(intExtra), " reason= ", StringUtils.maskText(stringExtra));
            return false;
        }
        upgradeCallback.onSuccess(apkUpgradeInfo);
        return true;
    }

    public static void checkTargetAppUpdateWithCallback(Context context, String packageName, final UpgradeCallback upgradeCallback) {
        // With a null callback no request is sent. Each SDK callback below ends in onFailure
        // unless onUpdateInfo has just delivered onSuccess.
        if (upgradeCallback != null) {
            UpdateSdkAPI.checkTargetAppUpdate(context, packageName, new CheckUpdateCallBack() {
                @Override // com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack
                public void onUpdateInfo(Intent intent) {
                    if (!AppUpgradeChecker.checkUpgradeIntent(intent, upgradeCallback)) {
                        upgradeCallback.onFailure();
                    }
                }

                @Override // com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack
                public void onMarketStoreError(int responseCode) {
                    LogUtil.warn(AppUpgradeChecker.getTag(), "onMarketStoreError responseCode: ", Integer.valueOf(responseCode));
                    upgradeCallback.onFailure();
                }

                @Override // com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack
                public void onMarketInstallInfo(Intent intent) {
                    // Both branches end in onFailure; only the logging differs.
                    if (intent != null) {
                        upgradeCallback.onFailure();
                        return;
                    }
                    LogUtil.warnWithFile(true, AppUpgradeChecker.getTag(), " dealWithGetPluginVersionToHw | Failed to obtain the Huawei market plugin version number", "onMarketInstallInfo | intent is null");
                    upgradeCallback.onFailure();
                }

                @Override // com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack
                public void onUpdateStoreError(int responseCode) {
                    LogUtil.warn(AppUpgradeChecker.getTag(), " onUpdateStoreError responseCode: ", Integer.valueOf(responseCode));
                    upgradeCallback.onFailure();
                }
            });
        }
    }

    public static boolean checkUpgradeIntent(Intent intent, UpgradeCallback upgradeCallback) {
        return handleUpdateInfoIntent(intent, upgradeCallback);
    }

    public static void killAllProcesses() {
        sendKillAllProcessEvent();
    }

    public static boolean isDebugApp(Context context) {
        // Bit 2 is ApplicationInfo.FLAG_DEBUGGABLE.
        return context.getApplicationInfo() != null && (context.getApplicationInfo().flags & 2) != 0;
    }

    public static boolean isVersionBlocked(Context context, boolean blocked, FeedVersion feedVersion) {
        // A null feed leaves the decision unchanged and returns the blocked argument.
        if (feedVersion == null) {
            return blocked;
        }
        // Debug builds use the debug threshold and blacklist, and other builds use the app ones.
        // Either a version code below the threshold or a version name on the list gives true;
        // otherwise blocked is returned as passed.
        return (isDebugApp(context) ? (isVersionCodeBelowThreshold(feedVersion.getAppDebugVersionThreshold()) || isInBlackList(feedVersion.getAppDebugBlackList())) ? true : blocked : (isVersionCodeBelowThreshold(feedVersion.getAppVersionThreshold()) || isInBlackList(feedVersion.getAppBlackList())) ? true : blocked);
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Examples: threshold "120" with version code 115 gives true. "120" with 120 gives false,
     * because equal is not below. "12a" throws NumberFormatException and gives false. A null
     * threshold gives false.
     */
    public static boolean isVersionCodeBelowThreshold(String versionThreshold) {
        if (versionThreshold == null) {
            return false;
        }
        try {
            int parseInt = Integer.parseInt(versionThreshold);
            long appVersionCode = AppVersionUtil.getAppVersionCode(AppContextHolder.getAppContext());
            LogUtil.infoWithFile(true, TAG, " appVersionCodeThreshold ", Integer.valueOf(parseInt), " currVersionCode ", Long.valueOf(appVersionCode));
            return appVersionCode < ((long) parseInt);
        } catch (NumberFormatException unused) {
            LogUtil.errorWithFile(true, TAG, "check VersionBlocklist  error");
            return false;
        }
    }

    public static boolean isInBlackList(List<?> blackList) {
        if (!CollectionUtil.isListEmpty(blackList)) {
            for (Object item : blackList) {
                // Each item is compared through its string form ("" + item), so number items match
                // by toString, and a null item becomes the text "null".
                if (TextUtils.equals(DeviceUpgradeManager.getPackageVersionName(AppContextHolder.getAppContext()), ("" + item))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Market check of one plugin package: code 0 gives onSuccess (info may be null), any other
     * code gives onFailure.
     */
    public static void checkUpgrade(Context context, String packageName, UpgradeCallback upgradeCallback) {
        // Bad input only logs. The callback is never called, so callers get no answer in that
        // case.
        if (context == null || TextUtils.isEmpty(packageName) || upgradeCallback == null) {
            LogUtil.warnWithFile(true, getTag(), "checkUpgrade invalid params");
            return;
        }
        // packageName is both the log name and the package for the installed check, so code 1105
        // also reaches onFailure.
        UpdateSdkAPI.checkTargetAppUpdate(context, packageName, new MarketUpdateCallback(packageName, packageName,
            (errorCode, errorMsg, apkUpgradeInfo) -> {
                if (errorCode == 0) {
                    upgradeCallback.onSuccess(apkUpgradeInfo);
                } else {
                    upgradeCallback.onFailure();
                }
            }));
    }
}
