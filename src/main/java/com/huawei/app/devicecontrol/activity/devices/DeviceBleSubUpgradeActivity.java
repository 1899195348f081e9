/*
 * Shows a BLE sub-device's current firmware version, asks for an update check as soon as the page
 * opens, and shows any newer version found so the user can open its detail page. onCreate reads
 * the device entity from the "otherDevice" extra, builds the views, registers mEventListener on
 * the EventBus for four actions and then calls checkVersion. checkVersion puts the page into a
 * checking state and hands a one-item DeviceUpgradeItem list to BleHotaManager. The answer arrives
 * later as a "device_Data_Changed" event: handleDeviceChangedEvent reads version and introduction
 * from the first subDev entry, and showNewVersion ends the checking state. The page closes on the
 * two OTA end actions, and the listener is removed in onDestroy.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cafebabe.AppGlobals;
import cafebabe.BleHotaManager;
import cafebabe.DeviceRepository;
import cafebabe.EventBus;
import cafebabe.FastJsonUtils;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil;
import cafebabe.SecurityUtils;
import cafebabe.TypeConverter;
import cafebabe.WifiUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.device.BleSubDeviceInfo;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceUpgradeItem;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.hwprogressindicator.widget.HwProgressIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 升级检查界面(升级检查界面)
 *
 */
public class DeviceBleSubUpgradeActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "DeviceBleSubUpgradeActivity";

    /**
     * Set only in onCreate from the "otherDevice" extra; onCreate finishes before initView when
     * the entity or its device info is missing, so later methods use both without null checks.
     */
    public AiLifeDeviceEntity mDeviceEntity;
    public HwAppBar mAppBar;
    public ImageView mDeviceImage;
    public HwButton mCheckButton;
    public HwProgressIndicator mProgressBar;
    public RelativeLayout mNewVersionLayout;
    public TextView mCurrentVersionText;
    public TextView mNewVersionText;
    public TextView mStatusText;
    public ImageView mNewVersionRedTip;

    /**
     * mCurrentVersion is built in initView, and the mNew* fields are filled by showNewVersion;
     * jumpToVersionDetail passes one set or the other depending on isNewVersion.
     */
    public String mCurrentVersion;
    public String mCurrentIntroduction;
    public String mCurrentFileSize;
    public String mNewVersion;
    public String mNewIntroduction;
    public String mNewFileSize;

    public Context mContext;

    /**
     * Registered in onCreate for four actions and removed in onDestroy; it drops null events and
     * hands the rest to handleEvent.
     */
    public EventBus.Listener mEventListener = new EventBus.Listener() {
        @Override
        public void onEvent(EventBus.Event event) {
            if (event == null) {
                return;
            }
            DeviceBleSubUpgradeActivity.this.handleEvent(event);
        }
    };

    /**
     * Called from onDestroy to cancel any toast still on screen, such as the no-network prompt
     * from checkNetworkState.
     */
    public final void clearToast() {
        ToastUtil.cancelToast();
    }

    private void initView() {
        setContentView(R.layout.activity_device_ble_upgrade);
        this.mAppBar = (HwAppBar) findViewById(R.id.device_ble_upgrade_app_bar);
        this.mAppBar.setTitle(R.string.device_ble_upgrade_title);

        this.mCheckButton = (HwButton) findViewById(R.id.device_ble_upgrade_check_button);

        this.mDeviceImage = (ImageView) findViewById(R.id.device_ble_upgrade_device_image);
        DeviceRepository.loadDeviceImage(this.mDeviceImage, this.mDeviceEntity.getProdId());

        this.mProgressBar = (HwProgressIndicator) findViewById(R.id.device_ble_upgrade_progress_bar);

        this.mCurrentVersionText = (TextView) findViewById(R.id.device_ble_upgrade_current_version_text);
        // The label is the firmware version followed by the hardware version in parentheses:
        // firmware "1.0.2" with hardware "A1" gives "1.0.2(A1)". A null firmware becomes an empty
        // string, giving "(A1)", and a null hardware version adds nothing.
        String firmwareVersion = this.mDeviceEntity.getDeviceInfo().getFirmwareVersion();
        StringBuilder deviceVersionSb = new StringBuilder(firmwareVersion == null ? "" : firmwareVersion);
        if (this.mDeviceEntity.getDeviceInfo().getHardwareVersion() != null) {
            deviceVersionSb.append("(");
            deviceVersionSb.append(this.mDeviceEntity.getDeviceInfo().getHardwareVersion());
            deviceVersionSb.append(")");
        }
        this.mCurrentVersion = deviceVersionSb.toString();
        this.mCurrentVersionText.setText(this.mCurrentVersion);

        this.mNewVersionLayout = (RelativeLayout) findViewById(R.id.device_ble_upgrade_new_version_layout);
        this.mNewVersionText = (TextView) findViewById(R.id.device_ble_upgrade_new_version_text);
        this.mNewVersionRedTip = (ImageView) findViewById(R.id.device_ble_upgrade_new_version_red_tip);
        this.mStatusText = (TextView) findViewById(R.id.device_ble_upgrade_status_text);
    }

    private void initListener() {
        this.mAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                // Posts "action_ota_finish" with an empty payload before closing; this page does
                // not itself listen for that action.
                EventBus.post(new EventBus.Event("action_ota_finish", ""));
                DeviceBleSubUpgradeActivity.this.finish();
            }
        });

        // Both views route to onClick, which dispatches on the view id.
        this.mNewVersionLayout.setOnClickListener(this);
        this.mCheckButton.setOnClickListener(this);
    }

    private void checkVersion() {
        // The checking state is set first: status text, progress shown with the smaller image, and
        // the button disabled so no second check can be started until showNewVersion enables it
        // again.
        this.mStatusText.setText(R.string.device_ble_upgrade_checking);
        setProgressVisibility(View.VISIBLE);
        this.mCheckButton.setEnabled(false);

        // The request is addressed to the gateway found by the entity's gateway id, using the
        // gateway's own id, type and name; the BLE device is named only inside the sub-device
        // entry by its BLE MAC and product id.
        DeviceInfoTable singleDevice = DataBaseApiBase.getSingleDevice(this.mDeviceEntity.getGatewayId());
        if (singleDevice == null) {
            LogUtil.warnWithFile(true, TAG, "gatewayInfoTable is null");
            return;
        }

        DeviceUpgradeItem item = new DeviceUpgradeItem(singleDevice.getDeviceId(), singleDevice.getDeviceType(),
            singleDevice.getDeviceName());

        item.setIsOnline(true);
        item.setServiceId("update");
        BleSubDeviceInfo bleSubDeviceInfo = new BleSubDeviceInfo();
        // This check request uses action 0 with getBleMac, while the download request on the
        // detail page uses action 1 with getMac.
        bleSubDeviceInfo.setAction(0);
        List<String> mac = new ArrayList<>();
        mac.add(this.mDeviceEntity.getDeviceInfo().getBleMac());
        bleSubDeviceInfo.setMac(mac);
        bleSubDeviceInfo.setProductId(this.mDeviceEntity.getProdId());
        List<BleSubDeviceInfo> subDevices = new ArrayList<>(1);
        subDevices.add(bleSubDeviceInfo);
        item.setBleSubDeviceInfos(subDevices);
        List<DeviceUpgradeItem> upgradeItems = new ArrayList<>();
        upgradeItems.add(item);
        // Nothing is returned here; the result comes back as "device_Data_Changed" events that
        // handleEvent routes to handleDeviceChangedEvent.
        new BleHotaManager().startCheckVersionAll(this, upgradeItems);
    }

    /**
     * Ends the checking state: stores the values that jumpToVersionDetail passes on, reveals the
     * tappable new-version row, hides the progress (which enlarges the image) and enables the
     * button again.
     */
    public final void showNewVersion(String introduction, String version, String fileSize) {
        this.mNewVersionLayout.setVisibility(View.VISIBLE);
        this.mNewVersion = version;
        this.mNewIntroduction = introduction;
        this.mNewVersionText.setText(version);
        this.mNewFileSize = fileSize;

        setProgressVisibility(View.GONE);

        this.mStatusText.setText(R.string.device_ble_upgrade_version_found);
        this.mCheckButton.setEnabled(true);
    }

    @Nullable
    public final JSONArray getSubDevArray(JSONObject jsonObject) {
        // Returns null when "subDev" is absent, is not an array, or is an empty array, so the
        // caller needs only one null check.
        Object subDevObject = FastJsonUtils.getJsonArrayOrDefault(jsonObject, "subDev", null);
        if (!(subDevObject instanceof JSONArray)) {
            LogUtil.warnWithFile(true, TAG, "value is invalid");
            return null;
        }

        JSONArray subDevs = (JSONArray) subDevObject;
        if (subDevs.isEmpty()) {
            return null;
        }
        return subDevs;
    }

    /**
     * Scans the services for the first one with data whose type is "devOta" or whose id is
     * "update", and stops the loop at that service whether or not it yields a version. Only the
     * first subDev entry is read; if it is null, the scan moves on to later services. For data
     * {"subDev":[{"version":"2.0","introduction":"fixes"}]} the call is showNewVersion("fixes",
     * "2.0", ""). The file size is always empty, so the detail page leaves its size label in its
     * default state.
     */
    public final void handleDeviceChangedEvent(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null) {
            LogUtil.warnWithFile(true, TAG, "aiLifeDeviceEntity is null");
            return;
        }
        LogUtil.infoWithFile(true, TAG, "aiLifeDeviceEntity is ", SecurityUtils.maskText(aiLifeDeviceEntity.getDeviceId()));

        List<ServiceEntity> serviceEntities = aiLifeDeviceEntity.getServices();
        if (serviceEntities == null || serviceEntities.isEmpty()) {
            LogUtil.warnWithFile(true, TAG, "services is null");
            return;
        }

        String version = null;
        String introduction = null;
        for (ServiceEntity service : serviceEntities) {
            LogUtil.infoWithFile(true, TAG, "service is ", service);
            if (service == null || service.getData() == null) {
                continue;
            }
            if (TextUtils.equals(service.getServiceType(), "devOta") || TextUtils.equals(service.getServiceId(), "update")) {
                JSONArray subDevs = getSubDevArray(FastJsonUtils.parseJsonObject(service.getData()));
                if (subDevs == null) {
                    break;
                }
                try {
                    JSONObject jsonObject = subDevs.getJSONObject(0);
                    if (jsonObject == null) {
                        continue;
                    }
                    version = jsonObject.getString("version");
                    introduction = jsonObject.getString("introduction");
                } catch (JSONException | NumberFormatException | IllegalStateException | ClassCastException exception) {
                    LogUtil.errorWithFile(true, TAG, "handleDeviceChangedEvent exception");
                }
                break;
            }
        }

        // A missing or empty version, including after a caught parsing exception, leaves the page
        // as it is.
        if (!TextUtils.isEmpty(version)) {
            showNewVersion(introduction, version, "");
        }
    }

    private void onNetworkChanged() {
        // checkNetworkState is run through runOnUiThread because it may show a toast.
        runOnUiThread(() -> DeviceBleSubUpgradeActivity.this.checkNetworkState());
    }

    /**
     * Builds the extras that the detail page's initData reads: the entity plus the version,
     * introduction and file size of either the new or the current version. Within this class it is
     * called only with true, from the new-version row.
     */
    public final void jumpToVersionDetail(boolean isNewVersion) {
        Intent jumpIntent = new Intent();
        jumpIntent.putExtra("otherDevice", this.mDeviceEntity);
        jumpIntent.putExtra("isNewVersion", isNewVersion);
        jumpIntent.putExtra("version", isNewVersion ? this.mNewVersion : this.mCurrentVersion);
        jumpIntent.putExtra("introduction", isNewVersion ? this.mNewIntroduction : this.mCurrentIntroduction);
        jumpIntent.putExtra("fileSize", isNewVersion ? this.mNewFileSize : this.mCurrentFileSize);
        jumpIntent.setClassName(getPackageName(), DeviceBleSubVersionDetailActivity.class.getName());
        startActivity(jumpIntent);
    }

    public final void checkNetworkState() {
        // No toast while the app is in the background, and none when a network is available; only
        // a foreground page with no network shows the prompt.
        if (AppGlobals.isAppInBackground(this.mContext)) {
            return;
        }
        if (!WifiUtils.isNetworkAvailable(this.mContext)) {
            ToastUtil.showToast(this.mContext, this.mContext.getString(R.string.feedback_no_network_connection_prompt));
        }
    }

    /**
     * Events without an action are ignored. The OTA end actions carry no intent and close the
     * page; other events without an intent are ignored.
     */
    public final void handleEvent(EventBus.Event event) {
        String action = event.getAction();
        if (TextUtils.isEmpty(action)) {
            return;
        }
        if (TextUtils.equals(action, "action_ota_ble_invalid")
            || TextUtils.equals(action, "action_ota_ble_upgrade_success")) {
            finish();
            return;
        }

        // The two end actions are handled above this point because they carry no intent; every
        // action below needs one.
        Intent intent = event.getIntent();
        if (intent == null) {
            return;
        }
        LogUtil.infoWithFile(true, TAG, "action: ", action);

        AiLifeDeviceEntity entity = null;
        // Anything other than an AiLifeDeviceEntity under "entity_key" leaves the entity null,
        // which only the data-changed branch rejects; "network_changed" does not use it.
        Object object = new SafeIntent(intent).getSerializableExtra("entity_key");
        if (object instanceof AiLifeDeviceEntity) {
            entity = (AiLifeDeviceEntity) object;
        }

        if (TextUtils.equals(action, "device_Data_Changed")) {
            if (entity == null) {
                LogUtil.warnWithFile(true, TAG, "entity is null");
                return;
            }
            handleDeviceChangedEvent(entity);
        } else if (TextUtils.equals(action, "network_changed")) {
            onNetworkChanged();
        }
    }

    // The device image is enlarged while the progress indicator is hidden.
    private void setProgressVisibility(int visibility) {
        ViewGroup.LayoutParams lp = this.mDeviceImage.getLayoutParams();
        // The screen width in dp, converted to the pixels that layout params take.
        double screenWidth = LayoutSizeUtil.getScreenWidthDp(this) * getResources().getDisplayMetrics().density;
        // Only GONE enlarges the image and stops the animation; VISIBLE and also INVISIBLE take
        // the else branch with the smaller image and the animation running.
        if (visibility == View.GONE) {
            // 0.42 × 1.4 gives 0.588 of the screen width, so 360 dp becomes about 211.7 dp.
            double width = screenWidth * 0.42 * 1.4;
            lp.height = TypeConverter.doubleToInt(width);
            lp.width = TypeConverter.doubleToInt(width);
            this.mProgressBar.setWaitingAnimationEnabled(false);
        } else {
            double width = screenWidth * 0.42;
            lp.height = TypeConverter.doubleToInt(width);
            lp.width = TypeConverter.doubleToInt(width);
            this.mProgressBar.setWaitingAnimationEnabled(true);
        }
        this.mProgressBar.setVisibility(visibility);
    }

    @Override
    public boolean isDefaultFontSize() {
        return true;
    }

    @Override
    public String getSupportRegion() {
        return "ZH|FOREIGNCLOUD";
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            LogUtil.warnWithFile(true, TAG, "view is null");
            return;
        }
        int id = view.getId();
        // The check button re-runs the whole check, and the new-version row opens the detail page
        // for the new version.
        if (id == R.id.device_ble_upgrade_check_button) {
            checkVersion();
        } else if (id == R.id.device_ble_upgrade_new_version_layout) {
            jumpToVersionDetail(true);
        } else {
            LogUtil.warn(TAG, "click unknown id");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each failed check below finishes before any view is built, so initView and the later
        // methods can rely on a non-null entity with device info.
        Intent intent = getIntent();
        if (intent == null) {
            LogUtil.warnWithFile(true, TAG, "Intent is null.");
            finish();
            return;
        }

        Object object = new SafeIntent(intent).getSerializableExtra("otherDevice");
        if (object instanceof AiLifeDeviceEntity) {
            this.mDeviceEntity = (AiLifeDeviceEntity) object;
        } else {
            LogUtil.warnWithFile(true, TAG, "deviceEntity abnormal");
            finish();
            return;
        }

        if (this.mDeviceEntity.getDeviceInfo() == null) {
            LogUtil.warnWithFile(true, TAG, "deviceInfo abnormal");
            finish();
            return;
        }

        // mContext is set before initView and the listener registration, because checkNetworkState
        // reads it when a network event arrives.
        this.mContext = this;
        initView();
        initListener();

        // The listener is in place before checkVersion sends its request, so the data-changed
        // events it leads to are received.
        EventBus.register(this.mEventListener, 2, "network_changed", "device_Data_Changed",
            "action_ota_ble_invalid", "action_ota_ble_upgrade_success");
        checkVersion();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any toast and removes the listener so no further events reach this finished
        // page.
        clearToast();
        EventBus.unregister(this.mEventListener);
    }
}
