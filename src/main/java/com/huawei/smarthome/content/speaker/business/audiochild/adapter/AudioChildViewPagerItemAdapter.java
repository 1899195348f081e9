/*
 * Binds one column's items as rows that all share a single view type given at construction. That
 * type selects both the layout (rank, classify or empty) and the holder class. Rank and classify
 * holders get the column info and the callback when they are created, and rank holders also get
 * the column's position. Only items that are ContentSimpleInfosBean are handed to a holder when
 * bound.
 */
package com.huawei.smarthome.content.speaker.business.audiochild.adapter;

import android.content.Context;
import android.view.View;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.audiochild.bean.ContentSimpleInfosBean;
import com.huawei.smarthome.content.speaker.business.audiochild.holder.AudioChildClassifyItemHolder;
import com.huawei.smarthome.content.speaker.business.audiochild.holder.AudioChildRankItemViewHolder;
import com.huawei.smarthome.content.speaker.common.base.adapter.BaseAdapter;
import com.huawei.smarthome.content.speaker.common.base.holder.BaseBindingViewHolder;
import com.huawei.smarthome.content.speaker.common.base.holder.EmptyBindingHolder;
import com.huawei.smarthome.content.speaker.common.bean.IDataBean;
import com.huawei.smarthome.content.speaker.common.callback.ColumnInfoCallback;
import com.huawei.smarthome.content.speaker.common.enums.ViewType;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.util.List;

/**
 * 排行榜及榜单Adapter
 */
public class AudioChildViewPagerItemAdapter<T extends IDataBean> extends BaseAdapter<BaseBindingViewHolder> {
    private static final String TAG = AudioChildViewPagerItemAdapter.class.getSimpleName();
    private ColumnInfoCallback mColumnInfoCallback;
    /**
     * The caller's list is stored as is, not copied.
     */
    private List<IDataBean> dataBeans;
    private T mColumnInfoBean;
    private int mViewType;
    /**
     * Passed only to rank holders; classify holders do not receive it.
     */
    private int mItemPosition;

    /**
     * 构造方法
     *
     * @param context 上下文
     * @param itemList    数据
     * @param columnInfo info
     * @param viewType type
     * @param itemPosition pos
     */
    public AudioChildViewPagerItemAdapter(Context context, List<IDataBean> itemList,
                                          T columnInfo, int viewType, int itemPosition) {
        super(context);
        this.dataBeans = itemList;
        this.mColumnInfoBean = columnInfo;
        this.mViewType = viewType;
        this.mItemPosition = itemPosition;
    }

    @Override
    public int getItemCount() {
        return dataBeans != null ? dataBeans.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row returns the same type, so the adapter never mixes layouts.
        return mViewType;
    }

    @Override
    public int getLayoutResId(int viewType) {
        // RECOMMEND_RANK and AUDIO_CHILD_RANK share the rank layout; any other type gets the empty
        // binding layout.
        switch (ViewType.getViewTypeByValue(viewType)) {
            case RECOMMEND_RANK:
            case AUDIO_CHILD_RANK:
                return R.layout.item_audio_child_rank;
            case AUDIO_CHILD_CLASSIFY_COLUMN:
                return R.layout.item_audio_child_classify;
            default:
                return R.layout.item_binding_empty;
        }
    }

    /**
     * Holders receive the callback when they are created, so it must be set before the first
     * holder is made for it to reach every row.
     */
    public void setColumnInfoCallback(ColumnInfoCallback callback) {
        this.mColumnInfoCallback = callback;
    }

    @Override
    public void onBindItemViewHolder(BaseBindingViewHolder holder, int position) {
        if (dataBeans == null || position < 0 || position >= dataBeans.size()) {
            Log.warn(TAG, "onBindItemViewHolder data is error");
            return;
        }
        IDataBean iDataBean = dataBeans.get(position);
        // Items of other types are skipped, and the holder keeps whatever it showed before.
        if (iDataBean instanceof ContentSimpleInfosBean) {
            holder.updateData((ContentSimpleInfosBean) iDataBean, position);
        }
    }

    @Override
    public BaseBindingViewHolder onCreateItemViewHolder(View view, int viewType) {
        switch (ViewType.getViewTypeByValue(viewType)) {
            case RECOMMEND_RANK:
            case AUDIO_CHILD_RANK:
                return new AudioChildRankItemViewHolder<>(mContext, view, mColumnInfoBean, mItemPosition,
                    mColumnInfoCallback);
            case AUDIO_CHILD_CLASSIFY_COLUMN:
                return new AudioChildClassifyItemHolder<>(mContext, view, mColumnInfoBean,
                    mColumnInfoCallback);
            default:
                return new EmptyBindingHolder(mContext, view);
        }
    }
}
