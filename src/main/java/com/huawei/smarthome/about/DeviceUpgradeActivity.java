/*
 * Lists the app and the household devices that have a pending upgrade, starts upgrades from the
 * list, and keeps each row in step with progress and result events. Events arrive on two paths, a
 * local broadcast receiver and an event-bus listener, and both end in dispatchUpgradeStatus. That
 * method parses the state, result, content, errorCode and bootTime extras while holding LOCK and
 * routes them by state. The presenter owns the shared lists: the full data list, the
 * online-and-new list the adapter shows, the upgrading-id list and the version report map. The
 * activity changes those lists in place and pushes them to the adapter through posts on a
 * main-looper handler. onCreate must build the presenter before the recycler view, and onDestroy
 * sets both the presenter and the handler to null.
 */
package com.huawei.smarthome.about;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppGlobals;
import cafebabe.AppUpgradeManager;
import cafebabe.AutoUpgradeRequest;
import cafebabe.BroadcastUtils2;
import cafebabe.CommonUtils2;
import cafebabe.DeviceIdCache;
import cafebabe.DeviceUpgradeManager;
import cafebabe.DeviceUpgradePresenter;
import cafebabe.DialogManager2;
import cafebabe.DisplayUtil;
import cafebabe.EventBus4;
import cafebabe.EventReporter;
import cafebabe.FastJsonUtils2;
import cafebabe.ForwardingRecord;
import cafebabe.HilinkDeviceState;
import cafebabe.IntentFactory;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.PackageUtils2;
import cafebabe.PrivacyMaskUtil;
import cafebabe.SecurityUtils2;
import cafebabe.ActivityStarter;
import cafebabe.StringUtils5;
import cafebabe.TypeConverter;
import cafebabe.UpgradeAllowlistManager;
import cafebabe.UpgradeItemUtils;
import cafebabe.WifiUtils2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.about.R;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.about.adapter.UpgradeRecyclerViewAdapter;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceUpgradeItem;
import com.huawei.smarthome.common.lib.constants.Constants;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.base.BaseTitleActivity;
import com.huawei.smarthome.common.ui.manager.RecycleViewLinearLayoutManager;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.ui.view.HarmonyStyleDialog;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoManager;
import com.huawei.smarthome.homeservice.model.DevChangeLogInfo;
import com.huawei.smarthome.homeservice.model.DevNewVersionInfo;
import com.huawei.smarthome.homeservice.service.DeviceControlService;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import cafebabe.JsonUtil2;

/**
 * Screen that lists upgradable items; it is also the click listener for the check-update button
 * registered in onCreate.
 */
public class DeviceUpgradeActivity extends BaseTitleActivity implements View.OnClickListener {
    /**
     * The Constant TAG.
     */
    public static final String TAG = "DeviceUpgradeActivity";

    /**
     * Static monitor shared by every instance of this screen; dispatchUpgradeStatus,
     * releaseTimeoutUi and checkAllDevicesChecked all take it, so status parsing and the
     * end-of-check teardown never interleave.
     */
    public static final Object LOCK = new Object();

    /**
     * context.
     */
    public Context mContext;

    /**
     * Button that starts a one-key check; it is disabled while mIsOneKeyCheck is true and enabled
     * again when the check ends or is refused.
     */
    public HwButton mCheckUpdateButton;

    public UpgradeRecyclerViewAdapter mAdapter;
    public RelativeLayout mWarningContainer;

    public RecyclerView mRecyclerView;

    public LinearLayout mNoUpdateTipLayout;

    public ImageView mNoUpdateTipImage;

    public ItemClickListener mItemListener = new ItemClickListener();

    public ButtonClickListener mButtonListener = new ButtonClickListener();

    public DeviceUpgradePresenter mPresenter;

    /**
     * True from the moment a one-key check is clicked until checkAllDevicesChecked,
     * releaseTimeoutUi or a refused check clears it; each change goes together with
     * setCheckButtonEnabled.
     */
    public boolean mIsOneKeyCheck;

    public Intent mIntent;

    /**
     * Cached app upgrade info, loaded from internal storage in tryOneKeyCheck2; it is passed to
     * startAppUpgrade and supplies the resume URL for a paused app download.
     */
    public ApkUpgradeInfo mInfo;

    /**
     * Set when app download state 1005 reaches refreshAppDownloadProgress2; while it is true, a
     * click on the app row tries to install instead of downloading.
     */
    public boolean mIsApkDownloaded = false;

    /**
     * A device whose product is in CONTROL_IN_UPGRADE_LIST, held while its single-device version
     * check runs; onDevicesNewVersionLoadedUiPost starts its upgrade and then clears this field.
     */
    public DeviceUpgradeItem mGatewayItem;
    /**
     * Time of the last accepted row click, used for the 1500 ms debounce in ItemClickListener.
     */
    public long mLastClickTime = 0;

    /**
     * Handler on the main looper, so adapter and toast work can be posted from callbacks on any
     * thread; onDestroy drops its pending callbacks and then sets it to null.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Registered in onCreate for two actions, but only the wrapper action is passed on to
     * dispatchUpgradeStatus; any other action is received and ignored here.
     */
    public BroadcastReceiver mUpgradeStatusReceiver = new BroadcastReceiver() {
        @HAInstrumented
        @Override
        public void onReceive(Context context, Intent receiveIntent) {
            // The instrumentation hook runs first, so every broadcast is recorded, including ones
            // the checks below then drop.
            NotificationInstrumentation.handleIntentByBroadcastReceiver(this, context, receiveIntent);
            if (receiveIntent == null) {
                return;
            }
            SafeIntent intent = new SafeIntent(receiveIntent);
            String action = intent.getAction();
            if ("ACTION_DEVICE_UPGRADE_STATUS_WRAPPER".equals(action)) {
                dispatchUpgradeStatus(intent);
            }
        }
    };

    /**
     * Registered in onCreate for the data-changed, status, network and devices-changed actions;
     * null events are dropped before routing.
     */
    public EventBus4.Listener mHiLinkEventListener = new EventBus4.Listener() {
        @Override
        public void onEvent(EventBus4.Event2 event) {
            if (event == null) {
                return;
            }
            handleHiLinkEvent(event);
        }
    };

    /**
     * Posting defers the network check until the current event has finished and runs the toast on
     * the main thread.
     */
    private void checkNetworkLater() {
        mHandler.post(() -> checkNetworkConnection());
    }

    /**
     * Reads a padding value, converts its first element from dp to px, and applies it to the three
     * content containers and to the button width. If the array is null or empty, the padding stays
     * 0. It runs from onCreate and again on each configuration change, so rotation recomputes it.
     */
    private void adjustLayoutForStatusBar() {
        int statusBarPadding = 0;
        int[] statusBarHeights = LayoutSizeUtil.getLayoutPadding(mContext, 0, 0, 2);
        if (statusBarHeights != null && statusBarHeights.length > 0) {
            statusBarPadding = SecurityUtils2.dipToPx(this, statusBarHeights[0]);
        }
        LayoutSizeUtil.setLayoutPadding(mRecyclerView, statusBarPadding, 2);
        LayoutSizeUtil.setLayoutPadding(mWarningContainer, statusBarPadding, 2);
        LayoutSizeUtil.setLayoutPadding(mNoUpdateTipLayout, statusBarPadding, 2);
        updateRootViewMargin(findViewById(R.id.activity_device_upgrade_root), 0, 0);
        applyTopMarginOnLayout(statusBarPadding);
    }

