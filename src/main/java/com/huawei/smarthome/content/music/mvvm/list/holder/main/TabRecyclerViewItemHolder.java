/*
 * Home-page row with a strip of sub-tabs above a horizontal list of programs. bindData rebuilds
 * tabInfos on the main thread from a MusicHomePageInfo, registers each tab with
 * MusicPlaybackManager, then rebuilds the sub-tabs and shows or hides the row. For zone id "400",
 * createRoomZoneInfo instead merges the columns that match the rooms of the current playback task
 * into a single tab and records their joined ids in columnIds. Selecting a sub-tab stores
 * selectedIndex and loads that tab's programs into a MusicRecyclerViewItemAdapter, which is reused
 * unless the style changes. The "more" icon and text open the column page of the selected tab.
 */
package com.huawei.smarthome.content.music.mvvm.list.holder.main;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.StringUtils5;
import cafebabe.CollectionUtils2;
import cafebabe.MusicUtils;
import cafebabe.LogUtil6;
import cafebabe.ScreenLayoutConfig;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.smarthome.content.base.constants.MusicHostProfile;
import com.huawei.smarthome.content.base.utils.JsonUtils;
import com.huawei.smarthome.content.music.R;
import com.huawei.smarthome.content.music.bean.MusicContentSimpleInfo;
import com.huawei.smarthome.content.music.bean.MusicHomePageInfo;
import com.huawei.smarthome.content.music.bean.MusicZoneEntity;
import com.huawei.smarthome.content.music.bean.ProgramInfo;
import com.huawei.smarthome.content.music.bean.ProgramInfoDouble;
import com.huawei.smarthome.content.music.manager.MusicPlaybackManager;
import com.huawei.smarthome.content.music.manager.PlaybackController;
import com.huawei.smarthome.content.music.mvvm.enums.ViewType;
import com.huawei.smarthome.content.music.mvvm.list.adapter.main.MusicRecyclerViewItemAdapter;
import com.huawei.smarthome.content.music.mvvm.list.holder.BaseViewHolder;
import com.huawei.smarthome.content.music.utils.LinearSpacingItemDecoration;
import com.huawei.smarthome.content.music.widget.CustomRecyclerView;
import com.huawei.uikit.hwsubtab.widget.HwSubTab;
import com.huawei.uikit.hwsubtab.widget.HwSubTabWidget;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 带有tab标签的水平滑动列表
 */
