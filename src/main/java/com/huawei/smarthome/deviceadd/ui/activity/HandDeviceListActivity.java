/*
 * Builds a screen that lists devices in categories, with a vertical tab list beside a fragment
 * that scrolls through each category's items and a search view on top. onCreate sets up the pieces
 * in a fixed order: the shared manager, the fragment, the device container, the search view and
 * its cover, and then the tab list, which needs both the manager and the fragment. Tapping a tab
 * turns its position into a row index in the fragment's list in selectTab. When the fragment
 * scrolls, it reports a tab type back through scrollToCategory, which checks the matching tab.
 * Entering or leaving search slides the device container up or down by one tab height between
 * positions recorded after the first layout, and fades a cover over it.
 */
package com.huawei.smarthome.deviceadd.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.TypeConverter;
import cafebabe.VerticalPointRange;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.util.CustomAnimationUtils;
import com.huawei.smarthome.deviceadd.adapter.HandDeviceTabsAdapter;
import com.huawei.smarthome.deviceadd.entity.CategoryLevelFour;
import com.huawei.smarthome.deviceadd.fragment.HandItemFragment;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.utils.HandDevicesManager;
import com.huawei.smarthome.deviceadd.view.HandSearchDeviceView;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.util.List;

/**
 * Lists devices that can be added by hand, grouped by category tabs, with a search view on top.
 */
public class HandDeviceListActivity extends BaseActivity implements HandSearchDeviceView.Callback {
    private static final String TAG = "HandDeviceListActivity";

