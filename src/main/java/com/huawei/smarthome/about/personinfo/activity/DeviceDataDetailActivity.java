/*
 * Shows the identifying data of one device, looked up by the device id in the launching intent. It
 * uses up to six sections: name, product type, MAC address, manufacturer, serial number and
 * firmware version. initData copies these values from the repository entity into fields, then
 * initView hides the time selector and calls one show method per field. Each show method asks
 * showInfoItem whether its value is empty. If it is, the section is hidden; otherwise the section
 * gets its name label, shared purpose, scene and collection texts, and its divider and content row
 * are hidden.
 */
package com.huawei.smarthome.about.personinfo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cafebabe.DeviceRepository2;
import cafebabe.LogUtil;

import com.huawei.app.about.R;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

/**
 * 设备数据详情页面
 */
public class DeviceDataDetailActivity extends InformationDetailActivity {
    public static final String TAG = "DeviceDataDetailActivity";

    /**
     * Filled only by initData. A null or empty value hides that field's section.
     */
    public String manufacturer;
    public String firmwareVersion;
    public String macAddress;
    public String sn;
    public String productType;
    public String deviceName;

    private void initData() {
        Intent intent = getIntent();
        // 根据被点击的设备id，获取设备信息
        AiLifeDeviceEntity deviceEntity =
                DeviceRepository2.getDeviceById((new SafeIntent(intent)).getStringExtra("deviceId"));
        // finish() does not end onCreate, so initView still runs. With every field null, all six
        // sections are hidden.
        if (deviceEntity == null) {
            LogUtil.w(true, TAG, "deviceEntity is null");
            finish();
            return;
        }
        sn = deviceEntity.getSn();
        productType = deviceEntity.getProtType();
        DeviceInfoEntity deviceInfo = deviceEntity.getDeviceInfo();
        // Without device info, MAC and manufacturer become empty and firmwareVersion stays null,
        // so all three sections are hidden.
        if (deviceInfo == null) {
            macAddress = "";
            manufacturer = "";
        } else {
            macAddress = deviceInfo.getMac();
            manufacturer = deviceInfo.getManu();
            firmwareVersion = deviceInfo.getFirmwareVersion();
        }
        deviceName = deviceEntity.getDeviceName();
    }

    private void initView() {
        // 不显示时间选择控件
        View historyLayout = getHistoryLayout();
        if (historyLayout != null) {
            historyLayout.setVisibility(View.GONE);
        }
        // 展示设备名称
        showDeviceName();
        // 展示产品类型
        showProductType();
        // 展示mac地址
        showMacAddress();
        // 展示设备厂商
        showManufacturer();
        // 展示设备序列号
        showDeviceSn();
        // 展示设备固件版本
        showFirmwareVersion();
    }

    @Nullable
    public final HwTextView showInfoItem(int infoItem, int infoName, String infoContent) {
        View itemName = findViewById(infoItem);
        HwTextView itemContent = findViewById(infoName);
        if (TextUtils.isEmpty(infoContent)) {
            itemName.setVisibility(View.GONE);
            itemContent.setVisibility(View.GONE);
            return null;
        } else {
            itemName.setVisibility(View.VISIBLE);
            itemContent.setVisibility(View.VISIBLE);
            return itemContent;
        }
    }

    /**
     * txtOne and txtTwo are string resource ids for the title and the description of one purpose,
     * scene or situation block.
     */
    public final void setItemLabels(int itemId, int txtOne, int txtTwo) {
        // 设置信息项的标题和描述
        View purposeSix = findViewById(itemId);
        TextView purpose = purposeSix.findViewById(R.id.use_scenarios);
        purpose.setText(txtOne);
        TextView purposeDesc = purposeSix.findViewById(R.id.scenarios_description);
        purposeDesc.setText(txtTwo);
    }

    /**
     * Hides the divider under the situation block and the section's content row.
     */
    public final void hideItemViews(int situationItemId, int contentItemId) {
        // 隐藏分割线和内容项
        View situationItem = findViewById(situationItemId);
        View contentItem = findViewById(contentItemId);
        situationItem.setVisibility(View.GONE);
        contentItem.setVisibility(View.GONE);
    }

    /**
     * Section one. The collection text is always sit_one, because this point is reached only when
     * a name exists.
     */
    public final void showDeviceName() {
        HwTextView infoNameFive = showInfoItem(R.id.information_one, R.id.information_name_one, deviceName);
        if (infoNameFive == null) {
            LogUtil.w(true, TAG, "mDeviceName is null");
            return;
        }
        // 设置隐私信息分项
        infoNameFive.setText(R.string.person_information_dev_name);
        setItemLabels(R.id.purpose_one, R.string.use_information_purpose, R.string.person_information_dev_purpose);
        setItemLabels(R.id.scene_one, R.string.use_information_scenro, R.string.person_information_dev_scene);
        setItemLabels(R.id.situation_one, R.string.collection_situation, R.string.person_information_sit_one);
        hideItemViews(R.id.situation_one_divider, R.id.content_one);
    }

