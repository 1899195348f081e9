/*
 * Adds BLE-specific rows to the base device setting screen and decides which are shown from the
 * device's product ID. onCreate reads the product ID first because both URL builders need it, and
 * it inflates the rows before any request so the callbacks find them. The settings URL comes from
 * internal storage under key_h5_url or is built from the H5 cloud host plus a product or profile
 * path. The program URL is built only for two product IDs. Each URL goes to DeviceApiFacade with a
 * callback that shows or hides a row, and tapping a row opens DeviceBleH5Activity with that URL
 * and the device entity.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.DeviceApiFacade;
import cafebabe.RequestCallback;

import com.huawei.app.devicecontrol.view.SettingItemView;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.UriInfo;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

public class DeviceBleSettingActivity extends DeviceSettingActivity {
    public static final String TAG = DeviceBleSettingActivity.class.getSimpleName();
    public SettingItemView deviceNameItem2;
    public SettingItemView programModeItem;
    public TextView titleTextView;
    public String settingsUrl = "";
    public LinearLayout moreInfoLayout;
    /**
     * Stays empty for product IDs other than the two accepted in requestProgramInfo; the program
     * row passes it to DeviceBleH5Activity as it stands.
     */
    public String programUrl = "";
    public String productId;

    @Override
    public String getDeviceInfoClassName() {
        return BleDeviceInfoActivity.class.getName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadProductId();
        initSettingViews();
        loadSettingsUrl();
        requestProgramInfo();
    }

    private void loadProductId() {
        // productId stays null when the entity or its info is missing; the TextUtils checks later
        // treat null like an empty string.
        if (deviceEntity != null) {
            DeviceInfoEntity deviceInfoEntity = deviceEntity.getDeviceInfo();
            if (deviceInfoEntity != null) {
                productId = deviceInfoEntity.getProductId();
            }
        }
    }

    public final void requestProgramInfo() {
        // 仅指定产品请求编程模式页面
        if (!TextUtils.equals(productId, "108O")
                && !TextUtils.equals(productId, "118L")) {
            return;
        }
        // No separator is added between the host and the product ID. Example: host H and product
        // 108O give H108O/template/1.0/static/program.html.
        programUrl = new StringBuilder(128)
                .append(IotHostManager.getInstance().getCloudUrlH5())
                .append(productId).
                append("/template/1.0/static/program.html").toString();
        DeviceApiFacade.startTask(
                programUrl,
                null,
                new RequestCallback() {
                    @Override
                    public void onRequestSuccess(int errorCode, Object json) {
                        // Only a code of 200 reveals the row and the divider line of the device
                        // name row; other success codes change nothing, and any failure hides
                        // both.
                        if (errorCode == 200
                                && programModeItem != null) {
                            programModeItem.setVisibility(View.VISIBLE);
                            deviceNameItem2.setSettingItemLineVisible(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onRequestFailure(int errorCode, Object content) {
                        if (programModeItem != null) {
                            programModeItem.setVisibility(View.GONE);
                            deviceNameItem2.setSettingItemLineVisible(View.GONE);
                        }
                    }
                });
    }

    /**
     * 判断更多按钮是否显示
     *
     * @param url 拼接的url
     */
    public final void requestMoreInfoVisibility(String url) {
        // An empty url skips the call and leaves moreInfoLayout in its inflated state.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // Same rule as the program row: a code of 200 shows moreInfoLayout, any failure hides it,
        // and other success codes leave it unchanged.
        DeviceApiFacade.stopTask(url, null, new RequestCallback() {
            @Override
            public void onRequestSuccess(int errorCode, Object content) {
                if (errorCode == 200) {
                    moreInfoLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onRequestFailure(int errorCode, Object content) {
                moreInfoLayout.setVisibility(View.GONE);
            }
        });
    }

    public final void loadSettingsUrl() {
        String url = DataBaseApi.getInternalStorage("key_h5_url");
        if (!TextUtils.isEmpty(url)) {
            // 优先使用本地保存的H5地址
            settingsUrl = url;
        } else {
            // Host and relative path are joined directly; with no product ID the path is empty, so
            // settingsUrl is just the host and the more-info call still runs.
            settingsUrl = new StringBuilder(128)
                    .append(IotHostManager.getInstance().getCloudUrlH5())
                    .append(buildSettingsUrl()).toString();
        }
        requestMoreInfoVisibility(settingsUrl);
    }

    /**
     * The profile is looked up only when there is a product ID, and its URI replaces the product
     * path entirely. Example: 118L with no profile URI gives
     * 118L/template/1.0/static/settings.html, and a profile URI of a/b/ gives
     * a/b/static/settings.html.
     */
    private String buildSettingsUrl() {
        StringBuilder urlBuilder = new StringBuilder(64);
        DeviceProfileConfig deviceProfileConfig = null;
        if (!TextUtils.isEmpty(productId)) {
            urlBuilder.append(productId).append("/template/1.0/static/settings.html");
            deviceProfileConfig = DeviceProfileManager.getDeviceProfileConfig(productId);
        }

        if (deviceProfileConfig != null) {
            UriInfo uriInfo = deviceProfileConfig.getUriInfo();
            if (uriInfo != null) {
                // 设备Profile中配置了模板路径时优先使用
                String configUri = uriInfo.getUri();
                if (!TextUtils.isEmpty(configUri)) {
                    urlBuilder = new StringBuilder(64);
                    urlBuilder.append(configUri).append("static/settings.html");
                }
            }
        }
        return urlBuilder.toString();
    }

    public final void initSettingViews() {
        ViewGroup container = getExpandContainer();
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated without a parent; if there is no expand container, the rows are still created
        // and wired but never attached.
        View view = inflater.inflate(R.layout.activity_device_ble_setting, null);
        if (container != null) {
            container.addView(view);
        }
        deviceNameItem2 =
                view.findViewById(R.id.hw_ble_device_setting_device_name);
        titleTextView = view.findViewById(R.id.tv_settings_title_device_text);
        moreInfoLayout = view.findViewById(
                R.id.ll_ble_setting_all_more_other_info);
        titleTextView.setText(getResources().getString(
                R.string.IDS_device_base_ble_device_info));
        if (netInfoItem != null) {
            netInfoItem.setVisibility(View.GONE);
        }

        deviceNameItem2.setItemName(R.string.IDS_device_ble_more_setting_device);
        deviceNameItem2.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                openH5PageFromSetting(settingsUrl);
                ViewClickInstrumentation.clickOnView(v);
            }
        });
        // Divider lines start hidden; the program-mode callback shows the name row's line when
        // that row appears.
        deviceNameItem2.setSettingItemLineVisible(View.GONE);

        programModeItem = view.findViewById(
                R.id.hw_ble_device_setting_program_mode);
        programModeItem.setItemName(R.string.device_setting_program_mode);
        programModeItem.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                openH5PageFromSetting(programUrl);
                ViewClickInstrumentation.clickOnView(v);
            }
        });
        programModeItem.setSettingItemLineVisible(View.GONE);
    }

    /**
     * Each tap starts a new DeviceBleH5Activity whose initData reads these two extras; an empty
     * url is passed through and loads nothing there.
     */
    public final void openH5PageFromSetting(String url) {
        Intent intent = new Intent();
        intent.putExtra("extr_ble_url", url);
        intent.putExtra("otherDevice", deviceEntity);
        intent.setClassName(getPackageName(), DeviceBleH5Activity.class.getName());
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }
}
