/*
 * Shows the devices of one selected second-level category in a vertical grid and sends a tapped
 * device into the matching add-device flow. The host fills the list through setListData, and
 * onViewCreated builds the grid and hands that list to HandDeviceDetailItemAdapter. A click goes
 * to openDeviceEntity, then to openDeviceByType, which chooses the health app, QR-code connect,
 * router Wi-Fi connect or the setting guide. These static entry points are also called by
 * HandItemFragment. The lifecycle overrides only forward each callback to FragmentInstrumentation
 * after calling super.
 */
package com.huawei.smarthome.deviceadd.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ActivityLauncher;
import cafebabe.DensityUtils;
import cafebabe.DeviceControlUtil;
import cafebabe.DeviceHelper;
import cafebabe.HealthEcoHelper;
import cafebabe.HomeVisionHelper;
import cafebabe.IntentFactory;
import cafebabe.Logger;

import com.huawei.hianalytics.visual.autocollect.instrument.FragmentInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.adapter.HandDeviceDetailItemAdapter;
import com.huawei.smarthome.deviceadd.entity.MainHelpInfoEntity;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.ui.activity.StartDeviceSettingGuideActivityIntent;
import com.huawei.smarthome.deviceadd.utils.HandDevicesManager;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选中二级分类后，展示该二级分类中的设备
 *
 */
public class HandDeviceDetailFragment extends Fragment {
    public static final String TAG = HandDeviceDetailFragment.class.getSimpleName();

    public RecyclerView mRecyclerView;

    public HandDeviceDetailItemAdapter mAdapter;

    /**
     * Entries shown in the grid; the initial capacity of 10 only presizes the list.
     */
    public List<MainHelpInfoEntity> mListData = new ArrayList<>(10);

    public HandDevicesManager mDevicesManager;

    /**
     * 获取显示的列数
     *
     * @return 列数
     */
    private int getSpanCount() {
        int spanCount;
        // Empty category gives 4 columns, "pad_land" gives 6, "pad_port" and "pad_small" give 4,
        // and any other value also gives 4 after logging, so only landscape pads differ.
        String columnType = DensityUtils.getScreenCategory(getContext());
        if (TextUtils.isEmpty(columnType)) {
            // 普通column，设备项显示4个
            spanCount = 4;
        } else {
            if ("pad_land".equals(columnType)) {
                spanCount = 6;
            } else if ("pad_port".equals(columnType) || "pad_small".equals(columnType)) {
                spanCount = 4;
            } else {
                spanCount = 4;
                Logger.infoWithFile(true, TAG, "normal column, default device count");
            }
        }
        return spanCount;
    }

    /**
     * 启动添加指定设备页面
     *
     * @param context 上下文对象
     * @param mainHelpEntity 设备主帮助数据(需要能唯一标识出某一个设备)
     */
    public static void openDeviceEntity(Context context, MainHelpEntity mainHelpEntity) {
        // A null entity returns quietly here, without the error log that openDeviceByType writes.
        if (mainHelpEntity == null) {
            return;
        }

        // Matched on both the type id and the device id; these devices skip openDeviceByType and
        // go to QR scanning.
        if (ProductUtils.isHomeVisionDevice(mainHelpEntity.getDeviceTypeId(), mainHelpEntity.getDeviceId())) {
            Logger.infoWithFile(true, TAG, "The current device is a Home Vision.");
            HomeVisionHelper.startQrCodeScan(context, mainHelpEntity, null);
            // Stores "manual" under "homevision_bind_type" in internal storage right after the
            // scan is started.
            DataBaseApi.setInternalStorage("homevision_bind_type", "manual");
        } else {
            openDeviceByType(context, mainHelpEntity);
        }
    }

    /**
     * 根据设备类型进入指定页面
     *
     * @param context 上下文对象
     * @param mainHelpEntity 设备主帮助数据(需要能唯一标识出某一个设备)
     */
    public static void openDeviceByType(Context context, MainHelpEntity mainHelpEntity) {
        // Guards both arguments, because every branch below dereferences the entity and the toasts
        // need the context.
        if (context == null || mainHelpEntity == null) {
            Logger.errorWithFile(true, TAG, "input null");
            return;
        }

        String type = mainHelpEntity.getDeviceTypeId();
        // Checks run in a fixed order and the first match wins, so a type "061" entity that
        // HealthEcoHelper also flags still goes to the health app.
        if (HealthEcoHelper.isHealthEcoNotInSafeList(mainHelpEntity)) {
            HealthEcoHelper.startHealthApp(mainHelpEntity);
        } else if (TextUtils.equals(type, "061")) {
            startQrCodeConnect(context, mainHelpEntity);
        } else if (HandItemFragment.isSpecialDevice(mainHelpEntity) ||
                DeviceUtils.isHuaweiRepeter(type, mainHelpEntity.getManufacturerId())) {
            startRouterConnectWifi(context, mainHelpEntity);
        } else {
            // A connected type of -1 is treated as no network, so the guide is never opened
            // offline.
            if (NetworkUtil.getConnectedType() == -1) {
                ToastUtil.showShortToast(context, context.getString(R.string.vmall_net_not_connect));
                return;
            } else {
                // Login is enforced only when CustCommUtil requires it; otherwise an HMS session
                // is not needed.
                if (CustCommUtil.isLoginRequired() && !DeviceControlUtil.isHmsLoggedIn()) {
                    ToastUtil.showToastById(context, R.string.smarthome_not_logged_in);
                    return;
                }

                // Only devices that DeviceHelper reports as supporting the local card manager
                // reach the setting guide; all others get the same toast as the login check.
                if (DeviceHelper.isSupportLocalCardManager(mainHelpEntity.getDeviceId())) {
                    startDeviceSettingGuide(context, mainHelpEntity);
                } else {
                    ToastUtil.showToastById(context, R.string.smarthome_not_logged_in);
                }
            }
        }
    }

