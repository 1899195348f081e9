/*
 * Adapter for the items inside one music page column. The column's view type is fixed at
 * construction and decides both the item layout and the holder class for every row, whatever
 * viewType the base adapter passes in. Items come from a list kept by reference and replaced
 * through setNewData, which refreshes all rows. The ColumnInfoCallback is handed to topic and
 * recommended item holders when they are created, so it must be set before rows are created to
 * reach them.
 */
package com.huawei.smarthome.content.speaker.business.music.adapter;

import android.content.Context;
import android.view.View;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.audiochild.bean.ColumnInfoBean;
import com.huawei.smarthome.content.speaker.business.music.holder.CategorizationZoneItemHolder;
import com.huawei.smarthome.content.speaker.business.music.holder.SceneItemHolder;
import com.huawei.smarthome.content.speaker.business.recommend.holder.RecommendTopicItemHolder;
import com.huawei.smarthome.content.speaker.business.recommend.holder.RecommendedItemHolder;
import com.huawei.smarthome.content.speaker.common.base.adapter.BaseAdapter;
import com.huawei.smarthome.content.speaker.common.base.holder.BaseViewHolder;
import com.huawei.smarthome.content.speaker.common.bean.IDataBean;
import com.huawei.smarthome.content.speaker.common.callback.ColumnInfoCallback;
import com.huawei.smarthome.content.speaker.common.enums.ViewType;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>音乐页面  - item子适配器.</p>
 * <p>music - item sub adapter</p>
 */
public class MusicRecyclerViewItemAdapter<T extends IDataBean> extends BaseAdapter<BaseViewHolder<IDataBean>> {
    /**
     * MusicRecyclerViewItemAdapter TAG
     */
    private static final String TAG = MusicRecyclerViewItemAdapter.class.getSimpleName();

    /**
     * item数据列表
     */
    private List<T> mInfoList;

    /**
     * 所属栏目的视图类型
     */
    private int mViewType;

    /**
     * Passed to RecommendTopicItemHolder and RecommendedItemHolder at creation; holders already
     * created keep the value they were given then.
     */
    private ColumnInfoCallback<ColumnInfoBean> mColumnInfoCallback;

    /**
     * music recycler view item adapter
     *
     * @param context  context
     * @param infoList info list
     * @param viewType view type
     */
    public MusicRecyclerViewItemAdapter(Context context, List<T> infoList, int viewType) {
        super(context);
        // The list is kept by reference and may be null. In that case getItemCount reports 0 and
        // binds are rejected until setNewData supplies a list.
        mInfoList = infoList;
        mViewType = viewType;
    }

    @Override
    public int getItemCount() {
        return mInfoList == null ? 0 : mInfoList.size();
    }

    @Override
    public int getLayoutResId(int viewType) {
        // The viewType argument is not used; every item takes the layout for the column type in
        // mViewType, and any other column type gets the program info layout.
        if (ViewType.HUAWEI_SCENE.getValue() == mViewType) {
            return R.layout.item_scene_sub;
        } else if (ViewType.CATEGORIZATION_ZONE.getValue() == mViewType) {
            return R.layout.item_categorization_zone;
        } else if (ViewType.RECOMMEND_TOPICS.getValue() == mViewType) {
            return R.layout.item_recommend_topics;
        } else {
            return R.layout.item_program_info_sub;
        }
    }

    public void setColumnInfoCallback(ColumnInfoCallback<ColumnInfoBean> columnInfoCallback) {
        mColumnInfoCallback = columnInfoCallback;
    }

    /**
     * 设置音乐页面item列表
     *
     * @param infoList item数据列表.
     */
    public void setNewData(List<T> infoList) {
        if (infoList == null) {
            Log.warn(TAG, "setNewData infoList is null");
            return;
        }
        // A null argument was rejected above without a refresh; here, when no list is held yet,
        // the given list is adopted by reference rather than copied.
        if (mInfoList == null) {
            mInfoList = infoList;
            Log.info(TAG, "setNewData mInfoList is null");
        } else if (mInfoList.size() == infoList.size() && mInfoList.equals(infoList)) {
            Log.info(TAG, "setNewData infoList is not change");
        } else {
            // copy first, infoList may be the same object as mInfoList
            List<T> copyInfoList = new ArrayList<>(infoList);
            // mInfoList is cleared and refilled in place, so a list first passed in by a caller is
            // changed too.
            mInfoList.clear();
            mInfoList.addAll(copyInfoList);
            Log.info(TAG, "setNewData infoList is change");
        }
        // Every call that gets this far refreshes all rows, whether the contents changed or not.
        notifyDataSetChanged();
    }

    @Override
    public void onBindItemViewHolder(BaseViewHolder<IDataBean> holder, int position) {
        // Rows outside the list, or any row while no list is held, are skipped with a warning.
        if (mInfoList == null || position >= mInfoList.size() || position < 0) {
            Log.warn(TAG, "onBindItemViewHolder position error");
            return;
        }
        // Categorization holders also receive the item count; with 5 items, each row gets its own
        // position together with 5.
        if (holder instanceof CategorizationZoneItemHolder) {
            ((CategorizationZoneItemHolder) holder).updateData(mInfoList.get(position), position, getItemCount());
        } else {
            holder.updateData(mInfoList.get(position), position);
        }
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(View view, int viewType) {
        // Holder choice mirrors getLayoutResId and is keyed on mViewType, so each layout is paired
        // with its holder; any other column type gets RecommendedItemHolder.
        if (ViewType.HUAWEI_SCENE.getValue() == mViewType) {
            return new SceneItemHolder(mContext, view);
        } else if (ViewType.CATEGORIZATION_ZONE.getValue() == mViewType) {
            return new CategorizationZoneItemHolder(mContext, view);
        } else if (ViewType.RECOMMEND_TOPICS.getValue() == mViewType) {
            return new RecommendTopicItemHolder(mContext, view, mColumnInfoCallback);
        } else {
            return new RecommendedItemHolder(mContext, view, mColumnInfoCallback);
        }
    }
}
