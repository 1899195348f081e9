/*
 * Shows a recommendation zone as a horizontal, snapping row of at most three entries under a
 * header. updateData trims and sorts the incoming list and compares it with the cached copy and
 * the cached screen width. It stops when nothing changed, or when the bean or its list is null or
 * empty. Otherwise it rebinds the header and refreshes the adapter. The adapter wraps the cached
 * list and is rebuilt only when the zone name changes. Each accepted update scrolls the row back
 * to its start.
 */
package com.huawei.smarthome.content.speaker.business.recommend.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.content.speaker.business.music.adapter.ZoneColumnAdapter;
import com.huawei.smarthome.content.speaker.business.music.bean.MusicZoneInfo;
import com.huawei.smarthome.content.speaker.business.recommend.bean.RecommendSimpleInfosBean;
import com.huawei.smarthome.content.speaker.business.recommend.bean.RecommendZoneInfo;
import com.huawei.smarthome.content.speaker.common.enums.ViewType;
import com.huawei.smarthome.content.speaker.databinding.ItemZoneRecyclerviewBinding;
import com.huawei.smarthome.content.speaker.utils.ListUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn;
import com.huawei.smarthome.content.speaker.utils.uitools.CustomSnapHelper;
import com.huawei.smarthome.content.speaker.utils.uitools.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐专区横向栏目holder
 *
 */
public class RecommendZoneColumnHolder extends RecommendColumnBaseHolder<RecommendZoneInfo,
    ItemZoneRecyclerviewBinding> {
    private static final String TAG = RecommendZoneColumnHolder.class.getSimpleName();

    // 推荐主题最大显示个数
    private static final int INITIAL_ARRAY_SIZE = 3;

    /**
     * The horizontal item margin from AutoScreenColumn, doubled in right-to-left layouts and
     * handed to the snap helper.
     */
    private int mZoneItemMargin;

    /**
     * Built around mZoneContentInfos; it is replaced only when the zone name changes, see
     * updateMusicZone.
     */
    private ZoneColumnAdapter mZoneColumnAdapter;

    // 当前适配器对应的专区名称
    private String mAdapterZoneName;

    private RecommendZoneInfo mDataInfoBean;

    /**
     * The same list instance is wrapped by the adapter, so it is cleared and refilled in place
     * rather than reassigned.
     */
    private List<RecommendSimpleInfosBean> mZoneContentInfos;

    // 列表项的视图类型
    private int mViewType;

    private RecyclerView mRecyclerView;

    // 缓存屏幕宽度
    private float mUpdateScreenWidth = -1;

    private CustomSnapHelper mSnapHelper;

    /**
     * Reads getBinding() without a null check, so this holder requires a non-null binding.
     */
    public RecommendZoneColumnHolder(Context context, View itemView, int layoutId) {
        super(context, itemView);
        mViewType = layoutId;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext,
            RecyclerView.HORIZONTAL, false);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        mRecyclerView = getBinding().recyclerView;
        mZoneItemMargin = (int) AutoScreenColumn.getInstance().getHorizontalItemMargin();
        if (DensityUtils.isRtl()) {
            mZoneItemMargin = mZoneItemMargin * 2;
        }
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mZoneContentInfos = new ArrayList<>();
        mSnapHelper = new CustomSnapHelper(mZoneItemMargin);
        mSnapHelper.attachToRecyclerView(mRecyclerView);
        getBinding().columnHeader.setShowMore(false);
        // The header is shown without a "more" entry, and horizontal scrolling of the outer
        // scrollable view is turned off.
        getBinding().scrollableView.setForbidHorizontalScroll(true);
    }

    /**
     * Returns true when the sorted list and the screen width both match the cache, which tells the
     * caller to skip the update. Otherwise it copies the list in place and returns false.
     */
    private boolean checkUpdateZoneData(List<RecommendSimpleInfosBean> list) {
        if (mZoneContentInfos == null) {
            mZoneContentInfos = new ArrayList<>();
        }
        float screenWidth = AutoScreenColumn.getInstance().getScreenWidth();
        sortData(list);
        if (ListUtil.isListSame(mZoneContentInfos, list) && ObjectUtils.isFloatEquals(mUpdateScreenWidth, screenWidth)) {
            Log.info(TAG, "checkUpdateZoneData the same data");
            return true;
        }
        mZoneContentInfos.clear();
        mZoneContentInfos.addAll(list);
        mUpdateScreenWidth = screenWidth;
        return false;
    }

    /**
     * True means "stop": a null bean, a null or empty list, or unchanged data. Example: 5 entries
     * keep the first 3, and 2 entries keep both.
     */
    private boolean dealData(RecommendZoneInfo bean) {
        if (bean == null) {
            Log.warn(TAG, "bean is null");
            return true;
        }
        List<RecommendSimpleInfosBean> simpleInfos = bean.getContentSimpleInfos();
        if (simpleInfos == null || simpleInfos.size() == 0) {
            Log.warn(TAG, "contentSimpleInfos is error");
            return true;
        }
        // The trim happens before sorting and comparison, so only the leading entries of the
        // incoming order are ever shown.
        simpleInfos = simpleInfos.subList(0, Math.min(simpleInfos.size(), INITIAL_ARRAY_SIZE));
        return checkUpdateZoneData(simpleInfos);
    }

    private void updateMusicZone() {
        if (mDataInfoBean == null) {
            Log.warn(TAG, "update music zone info is null");
            return;
        }
        // 配置适配器
        if (mZoneColumnAdapter == null || !TextUtils.equals(mAdapterZoneName, mDataInfoBean.getZoneName())) {
            // The adapter wraps mZoneContentInfos itself, so later updates for the same zone
            // change that list in place and only notify.
            mAdapterZoneName = mDataInfoBean.getZoneName();
            mZoneColumnAdapter = new ZoneColumnAdapter<>(mContext, mZoneContentInfos,
                ViewType.getViewTypeByValue(mViewType), mAdapterZoneName);
            mRecyclerView.setAdapter(mZoneColumnAdapter);
        } else {
            mZoneColumnAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        // Returns null even though mRecyclerView is set, so callers of the base method get no view
        // from this holder.
        return null;
    }

    @Override
    public void updateRecommendSet() {
        // Passes the cached, already trimmed list to sortAndUpdateView.
        sortAndUpdateView(mZoneContentInfos);
    }

    @Override
    public void updateView() {
        updateMusicZone();
        if (mRecyclerView != null) {
            // Resets the row to the first entry after each refresh, so a previously scrolled
            // position is not kept.
            mRecyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void updateData(RecommendZoneInfo dataBean, int type) {
        // dealData also updates the cache as a side effect when it returns false, so the binding
        // below always matches the cached list.
        if (mRecyclerView == null || dealData(dataBean)) {
            return;
        }
        mDataInfoBean = dataBean;
        MusicZoneInfo infoBean = new MusicZoneInfo();
        infoBean.setZoneId(dataBean.getZoneId());
        // The zone id fills both the zoneId and zone fields of the header info.
        infoBean.setZone(dataBean.getZoneId());
        infoBean.setExampleCorpus(dataBean.getExampleCorpus());
        infoBean.setZoneName(dataBean.getZoneName());
        getBinding().setZoneInfo(infoBean);
        getBinding().executePendingBindings();
        // Reapplies the stored margin on each update; the margin itself is fixed in the
        // constructor.
        mSnapHelper.setItemMargin(mZoneItemMargin);
        updateView();
    }
}
