/*
 * Shows the upgradable sub-devices of a gateway, or an empty-state view when there are none.
 * launch passes a gateway id and a product id in the intent. onCreate inflates the layout, then
 * initView finds the views and sets margins. initData looks up the devices through the upgrade
 * manager and creates the adapter and an UpgradeViewItem whose callback re-runs refreshDeviceList.
 * initView must run before initData, because initData uses the recycler view and the app bar. The
 * item is released in onDestroy, and margins are recomputed on each configuration change.
 */
package com.huawei.smarthome.about.upgrade;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.BaseDevice;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.NormalStartActivityUtil;
import cafebabe.SecurityUtils2;
import cafebabe.UpgradeManager;
import cafebabe.UpgradeViewItem;

import com.huawei.app.about.R;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.ui.manager.RecycleViewLinearLayoutManager;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.uikit.hwscrollbarview.widget.HwScrollbarHelper;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.phone.hwscrollbarview.widget.HwScrollbarView;

import java.util.ArrayList;
import java.util.List;

/**
 * 子设备升级对应的 Activity
 *
 */
public class SubDeviceUpgradeActivity extends BaseActivity {
    private static final String TAG = "SubDeviceUpgradeActivity";
    public HwAppBar appBar;
    public UpgradeDeviceAdapter adapter;
    public HwRecyclerView recyclerView;
    public View noDeviceView;
    /**
     * Created in initData, and stays null when initData returns early, which is why onDestroy
     * checks it.
     */
    public UpgradeViewItem upgradeViewItem;

    /**
     * Resets the root margins to zero, then applies the first computed margin, converted from dp
     * to px, to the recycler view. If no margins come back, the start margin stays 0.
     */
    private void updateLayoutMargins() {
        View root = findViewById(R.id.activity_device_upgrade_root);
        int rootMarginStart = 0;
        updateRootViewMargin(root,0, 0);
        int[] margins = LayoutSizeUtil.computeMargins(this, 0, 0, 2);
        if (margins != null && margins.length > 0) {
            rootMarginStart = SecurityUtils2.dpToPx(this, margins[0]);
        }
        if (recyclerView != null) {
            LayoutSizeUtil.setMarginsAlt(recyclerView, rootMarginStart, 2);
        }
    }

    /**
     * Switches between the list and the empty view based on the item's current sub-devices. When
     * there are none, the adapter is given an empty list so it holds no rows from an earlier
     * refresh.
     */
    private void refreshDeviceList() {
        // Relies on initData having set upgradeViewItem and adapter. The item also calls this
        // method back when its data changes.
        List<BaseDevice> devices = upgradeViewItem.getSubUpgradeDevices();
        if (devices == null || devices.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "no sub devices");
            recyclerView.setVisibility(View.GONE);
            adapter.setUpgradeDevices(new ArrayList<>());
            noDeviceView.setVisibility(View.VISIBLE);
            return;
        }
        recyclerView.setVisibility(View.VISIBLE);
        noDeviceView.setVisibility(View.GONE);
        adapter.setUpgradeDevices(devices);
    }

    /**
     * Does nothing when either argument is null. The new-task flag lets a context that is not an
     * activity start this screen.
     */
    public static void launch(Context context, BaseDevice deviceInfo) {
        if (context == null || deviceInfo == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, SubDeviceUpgradeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // initData reads these two extras back under the same keys.
        intent.putExtra("gatewayId", deviceInfo.getGatewayId());
        intent.putExtra("prodId", deviceInfo.getProductId());
        NormalStartActivityUtil.startActivity(context, intent);
    }

    private void initView() {
        appBar = findViewById(R.id.device_upgrade_app_bar);
        LayoutSizeUtil.setPaddingDefault(appBar);
        // Back in the app bar behaves like the system back action.
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                SubDeviceUpgradeActivity.this.onBackPressed();
            }
        });
        recyclerView = findViewById(R.id.device_update_recycler_view);
        noDeviceView = findViewById(R.id.no_device_layout);
        HwScrollbarView scrollbarView = findViewById(R.id.scroll_bar);
        // Links the separate scrollbar view to the list's scrolling.
        HwScrollbarHelper.bindRecyclerView(recyclerView, scrollbarView);
        updateLayoutMargins();
    }

    /**
     * Returns false when the intent is missing or either device is not found, and onCreate then
     * finishes the activity.
     */
    public final boolean initData() {
        Intent intent = getIntent();
        if (intent == null) {
            return false;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        String gwDeviceId = safeIntent.getStringExtra("gatewayId");
        String subKey = safeIntent.getStringExtra("prodId");
        BaseDevice gwDevice = UpgradeManager.getInstance().findSubDevice(gwDeviceId);
        if (gwDevice == null) {
            LogUtil4.warnWithFile(true, TAG, "no gateway device");
            return false;
        }
        // The sub-device is taken from the gateway, keyed by the product id passed in the intent.
        BaseDevice baseDevice = gwDevice.getSubDeviceByKey(subKey);
        if (baseDevice == null) {
            LogUtil4.warnWithFile(true, TAG, "no upgrade device");
            return false;
        }
        // The adapter is attached before UpgradeViewItem is created, because the item's callback
        // calls refreshDeviceList, which uses the adapter.
        adapter = new UpgradeDeviceAdapter(this, 1);
        recyclerView.setAdapter(adapter);
        RecycleViewLinearLayoutManager itemList = new RecycleViewLinearLayoutManager(
                this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(itemList);
        upgradeViewItem = new UpgradeViewItem(baseDevice, () -> refreshDeviceList());
        appBar.setTitle(upgradeViewItem.getDeviceName());
        // Fills the list the first time; later updates arrive through the item's callback.
        refreshDeviceList();
        return true;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Margins depend on the current configuration, so they are recomputed here.
        updateLayoutMargins();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_device_upgrade);
        initView();
        if (!initData()) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // upgradeViewItem is null if initData returned before creating it.
        if (upgradeViewItem != null) {
            upgradeViewItem.release();
        }
    }
}
