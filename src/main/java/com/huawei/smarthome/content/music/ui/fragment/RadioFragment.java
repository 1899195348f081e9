/*
 * Shows the radio page as a grid of programs taken from the first content entry of the first
 * home-page bean. The column count and spacing come from ScreenLayoutConfig, first in initView and
 * again after every configuration change, when the decoration and layout manager are rebuilt.
 * updateView hands the list to the superclass, then loadFirstProgramList refills dataList2 and the
 * adapter is notified. The adapter is built over dataList2 itself, so that list is refilled in
 * place and never replaced.
 */
package com.huawei.smarthome.content.music.ui.fragment;

import android.content.res.Configuration;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.LogUtil;
import cafebabe.MusicUtils;
import cafebabe.ScreenLayoutConfig;

import com.huawei.smarthome.content.music.R;
import com.huawei.smarthome.content.music.bean.IDataBean;
import com.huawei.smarthome.content.music.bean.MusicContentSimpleInfo;
import com.huawei.smarthome.content.music.bean.MusicHomePageInfo;
import com.huawei.smarthome.content.music.bean.ProgramInfo;
import com.huawei.smarthome.content.music.mvvm.list.adapter.main.MusicRecyclerAdapter;
import com.huawei.smarthome.content.music.utils.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 电台
 */
public class RadioFragment extends MusicFragment {
    public static final String TAG = "RadioFragment";
    /**
     * The same instance is passed to the adapter in setAdapter, so loadFirstProgramList clears and
     * refills it instead of assigning a new list.
     */
    public List<IDataBean> dataList2 = new ArrayList<>();
    /**
     * Kept so updateGridLayout can remove the previous decoration before adding a new one.
     */
    public GridSpacingItemDecoration spacingDecoration;

    public static void refreshGridLayout(RadioFragment radioFragment) {
        radioFragment.updateGridLayout();
    }

    private void updateGridLayout() {
        if (recyclerView == null) {
            return;
        }
        // Without this removal each layout refresh would add another decoration, and the offsets
        // would stack.
        recyclerView.removeItemDecoration(spacingDecoration);
        // The margin is cast to int, which drops any fractional pixels.
        spacingDecoration = new GridSpacingItemDecoration(ScreenLayoutConfig.getInstance().getDisplayColumns(),
                (int) ScreenLayoutConfig.getInstance().getMarginEnd());
        recyclerView.addItemDecoration(spacingDecoration);
        // A fresh manager is needed because the column count may differ after the configuration
        // change, for example going from 2 to 3 columns.
        LinearLayoutManager layoutManager = new GridLayoutManager(getContext(),
                ScreenLayoutConfig.getInstance().getDisplayColumns(), RecyclerView.VERTICAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void initView(@NonNull View view) {
        spacingDecoration = new GridSpacingItemDecoration(ScreenLayoutConfig.getInstance().getDisplayColumns(),
                (int) ScreenLayoutConfig.getInstance().getMarginEnd());
        LinearLayoutManager layoutManager = new GridLayoutManager(getContext(),
                ScreenLayoutConfig.getInstance().getDisplayColumns(), RecyclerView.VERTICAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);

        // Must be assigned before setAdapter, which returns early while recyclerView is null.
        recyclerView = view.findViewById(R.id.fragment_common_recycler_view);
        recyclerView.addItemDecoration(spacingDecoration);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // recycledViewPool is also handed to the adapter, so the list and the adapter share one
        // pool.
        recyclerView.setRecycledViewPool(recycledViewPool);
        setAdapter();
    }

    @Override
    public String getPageId() {
        return "11";
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (recyclerView == null) {
            return;
        }
        // Posted to the view's queue, so the grid is rebuilt and redrawn after
        // onConfigurationChanged returns rather than inside it.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                refreshGridLayout(RadioFragment.this);
                adapterNotifyDataSetChanged();
            }
        });
    }

    @Override
    public void setAdapter() {
        if (recyclerView == null) {
            return;
        }
        adapter = new MusicRecyclerAdapter(this, getContext(), dataList2, recycledViewPool);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void updateView(List<IDataBean> dataList) {
        if (dataList == null) {
            LogUtil.warn(TAG, "updateView dataList is null");
            return;
        }
        super.updateView(dataList);
        // This reads dataList, so it runs after the superclass call and before the adapter is
        // notified.
        loadFirstProgramList();
        adapterNotifyDataSetChanged();
    }

    /**
     * Follows dataList[0], which must be a MusicHomePageInfo, then takes its first content entry
     * and that entry's programs. Any empty list, null, or wrong type along the way returns early
     * and leaves dataList2 holding the previous programs.
     */
    public final void loadFirstProgramList() {
        if (dataList.size() == 0) {
            return;
        }
        IDataBean iDataBean = dataList.get(0);
        if (!(iDataBean instanceof MusicHomePageInfo)) {
            return;
        }
        List<MusicContentSimpleInfo> infoList = ((MusicHomePageInfo) iDataBean)
                .getContentSimpleInfos();
        if (infoList == null || infoList.size() == 0) {
            return;
        }
        MusicContentSimpleInfo musicContentSimpleInfo = infoList.get(0);
        if (musicContentSimpleInfo == null) {
            return;
        }
        if (recyclerView != null) {
            // The tag is set before programs are looked up, so it changes even when that entry has
            // no program list.
            recyclerView.setTag(musicContentSimpleInfo);
        }
        List<ProgramInfo> programInfoList = MusicUtils.getContentPrograms(musicContentSimpleInfo);
        if (programInfoList == null) {
            return;
        }
        dataList2.clear();
        dataList2.addAll(programInfoList);
    }
}
