/*
 * Shows one home-page section as a titled header over a horizontally scrolling list of programs.
 * bindData takes the first MusicContentSimpleInfo of the bean and copies its programs into
 * programList, which it hands to MusicPlaybackManager. It then builds or refreshes the inner
 * adapter through updateAdapter and wires the header through bindHeader. The inner RecyclerView is
 * configured once in initView and may share a RecycledViewPool passed in from outside. For the
 * wide-rectangle style, programs are paired two per inner item, and every other style gets the
 * flat list.
 */
package com.huawei.smarthome.content.music.mvvm.list.holder.main;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.LogUtil;
import cafebabe.MusicUtils;
import cafebabe.ScreenLayoutConfig;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.content.music.R;
import com.huawei.smarthome.content.music.bean.MusicContentSimpleInfo;
import com.huawei.smarthome.content.music.bean.MusicHomePageInfo;
import com.huawei.smarthome.content.music.bean.ProgramInfo;
import com.huawei.smarthome.content.music.bean.ProgramInfoDouble;
import com.huawei.smarthome.content.music.manager.MusicPlaybackManager;
import com.huawei.smarthome.content.music.mvvm.enums.ViewType;
import com.huawei.smarthome.content.music.mvvm.list.adapter.main.MusicRecyclerViewItemAdapter;
import com.huawei.smarthome.content.music.mvvm.list.holder.BaseViewHolder;
import com.huawei.smarthome.content.music.utils.LinearSpacingItemDecoration;
import com.huawei.smarthome.content.music.widget.CustomRecyclerView;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐卡片--内层具有滑动效果（横向）的RecyclerView
 */
public class MusicRecyclerViewItemHolder extends BaseViewHolder<MusicHomePageInfo> {
    public static final String logTag = MusicRecyclerViewItemHolder.class.getSimpleName();
    public CustomRecyclerView recyclerView;
    /**
     * 推荐卡片--内层的节目列表 Adapter
     */
    public MusicRecyclerViewItemAdapter adapter;
    /**
     * 节目列表 dataSet
     */
    public List<ProgramInfo> programList;

    public LinearSpacingItemDecoration spacingDecoration;
    public boolean isCompact;
    public int layoutMode;
    /**
     * Style from the previous bind; updateAdapter discards the adapter when the new style differs
     * from it.
     */
    public String style;
    public String mPageId;

    /**
     * When null, the inner list keeps its own pool instead of sharing one.
     */
    @Nullable
    public final RecyclerView.RecycledViewPool recycledViewPool;

    /**
     * Convert list of ProgramInfo to list of ProgramInfoDouble
     * Used only for the RECOMMEND_WIDE_RECT view type
     *
     * @param programInfoList source, single
     * @return list of doubles
     */
    private List<ProgramInfoDouble> toProgramInfoDoubles(List<ProgramInfo> programInfoList) {
        List<ProgramInfoDouble> programInfoDoubles = new ArrayList<>();
        for (int i = 0; i < programInfoList.size(); i = i + 2) {
            ProgramInfoDouble programInfoDouble = new ProgramInfoDouble();
            ProgramInfo p1 = programInfoList.get(i);
            programInfoDouble.setFirstProgram(p1);
            if ((i + 1) < programInfoList.size()) {
                ProgramInfo p2 = programInfoList.get(i + 1);
                programInfoDouble.setSecondProgram(p2);
            }
            programInfoDoubles.add(programInfoDouble);
        }
        return programInfoDoubles;
    }

    public MusicRecyclerViewItemHolder(Context context, View itemView,
            int layoutMode, boolean isCompact,
            @Nullable RecyclerView.RecycledViewPool recycledViewPool) {
        super(context, itemView);

        this.layoutMode = layoutMode;
        this.isCompact = isCompact;
        this.recycledViewPool = recycledViewPool;
        initView();
    }

    /**
     * A style change drops the adapter, so a new one is built with the matching view type; with
     * the same style, the existing adapter only receives new data. dataSet stays an empty list
     * unless the style maps to RECOMMEND_WIDE_RECT, and only that case passes it on.
     */
    private void updateAdapter(String style, List<ProgramInfo> programInfoList) {
        if (!TextUtils.equals(this.style, style)) {
            adapter = null;
        }
        this.style = style;
        ViewType viewType = ViewType.getViewTypeByStyle(style);
        List dataSet = new ArrayList<>();
        if (viewType == ViewType.RECOMMEND_WIDE_RECT) {
            dataSet = toProgramInfoDoubles(programInfoList);
        }
        if (adapter == null) {
            if (viewType == ViewType.RECOMMEND_WIDE_RECT) {
                adapter = new MusicRecyclerViewItemAdapter<>(mContext, (List<ProgramInfoDouble>) dataSet,
                         viewType.getValue(), recycledViewPool);
                adapter.setPageId(mPageId);
            } else {
                adapter = new MusicRecyclerViewItemAdapter<>(mContext, programInfoList,
                        viewType.getValue(), recycledViewPool);
                adapter.setPageId(mPageId);
            }
            adapter.setPageId(mPageId);
            adapter.setVertical(false);
            // setAdapter runs only when a new adapter is built, so a reused adapter stays attached
            // and keeps its scroll state.
            recyclerView.setAdapter(adapter);
        } else {
            if (viewType == ViewType.RECOMMEND_WIDE_RECT) {
                adapter.setNewData(dataSet);
            } else {
                adapter.setNewData(programInfoList);
            }
        }
    }

