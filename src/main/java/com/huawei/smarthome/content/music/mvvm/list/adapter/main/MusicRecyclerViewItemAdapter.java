/*
 * Backs the inner list of one music column. Every data row shares the single view type given at
 * construction, and an end-spacer row is added when vertical is true. Items are copied into the
 * adapter's own list in the constructor and in setNewData, and setNewData redraws the whole list.
 * View types become layouts through ViewType.getLayoutId and holder classes through a switch.
 * pageId is handed to several holders when they are created.
 */
package com.huawei.smarthome.content.music.mvvm.list.adapter.main;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.LogUtil6;

import com.huawei.smarthome.content.music.bean.IDataBean;
import com.huawei.smarthome.content.music.bean.ProgramInfo;
import com.huawei.smarthome.content.music.mvvm.enums.ViewType;
import com.huawei.smarthome.content.music.mvvm.list.adapter.BaseAdapter;
import com.huawei.smarthome.content.music.mvvm.list.holder.BaseViewHolder;
import com.huawei.smarthome.content.music.mvvm.list.holder.main.BehaviorItemHolder;
import com.huawei.smarthome.content.music.mvvm.list.holder.main.CrowdItemHolder;
import com.huawei.smarthome.content.music.mvvm.list.holder.main.EmptyHolder;
import com.huawei.smarthome.content.music.mvvm.list.holder.main.EnvironmentCrowdItemHolder;
import com.huawei.smarthome.content.music.mvvm.list.holder.main.GuessedLikeItemHolder;
import com.huawei.smarthome.content.music.mvvm.list.holder.main.RadioItemHolder;
import com.huawei.smarthome.content.music.mvvm.list.holder.main.RecommendTodayItemHolder;
import com.huawei.smarthome.content.music.mvvm.list.holder.main.RecommendedItemHolder;
import com.huawei.smarthome.content.music.mvvm.list.holder.main.RecommendedItemHolderPad;
import com.huawei.smarthome.content.music.mvvm.list.holder.main.TimeBannerItemHolder;
import com.huawei.smarthome.content.music.mvvm.list.holder.main.WideRectItemHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 音乐栏目内部列表的Adapter
 *
 * @param <T> 范型
 */
public class MusicRecyclerViewItemAdapter<T extends IDataBean> extends BaseAdapter<BaseViewHolder<IDataBean>> {
    /**
     * TAG
     */
    public static final String TAG = "MusicRecyclerViewItemAdapter";

    /**
     * 数据源
     */
    public List<T> dataList = new ArrayList<>();

    /**
     * viewType
     */
    public int viewType;

    /**
     * 外侧recyclerview缓存池
     */
    @Nullable
    public final RecyclerView.RecycledViewPool recycledViewPool;

    /**
     * 是否在列表末尾追加一个占位item
     */
    public boolean vertical = true;

    /**
     * page id
     */
    public String pageId;

    /**
     * 构造方法
     *
     * @param context context
     * @param list    list
     * @param viewType viewType
     * @param recycledViewPool recycledViewPool
     */
    public MusicRecyclerViewItemAdapter(Context context, List<T> list, int viewType, @Nullable RecyclerView.RecycledViewPool recycledViewPool) {
        super(context);
        // The items are copied, so the caller's later edits to its list are not seen. A null list
        // leaves the adapter empty.
        if (list != null) {
            dataList.clear();
            dataList.addAll(list);
        }
        this.viewType = viewType;
        this.recycledViewPool = recycledViewPool;
    }

    @Override
    public void onBindItemViewHolder(BaseViewHolder<IDataBean> holder, int position) {
        // The end row at position size fails this check and is never bound.
        if (dataList == null || position >= dataList.size() || position < 0) {
            LogUtil6.errorWithFile(true, TAG, "onBindItemViewHolder position error");
            return;
        }
        if (holder == null) { return; }
        holder.bindData(dataList.get(position), position);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(View itemView, int viewType) {
        if (mContext == null) {
            LogUtil6.errorWithFile(true, TAG, "create item view holder content is null");
            return null;
        }
        // END_VIEW_64 and unlisted values land in the default branch and get an EmptyHolder.
        ViewType layoutType = ViewType.getViewTypeByValue(viewType);
        switch (layoutType) {
            case RECOMMEND_WIDE_RECT:
                WideRectItemHolder wideRectItemHolder = new WideRectItemHolder(mContext, itemView);
                return wideRectItemHolder;
            case RECOMMEND_ITEM:
                return new RecommendedItemHolder(mContext, itemView);
            case RECOMMEND_ITEM_PAD:
                // Unlike the phone variant, the pad holder receives the shared recycled view pool.
                return new RecommendedItemHolderPad(mContext, itemView, recycledViewPool);
            case GUESS_SQUARE:
                return new GuessedLikeItemHolder(mContext, itemView, recycledViewPool);
            case RECOMMEND_REC_SQU_ITEM:
                BaseViewHolder<ProgramInfo> recommendTodayHolder = new RecommendTodayItemHolder(mContext, itemView);
                // pageId is read at creation, so setPageId must come before the holders are built.
                recommendTodayHolder.setPageId(pageId);
                return recommendTodayHolder;
            case ENVIRONMENT_CROWD:
                BaseViewHolder<ProgramInfo> environmentCrowdHolder = new EnvironmentCrowdItemHolder(mContext, itemView);
                environmentCrowdHolder.setPageId(pageId);
                return environmentCrowdHolder;
            case CROWD_ITEM:
                BaseViewHolder<ProgramInfo> crowdItemHolder = new CrowdItemHolder(mContext, itemView, recycledViewPool);
                crowdItemHolder.setPageId(pageId);
                return crowdItemHolder;
            case BANNER_STYLE_TIME:
                BaseViewHolder<ProgramInfo> bannerTimeItemHolder = new TimeBannerItemHolder(mContext, itemView);
                bannerTimeItemHolder.setPageId(pageId);
                return bannerTimeItemHolder;
            case RADIO_SQUARE:
                BaseViewHolder<ProgramInfo> radioHolder = new RadioItemHolder(mContext, itemView);
                radioHolder.setPageId(pageId);
                return radioHolder;
            case BEHAVIOR_ITEM:
                return new BehaviorItemHolder(mContext, itemView);
            default:
                return new EmptyHolder(mContext, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // With vertical true, 5 items give 6 rows; with vertical false they give 5.
        return dataList != null ? dataList.size() + (vertical ? 1 : 0) : 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (dataList == null) {
            LogUtil6.errorWithFile(true, TAG, "mDataList is null");
            return ViewType.DEFAULT.getValue();
        }
        // With vertical false the count equals size, so this position never comes up and there is
        // no end row.
        if (position == dataList.size()) {
            return ViewType.END_VIEW_64.getValue();
        }
        // Every data row reports the constructor's viewType, whatever its item holds.
        return viewType;
    }

    @Override
    public int getLayoutResId(int i) {
        return ViewType.getLayoutId(i);
    }

    /**
     * 设置dataList
     *
     * @param infoList infoList
     */
    public void setNewData(List<T> infoList) {
        // A null list keeps the current data, while an empty list clears it.
        if (infoList == null) {
            LogUtil6.errorWithFile(true, TAG, "setNewData infoList is null");
            return;
        }
        dataList.clear();
        dataList.addAll(infoList);
        // Redraws every row, with no per-item change animations.
        notifyDataSetChanged();
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    /**
     * The row count changes without a notify call here; the list picks up the new count at the
     * next refresh, such as setNewData.
     */
    public void setVertical(boolean vertical) {
        this.vertical = vertical;
    }
}
