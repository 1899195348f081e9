/*
 * Shows a page after a device is added that offers to share the new device with family members or
 * to finish. The device details come from the launch intent, with the device entity parsed from
 * JSON when it is present. Sharing opens the member choice page and passes this page's name so
 * that page can come back here. Finishing takes one of three paths: faulty-device replacement, the
 * HMS account sync page, or completion. Completion may first show a bind page, then schedules the
 * auto-upgrade switch task and returns to the main activity. For room-supported products, it also
 * posts the device as an event.
 */
package com.huawei.smarthome.deviceadd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import cafebabe.AppGlobals;
import cafebabe.AutoUpgradeTask;
import cafebabe.DeviceHelper;
import cafebabe.DeviceUpgradeManager;
import cafebabe.EventCenter;
import cafebabe.LogUtil;

import com.alibaba.fastjson.JSON;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.utils.SpeakerNpsManager;
import com.huawei.smarthome.common.lib.constants.Constants;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.content.speaker.business.kugou.manager.KuGouManager;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Timer;

/**
 * 设备添加后的分享引导页：命名页为可分享设备打开它，用户可把新设备分享给家庭成员，或直接完成添加。
 * 分享成功后，ChoiceSharedMemberActivity 按 activityName 清栈回到本页。
 */
public class AddDeviceSharedGuideActivity extends BaseActivity {
    private static final String TAG = "AddDeviceSharedGuideActivity";

    /**
     * Stays null when the deviceInfo extra is empty; startShareMember, updateDeviceUpgradeSwitch
     * and jumpToMainActivity each check for that.
     */
    public AiLifeDeviceEntity mAiLifeDevice;

    public String mDeviceId;

    public String mProductId;

    public String mSubProductId;

    public String mHomeName;

    public String mStartType;

    /**
     * When true, and the start type is not faulty-device replacement, finishing opens
     * AddDeviceHmsSyncActivity.
     */
    public boolean mIsNeedHmsSync;

