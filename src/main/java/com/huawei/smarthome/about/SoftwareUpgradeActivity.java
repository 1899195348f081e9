/*
 * Shows the list of app and plugin updates held by UpgradeDataManager and handles checking,
 * downloading, cancelling and installing them. onCreate sets up the views, registers an EventBus4
 * listener for upgrade-status events and starts a check. Each check first arms a delayed handler
 * message as a timeout, then asks AppUpgradeChecker for status intents; UpgradeDataManager turns
 * these into the shared data list, and the tip and RecyclerView are then refreshed. Status events
 * carry a state code, which dispatchUpgradeState maps either to progress updates on the matching
 * item or to a finish step that removes the item and checks again. An upgrade click passes through
 * a network check and an optional mobile-data confirmation; for the two packages in
 * SMARTHOME_PACKAGE and HILINK_PACKAGE, when an app market is installed, it opens a market jump
 * dialog instead.
 */
package com.huawei.smarthome.about;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AnalyticsReporter3;
import cafebabe.AppGlobals;
import cafebabe.AppUpgradeChecker;
import cafebabe.AppUpgradeManager;
import cafebabe.DeviceUpgradeManager;
import cafebabe.DialogManager2;
import cafebabe.DisplayUtil;
import cafebabe.EventBus4;
import cafebabe.LayoutSizeUtil;
import cafebabe.LocaleUtil4;
import cafebabe.LogUtil4;
import cafebabe.PackageUtils2;
import cafebabe.PluginDownloadManager3;
import cafebabe.PluginManager2;
import cafebabe.ResultCallback14;
import cafebabe.SecurityUtils2;
import cafebabe.StringUtils5;
import cafebabe.UpgradeDataManager;
import cafebabe.WifiUtils2;

import com.huawei.app.about.R;
import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.about.adapter.SoftwareUpgradeRecyclerViewAdapter;
import com.huawei.smarthome.about.adapter.decoration.SoftwareItemDecoration;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.entity.model.device.SoftwareUpgradeItem;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.base.BaseTitleActivity;
import com.huawei.smarthome.common.ui.manager.RecycleViewLinearLayoutManager;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.ui.view.CommCustomDialog;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.httpclient.net.out.DownloadData;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;

import java.util.List;
import java.util.Map;

/**
 * 软件升级界面
 *
 */
public class SoftwareUpgradeActivity extends BaseTitleActivity {
    public static final String TAG = SoftwareUpgradeActivity.class.getSimpleName();

    /**
     * Base timeout in milliseconds for a check. startCheckUpdate doubles it to 10000 ms when
     * CustCommUtil.N() returns true.
     */
    private static final long DELAY_TIME = 5000L;

    // 检查更新超时消息
    private static final int NOTIFY_PERCENT_FLAG = 2;

    /**
     * The action name used both to register the EventBus4 listener and to filter events in
     * handleUpgradeEvent.
     */
    private static final String SOFTWARE_UPGRADE_RECEIVER = "app_upgrade_status_wrapper";

    /**
     * Static monitor, so status events are handled one at a time in handleUpgradeIntent across all
     * instances of this activity.
     */
    public static final Object lock = new Object();

    /**
     * Internal-storage key. When it holds "0", showMobileNetworkDialog downloads over mobile data
     * without asking.
     */
    private static final String MOBILE_DOWNLOAD_APP_TYPE = "mobile_download_app_type";

    /**
     * When an app market is installed, items with this package or HILINK_PACKAGE are sent to the
     * market instead of being downloaded in the app. jumpToAppMarket matches the same two names.
     */
    private static final String SMARTHOME_PACKAGE = "com.huawei.smarthome";

    private static final String HILINK_PACKAGE = "com.huawei.hilink.framework";

    /**
     * 消息主线程
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Set to this activity in onCreate and null before that, so every method that uses it depends
     * on onCreate having run.
     */
    public Context context;

    public HwAppBar appBar;

    public LinearLayout noUpdateTipLayout;

    public LinearLayout checkUpdateTipLayout;

    public ImageView noUpdateTipImage;

    public HwProgressBar loadProgressBar;

    public RelativeLayout updateRootLayout;

    public RecyclerView recyclerView;

    public SoftwareUpgradeRecyclerViewAdapter adapter;

    /**
     * Handles only the check-timeout message. It is bound to the looper of the thread that
     * constructs the activity.
     */
    public Handler handler = new UpgradeHandler();

    public ButtonClickListener buttonClickListener = new ButtonClickListener();

    public CustomDialog mobileNetworkDialog;

    /**
     * Follows the "don't ask again" checkbox in the mobile-data dialog. It starts as true, so
     * confirming without touching the checkbox stores "0" under MOBILE_DOWNLOAD_APP_TYPE.
     */
    public boolean mobileDataChecked = true;

