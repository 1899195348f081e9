/*
 * Edits one hue, saturation and brightness range for all lights and lets the user pick a rhythm
 * mode from pages of icons. onCreateViewImpl picks pageSize and a centring margin from the screen
 * type. onViewCreatedImpl builds the mode list from LightModeIcons, splits it into pager pages of
 * pageSize grid columns with a dots indicator, and selects the stored rhythm id on its page.
 * refreshViews and selectRhythm redo that selection when modeInfo changes, and onRangesChanged
 * rewrites the percent labels and clears the per-device range list.
 */
package com.huawei.hiscenario.features.musiclight.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.multiscreen.ScreenType;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SafeArray;
import com.huawei.hiscenario.common.util.SafeNumber;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.features.musiclight.adapter.LanternAdapter;
import com.huawei.hiscenario.features.musiclight.bean.LightModeBean;
import com.huawei.hiscenario.BatchEditPageListener;
import com.huawei.hiscenario.Marker2;
import com.huawei.hiscenario.ViewPagerAdapter;
import com.huawei.hiscenario.LightModeIcons;
import com.huawei.hiscenario.NumberStringUtils;
import com.huawei.hiscenario.StringBuilderFactory;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.uikit.hwdotspageindicator.widget.HwDotsPageIndicator;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.hwviewpager.widget.HwViewPager;

import java.util.ArrayList;

/**
 * Page and selection maths below use pageSize modes per page, as the grid does.
 */
public class BatchEditFragment extends EditFragment implements Marker2 {
    public AutoScreenColumn screenColumn;
    /**
     * Stays false until onViewCreatedImpl has built modeList and the pager; refreshViews skips
     * selectRhythm while it is false.
     */
    public boolean loaded;
    public NestedScrollView scrollView;
    /**
     * Computed in onCreateViewImpl and applied to both sides of the rhythm area in
     * onViewCreatedImpl.
     */
    public int marginOffset;
    /**
     * Modes per page and grid column count; it must be set before any page maths, since those
     * steps divide by it.
     */
    public int pageSize;
    /**
     * Holds LightModeBean items, where list index = rhythm id - 1.
     */
    public ArrayList modeList;
    /**
     * Each page gets its own adapter, so this keeps only the one built last by initViewPager.
     */
    public LanternAdapter lanternAdapter;
    public HwViewPager viewPager;
    public HwDotsPageIndicator dotsIndicator;

    /**
     * Takes a zero-based index (rhythm id minus one), clears every selected flag and sets only
     * that one, then rebuilds the pages and moves to the page that holds it. An index outside
     * modeList throws.
     */
    public final void selectRhythm(int index) {
        for (int i = 0; i < modeList.size(); i++) {
            ((LightModeBean) modeList.get(i)).setSelected(false);
        }
        ((LightModeBean) modeList.get(index)).setSelected(true);

        int pageSelect = 0;
        // The flags are changed first because the rebuilt page adapters read them from modeList.
        initViewPager();

        // Back to the one-based id, so the page rule below works on ids.
        int rhythmIndex = index + 1;

        // page of the selected mode, counted in groups of pageSize
        int count = rhythmIndex / pageSize;
        // Page is ceil(rhythmIndex / pageSize) - 1: with pageSize 4, ids 1-4 give page 0, 4 gives
        // 4/4=1 with no remainder so page 0, 5 gives page 1, 8 gives page 1.
        if (count > 0) {
            if (rhythmIndex % pageSize > 0) {
                pageSelect = count;
            } else {
                pageSelect = count - 1;
            }
        }
        // The indicator is bound again after the move because initViewPager has just given the
        // pager a new adapter.
        dotsIndicator.setSelectedPage(pageSelect);
        viewPager.setCurrentItem(pageSelect);
        dotsIndicator.setViewPager(viewPager);
    }

