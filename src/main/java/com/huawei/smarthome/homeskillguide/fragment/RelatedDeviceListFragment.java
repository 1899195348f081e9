/*
 * Shows one page of related devices: it reads a device-id list and a page position from its
 * arguments and lists them vertically through RelativeDeviceAdapter. A tapped id opens
 * ProductH5Activity only when the network is available. The inflated root is registered with the
 * static cachedPager under this page's position so the pager can size itself to this page; that
 * happens only if cachedPager was set before onCreateView runs. The remaining lifecycle overrides
 * pass their calls on to analytics instrumentation after the superclass call.
 */
package com.huawei.smarthome.homeskillguide.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.BundleReader;
import cafebabe.Logger4;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.FragmentInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.encyclopedia.activity.ProductH5Activity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.homeskillguide.adapter.RelativeDeviceAdapter;
import com.huawei.smarthome.homeskillguide.view.WrapHeightViewPager;
import com.huawei.smarthome.operation.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 介绍：相关设备列表页
 */
public class RelatedDeviceListFragment extends Fragment {
    public static final String TAG = RelatedDeviceListFragment.class.getSimpleName();

    /**
     * Static, so it is one reference shared by every instance of this fragment; it is assigned
     * from outside this class.
     */
    public static WrapHeightViewPager cachedPager;

    /**
     * Replaced in onCreate when arguments exist; without arguments, the adapter receives this
     * empty list and shows no rows.
     */
    public List<String> deviceList = new ArrayList<String>(10);
    public RelativeDeviceAdapter adapter;
    public RecyclerView recyclerView;
    public int position;

    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle data = getArguments();
        if (data != null) {
            BundleReader bundleReader = new BundleReader(data);
            // If the read throws, deviceList keeps its previous value and position is still read
            // below.
            try {
                deviceList = bundleReader.getStringArrayList("extra_device_list");
            } catch (ArrayIndexOutOfBoundsException exception) {
                Logger4.errorWithFile(true, TAG, "array index out of bound");
            }
            position = bundleReader.getInt("position");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            return null;
        }
        // This context is later used by the layout manager, the adapter, and the click listener's
        // network check and Intent.
        context = getContext();
        View fragment = inflater.inflate(R.layout.fragment_device_list, container, false);
        // The argument position becomes the map key, so two pages given the same position
        // overwrite each other in the pager.
        if (cachedPager != null) {
            cachedPager.setObjectForPosition(fragment, position);
        }
        initView(fragment);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Because the field is static, destroying any single page clears the reference for every
        // page, and later onCreateView calls skip registration until it is set again.
        cachedPager = null;
    }

    private void initView(View fragment) {
        if (fragment == null) {
            Logger4.warnWithFile(true, TAG, "initView view == null");
            return;
        }
        recyclerView = fragment.findViewById(R.id.rv_related_device_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter = new RelativeDeviceAdapter(context, deviceList);
        adapter.setOnItemClickListener(new RelativeDeviceAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, String productId) {
                Logger4.infoWithFile(true, TAG, "onItemClicked position = ", position, ", productId = ", productId);
                // With no network, only a bottom toast is shown and no activity starts.
                if (!NetworkUtil.isNetworkAvailable(context)) {
                    ToastUtil.showBottomToastById(R.string.feedback_no_network_connection_prompt);
                } else {
                    Intent intent = new Intent(context, ProductH5Activity.class);
                    intent.putExtra("productId", productId);
                    // The start is reported to instrumentation before the activity is launched.
                    ActivityInstrumentation.instrumentStartActivity(intent);
                    startActivity(intent);
                }
            }
        });

        // The adapter is attached after its listener is set, so rows bound from the first layout
        // already forward taps.
        recyclerView.setAdapter(adapter);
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
}
