/*
 * Shows the security defense devices in a RecyclerView and gives the hosting screen the user's
 * blocking edits. Data arrives through newInstance, which sets deviceInfo before any view exists,
 * or later through setData. refreshAdapter builds the DeviceListAdapter once both the data and the
 * inflated list are present, and after that it only notifies the adapter. The query methods read
 * the edit state and the blocked ids from that adapter. Lifecycle callbacks pass to the analytics
 * instrumentation after the framework call.
 */
package com.huawei.smarthome.homeskill.security.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hianalytics.visual.autocollect.instrument.FragmentInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtils;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.security.adapter.DeviceListAdapter;
import com.huawei.smarthome.homeskill.security.entity.DefenseDevicesDisplayInfo;

import java.util.Collections;
import java.util.List;

/**
 * 设备列表fragment
 *
 */
public class DeviceListFragment extends Fragment {
    public DefenseDevicesDisplayInfo deviceInfo;

    public DeviceListAdapter deviceAdapter;

    public RecyclerView recyclerView;

    public Context context;

    public static DeviceListFragment newInstance(@NonNull DefenseDevicesDisplayInfo deviceInfo) {
        DeviceListFragment fragment = new DeviceListFragment();
        // The data is put straight on the field and not in an arguments Bundle, so onCreateView's
        // refreshAdapter picks it up from there.
        fragment.deviceInfo = deviceInfo;
        return fragment;
    }

    /**
     * The adapter is created on the first call with data and a view, and again after setData
     * replaces deviceInfo; other calls only notify the adapter built with the current deviceInfo.
     */
    private void refreshAdapter() {
        if (deviceInfo == null) {
            return;
        }
        // Building the adapter relies on recyclerView and context already being set by
        // onCreateView and initView.
        if (deviceAdapter == null) {
            deviceAdapter = new DeviceListAdapter(context, deviceInfo);
            recyclerView.setAdapter(deviceAdapter);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        } else {
            deviceAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 设备列表是否有编辑改动
     *
     * @return 是否有编辑改动
     */
    public boolean isAllBlocked() {
        // Unlike the two methods below, this has no null guard, so it expects refreshAdapter to
        // have created the adapter already.
        return deviceAdapter.isEditChanged();
    }

    /**
     * 是否有改动的设备
     *
     * @return 是否有改动的设备,列表未创建时返回false
     */
    public boolean isAnyBlocked() {
        return deviceAdapter != null && deviceAdapter.hasChangedIds();
    }

    /**
     * 获取屏蔽安防联动的设备ID列表
     *
     * @return 屏蔽安防联动的设备ID列表
     */
    public List<String> getBlockDevices() {
        // Before the adapter exists this returns an empty immutable list instead of null, so
        // callers can iterate without a check.
        return deviceAdapter != null ? deviceAdapter.getBlockDeviceIds() : Collections.emptyList();
    }

    private void initView(View view) {
        recyclerView = view.findViewById(R.id.rv_device_list);
        DensityUtils.updateViewMarginForHarmonyOs(context, recyclerView, 12, 2);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the same margin update as initView so the list's margins follow the new
        // configuration.
        DensityUtils.updateViewMarginForHarmonyOs(context, recyclerView, 12, 2);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With no inflater, no view is returned and initView and refreshAdapter are skipped.
        if (inflater == null) {
            return null;
        }
        // Context is captured first because initView and refreshAdapter both pass it on.
        context = getContext();
        View view = inflater.inflate(R.layout.device_list, container, false);
        initView(view);
        refreshAdapter();
        return view;
    }

    /**
     * This override and the next three only forward the event to the analytics instrumentation
     * after calling super.
     */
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentInstrumentation.onViewCreatedByFragment(this, view, savedInstanceState);
    }

    public void setData(DefenseDevicesDisplayInfo defenseDevicesDisplayInfo) {
        if (defenseDevicesDisplayInfo != null) {
            // A different object drops the old adapter so refreshAdapter rebuilds it around the
            // new info. Passing the same object, or null while data is held, only calls
            // notifyDataSetChanged.
            if (defenseDevicesDisplayInfo != deviceInfo) {
                deviceAdapter = null;
            }
            deviceInfo = defenseDevicesDisplayInfo;
        }
        refreshAdapter();
    }

    @Override
    @HAInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentInstrumentation.setUserVisibleHintByFragment(this, isVisibleToUser);
    }
}
