/*
 * Displays a horizontal, left-snapping row of content cards inside a list row. The constructor
 * attaches a snap helper, a horizontal layout manager and an adapter built on a list this holder
 * owns. updateData refills that same list in place and notifies the adapter, instead of creating a
 * new list or adapter.
 */
package com.huawei.smarthome.content.speaker.business.unbind.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.banner.bean.BannerBean;
import com.huawei.smarthome.content.speaker.business.unbind.adapter.CommandBannerSmallAdapter;
import com.huawei.smarthome.content.speaker.common.base.holder.BaseViewHolder;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.uitools.CustomSnapHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述
 * 排行的列表展示
 */
public class ContentCommandHolder extends BaseViewHolder<BannerBean> {
    private static final String TAG = ContentCommandHolder.class.getSimpleName();
    private static final int DEFAULT_SIZE = 1;
    private RecyclerView mRecyclerView;
    /**
     * Starts with room for one entry and grows as updateData copies content into it; the adapter
     * is given this list object.
     */
    private List<BannerBean.ContentSimpleInfosBean> mContentSimpleInfoListBeans = new ArrayList<>(DEFAULT_SIZE);
    private CommandBannerSmallAdapter mBannerSmallAdapter;

    public ContentCommandHolder(Context context, View view) {
        super(context, view);
        mRecyclerView = view.findViewById(R.id.layout_all_look_command);
        // 滑动后左侧对齐
        CustomSnapHelper leftSnapHelper = new CustomSnapHelper(0);
        leftSnapHelper.attachToRecyclerView(mRecyclerView);

        // 初始化layoutManager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        mBannerSmallAdapter = new CommandBannerSmallAdapter(mContext, mContentSimpleInfoListBeans);
        mRecyclerView.setAdapter(mBannerSmallAdapter);
    }

    @Override
    public void updateData(BannerBean banner, int position) {
        Log.info(TAG, "updateData");
        // Null input leaves the cards showing their previous data.
        if (banner == null || banner.getContentSimpleInfos() == null) {
            return;
        }

        // 数据没变化，不重新赋值，不刷新
        if (mContentSimpleInfoListBeans.equals(banner.getContentSimpleInfos())) {
            return;
        }
        // 数据发生变化，进行刷新
        mContentSimpleInfoListBeans.clear();
        mContentSimpleInfoListBeans.addAll(banner.getContentSimpleInfos());
        // A full refresh is used because the whole list has been replaced.
        mBannerSmallAdapter.notifyDataSetChanged();
    }
}
