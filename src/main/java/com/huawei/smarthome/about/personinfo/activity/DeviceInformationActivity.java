/*
 * Lists the devices of the current user's owned homes for one device-information type given by the
 * launching intent. onCreate sets the layout. initView then finds the app bar and the list,
 * initData sets the title and attaches the adapter, and initListener wires the back button.
 * initView must come first, because the other two steps use the views it finds.
 */
package com.huawei.smarthome.about.personinfo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.LogUtil;

import com.huawei.app.about.R;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtils;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.about.adapter.personinformation.PersonInformationDeviceAdapter;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.util.List;

/**
 * 设备信息展示界面
 */
public class DeviceInformationActivity extends BaseActivity {
    public static final String TAG = "DeviceInformationActivity";

    /**
     * Found in initView; used for the title and the back handler.
     */
    public HwAppBar appBar;

    /**
     * Gets its layout manager and adapter in initData; the adapter is created only for a non-empty
     * info type.
     */
    public RecyclerView recyclerView;

    private void initData() {
        Intent intent = getIntent();
        // 从前页面接收设备信息类型
        String infoType = new SafeIntent(intent).getStringExtra("deviceInfoType");
        // An empty type closes the page before any adapter is set, but initListener still runs
        // because onCreate continues after finish().
        if (TextUtils.isEmpty(infoType)) {
            LogUtil.w(true, TAG, "infoType is null");
            finish();
            return;
        }
        // Only "netDeviceData" gets the network title; any other non-empty type gets the general
        // device title and is still passed to the adapter as it is.
        if (TextUtils.equals(infoType, "netDeviceData")) {
            appBar.setTitle(R.string.information_device_network_group);
        } else {
            appBar.setTitle(R.string.information_device_group);
        }
        appBar.setLeftIconImage(R.drawable.common_appbar_back);

        // 获取个人隐私信息当前用户下的家庭数据
        List<HomeInfoTable> allHomeInfo = HomeDataBaseApi.getOwnerHomeInfo();
        // 创建个人隐私信息 家庭下所有设备的adapter
        PersonInformationDeviceAdapter adapter
            = new PersonInformationDeviceAdapter(DeviceInformationActivity.this, allHomeInfo, infoType);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // 设置为垂直方向滑动
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    private void initListener() {
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                LogUtil.i(true, TAG, "onLeftIconClick");
                finish();
            }
        });
    }

    private void initView() {
        appBar = findViewById(R.id.deivce_information_appbar);
        recyclerView = findViewById(R.id.device_information_list);

        DensityUtils.updateViewMarginForHarmonyOs(this, recyclerView, 12, 2);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_information_device_list);
        initView();
        initData();
        initListener();
    }
}
