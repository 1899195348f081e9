/*
 * Shows the devices of one level-four category for manual adding, with a search panel above the
 * list. initData resolves the category and the level-four index from the intent extras using the
 * shared HandDevicesManager instance; initDetailFragment adds the list fragment; initView wires
 * the search view and the dimming cover; initListView sorts the category's entries once, gives
 * them to the fragment and sets up a SearchEngine, either from the cached search list or by
 * building one on a background thread. The search view calls back into onEnterSearch and
 * onExitSearch, which slide the list up or down by the app bar height using topPoint and
 * bottomPoint recorded after layout. Configuration changes recompute the list height and
 * bottomPoint.
 */
package com.huawei.smarthome.deviceadd.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.LayoutSizeUtil;
import cafebabe.SearchEngine;
import cafebabe.SearchEntry;
import cafebabe.ThreadPoolUtils2;
import cafebabe.TypeConverter;
import cafebabe.VerticalPointRange;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.common.ui.util.CustomAnimationUtils;
import com.huawei.smarthome.deviceadd.entity.CategoryLevelFour;
import com.huawei.smarthome.deviceadd.entity.CategoryLevelOne;
import com.huawei.smarthome.deviceadd.entity.MainHelpInfoEntity;
import com.huawei.smarthome.deviceadd.fragment.HandDeviceDetailFragment;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.utils.HandDevicesManager;
import com.huawei.smarthome.deviceadd.view.HandSearchDeviceView;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 手动添加设备列表页面
 */
public class HandAddDeviceListActivity extends BaseActivity implements HandSearchDeviceView.Callback {
    public HandDeviceDetailFragment detailFragment;

    /**
     * -1 means no category was passed; initData fills it from the intent.
     */
    public int categoryLevelOneType = -1;

    public String categoryLevelFourName;

    public RelativeLayout deviceListView;

    public HandSearchDeviceView searchView;

    public SearchEngine searchManager;

    public LinearLayout coverView;

    /**
     * Read by getListTopOffset and by the layout listener in updateLayoutAfterLayout to pick
     * offsets for the expanded or collapsed search state.
     */
    public boolean isSearchExpanded = false;

    /**
     * Pixel positions of the list captured after layout and used as the endpoints of the slide
     * animations.
     */
    public int topPoint;

    public int bottomPoint;

    /**
     * Stays -1 unless the level-four name is found in the category's name-to-index map;
     * initListView ignores any index outside the list bounds.
     */
    public int levelFourIndex = -1;

    public String appBarTitle;

