/*
 * Shows one music recommendation zone as a header with a "more" link over a grid of program items.
 * The constructor stores the view type, and initView sets up the grid: the column count comes from
 * the screen (one column in big-font mode), plus a spacing decoration and the "more" listener.
 * updateData fills the header corpus and zone, then takes the first content entry's programs, cut
 * to the show count. It builds a new adapter only when that list or the screen width has changed,
 * and a width change first reruns initView. Tapping "more" opens a React Native scene or
 * square-screen page, chosen by view type, then sends an analytics report.
 */
package com.huawei.smarthome.content.speaker.business.music.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.content.speaker.AarApp;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.music.adapter.MusicRecyclerViewItemAdapter;
import com.huawei.smarthome.content.speaker.business.music.bean.MusicContentSimpleInfo;
import com.huawei.smarthome.content.speaker.business.music.bean.MusicHomePageInfo;
import com.huawei.smarthome.content.speaker.business.music.bean.MusicZoneInfo;
import com.huawei.smarthome.content.speaker.business.music.bean.ProgramInfo;
import com.huawei.smarthome.content.speaker.common.base.holder.BaseBindingViewHolder;
import com.huawei.smarthome.content.speaker.common.enums.ViewType;
import com.huawei.smarthome.content.speaker.core.businessintelligence.BiReportUtil;
import com.huawei.smarthome.content.speaker.databinding.ItemColumnRecyclerviewBinding;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativePageJumpUtil;
import com.huawei.smarthome.content.speaker.utils.FastClick;
import com.huawei.smarthome.content.speaker.utils.ListUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn;
import com.huawei.smarthome.content.speaker.utils.uitools.GridSpacingItemDecoration;
import com.huawei.smarthome.content.speaker.utils.uitools.ResUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 音乐推荐列表
 */
public class MusicRecyclerViewItemHolder extends BaseBindingViewHolder<MusicHomePageInfo, ItemColumnRecyclerviewBinding> {
    private static final String TAG = MusicRecyclerViewItemHolder.class.getSimpleName();

    /**
     * The index of the content entry whose programs fill the grid; only the first entry is ever
     * shown.
     */
    private final int mDefaultIndex = 0;

    // 默认展示最大项为6
    private final int mRecommendedMaxCount = 6;

    private List<ProgramInfo> mProgramInfoList;

    private GridSpacingItemDecoration mItemDecoration;

    // 记录构造传入的View类型，区别推荐歌乐、推荐屏显、推荐场景
    private int mViewType;

    // 最大展示数量
    private int mShowCount;

    // 请求者话术
    private String mExampleCorpus;

    /**
     * The -1 start value makes the first updateData see a width change, as long as the real screen
     * width is not -1, so initView runs again on the first bind.
     */
    private float mUpdateScreenWidth = -1;

    /**
     * 音乐列表item的viewHolder
     *
     * @param context 上下文对象
     * @param itemView 父布局
     */
    public MusicRecyclerViewItemHolder(Context context, View itemView, int viewType) {
        super(context, itemView);
        mViewType = viewType;
        initView(viewType);
    }

    /**
     * Runs from the constructor and again whenever updateData sees a new screen width, so every
     * setting here must be safe to apply more than once.
     */
    private void initView(int viewType) {
        ItemColumnRecyclerviewBinding binding = getBinding();
        if (binding == null || binding.recyclerView == null) {
            Log.warn(TAG, "initView getBinding or recyclerView is null");
            return;
        }
        binding.setMarginLeft(AutoScreenColumn.getInstance().getLayoutMargin());
        binding.setMarginRight(AutoScreenColumn.getInstance().getLayoutMargin());
        if (ViewType.HUAWEI_SCENE.getValue() == viewType) {
            // Scene zones show as many items as one row holds; the other types show up to 6. With
            // 4 columns, for example, a scene zone shows 4 items and a recommendation zone shows 6
            // in two rows.
            mShowCount = AutoScreenColumn.getInstance().getHorizontalItemCount();
        } else {
            mShowCount = mRecommendedMaxCount;
        }

        // Removes the old decoration before adding a new one; otherwise the spacing would stack on
        // every re-init.
        if (mItemDecoration != null) {
            binding.recyclerView.removeItemDecoration(mItemDecoration);
        }

        boolean isBigFont = AarApp.isBigFont();
        // In big-font mode the grid has one column and uses the item_margin0 dimen for vertical
        // spacing instead of item_margin16.
        final int spanCount = isBigFont ? 1 :
                AutoScreenColumn.getInstance().getHorizontalItemCount();
        final int horizontalSpacing = ResUtil.getInstance().getDimensionPixelOffset(R.dimen.item_margin8);
        final int verticalSpacing = isBigFont ? ResUtil.getInstance().getDimensionPixelOffset(R.dimen.item_margin0)
                : ResUtil.getInstance().getDimensionPixelOffset(R.dimen.item_margin16);
        mItemDecoration = new GridSpacingItemDecoration(spanCount, horizontalSpacing, verticalSpacing, false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,
                spanCount, GridLayoutManager.VERTICAL, false);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.addItemDecoration(mItemDecoration);
        // Each init sets the listener again, which replaces the earlier one rather than adding a
        // second.
        binding.columnHeader.setOnMoreClickListener(v -> {
            onMoreClick();
            ViewClickInstrumentation.clickOnView(v);
        });
    }

