/*
 * Settings page for a BLE speaker, built on DeviceSettingActivity, with extra handling when the
 * speaker is part of a stereo pair. onCreate requires a device entity with a non-empty id. It then
 * reads the entity and the isStereo and isStereoSecondary flags from the intent, hides a fixed set
 * of items, and sets up the name and location items by online state and stereo role. For a pair,
 * the name item opens a local rename dialog whose positive button goes through applyModifyName,
 * sends the name over BLE and posts a modifyStereoName event on success. The device info and
 * open-source items open other activities, passing the entity serialized as JSON.
 */
package com.huawei.app.devicecontrol.devices.speaker.settings;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;

import cafebabe.BleSpeakerManager;
import cafebabe.DeviceApi;
import cafebabe.DeviceNameManager;
import cafebabe.EventBus4;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.LoginInterceptHelper;
import cafebabe.SoftInputShowListener;
import cafebabe.StringUtils3;
import cafebabe.WeakHandler2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.activity.devices.DeviceSettingActivity;
import com.huawei.app.devicecontrol.activity.devices.btspeaker.SpeakerWebviewActivity;
import com.huawei.app.devicecontrol.view.SettingItemView;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.view.CustomNewDialog;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoManager;
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;

import java.io.Serializable;

/**
 * other device setting activity and modify name
 *
 */
public class SpeakerBleSettingActivity extends DeviceSettingActivity {
    public static final String TAG14 = SpeakerBleSettingActivity.class.getSimpleName();

    public HwAdvancedCardView openSourceCardView; // 开源声明卡片
    public SettingItemView openSourceLicensesItem; // 开源声明信息
    public String deviceId;
    /**
     * Set in updateStereoItems from isNotMacAddress(deviceId). It decides the items' alpha and
     * whether the stereo name item is enabled.
     */
    public boolean isDeviceOnline;
    /**
     * Both flags come from intent extras in parseIntentExtras and default to false. The secondary
     * speaker of a pair gets a read-only name and location.
     */
    public boolean isStereo = false;
    public boolean isStereoSecondary = false;
    /**
     * Created with renameDialog on the first showRenameDialog call and reused afterwards.
     * getModifyNameBuilder returns it in stereo mode, so it is null until the dialog is first
     * shown.
     */
    public CustomNewDialog.Builder renameDialogBuilder;
    public CustomNewDialog renameDialog;
    /**
     * Only created for the primary speaker of a stereo pair, in updateStereoItems.
     * showRenameDialog hands it to the SoftInputShowListener.
     */
    public ShowInputHandler showInputHandler;
    public View callAnswerLayout;
    public View syncRecordLayout;
    public View voicemailLayout;

