/*
 * First screen for adding a smart lock through a bridge. It reads a JSON device description from
 * the launching intent and parses it into a device entity. The entity is registered with
 * BridgeDeviceManager and given to the shared DeviceManager together with its product id. initData
 * runs before initView because the gateway and lock image URLs are built from that product id.
 * Next opens the countdown screen and closes this one. Both the title back button and the system
 * back button return to the main activity.
 */
package com.huawei.smarthome.deviceadd.subdevice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import cafebabe.BundleReader;
import cafebabe.DeviceImageHelper;
import cafebabe.FastJsonUtils2;
import cafebabe.LogUtil4;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.NewTitleView;
import com.huawei.smarthome.homeservice.manager.device.BridgeDeviceManager;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;

public class AddSmartLockActivity extends BaseActivity {
    private static final String TAG = "AddSmartLockActivity";
    private AiLifeDeviceEntity mDevice;
    private DeviceManager mDeviceManager;
    private ImageView mGatewayImage;
    private ImageView mLockImage;
    private Button mNextButton;
    /**
     * Set only when the parsed device has device info; it is used to build both image URLs.
     */
    private String mProductId;
    private NewTitleView mTitleView;

    /**
     * super is not called, so system back never just pops this screen; it goes to the main
     * activity instead.
     */
    @Override
    public void onBackPressed() {
        navigateToMainActivity();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must precede initView, which reads mProductId for the image URLs.
        initData();
        initView();
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent == null) {
            LogUtil4.warnWithFile(true, TAG, "intent is null");
            return;
        }
        Bundle extras = new SafeIntent(intent).getExtras();
        if (extras == null) {
            return;
        }
        // The device arrives as a JSON string in the extras, not as a serialized object.
        String deviceJson = new BundleReader(extras).getString("transfer_device_info_flag");
        if (deviceJson == null) {
            return;
        }
        this.mDevice = FastJsonUtils2.parseObjectOfClass(deviceJson, AiLifeDeviceEntity.class);
        AiLifeDeviceEntity aiLifeDeviceEntity = this.mDevice;
        // If parsing returns null, the bridge and DeviceManager are left untouched.
        if (aiLifeDeviceEntity != null) {
            BridgeDeviceManager.setBridge(aiLifeDeviceEntity);
            this.mDeviceManager = DeviceManager.getInstance();
            this.mDeviceManager.setHilinkDeviceInfo(this.mDevice);
            if (this.mDevice.getDeviceInfo() != null) {
                this.mProductId = this.mDevice.getDeviceInfo().getProductId();
                this.mDeviceManager.setProductId(this.mProductId);
            }
        }
    }

    private void initView() {
        setContentView(R.layout.add_smart_lock_layout);
        this.mTitleView = (NewTitleView) findViewById(R.id.hw_add_smart_lock_title);
        this.mTitleView.setBackClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                AddSmartLockActivity.this.navigateToMainActivity();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        this.mGatewayImage = (ImageView) findViewById(R.id.add_smart_lock_gateway_image);
        this.mLockImage = (ImageView) findViewById(R.id.add_smart_lock_lock_image);
        this.mNextButton = (Button) findViewById(R.id.add_smart_lock_btn_next);
        this.mNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                AddSmartLockActivity.this.navigateToCountdownActivity();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        // Each URL is the cloud root path, then the product id, then a fixed file name such as
        // "/icon_GW.png".
        DeviceImageHelper.setImageByUrlDefault(this.mGatewayImage, IotHostManager.getInstance().getCloudUrlRootPath() + this.mProductId + "/icon_GW.png");
        DeviceImageHelper.setImageByUrlDefault(this.mLockImage, IotHostManager.getInstance().getCloudUrlRootPath() + this.mProductId + "/iconB.png");
    }

    public final void navigateToCountdownActivity() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClassName(getPackageName(), AddSmartLockCountdownActivity.class.getName());
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
        // Finishing means that backing out of the countdown screen does not return here.
        finish();
    }

    /**
     * Does not finish this activity itself. If MainActivity is not already in the task, a new
     * instance starts on top and this screen stays beneath it.
     */
    private void navigateToMainActivity() {
        Intent intent = new Intent();
        // An existing
        // MainActivity is brought forward and everything above it is cleared.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClassName(getPackageName(), "com.huawei.smarthome.activity.MainActivity");
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }
}
