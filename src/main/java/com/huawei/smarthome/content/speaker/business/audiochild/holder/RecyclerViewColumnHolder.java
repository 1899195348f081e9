/*
 * Shows a titled column whose content scrolls horizontally with snapping, and adds a row of
 * sub-category tags for the classify column type. updateData compares the incoming column with the
 * last bound list and screen width, and rebuilds only when one of them changed. The column info
 * and selected index live in fields shared by the tag callback, the more button and the sub-column
 * lookup. Tapping a tag switches the content adapter, restores the scroll place that the idle
 * listener saved for that tag, stores the selection and reports it.
 */
package com.huawei.smarthome.content.speaker.business.audiochild.holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.audiochild.adapter.ClassifyTagAdapter;
import com.huawei.smarthome.content.speaker.business.audiochild.adapter.RecyclerViewColumnAdapter;
import com.huawei.smarthome.content.speaker.business.audiochild.bean.AudioAndChildBean.DataInfoBean;
import com.huawei.smarthome.content.speaker.business.audiochild.bean.ColumnInfoBean;
import com.huawei.smarthome.content.speaker.business.audiochild.bean.ContentSimpleInfosBean;
import com.huawei.smarthome.content.speaker.common.base.holder.ColumnBaseViewHolder;
import com.huawei.smarthome.content.speaker.common.bean.IDataBean;
import com.huawei.smarthome.content.speaker.common.callback.ColumnInfoCallback;
import com.huawei.smarthome.content.speaker.common.callback.ICallback;
import com.huawei.smarthome.content.speaker.common.enums.ViewType;
import com.huawei.smarthome.content.speaker.core.businessintelligence.BiReportUtil;
import com.huawei.smarthome.content.speaker.databinding.ItemAudioAndChildrenBinding;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativePageJumpUtil;
import com.huawei.smarthome.content.speaker.utils.FastClick;
import com.huawei.smarthome.content.speaker.utils.ListUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn;
import com.huawei.smarthome.content.speaker.utils.uitools.CustomSnapHelper;
import com.huawei.smarthome.content.speaker.utils.uitools.DensityUtils;
import com.huawei.smarthome.content.speaker.utils.uitools.ResUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 水平滑动的栏目，分类栏目可切换子分类标签
 */

