/*
 * Shows a full-screen-capable screen of environment data cards in a three-column grid. The cards
 * are built from the device list that DeviceControlManager provides. The activity registers itself
 * as a device-change listener on creation and removes itself when it finishes or is destroyed.
 * Only update notifications rebuild the grid, through a task posted to the UI thread. refreshData
 * needs the views found in onCreate, so it must not run before onCreate.
 */
package com.huawei.smarthome.homeskill.freshair.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import cafebabe.AppBarHelper;
import cafebabe.DeviceControlManager;
import cafebabe.EnvDataItem;
import cafebabe.Logger;
import cafebabe.SystemConfig;
import cafebabe.ReloadDataTask;

import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtils;
import com.huawei.iotplatform.appcommon.ui.view.HwAppBar;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.common.activity.BaseActivity;
import com.huawei.smarthome.homeskill.freshair.factory.MultiRecyclerAdapter;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;

/**
 * 信息界面
 *
 */
public class FreshAirInformationActivity extends BaseActivity implements DeviceControlManager.DeviceChangeListener {
    static final String TAG = FreshAirInformationActivity.class.getSimpleName();
    /**
     * This static entry point reaches the private refreshData of the given instance.
     */
    public static void reloadData(FreshAirInformationActivity activity) {
        activity.refreshData();
    }

    private ArrayList<EnvDataItem> items = new ArrayList<>();

    private MultiRecyclerAdapter adapter;

    private HwRecyclerView recyclerView;

    private Context mContext;

    private HwAppBar appBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mContext is set first because refreshData builds the adapter and grid from it.
        mContext = this;
        // Full-screen mode applies only when the configured device type equals "lcd_Device". It is
        // set before the content view is inflated.
        if (TextUtils.equals(SystemConfig.getInstance().deviceType, "lcd_Device")) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(R.layout.activity_fresh_air_information);

        appBar = findViewById(R.id.appbar);
        recyclerView = findViewById(R.id.env_card_recycle_view);
        DensityUtils.updateAppBarForHarmonyOs(appBar);
        appBar.setAppBarListener(new HwAppBar.HwAppBarListener() {
            @Override
            public void onLeftIconClick() {
                finish();
            }

            @Override
            public void onRightIconClick() {
                // Only written out when no log delegate is set
                Object[] logArgs = {"on rightClick"};
                if (Logger.delegate == null) {
                    Logger.defaultLog(logArgs);
                }
            }
        });

        // The listener is registered before the first refreshData. An update that arrives right
        // after creation therefore still schedules a reload.
        DeviceControlManager.getInstance().addListener(this);

        refreshData();
    }

    /**
     * 信息界面显示数据刷新
     */
    private void refreshData() {
        // Clearing first means a reload replaces the list rather than adding duplicates.
        items.clear();
        items.addAll(DeviceControlManager.getInstance().getDevices());
        // The adapter gets a copy of the items, so later clears of the field do not change the
        // list it is showing.
        MultiRecyclerAdapter tempAdapter = new MultiRecyclerAdapter(mContext, new ArrayList<>(items));
        this.adapter = tempAdapter;
        recyclerView.setAdapter(tempAdapter);

        // A new three-column grid is installed on every refresh. Vertical scrolling is disabled,
        // so the cards are laid out in full rather than scrolled.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3){
            @Override
            public boolean canScrollVertically() { return false; }
        };
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void finish() {
        super.finish();
        // The listener is removed both here and in onDestroy. Updates stop once finishing begins,
        // not only at destruction.
        DeviceControlManager.getInstance().removeListener(this);
    }

    @Override
    public void onDestroy() {
        DeviceControlManager.getInstance().removeListener(this);
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The app bar adjustment is applied again after a configuration change, because the layout
        // may have changed.
        DensityUtils.updateAppBarForHarmonyOs(appBar);
    }

    @Override
    public void onDeviceUpdated() {
        // The reload is handed to runOnUiThread, which runs it at once if already on the UI thread
        // and otherwise posts it there.
        runOnUiThread(new ReloadDataTask(this));
    }

    @Override
    public void onDeviceAdded() {

    }

    @Override
    public void onDeviceRemoved() {

    }
}
