/*
 * Shows a history of past weekly reports, grouped under month headers, and opens the report for a
 * tapped week. onCreate binds the views and the adapter, then calls loadUsageInfo. That method
 * shows the loading view and, when the network is up, fetches total usage from
 * SkillUsageRepository. onUsageInfoLoaded turns the usage days into a newest-first list of week
 * and month entries and submits it to the adapter; only after the adapter commits it does the
 * screen switch to the list or the empty view. A null result or no network shows a toast and the
 * retry view, and tapping that view reruns the whole load.
 */
package com.huawei.smarthome.homeskill.index.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import cafebabe.HomeIndexUtils;
import cafebabe.CalendarDate;
import cafebabe.Logger3;
import cafebabe.SkillUsageRepository;
import cafebabe.Throttle;
import cafebabe.ToastUtil5;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtils;
import com.huawei.iotplatform.appcommon.base.openapi.utils.NetworkUtil;
import com.huawei.iotplatform.appcommon.ui.view.HwAppBar;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.index.adapter.IndexHistoryWeeklyListAdapter;
import com.huawei.smarthome.homeskill.index.entity.IndexHistoryWeeklyItemEntity;
import com.huawei.smarthome.homeskill.index.entity.IndexTotalUserUsageInfoEntity;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 历史周报列表
 *
 */
public class IndexHistoryWeeklyListActivity extends IndexBaseActivity {
    public static final String TAG = IndexHistoryWeeklyListActivity.class.getSimpleName();

    public HwAppBar appBar;
    public View contentView;
    public View listContainer;
    public View loadingView;
    public View networkErrorView;
    public View emptyView;
    public HwRecyclerView recyclerView;
    public IndexHistoryWeeklyListAdapter adapter;

    @Override
    @SuppressLint("InflateParams")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Kept in contentView so that onConfigurationChanged and the global layout listener can
        // reach the root later.
        contentView = getLayoutInflater().inflate(R.layout.activity_index_history_weekly_list, null);
        setContentView(contentView);

        appBar = findViewById(R.id.app_bar);
        listContainer = findViewById(R.id.list_container);
        loadingView = findViewById(R.id.loading);
        networkErrorView = findViewById(R.id.network_error);
        emptyView = findViewById(R.id.list_empty);
        recyclerView = findViewById(R.id.weekly_list);
        // Both need the views found above, and initAdapter must run before loadUsageInfo because
        // the load callbacks submit to adapter.
        initAppBar();
        initAdapter();