public class RecyclerViewColumnHolder extends ColumnBaseViewHolder<IDataBean, ItemAudioAndChildrenBinding>
        implements ICallback<Integer>, ColumnInfoCallback<ColumnInfoBean> {
    private static final String TAG = RecyclerViewColumnHolder.class.getSimpleName();

    /**
     * Screen width of the last accepted update, shared by both data checks, so a width change
     * forces a rebuild even when the list is unchanged. Starting at -1 makes the first comparison
     * fail for any real width.
     */
    private float mUpdateScreenWidth = -1;

    /**
     * Copy of the content list last bound for plain columns, compared by checkData.
     */
    private List<ContentSimpleInfosBean> mZoneContentInfos;

    private RecyclerViewColumnAdapter<ColumnInfoBean> mZoneColumnAdapter;

    // 子分类数据
    private List<DataInfoBean> mChildInfos;

    /**
     * Copy of the child list last bound for classify and rank columns, compared by
     * checkClassifyData.
     */
    private List<DataInfoBean> mDataInfoBeans;

    private RecyclerView mRecyclerView;

    // 每个item margin
    private int mZoneItemMargin;

    private LinearLayoutManager mLayoutManager;

    /**
     * Last bound bean; callback uses it to give the content adapter the current column info.
     */
    private DataInfoBean mDataInfoBean;

    private CustomSnapHelper mSnapHelper;

    private ColumnInfoBean mColumnInfo;

    private int mViewType;

    private ClassifyTagAdapter mClassifyTagAdapter;

    // 记录每个子分类对应的滚动位置和偏移
    private Map<String, int[]> mPositions = new HashMap<>();
    /**
     * Registered only for the classify column type. When scrolling stops, it stores the adapter
     * position of the first attached child and that child's leading edge, keyed by the current tag
     * index as a string. The leading edge is the right edge in right-to-left layouts and the left
     * edge otherwise. callback reads this entry to restore the place.
     */
    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE && mPositions != null && mLayoutManager != null) {
                View topView = mLayoutManager.getChildAt(0);
                if (topView == null) {
                    Log.warn(TAG, "onScrollStateChanged topView is null");
                    return;
                }
                int left = DensityUtils.isRtl() ? topView.getRight() : topView.getLeft();
                int[] index = new int[]{mLayoutManager.getPosition(topView), left};
                mPositions.put(String.valueOf(mCurrentPosition), index);
            }
        }
    };

    /**
     * Selected sub-category index; it is read from the column info on each accepted update and
     * changed by tag taps.
     */
    private int mCurrentPosition;

    public RecyclerViewColumnHolder(Context context, View itemView, int viewType) {
        super(context, itemView);
        mViewType = viewType;
        mRecyclerView = getBinding().recyclerView;
        // 禁止水平方向滚动
        getBinding().scrollableView.setForbidHorizontalScroll(true);
        // 每个item margin
        mZoneItemMargin = (int) AutoScreenColumn.getInstance().getHorizontalItemMargin();
        // The snap helper built below receives this value, so in a right-to-left layout a
        // horizontal margin of 12 px reaches it as 24.
        if (DensityUtils.isRtl()) {
            // 从右往左布局时间距加倍
            mZoneItemMargin = 2 * mZoneItemMargin;
        }
        mLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        mLayoutManager.setSmoothScrollbarEnabled(true);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mZoneContentInfos = new ArrayList<>();
        mSnapHelper = new CustomSnapHelper(mZoneItemMargin);
        mSnapHelper.attachToRecyclerView(mRecyclerView);
        // The more link is hidden only for the classify column type.
        getBinding().columnHeader.setShowMore(mViewType != ViewType.AUDIO_CHILD_CLASSIFY_COLUMN.getValue());
        getBinding().columnHeader.setOnMoreClickListener(view -> {
            onMoreClick();
            ViewClickInstrumentation.clickOnView(view);
        });
        if (mViewType == ViewType.AUDIO_CHILD_CLASSIFY_COLUMN.getValue()) {
            mRecyclerView.addOnScrollListener(mOnScrollListener);
        }
    }

    /**
     * Reports the more click with the column id and name; if a JSON put throws, the error is
     * logged and nothing is reported.
     */
    private void biReport() {
        if (mColumnInfo == null) {
            Log.warn(TAG, "mColumnInfo is null");
            return;
        }
        JSONObject biData = new JSONObject();
        try {
            biData.put("key_content_column_id", mColumnInfo.getContentId());
            biData.put("key_content_column_type", mColumnInfo.getContentName());
            BiReportUtil.reportTypeInMore(biData);
        } catch (JSONException e) {
            Log.error(TAG, "get biData json fail");
        }
    }

    /**
     * Returns true when the update should be skipped: missing column info, a missing child list,
     * or the same child list at the same screen width. Otherwise it copies the list and the width
     * and returns false. mColumnInfo is replaced whenever column info is present, even when the
     * update is then skipped.
     */
    private boolean checkClassifyData(DataInfoBean data) {
        if (data == null || data.getColumnInfo() == null) {
            return true;
        }
        mColumnInfo = data.getColumnInfo();
        List<DataInfoBean> infos = mColumnInfo.getChildInfos();
        if (infos == null) {
            return true;
        }
        if (mDataInfoBeans == null) {
            mDataInfoBeans = new ArrayList<>();
        }
        float width = AutoScreenColumn.getInstance().getScreenWidth();
        if (ListUtil.isListSame(mDataInfoBeans, infos) && ObjectUtils.isFloatEquals(mUpdateScreenWidth, width)) {
            Log.info(TAG, "the same data");
            return true;
        }
        mDataInfoBeans.clear();
        mDataInfoBeans.addAll(infos);
        mUpdateScreenWidth = width;
        return false;
    }

    /**
     * Same check as checkClassifyData, but on the column's content list instead of its child list.
     */
    private boolean checkData(DataInfoBean data) {
        if (data == null || data.getColumnInfo() == null) {
            return true;
        }
        mColumnInfo = data.getColumnInfo();
        List<ContentSimpleInfosBean> temp = mColumnInfo.getContentSimpleInfos();
        if (temp == null) {
            return true;
        }
        if (mZoneContentInfos == null) {
            mZoneContentInfos = new ArrayList<>();
        }
        float width = AutoScreenColumn.getInstance().getScreenWidth();
        if (ListUtil.isListSame(mZoneContentInfos, temp) && ObjectUtils.isFloatEquals(mUpdateScreenWidth, width)) {
            Log.info(TAG, "the same data");
            return true;
        }
        mZoneContentInfos.clear();
        mZoneContentInfos.addAll(temp);
        mUpdateScreenWidth = width;
        return false;
    }

    /**
     * Sends the column type, id and name to the rank page along with the tab name, the column name
     * and the more label, then reports the click.
     */
    private void onMoreClick() {
        if (FastClick.isFastClick()) {
            return;
        }
        if (getBinding() == null) {
            Log.warn(TAG, "getBinding() is null");
            return;
        }
        if (mColumnInfo == null) {
            Log.warn(TAG, "onMoreClick mColumnInfo is null");
            return;
        }
        com.alibaba.fastjson.JSONObject data = new com.alibaba.fastjson.JSONObject();
        data.put("columnType", mColumnInfo.getContentType());
        data.put("columnId", mColumnInfo.getContentId());
        data.put("columnName", mColumnInfo.getContentName());
        ReactNativePageJumpUtil.jumpRank(data, "1", new String[] {
            getTableName(), mColumnInfo.getContentName(),
            ResUtil.getInstance().getString(R.string.widget_column_header_more)
        });
        biReport();
    }

    @Override
    public ColumnInfoBean getColumnInfo() {
        return mColumnInfo;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return getBinding() == null ? null : getBinding().recyclerView;
    }

    @Override
    public String getTableName() {
        return getTabName();
    }

    @Override
    public void updateData(IDataBean data, int index) {
        // Plain columns are compared by their content list, and classify and rank columns by their
        // child list; a skipped update leaves both adapters untouched.
        if (data instanceof DataInfoBean) {
            DataInfoBean dataInfoBean = (DataInfoBean) data;
            if (mRecyclerView != null && mViewType != ViewType.AUDIO_CHILD_CLASSIFY_COLUMN.getValue()
                    && mViewType != ViewType.AUDIO_CHILD_RANK.getValue()) {
                if (checkData(dataInfoBean)) {
                    return;
                }
            } else {
                if (checkClassifyData(dataInfoBean)) {
                    return;
                }
            }
            // Takes the selection stored in the column info, which callback writes back, so an
            // accepted update keeps the chosen tag.
            mCurrentPosition = mColumnInfo.getSelectIndex();
            ColumnInfoBean bean = dataInfoBean.getColumnInfo();
            getBinding().setColumnInfo(bean);
            // 立刻刷新一把
            getBinding().executePendingBindings();
            if (bean == null) {
                Log.warn(TAG, "update music zone info is null");
                return;
            }
            updateClassify(bean);
            mDataInfoBean = dataInfoBean;
            // The adapter is created once; later updates hand it the new column info and selection
            // instead of replacing it.
            if (mZoneColumnAdapter == null) {
                mZoneColumnAdapter =
                        new RecyclerViewColumnAdapter<>(mContext, mColumnInfo, mViewType, mCurrentPosition, this);
                mRecyclerView.setAdapter(mZoneColumnAdapter);
            } else {
                mZoneColumnAdapter.notifyDataChanged(mColumnInfo, mCurrentPosition);
            }
            return;
        }
        Log.warn(TAG, "updateData bean is error");
    }

    /**
     * Shows the tag row only for the classify column type with at least one child. The tag adapter
     * and its horizontal layout manager are created on first use, and later updates only pass it
     * the new list and selection.
     */
    private void updateClassify(ColumnInfoBean bean) {
        if (mViewType != ViewType.AUDIO_CHILD_CLASSIFY_COLUMN.getValue() || bean.getChildInfos() == null
                || bean.getChildInfos().size() == 0) {
            getBinding().classifyRecyclerView.setVisibility(View.GONE);
            return;
        }
        getBinding().classifyRecyclerView.setVisibility(View.VISIBLE);
        mChildInfos = bean.getChildInfos();
        if (mClassifyTagAdapter == null) {
            mClassifyTagAdapter = new ClassifyTagAdapter<>(mContext, mChildInfos, this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
            layoutManager.setSmoothScrollbarEnabled(true);
            getBinding().classifyRecyclerView.setLayoutManager(layoutManager);
            getBinding().classifyRecyclerView.setAdapter(mClassifyTagAdapter);
        } else {
            mClassifyTagAdapter.notifyDataChanged(mChildInfos, mCurrentPosition);
        }
    }

    @Override
    public void callback(Integer data) {
        // 选中位置未变化时不处理
        if (mCurrentPosition == data.intValue()) {
            Log.info(TAG, "callback no change");
            return;
        }
        mCurrentPosition = data;
        if (mZoneColumnAdapter != null && mDataInfoBean != null) {
            mZoneColumnAdapter.changeIndex(mDataInfoBean.getColumnInfo(), data);
        }
        if (mClassifyTagAdapter != null) {
            mClassifyTagAdapter.setSelectIndex(data);
        }
        if (mLayoutManager != null && mPositions != null) {
            int[] position = mPositions.get(String.valueOf(mCurrentPosition));
            if (position == null || position.length != 2) {
                // With no saved place for this tag, the list goes back to its start.
                mLayoutManager.scrollToPositionWithOffset(0, 0);
            } else {
                // The saved edge minus the layout margin becomes the offset; for example, a saved
                // {3, 40} with a layout margin of 16 scrolls item 3 to offset 24.
                float offset = position[1] - AutoScreenColumn.getInstance().getLayoutMargin();
                mLayoutManager.scrollToPositionWithOffset(position[0], (int) offset);
            }
        }
        if (mColumnInfo != null) {
            // Writing the index back lets updateData read the same selection on the next bind.
            mColumnInfo.setSelectIndex(mCurrentPosition);
            ColumnInfoBean subBean = getSubColumnInfo();
            if (subBean == null) {
                Log.info(TAG, "callback subBean is null");
                return;
            }
            // Reports the column id, the column name and the selected sub-column name; nothing is
            // reported when the index has no matching child.
            BiReportUtil.reportTypeColumnTab(
                    mColumnInfo.getContentId(), mColumnInfo.getContentName(), subBean.getContentName());
        }
    }

    @Override
    public ColumnInfoBean getSubColumnInfo() {
        if (mColumnInfo == null) {
            return null;
        }
        List<DataInfoBean> dataInfoBeans = mColumnInfo.getChildInfos();
        if (dataInfoBeans == null || mCurrentPosition < 0 || dataInfoBeans.size() <= mCurrentPosition) {
            return null;
        }
        return dataInfoBeans.get(mCurrentPosition).getColumnInfo();
    }
}