    /**
     * initRecyclerView.
     */
    private void initRecyclerView() {
        // Needs mPresenter, so onCreate must build the presenter first; the adapter receives the
        // presenter's live online-and-new list, the same list that later refresh calls pass back
        // in.
        RecycleViewLinearLayoutManager layoutManager =
                new RecycleViewLinearLayoutManager(mContext, RecycleViewLinearLayoutManager.VERTICAL, false);
        mRecyclerView = findViewById(R.id.device_update_recycler_view);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new UpgradeRecyclerViewAdapter(this, mPresenter.getOnlineAndNewDataList());
        mAdapter.setOnItemClickListener(mItemListener);
        mAdapter.setOnButtonClickListener(mButtonListener);
        // Whenever the adapter reports a row entering the upgrading state, the warning banner is
        // recomputed from the upgrading-id list.
        mAdapter.setUpgradingStateChangeListener(new UpgradeRecyclerViewAdapter.OnUpgradingStateChangeListener() {
            @Override
            public void onUpgrading() {
                updateWarningVisibility();
            }
        });
        mAdapter.setDeviceIdIconMap(mPresenter.getDeviceIdIconMap());
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Skipped while the app is in the background, so a network change that arrives then never
     * shows a toast.
     */
    private void checkNetworkConnection() {
        if (AppGlobals.isAppInBackground(mContext)) {
            return;
        }
        boolean connected = WifiUtils2.isNetworkConnected(mContext);
        if (!connected) {
            String msg = mContext.getString(R.string.feedback_no_network_connection_prompt);
            ToastUtil.showShortToast(mContext, msg);
        }
    }

    /**
     * Routes the four subscribed actions. A serializable extra of any other type becomes a null
     * entity, which ends the data-changed and status branches early, before the warning banner is
     * refreshed. The network and devices-changed branches do not use the entity and always reach
     * the banner update.
     */
    private void handleHiLinkEvent(EventBus4.Event2 event) {
        String action = event.getAction();
        if (TextUtils.isEmpty(action)) {
            return;
        }
        Intent intent = event.getIntent();
        if (intent == null) {
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "action: ", action);
        SafeIntent entityIntent = new SafeIntent(intent);
        Serializable serializableExtra = entityIntent.getSerializableExtra("entity_key");
        AiLifeDeviceEntity entity =
                (serializableExtra instanceof AiLifeDeviceEntity) ? (AiLifeDeviceEntity) serializableExtra : null;
        if (TextUtils.equals(action, "device_Data_Changed")) {
            if (entity == null) {
                LogUtil4.warnWithFile(true, TAG, "entity is NULL");
                return;
            }
            String deviceId = entity.getDeviceId();
            LogUtil4.infoWithFile(true, TAG, "onEventCallback: id = ", SecurityUtils2.fuzzyData(deviceId));
            // Progress and version data are applied first, so the finish check below sees the row
            // already updated by this event.
            handleServiceUpdate(entity);
            // The device id is consumed from the cache once; the check ends when every cached
            // device has answered.
            if (DeviceIdCache.getInstance().containsDeviceId(deviceId)) {
                DeviceIdCache.getInstance().removeDeviceId(deviceId);
                mPresenter.dismissIfUpgradeFinished();
            }
        } else if (TextUtils.equals(action, "device_Status")) {
            if (entity == null) {
                LogUtil4.warnWithFile(true, TAG, "entity is NULL");
                return;
            }
            LogUtil4.infoWithFile(true, TAG, "entity: ",
                    PrivacyMaskUtil.maskLegacy(entity.getDeviceName()), " , status:", entity.getStatus());
            handleDeviceStatusEvent(entity);
        } else if (TextUtils.equals(action, "network_changed")) {
            checkNetworkLater();
        } else if (TextUtils.equals(action, "devices_changed")) {
            // A change in the device set re-reads stored info for every device still upgrading, so
            // rows catch up on progress and versions they missed.
            notifyUpgradingDevicesNewVersion();
        }
        updateWarningVisibility();
    }

    /**
     * Runs on the main thread, posted by refreshItemDownloaded3. It re-binds the list, shows the
     * empty tip when no rows remain, and shows the success toast when result is 6. Any other
     * result shows a status text built from errorCode and content, where the caller passes the
     * device name as content.
     */
    private void handleUpgradeFinished(int result, int errorCode, String content) {
        mAdapter.setUpgradeItemList(mPresenter.getOnlineAndNewDataList());
        mAdapter.notifyDataSetChanged();
        if (mPresenter.getOnlineAndNewDataList().isEmpty()) {
            showNoUpdateDevice(false);
        } else {
            showNoUpdateDevice(true);
        }
        if (result == 6) {
            showToast(getString(R.string.update_upgrade_success));
        } else {
            showToast(UpgradeItemUtils.getUpgradeStatusText(this, errorCode, content));
        }
    }

    /**
     * Sets the control service's device id before the router update page opens, then passes the
     * same id and the from-upgrade flag as extras; it does nothing when the item is null or
     * IntentFactory refuses the start.
     */
    private void goToRouterUpdateActivity(DeviceUpgradeItem item) {
        if (item == null) {
            LogUtil4.warnWithFile(true, TAG, "goToDeviceUpdateActivity item is null");
            return;
        }
        if (!IntentFactory.canStartActivity()) {
            return;
        }
        DeviceControlService.setHilnkDeviceId(item.getDeviceId());
        Intent intent = IntentFactory.createIntent("router_device_update");
        intent.putExtra("is_from_device_upgrade", true);
        intent.putExtra("deviceId", item.getDeviceId());
        ActivityStarter.getInstance().startActivitySafe(this, intent);
    }

    /**
     * Opens the description page by class name inside this package; the instrumentation call
     * records the intent before it starts.
     */
    private void openUpgradeDescriptionActivity() {
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), "com.huawei.smarthome.about.HotaUpgradeDescriptionActivity");
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }

    /**
     * Same flow as goToRouterUpdateActivity, but it opens the mbb update page.
     */
    private void goToMbbUpdateActivity(DeviceUpgradeItem item) {
        if (item == null) {
            LogUtil4.warnWithFile(true, TAG, "goToMbbDeviceUpdateActivity item is null");
            return;
        }
        if (!IntentFactory.canStartActivity()) {
            return;
        }
        DeviceControlService.setHilnkDeviceId(item.getDeviceId());
        Intent intent = IntentFactory.createIntent("mbb_device_update");
        intent.putExtra("is_from_device_upgrade", true);
        intent.putExtra("deviceId", item.getDeviceId());
        ActivityStarter.getInstance().startActivitySafe(this, intent);
    }

    /**
     * Open device settings page
     *
     * @param deviceItem one item in the recycle view
     */
    private void goToDeviceSettingActivity(DeviceUpgradeItem deviceItem) {
        // The settings page gets the stored device-info string read from the device table; the
        // method stops if the row or its info is missing.
        if (deviceItem == null) {
            LogUtil4.warnWithFile(true, TAG, "goToDeviceSettingActivity item is null");
            return;
        }
        if (!IntentFactory.canStartActivity()) {
            return;
        }
        // get devices info
        DeviceInfoTable deviceTable = DataBaseApiBase.getSingleDevice(deviceItem.getDeviceId());
        if (deviceTable == null || deviceTable.getDeviceInfo() == null) {
            LogUtil4.warnWithFile(true, TAG, "deviceInfoTable is null or deviceInfo is null");
            return;
        }
        Intent intent = IntentFactory.createIntent("device_settings");
        intent.putExtra("is_from_device_upgrade", true);
        intent.putExtra("otherDevice_str", deviceTable.getDeviceInfo());
        ActivityStarter.getInstance().startActivitySafe(this, intent);
    }

    /**
     * The checks run in a fixed order, and each one can stop the flow. In the global region only
     * APP rows go on. APP rows take the app flow, and type "001" starts a router upgrade with no
     * network check. Every other type must pass, in turn, the network check, the
     * gateway/sub-device conflict check, the low-battery check and the stereo check. A controlled
     * product then gets a fresh version check before it upgrades.
     */
    private void handleUpgradeClick(DeviceUpgradeItem item) {
        if (item == null) {
            return;
        }
        if (CustCommUtil.isGlobalRegion() && !TextUtils.equals(item.getDeviceType(), "APP")) {
            return;
        }
        if (TextUtils.equals(item.getDeviceType(), "APP")) {
            handleAppUpgradeClick(item);
        } else if (TextUtils.equals(item.getDeviceType(), "001")) {
            AutoUpgradeRequest.startRouterUpgrade(this, item);
        } else {
            boolean connected = WifiUtils2.isNetworkConnected(mContext);
            if (!connected) {
                ToastUtil.showShortToast(mContext, getString(R.string.feedback_no_network_connection_prompt));
                return;
            }
            // Refuses the upgrade while another device in the shown list's gateway group is
            // upgrading, and explains this in a dialog.
            if (DeviceUpgradeManager.hasOtherSubDeviceUpgrading(item, mPresenter.getOnlineAndNewDataList())) {
                DialogManager2.getInstance(this).showNotAllowUpgradeDialog(getString(R.string.gateway_and_child_device_not_upgrade));
                return;
            }
            if (DeviceUpgradeManager.hasLowBattery(DeviceUpgradeManager.getDeviceEntity(item.getDeviceId()))) {
                showLowBatteryDialog(item.getDeviceType());
                return;
            }

            AiLifeDeviceEntity deviceEntity = DeviceUpgradeManager.getDeviceEntity(item.getDeviceId());
            // Blocks only when all four conditions hold: the device is a stereo device, surround
            // mode is active, the mode string is not empty, and surround is not normal.
            if (SpeakerStereoManager.getInstance().isStereoDevice(deviceEntity)
                    && SpeakerStereoManager.isSurroundSoundModeActive(deviceEntity) && !TextUtils
                    .isEmpty(SpeakerStereoManager.getSurroundSoundMode(deviceEntity))
                    && !SpeakerStereoManager.isSurroundSoundNormal(deviceEntity)) {
                ToastUtil.showShortToast(mContext,
                        getString(R.string.device_upgrade_speaker_stereo_exception_tips));
                return;
            }

            // For controlled products, the upgrade waits on a fresh version check;
            // onDevicesNewVersionLoadedUiPost picks up mGatewayItem and starts it. A raw version
            // ending in the test marker skips that check and upgrades at once.
            if (Constants.CONTROL_IN_UPGRADE_LIST.contains(item.getProductId())) {
                mGatewayItem = item;
                if (!UpgradeItemUtils.endsWithTestVersion(item.getRawVersionName())) {
                    mPresenter.startCheckOneDeviceVersion(item);
                    return;
                }
            }

            // The start time is stored just before the upgrade, so reportUpgradeRecord can later
            // send the elapsed milliseconds.
            mPresenter.setBiStartTime(System.currentTimeMillis());
            startUpgrade(item);
        }
    }

    /**
     * Starts from the generic low-battery text and replaces it with the speaker text formatted
     * with the device type's battery threshold, using Locale.ROOT. If the format fails, the
     * generic text stays. The dialog cannot be cancelled, so only its button closes it.
     */
    public final void showLowBatteryDialog(String deviceType) {
        String content = getString(R.string.low_battery_cannot_upgrade);
        try {
            String speakerContent = getString(R.string.speaker_low_battery_cannot_upgrade);
            content = String.format(Locale.ROOT, speakerContent,
                    String.valueOf(DeviceUpgradeManager.getBatteryThreshold(deviceType)));
        } catch (IllegalFormatException exception) {
            LogUtil4.errorWithFile(true, TAG, "string format error");
        }
        HarmonyStyleDialog dialog = new HarmonyStyleDialog.Builder(mContext)
            .setMessage(content)
            .setContentStyle(HarmonyStyleDialog.ContentStyle.MESSAGE)
            .setPositiveButton(R.string.user_permission_know, new DialogInterface.OnClickListener() {
                @HAInstrumented
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    ViewClickInstrumentation.clickOnDialog(dialog, which);
                }
            })
            .build();
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Posts to the main handler, so callers on worker threads can use it.
     */
    public final void showToast(String text) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showShortToast(mContext, text);
            }
        });
    }

    private void cancelToast() {
        ToastUtil.cancelToast();
    }

    /**
     * Start upgrade
     */
    private void startUpgrade(DeviceUpgradeItem deviceItem) {
        // Works on the presenter's live upgrading-id list. Below 100 entries, an id not yet
        // present is added, the banner is updated, the upgrade request is sent and the row is
        // seeded with progress 0. A repeat click on an id already present only logs. With 100 or
        // more entries, the item goes to the waiting list without being started.
        List<String> devicesWaitedForUpgrade = mPresenter.getUpgradingDeviceList();
        if (devicesWaitedForUpgrade.size() < 100) {
            if (!devicesWaitedForUpgrade.contains(deviceItem.getDeviceId())) {
                //add to mUpgradingDeviceList
                devicesWaitedForUpgrade.add(deviceItem.getDeviceId());
                updateWarningVisibility();
                AutoUpgradeRequest.startDeviceUpgrade(this, deviceItem);
                // Progress 0 always passes the filter in updateItemProgress, so the row resets
                // even if it showed a higher value; bootTime -1 leaves the stored boot time as it
                // is.
                refreshItemDownloadProgress3(0, deviceItem.getDeviceId(), -1);
            }
            LogUtil4.infoWithFile(true, TAG, "onClick() tipsImage, upgradingDeviceList.size",
                    devicesWaitedForUpgrade.size());
        } else {
            UpgradeItemUtils.addIfAbsent(mPresenter.getWaitingUpgradeDataList(), deviceItem);
        }
    }

    /**
     * Needs a non-null status and id; the row is looked up in the full data list, not the shown
     * list, and may be null, which handleDeviceStatus deals with per branch.
     */
    public final void handleDeviceStatusEvent(AiLifeDeviceEntity entity) {
        String deviceId = entity.getDeviceId();
        DeviceInfoEntity deviceInfo = entity.getDeviceInfo();
        String status = entity.getStatus();
        if (status == null || deviceId == null) {
            LogUtil4.warnWithFile(false, TAG, "handleDataStatusEvent status or deviceId is null");
            return;
        }
        DeviceUpgradeItem deviceItem = UpgradeItemUtils.findUpgradeItemByDeviceId(mPresenter.getDataList(), deviceId);
        LogUtil4.infoWithFile(false, TAG, "handleDataStatusEvent status:", status);
        handleDeviceStatus(deviceId, deviceInfo, status, deviceItem);
    }

    /**
     * Online status is matched exactly, offline status ignoring case. An online device whose row
     * is upgrading at 100 is treated as finished: a SUCCESS record is reported with the elapsed
     * time, and state 5 with result 6 is dispatched. Otherwise a row that was offline goes to the
     * presenter's online handling.
     */
    public final void handleDeviceStatus(String deviceId, DeviceInfoEntity deviceInfo, String status,
            DeviceUpgradeItem deviceItem) {
        if (TextUtils.equals(status, "online")) {
            if (deviceItem == null) {
                LogUtil4.warnWithFile(false, TAG, "handleDataStatusEvent item is null");
                return;
            }
            if (deviceItem.isUpgrading() && deviceItem.getUpgradeProgress() == 100) {
                // handle online after upgrading finished
                long biTime = System.currentTimeMillis() - mPresenter.getBiStartTime();
                String firmwareVersion = null;
                String sn = null;
                if (deviceInfo != null) {
                    firmwareVersion = deviceInfo.getFirmwareVersion();
                    sn = deviceInfo.getSn();
                }
                UpgradeItemUtils.reportUpgradeRecord(this, deviceItem, "SUCCESS", biTime, sn);
                // One intent is kept and reused across calls; each call overwrites the same four
                // extras.
                if (mIntent == null) {
                    mIntent = new Intent();
                }
                mIntent.putExtra("content", deviceId);
                mIntent.putExtra("version", firmwareVersion);
                mIntent.putExtra("result", 6);
                mIntent.putExtra("state", 5);
                dispatchUpgradeStatus(mIntent);

                // The broadcast carries only result 6 with no state extra, so when this screen's
                // own receiver gets it, parseUpgradeStatusIntent reads state -1 and
                // dispatchUpgradeState ignores it.
                Intent intent = new Intent();
                intent.setAction("ACTION_DEVICE_UPGRADE_STATUS_WRAPPER");
                intent.putExtra("result", 6);
                BroadcastUtils2.sendLocalBroadcast(AppGlobals.getAppContext(), intent);
            } else {
                if (!deviceItem.isOnline()) {
                    LogUtil4.infoWithFile(false, TAG, "handleDataStatusEvent before offline now "
                            + "online");
                    mPresenter.handleDeviceOnline(deviceItem);
                } else {
                    LogUtil4.infoWithFile(false, TAG, "getIsOnline", deviceItem.isOnline());
                }
            }
        } else if ("offline".equalsIgnoreCase(status)) {
            LogUtil4.infoWithFile(false, TAG, "handleDataStatusEvent offline");
            handleDeviceOffline(deviceItem);
        } else {
            LogUtil4.infoWithFile(false, TAG, "unknown status");
        }
    }

    /**
     * Only a row that exists and is not upgrading is passed to the presenter; types "001" and
     * "061" are kept as they are. A null row logs the same message as an upgrading one.
     */
    public final void handleDeviceOffline(DeviceUpgradeItem deviceItem) {
        if (deviceItem != null && !deviceItem.isUpgrading()) {
            if (TextUtils.equals(deviceItem.getDeviceType(), "001") || TextUtils.equals(
                    deviceItem.getDeviceType(), "061")) {
                LogUtil4.infoWithFile(true, TAG, "router offline nothing");
            } else {
                LogUtil4.infoWithFile(true, TAG, "deviceStatus(normal offline)");
                mPresenter.handleDeviceOffline(deviceItem);
            }
        } else {
            LogUtil4.infoWithFile(true, TAG, "deviceStatus(upgrading offline)");
        }
    }

    /**
     * Copies the id list first, because sendUpgradeProgress can reach
     * refreshItemDownloadProgress3, which adds to the presenter's live list while the loop runs.
     * For each id, the stored device info is parsed. The first service whose type is devOta or
     * whose id is update supplies progress, version, introduction and bootTime, with -1 or null
     * when a value is missing.
     */
    public final void notifyUpgradingDevicesNewVersion() {
        List<String> upgradingDevices = new ArrayList<>(mPresenter.getUpgradingDeviceList());
        DeviceInfoTable deviceTable;
        AiLifeDeviceEntity entity;
        JSONObject dataJson;
        List<ServiceEntity> services;
        String version;
        int progress;
        int bootTime;
        String introduction;
        for (String deviceId : upgradingDevices) {
            deviceTable = DataBaseApiBase.getSingleDevice(deviceId);
            if (deviceTable == null || deviceTable.getDeviceInfo() == null) {
                continue;
            }
            entity = FastJsonUtils2.parseObjectOfClass(deviceTable.getDeviceInfo(), AiLifeDeviceEntity.class);
            if (entity == null) {
                continue;
            }
            services = entity.getServices();
            if (services == null || services.isEmpty()) {
                continue;
            }
            version = null;
            progress = -1;
            bootTime = -1;
            introduction = null;
            for (ServiceEntity se : services) {
                if (se == null || se.getData() == null) {
                    continue;
                }
                if (TextUtils.equals(se.getServiceType(), "devOta")
                        || TextUtils.equals(se.getServiceId(), "update")) {
                    dataJson = FastJsonUtils2.parseJsonObject(se.getData());
                    if (dataJson != null) {
                        progress = FastJsonUtils2.getIntOrDefault(dataJson, "progress", -1);
                        version = dataJson.getString("version");
                        introduction = dataJson.getString("introduction");
                        bootTime = FastJsonUtils2.getIntOrDefault(dataJson, "bootTime", -1);
                    }
                    // The loop stops at the first matching service even when its data fails to
                    // parse, so later services are never read.
                    break;
                }
            }
            // A version and a progress can both be sent for the same device in one pass.
            if (version != null) {
                notifyNewVersionFromDeviceInfo(deviceId,  entity.getProdId(), version, introduction, progress);
            }
            if (progress > 0) {
                sendUpgradeProgress(deviceId, progress, bootTime);
            }
        }
    }

    /**
     * handle update.
     *
     * @param entity device entity
     */
    private void handleServiceUpdate(AiLifeDeviceEntity entity) {
        // Matches a wider set of services than notifyUpgradingDevicesNewVersion: type devOta, id
        // devOta or id update. The timestamp is stored on the row before the data is checked. Null
        // or unparsable data returns from the whole method, so later services in the list are
        // skipped.
        final List<ServiceEntity> services = entity.getServices();
        if (services == null || services.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "services = null");
            return;
        }
        String deviceId = entity.getDeviceId();
        DeviceUpgradeItem deviceItem = null;
        if (mPresenter != null) {
            deviceItem = UpgradeItemUtils.findUpgradeItemByDeviceId(mPresenter.getDataList(), deviceId);
        }
        DeviceInfoEntity deviceInfo = entity.getDeviceInfo();
        for (ServiceEntity serviceEntity : services) {
            if (serviceEntity == null) {
                continue;
            }
            if (!TextUtils.equals(serviceEntity.getServiceType(), "devOta")
                    && !TextUtils.equals(serviceEntity.getServiceId(), "devOta")
                    && !TextUtils.equals(serviceEntity.getServiceId(), "update")) {
                continue;
            }
            String data = serviceEntity.getData();
            String timeStamp = serviceEntity.getTimeStamp();
            if (deviceItem != null) {
                deviceItem.setTimestamp(timeStamp);
            }

            if (data == null) {
                return;
            }
            JSONObject jsonObject = FastJsonUtils2.parseJsonObject(data);
            if (jsonObject == null) {
                return;
            }
            int progress = FastJsonUtils2.getIntOrDefault(jsonObject, "progress", -1);
            String version = jsonObject.getString("version");
            String introduction = jsonObject.getString("introduction");
            LogUtil4.warnWithFile(true, TAG, "report data dataChanged(): version = ", version,
                    ", progress = ", progress, ", timestamp = ", timeStamp);

            // A positive progress means the upgrade is still running; 0 or a missing value (-1)
            // goes to the finish check and the new-version path.
            if (progress > 0) {
                handleUpgradeProgress(jsonObject, deviceItem, progress, deviceInfo, deviceId);
            } else {
                reportUpgradeFinishedIfNeeded(deviceItem, progress, deviceInfo);
                // The new version is announced only for a known row that is not upgrading, so an
                // upgrading row's version report cannot overwrite it.
                if (version != null && (deviceItem != null && !deviceItem.isUpgrading())) {
                    notifyDeviceNewVersion(version, deviceId, introduction, deviceItem.getProductId());
                } else {
                    LogUtil4.infoWithFile(true, TAG,
                            "some reason do not show new version notify");
                }
            }
        }
    }

    /**
     * Fires only when the device reports progress exactly 0 while its row is upgrading at 100.
     * Smart speakers are skipped here because handleUpgradeProgress reports their success on
     * progress 1000.
     */
    public final void reportUpgradeFinishedIfNeeded(DeviceUpgradeItem deviceItem, int progress,
            DeviceInfoEntity deviceInfo) {
        if (progress == 0 && (deviceItem != null && deviceItem.isUpgrading()) && deviceItem.getUpgradeProgress()
                == 100) {
            if (!ProductUtils.isSmartSpeaker(deviceItem.getProductId())) {
                reportUpgradeSuccess(deviceItem, deviceInfo);
            }
        }
    }

    /**
     * For a smart speaker, progress 1000 reports success. Any other value is sent as progress, and
     * sendUpgradeProgress turns anything above 100 into an error code. So 1000 from a non-speaker
     * becomes state 5, result 5, errorCode 1000.
     */
    public final void handleUpgradeProgress(JSONObject jsonObject, DeviceUpgradeItem deviceItem, int progress,
            DeviceInfoEntity deviceInfo, String deviceId) {
        int bootTime = FastJsonUtils2.getIntOrDefault(jsonObject, "bootTime", -1);
        if (deviceItem != null && ProductUtils.isSmartSpeaker(deviceItem.getProductId())
                && progress == 1000) {
            reportUpgradeSuccess(deviceItem, deviceInfo);
        } else {
            sendUpgradeProgress(deviceId, progress, bootTime);
        }
    }

    /**
     * Puts the tip image's centre at 40% of the height below the action bar. For example, with a
     * screen of 2000 and a bar of 200: 1800 / 10 * 4 = 720, and an image 200 high gives a top
     * margin of 720 - 100 = 620. Integer division drops the remainder first, so 1805 also gives
     * 720.
     */
    public final void adjustNoUpdateTipImageMargin() {
        int screenHeight = LayoutSizeUtil.getScreenHeight(this);
        int actionBarHeight = ScreenUtils.getActionBarHeight();
        int contentHeightWithoutAction = screenHeight - actionBarHeight;
        contentHeightWithoutAction = contentHeightWithoutAction / 10 * 4; // 图片中心点在内容区域的40%的高度处
        int w = LayoutSizeUtil.getViewHeight(mNoUpdateTipImage, true);
        int marginTop = contentHeightWithoutAction - w / 2;
        DisplayUtil.setMargins(mNoUpdateTipImage, 0, marginTop, 0, 0);
    }

    /**
     * The title finally shown depends on whether the app-market package is installed. In the
     * oversea version a right icon is added, and pressing it opens the description page through
     * onOkClick.
     */
    public final void initAppBar(HwAppBar hwAppBar) {
        LayoutSizeUtil.setAppBarStyle(hwAppBar);
        hwAppBar.setTitle(R.string.IDS_plugin_setting_equipment_update);
        if (PackageUtils2.getInstance().isInstalled("com.huawei.appmarket")) {
            hwAppBar.setTitle(R.string.device_update);
        } else {
            //如果没有安装商店，显示版本更新
            hwAppBar.setTitle(R.string.version_update);
        }

        if (CustCommUtil.isOverseaVersion()) {
            int iconSize = AppGlobals.getDimensionPixelSize(R.dimen.hwappbarpattern_icon_size);
            hwAppBar.setRightIconImage(R.drawable.ic_detail, iconSize);
        }
        hwAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                onBackPressed();
            }

            @Override
            public void onOkClick() {
                openUpgradeDescriptionActivity();
            }
        });
    }

    /**
     * Runs the version through the allowlist. A non-empty result is sent as a new version. An
     * empty one is sent as no new version with empty strings, and the progress is still passed on.
     * Unlike notifyDeviceNewVersion, there is no repeat check here.
     */
    public final void notifyNewVersionFromDeviceInfo(
            String deviceId, String productId, String version, String introduction, int progress) {
        if (version == null) {
            return;
        }
        Map<String, Object> map = UpgradeAllowlistManager.buildVersionInfo(productId, version, introduction);
        String newVersion = JsonUtil2.toStringValue(map.get("version"));
        String newIntroduction = JsonUtil2.toStringValue(map.get("introduction"));
        if (!TextUtils.isEmpty(newVersion)) {
            sendNewVersionInfo(deviceId, newVersion, newIntroduction, progress, true);
        } else {
            sendNewVersionInfo(deviceId, "", "", progress, false);
        }
    }

    /**
     * Blank versions are ignored. When the allowlist gives a non-empty version, the device's entry
     * in the report map is checked. If the same raw version was already reported for that device,
     * nothing is sent; otherwise it is recorded. For example, a second "2.0" for the same id
     * returns early, while "2.1" is sent.
     */
    public final void notifyDeviceNewVersion(String version, String deviceId, String introduction, String productId) {
        if (version.trim().length() <= 0) {
            return;
        }
        String newVersion = null;
        boolean hasNewVersion = false;
        Map<String, Object> map = UpgradeAllowlistManager.buildVersionInfo(productId, version, introduction);
        newVersion = JsonUtil2.toStringValue(map.get("version"));
        if (!TextUtils.isEmpty(newVersion)) {
            hasNewVersion = true;
            Map<String, String> versionMap = mPresenter.getVersionReportMap();
            if (versionMap.containsKey(deviceId) && TextUtils.equals(version, versionMap.get(deviceId))) {
                LogUtil4.warnWithFile(true, TAG, "notifyDeviceNewVersion repeat");
                return;
            }
            versionMap.put(deviceId, version);
        }
        introduction = JsonUtil2.toStringValue(map.get("introduction"));
        sendNewVersionInfo(deviceId, newVersion, introduction, 0, hasNewVersion);
    }

    /**
     * Acts only on an upgrading row at 100. Success means the reported firmware differs from the
     * row's raw version name. For example, raw "1.0" and firmware "1.1" dispatch result 6, while
     * equal versions dispatch result 5. Only success also sends the local broadcast.
     */
    public final void reportUpgradeSuccess(DeviceUpgradeItem deviceItem, DeviceInfoEntity deviceInfo) {
        if (deviceItem == null || !deviceItem.isUpgrading() || deviceItem.getUpgradeProgress() != 100) {
            return;
        }
        String firmwareVersion = null;
        if (deviceInfo != null) {
            firmwareVersion = deviceInfo.getFirmwareVersion();
        }

        Intent intent = new Intent();
        intent.putExtra("content", deviceItem.getDeviceId());
        intent.putExtra("version", firmwareVersion);
        boolean success = !TextUtils.equals(deviceItem.getRawVersionName(), firmwareVersion);
        LogUtil4.infoWithFile(true, TAG, " RawVersion: ", deviceItem.getRawVersionName(),
                " firmwareVersion: ", firmwareVersion, " success: ", success);
        intent.putExtra("result", success ? 6 : 5);
        intent.putExtra("state", 5);
        dispatchUpgradeStatus(intent);

        if (success) {
            Intent statusIntent = new Intent();
            statusIntent.setAction("ACTION_DEVICE_UPGRADE_STATUS_WRAPPER");
            statusIntent.putExtra("result", 6);
            BroadcastUtils2.sendLocalBroadcast(AppGlobals.getAppContext(), statusIntent);
        }
    }

    /**
     * Serializes the version info to JSON with fastjson and dispatches state 1, result 2, which
     * dispatchUpgradeState hands to the presenter's onDevNewVersionInfo; the progress is stored as
     * a string.
     */
    public final void sendNewVersionInfo(
            String deviceId, String version, String introduction, int upgradeProgress, boolean isHasNewVersion) {
        DevNewVersionInfo versionInfo = new DevNewVersionInfo();
        versionInfo.setDeviceId(deviceId);
        versionInfo.setVersionName(version);
        versionInfo.setChangeLog(introduction);
        versionInfo.setUpgradeProgress(String.valueOf(upgradeProgress));
        versionInfo.setIsHasNewVersion(isHasNewVersion);
        String content = JSON.toJSONString(versionInfo);
        Intent intent = new Intent();
        intent.putExtra("state", 1);
        intent.putExtra("result", 2);
        intent.putExtra("content", content);
        dispatchUpgradeStatus(intent);
    }

    /**
     * A progress of 100 or less becomes state 4 with the progress in result; bootTime is added
     * only when positive, otherwise the parser's default of -1 applies. A larger value becomes a
     * failure: for example, 250 gives state 5, result 5 and errorCode 250.
     */
    public final void sendUpgradeProgress(String deviceId, int progress, int bootTime) {
        Intent intent = new Intent();
        intent.putExtra("content", deviceId);
        if (progress <= 100) {
            if (bootTime > 0) {
                intent.putExtra("bootTime", bootTime);
            }
            intent.putExtra("result", progress);
            intent.putExtra("state", 4);
            dispatchUpgradeStatus(intent);
        } else {
            intent.putExtra("result", 5);
            intent.putExtra("state", 5);
            intent.putExtra("errorCode", progress);
            dispatchUpgradeStatus(intent);
        }
    }

    /**
     * clickCheckUpdate.
     */
    public final void clickCheckUpdate2() {
        LogUtil4.infoWithFile(true, TAG, "clickCheckUpdate()");
        boolean connected = WifiUtils2.isNetworkConnected(mContext);
        if (!connected) {
            ToastUtil.showShortToast(mContext, getString(R.string.feedback_no_network_connection_prompt));
            return;
        }

        mPresenter.setBiStartTime(System.currentTimeMillis());
        if (!mIsOneKeyCheck) {
            mIsOneKeyCheck = true;
            setCheckButtonEnabled(true);
        }
        //start one key check update
        tryOneKeyCheck2();
        if (mNoUpdateTipLayout != null) {
            mNoUpdateTipLayout.setVisibility(View.GONE);
        }
    }

    /**
     * tryOneKeyCheck.
     */
    public final void tryOneKeyCheck2() {
        List<String> upgradingDeviceList = mPresenter.getUpgradingDeviceList();
        LogUtil4.infoWithFile(true, TAG, "tryOneKeyCheck() ------ mIsOneKeyCheck = ",
                mIsOneKeyCheck,
                ", upgradingDeviceList.size = ", upgradingDeviceList.size());

        mPresenter.setSafeRouterCounterValue(0);
        //if not exist app, then get one
        String appString = "app";
        if (!upgradingDeviceList.contains(appString)) {
            LogUtil4.infoWithFile(true, TAG, "tryOneKeyCheck upgradingDeviceList not contains app");
            String infoString = DataBaseApi.getInternalStorage("update_app_info_key");
            mInfo = FastJsonUtils2.parseObjectOfClass(infoString, ApkUpgradeInfo.class);
            if (mInfo == null) {
                LogUtil4.infoWithFile(true, TAG, "tryOneKeyCheck mInfo is null");
                AppUpgradeManager.checkClientOtaUpdate(this);
            }
        }
        if (upgradingDeviceList.size() == 0 || (upgradingDeviceList.size() == 1 && upgradingDeviceList.contains(appString))) {
            showCheckingDialog(getString(R.string.settings_click_Check_Update_checking), true);
            mPresenter.initNewVersionAsync2();
        } else {
            String msg = getString(R.string.update_device_device_upgrading);
            ToastUtil.showShortToast(mContext, msg);
            if (mIsOneKeyCheck) {
                mIsOneKeyCheck = false;
                setCheckButtonEnabled(false);
            }
        }
    }

    /**
     * The flag is inverted relative to the button: true disables it while a check runs, false
     * enables it; a null button is ignored.
     */
    public final void setCheckButtonEnabled(boolean isRefreshed) {
        if (!isRefreshed) {
            if (mCheckUpdateButton != null) {
                mCheckUpdateButton.setEnabled(true);
            }
        } else {
            if (mCheckUpdateButton != null) {
                mCheckUpdateButton.setEnabled(false);
            }
        }
    }

    /**
     * 检测更新进度条
     *
     * @param message  message what should showing on the progressBar
     * @param isCancel flag what a cancel message is needed
     */
    public void showCheckingDialog(String message, boolean isCancel) {
        DialogManager2.getInstance(this).showProgressDialog2(message, isCancel, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                onBackPressed();
            }
        });
    }

    /**
     * 取消一键检查
     */
    public final void releaseTimeoutUi() {
        synchronized (LOCK) {
            LogUtil4.infoWithFile(true, TAG, "releaseTimeoutUi mToCheckDeviceCount = ",
                    mPresenter.getToCheckDeviceCount(),
                    ", size = ", mPresenter.getVersionMap().size(), ", mIsOneKeyCheck = ", mIsOneKeyCheck);
            mPresenter.setDeviceUpdateStatus(3);
            DialogManager2.getInstance(this).dismissAllDialogs();
            if (mIsOneKeyCheck) {
                mIsOneKeyCheck = false;
                setCheckButtonEnabled(false);
            }
            mPresenter.setDeviceUpdateStatus(0);
        }
    }

    /**
     * Waits for the first layout pass, so the button width can be set from the measured layout,
     * then removes itself. Each call adds a new one-shot listener, one per configuration change.
     */
    public final void applyTopMarginOnLayout(int padding) {
        mCheckUpdateButton.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        LayoutSizeUtil.setWidthWithOffset(mCheckUpdateButton, mContext, 2, padding);
                        if (mCheckUpdateButton.getViewTreeObserver() == null) {
                            return;
                        }
                        mCheckUpdateButton.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
    }

    /**
     * Ignores -1 positions. The presenter's row at the same index is flagged as upgrading before
     * handleUpgradeClick runs its checks, and the click goes on only if the adapter has an item
     * there.
     */
    public class ButtonClickListener implements UpgradeRecyclerViewAdapter.OnButtonClickListener {
        @Override
        public void onButtonClick(int position) {
            if (mAdapter == null || position == -1) {
                return;
            }
            DeviceUpgradeItem item = mAdapter.getItemEntity(position);
            if (mPresenter.getOnlineAndNewDataList().size() > position) {
                DeviceUpgradeItem deviceUpgradeItem =
                        mPresenter.getOnlineAndNewDataList().get(position);
                if (deviceUpgradeItem != null) {
                    deviceUpgradeItem.setIsUpgrading(true);
                }
            }
            if (item == null) {
                return;
            }

            handleUpgradeClick(item);
        }
    }

    /**
     * Ignores clicks within 1500 ms of the last accepted one: clicks at 0 and 1000 ms give one
     * action, and a click at 1600 ms is accepted. It connects locally when the row is the current
     * device and remotely otherwise, then routes by type and data.
     */
    public class ItemClickListener implements UpgradeRecyclerViewAdapter.OnItemClickListener {
        @Override
        public void onItemClick(int position) {
            if (mAdapter == null) {
                return;
            }
            DeviceUpgradeItem item = mAdapter.getItemEntity(position);
            long curTime = System.currentTimeMillis();
            if (item == null || curTime - mLastClickTime < 1500L) {
                return;
            }
            mLastClickTime = System.currentTimeMillis();
            String deviceId = item.getDeviceId();
            if (!TextUtils.isEmpty(deviceId)) {
                String curHiLinkDeviceId = DataBaseApi.getInternalStorage("current_hilink_device_id");
                if (!TextUtils.equals(deviceId, curHiLinkDeviceId)) {
                    HilinkDeviceState.connectRemote();
                } else {
                    HilinkDeviceState.connectLocal();
                }
            }

            String deviceType = item.getDeviceType();

            // The order matters: a "061" row with change log, version and name filled in opens the
            // change-log dialog, not the mbb or settings page.
            if (TextUtils.equals(deviceType, "001")) {
                goToRouterUpdateActivity(item);
            } else if (item.getChangeLogText() != null
                    && item.getVersionName() != null && item.getDeviceName() != null) {
                AutoUpgradeRequest.showChangeLogDialog(DeviceUpgradeActivity.this,
                        item.getChangeLogText(), item.getVersionName(), item.getDeviceName(), item.isHasNewVersion());
            } else if (TextUtils.equals(deviceType, "061") && item.isSupportOneKeyUpgrade()) {
                goToMbbUpdateActivity(item);
            } else if (TextUtils.equals(deviceType, "061") && (!item.isSupportOneKeyUpgrade())) {
                goToDeviceSettingActivity(item);
            }
        }
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_device_upgrade;
    }

    @Override
    public String getSupportRegion() {
        return "ZH|OVERSEA|FOREIGNCLOUD";
    }

    /**
     * onClick: handle event like button.
     *
     * @param view : OnClick View
     */
    @HAInstrumented
    @Override
    public void onClick(View view) {
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (view.getId() == R.id.device_update_btn_check_update) {
            mPresenter.setDeviceUpdateStatus(3);
            clickCheckUpdate2();
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Re-applies padding and button width for the new configuration, then passes each of the four
     * managed dialogs to updateDialog.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        adjustLayoutForStatusBar();
        updateDialog(DialogManager2.getInstance(this).getCustomDialog());
        updateDialog(DialogManager2.getInstance(this).getAppDownloadDialog());
        updateDialog(DialogManager2.getInstance(this).getCheckSingleDialog());
        updateDialog(DialogManager2.getInstance(this).getNewVersionDialog());
    }

    /**
     * The order of steps matters. The presenter must exist before initRecyclerView, which takes
     * its list. The warning container is looked up only after initData2; until then
     * updateWarningVisibility returns early. adjustLayoutForStatusBar runs last because it needs
     * every container and the button.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.common_emui_background_color));
        Intent intent = getIntent();
        if (intent == null) {
            LogUtil4.warnWithFile(true, TAG, "Intent is null.");
            // A null intent closes the screen before any view, receiver or presenter is set up.
            finish();
            return;
        }
        mContext = this;
        initAppBar(findViewById(R.id.device_upgrade_app_bar));
        mNoUpdateTipLayout = findViewById(R.id.device_no_update_tip);
        mNoUpdateTipImage = findViewById(R.id.device_no_update_tip_iv);
        adjustNoUpdateTipImageMargin();
        mCheckUpdateButton = findViewById(R.id.device_update_btn_check_update);
        mCheckUpdateButton.setOnClickListener(this);
        mPresenter = new DeviceUpgradePresenter(this);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_DEVICE_UPGRADE_STATUS_WRAPPER");
        intentFilter.addAction("ACTION_DEVICE_UPGRADE_CALLBACK");
        BroadcastUtils2.registerLocalReceiver(this, mUpgradeStatusReceiver, intentFilter);
        EventBus4.register(mHiLinkEventListener, 1, "device_Data_Changed",
                "device_Status", "network_changed", "devices_changed");
        LogUtil4.infoWithFile(true, TAG, "onCreate mPresenter.initData");

        initRecyclerView();
        SafeIntent safeIntent = new SafeIntent(intent);
        String gatewayDeviceId = safeIntent.getStringExtra("deviceId");
        mPresenter.initData2(gatewayDeviceId);
        mWarningContainer = findViewById(R.id.device_upgrade_warning);
        updateWarningVisibility();
        adjustLayoutForStatusBar();
    }

    /**
     * Dismisses dialogs before resetting the dialog manager, and clears and resets the device-id
     * cache. The receiver is unregistered once and its field set to null, so a repeat call skips
     * it. Pending handler posts are dropped before the handler is set to null, and the mbb-click
     * flag is stored as "false".
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelToast();
        DialogManager2.getInstance(this).dismissAllDialogs();
        DeviceIdCache.getInstance().clear();
        DeviceIdCache.resetInstance();
        DialogManager2.resetInstance();
        try {
            if (mUpgradeStatusReceiver != null) {
                BroadcastUtils2.unregisterLocalReceiver(this, mUpgradeStatusReceiver);
                mUpgradeStatusReceiver = null;
            }
        } catch (IllegalArgumentException e) {
            LogUtil4.errorWithFile(true, TAG, "unregisterReceiver() fail");
        }
        mPresenter.release();
        mPresenter = null;
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
        EventBus4.unregister(mHiLinkEventListener);
        DataBaseApi.setInternalStorage("mbb_is_from_device_upgrade_click", "false");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Routes by state. State 1 goes to the presenter, 2 to the change log, 4 to progress and 5 to
     * the result handler. App states 1000, 1001, 1004 and 1007 mark "app" as upgrading. States
     * 1002, 1003 and 1006 remove it, and 1005 removes it with progress forced to 100. Any other
     * state, including -1 from a missing extra, is ignored.
     */
    public final void dispatchUpgradeState(int state, int upgradedValue, String content, int errorcodeOrProgress,
            int bootTime) {
        switch (state) {
            case 1:
                mPresenter.onDevNewVersionInfo(upgradedValue, content);
                break;
            case 2:
                LogUtil4.infoWithFile(true, TAG, "-- STATE_FETCH_CHANGE_LOG ------ ");
                DevChangeLogInfo devChangeLogInfo = FastJsonUtils2.parseObjectOfClass(content, DevChangeLogInfo.class);
                if (devChangeLogInfo != null) {
                    refreshItemFetchLog3(devChangeLogInfo.getContent(), devChangeLogInfo.getDeviceId());
                }
                break;
            case 4:
                LogUtil4.infoWithFile(true, TAG, "-- STATE_DOWNLOAD_FILE_PROGRESS ------ ");
                refreshItemDownloadProgress3(upgradedValue, content, bootTime);
                break;
            case 5:
                mPresenter.onUpgradeStateChanged(upgradedValue, content, errorcodeOrProgress);
                break;
            case 1000:
            case 1001:
            case 1004:
            case 1007:
                // addIfAbsent keeps at most one "app" entry, however many progress states arrive.
                UpgradeItemUtils.addIfAbsent(mPresenter.getUpgradingDeviceList(), "app");
                refreshAppDownloadProgress2(state, upgradedValue);
                break;
            case 1002:
            case 1003:
            case 1006:
                mPresenter.getUpgradingDeviceList().remove("app");
                refreshAppDownloadProgress2(state, upgradedValue);
                break;
            case 1005:
                mPresenter.getUpgradingDeviceList().remove("app");
                refreshAppDownloadProgress2(state, 100);
                break;
            default:
                break;
        }
    }

    /**
     * Every missing numeric extra reads as -1, so a bare intent reaches dispatchUpgradeState with
     * state -1 and is ignored there.
     */
    private void parseUpgradeStatusIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        int state = safeIntent.getIntExtra("state", -1);
        int result = safeIntent.getIntExtra("result", -1);
        String content = safeIntent.getStringExtra("content");
        int errorCode = safeIntent.getIntExtra("errorCode", -1);
        int bootTime = safeIntent.getIntExtra("bootTime", -1);
        LogUtil4.infoWithFile(true, TAG, "checkUpdateDeviceStatus: state = ", state,
                ", result = ", result, ", errorCode = ", errorCode, ", bootTime = ", bootTime);
        dispatchUpgradeState(state, result, content, errorCode, bootTime);
    }

    /**
     * With a downloaded package, install is tried. If the install call returns false, the package
     * file is deleted, a download dialog is shown and the app row at index 0 is reset to
     * new-version-not-upgrading. Without a package, a network is needed: a download already in
     * progress is resumed from mInfo's URL, and otherwise a new app upgrade is started.
     */
    public final void handleAppUpgradeClick(DeviceUpgradeItem deviceItem) {
        if (deviceItem == null || !TextUtils.equals(deviceItem.getDeviceType(), "APP")) {
            return;
        }
        if (mIsApkDownloaded) {
            if (!AppUpgradeManager.installAppIfSecure(this)) {
                String saveApkPath = AppUpgradeManager.getPluginsDownloadPath();
                String apkName = "SmartHome.apk";
                AppUpgradeManager.getDownloadClient().deleteFile(saveApkPath, apkName);
                DialogManager2.getInstance(this).showAppDownloadDialog(new DialogInterface.OnClickListener() {
                    @HAInstrumented
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // "app" is added to the upgrading list only when the request reports it
                        // started, so a refused request leaves the banner and one-key check
                        // unblocked.
                        if (AutoUpgradeRequest.startAppUpgrade(mInfo)) {
                            mPresenter.getUpgradingDeviceList().add("app");
                        }
                        DialogManager2.getInstance(DeviceUpgradeActivity.this).dismissAllDialogs();
                        ViewClickInstrumentation.clickOnDialog(dialog, which);
                    }
                });
                DeviceUpgradeItem appItem = mPresenter.getAppItem();
                if (appItem == null) {
                    return;
                }
                appItem.setIsUpgrading(false);
                appItem.setHasNewVersion(true);
                appItem.setUpgradeProgress(0);
                appItem.setState(0);
                // The app row is kept at index 0 of the shown list; refreshAppDownloadProgress2
                // relies on the same slot.
                mPresenter.getOnlineAndNewDataList().set(0, appItem);
                mAdapter.setUpgradeItemList(mPresenter.getOnlineAndNewDataList());
                mAdapter.notifyDataSetChanged();
                mIsApkDownloaded = false;
                mPresenter.setAppItem(appItem);
            }
            return;
        }
        boolean connected = WifiUtils2.isNetworkConnected(mContext);
        if (!connected) {
            ToastUtil.showShortToast(mContext, getString(R.string.feedback_no_network_connection_prompt));
            return;
        }
        if (mPresenter.getUpgradingDeviceList().contains("app")) {
            if (mInfo != null) {
                AppUpgradeManager.resumeDownload(mInfo.getDownurl_());
            }
        } else {
            AutoUpgradeRequest.startAppUpgrade(mInfo);
        }
    }

    /**
     * Every status path, broadcast, event or internal call, is serialized on the static LOCK.
     */
    public final void dispatchUpgradeStatus(Intent intent) {
        synchronized (LOCK) {
            parseUpgradeStatusIntent(intent);
        }
    }

    /**
     * Marks the router and mbb checks as done along with the device check, then posts sorting, the
     * list refresh and the end-of-check teardown to the main thread in that order.
     */
    public void onAllDevicesNewVersionLoaded() {
        if (mPresenter == null) {
            LogUtil4.warnWithFile(true, TAG, "onDevicesNewVersionLoadedUi mPresenter is null");
            return;
        }
        mPresenter.setDeviceUpdateStatus(3);
        mPresenter.setIsCheckRouterVersionDone(true);
        mPresenter.setIsCheckMbbRouterVersionDone(true);
        LogUtil4.infoWithFile(true, TAG, "onDevicesNewVersionLoadedUi");
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mPresenter.sortDataItems2();
                refreshRecyclerView2();
                releaseTimeoutUi();
            }
        });
    }

    /**
     * Posts dialog dismissal, sorting and the list refresh to the main thread.
     */
    public void refreshUpgradeUiPost() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                DialogManager2.getInstance(DeviceUpgradeActivity.this).dismissAllDialogs();
                mPresenter.sortDataItems2();
                refreshRecyclerView2();
            }
        });
    }

    /**
     * Updates the presenter's app item and writes it into slot 0 of both the data list and the
     * shown list. State 1003 keeps the earlier progress. The lists and mIsApkDownloaded change
     * only when both lists are non-empty, but the presenter's app item is stored in every case.
     */
    public final void refreshAppDownloadProgress2(int state, int value) {
        LogUtil4.infoWithFile(true, TAG, "refreshAppDownloadProgress() progress = ", value,
                "--state--", state);
        if (mAdapter == null) {
            return;
        }
        DeviceUpgradeItem deviceUpgradeItem = mPresenter.getAppItem();
        if (deviceUpgradeItem == null) {
            return;
        }
        deviceUpgradeItem.setIsUpgrading(true);
        deviceUpgradeItem.setHasNewVersion(true);
        deviceUpgradeItem.setState(state);
        if (state != 1003) {
            deviceUpgradeItem.setUpgradeProgress(value);
        }
        List<DeviceUpgradeItem> dataList = mPresenter.getDataList();
        List<DeviceUpgradeItem> onlineList = mPresenter.getOnlineAndNewDataList();
        if (!dataList.isEmpty() && !onlineList.isEmpty()) {
            dataList.set(0, deviceUpgradeItem);
            if (state == 1005) {
                mIsApkDownloaded = true;
            }
            onlineList.set(0, deviceUpgradeItem);

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mAdapter.setUpgradeItemList(mPresenter.getOnlineAndNewDataList());
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
        mPresenter.setAppItem(deviceUpgradeItem);
    }

    /**
     * The method is called when the device is refreshed and the progress is downloaded
     *
     * @param upgradedProgress upgradedProgress
     * @param devId            devId
     * @param bootTime         bootTime
     */
    public void refreshItemDownloadProgress3(int upgradedProgress, String devId, int bootTime) {
        LogUtil4.infoWithFile(true, TAG, "refreshItemDownloadProgress() progress = ", upgradedProgress,
                ", bootTime = ", bootTime);
        if (mAdapter == null || mPresenter == null || TextUtils.isEmpty(devId)) {
            return;
        }
        DeviceUpgradeItem deviceItem = null;
        int index = -1;
        String deviceId = null;
        int progress = -1;
        List<DeviceUpgradeItem> onlineList = mPresenter.getOnlineAndNewDataList();
        addItemToOnlineList(onlineList, upgradedProgress, devId);
        if (!onlineList.isEmpty()) {
            for (DeviceUpgradeItem item : onlineList) {
                if (item == null) {
                    continue;
                }
                deviceId = item.getDeviceId();
                if (StringUtils5.isEmpty(deviceId)) {
                    continue;
                }
                if (deviceId.equals(devId)) {
                    deviceItem = item;
                    index = onlineList.indexOf(item);
                    // The old progress is read before updateItemProgress changes it; the redraw
                    // check below compares against it.
                    progress = item.getUpgradeProgress();
                    updateItemProgress(item, upgradedProgress, bootTime);
                    break;
                }
            }
        }
        if (index == -1) {
            LogUtil4.infoWithFile(true, TAG, "refreshItemDownloadProgress() -- return without the deviceId");
            return;
        }
        UpgradeItemUtils.addIfAbsent(mPresenter.getUpgradingDeviceList(), devId);
        mPresenter.startUpgradeTimeout(bootTime, deviceItem);
        LogUtil4.infoWithFile(true, TAG, "refreshItemDownloadProgress() -- progress = ", progress);
        if (progress > upgradedProgress && upgradedProgress != 0) {
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mAdapter.setUpgradeItemList(mPresenter.getOnlineAndNewDataList());
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Only for valid percentages: the device's row from the full data list is appended to the
     * shown list when no row with that id is already there, so repeated progress events never add
     * duplicates.
     */
    public final void addItemToOnlineList(List<DeviceUpgradeItem> list, int progress, String deviceId) {
        if (!UpgradeItemUtils.isPercentValid(progress)) {
            return;
        }
        List<DeviceUpgradeItem> upgradeList = mPresenter.getDataList();
        for (DeviceUpgradeItem deviceItem : upgradeList) {
            if (deviceItem == null) {
                continue;
            }
            String id = deviceItem.getDeviceId();
            if (id == null) {
                continue;
            }
            if (TextUtils.equals(id, deviceId)) {
                for (DeviceUpgradeItem item : list) {
                    if (item == null) {
                        continue;
                    }
                    if (TextUtils.equals(item.getDeviceId(), deviceItem.getDeviceId())) {
                        return;
                    }
                }
                list.add(deviceItem);
                break;
            }
        }
    }

    /**
     * Marks the row as upgrading with a new version and clears the error code to -1. A valid
     * progress is stored only if it is 0 or not lower than the current one, so progress moves
     * upward except for an explicit reset.
     */
    public final void updateItemProgress(DeviceUpgradeItem item, int progress, int bootTime) {
        item.setIsUpgrading(true);
        item.setHasNewVersion(true);
        item.setErrorCode(-1);
        if (bootTime > 0) {
            item.setBootTime(bootTime);
        }
        if (UpgradeItemUtils.isPercentValid(progress)) {
            if (progress == 0 || progress >= item.getUpgradeProgress()) {
                item.setUpgradeProgress(progress);
            } else {
                //filter out a progress lower than the current one
                LogUtil4.infoWithFile(true, TAG, "refreshItemDownloadProgress, filter upProgress: ",
                        progress);
            }
        }
    }

    /**
     * handle upgrade result
     *
     * @param upgradeResult upgrade result info
     * @param content       upgrade content info
     * @param errorCode     upgrade errorCode info
     */
    public void refreshItemDownloaded3(int upgradeResult, String content, int errorCode) {
        if (mAdapter == null) {
            return;
        }
        String deviceName = null;
        int index = -1;
        String deviceId = null;
        DeviceUpgradeItem deviceItem = null;
        List<DeviceUpgradeItem> onlineList = mPresenter.getOnlineAndNewDataList();
        if (!onlineList.isEmpty()) {
            long biTime = System.currentTimeMillis() - mPresenter.getBiStartTime();
            for (DeviceUpgradeItem item : onlineList) {
                if (item == null) {
                    continue;
                }
                deviceId = item.getDeviceId();
                if (!UpgradeItemUtils.isMatchDevice(item, content)) {
                    continue;
                }
                if (item.isUpgrading()) {
                    index = onlineList.indexOf(item);
                    boolean upgradeSuccess = upgradeResult == 6;
                    // Reported before the version fields change, so the record carries the version
                    // held before the upgrade and the target version.
                    reportUpgradeResult(upgradeSuccess, item, upgradeResult, errorCode, biTime);
                    // On success the target version becomes the raw version and the target is
                    // cleared: raw "1.0" with target "2.0" becomes raw "2.0", target "". A failure
                    // keeps both, and the row still shows a new version.
                    item.setRawVersionName(upgradeSuccess ? item.getVersionName() : item.getRawVersionName());
                    item.setVersionName(upgradeSuccess ? "" : item.getVersionName());
                    item.setIsUpgrading(false);
                    item.setHasNewVersion(!upgradeSuccess);
                    item.setErrorCode(errorCode);
                    // The progress field takes the error code, so the row's progress reflects the
                    // result rather than a percentage.
                    item.setUpgradeProgress(errorCode);
                    deviceName = item.getDeviceName();
                    deviceItem = item;
                    removeItemWithoutNewVersion(deviceItem, onlineList);
                } else {
                    LogUtil4.warnWithFile(true, TAG, "refreshItemDownloaded() get the model isUpgrading "
                            + "already false");
                    index = -1;
                }
                break;
            }
        }
        LogUtil4.infoWithFile(true, TAG, "index = ", index, ", errorCode = ", errorCode);
        if (index != -1) {
            String finalDeviceName = deviceName;
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    handleUpgradeFinished(upgradeResult, errorCode, finalDeviceName);
                }
            });
        }
        mPresenter.removeHandlerMessageWithObj(6, deviceId);
        removeFailedItem(index, upgradeResult, errorCode, content);
    }

    /**
     * A row with no new version left leaves the shown list, and its copy in the full data list
     * gets progress -1; rows that still have a new version stay.
     */
    public final void removeItemWithoutNewVersion(DeviceUpgradeItem targetItem,
            List<DeviceUpgradeItem> onlineList) {
        if (!targetItem.isHasNewVersion()) {
            List<DeviceUpgradeItem> dataList = mPresenter.getDataList();
            for (DeviceUpgradeItem item : dataList) {
                if (item == null) {
                    continue;
                }
                String id = item.getDeviceId();
                if (TextUtils.equals(id, targetItem.getDeviceId())) {
                    item.setUpgradeProgress(-1);
                    break;
                }
            }
            onlineList.remove(targetItem);
        }
    }

    /**
     * Acts only when no upgrading row matched (index -1), the result is 5 and the error code is 2.
     * It then removes the last shown row whose id equals content and refreshes. With an empty list
     * it only refreshes.
     */
    public final void removeFailedItem(int index, int upgradeResult, int errorCode, String content) {
        if (index != -1 || upgradeResult != 5 || errorCode != 2) {
            return;
        }
        List<DeviceUpgradeItem> onlineList = mPresenter.getOnlineAndNewDataList();
        if (CommonUtils2.isEmpty(onlineList)) {
            refreshRecyclerView2();
            return;
        }
        DeviceUpgradeItem removeItem = null;
        for (DeviceUpgradeItem item : onlineList) {
            if (item == null) {
                continue;
            }
            String id = item.getDeviceId();
            if (TextUtils.equals(content, id)) {
                removeItem = item;
            }
        }
        if (removeItem != null) {
            onlineList.remove(removeItem);
        }
        refreshRecyclerView2();
    }

    /**
     * Always sends the upgrade-result record, with 0 for success and 1 for failure, plus the error
     * code and both versions. In the oversea version it stops there; otherwise result 6 also sends
     * a SUCCESS record with an empty serial number.
     */
    public final void reportUpgradeResult(boolean upgradeSuccess, DeviceUpgradeItem item, int upgradeResult,
            int errorCode, long biTimeDuration) {
        ForwardingRecord record = new ForwardingRecord();
        record.setIsSaveLog(true);
        record.setUuid("");
        record.setDeviceTypeId(item.getProductId());
        record.setDeviceId(item.getDeviceId());
        record.setUpdateResult(!upgradeSuccess ? 1 : 0);
        record.setFailedReason(errorCode);
        record.setCurrentDeviceFirmwareVersion(item.getRawVersionName());
        record.setTargetDeviceFirmwareVersion(item.getVersionName());
        EventReporter.reportDeviceUpgradeResult(record);
        if (CustCommUtil.isOverseaVersion()) {
            return;
        }
        if (upgradeResult == 6) {
            UpgradeItemUtils.reportUpgradeRecord(this, item, "SUCCESS", biTimeDuration, "");
        }
    }

    /**
     * refreshItemFetchLog
     *
     * @param changeLogText Log
     * @param devId         DeId
     */
    public final void refreshItemFetchLog3(String changeLogText, String devId) {
        if (DialogManager2.getInstance(this).isNewVersionDialogShowing()) {
            LogUtil4.info(TAG, "refreshItemFetchLog() ------ return with mNewVersionDialog != null");
            return;
        }
        if (mAdapter == null) {
            return;
        }
        int index = -1;
        String deviceId = null;
        DeviceUpgradeItem deviceItem = null;
        List<DeviceUpgradeItem> dataList = mPresenter.getOnlineAndNewDataList();
        if (!dataList.isEmpty()) {
            for (DeviceUpgradeItem item : dataList) {
                if (item == null) {
                    continue;
                }

                deviceId = item.getDeviceId();
                if (StringUtils5.isEmpty(deviceId)) {
                    continue;
                }
                if (deviceId.equals(devId)) {
                    index = dataList.indexOf(item);
                    deviceItem = item;
                    deviceItem.setChangeLogText(changeLogText);
                    break;
                }
            }
        }
        if (index == -1) {
            LogUtil4.infoWithFile(true, TAG, "refreshItemFetchLog() -- return without the deviceId");
            return;
        }
        int position = index;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mAdapter.setUpgradeItemList(mPresenter.getOnlineAndNewDataList());
                mAdapter.notifyItemChanged(position);
            }
        });
    }

    /**
     * update device no update & has update
     *
     * @param isNeedUpdate is no update device
     */
    public void showNoUpdateDevice(boolean isNeedUpdate) {
        LogUtil4.infoWithFile(true, TAG, "showNoUpdateDevice isNeedUpdate ", isNeedUpdate);
        if (mNoUpdateTipLayout == null) {
            return;
        }
        if (isNeedUpdate) {
            mNoUpdateTipLayout.setVisibility(View.GONE);
        } else {
            mNoUpdateTipLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The check is over when every device counted for checking has an entry in the version map,
     * for example 3 of 3. It then runs the same teardown as releaseTimeoutUi, under the same LOCK.
     */
    public final void checkAllDevicesChecked() {
        synchronized (LOCK) {
            LogUtil4.infoWithFile(true, TAG, "try mToCheckDeviceCount = ", mPresenter.getToCheckDeviceCount(),
                    ", size = ", mPresenter.getVersionMap().size(), ", mIsOneKeyCheck = ", mIsOneKeyCheck);
            if (mPresenter.getToCheckDeviceCount() == mPresenter.getVersionMap().size()) {
                mPresenter.setDeviceUpdateStatus(3);
                DialogManager2.getInstance(this).dismissAllDialogs();
                if (mIsOneKeyCheck) {
                    mIsOneKeyCheck = false;
                    setCheckButtonEnabled(false);
                }
                mPresenter.setDeviceUpdateStatus(0);
            }
        }
    }

    /**
     * Replaces the data list with one that has hidden devices removed, then builds the
     * online-and-new subset and its gateway group. The shown list is cleared and refilled in
     * place, so the adapter's reference stays valid; if the subset is empty, the empty tip
     * appears.
     */
    public void refreshRecyclerViewWithMore() {
        if (mPresenter == null || mPresenter.getDataList() == null || mPresenter.getDataList().isEmpty()) {
            LogUtil4.errorWithFile(true, TAG, "refreshRecyclerViewWithMore DataList is null or empty.");
            return;
        }
        mPresenter.setDataList(DeviceUpgradeManager.filterHiddenDevices(mPresenter.getDataList()));
        List<DeviceUpgradeItem> onlineDataList = DeviceUpgradeManager.filterOnlineAndNewVersionDevices(mPresenter.getDataList());
        List<DeviceUpgradeItem> gatewayAndChildDeviceList = DeviceUpgradeManager.filterGatewayDevice(onlineDataList);
        mPresenter.setGatewayAndChildDataList(gatewayAndChildDeviceList);
        List<DeviceUpgradeItem> onlineAndNewDataList = mPresenter.getOnlineAndNewDataList();
        if (!onlineDataList.isEmpty()) {
            onlineAndNewDataList.clear();
            onlineAndNewDataList.addAll(onlineDataList);
            if (mAdapter != null) {
                mAdapter.setUpgradeItemList(onlineAndNewDataList);
                mAdapter.notifyDataSetChanged();
            }
            showNoUpdateDevice(true);
        } else {
            onlineAndNewDataList.clear();
            showNoUpdateDevice(false);
        }
    }

    /**
     * The empty-tip visibility changes at once, while the adapter rebind is posted to the main
     * thread.
     */
    public void refreshRecyclerView2() {
        LogUtil4.infoWithFile(true, TAG, "refreshRecyclerView() mOnlineAndNewDataList: ",
                mPresenter.getOnlineAndNewDataList().size());
        if (mAdapter == null || mPresenter.getOnlineAndNewDataList().isEmpty()) {
            showNoUpdateDevice(false);
        } else {
            showNoUpdateDevice(true);
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mAdapter.setUpgradeItemList(mPresenter.getOnlineAndNewDataList());
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Unlike onAllDevicesNewVersionLoaded, it leaves the router and mbb done flags alone and only
     * sets the status before posting the UI work.
     */
    public void onDevicesNewVersionLoaded() {
        if (mPresenter == null) {
            LogUtil4.warnWithFile(true, TAG, "onDevicesNewVersionLoadedUi mPresenter is null");
            return;
        }
        mPresenter.setDeviceUpdateStatus(3);
        LogUtil4.infoWithFile(true, TAG, "onDevicesNewVersionLoadedUi");
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                onDevicesNewVersionLoadedUiPost();
            }
        });
    }

    /**
     * Sorts first. A pending controlled device is looked up again by id in the sorted list and
     * upgraded; if it is missing, nothing starts. The field is cleared either way, and without a
     * pending device the list is just refreshed. The check-complete test runs after both branches.
     */
    public final void onDevicesNewVersionLoadedUiPost() {
        mPresenter.sortDataItems2();
        if (mGatewayItem != null) {
            for (DeviceUpgradeItem item : mPresenter.getOnlineAndNewDataList()) {
                if (item == null) {
                    LogUtil4.warnWithFile(true, TAG, "onDevicesNewVersionLoadedUiPost item is null");
                    continue;
                }
                if (TextUtils.equals(mGatewayItem.getDeviceId(), item.getDeviceId())) {
                    LogUtil4.infoWithFile(true, TAG, "onDevicesNewVersionLoadedUiPost startToDownloadVersion");
                    startUpgrade(item);
                    break;
                }
            }
            mGatewayItem = null;
        } else {
            refreshRecyclerView2();
        }
        checkAllDevicesChecked();
    }

    /**
     * The banner shows when any device other than the app is upgrading: an empty list or ["app"]
     * hides it, while ["dev1"] or ["app", "dev1"] shows it.
     */
    public void updateWarningVisibility() {
        if (mPresenter == null || mWarningContainer == null) {
            return;
        }
        List<String> upgradingDeviceList = mPresenter.getUpgradingDeviceList();
        boolean showNoticeTip = false;
        if (upgradingDeviceList.isEmpty()) {
            showNoticeTip = false;
        } else if (upgradingDeviceList.size() == 1 && upgradingDeviceList.contains("app")) {
            showNoticeTip = false;
        } else {
            showNoticeTip = true;
        }
        if (showNoticeTip) {
            mWarningContainer.setVisibility(View.VISIBLE);
        } else {
            mWarningContainer.setVisibility(View.GONE);
        }
    }

    /**
     * The result code returned to the caller is derived from the shown list before the screen
     * closes.
     */
    @Override
    public void onBackPressed() {
        setResult(UpgradeItemUtils.getResultCode(mPresenter.getOnlineAndNewDataList()));
        super.onBackPressed();
    }

    public boolean isOneKeyCheck() {
        return mIsOneKeyCheck;
    }

    public void setIsOneKeyCheck(boolean isOneKeyCheck) {
        this.mIsOneKeyCheck = isOneKeyCheck;
    }

    public ApkUpgradeInfo getInfo() {
        return mInfo;
    }

    public void setInfo(ApkUpgradeInfo info) {
        this.mInfo = info;
    }

    /**
     * Lets the app upgrade flow mark the package as downloaded or not, which decides whether the
     * next click on the app row installs or downloads.
     */
    public void setIsApkDownloaded(boolean isApkDownloaded) {
        this.mIsApkDownloaded = isApkDownloaded;
    }

    public DeviceUpgradeItem getGatewayItem() {
        return mGatewayItem;
    }

    /**
     * Setting this makes the next onDevicesNewVersionLoadedUiPost start that device's upgrade
     * instead of only refreshing the list.
     */
    public void setGatewayItem(DeviceUpgradeItem gatewayItem) {
        this.mGatewayItem = gatewayItem;
    }
}
