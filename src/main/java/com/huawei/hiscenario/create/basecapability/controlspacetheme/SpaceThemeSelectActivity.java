/*
 * Picker that lists the current home's space-theme briefs as cards, with one tab for all briefs
 * and one tab per room. onCreateImpl runs initView first, which creates the adapter over
 * displayedBriefs and shows the progress view. It then runs loadSpaceThemes, which refills the
 * static collections, builds the tabs, selects the first one and hides the progress view.
 * Selecting a tab copies the matching list into displayedBriefs and refreshes the adapter. The two
 * static collections are shared by every instance and are rebuilt on each load.
 */
package com.huawei.hiscenario.create.basecapability.controlspacetheme;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.SpaceThemeItemClickListener;
import com.huawei.hiscenario.base.activity.AutoResizeToolbarActivity;
import com.huawei.hiscenario.common.hideous.HideousStaggeredLayoutManger;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.adapter.SpaceThemeCardAdapter;
import com.huawei.hiscenario.create.view.CardRecyclerView;
import com.huawei.hiscenario.features.fullhouse.util.HomeInfoManager;
import com.huawei.hiscenario.repository.ScenarioRepository;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.hwsubtab.widget.HwSubTab;
import com.huawei.uikit.hwsubtab.widget.HwSubTabListener;
import com.huawei.uikit.phone.hwsubtab.widget.HwSubTabWidget;

import java.text.Collator;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

public class SpaceThemeSelectActivity extends AutoResizeToolbarActivity {
    /**
     * Maps each room name to that room's briefs. Each load replaces it with the map that
     * groupingBy returns, so tab order follows that map's key order, not insertion order.
     */
    public static Map<String, List<ScenarioBrief>> sceneBriefsByRoom = new LinkedHashMap<>();
    public static final ArrayList<ScenarioBrief> allSpaceThemeBriefs = new ArrayList<>();

    public SpaceThemeCardAdapter adapter;
    public HwSubTabWidget subTabWidget;
    public boolean executeMode;
    public CardRecyclerView recyclerView;
    public RelativeLayout progressLayout;
    /**
     * The adapter holds this list, so it is only changed in place with clear and addAll and is
     * never replaced.
     */
    public final ArrayList<ScenarioBrief> displayedBriefs = new ArrayList<>();

    /**
     * Returns a new list holding only the repository briefs whose home id equals the current home
     * id.
     */
    public static List<ScenarioBrief> loadCurrentHomeBriefs() {
        return ScenarioRepository.INSTANCE.getSpaceThemeBriefs().stream()
                .filter(brief -> TextUtils.equals(brief.getHomeId(), HomeInfoManager.getCurrentHomeId()))
                .collect(Collectors.toList());
    }

    private class SubTabListener implements HwSubTabListener {
        @Override
        public void onSubTabSelected(HwSubTab tab, FragmentTransaction fragmentTransaction) {
            if (tab == null) {
                return;
            }
            displayedBriefs.clear();
            // The fixed first tab label added in loadSpaceThemes stands for all briefs. Every
            // other label is a room-name key in sceneBriefsByRoom.
            if (TextUtils.equals(tab.getText(), "\u5168\u90e8")) {
                displayedBriefs.addAll(allSpaceThemeBriefs);
            } else {
                displayedBriefs.addAll(sceneBriefsByRoom.get(tab.getText()));
            }
            // The whole data set is reported as changed, so a new list of a different length is
            // also shown correctly.
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onSubTabUnselected(HwSubTab hwSubTab, FragmentTransaction fragmentTransaction) {
        }

        @Override
        public void onSubTabReselected(HwSubTab hwSubTab, FragmentTransaction fragmentTransaction) {
        }
    }

    public final SubTabListener subTabListener = new SubTabListener();

    @Override
    public final String getPageId() {
        return "page_select_space_theme_task_scenario";
    }

    public final void addSubTab(String name) {
        HwSubTab subTab = subTabWidget.newSubTab();
        subTab.setText(name);
        // All tabs share one listener. Tabs are added unselected, and loadSpaceThemes selects the
        // first one after all are added.
        subTab.setSubTabListener(subTabListener);
        subTabWidget.addSubTab(subTab, false);
    }

