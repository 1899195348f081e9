/*
 * Shows the screen for creating a device group. onCreate applies window settings, inflates the
 * layout, then wires the app bar so that back closes the screen and sets its title, and finally
 * logs the start of data setup.
 */
package com.huawei.app.devicecontrol.activity.groupdevices;

import android.os.Bundle;

import cafebabe.LogUtil;
import cafebabe.WindowStyleHelper;

import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

/**
 * 创建群组页面
 */
public class AddGroupDeviceActivity extends BaseActivity {
    public static final String TAG = "AddGroupDeviceActivity";

    /**
     * 群组 AppBar
     */
    public HwAppBar appBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window info is set on a new helper before super.onCreate runs.
        mScreenUtils = new WindowStyleHelper();
        mScreenUtils.setWindowInfo(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_group_device);
        // Must come after setContentView, because findViewById only finds views in the inflated
        // layout; called earlier, appBar would be null.
        initView();
        initData();
    }

    @Override
    public void onShowModeChanged() {
        super.onShowModeChanged();
        setWindowMode();
    }

    private void initData() {
        LogUtil.infoWithFile(true, TAG, " initData start");
    }

    private void initView() {
        appBar = findViewById(R.id.add_group_device_bar);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                // 返回键
                finish();
            }

            @Override
            public void onOkClick() {
            }
        });
        appBar.setTitle(R.string.group_add_group_device_title);
    }
}
