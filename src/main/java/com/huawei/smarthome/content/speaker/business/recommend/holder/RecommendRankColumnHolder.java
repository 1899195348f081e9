/*
 * Shows a recommendation zone as a tabbed horizontal strip, with one tab per entry of the zone's
 * content simple infos. A tab whose relation type is "M" fills the strip with a music ranking
 * adapter; any other tab uses a column adapter. updateData drops unchanged input, builds the
 * header column info and then resets to tab 0 through updateView. Header tab clicks and adapter
 * callbacks both set mCurrentPosition, then refresh the more button, then rebind through showView.
 * Each tab's scroll position is saved in mPositions when scrolling settles and restored when the
 * user switches tabs from the header.
 */
package com.huawei.smarthome.content.speaker.business.recommend.holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.audiochild.adapter.RecyclerViewColumnAdapter;
import com.huawei.smarthome.content.speaker.business.audiochild.bean.ColumnInfoBean;
import com.huawei.smarthome.content.speaker.business.music.adapter.HuaweiRankingAdapter;
import com.huawei.smarthome.content.speaker.business.recommend.bean.RecommendSimpleInfosBean;
import com.huawei.smarthome.content.speaker.business.recommend.bean.RecommendZoneInfo;
import com.huawei.smarthome.content.speaker.common.callback.ColumnInfoCallback;
import com.huawei.smarthome.content.speaker.common.callback.ICallback;
import com.huawei.smarthome.content.speaker.common.widget.ColumnHeader;
import com.huawei.smarthome.content.speaker.core.businessintelligence.BiReportUtil;
import com.huawei.smarthome.content.speaker.databinding.ItemAudioAndChildrenBinding;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativeParsesUrlUtil;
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
 * classify column view holder
 */