    /**
     * A missing or non-AiLifeDeviceEntity otherDevice extra leaves deviceEntity unchanged. A
     * missing intent leaves both stereo flags false.
     */
    private void parseIntentExtras() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);

        // 获取设备实体类
        final Serializable extraObject = safeIntent.getSerializableExtra("otherDevice");
        if (extraObject instanceof AiLifeDeviceEntity) {
            this.deviceEntity = (AiLifeDeviceEntity) extraObject;
        }
        isStereo = safeIntent.getBooleanExtra("isStereo", false);
        isStereoSecondary = safeIntent.getBooleanExtra("isStereoSecondary", false);
    }

    /**
     * The device info and open-source items get this activity as their click listener, so their
     * taps reach the matching branches of onClick.
     */
    private void hideUnsupportedItems() {
        // 隐藏不支持的项
        if (this.deviceTypeLayout != null) {
            this.deviceTypeLayout.setVisibility(View.GONE);
        }

        if (callAnswerLayout != null) {
            callAnswerLayout.setVisibility(View.GONE);
        }

        if (syncRecordLayout != null) {
            syncRecordLayout.setVisibility(View.GONE);
        }

        if (this.netInfoItem != null) {
            this.netInfoItem.setVisibility(View.GONE);
        }

        // 自动升级开关
        final LinearLayout layout = findViewById(R.id.autoupgrade_switch_layout);
        layout.setVisibility(View.GONE);

        if (voicemailLayout != null) {
            voicemailLayout.setVisibility(View.GONE);
        }

        if (deviceInfoItem != null) {
            deviceInfoItem.setVisibility(View.VISIBLE);
            deviceInfoItem.setSettingItemLineVisible(View.GONE);
            deviceInfoItem.setOnClickListener(this);
        }

        // 开放源码许可
        if (this.openSourceCardView != null) {
            this.openSourceCardView.setVisibility(View.VISIBLE);
            this.openSourceLicensesItem.setSettingItemLineVisible(View.GONE);
            this.openSourceLicensesItem.setOnClickListener(this);
        }
    }

    /**
     * Runs after a successful BLE rename. The item refresh is posted to the UI thread. The
     * modifyStereoName event carries the new name under the extra key name.
     */
    public final void onNameModifySuccess() {
        ToastUtil.showToastById(this, R.string.hw_otherdevices_setting_modify_name_success);
        runOnUiThread(this::refreshNameItemValue);
        Intent intent = new Intent();
        intent.putExtra("name", deviceName);
        EventBus4.post(new EventBus4.Event2("modifyStereoName", intent));
    }

    public final void refreshNameItemValue() {
        deviceNameItem.setItemValue(deviceName);
    }

    public final void dismissLoadingDialog4() {
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
    }

    /**
     * The loading dialog is dismissed on the UI thread for both outcomes. A non-zero code goes to
     * handleLocationErrorCode and skips the success path, so the name item keeps its old value.
     */
    public final void onModifyNameResult(int errorCode, String message, Object data) {
        runOnUiThread(this::dismissLoadingDialog4);
        if (errorCode != 0) {
            LogUtil4.warnWithFile(true, TAG14, "modify stereo name error");
            DeviceNameManager.handleLocationErrorCode(this, errorCode);
            return;
        }
        onNameModifySuccess();
    }

    /**
     * Sends {"sid":"surroundSound","payload":{"name":deviceName}} to the entity's device id and
     * BLE MAC. The callback forwards the result to onModifyNameResult.
     */
    public final void sendModifyNameCommand() {
        JSONObject command = new JSONObject();
        command.put("sid", "surroundSound");
        JSONObject payload = new JSONObject();
        payload.put("name", deviceName);
        command.put("payload", payload);
        BleSpeakerManager.setBleDeviceProperty(deviceEntity.getDeviceId(), deviceEntity.getDeviceInfo().getBleMac(),
            command,
            (errorCode, message, data) -> onModifyNameResult(errorCode, message, data));
    }

    @Override
    public void applyModifyName(DeviceSettingActivity context) {
        if (!isStereo) {
            super.applyModifyName(context);
            return;
        }
        if (deviceNameItem == null) {
            return;
        }

        if (!TextUtils.isEmpty(deviceName) && !TextUtils.equals(deviceName, deviceNameItem.getItemValue())) {
            // When the login check intercepts, the method returns with the rename dialog still
            // open.
            if (LoginInterceptHelper.shouldInterceptOnClickWithToast(context, false)) {
                return;
            }
            if (renameDialog != null) {
                renameDialog.dismiss();
            }
            // The dialog is already closed here, so a missing entity or device info ends the
            // rename without a command or loading dialog.
            if (this.deviceEntity == null || this.deviceEntity.getDeviceInfo() == null) {
                return;
            }
            DeviceNameManager.showLoadingDialog(loadDialog);

            sendModifyNameCommand();
        } else {
            if (renameDialog != null) {
                renameDialog.dismiss();
            }
        }
    }

    /**
     * alpha = 1 * (online ? 1 : 0.5), so an online device shows the location and name items at 1.0
     * and an offline one at 0.5. Both items are enabled from the same isNotMacAddress check.
     */
    public final void updateStereoItems() {
        final float disableAlpha = 1f;
        final float enableAlpha = 0.5f;
        this.isDeviceOnline = BleSpeakerManager.getInstance().isNotMacAddress(deviceId);
        final float alpha = disableAlpha
            * (this.isDeviceOnline ? disableAlpha : enableAlpha);

        if (deviceLocationItem != null) {
            deviceLocationItem.setVisibility(View.VISIBLE);
            deviceLocationItem.setOnClickListener(this);
            // 默认离线不可点击
            deviceLocationItem.setEnabled(BleSpeakerManager.getInstance().isNotMacAddress(deviceId));
            // 0.5f: 离线状态; 1: 在线状态
            deviceLocationItem.setItemTextAndImageAlpha(alpha);
        }

        // 设备名称显示配置
        if (this.deviceNameItem != null) {
            this.deviceNameItem.setVisibility(View.VISIBLE);
            this.deviceNameItem.setOnClickListener(this);
            this.deviceNameItem.setEnabled(BleSpeakerManager.getInstance().isNotMacAddress(deviceId));
            this.deviceNameItem.setItemTextAndImageAlpha(alpha);
        }

        // The stereo-only settings below override the name item setup done above.
        if (!isStereo) {
            return;
        }
        if (deviceNameItem != null) {
            this.deviceNameItem.setItemName(R.string.speaker_stereo_stereo_name);
            String stereoName = SpeakerStereoManager.getStereoDeviceName(deviceEntity);
            // Falls back to the combination string when the pair has no stored name.
            if (TextUtils.isEmpty(stereoName)) {
                stereoName = getString(R.string.speaker_stereo_combination);
            }
            deviceNameItem.setItemValue(stereoName);
            deviceNameItem.setArrowImageViewVisibility(isStereoSecondary ? View.GONE : View.VISIBLE);
            // The secondary speaker's name can never be edited; the primary's only while online.
            deviceNameItem.setEnabled(!isStereoSecondary && this.isDeviceOnline);
            if (!isStereoSecondary) {
                showInputHandler = new ShowInputHandler(this);
            }
        }
        if (isStereoSecondary && (this.deviceLocationItem != null)) {
            this.deviceLocationItem.setArrowImageViewVisibility(View.GONE);
            this.deviceLocationItem.setEnabled(false);
        }
    }

    /**
     * Acts only on messages whose what is 5. It focuses the rename field and then, only if the
     * rename dialog is still showing, opens the soft keyboard on it. A missing builder, field or
     * dialog ends the handling without effect.
     */
    public static class ShowInputHandler extends WeakHandler2<SpeakerBleSettingActivity> {
        public ShowInputHandler(SpeakerBleSettingActivity speakerBleSettingActivity) {
            super(speakerBleSettingActivity);
        }

        @Override
        public void handleMessage(SpeakerBleSettingActivity speakerBleSettingActivity, Message msg) {
            if (speakerBleSettingActivity == null || msg == null || msg.what != 5) {
                return;
            }
            if (speakerBleSettingActivity.renameDialogBuilder == null) {
                return;
            }
            View editTextView = speakerBleSettingActivity.renameDialogBuilder.getEditText();
            if (editTextView == null) {
                return;
            }
            editTextView.requestFocus();
            if (speakerBleSettingActivity.renameDialog == null) {
                return;
            }
            if (!speakerBleSettingActivity.renameDialog.isShowing()) {
                return;
            }

            // getSystemService is typed as Object, so the instanceof check guards the cast.
            Object inputService = speakerBleSettingActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputService instanceof InputMethodManager) {
                InputMethodManager imm = (InputMethodManager) inputService;
                imm.showSoftInput(editTextView, 0);
            }
        }
    }

    /**
     * The dialog and builder are built once and kept. Each call refills the field with the name
     * item's current value, leaving the previous text when that value is empty, then sizes and
     * shows the window.
     */
    public final void showRenameDialog() {
        if (renameDialog == null) {
            renameDialogBuilder = new CustomNewDialog.Builder(this)
                .setTitleRes(R.string.speaker_stereo_combination)
                .setNegativeButton((dialog, which) -> {
                    if (renameDialog != null) {
                        renameDialog.dismiss();
                    }
                })
                .setPositiveButton((dialog, which) -> {
                    // The positive button runs the stereo branch of applyModifyName, which closes
                    // the dialog itself when it proceeds.
                    applyModifyName(SpeakerBleSettingActivity.this);
                });

            renameDialog = renameDialogBuilder.create();
            renameDialog.setOnShowListener(new SoftInputShowListener(this, showInputHandler,
                renameDialogBuilder));
        }

        EditText renameEditText = renameDialogBuilder.getEditText();
        if (renameEditText != null) {
            String originalDeviceName = deviceNameItem.getItemValue();
            if (!TextUtils.isEmpty(originalDeviceName)) {
                renameEditText.setText(originalDeviceName);
                StringUtils3.setEditTextSelection(renameEditText, 300);
            }
        }

        // The width is set before each show and again in onConfigurationChanged while the dialog
        // is visible.
        LayoutSizeUtil.setWindowDefaultWidth(renameDialog.getWindow(), this);
        renameDialog.show();
    }

    @Override
    public CustomNewDialog.Builder getModifyNameBuilder() {
        if (isStereo) {
            return renameDialogBuilder;
        }
        return super.getModifyNameBuilder();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    @HAInstrumented
    public void onClick(View view) {
        // A null view is still reported to ViewClickInstrumentation before returning, just as
        // every other path reports at the end.
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (view.getId() == R.id.hw_otherdevice_setting_device_info) {
            Intent intentToDeviceInfoSetting = new Intent();
            if (this.deviceEntity != null) {
                // Reloads the entity from the local device table when a row exists. Otherwise the
                // current entity is serialized as is.
                DeviceInfoTable singleDeviceTable = DataBaseApiBase.getSingleDevice(this.deviceEntity.getDeviceId());
                if (singleDeviceTable != null) {
                    this.deviceEntity = DeviceApi.toDeviceEntity(singleDeviceTable);
                }
            }
            intentToDeviceInfoSetting.putExtra("transfer_device_info_flag",
                JSON.toJSONString(this.deviceEntity));
            intentToDeviceInfoSetting.putExtra("isStereo", isStereo);
            intentToDeviceInfoSetting.setClassName(this, SpeakerDeviceInfoActivity.class.getName());
            if (this.deviceEntity != null) {
                intentToDeviceInfoSetting.putExtra("prodid",
                    this.deviceEntity.getProdId());
            }
            ActivityInstrumentation.instrumentStartActivity(intentToDeviceInfoSetting);
            startActivity(intentToDeviceInfoSetting);
        } else if (view.getId() == R.id.hw_open_source_licenses_name) {
            Intent webViewIntent = new Intent(this, SpeakerWebviewActivity.class);
            webViewIntent.putExtra("showPage", "OSLDocument");
            webViewIntent.putExtra("deviceId", this.deviceEntity.getDeviceId());
            webViewIntent.putExtra("transfer_device_info_flag", JSON.toJSONString(this.deviceEntity));
            if (this.deviceEntity != null) {
                webViewIntent.putExtra("prodid", this.deviceEntity.getProdId());
            }
            webViewIntent.putExtra("title", getString(R.string.settings_about_open_source_licenses));
            // A missing target activity is logged instead of crashing the page.
            try {
                ActivityInstrumentation.instrumentStartActivity(webViewIntent);
                startActivity(webViewIntent);
            } catch (ActivityNotFoundException activityException) {
                LogUtil4.errorWithFile(true, TAG14, "onClick activity not found error");
            }
        } else if (view.getId() == R.id.hw_otherdevice_setting_device_name) {
            // Only stereo pairs use the local dialog; other devices keep the base rename
            // behaviour.
            if (isStereo) {
                showRenameDialog();
            } else {
                super.onClick(view);
            }
        } else {
            super.onClick(view);
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        if ((renameDialog != null) && renameDialog.isShowing()) {
            LayoutSizeUtil.setWindowDefaultWidth(renameDialog.getWindow(), this);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.openSourceLicensesItem = findViewById(R.id.hw_open_source_licenses_name);
        this.openSourceCardView = findViewById(R.id.hw_open_source_cardview);
        if (this.deviceEntity == null) {
            LogUtil4.warnWithFile(true, TAG14, "setInvisibleItems(): ---- mDeviceEntity = null");
            finish();
            return;
        }
        this.deviceId = deviceEntity.getDeviceId();
        if (TextUtils.isEmpty(this.deviceId)) {
            LogUtil4.warnWithFile(true, TAG14, "mDeviceEntity.getDeviceId() isEmpty");
            return;
        }

        // Order matters: the stereo flags must be read before updateStereoItems uses them.
        parseIntentExtras();
        hideUnsupportedItems();
        updateStereoItems();
    }
}