    /**
     * 启动设备配置引导页面
     *
     * @param context 上下文对象
     * @param mainHelpEntity 设备主帮助数据(需要能唯一标识出某一个设备)
     */
    public static void startDeviceSettingGuide(Context context, MainHelpEntity mainHelpEntity) {
        StartDeviceSettingGuideActivityIntent intent = new StartDeviceSettingGuideActivityIntent(context);
        // SINGLE_TOP reuses the guide activity if it is already at the top of the task instead of
        // stacking a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putAllFromEntity(mainHelpEntity);
        ActivityLauncher.startActivity(context, intent);
    }

    /**
     * 跳转到路由器连接Wi-Fi页面
     *
     * @param context 上下文对象
     * @param mainHelpEntity 设备主帮助数据(需要能唯一标识出某一个设备)
     */
    public static void startRouterConnectWifi(Context context, MainHelpEntity mainHelpEntity) {
        // The extras are all strings, including the "true" flag; the entity must be non-null
        // because there is no check here.
        Bundle bundle = new Bundle();
        bundle.putString("from_hand_activity", "true");
        bundle.putString("prodId", mainHelpEntity.getDeviceId());
        Intent routerConnectIntent = IntentFactory.createIntent(context, "router_connect_wifi");
        routerConnectIntent.putExtras(bundle);
        IntentFactory.startIntent(context, routerConnectIntent);
    }

    /**
     * 跳转到二维码连接页面
     *
     * @param context 上下文对象
     * @param mainHelpEntity 设备主帮助数据(需要能唯一标识出某一个设备)
     */
    public static void startQrCodeConnect(Context context, MainHelpEntity mainHelpEntity) {
        // Same extras as startRouterConnectWifi; only the IntentFactory target key differs.
        Bundle bundle = new Bundle();
        bundle.putString("from_hand_activity", "true");
        bundle.putString("prodId", mainHelpEntity.getDeviceId());
        Intent qrCodeConnectIntent = IntentFactory.createIntent(context, "qrcode_connect");
        qrCodeConnectIntent.putExtras(bundle);
        IntentFactory.startIntent(context, qrCodeConnectIntent);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            return null;
        }
        // attachToRoot is false so the fragment manager attaches the view; the layout is the same
        // one HandItemFragment inflates.
        return inflater.inflate(R.layout.fragment_hand_item, container, false);
    }

    @Override
    @HAInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentInstrumentation.onHiddenChangedByFragment(this, hidden);
    }

    @Override
    @HAInstrumented
    public void onPause() {
        super.onPause();
        FragmentInstrumentation.onPauseByFragment(this);
    }

    @Override
    @HAInstrumented
    public void onResume() {
        super.onResume();
        FragmentInstrumentation.onResumeByFragment(this);
    }

    @Override
    @HAInstrumented
    public void onViewCreated(View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // Instrumentation is still reported before the early return, so analytics sees every call.
        if (rootView == null) {
            FragmentInstrumentation.onViewCreatedByFragment(this, rootView, savedInstanceState);
            return;
        }
        mRecyclerView = rootView.findViewById(R.id.recyclerView);
        // The span count is read only once, here; this fragment does not recompute it when the
        // configuration changes.
        GridLayoutManager layoutManager =
                new GridLayoutManager(getContext(), getSpanCount(), GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);

        mAdapter = new HandDeviceDetailItemAdapter(getContext());
        mAdapter.setData(mListData);
        mAdapter.updateDimensions();
        mRecyclerView.setAdapter(mAdapter);
        // The click listener is set after the adapter is attached to the RecyclerView.
        mAdapter.setOnItemClickListener(this::onDeviceItemClicked);
        FragmentInstrumentation.onViewCreatedByFragment(this, rootView, savedInstanceState);
    }

    public final void onDeviceItemClicked(int position, MainHelpEntity mainHelpEntity) {
        // getContext() is null once the fragment is detached; openDeviceByType then logs and
        // returns, but an entity matched by isHomeVisionDevice passes the context straight on.
        openDeviceEntity(getContext(), mainHelpEntity);
    }

    /**
     * 设置二级分类下的设备入口数据列表
     *
     * @param list 数据列表
     */
    public void setListData(List<MainHelpInfoEntity> list) {
        // Clears first, so a null list still empties the data before addAll throws a
        // NullPointerException.
        mListData.clear();
        mListData.addAll(list);
    }

    /**
     * 设置手动添加设备页面的管理器
     *
     * @param devicesManager 管理器
     */
    public void setHandDevicesManager(HandDevicesManager devicesManager) {
        mDevicesManager = devicesManager;
    }

    @Override
    @HAInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentInstrumentation.setUserVisibleHintByFragment(this, isVisibleToUser);
    }
}
