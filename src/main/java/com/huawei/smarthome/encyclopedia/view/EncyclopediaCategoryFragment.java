/*
 * Shows the devices of one category and opens a product page when one is tapped. Pads get a
 * two-column grid and phones get a vertical list. newInstance stores the category in the
 * arguments, and onCreate reads it back and fills deviceList from the shared device manager.
 * onCreateView then builds the adapter over that same list. initContentView chooses the layout by
 * device type and runs again on each configuration change, after which the adapter is told to
 * redraw. Taps are dropped while throttled or offline, and an offline tap also shows a toast.
 */
package com.huawei.smarthome.encyclopedia.view;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppGlobals;
import cafebabe.BundleReader;
import cafebabe.DensityUtils2;
import cafebabe.EncyclopediaDeviceManager;
import cafebabe.Logger4;
import cafebabe.Throttle;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.manager.RecycleViewLinearLayoutManager;
import com.huawei.smarthome.common.ui.manager.WrapGridLayoutManager;
import com.huawei.smarthome.encyclopedia.activity.ProductH5Activity;
import com.huawei.smarthome.encyclopedia.adapter.EncyclopediaDevicesRecyclerAdapter;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.operation.R;
import com.huawei.smarthome.score.view.TopDividerDecoration;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示某分类下的设备列表
 */
public class EncyclopediaCategoryFragment extends Fragment {
    public static final String TAG = "EncyclopediaCategoryFragment";

    public static String getLogTag() {
        return TAG;
    }

    /**
     * Shared singleton taken in the constructor; loadDataByCategory returns early if it is null.
     */
    public EncyclopediaDeviceManager deviceManager;
    public HwRecyclerView recyclerView;
    /**
     * Filled in onCreate and handed to the adapter in initView, so the first render shows whatever
     * onCreate loaded.
     */
    public List<MainHelpEntity> deviceList = new ArrayList<>(10);
    public EncyclopediaDevicesRecyclerAdapter devicesAdapter;

    public EncyclopediaCategoryFragment() {
        deviceManager = EncyclopediaDeviceManager.getInstance();
    }

    /**
     * A null or empty category leaves the fragment without arguments. onCreate then logs a warning
     * and loads nothing, so the list stays empty.
     */
    public static EncyclopediaCategoryFragment newInstance(String category) {
        EncyclopediaCategoryFragment fragment = new EncyclopediaCategoryFragment();
        if (TextUtils.isEmpty(category)) {
            return fragment;
        }
        Logger4.infoWithFile(true, getLogTag(), "newInstance category : ", category);
        Bundle bundle = new Bundle();
        bundle.putString("category_type", category);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initView(View contentView) {
        if (contentView == null) {
            Logger4.warnWithFile(true, getLogTag(), "initView pram error");
            return;
        }
        recyclerView = contentView.findViewById(R.id.encyclopedia_category_rv);

        // The layout manager and decorations are set up before the adapter is attached.
        initContentView();

        devicesAdapter = new EncyclopediaDevicesRecyclerAdapter(deviceList);
        devicesAdapter.setOnItemClickListener(new EncyclopediaDevicesRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, MainHelpEntity entity) {
                // Rapid repeat taps are dropped by the shared throttle before the network is even
                // checked.
                if (Throttle.isThrottled()) {
                    Logger4.warnWithFile(true, getLogTag(), "item fast click");
                    return;
                }
                if (!NetworkUtil.isNetworkAvailable(getActivity())) {
                    ToastUtil.showBottomToast(getActivity(), getString(R.string.feedback_no_network_connection_prompt));
                    return;
                }
                if (entity == null) {
                    Logger4.warnWithFile(true, getLogTag(), "onItemClicked param error");
                    return;
                }
                // The product page receives the entity's device id under the extra key productId.
                Intent intent = new Intent(getActivity(), ProductH5Activity.class);
                intent.putExtra("productId", entity.getDeviceId());
                ActivityInstrumentation.instrumentStartActivity(intent);
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(devicesAdapter);
    }

    /**
     * Replaces the list contents with the manager's devices for the category. An empty category or
     * a missing manager leaves the earlier contents untouched. The adapter is not notified here,
     * so calling this after the view exists needs a separate refresh.
     */
    public final void loadDataByCategory(String category) {
        Logger4.infoWithFile(true, getLogTag(), "getDataByCategory : ", category);
        if (TextUtils.isEmpty(category)) {
            Logger4.warnWithFile(true, getLogTag(), "getDataByCategory pram error");
            return;
        }
        if (deviceManager == null) {
            Logger4.warnWithFile(true, getLogTag(), "getDataByCategory mDeviceManager is null");
            return;
        }
        deviceList.clear();
        deviceList.addAll(deviceManager.getDevicesDataByCategory(category));
    }

    public final void initContentView() {
        if (recyclerView == null) {
            Logger4.warnWithFile(true, getLogTag(), "initContentVew mRecyclerView is null");
            return;
        }
        // Decorations are removed before new ones are added, because this method runs again on
        // every configuration change.
        int count = recyclerView.getItemDecorationCount();
        for (int index = 0; index < count; index++) {
            recyclerView.removeItemDecorationAt(index);
        }
        // Pad branch: two-column grid, a top divider of 12, and the list stretched to full width.
        if (DensityUtils2.isPadDevice()) {
            WrapGridLayoutManager layoutManager =
                new WrapGridLayoutManager(getContext(), 2);
            recyclerView.addItemDecoration(new TopDividerDecoration(12, true));
            recyclerView.setLayoutManager(layoutManager);
            ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                recyclerView.setLayoutParams(layoutParams);
            }
        } else {
            // Phone branch: vertical list with a 12 dp gap between items, and a width set through
            // setWidthWithOffset with a column count of 2.
            RecycleViewLinearLayoutManager linearManager = new RecycleViewLinearLayoutManager(getContext());
            linearManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(linearManager);
            int itemSpace = DensityUtils2.dpToPxFor(AppGlobals.getAppContext(), 12.0F);
            recyclerView.addItemDecoration(new EncyclopediaDevicesRecyclerAdapter.DevicesLinearItemDecoration(itemSpace));
            DensityUtils2.setWidthWithOffset(recyclerView, getContext(), 2, 0);
        }
    }

    /**
     * If the view does not exist yet, initContentView finds recyclerView null and returns; the
     * adapter null check covers the same case.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        initContentView();
        if (devicesAdapter != null) {
            devicesAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle == null) {
            Logger4.warnWithFile(true, getLogTag(), "onCreate bundle is null");
            return;
        }
        // A missing key reads as an empty string, which loadDataByCategory rejects without
        // touching the list.
        String category = new BundleReader(bundle).getString("category_type", "");
        Logger4.infoWithFile(true, getLogTag(), "onCreate category : ", category);
        loadDataByCategory(category);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        // The view is built after onCreate, so deviceList is already filled when initView creates
        // the adapter.
        View contentView = inflater.inflate(R.layout.encyclopedia_category_layout, null);
        initView(contentView);
        return contentView;
    }
}