public class TabRecyclerViewItemHolder extends BaseViewHolder<MusicHomePageInfo>
    implements HwSubTabWidget.OnSubTabChangeListener {
    public static final String TAG = "TabRecyclerViewItemHolder";

    /**
     * Copy-on-write list, so each loop iterates a snapshot; after applyHomePageInfo it holds only
     * non-null entries.
     */
    public List<MusicContentSimpleInfo> tabInfos = new CopyOnWriteArrayList<>();

    public CustomRecyclerView recyclerView;

    public LinearSpacingItemDecoration spacingDecoration;

    /**
     * Kept across binds and reset to 0 only when it no longer fits the new tab count.
     */
    public int selectedIndex = 0;

    public MusicRecyclerViewItemAdapter adapter;

    public Context holderContext;

    @Nullable
    public final RecyclerView.RecycledViewPool recycledViewPool;

    /**
     * Read when a new adapter is created and when the "more" page is opened; adapters that already
     * exist are not updated by setPageId.
     */
    public String pageId;

    public int index;

    /**
     * Comma-joined column ids of the merged zone tab; empty means the selected tab opens with its
     * own column id.
     */
    public String columnIds;

    /**
     * Style used to build the current adapter; a different style makes updateAdapter build a new
     * one.
     */
    public String viewStyle;

    /**
     * 带有tab标签的水平滑动列表
     *
     * @param context          Context
     * @param itemView         视图
     * @param index            列表顺序
     * @param recycledViewPool recycledViewPool
     */
    public TabRecyclerViewItemHolder(Context context, View itemView, int index, @Nullable
        RecyclerView.RecycledViewPool recycledViewPool) {
        super(context, itemView);
        holderContext = context;
        this.index = index;
        this.recycledViewPool = recycledViewPool;
        initView();
    }

    private void initView() {
        recyclerView = itemView.findViewById(R.id.recyclerView);
        // The decoration is added once, here; binds never add another, so the spacing does not
        // stack on rebind.
        spacingDecoration =
            new LinearSpacingItemDecoration(6, (int) ScreenLayoutConfig.getInstance().getGapWidth());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(holderContext,
            LinearLayoutManager.HORIZONTAL, false);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(spacingDecoration);
        // Changes to the adapter's contents do not make the list request a new layout of its own
        // size.
        recyclerView.setHasFixedSize(true);
        if (recycledViewPool != null) {
            recyclerView.setRecycledViewPool(recycledViewPool);
        }

        ImageView moreIcon = itemView.findViewById(R.id.moreIcon);
        TextView moreText = itemView.findViewById(R.id.headerMore);
        // The icon and the text lead to the same action; the text goes through the instrumented
        // onMoreClicked.
        moreIcon.setOnClickListener(view -> {
            openSelectedTabDetail();
            ViewClickInstrumentation.clickOnView(view);
        });
        moreText.setOnClickListener(this::onMoreClicked);
    }

    @HAInstrumented
    private void onMoreClicked(View view) {
        openSelectedTabDetail();
        ViewClickInstrumentation.clickOnView(view);
    }

    public final void openSelectedTabDetail() {
        MusicContentSimpleInfo selectedTabInfo = getSelectedTabInfo(tabInfos);
        if (selectedTabInfo == null) {
            return;
        }

        // With merged ids, the clone receives the joined ids, so the tab stored in tabInfos keeps
        // its own column id.
        if (TextUtils.isEmpty(columnIds)) {
            openColumnMoreWithPage(selectedTabInfo, pageId);
        } else {
            MusicContentSimpleInfo newColumnInfo = selectedTabInfo.clone();
            newColumnInfo.setColumnId(columnIds);
            openColumnMoreWithPage(newColumnInfo, pageId);
        }
    }

    private void updateView() {
        View header = itemView.findViewById(R.id.header);
        // With no tabs the whole row is hidden, header and list together.
        if (tabInfos.size() == 0) {
            header.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        } else {
            header.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setLoading(boolean isLoading) {

    }

    @Override
    public void bindData(MusicHomePageInfo bean, int position) {
        // Invalid input returns before anything is posted, so the current tabs stay as they are.
        if (bean == null || bean.getContentSimpleInfos() == null) {
            LogUtil6.warn(true, TAG, "updateData bean is error");
            return;
        }
        // The tab data is rebuilt on the main thread, and then the view is refreshed there too,
        // so the UI never sees a partly rebuilt tabInfos or columnIds.
        ThreadPoolUtil.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                applyHomePageInfo(bean);
                for (MusicContentSimpleInfo infoItem : tabInfos) {
                    MusicPlaybackManager.getInstanse().setContentSimpleInfoColumnId(infoItem);
                }
                refreshTabsOnMainThread();
            }
        });
    }

    public final void applyHomePageInfo(MusicHomePageInfo bean) {
        List<MusicContentSimpleInfo> contentInfos = bean.getContentSimpleInfos();
        // An empty list or a null first entry leaves the previous tabInfos, columnIds and
        // selectedIndex unchanged.
        if (contentInfos.size() == 0 || contentInfos.get(0) == null) {
            LogUtil6.warn(true, TAG, "updateData zoneInfo or contentSimpleInfos is null");
            return;
        }

        // Clearing and refilling happen in one main-thread pass, so no empty list is seen between
        // the clear and the add.
        tabInfos.clear();
        // Reset here so that a normal zone opens its tabs with their own column ids, not with ids
        // left over from an earlier merged zone.
        columnIds = "";
        boolean isCustomColumns = TextUtils.equals(bean.getZoneId(), "400");
        if (isCustomColumns) {
            // 专区400：按当前房间筛选歌单，合并成一个新的专区信息
            MusicContentSimpleInfo newInfo = createRoomZoneInfo(contentInfos);
            if (newInfo != null) {
                tabInfos.add(newInfo);
            }
        } else {
            for (MusicContentSimpleInfo contentInfo : contentInfos) {
                if (contentInfo != null) {
                    tabInfos.add(contentInfo);
                }
            }
        }

        // index可能超出了tab数量
        if (selectedIndex >= tabInfos.size()) {
            // Example: three tabs with index 2 selected, rebound to one tab, gives index 0.
            selectedIndex = 0;
        }
    }

    /**
     * 创建一个专区，复用整合出来的所有歌单
     *
     * @param contentInfos 原歌单列表
     */
    @Nullable
    public final MusicContentSimpleInfo createRoomZoneInfo(@NonNull List<MusicContentSimpleInfo> contentInfos) {
        // 取出当前播放任务对应的所有专区
        List<MusicZoneEntity> currentZones = PlaybackController.getInstance()
            .getContentData()
            .getZonesOfTask(PlaybackController.getInstance()
                .getCurrentData()
                .getPlayTask());
        // Names and aliases of the current task's zones; null zones and null names or aliases are
        // dropped.
        Collection<String> zoneNames = CollectionUtils2.filterNonNull(CollectionUtils2.transform(
            currentZones, TabRecyclerViewItemHolder::getZoneName));
        Collection<MusicHostProfile.ZoneDescription> zoneAliases = CollectionUtils2.filterNonNull(
            CollectionUtils2.transform(currentZones, TabRecyclerViewItemHolder::getZoneAlias));

        // 按房间名称或别名筛选我们需要的歌单
        Collection<MusicContentSimpleInfo> contents = CollectionUtils2.filter(contentInfos, contentSimpleInfo -> {
            // A column is kept if any zone name matches it through matchRoomName or any alias
            // matches it through matchRoomAlias.
            return contentSimpleInfo != null
                && (
                CollectionUtils2.anyMatch(zoneNames, contentSimpleInfo::matchRoomName)
                    || CollectionUtils2.anyMatch(zoneAliases, contentSimpleInfo::matchRoomAlias));
        });
        // No match clears columnIds and returns null, so applyHomePageInfo leaves tabInfos empty
        // and the row is hidden.
        if (contents.isEmpty()) {
            columnIds = "";
            return null;
        }

        // 拼接所有匹配歌单的columnId
        columnIds = StringUtils5.join(CollectionUtils2.filterNonNull(
            CollectionUtils2.transform(contents, MusicContentSimpleInfo::getColumnId)), ",");
        // 创建一个新的专区包装我们的数据
        MusicContentSimpleInfo bean = new MusicContentSimpleInfo();
        // The new tab copies the fields of the first matched column through a JSON round trip; the
        // joined ids then replace the column id only when the "more" page opens. Matches with ids
        // A and B give columnIds "A,B".
        JsonUtils.fillFromJsonString(JsonUtil.toJsonString(CollectionUtils2.first(contents)),
            bean);
        // The tab name is replaced by a string resource instead of the copied column name.
        bean.setColumnName(holderContext.getString(R.string.content_music_zone_recommand));

        // 按albumId合并相同歌单
        HashMap<String, ProgramInfo> musicColumns = new LinkedHashMap<>();
        // Keyed by albumId in insertion order; a later duplicate replaces the value but keeps the
        // first position. Columns [a1, a2] and [a2', a3] give [a1, a2', a3]. Programs with a null
        // albumId are dropped.
        for (List<ProgramInfo> column : CollectionUtils2.transform(contents, MusicUtils::getContentPrograms)) {
            if (column == null) {
                continue;
            }
            for (ProgramInfo data : column) {
                if (data != null && data.getAlbumId() != null) {
                    musicColumns.put(data.getAlbumId(), data);
                }
            }
        }
        bean.setColumnContent(new ArrayList<>(musicColumns.values()));

        return bean;
    }

    private static String getZoneName(MusicZoneEntity bean) {
        return bean == null ? null : bean.getName();
    }

    private static MusicHostProfile.ZoneDescription getZoneAlias(MusicZoneEntity bean) {
        return bean == null ? null : bean.getRoomAlias();
    }

    /**
     * 把节目两两组合，用于宽卡片样式
     *
     * @param programInfos 节目列表
     * @return 组合后的列表
     */
    public final List<ProgramInfoDouble> pairPrograms(List<ProgramInfo> programInfos) {
        List<ProgramInfo> programInfoList = programInfos;
        List<ProgramInfoDouble> programDoubleList = new ArrayList<>();
        // Steps by two; an odd count leaves the last pair without a second program, so five
        // programs give three pairs.
        for (int i = 0; i < programInfoList.size(); i += 2) {
            ProgramInfoDouble programInfoDouble = new ProgramInfoDouble();
            programInfoDouble.setFirstProgram(programInfoList.get(i));
            if (i + 1 < programInfoList.size()) {
                programInfoDouble.setSecondProgram(programInfoList.get(i + 1));
            }
            programDoubleList.add(programInfoDouble);
        }
        return programDoubleList;
    }

    public final MusicContentSimpleInfo getSelectedTabInfo(List<MusicContentSimpleInfo> tabInfos) {
        // Out-of-range indexes return null, and callers then do nothing.
        if (selectedIndex < 0 || selectedIndex >= tabInfos.size()) {
            return null;
        }

        return tabInfos.get(selectedIndex);
    }

    public final void updateAdapter(String curStyle, List<ProgramInfo> programInfos) {
        if (!TextUtils.equals(viewStyle, curStyle)) {
            adapter = null;
        }
        viewStyle = curStyle;
        ViewType viewTypeByStyle = ViewType.getViewTypeByStyle(curStyle);
        List<ProgramInfoDouble> programInfoListDouble = new ArrayList<>();

        List<ProgramInfo> programInfoList = new ArrayList<>();
        // Copied so the adapter holds its own list, separate from the tab's program list.
        programInfoList.addAll(programInfos);
        // Only the wide-rectangle style uses the paired list; other styles get the programs one
        // per item.
        if (viewTypeByStyle == ViewType.RECOMMEND_WIDE_RECT) {
            programInfoListDouble = pairPrograms(programInfoList);
        }

        if (adapter == null) {
            if (viewTypeByStyle != ViewType.RECOMMEND_WIDE_RECT) {
                adapter = new MusicRecyclerViewItemAdapter<>(holderContext, programInfoList,
                    viewTypeByStyle.getValue(), recycledViewPool);
                adapter.setPageId(pageId);
            } else {
                adapter = new MusicRecyclerViewItemAdapter<>(holderContext, programInfoListDouble,
                    viewTypeByStyle.getValue(), recycledViewPool);
                adapter.setPageId(pageId);
            }
            // Every adapter built here is set to horizontal layout before it is attached to the
            // list.
            adapter.setVertical(false);
            recyclerView.setAdapter(adapter);
        } else {
            // On reuse only the data changes; the view type chosen when the adapter was built
            // still applies, because the style has not changed.
            if (viewTypeByStyle != ViewType.RECOMMEND_WIDE_RECT) {
                adapter.setNewData(programInfoList);
            } else {
                adapter.setNewData(programInfoListDouble);
            }
        }
    }

    private void loadSelectedTabPrograms(List<MusicContentSimpleInfo> tabInfos) {
        // Out-of-range indexes, a null tab or a tab without programs leave the list showing its
        // current data.
        if (selectedIndex >= 0 && selectedIndex < tabInfos.size()) {
            MusicContentSimpleInfo curSimpleInfo = tabInfos.get(selectedIndex);
            if (curSimpleInfo == null) {
                return;
            }

            List<ProgramInfo> programInfos = MusicUtils.getContentPrograms(curSimpleInfo);
            if (programInfos == null) {
                return;
            }

            updateAdapter(curSimpleInfo.getStyle(), programInfos);
            // The list is tagged with the tab info whose programs it now shows.
            recyclerView.setTag(curSimpleInfo);
        }
    }

    public final void refreshTabsOnMainThread() {
        ThreadPoolUtil.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // The sub-tabs are rebuilt from the current tabInfos, then the row's visibility is
                // updated from the tab count.
                setupSubTabs(tabInfos);
                updateView();
            }
        });
    }

    public final void setupSubTabs(List<MusicContentSimpleInfo> tabInfos) {
        HwSubTabWidget hwSubTabWidget = itemView.findViewById(R.id.subtabwidget);
        // All sub-tabs are removed first, so a rebind does not duplicate them.
        hwSubTabWidget.removeAllSubTabs();
        for (MusicContentSimpleInfo tabItem : tabInfos) {
            // Null tab entries get no sub-tab. applyHomePageInfo keeps nulls out of tabInfos, so
            // sub-tab positions match the tabInfos indexes.
            if (tabItem == null) {
                continue;
            }

            HwSubTab subTab = hwSubTabWidget.newSubTab();
            subTab.setText(tabItem.getColumnName());
            hwSubTabWidget.addSubTab(subTab, false);
        }
        hwSubTabWidget.setOnSubTabChangeListener(this);
        // The listener is set before the selection, so the stored index is restored on the rebuilt
        // strip.
        hwSubTabWidget.setSubTabSelected(selectedIndex);
    }

    @Override
    public void onSubTabReselected(HwSubTab subTab) {

    }

    /**
     * tab标签点击事件
     *
     * @param subTab 选中的标签
     */
    @Override
    public void onSubTabSelected(HwSubTab subTab) {
        if (subTab == null) {
            LogUtil6.warn(true, TAG, "onTabSelected tab or viewPager is null");
            return;
        }
        LogUtil6.info(TAG, "onTabSelected: ", subTab.getPosition());
        // The position is used directly as an index into tabInfos, then that tab's programs are
        // loaded.
        selectedIndex = subTab.getPosition();
        loadSelectedTabPrograms(tabInfos);
    }

    @Override
    public void onSubTabUnselected(HwSubTab subTab) {

    }

    /**
     * 设置pageId
     *
     * @param pageId pageId
     */
    @Override
    public void setPageId(String pageId) {
        this.pageId = pageId;
    }
}
