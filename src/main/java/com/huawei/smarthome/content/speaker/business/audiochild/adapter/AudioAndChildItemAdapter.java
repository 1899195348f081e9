/*
 * Shows a column's content items, each bound to the same item layout. onCreateItemViewHolder
 * chooses a cartoon holder or a standard holder by a flag fixed at construction. It gives each
 * holder the current item count and the shared column callback. updateNewData replaces the whole
 * list and redraws it.
 */
package com.huawei.smarthome.content.speaker.business.audiochild.adapter;

import android.content.Context;
import android.view.View;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.audiochild.bean.ContentSimpleInfosBean;
import com.huawei.smarthome.content.speaker.business.audiochild.holder.AudioAndChildrenItemHolder;
import com.huawei.smarthome.content.speaker.business.audiochild.holder.AudioChildrenCartoonItemHolder;
import com.huawei.smarthome.content.speaker.common.base.adapter.BaseAdapter;
import com.huawei.smarthome.content.speaker.common.base.holder.ItemBaseViewHolder;
import com.huawei.smarthome.content.speaker.common.callback.ColumnInfoCallback;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * 有声儿童Tab栏目Item的Adapter
 */
public class AudioAndChildItemAdapter extends BaseAdapter<ItemBaseViewHolder> {
    private static final String TAG = AudioAndChildItemAdapter.class.getSimpleName();
    private static final int DEFAULT = 0;
    private List<ContentSimpleInfosBean> mContentSimpleInfos;
    private ColumnInfoCallback mColumnInfoCallback;
    /**
     * Passed only to the non-cartoon holder; the cartoon holder does not receive it.
     */
    private boolean mIsCanScroll;
    /**
     * Fixed at construction; it decides which holder class every row uses.
     */
    private boolean mIsCartoon;

    /**
     * 构造方法
     *
     * @param context 上下文
     * @param columnInfos    数据
     * @param callback 回调接口
     * @param canScroll 滚动标记
     * @param isCartoon isCartoon
     */
    public AudioAndChildItemAdapter(Context context, List<ContentSimpleInfosBean> columnInfos,
                                    boolean canScroll, boolean isCartoon, ColumnInfoCallback callback) {
        super(context);
        this.mContentSimpleInfos = new ArrayList<>();
        // The empty list made just before is replaced at once, so this constructor keeps the
        // caller's list itself, which may be null.
        this.mContentSimpleInfos = columnInfos;
        this.mColumnInfoCallback = callback;
        this.mIsCanScroll = canScroll;
        this.mIsCartoon = isCartoon;
    }

    /**
     * 构造方法
     *
     * @param context 上下文
     * @param columnInfos    数据
     * @param callback 回调接口
     */
    public AudioAndChildItemAdapter(Context context, List<ContentSimpleInfosBean> columnInfos,
                                    ColumnInfoCallback callback) {
        super(context);
        this.mContentSimpleInfos = new ArrayList<>();
        // This constructor copies the data instead, and a null list gives an empty adapter.
        if (columnInfos != null) {
            this.mContentSimpleInfos.addAll(columnInfos);
        }
        this.mColumnInfoCallback = callback;
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows.
        return mContentSimpleInfos == null ? 0 : mContentSimpleInfos.size();
    }

    @Override
    public int getLayoutResId(int viewType) {
        // Each view type uses this one layout.
        return R.layout.item_audio_and_children_sub;
    }

    /**
     * 刷新数据
     *
     * @param contentSimpleInfos contentSimpleInfos
     */
    public void updateNewData(List<ContentSimpleInfosBean> contentSimpleInfos) {
        // A new list is used, so the caller's own list from the first constructor is left as it is.
        mContentSimpleInfos = new ArrayList<>();
        // A null list leaves the adapter empty. It still notifies, so any old rows are cleared
        // from the screen.
        if (contentSimpleInfos == null) {
            Log.warn(TAG, "updateNewData contentSimpleInfos is null");
            notifyDataSetChanged();
            return;
        }
        mContentSimpleInfos.addAll(contentSimpleInfos);
        notifyDataSetChanged();
    }

    @Override
    public void onBindItemViewHolder(ItemBaseViewHolder holder, int position) {
        if (holder == null || position < DEFAULT) {
            Log.warn(TAG, "onBindItemViewHolder param error");
            return;
        }
        // Guards against a position that is out of range after the list has shrunk.
        if (mContentSimpleInfos == null || mContentSimpleInfos.size() <= position) {
            Log.warn(TAG, "onBindItemViewHolder mData is error");
            return;
        }
        holder.updateData(mContentSimpleInfos.get(position), position);
    }

    @Override
    public ItemBaseViewHolder onCreateItemViewHolder(View view, int viewType) {
        // The size is read when the holder is created. Holders made before an updateNewData keep
        // the older count.
        int size = mContentSimpleInfos == null ? DEFAULT : mContentSimpleInfos.size();
        if (mIsCartoon) {
            return new AudioChildrenCartoonItemHolder(mContext, view, size, mColumnInfoCallback);
        }
        return new AudioAndChildrenItemHolder(mContext, view, mIsCanScroll, size, mColumnInfoCallback);
    }
}