    public static void sortBriefsByTitle() {
        // A collator for the Chinese locale orders titles by that locale's rules, and a null brief
        // is compared as an empty title. The full list and each room list are all sorted in place,
        // so every tab shows briefs in title order.
        Collator collator = Collator.getInstance(Locale.CHINA);
        allSpaceThemeBriefs.sort((briefA, briefB) -> collator.compare(
                briefA != null ? briefA.getTitle() : "",
                briefB != null ? briefB.getTitle() : ""));
        for (Map.Entry<String, List<ScenarioBrief>> entry : sceneBriefsByRoom.entrySet()) {
            entry.getValue().sort((briefA, briefB) -> collator.compare(
                    briefA != null ? briefA.getTitle() : "",
                    briefB != null ? briefB.getTitle() : ""));
        }
    }

    public final void initView() {
        SafeIntent intent = new SafeIntent(getIntent());
        // A missing extra defaults to execute mode. Here the mode only chooses the title text.
        executeMode = intent.getBooleanExtra("executeMode", true);
        TextView titleView = mTitleView.getTitleTextView();
        mTitleView.setLeftDrawable(R.drawable.hiscenario_state_list_drawable_back);
        mTitleView.setRightDrawable(-1);
        String titleText = getString(
                executeMode ? R.string.hiscenario_execute_space_theme : R.string.hiscenario_stop_space_theme);
        titleView.setText(titleText);
        mTitleView.getLeftImageButton().setOnClickListener(v -> {
            onBackPressed();
            ViewClickInstrumentation.clickOnView(v);
        });

        mTitleView.getLeftImageButton().setOnClickListener(v -> {
            onBackPressed();
            ViewClickInstrumentation.clickOnView(v);
        });
        recyclerView = findViewById(R.id.spaceRecyclerView);
        progressLayout = findViewById(R.id.progress_layout);
        progressLayout.setVisibility(View.VISIBLE);
        recyclerView.applyStartEndMargin(mAutoScreenColumn);
        // The adapter is bound to displayedBriefs before any data is loaded, and loadSpaceThemes
        // fills that list later. For this reason initView must run before loadSpaceThemes.
        adapter = new SpaceThemeCardAdapter(this, displayedBriefs);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new HideousStaggeredLayoutManger(
            recyclerView.getSpanCount(mAutoScreenColumn, adapter.calculateSpanCount(), 162)));
        adapter.setOnItemClickListener(new SpaceThemeItemClickListener(this));
    }

    @Override
    public final void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        setContentView(R.layout.hiscenario_activity_space_theme_select);
        ScreenUtils.getInstance().setNavAndStatusBarColor(
                ContextCompat.getColor(this, R.color.hiscenario_color_sub_background), this);
        initView();
        loadSpaceThemes();
    }

    public final void loadSpaceThemes() {
        displayedBriefs.clear();
        allSpaceThemeBriefs.clear();
        // The full list is reloaded and the room map is derived from it. Briefs with a null room
        // name appear only under the all tab.
        allSpaceThemeBriefs.addAll(loadCurrentHomeBriefs());
        sceneBriefsByRoom = allSpaceThemeBriefs.stream().filter(brief -> brief.getRoomName() != null)
                .collect(Collectors.groupingBy(ScenarioBrief::getRoomName));
        // Sorting after grouping still orders the room lists, because they are sorted inside the
        // map.
        sortBriefsByTitle();
        displayedBriefs.addAll(allSpaceThemeBriefs);
        subTabWidget = findViewById(R.id.space_theme_pager_tab);
        List<String> tabList = new ArrayList<>(sceneBriefsByRoom.keySet());
        // The fixed all-briefs tab goes in at index 0, ahead of the room names, so selecting index
        // 0 below starts on the full list.
        tabList.add(0, "\u5168\u90e8");
        tabList.forEach(this::addSubTab);
        subTabWidget.setSubTabScrollingOffsets(0, 0.0f);
        subTabWidget.setSubTabSelected(0);
        // Shows the full list, which was already copied into displayedBriefs above.
        adapter.notifyDataSetChanged();
        progressLayout.setVisibility(View.GONE);
    }
}
