/*
 * Shows a dialog that offers a custom NFC play for the device whose id arrives in the "deviceId"
 * extra. Cancel closes the dialog. The other button first deletes any stored record for that id.
 * It then enables BootAction, queues jumpToMainPage and opens FaWaitingActivity with the id as
 * "exec_id". When the queued task runs, it reads the record again and, if one exists, clears
 * BootAction and opens NfcSmartPlayActivity with that record. mDeviceId is the state every step
 * shares.
 */
package com.huawei.smarthome.deviceadd.simpleconnect.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cafebabe.BlurUtils;
import cafebabe.HiLinkDeviceConverter;
import cafebabe.Logger4;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.startup.BootAction;
import com.huawei.smarthome.common.ui.base.BaseEmuiDialogActivity;
import com.huawei.smarthome.deviceadd.ui.R;

/**
 * 自定义NFC玩法的连接弹窗。
 */
public class CustomNfcPlayAddDialogActivity extends BaseEmuiDialogActivity {
    public static final String TAG = "CustomNfcPlayAddDialogActivity";

    public LinearLayout mConnectLayout;
    public View mRootView;
    /**
     * Stays null when the activity has no intent or the extra is absent; the database lookups
     * below still use it.
     */
    public String mDeviceId;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        Logger4.info(TAG, "onCreate()");
        super.onCreate(savedInstanceState);
        // Runs before initViews so the id is set before any button can be pressed.
        initDeviceId();
        initViews();
    }

    private void initDeviceId() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        mDeviceId = new SafeIntent(intent).getStringExtra("deviceId");
    }

    private void initViews() {
        mRootView = dialogFindViewById(R.id.nfc_device_add_root);
        mConnectLayout = (LinearLayout) dialogFindViewById(R.id.connect_layout);
        ImageView image = (ImageView) dialogFindViewById(R.id.device_icon);
        image.setImageResource(R.drawable.ic_nfc);
        LinearLayout ratioLayout = (LinearLayout) dialogFindViewById(R.id.ratio_layout);
        // The ratio area is hidden because this dialog only needs the icon, tip text and two
        // buttons.
        ratioLayout.setVisibility(View.GONE);
        // 背景
        BlurUtils.setBlurBackground(mEmuiAlertDialog.getWindow(), mConnectLayout, R.drawable.background_dialog);
        // 正在连接
        LinearLayout connectWaitingLayout = (LinearLayout) dialogFindViewById(R.id.connect_waiting_layout);
        TextView tipsText = (TextView) dialogFindViewById(R.id.device_add_waiting);
        // The waiting area is shown here only to hold the custom NFC tip text.
        connectWaitingLayout.setVisibility(View.VISIBLE);
        tipsText.setVisibility(View.VISIBLE);
        tipsText.setText(R.string.add_device_custom_nfc_add_play_tips);
        Button cancelBtn = (Button) dialogFindViewById(R.id.connect_cancel_btn);
        cancelBtn.setText(R.string.add_device_custom_nfc_cancel);
        cancelBtn.setOnClickListener(v -> onCancelClicked());
        // The button named for reconnecting is relabelled to start the play, and its click runs
        // startNfcSmartPlay.
        Button reconnectBtn = (Button) dialogFindViewById(R.id.connect_reconnect_btn);
        reconnectBtn.setText(R.string.add_device_custom_nfc_add_play);
        reconnectBtn.setOnClickListener(v -> onReconnectClicked());
    }

    @Override
    public int getDialogContentView() {
        return R.layout.custom_nfc_device_add_dialog;
    }

    private void onCancelClicked() {
        closeDialog();
    }

    public final void closeDialog() {
        finishWithoutBackground(mRootView, this);
    }

    private void onReconnectClicked() {
        startNfcSmartPlay();
    }

    public final void startNfcSmartPlay() {
        Logger4.infoWithFile(true, TAG, "startNfcSmartPlay");
        // The old record is deleted first, so jumpToMainPage, which reads the same table, goes on
        // only once a record for this id has been stored again.
        DeviceInfoTable deviceInfo = DataBaseApiBase.getSingleDevice(mDeviceId);
        if (deviceInfo != null) {
            HomeDataBaseApi.deleteDeviceInfo(deviceInfo);
        }
        BootAction.enable();
        // Queued before the waiting page opens, so jumpToMainPage runs later through BootAction
        // rather than here.
        BootAction.postTask(2, () -> jumpToMainPage());
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), "com.huawei.smarthome.activity.FaWaitingActivity");
        intent.putExtra("exec_id", mDeviceId);
        intent.putExtra("flagProfileFlag", false);
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }

    public final void jumpToMainPage() {
        DeviceInfoTable deviceInfoTable = DataBaseApiBase.getSingleDevice(mDeviceId);
        // If no record has been stored again, this logs and returns, and BootAction stays enabled.
        if (deviceInfoTable == null) {
            Logger4.warnWithFile(true, TAG, "jumpMainPageForDeviceInfo: deviceInfo null");
            return;
        }
        // Cleared only on the path that goes on to open the NFC page.
        BootAction.clear();
        jumpToNfcSmartPlay(this, mDeviceId);
    }

    public final void jumpToNfcSmartPlay(Activity activity, String deviceId) {
        Intent nfcItent = new Intent();
        nfcItent.setClassName(activity, "com.huawei.smarthome.nfc.activity.NfcSmartPlayActivity");
        AiLifeDeviceEntity cloudEntiyty = HiLinkDeviceConverter.toAiLifeDeviceEntity(
            DataBaseApiBase.getSingleDevice(deviceId));
        // Returns without finishing the activity when there is no record or conversion yields
        // null.
        if (cloudEntiyty == null) {
            return;
        }
        nfcItent.putExtra("cloudEntity", cloudEntiyty);
        nfcItent.putExtra("deepLink", true);
        try {
            ActivityInstrumentation.instrumentStartActivity(nfcItent);
            activity.startActivity(nfcItent);
        } catch (ActivityNotFoundException exception) {
            Logger4.errorWithFile(true, TAG, "activity not found");
        }
        // Reached after a successful start or a logged ActivityNotFoundException, so the passed
        // activity closes in both cases.
        activity.finish();
    }
}
