/*
 * Shows a two-column grid of same-category product cards for one space, with an optional
 * full-width guide card first. newInstance stores the space name and guide url in the arguments
 * and builds the adapter at once with the product list, so the list itself lives only in the
 * adapter. onCreate restores the name and url, and onCreateView attaches the adapter to the grid.
 * On a configuration change the adapter and layout manager are rebuilt from the current data, and
 * the lifecycle overrides forward each event to the analytics instrumentation.
 */
package com.huawei.smarthome.discovery.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppGlobals;
import cafebabe.BundleReader;

import com.huawei.hianalytics.visual.autocollect.instrument.FragmentInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.smarthome.discovery.adapter.DiscoveryWholeHouseCardAdapter;
import com.huawei.smarthome.discovery.bean.SingleProductData;
import com.huawei.smarthome.discovery.view.GridSpacingItemDecoration;
import com.huawei.smarthome.operation.R;

import java.util.List;

/**
 * 同品类产品卡片列表的fragment
 *
 */
public class ProductTypeFragment extends Fragment {
    public String mSpaceName;

    public RecyclerView mRecyclerView;

    public DiscoveryWholeHouseCardAdapter mAdapter;

    public String mGuideUrl;

    public Context mContext;

    /**
     * The context is kept for building the layout manager and for rebuilding the adapter on
     * configuration changes.
     */
    public ProductTypeFragment(Context context) {
        mContext = context;
    }

    /**
     * No-argument constructor used when the system re-creates the fragment.
     */
    public ProductTypeFragment() {
    }

    /**
     * 初始化fragment
     *
     * @param context 上下文
     * @param spaceName 空间名称
     * @param productList 同品类设备数据
     * @param tipsUrl 引导链接
     * @return 返回fragment
     */
    public static ProductTypeFragment newInstance(Context context, String spaceName,
                                                  List<SingleProductData> productList, String tipsUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("intent_space_name", spaceName);
        bundle.putString("guide_url", tipsUrl);
        ProductTypeFragment fragment = new ProductTypeFragment(context);
        fragment.setArguments(bundle);
        // The adapter is built before any view exists; initRecyclerView later attaches it.
        fragment.initAdapter(context, productList, tipsUrl);
        return fragment;
    }

    /**
     * 初始化recyclerView
     *
     * @param view 界面view
     */
    public final void initRecyclerView(View view) {
        // 初始化 RecyclerView
        mRecyclerView = view.findViewById(R.id.whole_house_card_recyclerView);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With a guide url, the first item spans both columns. For example, five items
                // with a url give rows {0}, {1,2}, {3,4}; without a url they give {0,1}, {2,3},
                // {4}.
                if (position == 0 && !TextUtils.isEmpty(mGuideUrl)) {
                    return 2;
                }
                return 1;
            }
        });
        mRecyclerView.setLayoutManager(gridLayoutManager);
        // 添加间距
        int verticalSpace = (int) AppGlobals.getDimension(R.dimen.operation_12_dp);
        GridSpacingItemDecoration itemDecoration =
                new GridSpacingItemDecoration(verticalSpace,
                        "quick_access_sec");
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setAdapter(mAdapter);
    }

    public final void initAdapter(Context context, List<SingleProductData> dataList, String guideUrl) {
        mAdapter = new DiscoveryWholeHouseCardAdapter(context, dataList, guideUrl);
    }

    public void updateData(List<SingleProductData> list) {
        // Needs the adapter built by newInstance; the whole grid is rebound after the list is
        // replaced.
        mAdapter.refreshDataList(list);
        mAdapter.notifyDataSetChanged();
    }

    public String getSpaceName() {
        return mSpaceName;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Nothing is rebuilt until the view, the adapter, its data and the context all exist.
        if (mRecyclerView == null || mAdapter == null || mAdapter.getDataList() == null || mContext == null) {
            return;
        }
        // The adapter and layout manager are detached first, then rebuilt over the same data list
        // with the same span rule. The item decoration stays attached, so it is not added again.
        mRecyclerView.setAdapter(null);
        mRecyclerView.setLayoutManager(null);
        List<SingleProductData> dataList = mAdapter.getDataList();
        mAdapter = new DiscoveryWholeHouseCardAdapter(mContext, dataList, mGuideUrl);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 0 && !TextUtils.isEmpty(mGuideUrl)) {
                    return 2;
                }
                return 1;
            }
        });
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Name and url come only from the arguments; with no arguments both stay as they were.
            BundleReader reader = new BundleReader(args);
            mSpaceName = reader.getString("intent_space_name");
            mGuideUrl = reader.getString("guide_url");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate 布局并初始化 RecyclerView
        View root = inflater.inflate(R.layout.fragment_product_category, container, false);
        initRecyclerView(root);
        return root;
    }

    @Override
    @HAInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each lifecycle override calls super first and then reports the same event to the
        // analytics instrumentation.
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

    public void setSpaceName(String name) {
        mSpaceName = name;
    }

    @Override
    @HAInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentInstrumentation.setUserVisibleHintByFragment(this, isVisibleToUser);
    }
}