    /**
     * Listeners are replaced on every bind, so the more icon and the more text open the column of
     * the current binding rather than one left over from a recycled holder.
     */
    private void bindHeader(final MusicContentSimpleInfo simpleInfo) {
        ((HwTextView) itemView.findViewById(R.id.columnTitle)).setText(simpleInfo.getColumnName());
        ImageView moreIcon = itemView.findViewById(R.id.moreIcon);
        TextView headerMore = itemView.findViewById(R.id.headerMore);
        moreIcon.setOnClickListener(view -> {
            onMoreIconClick(simpleInfo, view);
        });
        headerMore.setOnClickListener(view -> {
            onHeaderMoreClick(simpleInfo, view);
        });
        updateMoreVisibility(simpleInfo);
    }

    /**
     * A horizontal LinearLayoutManager makes the inner list scroll sideways. The spacing
     * decoration's gap comes from ScreenLayoutConfig at construction time and is not updated on
     * later binds.
     */
    private void initView() {
        recyclerView = itemView.findViewById(R.id.recyclerView);
        spacingDecoration = new LinearSpacingItemDecoration(
                6,
                (int) ScreenLayoutConfig.getInstance().getGapWidth());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.addItemDecoration(spacingDecoration);

        // Tells the RecyclerView that adapter content changes do not alter its own size, so data
        // updates skip a full relayout of the outer item.
        recyclerView.setHasFixedSize(true);
        if (recycledViewPool != null) {
            recyclerView.setRecycledViewPool(recycledViewPool);
        }
    }

    @Override
    public void setLoading(boolean isLoading) {

    }

    /**
     * Opens the column-more screen with the current page id, then reports the click to the
     * instrumentation.
     */
    @HAInstrumented
    public final void onMoreIconClick(MusicContentSimpleInfo simpleInfo, View view) {
        openColumnMoreWithPage(simpleInfo, mPageId);
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    public final void onHeaderMoreClick(MusicContentSimpleInfo simpleInfo, View view) {
        openColumnMoreWithPage(simpleInfo, mPageId);
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * A null or empty column name hides the whole header, including the more controls.
     */
    public final void updateHeaderVisibility(String columnName) {
        View headerView = itemView.findViewById(R.id.header);
        if (TextUtils.isEmpty(columnName)) {
            headerView.setVisibility(View.GONE);
        } else {
            headerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The column id compared here hides both more controls, and any other id shows them. A null
     * argument returns without changing visibility.
     */
    public final void updateMoreVisibility(MusicContentSimpleInfo simpleInfo) {
        if (simpleInfo == null) {
            return;
        }
        ImageView moreIcon = itemView.findViewById(R.id.moreIcon);
        TextView headerMore = itemView.findViewById(R.id.headerMore);
        if (TextUtils.equals(simpleInfo.getColumnId(), "401000")) {
            moreIcon.setVisibility(View.GONE);
            headerMore.setVisibility(View.GONE);
        } else {
            moreIcon.setVisibility(View.VISIBLE);
            headerMore.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns early, leaving the prior content in place, when the bean, its list, the first entry
     * or that entry's programs is missing. Only the first entry is shown, and further entries are
     * ignored.
     */
    @Override
    public void bindData(final MusicHomePageInfo bean, int position) {
        if (bean == null || bean.getContentSimpleInfos() == null) {
            LogUtil.warn(true, logTag, "updateData bean is error");
            return;
        }
        List<MusicContentSimpleInfo> contentSimpleInfos = bean.getContentSimpleInfos();
        if (contentSimpleInfos.size() == 0 || contentSimpleInfos.get(0) == null) {
            LogUtil.warn(true, logTag, "updateData zoneInfo or contentSimpleInfos is null");
            return;
        }
        MusicContentSimpleInfo simpleInfo = contentSimpleInfos.get(0);
        if (simpleInfo == null) {
            return;
        }
        List<ProgramInfo> programs = MusicUtils.getContentPrograms(simpleInfo);
        if (programs == null) {
            return;
        }
        if (programList == null) {
            programList = new ArrayList<>();
        }
        programList.clear();
        programList.addAll(programs);

        updateHeaderVisibility(simpleInfo.getColumnName());
        // 记录播放数据
        MusicPlaybackManager.getInstanse().setProgramInfoList(programList);
        // adapter
        updateAdapter(simpleInfo.getStyle(), programs);

        // The column info is stored as the inner RecyclerView's tag, so it can be read back from
        // that view.
        recyclerView.setTag(simpleInfo);

        // header
        bindHeader(simpleInfo);
    }

    @Override
    public void setPageId(String pageId) {
        this.mPageId = pageId;
    }
}