    /**
     * 更多点击
     */
    private void onMoreClick() {
        if (FastClick.isFastClick()) {
            return;
        }

        ItemColumnRecyclerviewBinding binding = getBinding();
        if (binding == null) {
            Log.warn(TAG, "onMoreClick getBinding is null");
            return;
        }
        MusicZoneInfo zoneInfo = binding.getZoneInfo();
        if (zoneInfo == null) {
            Log.warn(TAG, "simpleInfo is null");
            return;
        }
        // Placeholder zones carry no real target, so tapping "more" does nothing.
        if (zoneInfo.isPlaceholderData()) {
            return;
        }
        // The zone name is used both as the page title and as the middle segment of the analytics
        // tab path.
        String zoneName = zoneInfo.getZoneName();
        // 点击更多埋点
        String[] tabPath = new String[]{"\u97f3\u4e50",
                zoneName,
                ResUtil.getInstance().getString(R.string.widget_column_header_more)
        };

        // RN跳转场景或屏显
        if (ViewType.HUAWEI_SCENE.getValue() == mViewType) {
            ReactNativePageJumpUtil.jumpScene(JSON.toJSONString(zoneInfo), zoneName,
                    "1", tabPath);
        } else {
            ReactNativePageJumpUtil.jumpSquareScreen(JSON.toJSONString(zoneInfo), zoneName,
                    "1", tabPath);
        }
        // The report is sent after the jump call, with the zone id and name.
        biReport(zoneInfo);
    }

    private void biReport(MusicZoneInfo data) {
        JSONObject result = new JSONObject();
        try {
            result.put("key_content_column_id", data.getZone());
            result.put("key_content_column_type", data.getZoneName());
            BiReportUtil.reportTypeInMore(result);
        } catch (JSONException e) {
            Log.error(TAG, "get biData json fail");
        }
    }

    /**
     * 更新数据
     *
     * @param data 音乐包含主题和详情数据
     * @param pos 列表位置
     */
    @SuppressWarnings({"unchecked"})
    @Override
    public void updateData(MusicHomePageInfo data, int pos) {
        ItemColumnRecyclerviewBinding binding = getBinding();
        // Any missing piece aborts before anything is bound, so the views keep whatever they
        // showed before.
        if (binding == null || data == null || data.getZoneInfo() == null || data.getContentSimpleInfos() == null) {
            Log.warn(TAG, "updateData bean is error");
            return;
        }

        MusicZoneInfo zoneInfo = data.getZoneInfo();
        mExampleCorpus = zoneInfo.getExampleCorpus();
        // 默认请求者话术处理
        if (!zoneInfo.isPlaceholderData() && ObjectUtils.isEmpty(zoneInfo.getExampleCorpus())) {
            String defaultCorpus = ViewType.HUAWEI_SCENE.getValue() == mViewType
                    ? ResUtil.getInstance().getString(R.string.scene_default_example_corpus)
                    : ResUtil.getInstance().getString(R.string.recommended_default_example_corpus);
            // The default template takes the wake-up tip as its format argument, and
            // Locale.ENGLISH keeps the formatting the same on every device locale.
            mExampleCorpus = String.format(Locale.ENGLISH, defaultCorpus, ResUtil.getInstance().getAwakenTip());
        }

        List<MusicContentSimpleInfo> contentSimpleInfos = data.getContentSimpleInfos();
        // An empty list or a null first entry also returns before binding, leaving the previous
        // header and grid in place.
        if (contentSimpleInfos.size() == 0 || contentSimpleInfos.get(0) == null) {
            Log.warn(TAG, "updateData zoneInfo or contentSimpleInfos is null");
            return;
        }
        binding.setExampleCorpus(mExampleCorpus);
        binding.setZoneInfo(zoneInfo);
        binding.executePendingBindings();
        List<ProgramInfo> programInfoList = contentSimpleInfos.get(mDefaultIndex).getColumnContent();
        // The header is already bound here, so a null program list updates the header but leaves
        // the old grid.
        if (programInfoList == null) {
            return;
        }

        float screenWidth = AutoScreenColumn.getInstance().getScreenWidth();
        // 屏幕宽度变化时重新initView
        boolean ifChanged = ObjectUtils.isFloatEquals(mUpdateScreenWidth, screenWidth);
        if (!ifChanged) {
            initView(mViewType);
        }

        List<ProgramInfo> tempProgramList = programInfoList;
        if (programInfoList.size() > mShowCount) {
            // With 10 programs and mShowCount 6, subList(0, 6) is a view of the source list; it is
            // copied into mProgramInfoList below.
            tempProgramList = programInfoList.subList(0, mShowCount);
        }
        if (mProgramInfoList == null) {
            mProgramInfoList = new ArrayList<>();
        }
        //判断列表是否相同
        if (ListUtil.isListSame(mProgramInfoList, tempProgramList) && ifChanged) {
            return;
        }
        mProgramInfoList.clear();
        mProgramInfoList.addAll(tempProgramList);
        // The width is recorded only once the list is actually rebound, so the next bind compares
        // against the width of the last real update.
        mUpdateScreenWidth = screenWidth;
        if (binding.recyclerView != null) {
            // The adapter gets the holder's own list, which is cleared and refilled on later
            // updates; a fresh adapter is set each time, so the old one is never reused with
            // changed contents.
            binding.recyclerView.setAdapter(new MusicRecyclerViewItemAdapter(mContext, mProgramInfoList, mViewType));
        }
    }
}