    public HandDevicesManager devicesManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hand_device_detail_layout);
        // initData must come first, because the following steps use devicesManager, appBarTitle
        // and levelFourIndex. initView must come before initListView, because initListView hands
        // the search engine to searchView.
        initData();
        initDetailFragment();
        initView();
        initListView();
        View view = findViewById(R.id.hand_device_margin_view);
        updateRootViewMarginDefault(view);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The list height and bottomPoint depend on screen size and orientation, so both are
        // recomputed before the search view updates its own layout.
        refreshListLayout();
        searchView.updateLayout();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    public void onPause() {
        super.onPause();
        searchView.clearFocus();
    }

    @Override
    public void onBackPressed() {
        // Back is handed to the search view instead of closing the page; finishing happens in
        // onBack, which the search view can call through the Callback interface.
        searchView.handleBack();
    }

    @Override
    public void onBack() {
        finish();
    }

    private void initData() {
        devicesManager = HandDevicesManager.getInstance();
        Intent intent = getIntent();
        if (intent == null) {
            // finish only schedules the close; the rest of onCreate still runs with
            // categoryLevelOneType at -1.
            finish();
            return;
        }
        SafeIntent safeIntent = new com.huawei.smarthome.common.lib.utils.SafeIntent(intent);
        categoryLevelOneType = safeIntent.getIntExtra("categoryLv1Type", -1);
        categoryLevelFourName = safeIntent.getStringExtra("categoryLv4Name");
        // Nothing is resolved unless the category index is valid and a level-four name was passed.
        if (devicesManager.isValidCategoryIndex(categoryLevelOneType)
            && !TextUtils.isEmpty(categoryLevelFourName)) {
            List<CategoryLevelFour> levelFourList = devicesManager.getCategoryLevelFourList(categoryLevelOneType);
            if (levelFourList != null && !levelFourList.isEmpty()) {
                // The level-one category maps each level-four name to its position; for example, a
                // name mapped to 2 sets levelFourIndex to 2, and a name absent from the map leaves
                // it at -1.
                if (devicesManager.getCategoryLevelOne(categoryLevelOneType) != null &&
                    devicesManager.getCategoryLevelOne(categoryLevelOneType).getCategoryLevelFourName()
                        .get(categoryLevelFourName) != null) {
                    levelFourIndex = devicesManager.getCategoryLevelOne(categoryLevelOneType)
                        .getCategoryLevelFourName().get(categoryLevelFourName);
                }
                // The title is set only when the category has level-four entries, so otherwise the
                // search view receives a null title.
                appBarTitle = devicesManager.getTranslatedCategory(categoryLevelFourName);
            }
        }
    }

    private void initListView() {
        detailFragment.setHandDevicesManager(devicesManager);
        List<CategoryLevelFour> levelFourList = devicesManager.getCategoryLevelFourList(categoryLevelOneType);
        if (levelFourList.isEmpty()) {
            return;
        }

        CategoryLevelOne levelOne = devicesManager.getCategoryLevelOne(categoryLevelOneType);
        if (levelOne == null) {
            return;
        }
        // The index must fall inside the list; for example, with three level-four entries, only 0
        // to 2 pass, and -1 (name not found) is rejected.
        if (levelFourIndex < levelOne.getCategoryLevelFourList().size() && levelFourIndex > -1) {
            CategoryLevelFour levelFour = levelOne.getCategoryLevelFourList().get(levelFourIndex);
            if (levelFour == null) {
                return;
            }
            List<MainHelpInfoEntity> mainHelpEntityInfo = levelFour.getMainHelpEntityInfo();
            // The entries are sorted in place on the object held by the shared manager, and the
            // flag records this so that later openings of the same category skip sorting.
            if (!levelFour.getIsSort()) {
                // 此处的排序只需要进行一次
                Collections.sort(mainHelpEntityInfo);
                levelFour.setIsSort(true);
            }
            detailFragment.setListData(mainHelpEntityInfo);
            List<SearchEntry> searchList = levelFour.getSearchList();
            // A search list cached on the level-four entry is reused directly; otherwise one is
            // built off the UI thread and cached by buildSearchList for later openings.
            if (searchList == null) {
                buildSearchListAsync(mainHelpEntityInfo, levelFour);
            } else {
                searchManager = new SearchEngine(searchList);
                searchView.setSearchManager(searchManager, true);
            }
        }
    }

    private void initView() {
        deviceListView = findViewById(R.id.device_list_view);
        coverView = findViewById(R.id.device_cover);
        searchView = findViewById(R.id.hand_searchView);
        searchView.setHandDevicesManager(devicesManager);
        searchView.setActivity(this);
        searchView.setCallback(this);
        LinearLayout mLinearLayout = findViewById(R.id.ll_search_result);
        LayoutSizeUtil.setMarginsAlt(mLinearLayout, 12, 2);
        searchView.setSearchResultView((LinearLayout) findViewById(R.id.ll_search_result),
            (RecyclerView) findViewById(R.id.recyclerView));
        // With a large font scale, the search results are pushed down further (112.0) so they
        // start below the taller header.
        if (LayoutSizeUtil.isLargeFontScale()) {
            LayoutSizeUtil.setTopMargin((LinearLayout) findViewById(R.id.ll_search_result), 112.0f, true);
        }
        searchView.setAppBarTitle(appBarTitle);
        coverView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                // The cover is disabled at once, so repeated taps during the exit animation don't
                // call handleBack again; onEnterSearch enables it again.
                coverView.setEnabled(false);
                searchView.handleBack();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        ViewTreeObserver vto = deviceListView.getViewTreeObserver();
        if (vto != null) {
            observeLayoutChanges(vto);
        }
    }

    private void refreshListLayout() {
        updateListHeight();
        updateLayoutAfterLayout();
    }

    @Override
    public void onEnterSearch() {
        showSearchPanel();
        // The cover becomes clickable only when the panel opens. On exit it is disabled before it
        // fades, so taps during the fade do nothing.
        CustomAnimationUtils.showWithAnimation(coverView, 150);
        coverView.setEnabled(true);
    }

    @Override
    public void onExitSearch() {
        hideSearchPanel();
        coverView.setEnabled(false);
        CustomAnimationUtils.hideWithAnimation(coverView, 150);
    }

    @Override
    public void onSearchResultTips(boolean hasSearchData) {
        // When the search has no data, the list is removed from layout with GONE rather than left
        // visible.
        if (hasSearchData) {
            deviceListView.setVisibility(View.VISIBLE);
        } else {
            deviceListView.setVisibility(View.GONE);
        }
    }

    public final void observeLayoutChanges(ViewTreeObserver vto) {
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // topPoint comes from getY, which includes any translation, while bottomPoint is
                // the layout bottom edge; both are rounded to ints.
                topPoint = TypeConverter.floatToInt(deviceListView.getY());
                bottomPoint = TypeConverter.floatToInt(deviceListView.getBottom());
                ViewTreeObserver viewTreeObserver = deviceListView.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    // The listener removes itself after the first layout, so these values are
                    // captured once and later layouts do not overwrite them.
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    @Override
    public boolean isResetNavigationBarColor() {
        return true;
    }

    public final int getListTopOffset() {
        int offsetDp;
        // The collapsed offset is twice the expanded one: on a pad 104 dp versus 52 dp, on other
        // devices 112 dp versus 56 dp. The dp value is converted to pixels and added to the status
        // bar height.
        if (LayoutSizeUtil.isPadDevice()) {
            offsetDp = isSearchExpanded ? 52 : 104;
        } else {
            offsetDp = isSearchExpanded ? 56 : 112;
        }
        int offsetPx = LayoutSizeUtil.dpToPxFor(this, offsetDp);
        return ScreenUtils.getStatusBarHeight() + offsetPx;
    }

    // 获取appbar所占的高度
    public final int getAppBarHeightDp() {
        String screenCategory = LayoutSizeUtil.getScreenCategory(this);
        int appbarHeight = 56;
        // Only the "pad_land" screen category gets the shorter 52 dp app bar; every other category
        // uses 56 dp.
        if (TextUtils.equals("pad_land", screenCategory)) {
            appbarHeight = 52;
        }
        return appbarHeight;
    }

    public final void initDetailFragment() {
        detailFragment = new HandDeviceDetailFragment();
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(R.id.device_fragment, detailFragment);
        // The commit is not run immediately, but detailFragment is already assigned, so
        // initListView can pass data to it right after.
        ft.commit();
    }

    @Override
    public String getSupportRegion() {
        return "ZH|OVERSEA|FOREIGNCLOUD";
    }

    public final void buildSearchListAsync(List<MainHelpInfoEntity> list, CategoryLevelFour levelFour) {
        ThreadPoolUtils2.execute(() -> {
            // The search list is built on a ThreadPoolUtils2 worker rather than on the UI thread.
            buildSearchList(list, levelFour);
        });
    }

    public final void buildSearchList(List<MainHelpInfoEntity> mainHelpInfoEntityList, CategoryLevelFour levelFour) {
        if (mainHelpInfoEntityList == null) {
            // With a null list nothing is cached, so the level-four search list stays null and the
            // next opening tries to build it again.
            return;
        }
        List<SearchEntry> searchEntries = new ArrayList<>();
        for (MainHelpInfoEntity mainHelpEntity : mainHelpInfoEntityList) {
            // Entries without help data are skipped, so the search list can be shorter than the
            // input list.
            if (mainHelpEntity == null || mainHelpEntity.getMainHelpEntity() == null) {
                continue;
            }
            Map<String, String> deviceInfo = new HashMap<>();
            deviceInfo.put("deviceNameSpreading",
                DeviceInfoUtils.getDeviceNameSpreading(mainHelpEntity.getMainHelpEntity()));
            deviceInfo.put("deviceTypeName", DeviceInfoUtils.getDeviceTypeNameForSearch(
                mainHelpEntity.getMainHelpEntity()));
            SearchEntry searchEntry = new SearchEntry(deviceInfo);
            searchEntry.setCustomData(mainHelpEntity);
            // The spread device name is marked as the main key of each entry's two searchable
            // fields; the entity itself is attached as custom data for the result handler.
            searchEntry.setMainlyKey("deviceNameSpreading");
            searchEntry.setIsHonor(SearchEngine.isHonor(mainHelpEntity.getMainHelpEntity().
                getDeviceNameSpreadingEn()));
            searchEntry.setManufacturerId(mainHelpEntity.getMainHelpEntity().getManufacturerId());
            searchEntries.add(searchEntry);
        }
        // Caching on the level-four entry lets initListView reuse this list the next time the
        // category is opened.
        levelFour.setSearchList(searchEntries);
        searchManager = new SearchEngine(searchEntries);
        searchView.setSearchManager(searchManager, true);
    }

    // 隐藏搜索框
    public final void hideSearchPanel() {
        isSearchExpanded = false;
        VerticalPointRange margin = new VerticalPointRange();
        // The list slides down from the app bar height above topPoint back to topPoint. For
        // example, with a 56 dp app bar at 3x density (168 px) and topPoint 400, it moves from 232
        // to 400.
        margin.setVerticalStartPoint(topPoint - LayoutSizeUtil.dpToPxFor(this, getAppBarHeightDp()));
        margin.setVerticalEndPoint(topPoint);
        margin.setVerticalBottomPoint(bottomPoint);
        CustomAnimationUtils.animateVertical(deviceListView, margin,
            150);
    }

    // 显示搜索框
    public final void showSearchPanel() {
        isSearchExpanded = true;
        VerticalPointRange margin = new VerticalPointRange();
        margin.setVerticalStartPoint(topPoint);
        // The reverse of hideSearchPanel: the list moves up by the app bar height, for example
        // from 400 to 232 with a 56 dp app bar at 3x density.
        margin.setVerticalEndPoint(topPoint - LayoutSizeUtil.dpToPxFor(this, getAppBarHeightDp()));
        margin.setVerticalBottomPoint(bottomPoint);
        CustomAnimationUtils.animateVertical(deviceListView, margin,
            150);
    }

    public final void updateLayoutAfterLayout() {
        View containerView = deviceListView;
        if (containerView == null) {
            return;
        }
        ViewTreeObserver viewTreeObserver = containerView.getViewTreeObserver();
        if (viewTreeObserver == null) {
            return;
        }
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The bottom edge is read again after the new layout; while search is expanded,
                // the list sits higher by the app bar height, so that height in pixels is
                // subtracted.
                bottomPoint = TypeConverter.floatToInt(deviceListView.getBottom());
                if (isSearchExpanded) {
                    // 搜索框展开要上移appbar的高度
                    bottomPoint -= LayoutSizeUtil.dpToPxFor(HandAddDeviceListActivity.this, getAppBarHeightDp());
                }
                ViewTreeObserver viewTreeObserver = deviceListView.getViewTreeObserver();
                if (viewTreeObserver == null) {
                    return;
                }
                // This is a one-shot listener like the one in observeLayoutChanges, so every
                // configuration change adds a fresh listener.
                viewTreeObserver.removeOnGlobalLayoutListener(this);
            }
        });
    }

    // 横竖屏切换提高页面top高度，设置界面margin
    public final void updateListHeight() {
        ViewGroup.LayoutParams listParams = deviceListView.getLayoutParams();
        if (listParams == null) {
            return;
        }
        // The height is what remains below the top offset. For example, a 2400 px screen with a
        // 100 px status bar on a phone at 3x density, collapsed (112 dp = 336 px), gives 2400 -
        // 436 = 1964 px.
        listParams.height = ScreenUtils.getScreenHeight() - getListTopOffset();
        deviceListView.setLayoutParams(listParams);
        // 横竖屏切换时进行margin设置
        LinearLayout mLinearLayout = findViewById(R.id.ll_search_result);
        // The same margins that initView applies are applied again, because a rotation can reset
        // the result panel's layout.
        LayoutSizeUtil.setMarginsAlt(mLinearLayout, 12, 2);
    }
}