    /**
     * Read from the "switchStatus" extra and handed to AutoUpgradeTask as 1 for true or 0 for
     * false.
     */
    public boolean mIsAutoUpgrade;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_share_layout);
        SafeIntent intent = new SafeIntent(getIntent());
        String deviceInfo = intent.getStringExtra("deviceInfo");
        if (!TextUtils.isEmpty(deviceInfo)) {
            mAiLifeDevice = JsonUtil.parseObject(deviceInfo, AiLifeDeviceEntity.class);
        }
        mDeviceId = intent.getStringExtra("deviceid");
        mProductId = intent.getStringExtra("proId");
        mSubProductId = intent.getStringExtra("subProductId");
        mHomeName = intent.getStringExtra("homeName");
        mStartType = intent.getStringExtra("startType");
        mIsNeedHmsSync = intent.getBooleanExtra("isNeedHmsSync", false);
        mIsAutoUpgrade = intent.getBooleanExtra("switchStatus", false);
        LogUtil.i(true, TAG, "onCreate productId: ", mProductId, " startType: ", mStartType);

        HwAppBar appBar = findViewById(R.id.device_share_title);
        appBar.setTitle(R.string.share_device_with_family_title);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                AddDeviceSharedGuideActivity.this.finish();
            }
        });
        ((TextView) findViewById(R.id.share_device_introduce))
            .setText(getString(R.string.share_device_with_family_text, mHomeName == null ? "" : mHomeName));
        Button shareButton = findViewById(R.id.share_device_layout_card);
        shareButton.setText(R.string.device_share_item);
        shareButton.setOnClickListener(view -> startShareMember());
        Button finishButton = findViewById(R.id.device_share_ok_button);
        finishButton.setText(R.string.homecommon_sdk_add_device_check_guide_complete);
        finishButton.setOnClickListener(view -> onFinishClick());
    }

    /**
     * Opens the member choice page for the new device; after a share it unwinds back to this page.
     */
    public final void startShareMember() {
        LogUtil.i(true, TAG, "startShareMember");
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), Constants.CHOICE_SHARED_MEMBER_ACTIVITY);
        intent.putExtra("from", "share");
        intent.putExtra("share_type", "personal_share");
        // Without a parsed device, the member page gets no selecteddevices extra at all.
        if (mAiLifeDevice != null) {
            intent.putExtra("selecteddevices", new ArrayList<>(Collections.singletonList(mAiLifeDevice)));
        }
        // Names this page so the member page can return to it after a share.
        intent.putExtra("activityName", Constants.ADD_DEVICE_SHARE_GUIDE_ACTIVITY);
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }

    /**
     * Goes on as the name page's next step does for a device that is not shared.
     */
    public final void onFinishClick() {
        LogUtil.i(true, TAG, "onFinishClick");
        // The faulty-replacement start type is checked first, so it wins even when HMS sync is
        // also needed.
        if (TextUtils.equals(mStartType, "jumpFromFaultyDeviceReplace")) {
            startFaultyDeviceReplace();
        } else if (mIsNeedHmsSync) {
            startHmsSyncActivity();
        } else {
            onDeviceAddFinished();
        }
    }

    private void startFaultyDeviceReplace() {
        Intent intent = new Intent();
        // CLEAR_TOP with SINGLE_TOP reuses an existing FaultyDeviceReplaceActivity in the task. It
        // removes the activities above it, this page included, and delivers the intent to that
        // instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClassName(getPackageName(), FaultyDeviceReplaceActivity.class.getName());
        intent.putExtra("proId", mProductId);
        intent.putExtra("deviceId", mDeviceId);
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }

    private void startHmsSyncActivity() {
        Intent intent = new Intent();
        // Uses the same flag pair, so an existing sync page is brought back rather than stacked
        // again.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClassName(getPackageName(), AddDeviceHmsSyncActivity.class.getName());
        intent.putExtra("prodid", mProductId);
        intent.putExtra("subProductId", mSubProductId);
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }

    private void onDeviceAddFinished() {
        // Runs on every completion path, before the bind-page decision.
        SpeakerNpsManager.checkNpsStatus(mProductId);
        // The bind page is shown only in the domestic region, for a smart speaker that is not an
        // overseas model, and only when the manager reports it is needed.
        if (CustCommUtil.isDomesticRegion() && !ProductUtils.isOverseaRegionSpeaker(mProductId)
            && ProductUtils.isSmartSpeaker(mProductId) && KuGouManager.getInstance().isNeedStartKuGouBindPage()) {
            KuGouManager.getInstance().startKuGouBindInfoPage(this, () -> {
                updateDeviceUpgradeSwitch();
                // By callback time the main activity may be gone. If AppGlobals has none,
                // NEW_TASK|CLEAR_TASK starts a fresh task; otherwise CLEAR_TOP is used. Either
                // way, this path never posts the near-link event.
                jumpToMainActivity(AppGlobals.getMainActivity() != null ? Intent.FLAG_ACTIVITY_CLEAR_TOP
                    : Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, false);
            });
            // Returns so that the upgrade task and the jump run once, from the callback only.
            return;
        }
        updateDeviceUpgradeSwitch();
        jumpToMainActivity(Intent.FLAG_ACTIVITY_CLEAR_TOP, DeviceHelper.isRoomSupportedProduct(mProductId));
    }

    private void updateDeviceUpgradeSwitch() {
        if (!DeviceUpgradeManager.isDeviceAutoUpgradeSupported(mProductId)) {
            return;
        }
        // Also skipped when the device or its id is missing, because the task needs a device to
        // act on.
        if (mAiLifeDevice == null || TextUtils.isEmpty(mAiLifeDevice.getDeviceId())) {
            return;
        }
        LogUtil.i(true, TAG, "updateDeviceUpgradeSwitch task begin");
        // The Timer first runs the task 500 ms after scheduling, then every 1500 ms.
        new Timer().schedule(new AutoUpgradeTask(mIsAutoUpgrade ? 1 : 0, mAiLifeDevice), 500, 1500);
    }

    private void jumpToMainActivity(int flags, boolean isRoomSupportedProduct) {
        Intent intent = new Intent();
        // SINGLE_TOP is always added to the caller's flags. For example, CLEAR_TOP becomes
        // SINGLE_TOP|CLEAR_TOP, which reuses the existing MainActivity.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | flags);
        intent.putExtra("deviceadd_done_deviceid", mDeviceId);
        // Sent as the string "true", not as a boolean extra.
        intent.putExtra("operation_evaluate_show", "true");
        intent.setClassName(getPackageName(), "com.huawei.smarthome.activity.MainActivity");
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
        if (isRoomSupportedProduct) {
            // Builds a minimal entity holding only the device id and product id, so the event has
            // data to serialize. The field keeps it afterwards.
            if (mAiLifeDevice == null) {
                mAiLifeDevice = new AiLifeDeviceEntity();
                mAiLifeDevice.setDeviceId(mDeviceId);
                DeviceInfoEntity deviceInfoEntity = new DeviceInfoEntity();
                deviceInfoEntity.setProductId(mProductId);
                mAiLifeDevice.setDeviceInfo(deviceInfoEntity);
            }
            // Serialized with fastjson and posted after the main activity has been started.
            EventCenter.post(new EventCenter.Event("show_near_link_dialog", JSON.toJSONString(mAiLifeDevice)));
        }
    }
}
