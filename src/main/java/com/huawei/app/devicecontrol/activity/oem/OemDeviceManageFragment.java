/*
 * Fragment that shows a vertical list of devices, or a "no device" layout when the device list is
 * empty. Data can arrive before or after the view exists. setData keeps strings in mPendingData
 * until onCreateView builds the adapter, and after that passes them to the adapter directly.
 * setDeviceInfoList refills mDeviceInfoList in place, because that same list object is handed to
 * the adapter when it is built. updateEmptyView then switches the visible layout.
 */
package com.huawei.app.devicecontrol.activity.oem;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import cafebabe.DensityUtils;
import cafebabe.Logger;

import com.huawei.app.devicecontrol.adapter.OemDeviceManageAdapter;
import com.huawei.hianalytics.visual.autocollect.instrument.FragmentInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * OEM设备管理页面Fragment
 */
public class OemDeviceManageFragment extends Fragment {
    public static final String TAG = "OemDeviceManageFragment";
    /**
     * Holds strings passed to setData before the adapter exists; the 18 is only an initial
     * capacity.
     */
    public List<String> mPendingData = new ArrayList<>(18);
    /**
     * Always refilled in place by setDeviceInfoList, never reassigned, so the adapter is given the
     * same list object that later updates change.
     */
    public List<DeviceInfoTable> mDeviceInfoList = new ArrayList<>(10);
    public Context mContext;
    public HwRecyclerView mRecyclerView;
    public OemDeviceManageAdapter mAdapter;
    public LinearLayout mNoDeviceLayout;

    public OemDeviceManageFragment() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here because onCreateView uses mContext for the layout manager, the adapter and the
        // width adjustment.
        mContext = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        // With no inflater no view is built and the view fields stay null; updateEmptyView and
        // refreshRecyclerView check for null, so they still run safely.
        if (inflater == null) {
            return null;
        }
        View view = inflater.inflate(R.layout.fragment_oem_device_manage, container, false);
        mRecyclerView = view.findViewById(R.id.oem_device_manage_recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Takes either the empty initial list or whatever setData stored before this point.
        mAdapter = new OemDeviceManageAdapter(mContext, mDeviceInfoList);
        mAdapter.setData(mPendingData);
        mRecyclerView.setAdapter(mAdapter);
        DensityUtils.setWidthWithOffset(mRecyclerView, mContext, 2, 0);
        mNoDeviceLayout = view.findViewById(R.id.oem_device_no_device_added_layout);
        // Applies the visibility for data that may have been set before the view existed.
        updateEmptyView();
        return view;
    }

    @Override
    @HAInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentInstrumentation.onHiddenChangedByFragment(this, hidden);
    }

    @Override
    @HAInstrumented
    public void onResume() {
        super.onResume();
        // Redraws the list each time the fragment resumes.
        mAdapter.notifyDataSetChanged();
        FragmentInstrumentation.onResumeByFragment(this);
    }

    @Override
    @HAInstrumented
    public void onPause() {
        super.onPause();
        FragmentInstrumentation.onPauseByFragment(this);
    }

    @Override
    @HAInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentInstrumentation.onViewCreatedByFragment(this, view, savedInstanceState);
    }

    @Override
    @HAInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentInstrumentation.setUserVisibleHintByFragment(this, isVisibleToUser);
    }

    /**
     * refresh recycler view
     */
    public void refreshRecyclerView() {
        // Applies the same width adjustment as onCreateView, then redraws only if the adapter has
        // been built.
        DensityUtils.setWidthWithOffset(mRecyclerView, mContext, 2, 0);
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * setter
     *
     * @param data data
     */
    public void setData(List<String> data) {
        // Once the adapter exists, data goes straight to it and mPendingData is left unchanged.
        if (mAdapter != null) {
            mAdapter.setData(data);
        } else {
            mPendingData = data;
        }
    }

    /**
     * setter
     *
     * @param deviceInfoList device info list
     */
    public void setDeviceInfoList(List<DeviceInfoTable> deviceInfoList) {
        // A null list is logged and ignored, so the previous devices stay shown; an empty list
        // clears them and shows the no-device layout.
        if (deviceInfoList == null) {
            Logger.w(true, TAG, "setDeviceInfoList param is null");
            return;
        }
        // Clearing then adding keeps the list object shared with the adapter, for example going
        // from 3 devices to 5.
        mDeviceInfoList.clear();
        mDeviceInfoList.addAll(deviceInfoList);
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        updateEmptyView();
    }

    /**
     * For example, an empty list hides the recycler view and shows the no-device layout. The null
     * checks let this run before the view is created.
     */
    public final void updateEmptyView() {
        if (mDeviceInfoList.isEmpty()) {
            if (mRecyclerView != null) {
                mRecyclerView.setVisibility(View.GONE);
            }
            if (mNoDeviceLayout != null) {
                mNoDeviceLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (mRecyclerView != null) {
                mRecyclerView.setVisibility(View.VISIBLE);
            }
            if (mNoDeviceLayout != null) {
                mNoDeviceLayout.setVisibility(View.GONE);
            }
        }
    }
}
