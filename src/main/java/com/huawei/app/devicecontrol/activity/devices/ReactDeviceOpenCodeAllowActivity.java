/*
 * Shows the open-source notice entry for one device and opens that device's open-source page. The
 * device arrives as an AES-encrypted JSON string in the "otherDevice" extra. initData decrypts and
 * parses it, and the device's image and name fill the header. Tapping the item starts
 * ReactPageLoadingActivity with the product id, the firmware version and a page flag. A
 * TransparentWindowHelper is attached before super.onCreate and detached in onDestroy.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cafebabe.DeviceImageHelper;
import cafebabe.FastJsonUtils2;
import cafebabe.LogUtil4;
import cafebabe.TransparentWindowHelper;

import com.huawei.app.devicecontrol.view.SettingItemView;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.db.utils.DeviceUriCommUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

/**
 * 使用开源代码授权声明
 *
 */
public class ReactDeviceOpenCodeAllowActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = ReactDeviceOpenCodeAllowActivity.class.getSimpleName();
    public HwAppBar appBar;
    public AiLifeDeviceEntity device;
    public SettingItemView openCodeItem;
    public TransparentWindowHelper pageHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        initPageHelper();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_react_device_open_code_allow);
        // initData runs first because initView and initListener read device; finish() does not
        // stop onCreate, so both check device themselves.
        initData();
        initView();
        initListener();
    }

    @Override
    public void onDestroy() {
        pageHelper.detach();
        super.onDestroy();
    }

    @HAInstrumented
    @Override
    public void onClick(View view) {
        if (view == null) {
            // The analytics hook runs on every path, including a null view, so each click is
            // reported once.
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (view.getId() == R.id.device_open_code_item) {
            openOpenSourcePage();
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    private void initPageHelper() {
        pageHelper = new TransparentWindowHelper();
        pageHelper.attach(this);
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent == null) {
            LogUtil4.warn(TAG, "intent is null");
            finish();
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        String stringExtra = safeIntent.getStringExtra("otherDevice");
        // A failed decrypt or parse leaves device null, and the screen finishes.
        String decryptParam = AesCryptUtils.aesDecrypt(stringExtra);
        device = FastJsonUtils2.parseObjectOfClass(decryptParam, AiLifeDeviceEntity.class);
        if (device == null) {
            LogUtil4.warn(TAG, "device info is null");
            finish();
        }
    }

    private void initView() {
        if (device == null) {
            return;
        }
        appBar = findViewById(R.id.app_bar);
        openCodeItem = findViewById(R.id.device_open_code_item);
        // Hides the item's divider line.
        openCodeItem.setSettingItemLineVisible(View.GONE);
        ImageView currentDeviceImg = findViewById(R.id.current_device_image);
        DeviceImageHelper.setImageWithDefault(currentDeviceImg,
                DeviceUriCommUtils.getOnlineDeviceUri(device.getProdId(), device.getDeviceId()), R.drawable.device_img_default);
        TextView currentDeviceText = findViewById(R.id.current_device_text);
        currentDeviceText.setText(device.getDeviceName());
    }

    private void initListener() {
        if (device == null) {
            return;
        }
        openCodeItem.setOnClickListener(this);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                ReactDeviceOpenCodeAllowActivity.this.onBackPressed();
            }

            @Override
            public void onOkClick() {
            }
        });
    }

    public final void openOpenSourcePage() {
        if (device == null) {
            return;
        }
        Intent intent = new Intent(this, ReactPageLoadingActivity.class);
        intent.putExtra("key_product_id", device.getProdId());
        DeviceInfoEntity deviceInfo = device.getDeviceInfo();
        // The firmware version is added only when device info exists; otherwise the target gets no
        // version extra.
        if (deviceInfo != null) {
            intent.putExtra("key_firmware_version", deviceInfo.getFirmwareVersion());
        }
        intent.putExtra("page_flag", "device_open_source");
        intent.putExtra("loading_url", "device_open_source");
        // The analytics hook receives the intent before the activity starts.
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }
}
