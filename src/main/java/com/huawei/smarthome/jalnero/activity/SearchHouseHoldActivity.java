/*
 * Runs the household search screen. initViews queues a background city list load on the shared
 * CommonThreadPool and creates the HouseholdSearchPresenter. initData wires the search box,
 * history list, type and area filter buttons and a result grid. Results, history, loading dialogs
 * and tips come in through showSearchResults, showSearchHistory, dismissDialog and showTipsToast.
 * Search history is saved to storage on every pause, and the presenter refreshes the city on every
 * resume, so searchPresenter must exist before onResume.
 */
package com.huawei.smarthome.jalnero.activity;

import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.BuildingSearchListener;
import cafebabe.CityListClickListener;
import cafebabe.CityListLoader;
import cafebabe.CommonThreadPool;
import cafebabe.DensityUtils4;
import cafebabe.HouseImportLoadingDialog;
import cafebabe.HouseholdView;
import cafebabe.HouseholdAreaClickListener;
import cafebabe.HouseholdDataManager;
import cafebabe.HouseholdModelCallback;
import cafebabe.HouseholdSearchListener;
import cafebabe.HouseholdSearchPresenter;
import cafebabe.HouseholdTypeClickListener;
import cafebabe.JsonUtil2;
import cafebabe.ListUtils;
import cafebabe.LoadingDialog;
import cafebabe.SearchHouseholdListener;
import cafebabe.HouseholdSearchListener3;
import cafebabe.TemplateJumpListener;
import cafebabe.ToastHelper2;
import cafebabe.ViewLocationUtil;
import cafebabe.JalneRoLog;

import com.huawei.smarthome.jalnero.R;
import com.huawei.smarthome.jalnero.view.SearchHistoryView;
import com.huawei.smarthome.jalnero.view.SearchView;

import java.util.ArrayList;
import java.util.concurrent.RejectedExecutionException;

import jalnero.activity.BaseActivity2;
import jalnero.adapter.HouseholdAdapter;
import jalnero.decoration.SpacingItemDecoration;
import jalnero.listener.HouseholdSpanSizeLookup;

/**
 * activity of household search
 */
public class SearchHouseHoldActivity extends BaseActivity2 implements HouseholdView {
    /**
     * Used as the count for the zero-results plural text.
     */
    public static final int defaultIndex = 0;

    /**
     * When true, an empty result keeps the filter options visible with a zero count; when false,
     * it shows search history and hides the options.
     */
    public boolean isNearbySearch = false;

    public HouseholdSearchPresenter searchPresenter;

    public SearchView searchView;

    public SearchHistoryView searchHistoryView;

    public RelativeLayout houseOptionsLayout;

    public TextView houseTypeText;

    public TextView houseAreaText;

    public RecyclerView resultRecyclerView;

    public HouseholdAdapter resultAdapter;

    public TextView resultText;

    public TextView emptyTextView;

    public RelativeLayout firstPageLayout;

    /**
     * Dismissed only by dismissDialog, and only while the activity is alive.
     */
    public LoadingDialog loadingDialog6;

    /**
     * Closed by showTipsToast when it is showing.
     */
    public HouseImportLoadingDialog searchDataLoader;

