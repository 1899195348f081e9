/*
 * Binds a list of data beans to rows that all use one clock item layout. Each row is a
 * CommonItemHolder wired to the shared click listener. The list is stored as given by the
 * constructor or updateData, and updateData does not refresh views itself. On each bind, the
 * holder's list size is updated first, then the holder gets the bean and its position.
 */
package com.huawei.smarthome.content.speaker.business.skill.clock.adapter;

import android.content.Context;
import android.view.View;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.skill.holder.CommonItemHolder;
import com.huawei.smarthome.content.speaker.business.skill.interfaces.OnItemClickListener;
import com.huawei.smarthome.content.speaker.common.base.adapter.BaseAdapter;
import com.huawei.smarthome.content.speaker.common.base.holder.BaseViewHolder;
import com.huawei.smarthome.content.speaker.common.bean.IDataBean;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.util.List;

/**
 * 通用列表项Adapter
 */
public class CommonItemAdapter extends BaseAdapter<BaseViewHolder<IDataBean>> {
    private static final String TAG = "CommonItemAdapter";

    private List<IDataBean> mDataList;

    /**
     * Passed to each holder when it is created, so a listener set after holders exist does not
     * reach them.
     */
    private OnItemClickListener mOnClickListener;

    public CommonItemAdapter(Context context) {
        super(context);
    }

    public CommonItemAdapter(Context context, List<IDataBean> dataBean) {
        super(context);
        mDataList = dataBean;
    }

    public void setOnClickListener(OnItemClickListener onItemClickListener) {
        this.mOnClickListener = onItemClickListener;
    }

    /**
     * A null list makes getItemCount return 0 and turns every bind into a logged no-op.
     */
    public void updateData(List<IDataBean> dataBean) {
        this.mDataList = dataBean;
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.layout_clock_item_view;
    }

    @Override
    public BaseViewHolder<IDataBean> onCreateItemViewHolder(View view, int viewType) {
        // The list size is set when the holder is made and set again on each bind, so a holder
        // reused after updateData gets the current size.
        CommonItemHolder holder = new CommonItemHolder(mContext, view, mOnClickListener);
        if (mDataList != null) {
            holder.setListSize(mDataList.size());
        }
        return holder;
    }

    @Override
    public void onBindItemViewHolder(BaseViewHolder<IDataBean> holder, int position) {
        // Skips the bind and logs a warning when the list is null or the position falls outside 0
        // to size-1.
        if (isEmptyList(position)) {
            Log.warn(TAG, "onBindItemViewHolder no exit data");
            return;
        }

        if (holder instanceof CommonItemHolder) {
            ((CommonItemHolder) holder).setListSize(mDataList.size());
        }
        holder.updateData(mDataList.get(position), position);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row has the same view type, matching the single layout returned by getLayoutResId.
        return 0;
    }

    private boolean isEmptyList(int position) {
        return mDataList == null || position < 0 || position >= mDataList.size();
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }
}
