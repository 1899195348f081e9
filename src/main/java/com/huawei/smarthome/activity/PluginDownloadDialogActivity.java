/*
 * Shows a dialog-style prompt asking whether to download the plugin for one device. onCreate reads
 * the device id, push flag and optional home id from the intent, loads the device record, switches
 * the current home to the device's home when they differ, and fills the message with the device
 * name. downloadPlugin and downloadCancel are the public click handlers; downloadPlugin hands the
 * device to MainActivity and closes this prompt. The dialog's bottom margin leaves room for a
 * visible navigation bar.
 */
package com.huawei.smarthome.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.ActivityStackManager;
import cafebabe.AppGlobals;
import cafebabe.DeviceEntityUtils;
import cafebabe.HomeManager3;
import cafebabe.Logger4;
import cafebabe.NavigationBarHelper;
import cafebabe.StringUtils3;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.device.PushPluginEntity;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

/**
 * 插件下载
 *
 */
public class PluginDownloadDialogActivity extends BaseActivity{

    /**
     * Tag
     */
    public static final String TAG = PluginDownloadDialogActivity.class.getSimpleName();

    /**
     * 设备Id
     */
    public String mDeviceId = "";

    /**
     * True when the intent extra says so; it makes downloadPlugin add a push entity to the
     * MainActivity intent.
     */
    public boolean mIsFromPush;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plugin_download_dialog);
        // The margin is set right after inflating, before any early finish below.
        adjustDialogMargin();
        Intent intent = getIntent();
        SafeIntent safeIntent = new SafeIntent(intent);
        if (safeIntent.hasExtra("devId")) {
            mDeviceId = safeIntent.getStringExtra("devId");
        }
        if (safeIntent.hasExtra("isFromPush")) {
            mIsFromPush = safeIntent.getBooleanExtra("isFromPush", false);
        }
        // Default lookup by device id alone; a homeId extra replaces it with a lookup scoped to
        // the "last_id" account and that home.
        DeviceInfoTable deviceInfoTable = DataBaseApiBase.getSingleDevice(mDeviceId);
        if (safeIntent.hasExtra("homeId")) {
            String homeId = safeIntent.getStringExtra("homeId");
            deviceInfoTable = DataBaseApi.getDeviceInfo(DataBaseApi.getInternalStorage("last_id"),
                homeId, mDeviceId);
        }
        // With no record from either lookup the prompt closes before any text is set.
        if (deviceInfoTable == null) {
            Logger4.warnWithFile(true, TAG, "deviceInfoTable == null");
            finish();
            return;
        }
        // Switches the current home to the device's home only when the two ids differ.
        if (!TextUtils.equals(deviceInfoTable.getHomeId(), DataBaseApi.getCurrentHomeId())) {
            HomeManager3.getInstance().switchHome(deviceInfoTable.getHomeId());
        }
        TextView textView = findViewById(R.id.dialog_agreemessage);
        String name = deviceInfoTable.getDeviceName();
        boolean isAlarmSimilarVoip = safeIntent.getBooleanExtra("isAlarmSimilarVoip", false);
        // Either alarm flag selects the new-message wording, otherwise the plain push wording;
        // both insert the device name.
        if (safeIntent.getBooleanExtra("pluginAlarmMessage", false) || isAlarmSimilarVoip) {
            textView.setText(AppGlobals.getFormattedString(R.string.push_new_message_plugin_download_tips, name));
        } else {
            textView.setText(AppGlobals.getFormattedString(R.string.push_message_plugin_download_tips, name));
        }
    }

    public final void adjustDialogMargin() {
        // Only LinearLayout params are changed: the bottom margin becomes the navigation bar
        // height, or 0 when the bar is hidden, and the other three margins are kept.
        ViewGroup.LayoutParams layoutParams = ((LinearLayout) findViewById(R.id.ll_dialog)).getLayoutParams();
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) layoutParams;
            int navigationBarHeight = 0;
            if (!NavigationBarHelper.getInstance().isNavBarHidden()) {
                navigationBarHeight = ScreenUtils.getNavigationBarHeight();
            }
            linearLayoutParams.setMargins(linearLayoutParams.leftMargin, linearLayoutParams.topMargin,
                linearLayoutParams.rightMargin, navigationBarHeight);
        }
    }

    public void downloadPlugin(View view) {
        // Reloads the device by id alone, not through the home-scoped lookup from onCreate; a
        // missing record logs the masked id and closes the prompt.
        AiLifeDeviceEntity tempDeviceEntity = DeviceEntityUtils.toAiLifeDevice(DataBaseApiBase.getSingleDevice(mDeviceId));
        if (tempDeviceEntity == null) {
            Logger4.warnWithFile(true, TAG, "Did not find the corresponding data in the database", "mDeviceId = ",
                StringUtils3.maskText(mDeviceId));
            finish();
            return;
        }
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("isFromPushEntity", tempDeviceEntity);
        // 从“来自推送打开”
        if (mIsFromPush) {
            PushPluginEntity pushPluginEntity = new PushPluginEntity();
            // The device id is stored encrypted in the push entity, together with the push flag
            // and a fixed plugin activity name.
            pushPluginEntity.setDeviceId(AesCryptUtils.aesEncrypt(mDeviceId));
            pushPluginEntity.setIsFromPush(mIsFromPush);
            pushPluginEntity.setPluginActivity("com.alcidae.video.plugin.c314.VoipCallActivity");
            intent.putExtra("pushPluginEntity", pushPluginEntity);
        }
        // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity and clears activities above it
        // instead of stacking a new instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
        // Skips the transition animation only when MainActivity is already on top.
        if (ActivityStackManager.getInstance().isMainActivityOnTop()) {
            overridePendingTransition(0, 0);
        }
        finish();
    }

    public void downloadCancel(View view) {
        finish();
        // Closes the prompt with no transition animation.
        overridePendingTransition(0, 0);
    }
}