    /**
     * Grid column count: 3 on a landscape pad or when isNotPadDevicePage is true, otherwise 2. It
     * is recomputed on every configuration change.
     */
    public int spanCount = 2;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_jalnero_search_household;
    }

    @Override
    public final View getInsetsTargetView() {
        return searchView;
    }

    @Override
    public final void initViews() {
        HouseholdDataManager dataManager = HouseholdDataManager.getInstance();
        CommonThreadPool threadPool;
        // Creates the shared pool lazily under its lock, so concurrent callers get the same
        // instance.
        synchronized (CommonThreadPool.LOCK) {
            if (CommonThreadPool.instance == null) {
                CommonThreadPool.instance = new CommonThreadPool();
            }
            threadPool = CommonThreadPool.instance;
        }
        // load the city list in the background
        CityListLoader cityListLoader = new CityListLoader(dataManager);
        // If the pool rejects the task, the failure is only logged and the screen still opens
        // without this background city load.
        try {
            threadPool.executor.execute(cityListLoader);
        } catch (RejectedExecutionException e) {
            JalneRoLog.writeLog("k0", Log.WARN, e.getMessage());
        }
        // The presenter receives this activity as its view.
        searchPresenter = new HouseholdSearchPresenter(this);
    }

    @Override
    public final void initData() {
        // The window is not resized or panned when the keyboard opens, so the result grid keeps
        // its size.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        searchView = findViewById(R.id.sv_household_search);
        searchView.setSearchClickListener(new SearchHouseholdListener(this));
        searchView.setInputHint(getString(R.string.jalnero_search_title_search_text));
        searchView.setCityInfoClickListener(new CityListClickListener(this));
        searchView.setTextChangedListener(new HouseholdSearchListener3(this));
        searchView.setOnAutoCompleteItemClickListener(new BuildingSearchListener(this));
        // Sets the auto-complete list's maximum height to 0.
        searchView.setAutoCompleteViewMaxHeight(0);
        searchView.setCityInfoVisible(true);

        // The input takes focus, but the keyboard is hidden right away, so typing starts only
        // after the user taps the field.
        searchView.getInputView().requestFocus();
        DensityUtils4.hideSoftKeyboard(this, searchView.getInputView());

        searchHistoryView = findViewById(R.id.sv_household_history);
        searchHistoryView.setTitle(getString(R.string.jalnero_house_search_history));
        searchHistoryView.setOnOperateListener(new HouseholdSearchListener(this));

        firstPageLayout = findViewById(R.id.smart_diagnose_room_select_first_page);
        emptyTextView = findViewById(R.id.smart_diagnose_room_select_empty_text);
        emptyTextView.setText(R.string.jalnero_tips_first_page_search);
        // The first page with the search hint is shown until results arrive.
        firstPageLayout.setVisibility(View.VISIBLE);
        findViewById(R.id.btn_search_nearby).setOnClickListener(new TemplateJumpListener(this));
        houseOptionsLayout = findViewById(R.id.smart_diagnose_room_select_house_options);
        ((LinearLayout) findViewById(R.id.smart_diagnose_room_select_house_type_btn))
            .setOnClickListener(new HouseholdTypeClickListener(this));
        houseTypeText = findViewById(R.id.smart_diagnose_room_select_house_type);
        ((LinearLayout) findViewById(R.id.smart_diagnose_room_select_house_area_btn))
            .setOnClickListener(new HouseholdAreaClickListener(this));
        houseAreaText = findViewById(R.id.smart_diagnose_room_select_house_area);
        resultText = findViewById(R.id.smart_diagnose_room_select_house_result_text);
        resultRecyclerView = findViewById(R.id.search_house_info_item);
        resultAdapter = new HouseholdAdapter(this, new HouseholdModelCallback(this));
        // If activity in pad landscape mode, span is set to 3 or is set to 2.
        if (null != resultRecyclerView) {
            spanCount = (DensityUtils4.isLandscapePad(this) || DensityUtils4.isNotPadDevicePage(this)) ? 3 : 2;
            // interval between items
            int displayType = DensityUtils4.dipToPxLogged(6.0F, this);
            // spacing between items
            SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(spanCount, displayType);
            // Set spacing between items
            resultRecyclerView.addItemDecoration(spacingItemDecoration);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, spanCount);
            HouseholdSpanSizeLookup householdSpanSizeLookup = new HouseholdSpanSizeLookup(this);
            // Each item's span within the grid comes from HouseholdSpanSizeLookup.
            gridLayoutManager.setSpanSizeLookup(householdSpanSizeLookup);
            resultRecyclerView.setLayoutManager(gridLayoutManager);
        }
        resultRecyclerView.setAdapter(resultAdapter);
        int screenWidth = ViewLocationUtil.getScreenWidth(this);
        // Each filter label gets half of the screen width left after 70 dp is taken off. For
        // example, a 1080 px screen with 70 dp converting to 210 px gives (1080 - 210) / 2 = 435
        // px. A non-positive width leaves the labels unlimited.
        if (screenWidth > 0) {
            // the screen margin on left and right,space,and margin of clipDrawable
            int viewMarginLeftRight = 70;
            int maxWidth = (screenWidth - DensityUtils4.dipToPx2(viewMarginLeftRight, this)) / 2;
            houseTypeText.setMaxWidth(maxWidth);
            houseAreaText.setMaxWidth(maxWidth);
        }
    }

    @Override
    public final void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // If activity in pad landscape mode, span is set to 3 or is set to 2.
        if (null != resultRecyclerView) {
            // Rotation or resizing can change the span count, so the spacing and grid layout are
            // rebuilt with the new value.
            spanCount = (DensityUtils4.isLandscapePad(this) || DensityUtils4.isNotPadDevicePage(this)) ? 3 : 2;
            // interval between items
            int displayType = DensityUtils4.dipToPxLogged(6.0F, this);
            // spacing between items
            SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(spanCount, displayType);
            // drop the previous spacing so it does not add up on every change
            while (resultRecyclerView.getItemDecorationCount() > 0) {
                // Removes every decoration on the list, not only the spacing added earlier.
                resultRecyclerView.removeItemDecorationAt(0);
            }
            // Set spacing between items
            resultRecyclerView.addItemDecoration(spacingItemDecoration);
            // A fresh GridLayoutManager with the new span count replaces the previous one.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, spanCount);
            HouseholdSpanSizeLookup householdSpanSizeLookup = new HouseholdSpanSizeLookup(this);
            gridLayoutManager.setSpanSizeLookup(householdSpanSizeLookup);
            resultRecyclerView.setLayoutManager(gridLayoutManager);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        HouseholdDataManager dataManager = HouseholdDataManager.getInstance();
        // The whole history list is serialized to JSON and overwrites "search_history" on every
        // pause.
        ArrayList historyList = searchPresenter.historyList;
        dataManager.storage.putString("search_history", JsonUtil2.toJson(historyList));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Refreshes the city on every resume, for example after coming back from the city list.
        searchPresenter.refreshCity();
    }

    /**
     * show searchResults
     *
     * @param households search data
     */
    public final void showSearchResults(ArrayList households) {
        // Clears any auto-complete suggestions before showing results or the empty state.
        searchView.showAutoCompleteList(null, null);
        // For a non-empty list, the filter options, count text and grid are shown and the first
        // page is hidden. For example, 3 households select the plural form for 3 and format it
        // with 3. The adapter then receives the list.
        if (!ListUtils.isEmpty(households)) {
            if (houseOptionsLayout.getVisibility() != View.VISIBLE) {
                houseOptionsLayout.setVisibility(View.VISIBLE);
            }
            if (resultRecyclerView.getVisibility() != View.VISIBLE) {
                resultText.setVisibility(View.VISIBLE);
                resultRecyclerView.setVisibility(View.VISIBLE);
            }
            firstPageLayout.setVisibility(View.GONE);
            resultText.setText(getResources()
                .getQuantityString(R.plurals.jalnero_search_result_total,
                    households.size(),
                    households.size()));
            resultAdapter.setHouseholds(households);
        } else {
            // An empty or null list shows the first page with the empty-result recommendation. For
            // a nearby search it keeps the options with a zero count and hides the grid; otherwise
            // it reloads history and hides the options.
            View tempView;
            firstPageLayout.setVisibility(View.VISIBLE);
            emptyTextView.setText(R.string.jalnero_coverage_search_empty_recommend);
            if (isNearbySearch) {
                houseOptionsLayout.setVisibility(View.VISIBLE);
                resultText.setText(getResources()
                    .getQuantityString(R.plurals.jalnero_search_result_total, defaultIndex, defaultIndex));
                tempView = resultRecyclerView;
            } else {
                searchHistoryView.setHistoryList(searchPresenter.getHistoryList());
                tempView = houseOptionsLayout;
            }
            tempView.setVisibility(View.GONE);
        }
    }

    /**
     * show searchHistory
     *
     * @param historyData historyData list
     */
    public final void showSearchHistory(ArrayList historyData) {
        searchHistoryView.setHistoryList(historyData);
    }

    @Override
    public final void dismissDialog() {
        // Skips dismissing while the activity is finishing or destroyed.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (loadingDialog6 != null) {
            loadingDialog6.dismiss();
        }
    }

    /**
     * Closes the house import dialog and shows the tip as a toast; a null or empty tip only
     * closes the dialog.
     *
     * @param tips tip text
     */
    public final void showTipsToast(String tips) {
        // The dialog is dismissed only while it is showing and the activity is alive; the tip is
        // still toasted either way if it is not empty.
        if (!isFinishing() && !isDestroyed() && searchDataLoader != null && searchDataLoader.isShowing()) {
            searchDataLoader.dismiss();
        }
        if (!TextUtils.isEmpty(tips)) {
            ToastHelper2.showToast(this, tips);
        }
    }
}
