/*
 * Shows the list of networked devices under the sub-device title. onCreate sets window info before
 * super.onCreate, inflates the layout, wires the app bar so that back closes the screen, then logs
 * the start of data setup.
 */
package com.huawei.app.devicecontrol.activity.groupdevices;

import android.os.Bundle;

import cafebabe.LogUtil;
import cafebabe.WindowStyleHelper;

import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

/**
 * 组网设备列表界面
 */
public class GatewayDeviceListActivity extends BaseActivity {
    public static final String TAG = "GatewayDeviceListActivity";

    public HwAppBar appBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mScreenUtils = new WindowStyleHelper();
        mScreenUtils.setWindowInfo(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gateway_device_list);
        initView();
        initData();
    }

    @Override
    public void onShowModeChanged() {
        super.onShowModeChanged();
        // Reapplies the window mode after the base class handles a show-mode change.
        setWindowMode();
    }

    private void initData() {
        LogUtil.infoWithFile(true, TAG, " initData start");
    }

    private void initView() {
        appBar = findViewById(R.id.gateway_device_list_bar);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                // 返回键
                finish();
            }

            @Override
            public void onOkClick() {
                // OK键
            }
        });
        appBar.setTitle(R.string.sub_device);
    }

    @Override
    public String getSupportRegion() {
        // Reports the supported regions as one pipe-separated string.
        return "ZH|FOREIGNCLOUD";
    }
}