public class RecommendRankColumnHolder extends RecommendColumnBaseHolder<RecommendZoneInfo, ItemAudioAndChildrenBinding>
    implements ICallback<Integer>,ColumnInfoCallback<ColumnInfoBean> {
    private static final String TAG = "RecommendRankColumnHolder";
    private final RecyclerView mRecyclerView;
    private final ColumnHeader mColumnHeader;
    /**
     * Index of the selected tab within the zone's content simple infos. Its string form is also
     * the key into mPositions.
     */
    private int mCurrentPosition;
    private String mCurrentMoreAddress;
    private ColumnInfoBean mColumnInfoBean;
    private final int mViewType;
    private final CustomSnapHelper mSnapHelper;
    private int mZoneItemMargin;
    private int mLinearItemMargin;
    private RecyclerViewColumnAdapter<RecommendZoneInfo> mRecyclerViewColumnAdapter;
    private HuaweiRankingAdapter mMusicRankAdapter;
    private RecommendZoneInfo mDataInfoBean;
    private final LinearLayoutManager mLayoutManager;
    /**
     * Starts at -1 so the first width comparison in checkClassifyData fails for any positive
     * screen width.
     */
    private float mCurrentScreenWidth = -1f;
    /**
     * Maps a tab index, as a string, to {adapter position of the first visible child, that child's
     * left edge, or its right edge in RTL}.
     */
    private Map<String, int[]> mPositions = new HashMap<>();
    private String subTitle = "";
    /**
     * Copy of the last accepted sub-column list, kept only so that repeated updates can be
     * detected.
     */
    private List<RecommendSimpleInfosBean> mDataInfoBeans;

    /**
     * constructor
     *
     * @param context constructor param.
     * @param view    constructor param.
     * @param viewType constructor param
     */
    public RecommendRankColumnHolder(Context context, View view, int viewType) {
        super(context, view);
        mViewType = viewType;
        mRecyclerView = getBinding().recyclerView;
        mColumnHeader = getBinding().columnHeader;
        getBinding().scrollableView.setForbidHorizontalScroll(true);

        // Zone margin is the horizontal item margin. Linear margin is the layout margin plus half
        // the item margin: with item margin 12 and layout margin 24, zone is 12 and linear is 30.
        // In RTL they become 24 and 15.
        mZoneItemMargin = (int)AutoScreenColumn.getInstance().getHorizontalItemMargin();
        mLinearItemMargin = (int)(AutoScreenColumn.getInstance().getLayoutMargin()
            + AutoScreenColumn.getInstance().getHorizontalItemMargin() / 2);
        if (DensityUtils.isRtl()) {
            mZoneItemMargin *= 2;
            mLinearItemMargin /= 2;
        }

        mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        mLayoutManager.setSmoothScrollbarEnabled(true);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The snap helper starts with the zone margin. updateAudioChildData and updateMusicData
        // reset it for each tab type.
        mSnapHelper = new CustomSnapHelper(mZoneItemMargin);
        mSnapHelper.attachToRecyclerView(mRecyclerView);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Records a position only once scrolling has fully stopped, so intermediate fling
                // positions are never stored.
                if (newState != RecyclerView.SCROLL_STATE_IDLE || mPositions == null) {
                    return;
                }
                View topView = mLayoutManager.getChildAt(0);
                if (topView == null) {
                    Log.warn(TAG, "onScrollStateChanged topView is null");
                    return;
                }
                int offset = DensityUtils.isRtl() ? topView.getRight() : topView.getLeft();
                int[] positionAndOffset = new int[]{mLayoutManager.getPosition(topView), offset};
                // Stored under the tab that is current now, so scrollToHistory can return to this
                // spot when the user comes back to the tab.
                mPositions.put(String.valueOf(mCurrentPosition), positionAndOffset);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        mColumnHeader.setShowTab(true);
        mColumnHeader.setOnTabClickListener((view1, position) -> {
            onTabClick(view1, position);
        });
    }

    /**
     * Reports the zone name and id for a "more" tap. It does nothing until updateData has created
     * mColumnInfoBean.
     */
    private void biReport() {
        if (mColumnInfoBean == null) {
            Log.warn(TAG, "columnInfo is null");
            return;
        }
        JSONObject biData = new JSONObject();
        try {
            biData.put("key_content_column_type", mColumnInfoBean.getContentName());
            biData.put("key_content_column_id", mColumnInfoBean.getContentId());
            BiReportUtil.reportTypeInMore(biData);
        } catch (JSONException exception) {
            Log.error(TAG, "get biData json fail");
        }
    }

    /**
     * Returns true when the caller should skip the update: the zone is null, its list is null, or
     * the list matches the stored copy and the screen width is unchanged. Otherwise it replaces
     * the stored copy, records the width and returns false.
     */
    private boolean checkClassifyData(RecommendZoneInfo zoneInfoBean) {
        if (zoneInfoBean == null) {
            return true;
        }
        List<RecommendSimpleInfosBean> simpleInfosList = zoneInfoBean.getContentSimpleInfos();
        if (simpleInfosList == null) {
            return true;
        }
        if (mDataInfoBeans == null) {
            mDataInfoBeans = new ArrayList<>();
        }
        float newScreenWidth = AutoScreenColumn.getInstance().getScreenWidth();
        // sortData runs on the incoming list before the comparison below.
        sortData(simpleInfosList);

        if (ListUtil.isListSame(mDataInfoBeans, simpleInfosList)
                && ObjectUtils.isFloatEquals(mCurrentScreenWidth, newScreenWidth)) {
            Log.info(TAG, "the same data");
            return true;
        }
        mDataInfoBeans.clear();
        mDataInfoBeans.addAll(simpleInfosList);
        mCurrentScreenWidth = newScreenWidth;

        return false;
    }

    /**
     * The listener is installed only by updateMoreButton, which acts only once mDataInfoBean is
     * set, and updateData sets mColumnInfoBean at the same time. The titles passed on are page tab
     * name, zone name, current tab's column name and the localized "more" label.
     */
    private void onMoreClick(View view) {
        if (FastClick.isFastClick()) {
            return;
        }
        String[] leftTitles = {
            getTableName(),
            mColumnInfoBean.getContentName(),
            subTitle,
            ResUtil.getInstance().getString(R.string.widget_column_header_more)
        };
        ReactNativeParsesUrlUtil.urlJump(mCurrentMoreAddress, mColumnInfoBean.getContentName(), "1", leftTitles);
        // more 埋点
        biReport();

    }

    /**
     * Ignores a click on the tab that is already selected. The more button must be updated before
     * showView; scroll restore then runs against the adapter that showView just attached.
     */
    private void onTabClick(View view, int position) {
        Log.info(TAG, "onTabClick => position: ", position);
        if (mCurrentPosition == position) {
            Log.info(TAG, "onTabClick no change");
            return;
        }
        mCurrentPosition = position;
        String tabName = updateMoreButton();
        showView();
        scrollToHistory();
        if (mColumnInfoBean != null) {
            BiReportUtil.reportTypeColumnTab(mColumnInfoBean.getContentId(), mColumnInfoBean.getContentName(), tabName);
        }
    }

    /**
     * With no saved entry the strip goes to item 0. Otherwise the saved edge is shifted left by
     * the layout margin when the tab is not tab 0 or the saved item is 0. Example: saved {3, 40}
     * on tab 1 with layout margin 16 gives scrollToPositionWithOffset(3, 24); on tab 0 the offset
     * stays 40.
     */
    private void scrollToHistory() {
        if (mLayoutManager == null || mPositions == null) {
            return;
        }
        int[] positionAndOffset = mPositions.get(String.valueOf(mCurrentPosition));
        if (positionAndOffset == null || positionAndOffset.length != 2) {
            mLayoutManager.scrollToPositionWithOffset(0, 0);
            return;
        }
        int position = positionAndOffset[0];
        int itemOffset = positionAndOffset[1];
        float neededOffset = mCurrentPosition > 0 || position == 0
            ? AutoScreenColumn.getInstance().getLayoutMargin() : 0.0F;
        int cornerMargin = (int)(itemOffset - neededOffset);
        mLayoutManager.scrollToPositionWithOffset(position, cornerMargin);
    }

    /**
     * Returns early when there is no tab at mCurrentPosition. subTitle is stored here so that
     * onMoreClick can pass the current tab's name.
     */
    private void showView() {
        if (mDataInfoBean == null || mDataInfoBean.getContentSimpleInfos() == null
            || mDataInfoBean.getContentSimpleInfos().size() <= mCurrentPosition) {
            Log.warn(TAG, "showView mDataInfoBean position out rang");
            return;
        }
        RecommendSimpleInfosBean classifyColumnInfoBean = mDataInfoBean.getContentSimpleInfos().get(mCurrentPosition);
        if (classifyColumnInfoBean == null) {
            Log.warn(TAG, "RecommendColumnAdapter classifyColumnInfoBean is error");
            return;
        }
        subTitle = classifyColumnInfoBean.getColumnName();
        if (ObjectUtils.isEquals(classifyColumnInfoBean.getColumnRelaType(), "M")) {
            updateMusicData(classifyColumnInfoBean);
        } else {
            updateAudioChildData();
        }
    }

    /**
     * The column adapter is created once and then re-pointed to the current tab with changeIndex.
     * It is re-set on the RecyclerView because a music tab may have replaced it.
     */
    private void updateAudioChildData() {
        mSnapHelper.setItemMargin(mZoneItemMargin);
        if (mRecyclerViewColumnAdapter == null) {
            mRecyclerViewColumnAdapter = new RecyclerViewColumnAdapter<>(mContext, mDataInfoBean, mViewType, mCurrentPosition, this);
        } else {
            mRecyclerViewColumnAdapter.changeIndex(mDataInfoBean, mCurrentPosition);
        }
        mRecyclerView.setAdapter(mRecyclerViewColumnAdapter);
    }

    /**
     * Requires mDataInfoBean and its list to be non-null. Tab names follow list order, so header
     * tab i matches list index i.
     */
    private void updateClassify() {
        List<RecommendSimpleInfosBean> simpleInfoList = mDataInfoBean.getContentSimpleInfos();
        List<String> classifyName = new ArrayList<>();
        for (RecommendSimpleInfosBean simpleInfo : simpleInfoList) {
            classifyName.add(simpleInfo.getColumnName());
        }
        mColumnHeader.replaceTabName(classifyName);
    }

    /**
     * Requires a non-null list when mDataInfoBean is set. It returns the current tab's column
     * name, or null when the index is out of range; in that case the address and listener are left
     * as they were. The more button is shown only when a jump address exists.
     */
    private String updateMoreButton() {
        String classifyName = null;
        String jumpAddress;
        // 切换classify后，更新more地址
        if (mDataInfoBean != null && mDataInfoBean.getContentSimpleInfos().size() > mCurrentPosition) {
            RecommendSimpleInfosBean simpleInfo = mDataInfoBean.getContentSimpleInfos().get(mCurrentPosition);
            jumpAddress = simpleInfo.getMoreJumpAddress();
            mCurrentMoreAddress = jumpAddress;
            classifyName = simpleInfo.getColumnName();
            getBinding().columnHeader.setShowMore(!ObjectUtils.isEmpty(jumpAddress));
            // The listener is replaced on every call and also forwards the click to the analytics
            // instrumentation.
            mColumnHeader.setOnMoreClickListener(view -> {
                onMoreClick(view);
                ViewClickInstrumentation.clickOnView(view);
            });

        }
        return classifyName;
    }

    /**
     * The ranking adapter is created once, with this holder as its ColumnInfoCallback, and
     * afterwards only receives new content.
     */
    private void updateMusicData(RecommendSimpleInfosBean classifyColumnInfoBean) {
        // 设置间隔
        mSnapHelper.setItemMargin(mLinearItemMargin);
        if (mMusicRankAdapter == null) {
            mMusicRankAdapter = new HuaweiRankingAdapter(mContext, classifyColumnInfoBean.getColumnContent(), mViewType);
            mMusicRankAdapter.setColumnInfoCallback(this);
        } else {
            mMusicRankAdapter.setNewData(classifyColumnInfoBean.getColumnContent());
        }
        mRecyclerView.setAdapter(mMusicRankAdapter);
    }

    @Override
    public ColumnInfoBean getColumnInfo() {
        return mColumnInfoBean;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return getBinding() == null ? null : getBinding().recyclerView;
    }

    @Override
    public String getTableName() {
        return getTabName();
    }

    /**
     * Re-runs sortAndUpdateView on the data currently held; nothing happens before the first
     * accepted updateData.
     */
    @Override
    public void updateRecommendSet() {
        if (mDataInfoBean == null) {
            Log.warn(TAG, "sortData mDataInfoBean is null");
            return;
        }
        List<RecommendSimpleInfosBean> simpleInfos = mDataInfoBean.getContentSimpleInfos();
        sortAndUpdateView(simpleInfos);
    }

    /**
     * Always returns to tab 0, both in the header and in mCurrentPosition.
     */
    @Override
    public void updateView() {
        // Reset first so that updateMoreButton and showView both read tab 0.
        mCurrentPosition = 0;
        updateClassify();
        updateMoreButton();
        showView();
        if (mColumnHeader != null) {
            mColumnHeader.setSelectTab(0);
        }
    }

    @Override
    public void callback(Integer position) {
        if (mCurrentPosition == position) {
            Log.info(TAG, "callback no change");
            return;
        }
        mCurrentPosition = position;
        updateMoreButton();
        showView();
    }

    @Override
    public ColumnInfoBean getSubColumnInfo() {
        if (mDataInfoBean == null || mDataInfoBean.getContentSimpleInfos() == null
            || mDataInfoBean.getContentSimpleInfos().size() <= mCurrentPosition) {
            Log.warn(TAG, "getSubColumnInfo error");
            return null;
        }

        RecommendSimpleInfosBean classifyColumnInfoBean = mDataInfoBean.getContentSimpleInfos().get(mCurrentPosition);
        if (classifyColumnInfoBean == null) {
            Log.warn(TAG, "getSubColumnInfo classifyColumnInfoBean is null");
            return null;
        }

        ColumnInfoBean columnInfoBean = new ColumnInfoBean();
        columnInfoBean.setContentName(classifyColumnInfoBean.getColumnName());
        columnInfoBean.setContentType(classifyColumnInfoBean.getContentType());
        columnInfoBean.setContentId(classifyColumnInfoBean.getColumnId());
        return columnInfoBean;
    }

    @Override
    public void updateData(RecommendZoneInfo recommendZoneInfo, int position) {
        if (mRecyclerView == null || checkClassifyData(recommendZoneInfo)) {
            return;
        }
        mDataInfoBean = recommendZoneInfo;
        mColumnInfoBean = new ColumnInfoBean();
        mColumnInfoBean.setContentName(mDataInfoBean.getZoneName());
        mColumnInfoBean.setColumnPrompt(mDataInfoBean.getExampleCorpus());
        mColumnInfoBean.setContentId(mDataInfoBean.getZoneId());
        getBinding().setColumnInfo(mColumnInfoBean);
        getBinding().executePendingBindings();
        updateView();
    }
}
