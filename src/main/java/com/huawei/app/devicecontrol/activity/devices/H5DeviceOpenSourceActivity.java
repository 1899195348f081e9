package com.huawei.app.devicecontrol.activity.devices;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cafebabe.JsonUtils3;
import cafebabe.LogUtil4;
import cafebabe.TransparentWindowHelper;

import com.huawei.app.devicecontrol.view.SettingItemView;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

/**
 * 关于产品 开源使用
 */
public class H5DeviceOpenSourceActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = H5DeviceOpenSourceActivity.class.getSimpleName();

    /**
     * Set only in initData; null means the activity is already finishing, and every later step
     * checks it before use.
     */
    public AiLifeDeviceEntity mDeviceEntity;

    public TransparentWindowHelper mPresenter;
    public HwAppBar mAppBar;
    public SettingItemView mOpenSourceItem;
    public SettingItemView mPluginsOpenSourceItem;

    private void attachPresenter() {
        mPresenter = new TransparentWindowHelper();
        mPresenter.attach(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the helper is attached while the base class sets up;
        // onDestroy detaches it without a null check, which relies on this call always running
        // first.
        attachPresenter();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_open_code_allow);

        initData();
        initView();
        initListener();
    }

    private void initData() {
        Intent intent = getIntent();
        // With no intent the entity stays null, so initView and initListener return early and the
        // activity just closes.
        if (intent == null) {
            LogUtil4.warn(TAG, "intent is null.");
            finish();
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        // The extra holds the device as an encrypted JSON string, so it is decrypted first and
        // then parsed into an AiLifeDeviceEntity.
        String device = AesCryptUtils.aesDecrypt(safeIntent.getStringExtra("otherDevice"));
        mDeviceEntity = JsonUtils3.parseObjectOfClass(device, AiLifeDeviceEntity.class);
        if (mDeviceEntity == null) {
            LogUtil4.warn(TAG, "device entity is null");
            // finish() does not stop onCreate, so initView and initListener still run afterwards;
            // this is why both check the entity again.
            finish();
        }
    }

    private void initListener() {
        if (mDeviceEntity == null) {
            LogUtil4.warn(TAG, "device entity is null");
            return;
        }
        mOpenSourceItem.setOnClickListener(this);
        mPluginsOpenSourceItem.setOnClickListener(this);
        // Only the back action does anything: it goes through onBackPressed, while the right-hand
        // button just logs.
        mAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onOkClick() {
                LogUtil4.info(TAG, "onRightIconClick");
            }

            @Override
            public void onBackClick() {
                H5DeviceOpenSourceActivity.this.onBackPressed();
            }
        });
    }

    private void initView() {
        if (mDeviceEntity == null) {
            return;
        }
        // The views are bound only for a valid device, and initListener uses the same guard, so it
        // never touches fields left null here.
        mAppBar = findViewById(R.id.app_bar);
        mOpenSourceItem = findViewById(R.id.device_open_code_item);
        mPluginsOpenSourceItem = findViewById(R.id.plugins_open_code_item);
    }

    /**
     * Example: a tap on the device item passes "_copyright.html" as loading_url, together with the
     * fixed page_flag "rome/policy/html/" and the device's product id and firmware version.
     */
    public final void openCopyrightPage(String loadingUrl) {
        if (mDeviceEntity == null) {
            return;
        }
        Intent intent = new Intent(this, ReactPageLoadingActivity.class);
        intent.putExtra("key_product_id", mDeviceEntity.getProdId());
        intent.putExtra("isDisplayToolBar", true);
        intent.putExtra("key_firmware_version", mDeviceEntity.getDeviceInfo().getFirmwareVersion());
        intent.putExtra("page_flag", "rome/policy/html/");
        intent.putExtra("loading_url", loadingUrl);
        // The launch is reported to analytics first, then started with an enter animation that
        // matches the close animation set in finish.
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
        overridePendingTransition(R.anim.animation_open_enter, R.anim.no_animation);
    }

    @Override
    public void finish() {
        super.finish();
        // Set after super.finish so the exit animation applies to every way this screen closes,
        // including the early finishes in initData.
        overridePendingTransition(0, R.anim.animation_close_exit);
    }

    @Override
    public void onDestroy() {
        mPresenter.detach();
        super.onDestroy();
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        if (view == null) {
            LogUtil4.warn(TAG, "view is null");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        // The clicked view is routed by its id: the device item opens "_copyright.html", the
        // plugins item opens "H5_copyright_app.html", and any other view is only logged.
        if (view.getId() == R.id.device_open_code_item) {
            openCopyrightPage("_copyright.html");
        } else if (view.getId() == R.id.plugins_open_code_item) {
            openCopyrightPage("H5_copyright_app.html");
        } else {
            LogUtil.w(TAG, "onClick other view click");
        }
        // The click is reported to analytics on every path, as the early null-view return also
        // does.
        ViewClickInstrumentation.clickOnView(view);
    }
}
