/*
 * Shows the quick-navigation column of the recommendation page as a grid of at most four tiles, 4
 * columns on a pad and 2 otherwise. updateData sorts the incoming zone list and compares it with
 * the cached copy. It skips all work when both the list and the screen width are unchanged;
 * otherwise it rebuilds the grid on a width change, rebinds the zone header and calls updateView.
 * Only the shortcut list of the first zone entry is displayed. The holder is the
 * ColumnInfoCallback for its tiles and answers with the current zone's name and id and the tab
 * name.
 */
package com.huawei.smarthome.content.speaker.business.recommend.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.content.speaker.AarApp;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.audiochild.bean.ColumnInfoBean;
import com.huawei.smarthome.content.speaker.business.audiochild.bean.ContentSimpleInfosBean;
import com.huawei.smarthome.content.speaker.business.music.adapter.MusicRecyclerViewItemAdapter;
import com.huawei.smarthome.content.speaker.business.music.bean.MusicZoneInfo;
import com.huawei.smarthome.content.speaker.business.recommend.bean.RecommendSimpleInfosBean;
import com.huawei.smarthome.content.speaker.business.recommend.bean.RecommendZoneInfo;
import com.huawei.smarthome.content.speaker.common.callback.ColumnInfoCallback;
import com.huawei.smarthome.content.speaker.databinding.ItemColumnRecyclerviewBinding;
import com.huawei.smarthome.content.speaker.utils.ListUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn;
import com.huawei.smarthome.content.speaker.utils.uitools.GridSpacingItemDecoration;
import com.huawei.smarthome.content.speaker.utils.uitools.ResUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * title推荐快捷导航exampleCorpus容器
 *
 */