    /**
     * Section two, keyed on productType; otherwise the same as showDeviceName.
     */
    public final void showProductType() {
        HwTextView infoNameFive = showInfoItem(R.id.information_two, R.id.information_name_two, productType);
        if (infoNameFive == null) {
            LogUtil.w(true, TAG, "mProductType is null");
            return;
        }
        // 设置隐私信息分项
        infoNameFive.setText(R.string.person_information_dev_type);
        setItemLabels(R.id.purpose_two, R.string.use_information_purpose, R.string.person_information_dev_purpose);
        setItemLabels(R.id.scene_two, R.string.use_information_scenro, R.string.person_information_dev_scene);
        setItemLabels(R.id.situation_two, R.string.collection_situation, R.string.person_information_sit_one);
        hideItemViews(R.id.situation_two_divider, R.id.content_two);
    }

    /**
     * Section three, keyed on macAddress, which is empty when the entity had no device info.
     */
    public final void showMacAddress() {
        HwTextView infoNameFive = showInfoItem(R.id.information_three, R.id.information_name_three, macAddress);
        if (infoNameFive == null) {
            LogUtil.w(true, TAG, "mDeviceMac is null");
            return;
        }
        // 设置隐私信息分项
        infoNameFive.setText(R.string.person_information_dev_mac);
        setItemLabels(R.id.purpose_three, R.string.use_information_purpose, R.string.person_information_dev_purpose);
        setItemLabels(R.id.scene_three, R.string.use_information_scenro, R.string.person_information_dev_scene);
        setItemLabels(R.id.situation_three, R.string.collection_situation, R.string.person_information_sit_one);
        hideItemViews(R.id.situation_three_divider, R.id.content_three);
    }

    /**
     * Section four, keyed on manufacturer, which is also empty without device info.
     */
    public final void showManufacturer() {
        HwTextView infoNameFive = showInfoItem(R.id.information_four, R.id.information_name_four, manufacturer);
        if (infoNameFive == null) {
            LogUtil.w(true, TAG, "mDeviceFacName is null");
            return;
        }
        // 设置隐私信息分项
        infoNameFive.setText(R.string.person_information_dev_fac);
        setItemLabels(R.id.purpose_four, R.string.use_information_purpose, R.string.person_information_dev_purpose);
        setItemLabels(R.id.scene_four, R.string.use_information_scenro, R.string.person_information_dev_scene);
        setItemLabels(R.id.situation_four, R.string.collection_situation, R.string.person_information_sit_one);
        hideItemViews(R.id.situation_four_divider, R.id.content_four);
    }

    /**
     * Section five, keyed on the serial number taken directly from the entity.
     */
    public final void showDeviceSn() {
        HwTextView infoNameFive = showInfoItem(R.id.information_five, R.id.information_name_five, sn);
        if (infoNameFive == null) {
            LogUtil.w(true, TAG, "mDeviceSn is null");
            return;
        }
        // 设置隐私信息分项
        infoNameFive.setText(R.string.person_information_dev_sn);
        setItemLabels(R.id.purpose_five, R.string.use_information_purpose, R.string.person_information_dev_purpose);
        setItemLabels(R.id.scene_five, R.string.use_information_scenro, R.string.person_information_dev_scene);
        setItemLabels(R.id.situation_five, R.string.collection_situation, R.string.person_information_sit_one);
        hideItemViews(R.id.situation_five_divider, R.id.content_five);
    }

    /**
     * Section six, keyed on firmwareVersion, which stays null and hides this section when device
     * info is missing.
     */
    public final void showFirmwareVersion() {
        HwTextView infoNameFive = showInfoItem(R.id.information_six, R.id.information_name_six, firmwareVersion);
        if (infoNameFive == null) {
            LogUtil.w(true, TAG, "mDeviceFirmVersion is null");
            return;
        }
        // 设置隐私信息分项
        infoNameFive.setText(R.string.person_information_dev_firm);
        setItemLabels(R.id.purpose_six, R.string.use_information_purpose, R.string.person_information_dev_purpose);
        setItemLabels(R.id.scene_six, R.string.use_information_scenro, R.string.person_information_dev_scene);
        setItemLabels(R.id.situation_six, R.string.collection_situation, R.string.person_information_sit_one);
        hideItemViews(R.id.situation_six_divider, R.id.content_six);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initView();
    }
}