    @Override
    public int getActivityLayout() {
        return R.layout.activity_software_upgrade;
    }

    private void setupAppBar(HwAppBar hwAppBar) {
        hwAppBar.setTitle(R.string.settings_Check_app_Update);
        hwAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                onBackPressed();
            }
        });
    }

    /**
     * Takes the first element of LayoutSizeUtil.computeMargins, converts it from dp to px and
     * applies it to the no-update tip. If the array is null or empty, the margin stays 0. It runs
     * in onCreate and again in onConfigurationChanged so the margin is recomputed for the new
     * configuration.
     */
    private void updateLayoutMargins() {
        int[] topAndStartMargins = LayoutSizeUtil.computeMargins(context, 0, 0, 2);
        int margin = 0;
        if (topAndStartMargins != null && topAndStartMargins.length > 0) {
            margin = SecurityUtils2.dpToPx(this, topAndStartMargins[0]);
        }
        LayoutSizeUtil.setPaddingDefault(appBar);
        LayoutSizeUtil.setMarginsAlt(findViewById(R.id.app_no_update_tip), margin, 2);
        updateRootViewMargin(findViewById(R.id.activity_device_upgrade_root), 0, 0);
    }

    /**
     * Creates a new layout manager and adapter over UpgradeDataManager's current list on every
     * call. It runs after the first check and on every configuration change, each time replacing
     * the previous adapter. The 12 dp decoration is added only when the view has none; without
     * that test, each call would add another one and the gaps would grow.
     */
    private void initRecyclerView2() {
        LogUtil4.infoWithFile(true, TAG, "initRecyclerView() ------");
        RecycleViewLinearLayoutManager layoutManager = new RecycleViewLinearLayoutManager(this.context,
            RecyclerView.VERTICAL, false);
        recyclerView = findViewById(R.id.software_update_recycler_view);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new SoftwareUpgradeRecyclerViewAdapter(this, UpgradeDataManager.getInstance().getDataList());
        adapter.setOnButtonClickListener(buttonClickListener);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        int dividerHeight = LayoutSizeUtil.dpToPx(12.0F);
        SoftwareItemDecoration decoration = new SoftwareItemDecoration(dividerHeight);
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(decoration);
        }
    }

    /**
     * Opens the URL with an ACTION_VIEW intent. NEW_TASK is added because the context passed in
     * may not be an activity. If no app handles the URL, the ActivityNotFoundException is logged
     * instead of propagating.
     */
    public static void openUrl(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            LogUtil4.warnWithFile(true, TAG, "startDownloadApk context or url is null");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            context.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            LogUtil4.errorWithFile(true, TAG, "Not find target activity!");
        }
    }

    /**
     * Negative-button handler for the market dialog. It only closes the dialog, and only if it is
     * still showing.
     */
    public static void dismissDialog7(Dialog dialog, View button, String version) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Only the two known packages open a market details page; any other package is just logged.
     */
    public final void jumpToAppMarket(SoftwareUpgradeItem item) {
        if (StringUtils5.equalsNullSafe(item.getPackageName(), SMARTHOME_PACKAGE)) {
            openUrl(context, "appmarket://details?id=" + SMARTHOME_PACKAGE);
        } else if (StringUtils5.equalsNullSafe(item.getPackageName(), HILINK_PACKAGE)) {
            openUrl(context, "appmarket://details?id=" + HILINK_PACKAGE);
        } else {
            LogUtil4.infoWithFile(true, TAG, "other step!");
        }
    }

    /**
     * When a language index is set, the localized resources are returned. Otherwise the resources
     * come from a fresh default Configuration using the font scale from getLimitedFontScale and
     * the default locale passed through getLocaleOrEnglish.
     */
    @Override
    public Resources getResources() {
        if (LanguageUtil.isLanguageIndexSet()) {
            return LanguageUtil.getLocalizedResources(super.getResources());
        }
        Configuration config = new Configuration();
        config.setToDefaults();
        config.fontScale = LanguageUtil.getLimitedFontScale();
        config.setLocale(LanguageUtil.getLocaleOrEnglish(LocaleUtil4.getDefaultLocale()));
        return createConfigurationContext(config).getResources();
    }

    /**
     * Regions where this screen applies, as one pipe-separated string.
     */
    @Override
    public String getSupportRegion() {
        return "ZH|OVERSEA|FOREIGNCLOUD";
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Rebuilds the list, updates both dialogs held by DialogManager2 and recomputes margins so
     * that all of them match the new configuration.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        initRecyclerView2();
        updateDialog(DialogManager2.getInstance(this).getCustomDialog());
        updateDialog(DialogManager2.getInstance(this).getAppDownloadDialog());
        updateLayoutMargins();
    }

    /**
     * Order matters here. context must be set before clickCheckUpdate3 runs, and the listener must
     * be registered before the check starts so that status events posted during the check are
     * received. The no-update tip starts hidden and becomes visible only through showNoUpdateTip.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.changeAbStatusBar(
            ContextCompat.getColor(this, R.color.common_emui_background_color));
        this.context = this;
        appBar = findViewById(R.id.upgrade_app_bar);
        setupAppBar(appBar);
        noUpdateTipLayout = findViewById(R.id.app_no_update_tip);
        updateRootLayout = findViewById(R.id.software_update_root);
        noUpdateTipImage = findViewById(R.id.app_no_update_tip_iv);
        adjustViewMargin(noUpdateTipImage);
        noUpdateTipLayout.setVisibility(View.GONE);
        checkUpdateTipLayout = findViewById(R.id.app_check_update_tip);
        loadProgressBar = findViewById(R.id.load_progress);
        adjustViewMargin(loadProgressBar);
        updateLayoutMargins();
        // Unregistered in onDestroy; the same eventListener instance must be passed to both calls.
        EventBus4.register(eventListener, 1, SOFTWARE_UPGRADE_RECEIVER);
        clickCheckUpdate3();
    }

    /**
     * Places the view 40% of the way down the area below the status bar, then raises it by half
     * its measured height. Example: a 2340 px screen with a 100 px status bar gives 2240 / 10 * 4
     * = 896, and a 120 px view gets a top margin of 896 - 60 = 836 px. Because it divides before
     * multiplying, the result is truncated to a multiple of 4.
     */
    public final void adjustViewMargin(View view) {
        int heightPx = LayoutSizeUtil.getScreenHeightPx(this);
        int statusBarHeight = ScreenUtils.getStatusBarHeight(this);
        int topMargin = (heightPx - statusBarHeight) / 10 * 4;
        int bottomMargin = LayoutSizeUtil.measureSize(view, true);
        DisplayUtil.setMargins(view, 0, topMargin - bottomMargin / 2, 0, 0);
    }

    /**
     * Cancels any toast, closes the dialogs owned by DialogManager2 and stops receiving events so
     * the destroyed activity is no longer updated.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissToast();
        DialogManager2.getInstance(this).dismissAllDialogs();
        EventBus4.unregister(eventListener);
    }

    private void dismissToast() {
        ToastUtil.cancelToast();
    }

    /**
     * Queries upgrade status again each time the screen returns to the foreground, so the list
     * picks up changes made while the activity was paused.
     */
    @Override
    public void onResume() {
        super.onResume();
        queryIntentStatus();
    }

    /**
     * Drops null events; every other event goes to handleUpgradeEvent, which filters by action.
     */
    public EventBus4.Listener eventListener = new EventBus4.Listener() {
        @Override
        public void onEvent(EventBus4.Event2 event) {
            if (event == null) {
                return;
            }
            handleUpgradeEvent(event);
        }
    };

    /**
     * Drops events with an empty action or no intent. Only SOFTWARE_UPGRADE_RECEIVER events reach
     * the status handler that runs under the lock.
     */
    private void handleUpgradeEvent(EventBus4.Event2 event) {
        String action = event.getAction();
        if (TextUtils.isEmpty(action)) {
            return;
        }
        Intent intent = event.getIntent();
        if (intent == null) {
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "action: ", action);
        SafeIntent safeIntent = new SafeIntent(intent);
        if (TextUtils.equals(action, SOFTWARE_UPGRADE_RECEIVER)) {
            handleUpgradeIntent(safeIntent);
        }
    }

    /**
     * Posts to the main looper so that download and status callbacks from any thread can call it.
     * The whole list is redrawn, not just the changed row.
     */
    public final void notifyAdapterChanged() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                adapter.setUpgradeItemList(adapter.getUpgradeItemList());
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Looks in the adapter's list for the item whose package equals pkg, first adding it from
     * UpgradeDataManager if the adapter list lacks it. It then sets the item's state to type, its
     * progress, and isUpgrading to !isFinished, and schedules a redraw. It returns early when
     * there is no adapter or pkg is empty. If nothing matches, it only logs a warning. Only the
     * first matching item is updated.
     */
    public final void refreshDownloadProgress(int type, int progress, String pkg, boolean isFinished) {
        LogUtil4.infoWithFile(true, TAG, "refreshAppDownloadProgress() progress = ", progress);
        if (adapter == null || TextUtils.isEmpty(pkg)) {
            return;
        }
        List<SoftwareUpgradeItem> upgradeList = adapter.getUpgradeItemList();
        addMatchingItem(upgradeList, pkg);
        if (upgradeList.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "refreshItemDownloadProgress() -- return without the deviceId");
            return;
        }
        for (SoftwareUpgradeItem item : upgradeList) {
            if (item == null) {
                continue;
            }
            String pkgName = item.getPackageName();
            if (TextUtils.isEmpty(pkgName) || !pkgName.equals(pkg)) {
                continue;
            }
            int index = upgradeList.indexOf(item);
            item.setIsUpgrading(!isFinished);
            item.setState(type);
            item.setUpgradeProgress(progress);

            if (index == -1) {
                break;
            }
            notifyAdapterChanged();
            return;
        }
        LogUtil4.warnWithFile(true, TAG, "refreshItemDownloadProgress() -- return without the deviceId");
    }

    /**
     * Appends to list the first item in the shared data list whose package is pkg, unless list
     * already holds an item with that package, so this method never adds a duplicate package. The
     * list is changed in place, and refreshDownloadProgress passes the adapter's own list. Nothing
     * is added when pkg is absent from the shared list.
     */
    public final void addMatchingItem(List<SoftwareUpgradeItem> list, String pkg) {
        List<SoftwareUpgradeItem> dataList = UpgradeDataManager.getInstance().getDataList();
        for (SoftwareUpgradeItem item : dataList) {
            if (item == null) {
                continue;
            }
            String itemPkg = item.getPackageName();
            if (TextUtils.isEmpty(itemPkg) || !TextUtils.equals(itemPkg, pkg)) {
                continue;
            }
            for (SoftwareUpgradeItem item2 : list) {
                if (item2 == null) {
                    continue;
                }
                if (TextUtils.equals(item2.getPackageName(), itemPkg)) {
                    return;
                }
            }
            list.add(item);
            return;
        }
    }

    /**
     * Sets the progress of the adapter item with the same package to -1, then removes item from
     * list. dealFinishProcess passes the adapter's list here, so both steps act on the same data.
     */
    public final void removeUpgradeItem(SoftwareUpgradeItem item, List<SoftwareUpgradeItem> list) {
        List<SoftwareUpgradeItem> itemList = adapter.getUpgradeItemList();
        for (SoftwareUpgradeItem info : itemList) {
            if (info == null) {
                continue;
            }
            if (TextUtils.equals(info.getPackageName(), item.getPackageName())) {
                info.setUpgradeProgress(-1);
                break;
            }
        }
        list.remove(item);
    }

    /**
     * Points the adapter at the shared list from UpgradeDataManager and redraws it on the main
     * thread. It does nothing until initRecyclerView2 has created the adapter.
     */
    public final void refreshUpgradeList() {
        if (adapter == null) {
            return;
        }
        List<SoftwareUpgradeItem> list = UpgradeDataManager.getInstance().getDataList();
        adapter.setUpgradeItemList(list);
        notifyAdapterChanged();
    }

    /**
     * isUpdate is true when the shared list has items. The checking tip is hidden as soon as a
     * result or a timeout arrives. When the empty-state tip is shown, the list container and its
     * children are hidden from accessibility services.
     */
    public void showNoUpdateTip(boolean isUpdate) {
        LogUtil4.infoWithFile(true, TAG, "showNoUpdateTip isNeedUpdate ", isUpdate);
        if (noUpdateTipLayout == null) {
            return;
        }
        if (checkUpdateTipLayout != null) {
            checkUpdateTipLayout.setVisibility(View.GONE);
        }
        if (isUpdate) {
            noUpdateTipLayout.setVisibility(View.GONE);
        } else {
            noUpdateTipLayout.setVisibility(View.VISIBLE);
            if (updateRootLayout != null) {
                updateRootLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
            }
        }
    }

    /**
     * Runs status handling under the static lock so events are processed one at a time.
     */
    private void handleUpgradeIntent(Intent intent) {
        synchronized (lock) {
            handleUpdateDeviceStatus(intent);
        }
    }

    /**
     * Reads the state, result and errorCode extras, each defaulting to -1, plus packageName;
     * errorCode is only logged. A missing state gives -1, which dispatchUpgradeState ignores.
     */
    private void handleUpdateDeviceStatus(Intent intent) {
        if (intent == null) {
            LogUtil4.warnWithFile(true, TAG, "intent is null");
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        int state = safeIntent.getIntExtra("state", -1);
        int result = safeIntent.getIntExtra("result", -1);
        int errorCode = safeIntent.getIntExtra("errorCode", -1);
        String packageName = safeIntent.getStringExtra("packageName");
        LogUtil4.infoWithFile(true, TAG, "checkUpdateDeviceStatus: state = ", state, ", result = ", result, ", errorCode = ", errorCode);
        dispatchUpgradeState(state, result, packageName);
    }

    /**
     * Maps state codes to list updates. Codes 1000, 1001, 1004 and 1007 keep the item upgrading,
     * with result as its progress. Codes 1002, 1003, 1006 and 1009 mark it finished. Code 1005
     * keeps it upgrading with progress forced to 100. Code 100 removes the item and checks again.
     * Any other code is ignored. Example: state 1001 with result 40 sets the item's state to 1001
     * and its progress to 40.
     */
    public final void dispatchUpgradeState(int state, int result, String packageName) {
        switch (state) {
            case 1000:
            case 1001:
            case 1004:
            case 1007:
                refreshDownloadProgress(state, result, packageName, false);
                break;
            case 1002:
            case 1003:
            case 1006:
            case 1009:
                refreshDownloadProgress(state, result, packageName, true);
                break;
            case 100:
                dealFinishProcess(packageName);
                break;
            case 1005:
                refreshDownloadProgress(state, 100, packageName, false);
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing when no plugin record matches productKey. Otherwise it reports a click event
     * named "hdpartner", "speaker" or "meetime" for the matching product groups, or named by the
     * product key itself for any other product. The event carries "wifi" or "other" as the network
     * type and the version from the matched plugin record.
     */
    public static void reportPluginClick(String productKey) {
        PluginInfoTable pluginInfoTable = PluginUtil.getMatchedPluginInfo(productKey);
        if (pluginInfoTable == null) {
            return;
        }
        String networkType = "other";
        if (TextUtils.equals(productKey, "homeVisionPlugin") || ProductUtils.isHomeVisionDevice(
            productKey)) {
            String eventName = "hdpartner";
            AnalyticsReporter3.reportPluginUpdate(eventName, "clickInSettings",
                    WifiUtils2.isWifiNetworkConnected(AppGlobals.getAppContext()) ? "wifi" : networkType,
                    pluginInfoTable.getVersion());
        } else if (ProductUtils.isSmartSpeaker(productKey)) {
            String eventName = "speaker";
            AnalyticsReporter3.reportPluginUpdate(eventName, "clickInSettings",
                    WifiUtils2.isWifiNetworkConnected(AppGlobals.getAppContext()) ? "wifi" : networkType,
                    pluginInfoTable.getVersion());
        } else if (TextUtils.equals(productKey, "meetimePlugin")) {
            String eventName = "meetime";
            AnalyticsReporter3.reportPluginUpdate(eventName, "clickInSettings",
                    WifiUtils2.isWifiNetworkConnected(AppGlobals.getAppContext()) ? "wifi" : networkType,
                    pluginInfoTable.getVersion());
        } else {
            AnalyticsReporter3.reportPluginUpdate(productKey, "clickInSettings",
                    WifiUtils2.isWifiNetworkConnected(AppGlobals.getAppContext()) ? "wifi" : networkType,
                    pluginInfoTable.getVersion());
            LogUtil4.infoWithFile(true, TAG, "Not speaker, homevision or meetime.");
        }
    }

    /**
     * Handles row button clicks. A position of -1 or a missing item at that position is ignored.
     */
    public class ButtonClickListener implements SoftwareUpgradeRecyclerViewAdapter.ButtonClickListener {
        @Override
        public void onUpgradeClick(int position) {
            LogUtil4.infoWithFile(true, TAG, "onButtonClick-------", position);
            if (adapter == null || position == -1) {
                return;
            }
            SoftwareUpgradeItem item = adapter.getItemEntity(position);
            if (item == null) {
                return;
            }
            startUpgrade(item);
        }

        @Override
        public void onCancelClick(int position) {
            LogUtil4.infoWithFile(true, TAG, "onCancelBtnClick-------", position);
            if (adapter == null || position == -1) {
                return;
            }
            SoftwareUpgradeItem item = adapter.getItemEntity(position);
            if (item == null) {
                return;
            }

            // Clears the upgrading flag and cancels the download by URL. When the item has no URL,
            // it uses the plugin download URL for the item's product key.
            item.setIsUpgrading(false);
            String downloadUrl = item.getDownloadUrl();
            if (TextUtils.isEmpty(downloadUrl)) {
                String productKey = item.getProductKey();
                downloadUrl = PluginDownloadManager3.getInstance().getDownloadUrl(productKey);
            }
            AppUpgradeManager.cancelDownload(downloadUrl);

            // After 200 ms, sends the type-specific pause or cancel. A Handler with no arguments
            // binds to the calling thread's looper.
            new Handler().postDelayed(() -> cancelDownload(item), 200);
        }

        /**
         * Type 1 items are paused through AppUpgradeManager by URL; every other type gets a cancel
         * message through PluginManager2 by product key.
         */
        private void cancelDownload(SoftwareUpgradeItem item) {
            if (item.getType() == 1) {
                String downloadUrl = item.getDownloadUrl();
                AppUpgradeManager.pauseDownload(downloadUrl);
            } else {
                String productKey = item.getProductKey();
                PluginManager2.getInstance().sendCancelDownloadMessage(productKey);
            }
        }
    }

    /**
     * An already downloaded type 1 item is installed directly. If installPluginIfSecure refuses,
     * the saved file named by fileName is deleted, a download dialog is offered, and the item is
     * marked as not downloaded so the next attempt downloads it again. Every other case goes to
     * the network check.
     */
    public final void startUpgrade(SoftwareUpgradeItem item) {
        if (item.isDownloaded() && item.getType() == 1) {
            boolean canSecureInstallApk = AppUpgradeManager.installPluginIfSecure(this, item);
            if (!canSecureInstallApk) {
                String pluginsDownloadPath = AppUpgradeManager.getPluginsDownloadPath();
                String fileName = "SmartHome.apk";
                AppUpgradeManager.getDownloadClient().deleteFile(pluginsDownloadPath, fileName);
                DialogManager2.getInstance(this).showAppDownloadDialog(new DialogInterface.OnClickListener() {
                    @Override
                    @HAInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        checkNetworkAndDownload(item);
                        DialogManager2.getInstance(SoftwareUpgradeActivity.this).dismissAllDialogs();
                        ViewClickInstrumentation.clickOnDialog(dialog, which);
                    }
                });
                item.setDownloaded(false);
            }
        } else {
            checkNetworkAndDownload(item);
        }
    }

    /**
     * With no network, only a toast is shown. On a mobile connection the user may be asked first;
     * on any other connection type the download starts at once.
     */
    public final void checkNetworkAndDownload(SoftwareUpgradeItem item) {
        if (!WifiUtils2.isNetworkAvailable(context)) {
            ToastUtil.showShortToast(context, getString(R.string.feedback_no_network_connection_prompt));
            return;
        }

        if (NetworkUtil.getConnectedType() == ConnectivityManager.TYPE_MOBILE) {
            showMobileNetworkDialog(item);
        } else {
            downloadSmarthome(item);
        }
    }

    /**
     * Skips the dialog and downloads when the stored value is "0"; otherwise it formats the prompt
     * with the item's size.
     */
    public final void showMobileNetworkDialog(SoftwareUpgradeItem item) {
        if (item == null) {
            LogUtil4.warnWithFile(true, TAG, "showAppMobileNetworkDownloadDialog：type is null");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "showAppMobileNetworkDownloadDialog");
        String mobileDataProp = DataBaseApi.getInternalStorage(MOBILE_DOWNLOAD_APP_TYPE);
        if ("0".equals(mobileDataProp)) {
            downloadSmarthome(item);
        } else {
            Object[] args = {item.getSize()};
            String message = context.getString(R.string.mobile_data_update_app_content, args);
            showMobileDownloadDialog(message, item);
        }
    }

    /**
     * Returns without showing anything when message or item is null. Otherwise it builds a dialog
     * that can't be cancelled and keeps it in mobileNetworkDialog until a button is pressed.
     * Confirm stores "0" if the checkbox is checked, so later mobile downloads skip this dialog,
     * and then starts the download. Cancel only closes the dialog.
     */
    public final void showMobileDownloadDialog(String message, SoftwareUpgradeItem item) {
        int confirmButton = R.string.update;
        int cancelButton = R.string.dialog_cancel;

        if (message == null || item == null) {
            LogUtil4.warnWithFile(true, TAG, "createAppMobileNetworkDownloadDialog message or type is null");
            return;
        }

        CustomDialog.Builder builder = new CustomDialog.Builder(this)
            .setStyle(CustomDialog.Style.NORMAL_NEW)
            .setTitleRes(R.string.mobile_data_update_app_title)
            .setMessage(message)
            .setCancelable(false)
            .setCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                @HAInstrumented
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    mobileDataChecked = isChecked;
                    ViewClickInstrumentation.clickOnView(buttonView);
                }
            })
            .setNegativeButtonRes(cancelButton, new DialogInterface.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(DialogInterface dialog, int which) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    mobileNetworkDialog = null;
                    ViewClickInstrumentation.clickOnDialog(dialog, which);
                }
            })
            .setPositiveButtonRes(confirmButton, new DialogInterface.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(DialogInterface dialog, int which) {
                    LogUtil4.infoWithFile(true, TAG, "user choice mobile download");
                    if (mobileDataChecked) {
                        DataBaseApi.setInternalStorage(MOBILE_DOWNLOAD_APP_TYPE, "0");
                    }
                    downloadSmarthome(item);
                    mobileNetworkDialog = null;
                    ViewClickInstrumentation.clickOnDialog(dialog, which);
                }
            });

        mobileNetworkDialog = builder.create();
        mobileNetworkDialog.show();
    }

    /**
     * When the app market is installed, the two known packages get the market jump dialog instead
     * of an in-app download. For every other case the call toggles the download. An item that is
     * already upgrading has its download cancelled by URL, falling back to the plugin URL for its
     * product key. Otherwise the item is flagged as upgrading and its download starts. So a second
     * tap on a running download cancels it.
     */
    public final void downloadSmarthome(SoftwareUpgradeItem item) {
        LogUtil4.infoWithFile(true, TAG, "downloadSmarthome");
        if (PackageUtils2.getInstance().isInstalled("com.huawei.appmarket")) {
            LogUtil4.infoWithFile(true, TAG, "jump to Market");
            if (StringUtils5.equalsNullSafe(item.getPackageName(), SMARTHOME_PACKAGE)
                    || StringUtils5.equalsNullSafe(item.getPackageName(), HILINK_PACKAGE)) {
                showMarketJumpDialog(item);
                return;
            } else {
                LogUtil4.infoWithFile(true, TAG, "plugin donot need jump to Market");
            }
        }
        if (item.isUpgrading()) {
            item.setIsUpgrading(false);
            String downloadUrl = item.getDownloadUrl();
            if (TextUtils.isEmpty(downloadUrl)) {
                String productKey = item.getProductKey();
                downloadUrl = PluginDownloadManager3.getInstance().getDownloadUrl(productKey);
            }
            AppUpgradeManager.cancelDownload(downloadUrl);
        } else {
            item.setIsUpgrading(true);
            startDownloadApk(item);
        }
    }

    /**
     * Both buttons use the functional blue color resource. Confirm closes the dialog and opens the
     * market page; cancel only closes it.
     */
    public final void showMarketJumpDialog(SoftwareUpgradeItem item) {
        new CommCustomDialog.Builder(context)
            .withContentText(getString(R.string.software_upgrade_jump_market))
            .withPositiveButton(R.string.software_upgrade_jump_market_text,
                (dialog, button, version) -> onMarketDialogConfirm(item, dialog, button, version))
            .withNegativeButton(R.string.IDS_common_cancel,
                (dialog, button, version) -> dismissDialog7(dialog, button, version))
            .withNegativeTextColor(ContextCompat.getColor(context, R.color.smarthome_functional_blue))
            .withPositiveTextColor(ContextCompat.getColor(context, R.color.smarthome_functional_blue))
            .withTextTopMargin(16)
            .buildCommDialog()
            .show();
    }

    public final void onMarketDialogConfirm(SoftwareUpgradeItem item, Dialog dialog, View button, String version) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        jumpToAppMarket(item);
    }

    /**
     * Type 1 items download from their URL through AppUpgradeManager. Type 3 items first store the
     * plugin download URL for their product key on the item, where the cancel paths read it. The
     * plugin download then starts, each result is passed with its percent (0 when no data) to
     * AppUpgradeManager.handleDownloadInfo, and the click is reported. Any other type is only
     * logged.
     */
    public static void startDownloadApk(SoftwareUpgradeItem item) {
        if (item == null) {
            LogUtil4.warnWithFile(true, TAG, "startDownloadApk type or info is null");
            return;
        }
        if (item.getType() == 1) {
            AppUpgradeManager.beginUpgradeDownload(item.getDownloadUrl(), item);
        } else if (item.getType() == 3) {
            String productKey = item.getProductKey();
            item.setDownloadUrl(PluginDownloadManager3.getInstance().getDownloadUrl(productKey));
            PluginDownloadManager3.getInstance().startDownloadSinglePlugin(item.getProductKey(), new BaseCallback<DownloadData>() {
                @Override
                public void onResult(int result, String resultDesc, @Nullable DownloadData downloadData) {
                    AppUpgradeManager.handleDownloadInfo(result, resultDesc,
                        downloadData == null ? 0 : downloadData.getPercent(), item);
                }
            });
            reportPluginClick(productKey);
        } else {
            LogUtil4.warnWithFile(true, TAG, "startDownloadApk type is other");
        }
    }

    /**
     * Runs for state 100. It removes the first item with package pkg from the adapter's list after
     * setting its progress to -1, then starts a check that refreshes the list without rebuilding
     * the RecyclerView. The check still runs when no item matches, but nothing runs when there is
     * no adapter or pkg is empty.
     */
    public final void dealFinishProcess(String pkg) {
        if (adapter == null || TextUtils.isEmpty(pkg)) {
            LogUtil4.warnWithFile(true, TAG, "dealFinishProcess packageName is null");
            return;
        }
        List<SoftwareUpgradeItem> upgradeItemList = adapter.getUpgradeItemList();
        for (SoftwareUpgradeItem item : upgradeItemList) {
            if (item == null) {
                continue;
            }

            String itemPackage = item.getPackageName();
            if (TextUtils.isEmpty(itemPackage) || !itemPackage.equals(pkg)) {
                continue;
            }
            removeUpgradeItem(item, upgradeItemList);
            break;
        }
        startCheckUpdate(false);
    }

    /**
     * Initial check from onCreate. Without a network it only shows a toast; no check starts and no
     * timeout is armed.
     */
    private void clickCheckUpdate3() {
        LogUtil4.infoWithFile(true, TAG, "clickCheckUpdate()");
        if (!WifiUtils2.isNetworkAvailable(context)) {
            ToastUtil.showShortToast(context, getString(R.string.feedback_no_network_connection_prompt));
            return;
        }
        startCheckUpdate(true);
    }

    /**
     * Handles only NOTIFY_PERCENT_FLAG, which fires when a check has not finished within its
     * delay. It then swaps the checking tip for the list or the empty-state tip, based on what the
     * shared list currently holds.
     */
    public class UpgradeHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }

            if (msg.what == NOTIFY_PERCENT_FLAG) {
                showNoUpdateTip(hasDataList());
            }
        }
    }

    /**
     * Uses the same checker as startCheckUpdate but passes the result to checkUpgradeItems, which
     * also updates new-version flags and posts an event. No timeout is armed here.
     */
    public final void queryIntentStatus() {
        BaseCallback<Map<String, SafeIntent>> callback = new BaseCallback<Map<String, SafeIntent>>() {
            @Override
            public void onResult(int result, String resultDesc, Map<String, SafeIntent> map) {
                checkUpgradeItems(map);
            }
        };
        AppUpgradeChecker.checkAppUpgradeAndHiLink(context, callback);
    }

    /**
     * Once UpgradeDataManager has processed the intents, it updates the tip and the new-version
     * flags. It then posts "manual_check_app_version" when the list is empty or "plugin_version"
     * otherwise, and redraws the list. If this result arrives before initRecyclerView2 has run,
     * refreshUpgradeList does nothing.
     */
    public final void checkUpgradeItems(Map<String, SafeIntent> map) {
        ResultCallback14 callback = new ResultCallback14() {
            @Override
            public void onResult(int code, String msg, @Nullable Object data) {
                showNoUpdateTip(hasDataList());
                DeviceUpgradeManager.updateHasNewVersionFlags(UpgradeDataManager.getInstance().getDataList());
                if (UpgradeDataManager.getInstance().getDataList().isEmpty()) {
                    EventBus4.post(new EventBus4.Event2("manual_check_app_version"));
                } else {
                    EventBus4.post(new EventBus4.Event2("plugin_version"));
                }
                refreshUpgradeList();
            }
        };
        UpgradeDataManager.getInstance().handleUpgradeIntents(map, callback);
    }

    /**
     * Once the intents are processed, it shows the tip, then either builds the RecyclerView (first
     * check) or just redraws it. It also cancels the pending timeout so UpgradeHandler does not
     * update the tip a second time.
     */
    public final void queryUpgradeStatus(Map<String, SafeIntent> broadcastMap, boolean isInitRecycleView) {
        ResultCallback14 callback = new ResultCallback14() {
            @Override
            public void onResult(int code, String msg, @Nullable Object data) {
                LogUtil4.infoWithFile(true, TAG, "action check is finished");
                showNoUpdateTip(hasDataList());
                if (isInitRecycleView) {
                    initRecyclerView2();
                } else {
                    refreshUpgradeList();
                }
                handler.removeMessages(NOTIFY_PERCENT_FLAG);
            }
        };
        UpgradeDataManager.getInstance().handleUpgradeIntents(broadcastMap, callback);
    }

    /**
     * Removes any pending timeout and arms a new one before starting the check, so only one is
     * outstanding and the tip still updates if no callback arrives. Example: with CustCommUtil.N()
     * false, the tip appears after at most 5000 ms.
     */
    public final void startCheckUpdate(boolean isInitRecycleView) {
        long delayTime = DELAY_TIME;

        handler.removeMessages(NOTIFY_PERCENT_FLAG);
        if (CustCommUtil.N()) {
            delayTime = DELAY_TIME * 2;
        }
        handler.sendEmptyMessageDelayed(NOTIFY_PERCENT_FLAG, delayTime);
        BaseCallback<Map<String, SafeIntent>> callback = new BaseCallback<Map<String, SafeIntent>>() {
            @Override
            public void onResult(int result, String resultDesc, Map<String, SafeIntent> map) {
                queryUpgradeStatus(map, isInitRecycleView);
            }
        };
        AppUpgradeChecker.checkAppUpgradeAndHiLink(context, callback);
    }

    /**
     * True only when the shared list exists and holds at least one item; it is passed as isUpdate
     * to showNoUpdateTip.
     */
    public static boolean hasDataList() {
        List<SoftwareUpgradeItem> softwareUpgradeItems = UpgradeDataManager.getInstance().getDataList();
        return softwareUpgradeItems != null && !softwareUpgradeItems.isEmpty();
    }
}
