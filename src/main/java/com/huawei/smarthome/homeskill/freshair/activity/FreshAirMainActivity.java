/*
 * Drives the fresh-air main screen from data in DeviceControlManager. That data comes in three
 * parts: environment items shown as two-column cards, a device map shown as ordered control cards,
 * and device ids shown in a horizontal list. A status header compares items with the device map to
 * show either a running-well state or a warning with an optional one-tap button. That button
 * builds intent commands, sends each one to the device service and shows an optimizing animation.
 * Device-change callbacks post refresh tasks to the UI thread. The static helpers take the
 * activity as an argument and work on its private fields. They depend on the views and mContext
 * that onCreate sets, so they must not run before it.
 */
package com.huawei.smarthome.homeskill.freshair.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cafebabe.AppBarHelper;
import cafebabe.DeviceControlManager.DeviceControlCallback;
import cafebabe.DeviceControlManager;
import cafebabe.EnvDataItem;
import cafebabe.ExecuteCommandsClickListener;
import cafebabe.FreshAirUtils;
import cafebabe.ListItem;
import cafebabe.Logger;
import cafebabe.OpenInformationClickListener;
import cafebabe.OpenMoreClickListener;
import cafebabe.SystemConfig;
import cafebabe.RefreshControlsTask;
import cafebabe.RefreshDataTask;
import cafebabe.RefreshDeviceListTask;
import cafebabe.RefreshStatusTask;
import cafebabe.ThreadUtils;
import cafebabe.ToastHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.ailife.service.kit.service.DeviceService;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtils;
import com.huawei.iotplatform.appcommon.ui.view.HwAppBar;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.common.activity.BaseActivity;
import com.huawei.smarthome.homeskill.environment.entity.IntentCommandEntity;
import com.huawei.smarthome.homeskill.freshair.adapter.DeviceAdapter;
import com.huawei.smarthome.homeskill.freshair.factory.MultiRecyclerAdapter;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FreshAirMainActivity extends BaseActivity implements DeviceControlManager.DeviceChangeListener {
    static final String TAG = FreshAirMainActivity.class.getSimpleName();
    /**
     * The screen is launched through mContext, which stays null until onCreate has run.
     */
    public static void openInformation(FreshAirMainActivity activity) {
        Intent intent = new Intent();
        intent.setClassName(activity.getPackageName(), FreshAirInformationActivity.class.getName());
        activity.mContext.startActivity(intent);
    }

    public static void openMore(FreshAirMainActivity activity) {
        ToastHelper.show(activity.mContext, "more", Toast.LENGTH_SHORT);
    }

    /**
     * This repeats the load-and-show sequence from onCreate but leaves deviceMap untouched. The
     * status check therefore uses the map from the last setupControlCards.
     */
    public static void refreshData(FreshAirMainActivity activity) {
        activity.items.clear();
        activity.items.addAll(DeviceControlManager.getInstance().getDevices());
        activity.refreshEnvCards();
        activity.updateStatus();
    }

    /**
     * FreshAirUtils builds commands from the current items and deviceMap. An empty result returns
     * early, so the UI does not change and no delayed refresh is scheduled.
     */
    public static void executeCommands(FreshAirMainActivity activity) {
        List<IntentCommandEntity> commandEntities = FreshAirUtils.buildCommands(activity.items, activity.deviceMap);
        if (commandEntities.isEmpty()) {
            return;
        }
        // The count is logged through the delegate when one is set and through the default logger
        // otherwise.
        Object[] logArgs = {"execCommand : commandEntities size = ", commandEntities.size()};
        if (Logger.delegate != null) {
            Logger.delegate.info(true, TAG, logArgs);
        } else {
            Logger.defaultLog(logArgs);
        }

        for (IntentCommandEntity entity : commandEntities) {
            // Null entries are skipped so that one bad entry does not stop the rest from being
            // sent.
            if (entity == null) {
                continue;
            }
            DeviceControlManager manager = DeviceControlManager.getInstance();
            String intent = entity.getIntent();
            // The service is fetched again for each entity. If it is unavailable, that command is
            // dropped without an error while the loop continues.
            DeviceService service = DeviceControlManager.getDeviceService();
            if (service != null) {
                // Each intent is sent with an empty second argument and a new
                // DeviceControlCallback bound to the manager.
                service.executeDeviceIntent(intent, "", new DeviceControlCallback(manager));
            }
        }

        // Show the optimizing state, then refresh the status after 5 seconds
        activity.titleText.setText(R.string.environment_optimizing);
        // The asset folder is set before the animation so the animation's image references resolve
        // against it.
        activity.statusAnimation.setImageAssetsFolder("dark/images");
        activity.statusAnimation.setAnimation(FreshAirUtils.getAnimation("freshair_purify"));
        LottieAnimationView animationView = activity.statusAnimation;
        animationView.playAnimation();

        // The delay is given in milliseconds.
        ThreadUtils.postDelayed(new RefreshStatusTask(activity), 5000L);
    }

    /**
     * Controls are rebuilt first, so deviceMap is current before the device list is built.
     */
    public static void refreshControls(FreshAirMainActivity activity) {
        activity.setupControlCards();
        activity.setupDeviceList();
    }

    public static void refreshDeviceList(FreshAirMainActivity activity) {
        activity.setupDeviceList();
    }

    public static void refreshStatus(FreshAirMainActivity activity) {
        activity.updateStatus();
    }

    /**
     * This is the shared working list. Each refresh clears and refills it, and adapters get copies
     * of it.
     */
    private ArrayList<EnvDataItem> items = new ArrayList<>();

    private MultiRecyclerAdapter adapter;

    private HwRecyclerView envCardList;

    private HwAppBar appBar;

    private Context mContext;

    private View moreEnvView;

    private View moreControlView;

    private TextView titleText;

    private LottieAnimationView statusAnimation;

    private HwButton suggestButton;

    /**
     * deviceMap stays null until setupControlCards gets a non-null map. It is replaced only by a
     * non-null result.
     */
    private SparseArray<ListItem> deviceMap;

    // Ensure that controls are displayed in order
    private static final int[] displayOrder = new int[]{1, 2, 0, 3};

    private HwRecyclerView controlListView;
    private HwRecyclerView deviceListView;
    private DeviceAdapter deviceAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        if (TextUtils.equals(SystemConfig.getInstance().deviceType, "lcd_Device")) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(R.layout.activity_fresh_air_main);

        appBar = findViewById(R.id.appbar);
        moreEnvView = findViewById(R.id.more_env_info);
        moreControlView = findViewById(R.id.more_control_info);
        envCardList = findViewById(R.id.env_card_recycle_view);
        controlListView = findViewById(R.id.control_view);
        titleText = findViewById(R.id.hwlistpattern_title);
        statusAnimation = findViewById(R.id.hwlistpattern_icon);
        suggestButton = findViewById(R.id.suggest_layout_button);
        deviceListView = findViewById(R.id.env_device_list_view);
        
        DensityUtils.updateAppBarForHarmonyOs(appBar);
        DensityUtils.updateViewMarginForHarmonyOs(this, findViewById(R.id.room_list_layout));

        // Control cards are set up before updateStatus, because that step fills deviceMap and the
        // status check reads it.
        setupControlCards();

        // The list is cleared before loading, so items never holds entries from an earlier load.
        items.clear();
        items.addAll(DeviceControlManager.getInstance().getDevices());
        refreshEnvCards();
        updateStatus();
        moreEnvView.setOnClickListener(new OpenMoreClickListener(this));
        moreControlView.setOnClickListener(new OpenInformationClickListener(this));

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

        // Registration happens only after all views, the items and deviceMap are initialized.
        DeviceControlManager.getInstance().addListener(this);

        setupDeviceList();
    }

    /**
     * 状态刷新
     */
    private void updateStatus() {
        // The running-well title is the default, and the attention check below may replace it.
        titleText.setText(R.string.environment_running_well);
        if (FreshAirUtils.needsAttention(items, deviceMap)) {
            String status = FreshAirUtils.getStatusText(items, deviceMap);
            titleText.setText(status);
            //消耗品更换状态不显示一键操作按钮
            if (status.contains("耗材")) {
                suggestButton.setVisibility(View.GONE);
            } else {
                suggestButton.setVisibility(View.VISIBLE);
            }
            statusAnimation.setImageResource(R.drawable.ic_error_solid);
        } else {
            statusAnimation.setImageResource(R.drawable.ic_freshair_good);
            suggestButton.setVisibility(View.GONE);
        }

        // The click listener is attached on every update, even while the button is hidden.
        suggestButton.setOnClickListener(new ExecuteCommandsClickListener(this));
    }

    /**
     * 各环境数值刷新
     */
    private void refreshEnvCards() {
        // The adapter receives a copy of the items, so clearing the field later does not affect
        // the shown cards.
        MultiRecyclerAdapter tempAdapter = new MultiRecyclerAdapter(mContext, new ArrayList<>(items));
        this.adapter = tempAdapter;
        envCardList.setAdapter(tempAdapter);

        // Two columns are used, with vertical scrolling disabled.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2){
            @Override
            public boolean canScrollVertically() { return false; }
        };
        envCardList.setLayoutManager(layoutManager);
    }

    /**
     * 设备显示布局
     */
    private void setupControlCards() {
        // When the manager returns null, the method exits and keeps the previous deviceMap and
        // control adapter in place.
        SparseArray<ListItem> newDeviceMap = DeviceControlManager.getInstance().getDeviceMap();
        if (newDeviceMap == null) {
            return;
        }
        deviceMap = newDeviceMap;

        MultiRecyclerAdapter tempAdapter = new MultiRecyclerAdapter(mContext, orderDevices(newDeviceMap));
        controlListView.setAdapter(tempAdapter);
        // A four-column grid matches the four keys in displayOrder, so all controls fit on one
        // row.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4){
            @Override
            public boolean canScrollVertically() { return false; }
        };
        controlListView.setLayoutManager(layoutManager);
    }

    /**
     * 获取设备列表
     *
     * @param deviceMap 设备列表的key - value标识
     * @return List 列表
     */
    private static List<ListItem> orderDevices(SparseArray<ListItem> deviceMap) {
        // Devices are picked by the keys in displayOrder, and missing keys are skipped. For
        // example, a map with keys 0, 1 and 3 gives the devices for 1, 0 and 3, and an empty map
        // gives an empty list.
        List<ListItem> devices = new ArrayList<>();
        for (int key : displayOrder) {
            ListItem device = deviceMap.get(key);
            if (device != null) {
                devices.add(device);
            }
        }
        return devices;
    }

    /**
     * 设备布局显布局
     */
    private void setupDeviceList() {
        // A new layout manager and adapter are created on every call, so any earlier list state is
        // discarded.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Sets the manager to horizontal
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        deviceListView.setLayoutManager(manager);

        deviceAdapter = new DeviceAdapter(this);
        deviceListView.setAdapter(deviceAdapter);
        List<String> newData = DeviceControlManager.getInstance().getDeviceIds();
        // With null ids, the new adapter keeps whatever default list it creates for itself.
        if (newData == null) {
            return;
        }
        // The ids are assigned straight to the adapter's field after setAdapter.
        deviceAdapter.mDeviceIds = newData;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        DensityUtils.updateAppBarForHarmonyOs(appBar);
        // The app bar and room-list margin adjustments from onCreate are applied again after a
        // configuration change.
        DensityUtils.updateViewMarginForHarmonyOs(this, findViewById(R.id.room_list_layout));
    }

    @Override
    public void finish() {
        super.finish();
        // The listener is removed both here and in onDestroy. Callbacks stop as soon as finishing
        // begins.
        DeviceControlManager.getInstance().removeListener(this);
    }

    @Override
    public void onDestroy() {
        DeviceControlManager.getInstance().removeListener(this);
        super.onDestroy();
    }

    @Override
    public void onDeviceUpdated() {
        // runOnUiThread runs the task at once when already on the UI thread and otherwise posts it
        // there.
        runOnUiThread(new RefreshDataTask(this));
    }

    @Override
    public void onDeviceAdded() {
        // The two tasks are handed over in this order, so the control refresh runs before the data
        // refresh.
        runOnUiThread(new RefreshControlsTask(this));
        runOnUiThread(new RefreshDataTask(this));
    }

    @Override
    public void onDeviceRemoved() {
        // A removal only refreshes the controls, leaving items as they were until the next data
        // refresh.
        runOnUiThread(new RefreshControlsTask(this));
    }
}