public class RecommendTopicsViewHolder extends RecommendColumnBaseHolder<RecommendZoneInfo,
    ItemColumnRecyclerviewBinding> implements ColumnInfoCallback<ColumnInfoBean> {
    private static final String TAG = RecommendTopicsViewHolder.class.getSimpleName();

    // 推荐快捷导航最大显示个数
    private static final int MAX_SHOW_SIZE = 4;

    // 列表项的视图类型
    private int mViewType;

    /**
     * Created lazily by the first updateView that has data; later updates reuse it through
     * setNewData.
     */
    private MusicRecyclerViewItemAdapter<ContentSimpleInfosBean> mItemAdapter;

    /**
     * Rebuilt on every accepted updateData; getColumnInfo reads from it and returns null while it
     * is still null.
     */
    private MusicZoneInfo mZoneInfo;

    /**
     * Cached copy of the last accepted list, compared against new data in updateData and passed to
     * sortAndUpdateView.
     */
    private List<RecommendSimpleInfosBean> mContentSimpleInfos = new ArrayList<>();

    /**
     * Kept so initView can remove the previous decoration before adding a new one when the grid is
     * rebuilt after a screen-width change.
     */
    private GridSpacingItemDecoration mItemDecoration;

    // 缓存小部件更新的时候的屏幕尺寸
    private float mUpdateScreenWidth = -1;

    /**
     * recommend topics view holder
     *
     * @param  context context
     * @param  view view
     * @param  layoutId 列表项的视图类型
     */
    public RecommendTopicsViewHolder(Context context, View view, int layoutId) {
        // layoutId is stored as the view type for the tile adapter built later in updateView.
        super(context, view);
        mViewType = layoutId;
        initView();
    }

    private void initView() {
        ItemColumnRecyclerviewBinding binding = getBinding();
        if (binding == null || binding.recyclerView == null) {
            Log.warn(TAG, "initView getBinding or recyclerView is null");
            return;
        }

        // The column count is passed both to the layout manager and to the spacing decoration, so
        // the two always agree.
        int columnNumber = AutoScreenColumn.getInstance().isPad() ? 4 : 2;
        GridLayoutManager gridLayout = new GridLayoutManager(mContext, columnNumber, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(gridLayout);
        binding.recyclerView.removeItemDecoration(mItemDecoration);
        // Uses item_margin8 for the horizontal gap, and item_margin0 instead of item_margin8 for
        // the second spacing when big font is on.
        mItemDecoration = new GridSpacingItemDecoration(columnNumber,
            ResUtil.getInstance().getDimensionPixelOffset(R.dimen.item_margin8),
            ResUtil.getInstance().getDimensionPixelOffset(
                AarApp.isBigFont() ? R.dimen.item_margin0 : R.dimen.item_margin8), false);

        binding.recyclerView.addItemDecoration(mItemDecoration);
        binding.setMarginLeft(AutoScreenColumn.getInstance().getLayoutMargin());
        binding.setMarginRight(AutoScreenColumn.getInstance().getLayoutMargin());
        binding.columnHeader.setShowMore(false);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return getBinding() == null ? null : getBinding().recyclerView;
    }

    @Override
    public ColumnInfoBean getSubColumnInfo() {
        // The quick-navigation column has no sub-column, so null is always returned.
        return null;
    }

    @Override
    public String getTableName() {
        return getTabName();
    }

    @Override
    public void updateRecommendSet() {
        sortAndUpdateView(mContentSimpleInfos);
    }

    @Override
    public void updateView() {
        // Only element 0 is used; its shortcut list supplies the tiles. Further entries are kept
        // in the cache but not shown.
        if (mContentSimpleInfos == null || mContentSimpleInfos.size() <= 0) {
            Log.warn(TAG, "updateView mContentSimpleInfos is error");
            return;
        }
        RecommendSimpleInfosBean contentSimpleInfosBean = mContentSimpleInfos.get(0);
        if (contentSimpleInfosBean == null) {
            Log.warn(TAG, "updateView simpleInfosBean is null");
            return;
        }
        List<ContentSimpleInfosBean> contentSimpleInfos = contentSimpleInfosBean.getShortcutInfos();
        if (contentSimpleInfos == null || contentSimpleInfos.size() == 0) {
            Log.warn(TAG, "updateView contentSimpleInfos is null");
            return;
        }
        // Example: 6 shortcuts are cut to the first 4. subList returns a view over the bean's own
        // list rather than a copy.
        if (contentSimpleInfos.size() > MAX_SHOW_SIZE) {
            contentSimpleInfos = contentSimpleInfos.subList(0, MAX_SHOW_SIZE);
        }
        if (mItemAdapter != null) {
            mItemAdapter.setNewData(contentSimpleInfos);
        } else {
            mItemAdapter = new MusicRecyclerViewItemAdapter<>(mContext, contentSimpleInfos, mViewType);
            // Passes this holder to the adapter as the ColumnInfoCallback, so tiles get the zone
            // and tab names from here.
            mItemAdapter.setColumnInfoCallback(this);
            getBinding().recyclerView.setAdapter(mItemAdapter);
        }
    }

    @Override
    public ColumnInfoBean getColumnInfo() {
        // A new ColumnInfoBean is built on each call from mZoneInfo. It returns null before the
        // first accepted updateData.
        ColumnInfoBean columnInfoBean = null;
        if (mZoneInfo != null) {
            columnInfoBean = new ColumnInfoBean();
            columnInfoBean.setContentName(mZoneInfo.getZoneName());
            columnInfoBean.setContentId(mZoneInfo.getZoneId());
        }
        return columnInfoBean;
    }

    @Override
    public void updateData(RecommendZoneInfo infoBean, int type) {
        ItemColumnRecyclerviewBinding binding = getBinding();
        if (binding == null || infoBean == null || infoBean.getContentSimpleInfos() == null) {
            Log.warn(TAG, "updateData binding or bean is error");
            return;
        }
        List<RecommendSimpleInfosBean> beans = infoBean.getContentSimpleInfos();
        float screenWidth = AutoScreenColumn.getInstance().getScreenWidth();
        // mUpdateScreenWidth starts at -1, so the first update always counts as a screen change
        // and reruns initView.
        boolean isScreenSame = ObjectUtils.isFloatEquals(mUpdateScreenWidth, screenWidth);
        // Sorting happens before the comparison, so the new list is compared in the same order as
        // the cached copy.
        sortData(beans);
        // 防止刷新
        if (ListUtil.isListSame(mContentSimpleInfos, beans) && isScreenSame) {
            return;
        }
        mContentSimpleInfos.clear();
        mContentSimpleInfos.addAll(beans);
        // The grid is rebuilt only when the width changed; a data-only change keeps the existing
        // layout and decoration.
        if (!isScreenSame) {
            initView();
        }
        mUpdateScreenWidth = screenWidth;
        binding.setExampleCorpus(infoBean.getExampleCorpus());

        // A fresh zone info is bound for the header, and getColumnInfo later reads from it.
        mZoneInfo = new MusicZoneInfo();
        mZoneInfo.setZoneId(infoBean.getZoneId());
        mZoneInfo.setZoneName(infoBean.getZoneName());
        mZoneInfo.setExampleCorpus(infoBean.getExampleCorpus());
        binding.setZoneInfo(mZoneInfo);
        binding.executePendingBindings();
        updateView();
    }
}