    private HandSearchDeviceView handSearchView;
    private LinearLayout deviceCover;
    private RecyclerView tabsRecyclerView;
    private HandDeviceTabsAdapter handDeviceTabsAdapter;
    private HandItemFragment handItemFragment;
    private HandDevicesManager handDevicesManager;
    private ViewGroup deviceListLayout;
    private FrameLayout fragmentContainer;
    private RelativeLayout deviceContainer;
    /**
     * True from raiseContainer until lowerContainer runs. computeContainerHeight and the bottom
     * recalculation after a configuration change both read it.
     */
    private boolean isContainerRaised = false;
    /**
     * Pixel positions of the device container, recorded by a global layout listener that runs
     * once. They stay 0 until the first layout pass finishes, so the raise and lower animations
     * use them as endpoints only after that pass.
     */
    private int containerTop;
    private int containerBottom;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(null);
        }
        setContentView(R.layout.hand_device_layout);

        // initData runs first because initSearchView and initListView both pass handDevicesManager
        // on. initFragment must run before initListView, which calls setters on handItemFragment.
        initData();
        initFragment();
        initDeviceContainer();
        initSearchView();
        initCoverClick();
        initListView();
        updateRootViewMarginDefault(findViewById(R.id.hand_device_margin_view));
    }

    @Override
    public void onPause() {
        super.onPause();
        handSearchView.clearFocus();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Resets the container height first, then registers a listener that reads the new bottom
        // once the resulting layout is done. The weights are set again because the screen category
        // they depend on can change with the configuration.
        refreshContainerLayout();
        updateTabListWeight();
        updateFragmentWeight();
        handSearchView.updateLayout();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil4.infoWithFile(true, TAG, "onActivityResult by wallet");
        // Only this one request and result code pair shows the no-network toast; every other
        // result is just logged.
        if (requestCode == 1007 && resultCode == 90010) {
            LogUtil4.infoWithFile(true, TAG, "No Internet connection.");
            ToastUtil.showShortToastById(getApplicationContext(), R.string.feedback_no_network_connection_prompt);
        }
    }

    @Override
    public boolean isResetNavigationBarColor() {
        return true;
    }

    @Override
    public String getSupportRegion() {
        return "ZH|OVERSEA|FOREIGNCLOUD";
    }

    @Override
    public void onEnterSearch() {
        // Moves the container up by one tab height. It then fades the cover in over 150 ms and
        // enables it, so a tap on the cover leaves search.
        raiseContainer();
        CustomAnimationUtils.showWithAnimation(deviceCover, 150);
        deviceCover.setEnabled(true);
    }

    @Override
    public void onExitSearch() {
        // Makes the container visible again before lowering it, because onSearchResultTips may
        // have set it to GONE while searching.
        deviceContainer.setVisibility(View.VISIBLE);
        lowerContainer();
        deviceCover.setEnabled(false);
        CustomAnimationUtils.hideWithAnimation(deviceCover, 150);
    }

    @Override
    public void onSearchResultTips(boolean isVisible) {
        if (isVisible) {
            deviceContainer.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden container takes no space in the layout.
            deviceContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes to the search view rather than finishing here; the activity finishes only when
        // the search view calls onBack.
        handSearchView.handleBack();
    }

    @Override
    public void onBack() {
        finish();
    }

    private void initData() {
        handDevicesManager = HandDevicesManager.getInstance();
    }

    private void initFragment() {
        fragmentContainer = findViewById(R.id.lin_fragment);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        handItemFragment = new HandItemFragment();
        transaction.add(R.id.lin_fragment, handItemFragment);
        transaction.commit();
        // The transaction is committed asynchronously, but the container's weight can be set at
        // once because it is a separate view from the fragment.
        updateFragmentWeight();
    }

    private void initDeviceContainer() {
        deviceContainer = findViewById(R.id.device_container);
        ViewTreeObserver observer = deviceContainer.getViewTreeObserver();
        if (observer != null) {
            recordContainerPosition(observer);
        }
    }

    private void initSearchView() {
        handSearchView = findViewById(R.id.hand_searchView);
        handSearchView.setHandDevicesManager(handDevicesManager);
        handSearchView.setActivity(this);
        handSearchView.setCallback(this);
        // The search results list gets these margins again in updateContainerHeight after each
        // configuration change.
        LayoutSizeUtil.setMarginsAlt(findViewById(R.id.ll_search_result), 12, 2);
        handSearchView.setSearchResultView((LinearLayout) findViewById(R.id.ll_search_result),
                (RecyclerView) findViewById(R.id.recyclerView));
        // At a large font scale, the search results get a larger top margin of 112 so they sit
        // lower.
        if (LayoutSizeUtil.isLargeFontScale()) {
            LayoutSizeUtil.setTopMargin((LinearLayout) findViewById(R.id.ll_search_result), 112.0F, true);
        }
    }

    private void recordContainerPosition(ViewTreeObserver observer) {
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // getY includes any translation, while getBottom is the layout position. Both are
                // turned into int pixels.
                containerTop = TypeConverter.floatToInt(deviceContainer.getY());
                containerBottom = TypeConverter.floatToInt(deviceContainer.getBottom());
                ViewTreeObserver observer = deviceContainer.getViewTreeObserver();
                if (observer != null) {
                    // The listener removes itself, so it runs only once and later layouts, such as
                    // during the raise animation, do not overwrite the recorded positions.
                    observer.removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    private void initCoverClick() {
        deviceCover = findViewById(R.id.device_cover);
        deviceCover.setOnClickListener(view -> onCoverClicked(view));
    }

    @HAInstrumented
    private void onCoverClicked(View view) {
        // The cover is disabled before handleBack, so a disabled view ignores a second tap while
        // it fades out.
        deviceCover.setEnabled(false);
        handSearchView.handleBack();
        ViewClickInstrumentation.clickOnView(view);
    }

    private void initListView() {
        deviceListLayout = findViewById(R.id.device_list_layout);
        tabsRecyclerView = findViewById(R.id.rv_tabs);
        updateTabListWeight();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        tabsRecyclerView.setLayoutManager(linearLayoutManager);
        handDeviceTabsAdapter = new HandDeviceTabsAdapter(this);
        // The adapter and the fragment get the same tab list from the manager, so adapter
        // positions match the tabs that selectTab walks.
        handDeviceTabsAdapter.setHandTabItemList(handDevicesManager.getTabsList());
        tabsRecyclerView.setAdapter(handDeviceTabsAdapter);
        handItemFragment.setHandDevicesManager(handDevicesManager);
        handItemFragment.setTabList(handDevicesManager.getTabsList());
        // Syncs both ways: a tab click scrolls the fragment, and a fragment scroll checks a tab.
        handDeviceTabsAdapter.setItemClickListener(this::selectTab);
        handItemFragment.setRecyclerScrolled(this::scrollToCategory);
    }

    /**
     * update TabList Weight.
     */
    private void updateTabListWeight() {
        ViewGroup.LayoutParams layoutParams = tabsRecyclerView.getLayoutParams();
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) layoutParams).weight = getTabListWeight();
            tabsRecyclerView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Paired with getFragmentWeight: pad_land gives 20 and 120, pad_port and pad_small give 28 and
     * 112, and any other category, including an empty one, gives 35 and 105.
     */
    private int getTabListWeight() {
        String tabType = LayoutSizeUtil.getScreenCategory(this);
        if (TextUtils.equals(tabType, "pad_land")) {
            return 20;
        } else if (TextUtils.equals(tabType, "pad_port")
                || TextUtils.equals(tabType, "pad_small")) {
            return 28;
        } else {
            return 35;
        }
    }

    private void updateFragmentWeight() {
        ViewGroup.LayoutParams layoutParams = fragmentContainer.getLayoutParams();
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) layoutParams).weight = getFragmentWeight();
            fragmentContainer.setLayoutParams(layoutParams);
            String tabType = LayoutSizeUtil.getScreenCategory(this);
            // Padding is cleared only for a category that is not empty and not "normal"; this
            // method never sets it back to anything but zero.
            if (!TextUtils.isEmpty(tabType) && !"normal".equals(tabType)) {
                fragmentContainer.setPadding(0, 0, 0, 0);
            }
        }
    }

    private int getFragmentWeight() {
        String tabType = LayoutSizeUtil.getScreenCategory(this);
        if (TextUtils.equals(tabType, "pad_land")) {
            return 120;
        }
        if (TextUtils.equals(tabType, "pad_port")
                || TextUtils.equals(tabType, "pad_small")) {
            return 112;
        }
        return 105;
    }

    private void selectTab(int position) {
        List<HandDevicesManager.CategoryTab> tabsList = handDevicesManager.getTabsList();
        // Positions out of range are ignored, which covers every position when the tab list is
        // empty.
        if (position < 0 || position >= tabsList.size()) {
            return;
        }
        // index counts the fragment rows before the chosen tab. Each earlier tab with a non-empty
        // level-four list adds one header row plus its items. For tab type 1, the items counted
        // are the main help entries of its first element. For example, with tab A of type 1 whose
        // first element has 3 entries and tab B with 2 items, position 2 gives (1+3)+(1+2)=7.
        int index = 0;
        for (int i = 0; i < position; i++) {
            HandDevicesManager.CategoryTab categoryTab = tabsList.get(i);
            if (categoryTab == null) {
                continue;
            }
            List<CategoryLevelFour> levelFourList =
                    handDevicesManager.getCategoryLevelFourList(categoryTab.getTabType());
            if (levelFourList == null || levelFourList.isEmpty()) {
                continue;
            }
            index++;
            if (categoryTab.getTabType() == 1 && levelFourList.get(0) != null) {
                index += levelFourList.get(0).getMainHelpEntityInfo().size();
            } else {
                index += levelFourList.size();
            }
        }
        // Scrolls only if the fragment is not already at that index or the adapter's previous
        // position differs. The tab is checked either way.
        if (handItemFragment.getCurrentPosition() != index
                || handDeviceTabsAdapter.getPreviousPosition() != position) {
            handItemFragment.scrollToTab(index);
        }
        handDeviceTabsAdapter.setChecked(position);
    }

    /**
     * Checks the first tab that is not null and has a matching type. If no tab matches, the check
     * stays as it was.
     */
    private void scrollToCategory(int type) {
        List<HandDevicesManager.CategoryTab> tabs = handDevicesManager.getTabsList();
        int tabsCount = tabs.size();
        for (int i = 0; i < tabsCount; i++) {
            HandDevicesManager.CategoryTab tab = tabs.get(i);
            if (tab == null) {
                continue;
            }
            if (tab.getTabType() == type) {
                handDeviceTabsAdapter.setChecked(i);
                // The pre-decrement also shrinks the loop bound, but the break below ends the loop
                // anyway. The last tab moves the list 40 px down to bring it into view, and the
                // first tab moves it 40 px up. With a single tab, both scrolls run. For example,
                // with 5 tabs and a match at i=4, tabsCount becomes 4, which equals i.
                if (i == --tabsCount) {
                    tabsRecyclerView.scrollBy(0, 40);
                }
                if (i == 0) {
                    tabsRecyclerView.scrollBy(0, -40);
                }
                break;
            }
        }
    }

    private void lowerContainer() {
        isContainerRaised = false;
        // The reverse of raiseContainer, with the bottom kept at containerBottom. For example,
        // with containerTop at 300 px and a 56 dp tab at density 3 (168 px), raise animates from
        // 300 to 132 and lower from 132 to 300.
        VerticalPointRange pointRange = new VerticalPointRange();
        pointRange.setVerticalStartPoint(containerTop - LayoutSizeUtil.dpToPxFor(this, getTabHeightDp()));
        pointRange.setVerticalEndPoint(containerTop);
        pointRange.setVerticalBottomPoint(containerBottom);
        CustomAnimationUtils.startVerticalAnimation(deviceContainer, pointRange, 150);
    }

    private void raiseContainer() {
        isContainerRaised = true;
        VerticalPointRange pointRange = new VerticalPointRange();
        pointRange.setVerticalStartPoint(containerTop);
        pointRange.setVerticalEndPoint(containerTop - LayoutSizeUtil.dpToPxFor(this, getTabHeightDp()));
        pointRange.setVerticalBottomPoint(containerBottom);
        CustomAnimationUtils.startVerticalAnimation(deviceContainer, pointRange, 150);
    }

    private int getTabHeightDp() {
        // The tab height is 52 dp on pad_land and 56 dp otherwise; both the animations and the
        // bottom correction use it.
        return TextUtils.equals(LayoutSizeUtil.getScreenCategory(this), "pad_land") ? 52 : 56;
    }

    private int computeContainerHeight() {
        int heightDp;
        // Chooses the space above the container: 52 or 104 dp on pads and 56 or 112 dp otherwise,
        // depending on the raised state. The status bar height is added in pixels. This uses
        // isPadDevice, while getTabHeightDp uses the screen category, so the two checks can
        // disagree.
        if (LayoutSizeUtil.isPadDevice()) {
            heightDp = isContainerRaised ? 52 : 104;
        } else {
            heightDp = isContainerRaised ? 56 : 112;
        }
        return LayoutSizeUtil.dpToPxFor(this, heightDp) + ScreenUtils.getStatusBarHeight();
    }

    private void refreshContainerLayout() {
        updateContainerHeight();
        updateContainerBottomOnLayout();
    }

    private void updateContainerBottomOnLayout() {
        if (deviceContainer == null) {
            return;
        }
        final ViewTreeObserver observer = deviceContainer.getViewTreeObserver();
        if (observer == null) {
            return;
        }
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Reads the new bottom after layout. When raised, it is reduced by one tab height,
                // the same offset the raise animation uses.
                containerBottom = TypeConverter.floatToInt(deviceContainer.getBottom());
                if (isContainerRaised) {
                    containerBottom -= LayoutSizeUtil.dpToPxFor(HandDeviceListActivity.this, getTabHeightDp());
                }
                ViewTreeObserver observer = deviceContainer.getViewTreeObserver();
                if (observer == null) {
                    return;
                }
                observer.removeOnGlobalLayoutListener(this);
            }
        });
    }

    private void updateContainerHeight() {
        ViewGroup.LayoutParams layoutParams = deviceContainer.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        // The height is the screen height minus that offset. For example, a 2400 px screen on a
        // lowered phone at density 3 with an 80 px status bar gives 2400 − (336 + 80) = 1984 px.
        layoutParams.height = ScreenUtils.getScreenHeight() - computeContainerHeight();
        deviceContainer.setLayoutParams(layoutParams);
        LayoutSizeUtil.setMarginsAlt(findViewById(R.id.ll_search_result), 12, 2);
    }
}
