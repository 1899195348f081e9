/*
 * Lists storage devices passed in the "storageDeviceList" extra and opens the chosen device's
 * storage plugin. A row tap either starts the installed plugin directly, with the file list parsed
 * from the "storageDataInfo" JSON, or routes through MainActivity to launch the storage plugin for
 * that device. In "app_backup_type" mode, a row is marked checked when its short device id matches
 * the clone id read from system settings. A highlighted footer text opens an in-app search. A new
 * intent re-parses the extras and rebuilds the rows.
 */
package com.huawei.smarthome.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import cafebabe.ActivityStackManager;
import cafebabe.AiLifeDeviceHelper;
import cafebabe.DeviceImageHelper;
import cafebabe.DeviceListAdapter2;
import cafebabe.FastJsonUtils2;
import cafebabe.FileInfo;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.NormalListItem;
import cafebabe.PluginActionUtils;
import cafebabe.RePluginDelegate;
import cafebabe.StringUtils5;

import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.db.utils.DeviceUriCommUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.device.PushPluginEntity;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.uikit.hwscrollbarview.widget.HwScrollbarHelper;
import com.huawei.uikit.phone.hwscrollbarview.widget.HwScrollbarView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择存储设备界面逻辑处理类
 *
 */
public class StorageDeviceSelectActivity extends BaseActivity {
    public static final String TAG = "StorageDeviceSelectActivity";
    public Context context;
    public ListView deviceListView;
    public HwAppBar appBar;
    public TextView needMoreStorageText;
    /**
     * Row click positions are used as indices into this list.
     */
    public List<AiLifeDeviceEntity> newAddDevices;
    /**
     * Backing list owned by adapter; every change must be followed by notifyDataSetChanged.
     */
    public List<NormalListItem> deviceInfoList;
    public DeviceListAdapter2 adapter;
    public DeviceListAdapter2.StorageDeviceClickListener deviceSelectListener;
    /**
     * Parsed into FileInfo objects only when the tapped device's plugin is already installed.
     */
    public String storageDataInfo;
    public String enterType;
    /**
     * Set only in app-backup mode and compared with each device's short id to decide the checked
     * state.
     */
    public String cloneAppId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_storage_device_select);
        // parseIntent comes first because initView builds deviceInfoList and adapter, and
        // addNewDevices then needs both.
        context = this;
        parseIntent();
        initView();
        addNewDevices();
    }

    /**
     * Null entries are skipped. Passing -1 to updateDeviceInfoList appends each row in list order.
     */
    private void addNewDevices() {
        if (newAddDevices != null) {
            for (AiLifeDeviceEntity deviceEntity : newAddDevices) {
                if (deviceEntity == null) {
                    continue;
                }
                NormalListItem deviceItem = buildDeviceItem(deviceEntity, deviceInfoList);
                if (deviceItem == null) {
                    continue;
                }
                updateDeviceInfoList(-1, deviceItem);
            }
        }
    }

    private void parseIntent() {
        Intent intent = getIntent();
        SafeIntent safeIntent = new SafeIntent(intent);
        Serializable object = safeIntent.getSerializableExtra("storageDeviceList");
        // The list is taken unchecked, so its elements are trusted to be device entities.
        if (object instanceof List<?>) {
            newAddDevices = (List<AiLifeDeviceEntity>) object;
        }
        storageDataInfo = safeIntent.getStringExtra("storageDataInfo");
        enterType = safeIntent.getStringExtra("enter_type");
        LogUtil4.info(true, TAG, "mStorageEnterType = ", enterType);
        // Must follow the enterType read, since loadCloneAppId depends on it.
        loadCloneAppId();
    }

    /**
     * enterId is a format string that receives the vMall text. The span colours the vMall text in
     * the accent colour, starting at the offset StringUtils5.indexOfOrZero returns and running
     * vMall.length() characters.
     */
    private void setNeedMoreStorageText(@StringRes int enterId, @StringRes int vMallId) {
        String vMall = getString(vMallId);
        String enterString = getString(enterId, vMall);
        SpannableString needMoreString = new SpannableString(enterString);
        int textColor = ContextCompat.getColor(this, R.color.emui_accent);
        ForegroundColorSpan vMallFontSpan = new ForegroundColorSpan(textColor);
        int firstPosition = StringUtils5.indexOfOrZero(needMoreString.toString(), vMall);
        needMoreString.setSpan(vMallFontSpan, firstPosition, firstPosition + vMall.length(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        needMoreStorageText.setText(needMoreString);
    }

    private void deviceClickProcess(int position) {
        LogUtil4.info(true, TAG, "deviceClickProcess position ", position,
            ", mNewAddDeviceInfos ", newAddDevices.size());
        // An out-of-range position is ignored rather than throwing.
        if (position < 0 || position >= newAddDevices.size()) {
            return;
        }
        AiLifeDeviceEntity deviceEntity = newAddDevices.get(position);
        if (deviceEntity == null) {
            LogUtil4.warn(true, TAG, "deviceClickProcess deviceEntity is null");
            return;
        }
        PluginInfoTable pluginInfoTable = PluginUtil.getInstalledPluginInfo(deviceEntity.getProdId());
        // When no plugin is installed for the product id, the activity hands off to MainActivity
        // to launch it.
        if (pluginInfoTable == null) {
            launchPluginActivity(deviceEntity);
        } else {
            List<FileInfo> fileInfos = FastJsonUtils2.parseList(storageDataInfo, FileInfo.class);
            Intent intent = PluginActionUtils.buildEnterIntent(pluginInfoTable.getPackageName(), fileInfos,
                deviceEntity, enterType);
            RePluginDelegate.startPluginActivity(context, intent);
        }
    }

    private void initAppBarTitleView() {
        appBar = findViewById(R.id.storage_device_select_title);
        appBar.setTitle(R.string.printer_select);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        needMoreStorageText = findViewById(R.id.need_more_storage_device);
        setNeedMoreStorageText(R.string.add_device_more_storage_device, R.string.add_device_move_to_vmall);
        // Opens a search activity in this app's package by class name, with a keyword. A missing
        // activity is logged instead of crashing.
        needMoreStorageText.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClassName(context.getPackageName(),
                    "com.huawei.zhixuan.sapplibrary.ui.activity.SearchActivity");
                intent.putExtra("keyWord", getString(R.string.home_storage_new));
                try {
                    ActivityInstrumentation.instrumentStartActivity(intent);
                    context.startActivity(intent);
                } catch (ActivityNotFoundException exception) {
                    LogUtil4.error(true, TAG, "clickLinkSpan ActivityNotFoundException");
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    private void initView() {
        initAppBarTitleView();
        initListView();
    }

    private void updateDeviceInfoList(int index, NormalListItem item) {
        // -1 means append; any other value inserts at that index and shifts later rows.
        if (index == -1) {
            deviceInfoList.add(item);
        } else {
            deviceInfoList.add(index, item);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns null only for null arguments. View type is 10 when the status is empty or "offline",
     * compared case-insensitively so "OFFLINE" also gives 10, and 9 otherwise.
     */
    public final NormalListItem buildDeviceItem(AiLifeDeviceEntity deviceEntity,
        List<NormalListItem> normalListItems) {
        if (deviceEntity == null || normalListItems == null) {
            LogUtil4.warn(true, TAG, "getNormalListItem deviceEntity or resultListItems is null");
            return null;
        }
        NormalListItem normalListItem = new NormalListItem();
        String deviceStatus = deviceEntity.getStatus();
        if (TextUtils.isEmpty(deviceStatus) || "offline".equalsIgnoreCase(deviceStatus)) {
            normalListItem.setViewType(10);
        } else {
            normalListItem.setViewType(9);
        }

        normalListItem.setPrinterName(deviceEntity.getDeviceName());
        // 设置设备图标
        String prodId = deviceEntity.getProdId();
        String subProductId = DeviceUriCommUtils.getSubProductId(prodId, deviceEntity.getDeviceId());
        String productImageUrl = DeviceImageHelper.getDeviceIconUrlByRegion(prodId, subProductId,
            "iconB.png");
        normalListItem.setResourceIdLeft(productImageUrl);
        // The stored "last_id" value and the device's own home id together select the home record.
        String homeId = DataBaseApi.getInternalStorage("last_id");
        HomeInfoTable homeInfoTable = HomeDataBaseApi.getHomeInfo(homeId, deviceEntity.getHomeId());
        if (homeInfoTable == null) {
            LogUtil4.warn(true, TAG, "homeInfoTable == null");
            // A missing home yields a blank item instead of null, so addNewDevices still adds a
            // row for it.
            return new NormalListItem();
        }
        if (homeInfoTable.getName() != null) {
            normalListItem.setHomeName(homeInfoTable.getName());
        }
        if (deviceEntity.getRoomName() != null) {
            normalListItem.setRoomName(deviceEntity.getRoomName());
        }
        // 设置勾选状态
        if (isAppBackupType()) {
            normalListItem.setIsChecked(
                TextUtils.equals(cloneAppId, PluginActionUtils.getShortDeviceId(deviceEntity.getDeviceId(), 8)));
        }
        normalListItem.setStatus(AiLifeDeviceHelper.getDeviceIconUrl(deviceEntity));
        return normalListItem;
    }

    /**
     * Creates deviceInfoList and adapter, which addNewDevices and onNewIntent rely on. Tapped
     * positions are forwarded to deviceClickProcess.
     */
    public final void initListView() {
        deviceListView = findViewById(R.id.storage_device_list_view);
        HwScrollbarView scrollbar = findViewById(R.id.scrollbar);
        HwScrollbarHelper.bindListView(deviceListView, scrollbar);
        LayoutSizeUtil.setMarginsAlt(deviceListView, 12, 2);
        deviceInfoList = new ArrayList<>();
        adapter = new DeviceListAdapter2(this, deviceInfoList);
        deviceSelectListener = new DeviceListAdapter2.StorageDeviceClickListener() {
            @Override
            public void onStorageDeviceClick(int position) {
                deviceClickProcess(position);
            }
        };
        adapter.setStorageDeviceViewClickListener(deviceSelectListener);
        deviceListView.setAdapter(adapter);
    }

    public final boolean isAppBackupType() {
        // Constant-first equals, so a null enterType simply gives false.
        return "app_backup_type".equals(enterType);
    }

    /**
     * Outside backup mode cloneAppId is left unchanged, which after onNewIntent may be the value
     * from an earlier intent.
     */
    public final void loadCloneAppId() {
        if (!isAppBackupType()) {
            return;
        }
        cloneAppId = PluginActionUtils.getDeviceIdByConfig(
            Settings.System.getString(getContentResolver(), "hdc_app_clone"));
    }

    /**
     * 启动存储插件
     *
     * @param deviceEntity 设备数据实体
     */
    public final void launchPluginActivity(AiLifeDeviceEntity deviceEntity) {
        // Starts MainActivity with the device entity and an encrypted device id plus the storage
        // launcher activity name. The flags reuse an existing MainActivity instance and clear
        // activities above it.
        Intent intent = new Intent(StorageDeviceSelectActivity.this, MainActivity.class);
        intent.putExtra("isFromPushEntity", deviceEntity);
        PushPluginEntity pushPluginEntity = new PushPluginEntity();
        pushPluginEntity.setDeviceId(AesCryptUtils.aesEncrypt(deviceEntity.getDeviceId()));
        pushPluginEntity.setPluginActivity("com.huawei.home.storage.launcher.LauncherActivity");
        intent.putExtra("pushPluginEntity", pushPluginEntity);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
            | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
        // The transition animation is skipped when MainActivity is already on top. This activity
        // then finishes, so back does not return to the list.
        if (ActivityStackManager.getInstance().isMainActivityOnTop()) {
            overridePendingTransition(0, 0);
        }
        finish();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent replaces the old one so parseIntent reads the latest extras; rows already
        // shown are rebuilt from the parsed device list.
        this.setIntent(intent);
        parseIntent();
        deviceInfoList.clear();
        // Notifies right after clearing, so the adapter reflects the empty list even when no
        // device is re-added.
        adapter.notifyDataSetChanged();
        addNewDevices();
        LogUtil4.info(true, TAG, "onNewIntent");
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil4.info(true, TAG, "onResume");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the list margins, since the available size can change with the configuration.
        LayoutSizeUtil.setMarginsAlt(deviceListView, 12, 2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil4.info(true, TAG, "onDestroy");
    }
}
