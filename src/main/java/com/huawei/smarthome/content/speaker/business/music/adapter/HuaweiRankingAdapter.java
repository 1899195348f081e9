/*
 * Binds a weakly held list of ranking programs in one of two row styles, chosen by the page view
 * type given at construction. The ranking page type gets its own layout and holder; any other type
 * gets the recommend-rank layout and a RecommendRankItemViewHolder that receives the column
 * callback. setNewData can swap in a new list and redraw all rows.
 */
package com.huawei.smarthome.content.speaker.business.music.adapter;

import android.content.Context;
import android.view.View;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.music.bean.ProgramInfo;
import com.huawei.smarthome.content.speaker.business.music.holder.HuaweiRankingItemViewHolder;
import com.huawei.smarthome.content.speaker.business.recommend.holder.RecommendRankItemViewHolder;
import com.huawei.smarthome.content.speaker.common.base.adapter.BaseAdapter;
import com.huawei.smarthome.content.speaker.common.base.holder.BaseBindingViewHolder;
import com.huawei.smarthome.content.speaker.common.callback.ColumnInfoCallback;
import com.huawei.smarthome.content.speaker.common.enums.ViewType;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 自有榜单列表adapter
 */
public class HuaweiRankingAdapter extends BaseAdapter<BaseBindingViewHolder> {
    private static final String TAG = HuaweiRankingAdapter.class.getSimpleName();

    /**
     * Weak reference to the current list; setNewData replaces it with a new one.
     */
    private WeakReference<List<ProgramInfo>> mListRef;

    /**
     * 当前页面类型,用来区分列表项布局
     */
    private int mViewType;

    /**
     * Given only to RecommendRankItemViewHolder when it is created, so it must be set before
     * holders are made; setting it later does not reach holders that already exist.
     */
    private ColumnInfoCallback mColumnInfoCallback;

    /**
     * 构造方法
     *
     * @param context   上下文
     * @param list      数据源
     * @param viewType  页面类型
     */
    public HuaweiRankingAdapter(Context context, List<ProgramInfo> list, int viewType) {
        super(context);
        mViewType = viewType;
        mListRef = new WeakReference<>(list);
    }

    @Override
    public int getItemCount() {
        List<ProgramInfo> list = mListRef.get();
        return list != null ? list.size() : 0;
    }

    @Override
    public int getLayoutResId(int viewType) {
        if (ViewType.getViewTypeByValue(mViewType) == ViewType.HUAWEI_RANKING) {
            return R.layout.item_huawei_ranking_list;
        } else {
            return R.layout.item_recommend_rank;
        }
    }

    public void setColumnInfoCallback(ColumnInfoCallback columnInfoCallback) {
        mColumnInfoCallback = columnInfoCallback;
    }

    /**
     * 设置新数据
     *
     * @param list 数据源
     */
    public void setNewData(List<ProgramInfo> list) {
        // A null list is ignored and the old data stays. Otherwise the reference is replaced and
        // every row is redrawn.
        if (list != null && mListRef != null) {
            mListRef = new WeakReference<>(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public BaseBindingViewHolder onCreateItemViewHolder(View itemView, int viewType) {
        if (ViewType.getViewTypeByValue(mViewType) == ViewType.HUAWEI_RANKING) {
            return new HuaweiRankingItemViewHolder(mContext,  itemView);
        } else {
            return new RecommendRankItemViewHolder(mContext,
                    itemView, mColumnInfoCallback);
        }
    }

    @Override
    public void onBindItemViewHolder(BaseBindingViewHolder holder, int position) {
        List<ProgramInfo> list = mListRef.get();
        Log.info(TAG, "onBindItemViewHolder: ", list != null);
        // Rows at or past the current count are skipped. The holder also receives the total count.
        if (list != null && position < getItemCount()) {
            holder.updateData(list.get(position), position, getItemCount());
        }
    }
}