        loadUsageInfo();
        networkErrorView.setOnClickListener(this::onNetworkErrorRetryClick);
        // Fires on every layout pass, so the list width is worked out again after each resize as
        // well as on first layout.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this::onGlobalLayout);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (contentView != null) {
            // The new layout pass fires onGlobalLayout, which recomputes the list width for the
            // new screen size.
            contentView.requestLayout();
        }
    }

    private void initAppBar() {
        appBar.setAppBarListener(new HwAppBar.HwAppBarListener() {
            @Override
            public void onLeftIconClick() {
                finish();
            }
        });

        View leftImage = appBar.getLeftImage();
        if (leftImage != null) {
            leftImage.setContentDescription(getString(R.string.IDS_common_btn_back));
        }
    }

    /**
     * Can be reached from the fetch callback, whose thread is not fixed here, so the toast goes
     * through the async helper and the view switch is posted to the UI thread.
     */
    @AnyThread
    private void showNetworkError() {
        ToastUtil5.showResourceAsync(this, R.string.homeskill_common_update_network_error, Toast.LENGTH_SHORT);
        runOnUiThread(this::showNetworkErrorView);
    }

    /**
     * showNetworkErrorView, showLoading and updateListVisibility each show one of the three states
     * and hide the other two, so any of them can follow any other.
     */
    public final void showNetworkErrorView() {
        listContainer.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        networkErrorView.setVisibility(View.VISIBLE);
    }

    public final void showLoading() {
        listContainer.setVisibility(View.GONE);
        networkErrorView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
    }

    public final void updateListVisibility() {
        loadingView.setVisibility(View.GONE);
        networkErrorView.setVisibility(View.GONE);
        listContainer.setVisibility(View.VISIBLE);

        // Reads the adapter's committed list, so it must run after submitList has finished;
        // notifyListUpdated is used as that commit callback.
        boolean isListEmpty = adapter.getItemCount() <= 0;
        emptyView.setVisibility(isListEmpty ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(isListEmpty ? View.GONE : View.VISIBLE);
    }

    public final void notifyListUpdated() {
        runOnUiThread(this::updateListVisibility);
    }

    public final void initAdapter() {
        adapter = new IndexHistoryWeeklyListAdapter(this);
        adapter.setOnItemClickListener(this::onWeeklyItemClick);
        recyclerView.setAdapter(adapter);
    }

    @UiThread
    private void updateRecyclerViewWidth() {
        // 窄屏铺满宽度，宽屏按栅格列数限制宽度
        if (DensityUtils.getScreenWidth(this) < 600) {
            DensityUtils.updateViewWidth(recyclerView, -1);
        } else {
            DensityUtils.updateViewWidthByColumns(this, recyclerView, 12, 12, 6);
        }

        contentView.invalidate();
    }

    public final void onGlobalLayout() {
        runOnUiThread(this::updateRecyclerViewWidth);
    }

    @NonNull
    public final List<IndexHistoryWeeklyItemEntity> buildWeeklyItems(@NonNull CalendarDate localDate, int days) {
        // days is clamped to 0..60 before stepping back, so 100 acts as 60 and -3 as 0; the date
        // is then snapped to the start of its week.
        CalendarDate lastVisibleDateWeek = localDate.plusDays(-Math.min(Math.max(days, 0), 60)).getFirstDateOfWeek();
        CalendarDate currentDateWeek = localDate.getFirstDateOfWeek();
        CalendarDate weeklyFeatureDateWeek = HomeIndexUtils.WEEKLY_FEATURE_DATE.getFirstDateOfWeek();

        // 类型 1 为周条目，类型 0 为月份标题
        List<IndexHistoryWeeklyItemEntity> itemList = new ArrayList<>();
        // Starts at the later of the feature start week and the earliest visible week, and stops
        // before the current week, which is never listed. With days 0 the start is at or after
        // currentDateWeek, so the list comes back empty.
        for (CalendarDate week = weeklyFeatureDateWeek.isAfter(lastVisibleDateWeek) ? weeklyFeatureDateWeek
            : lastVisibleDateWeek; week.isBefore(currentDateWeek); week = week.plusWeeks(1)) {
            itemList.add(new IndexHistoryWeeklyItemEntity(1,
                week.getFirstDateOfWeek(), week.getLastDateOfWeek()));

            CalendarDate nextWeek = week.getFirstDateOfWeek().plusWeeks(1);
            // A month entry closes the group when the next week starts in another month, or when
            // the next week is the current one. Because of the second case the last listed month
            // also gets its header, and a week that spans two months belongs to the month it
            // starts in.
            if ((nextWeek.getMonth() != week.getFirstDateOfWeek().getMonth()) ||
                !nextWeek.isBefore(currentDateWeek)) {
                itemList.add(new IndexHistoryWeeklyItemEntity(0,
                    week.getFirstDateOfMonth(), week.getLastDateOfMonth()));
            }
        }
        // The list is built oldest first, with each month entry after its weeks. Reversing gives
        // newest first with each header above its weeks: W1, W2, Ma, W3, Mb becomes Mb, W3, Ma,
        // W2, W1.
        Collections.reverse(itemList);
        return itemList;
    }

    @AnyThread
    public final void submitWeeklyItems(List<IndexHistoryWeeklyItemEntity> itemList) {
        // The commit callback runs once the adapter holds the new list, so the visibility check
        // sees the new item count.
        adapter.submitList(itemList, this::notifyListUpdated);
    }

    public final void onUsageInfoLoaded(IndexTotalUserUsageInfoEntity usageInfoEntity) {
        if (usageInfoEntity == null) {
            showNetworkError();
            return;
        }

        // A total of 1 gives 0 days of look-back, and so an empty list and the empty view.
        int totalDays = usageInfoEntity.getTotalDays() - 1;
        CalendarDate currentDate = HomeIndexUtils.getDateForWeeklyUpdated();
        submitWeeklyItems(buildWeeklyItems(currentDate, totalDays));
    }

    public final void loadUsageInfo() {
        runOnUiThread(this::showLoading);
        if (!NetworkUtil.isNetworkAvailable()) {
            showNetworkError();
            return;
        }

        // The loading view stays up until this callback runs.
        SkillUsageRepository.getInstance().fetchTotalUsage(this::onUsageInfoLoaded);
    }

    public final void startWeeklyReportActivity(@NonNull CalendarDate.DateRange dateRange) {
        Intent intent = new Intent();
        // The two extras carry the chosen week's start and end so the report screen opens on that
        // range.
        intent.setClassName(getPackageName(), IndexWeeklyReportActivity.class.getName());
        intent.putExtra("report_start_date", dateRange.getStartDate().toCalendar());
        intent.putExtra("report_end_date", dateRange.getEndDate().toCalendar());
        // If a report screen is already in the task, CLEAR_TOP closes the activities above it
        // instead of stacking another instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger3.debug(true, TAG, "startWeeklyReportActivity Activity not found");
        }

        IndexWeeklyReportActivity.setOverridePendingTransition(this);
    }

    public final void onWeeklyItemClick(View view, IndexHistoryWeeklyItemEntity entity) {
        // Returns without opening anything while Throttle.isThrottled() is true.
        if (Throttle.isThrottled()) {
            return;
        }
        startWeeklyReportActivity(entity.getDateRange());
    }

    @HAInstrumented
    private void onNetworkErrorRetryClick(View view) {
        // Reruns the full load, which switches back to the loading view and checks the network
        // again.
        loadUsageInfo();
        ViewClickInstrumentation.clickOnView(view);
    }
}