    @Override
    public final void refreshViews() {
        // The views are bound in onViewCreatedImpl and modeInfo may not be set yet, so an early
        // call does nothing.
        if (brightnessView == null || hueView == null || saturationView == null || modeInfo == null) {
            FastLogger.warn("First time load, those components might be null. Ignore them.");
            return;
        }
        loadRanges(modeInfo.getWholeInfo());
        // When per-device ranges exist, the labels show the multiple-values text over what
        // loadRanges has just applied.
        if (CollectionUtils.isNotEmpty(this.modeInfo.getUnitInfos())) {
            saturationView.progressView.setText(
                saturationView.getResources().getString(R.string.hiscenario_musiclight_multivalues));
            brightnessView.progressView.setText(
                brightnessView.getResources().getString(R.string.hiscenario_musiclight_multivalues));
        }
        if (loaded) {
            // A missing or unparsable rhythm id counts as 1, which is index 0.
            selectRhythm(SafeNumber.parseInt(modeInfo.getWholeInfo().getRhythmId(), 1) - 1);
        }
    }

    @Override
    public final void onRangesChanged() {
        super.onRangesChanged();
        // The per-device entries are cleared in place, so only the whole-info range is left after
        // a batch move.
        if (modeInfo != null && modeInfo.getUnitInfos() != null) {
            modeInfo.getUnitInfos().clear();
        }
        if (saturationView != null) {
            int[] ranges = saturationView.ranges;
            String progressText;
            // Equal ends give one value, e.g. 40%; otherwise the label is min, then the split
            // string, then max with %, e.g. 20, split, 80%.
            if (ranges[0] == ranges[1]) {
                progressText = NumberStringUtils.joinIntAndString(ranges[0], "%");
            } else {
                progressText = StringBuilderFactory.createStringBuilder(ranges[0])
                    .append(saturationView.getResources().getString(R.string.split))
                    .append(ranges[1])
                    .append("%")
                    .toString();
            }
            saturationView.progressView.setText(progressText);
        }
        if (brightnessView != null) {
            int[] ranges = brightnessView.ranges;
            String progressText;
            if (ranges[0] == ranges[1]) {
                progressText = NumberStringUtils.joinIntAndString(ranges[0], "%");
            } else {
                progressText = StringBuilderFactory.createStringBuilder(ranges[0])
                    .append(brightnessView.getResources().getString(R.string.split))
                    .append(ranges[1])
                    .append("%")
                    .toString();
            }
            brightnessView.progressView.setText(progressText);
        }
    }

