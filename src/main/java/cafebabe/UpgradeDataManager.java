/*
 * Keeps the list of software-upgrade rows for a software page as a lazily created singleton.
 * handleUpgradeIntents clears the list and takes app and HiLinkSvc ApkUpgradeInfo from the given
 * intents unless locked. It then adds a type-0 row counting those infos and one type-1 row per
 * info. queryPluginList next asks PluginUpdateHelper for updatable plugins, and initPluginInfo
 * adds a type-2 row counting them plus type-3 rows before calling the callback with code 0. Rows
 * are matched by package name, so repeated calls update rows in place, and the stored infos also
 * decide whether a downloaded file counts as complete.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.app.upgrade.R;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.common.entity.entity.model.device.SoftwareUpgradeItem;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;

import java.io.File;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.Normalizer;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class UpgradeDataManager {
    public static final String TAG = "npb";

    /**
     * Volatile, so that another thread never sees a partly constructed instance in getInstance's
     * double-checked lock.
     */
    public static volatile UpgradeDataManager sInstance;

    public static final Object LOCK = new Object();

    /**
     * Copy-on-write, so iterating this list does not fail while the plugin query callback adds or
     * removes rows.
     */
    public List<SoftwareUpgradeItem> mDataList = new CopyOnWriteArrayList<>();

    public List<String> mStringList = new CopyOnWriteArrayList<>();

    // 为true时不再从intent中更新对应的升级信息
    public boolean mAppInfoLocked = false;

    /**
     * Counterpart of mAppInfoLocked for the "update_hilinksvc_info_key" intent.
     */
    public boolean mHiLinkSvcInfoLocked = false;

    /**
     * Last app info read from an intent; isAppFileComplete compares the downloaded file against
     * its size.
     */
    public ApkUpgradeInfo mAppUpgradeInfo;

    /**
     * Last HiLinkSvc info read from an intent; isHiLinkSvcFileComplete uses its size.
     */
    public ApkUpgradeInfo mHiLinkSvcUpgradeInfo;

    /**
     * 将字节值转换为对应的兆
     *
     * @param bytesCount 字节数
     * @return 兆
     */
    public static String formatSizeInMb(long bytesCount) {
        // 进行M单位的转换
        long oneM = 1;
        int ten = 10;
        // 根据2的十次方数来计算
        oneM <<= ten;
        // 1 << 10 is 1024, so the divisor is 1048576: 1572864 bytes gives "1.50", and 524288 gives
        // ".50" because '#' prints no leading zero.
        return new DecimalFormat("#.00").format(bytesCount / (double) (oneM * oneM));
    }

    public static UpgradeDataManager getInstance() {
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both saw null from creating two instances.
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new UpgradeDataManager();
                }
            }
        }
        return sInstance;
    }

    public final void dealPluginItem(PluginInfoTable pluginInfo) {
        if (pluginInfo == null) {
            Logger4.warnWithFile(true, TAG, "dealPluginItem pluginInfo is null");
            return;
        }

        // Reusing a row with the same package name keeps each plugin listed once; a new row starts
        // as type 3 in state 1008.
        SoftwareUpgradeItem pluginItem = findItemByPackageName(pluginInfo.getPackageName());
        if (pluginItem == null) {
            pluginItem = new SoftwareUpgradeItem();
            pluginItem.setType(3);
            pluginItem.setState(1008);
            this.mDataList.add(pluginItem);
        }
        pluginItem.setIsShowDescription(false);
        pluginItem.setPackageName(pluginInfo.getPackageName());
        pluginItem.setProductKey(pluginInfo.getProductId());
        pluginItem.setAppIcon(pluginInfo.getPluginIconUrl());
        pluginItem.setAppName(pluginInfo.getPluginAppMarketName());
        String version = pluginInfo.getVersion();
        // getVersion wins when it is non-empty; parseVersionName then cuts the result at the first
        // '_'.
        String versionName = TextUtils.isEmpty(version) ? pluginInfo.getVersionName()
                : version;
        pluginItem.setVersionName(parseVersionName(versionName));

        String size = formatSizeInMb(pluginInfo.getPackageSize());
        pluginItem.setSize(size);
        pluginItem.setVersionDescription(pluginInfo.getNewFeatures());
    }

    public final void dealWithApkUpgradeInfo(ApkUpgradeInfo upgradeInfo) {
        if (upgradeInfo == null) {
            return;
        }

        // A new app row starts as type 1 in state 1008; an existing row keeps its state unless the
        // branch below sets 1005.
        SoftwareUpgradeItem appItem = findItemByPackageName(upgradeInfo.getPackage_());
        if (appItem == null) {
            appItem = new SoftwareUpgradeItem();
            appItem.setType(1);
            appItem.setState(1008);
            this.mDataList.add(appItem);
        }
        appItem.setIsShowDescription(false);
        appItem.setAppIcon(upgradeInfo.getIcon_());
        String appName = upgradeInfo.getName_();
        appItem.setAppName(appName);
        // The download URL is stored with trimApkUrl's rules applied.
        String downUrl = trimApkUrl(upgradeInfo.getDownurl_());
        appItem.setDownloadUrl(downUrl);
        appItem.setSize(formatSizeInMb(upgradeInfo.getLongSize_()));
        appItem.setResourceSize(upgradeInfo.getLongSize_());
        appItem.setVersionCode(upgradeInfo.getVersionCode_());
        String versionName = upgradeInfo.getVersion_();
        appItem.setVersionName(versionName);

        appItem.setVersionDescription(buildVersionDescription(upgradeInfo));

        appItem.setPackageName(upgradeInfo.getPackage_());
        appItem.setSha256(upgradeInfo.getSha256_());
        // Only these two packages get a fixed download name, and they get state 1005 only when the
        // already downloaded file has the expected size.
        if (upgradeInfo.getPackage_().equals("com.huawei.smarthome")) {
            if (isAppFileComplete()) {
                appItem.setState(1005);
            }
            appItem.setDownloadName("SmartHome.apk");
        } else if (upgradeInfo.getPackage_().equals("com.huawei.hilink.framework")) {
            if (isHiLinkSvcFileComplete()) {
                appItem.setState(1005);
            }
            appItem.setDownloadName("HiLinkSvc.apk");
        } else {
            Logger4.warnWithFile(true, TAG, "dealwithApkUpgradeInfo isnot APP");
        }
    }

    public final String trimApkUrl(String orgUrl) {
        if (TextUtils.isEmpty(orgUrl)) {
            return "";
        }

        // "x/app.apk?t=1" becomes "x/app.apk"; a URL whose query does not follow ".apk" is kept
        // whole.
        if (orgUrl.contains(".apk?")) {
            return orgUrl.split("\\?")[0];
        }
        return orgUrl;
    }

    /**
     * 检测HiLinkSvc文件是否完整
     *
     * @return true: 文件完整, false: 文件不完整
     */
    public boolean isHiLinkSvcFileComplete() {
        // The path is NFKC-normalized first; the check stays false until mHiLinkSvcUpgradeInfo is
        // set, because the file length must equal its size.
        String filePath = Normalizer.normalize(AppUpgradeManager.getHiLinkSvcFilePath(), Normalizer.Form.NFKC);
        File file = new File(filePath);
        if (file.exists()) {
            long length = file.length();
            ApkUpgradeInfo hiLinkSvcUpgradeInfo = this.mHiLinkSvcUpgradeInfo;
            if (hiLinkSvcUpgradeInfo != null && length == hiLinkSvcUpgradeInfo.getSize_()) {
                return true;
            }
        }
        return false;
    }

    public final String parseVersionName(String original) {
        if (TextUtils.isEmpty(original)) {
            Logger4.warnWithFile(true, TAG, "versionName is empty");
            return "";
        }

        if (!original.contains("_")) {
            return original;
        }
        String[] strings = original.split("_");
        // "2.1.0_beta" gives "2.1.0"; "abc_" splits into one part because trailing empty strings
        // are dropped, so it is returned unchanged.
        return strings.length >= 2 ? strings[0] : original;
    }

    public List<SoftwareUpgradeItem> getDataList() {
        return this.mDataList;
    }

    public ApkUpgradeInfo getHilinkSvcInfo() {
        return this.mHiLinkSvcUpgradeInfo;
    }

    @Nullable
    public final SoftwareUpgradeItem findItemByType(int type) {
        SoftwareUpgradeItem pluginItem = null;
        // Returns the first row of that type in list order, or null when there is none.
        if (this.mDataList != null && !this.mDataList.isEmpty()) {
            for (SoftwareUpgradeItem item : this.mDataList) {
                if (item == null) {
                    continue;
                }
                if (type == item.getType()) {
                    pluginItem = item;
                    break;
                }
            }
        }
        return pluginItem;
    }

    @Nullable
    public final SoftwareUpgradeItem findItemByPackageName(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return null;
        }

        SoftwareUpgradeItem appItem = null;
        if (this.mDataList != null && !this.mDataList.isEmpty()) {
            for (SoftwareUpgradeItem item : this.mDataList) {
                if (item == null) {
                    continue;
                }
                // Rows without a package name are skipped, so they never match.
                if (TextUtils.isEmpty(item.getPackageName())) {
                    continue;
                }
                String itemPg = item.getPackageName();
                if (packageName.equals(itemPg)) {
                    appItem = item;
                    break;
                }
            }
        }
        return appItem;
    }

    /**
     * 检测app安装包文件是否完整
     *
     * @return true: 文件完整, false: 文件不完整
     */
    public boolean isAppFileComplete() {
        // Same check as isHiLinkSvcFileComplete, but against the app file path and
        // mAppUpgradeInfo.
        String appFilePath = Normalizer.normalize(AppUpgradeManager.getAppFilePath(), Normalizer.Form.NFKC);
        File file = new File(appFilePath);
        if (file.exists()) {
            long length = file.length();
            ApkUpgradeInfo appUpgradeInfo = this.mAppUpgradeInfo;
            if (appUpgradeInfo != null && length == appUpgradeInfo.getSize_()) {
                return true;
            }
        }
        return false;
    }

    public final String buildVersionDescription(ApkUpgradeInfo appItem) {
        String upgradeInfo = appItem.getNewFeatures_();
        // When CustCommUtil.E() is false, the features text is returned without any tip.
        if (!CustCommUtil.E()) {
            Logger4.warnWithFile(true, TAG, "not cn or info is null");
            return upgradeInfo;
        }

        Context context = AppGlobals.getAppContext();
        if (context == null) {
            return upgradeInfo;
        }
        // Appends a line break and one of two tips, chosen by whether that package is installed.
        if (PackageUtils2.getInstance().isInstalled("com.huawei.appmarket")) {
            return upgradeInfo + "\r\n" + context.getString(
                    R.string.gp_upgrade_setting_application_store_tip);
        } else {
            return upgradeInfo + "\r\n" + context.getString(
                    com.huawei.app.about.R.string.gp_upgrade_setting_application_tip);
        }
    }

    public final void initPluginInfo(Set<String> plugins, ResultCallback14 callback) {
        // An empty or null plugin set removes the plugin header item and the plugin items, yet the
        // callback is still invoked with code 0.
        if (plugins == null || plugins.isEmpty()) {
            SoftwareUpgradeItem pluginItem = findItemByType(2);
            if (pluginItem != null) {
                this.mDataList.remove(pluginItem);
            }
            // Walks backwards, so removing by index doesn't shift rows that are not yet visited.
            for (int i = this.mDataList.size() - 1; i >= 0; i--) {
                SoftwareUpgradeItem item = this.mDataList.get(i);
                if (item != null && item.getType() == 3) {
                    this.mDataList.remove(i);
                }
            }
            Logger4.infoWithFile(true, TAG, "initPluginInfo plugin in null");
            callback.onResult(0, "", "");
            return;
        }
        Logger4.infoWithFile(true, TAG, "initPluginInfo plugin size:" + plugins.size());
        SoftwareUpgradeItem pluginItem = findItemByType(2);
        if (pluginItem == null) {
            pluginItem = new SoftwareUpgradeItem();
            pluginItem.setType(2);
            this.mDataList.add(pluginItem);

        }
        // Every name in the set is counted, including names getMatchedPluginInfo can't match,
        // since dealPluginItem returns early on null; the header number is therefore the set size,
        // not the number of rows added.
        int pluginNum = 0;
        for (String packageName : plugins) {
            pluginNum++;

            PluginInfoTable pluginInfo = PluginUtil.getMatchedPluginInfo(packageName);
            dealPluginItem(pluginInfo);
        }
        pluginItem.setHeaderNumber(pluginNum);
        callback.onResult(0, "", "");
    }

    /**
     * 根据升级intent刷新升级列表数据
     */
    public void handleUpgradeIntents(Map<String, SafeIntent> safeIntentMap, ResultCallback14 callback) {
        if (callback == null) {
            return;
        }

        // With no intent map, the list is not cleared and only the plugin rows are refreshed.
        if (safeIntentMap == null) {
            queryPluginList(callback);
            return;
        }

        // Clearing first removes rows from earlier calls; the infos kept in the fields survive and
        // are re-added below.
        this.mDataList.clear();
        // While locked, the info stored earlier is reused and the intent is ignored.
        if (!mAppInfoLocked) {
            SafeIntent safeIntent = safeIntentMap.get("update_app_info_key");
            if (safeIntent != null) {
                Serializable serializable = safeIntent.getSerializableExtra("updatesdk_update_info");
                this.mAppUpgradeInfo = TypeConverter.castTo(serializable, ApkUpgradeInfo.class);
            }
        }

        if (!mHiLinkSvcInfoLocked) {
            SafeIntent hiLinkSvcIntent = safeIntentMap.get("update_hilinksvc_info_key");
            if (hiLinkSvcIntent != null) {
                Serializable serializable = hiLinkSvcIntent.getSerializableExtra("updatesdk_update_info");
                this.mHiLinkSvcUpgradeInfo = TypeConverter.castTo(serializable,
                        ApkUpgradeInfo.class);
            }
        }

        // Ranges from 0 to 2, one for each non-null info; it becomes the type-0 row's header
        // number.
        int wysNum = 0;
        if (mAppUpgradeInfo != null) {
            wysNum++;
        }
        if (mHiLinkSvcUpgradeInfo != null) {
            wysNum++;
        }

        if (wysNum > 0) {
            SoftwareUpgradeItem typeApp = findItemByType(0);
            if (typeApp == null) {
                typeApp = new SoftwareUpgradeItem();
                typeApp.setType(0);
                this.mDataList.add(typeApp);
            }
            typeApp.setHeaderNumber(wysNum);
            // Each call is made even if its info is null, because dealWithApkUpgradeInfo returns
            // early on null.
            dealWithApkUpgradeInfo(mAppUpgradeInfo);
            dealWithApkUpgradeInfo(mHiLinkSvcUpgradeInfo);
        } else {
            SoftwareUpgradeItem wysObject = findItemByType(0);
            if (wysObject != null) {
                this.mDataList.remove(wysObject);
            }
        }
        // The callback fires only after the asynchronous plugin query completes, not when this
        // method returns.
        queryPluginList(callback);
    }

    public final void queryPluginList(ResultCallback14 callback) {
        // The result code and message are ignored; a null or empty set makes initPluginInfo remove
        // the plugin rows.
        PluginUpdateHelper.fetchUpdatablePluginsForSoftwarePage(new BaseCallback<Set<String>>() {
            @Override
            public void onResult(int code, String msg, Set<String> data) {
                initPluginInfo(data, callback);
            }
        });
    }

    /**
     * 根据布局边距和偏移量调整视图位置
     */
    public void adjustViewPosition(View targetView, Context context, int offset) {
        if (context == null || targetView == null) {
            return;
        }
        // margins[0] is taken as dp and converted to pixels; without margins the position stays 0
        // and the margin becomes -offset.
        int[] margins = LayoutSizeUtil.computeMargins(context, 0, 0, 2);
        int position = 0;
        if (margins != null && margins.length > 0) {
            position = StringUtils3.dpToPx(context, margins[0]);
        }
        LayoutSizeUtil.setMarginsAlt(targetView, position - offset, 2);
    }

    public void setDataList(List<SoftwareUpgradeItem> data) {
        // The given list replaces the field as is, so later updates change the caller's list.
        this.mDataList = data;
    }
}