    public final void initViewPager() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // Pages are the mode count divided by pageSize, rounded up: 10 modes with pageSize 4 give
        // 3 pages, and the last page holds 2.
        int pageCount = (int) Math.ceil(modeList.size() * 1.0 / pageSize);
        ArrayList<View> viewList = new ArrayList<>();
        for (int i = 0; i < pageCount; i++) {
            HwRecyclerView recyclerView = (HwRecyclerView) FindBugs.cast(layoutInflater.inflate(
                R.layout.hiscenario_wisescenario_card_light_mode_view_new, viewPager, false));
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), pageSize));
            // Each page gets the full list plus its own page number and pageSize.
            lanternAdapter = new LanternAdapter(getActivity(), modeList, i, pageSize);
            // Every page adapter reports back to this fragment.
            lanternAdapter.listener = this;
            recyclerView.enableOverScroll(false);
            recyclerView.enablePhysicalFling(false);
            recyclerView.setAdapter(lanternAdapter);

            viewList.add(recyclerView);
        }
        // Each call replaces the pager's whole adapter with new page views.
        ViewPagerAdapter myPagerAdapter = new ViewPagerAdapter(viewList);
        viewPager.setAdapter(myPagerAdapter);
    }

    @Nullable
    @Override
    public final View onCreateViewImpl(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        super.onCreateViewImpl(inflater, container, savedInstanceState);
        screenColumn = new AutoScreenColumn(requireContext());
        int width;
        pageSize = screenColumn.getHomeEntrancePageSize();
        // On a pad, the width left after both toolbar margins and nine 20dp gaps, minus ten 48dp
        // widths, is split between the two sides.
        if (screenColumn.getScreenType() == ScreenType.SCREEN_PAD) {
            width = ScreenUtils.getScreenWidth(requireContext())
                - screenColumn.getLrMarginForToolbarContent() * 2 - SizeUtils.dp2px(20f) * 9;
            marginOffset = (width - SizeUtils.dp2px(48f) * 10) / 2;
        } else if (screenColumn.getScreenType() == ScreenType.SCREEN_MATE_X) {
            width = ScreenUtils.getScreenWidth(requireContext())
                - screenColumn.getLrMarginForToolbarContent() * 2 - screenColumn.getCardLRMargin() * 2 - SizeUtils.dp2px(12f) * (
                pageSize - 1);
            marginOffset = (width - SizeUtils.dp2px(60f) * pageSize) / 2;
        } else {
            // On a phone at 3 px per dp with a 1080px screen, 48px card margins and pageSize 4:
            // width = 1080 - 96 - 3*72 = 768, and marginOffset = (768 - 4*180) / 2 = 24.
            width = ScreenUtils.getScreenWidth(requireContext()) - screenColumn.getCardLRMargin() * 2 - SizeUtils.dp2px(
                24f) * (pageSize - 1);
            marginOffset = (width - SizeUtils.dp2px(60f) * pageSize) / 2;
        }
        // More than four per page selects the wide layout.
        return inflater.inflate(
            (pageSize > 4) ? R.layout.hiscenario_fragment_batch_edit_pad : R.layout.hiscenario_fragment_batch_edit,
            container, false);
    }

    @Override
    public final void onViewCreatedImpl(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        // This is set only after super.onViewCreatedImpl, because the refreshViews call inside it
        // must skip selectRhythm while modeList and the pager do not exist.
        loaded = true;
        Context context = requireContext();
        ArrayList list = new ArrayList<>();
        String[] modeNames = context.getResources().getStringArray(R.array.hiscenario_light_mode);
        // mode ids start at 1; each id maps to its icon and to the name at id - 1
        for (int i = 1; i <= LightModeIcons.lightModeIconMap.size(); i++) {
            int iconId = (Integer) LightModeIcons.lightModeIconMap.get(i);
            // A missing name gives an empty string and does not throw.
            String modeName = (String) SafeArray.get(modeNames, i - 1).orElse("");
            // The id string is the bare number, e.g. "3".
            list.add(new LightModeBean(NumberStringUtils.joinIntAndString(i, ""), modeName, iconId, false));
        }
        modeList = list;
        scrollView = view.findViewById(R.id.batch_scroll);
        viewPager = view.findViewById(R.id.vp_dot);
        dotsIndicator = view.findViewById(R.id.indicator_dot);
        RelativeLayout relativeLayout = view.findViewById(R.id.rhyme_relative);
        // The cast needs the rhythm area's parent to be a LinearLayout.
        LinearLayout.LayoutParams params = FindBugs.cast(relativeLayout.getLayoutParams());
        params.leftMargin = marginOffset;
        params.rightMargin = marginOffset;
        initViewPager();
        dotsIndicator.setSelectedPage(viewPager.getCurrentItem());
        dotsIndicator.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(new BatchEditPageListener(this));
        // With no stored rhythm id, the first mode on page 0 is selected.
        int rhythmId = 0;
        int pageSelect = 0;
        if (modeInfo.getWholeInfo().getRhythmId() != null) {
            // An unparsable id counts as 1.
            int rhythmIdInt = SafeNumber.parseInt(modeInfo.getWholeInfo().getRhythmId(), 1);
            rhythmId = rhythmIdInt - 1;
            // Same page rule as selectRhythm: ceil(id / pageSize) - 1, e.g. id 9 with pageSize 4
            // gives page 2.
            int selectCount = rhythmIdInt / pageSize;
            if (selectCount > 0) {
                if (rhythmIdInt % pageSize > 0) {
                    pageSelect = selectCount;
                } else {
                    pageSelect = selectCount - 1;
                }
            }
        }

        ((LightModeBean) modeList.get(rhythmId)).setSelected(true);
        if (dotsIndicator != null && viewPager != null) {
            dotsIndicator.setSelectedPage(pageSelect);
            viewPager.setCurrentItem(pageSelect);
            dotsIndicator.setViewPager(viewPager);
        }
    }
}
