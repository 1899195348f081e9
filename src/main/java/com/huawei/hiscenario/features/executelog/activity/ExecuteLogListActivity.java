/*
 * Shows execution logs as an expandable list grouped by day, requesting pages of 20 entries from
 * the network. onCreateImpl sets up the toolbar and calls initLogList, which sets the query window
 * to the last three months and collects the card ids of the current home's scenarios before asking
 * for the first page. Each request runs once PageReadyWaiter allows it; its LogQueryCallback
 * writes the next cursor and hasMore back onto this activity and posts a message to LogHandler,
 * whose message code decides whether the list is rebuilt (1001), extended (1003) or marked failed
 * (1002, 1004). Picking a date resets the cursor and reloads only that day. Tapping a log entry
 * opens the scene detail when the scenario belongs to the current home, and the recommendation
 * page otherwise.
 */
package com.huawei.hiscenario.features.executelog.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.huawei.hiscenario.LogExpandableAdapter;
import com.huawei.hiscenario.PageReadyWaiter;
import com.huawei.hiscenario.ScenarioRequestUtil;
import com.huawei.hiscenario.SimpleDate;
import com.huawei.hiscenario.StringUtils2;
import com.huawei.hiscenario.base.activity.AutoResizeToolbarActivity;
import com.huawei.hiscenario.common.dialog.datepicker.ScenarioDatePickerDialogScenarioDp;
import com.huawei.hiscenario.common.dialog.datepicker.view.ScenarioPagingDayPickerView;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.detail.SceneDetailActivity;
import com.huawei.hiscenario.features.executelog.view.HiscenarioDeviceLogCustomExpandableListView;
import com.huawei.hiscenario.features.fullhouse.util.HomeUtil;
import com.huawei.hiscenario.mine.HiscenarioMainActivity;
import com.huawei.hiscenario.mine.utils.ScenarioUtil;
import com.huawei.hiscenario.repository.LiteResponse;
import com.huawei.hiscenario.repository.ScenarioRepository;
import com.huawei.hiscenario.service.bean.executelog.LogItemGroup;
import com.huawei.hiscenario.service.bean.executelog.ScenarioLogRespActionResult;
import com.huawei.hiscenario.service.bean.executelog.ScenarioLogRespBean;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hiscenario.util.CalendarUtil;
import com.huawei.hiscenario.util.IntentJumpUtil;
import com.huawei.hiscenario.util.SafeIntentUtils;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.hwprogressbar.widget.HwProgressBar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

/**
 * 功 能: 执行日志列表
 */
public class ExecuteLogListActivity extends AutoResizeToolbarActivity implements HiscenarioDeviceLogCustomExpandableListView
        .LoadMoreListener, LogExpandableAdapter.OnLogChildClickListener {
    /**
     * In this file it only seeds preScrollItem in LogHandler.
     */
    public static final int defaultValue = 0;
    /**
     * cursor 查询日志的起始序号
     * hasMore 是否有下一页数据
     * startTime 返回查询起始时间戳
     * endTime 返回结束时间戳
     */
    public ImageButton backButton;
    /**
     * Toolbar right button that opens the date picker; it gets its accessibility description in
     * onCreateImpl.
     */
    public ImageButton dateButton;
    public LogExpandableAdapter logAdapter;
    /**
     * Stays null until the user picks a day; later taps on the date button preselect it in the
     * picker.
     */
    public Date selectedDate;
    /**
     * Created on the first date button tap and reused afterwards, so the picker keeps its state
     * between openings.
     */
    public ScenarioDatePickerDialogScenarioDp datePickerDialog;
    /**
     * Reset to null before every fresh query; LogQueryCallback replaces it with the cursor from
     * each OK response.
     */
    public String cursor;
    /**
     * Day groups, each holding the log beans of one calendar day in arrival order; handed to
     * logAdapter when it is built.
     */
    public ArrayList<LogItemGroup> logGroups;
    /**
     * Cleared when a date is picked and overwritten by every OK response.
     */
    public boolean hasMore = true;
    /**
     * Millisecond timestamp as a string, passed unchanged to inquiryLog together with endTime.
     */
    public String startTime;
    public String endTime;
    public HwProgressBar progressBar;
    public LinearLayout noDataLayout;
    /**
     * Makes the progress bar appear on the first creation of this instance only.
     */
    public boolean firstLoad = true;
    public HiscenarioDeviceLogCustomExpandableListView logListView;
    /**
     * Must exist before any request is sent, because LogQueryCallback posts its result to this
     * field.
     */
    public LogHandler handler;
    /**
     * Card ids of the current home's scenarios; a log entry may only jump to a scenario whose id
     * is in this set.
     */
    public HashSet homeScenarioIds;

    private void onBackButtonClick(View view) {
        onBackPressed();
    }

    /**
     * Order matters: the title buttons are fetched before initClickListener uses them, and the
     * handler is built before initLogList sends the first request.
     */
    @Override
    public final void onCreateImpl(@Nullable Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        setContentView(R.layout.hiscenario_loglist_screen);
        ScreenUtils.getInstance().setNavAndStatusBarColor(
                ContextCompat.getColor(this, R.color.hiscenario_color_sub_background), this);
        mTitleView.setLeftDrawable(R.drawable.hiscenario_state_list_drawable_back);
        backButton = mTitleView.getLeftImageButton();
        mTitleView.setTitle(R.string.hiscenario_execute_scenario_log);
        dateButton = mTitleView.getRightImageButton();
        // Gives the icon-only date button a spoken description; a null node info is skipped.
        dateButton.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                if (info == null) {
                    return;
                }
                info.setContentDescription(getString(R.string.hiscenario_screen));
            }
        });
        mTitleView.setRightDrawable(R.drawable.hiscenario_log_datepicker);
        mTitleView.setRightBtnEnabled(true);
        initClickListener();
        if (firstLoad) {
            progressBar = findViewById(R.id.hiscenario_log_progress);
            progressBar.setVisibility(View.VISIBLE);
            firstLoad = false;
        }
        handler = new LogHandler(this);
        ScreenUtils.getInstance().setNavAndStatusBarColor(
                ContextCompat.getColor(this, R.color.hiscenario_color_sub_background), this);
        initLogList();
    }

    /**
     * On the first tap the picker is only created, with today preselected; on later taps it is
     * moved to the last chosen day and redrawn when its day view exists.
     */
    private void onDateButtonClick(View view) {
        if (datePickerDialog == null) {
            datePickerDialog = createDatePicker();
        } else if (selectedDate != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(selectedDate);

            SimpleDate selectedDay = new SimpleDate(calendar.getTimeInMillis());
            ScenarioPagingDayPickerView dayPickerView = datePickerDialog.dayPickerView;
            if (dayPickerView != null) {
                dayPickerView.setSelectedDay(selectedDay);
                datePickerDialog.dayPickerView.refresh();
            }
        }
        // Showing a fragment that is already added throws, so a second tap while the picker is
        // open does nothing.
        if (!datePickerDialog.isAdded()) {
            datePickerDialog.show(getSupportFragmentManager(), "ExecuteLogListActivity");
        }
    }

    /**
     * Closes the picker, marks the date icon as selected and restarts the query for the whole
     * chosen day from the first page.
     */
    public final void onDateSelected(ScenarioDatePickerDialogScenarioDp datePickerDialog, Date selectedDate) {
        if (this.datePickerDialog != null && this.datePickerDialog.isAdded()) {
            datePickerDialog.dismissAllowingStateLoss();
        }

        mTitleView.setRightDrawable(R.drawable.hiscenario_log_datepicker_selected);
        this.selectedDate = selectedDate;
        // A null cursor makes the next request start at the beginning of the new window instead of
        // continuing the old one.
        cursor = null;
        hasMore = false;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(this.selectedDate);
        // Both bounds come from the picked day's year, month and day fields, so the query covers
        // that calendar day only.
        startTime = CalendarUtil.startDayStamp(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        endTime = CalendarUtil.endDayStamp(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Flag 1001 tells LogHandler to replace the list, not append to it.
        loadLogs(1001);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The picker is a fragment of this activity, so it is dismissed without a state save while
        // the activity is torn down.
        if (datePickerDialog != null && datePickerDialog.isAdded()) {
            datePickerDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public final void onResumeImpl() {
        super.onResumeImpl();
    }

    /**
     * Builds a picker limited to the range from one month ago up to today, with today preselected.
     * Calendar clamps the day when subtracting a month, so today being the 31st of a month after a
     * 30-day month gives a minimum on the 30th.
     */
    public final ScenarioDatePickerDialogScenarioDp createDatePicker() {
        Calendar maxCalendar = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);
        ScenarioDatePickerDialogScenarioDp.OnDateSelectListener listener = this::onDateSelected;
        int year = maxCalendar.get(Calendar.YEAR);
        int month = maxCalendar.get(Calendar.MONTH);
        int day = maxCalendar.get(Calendar.DAY_OF_MONTH);
        ScenarioDatePickerDialogScenarioDp dialog = new ScenarioDatePickerDialogScenarioDp();
        dialog.dateSelectListener = listener;
        dialog.selectedCalendar.set(Calendar.YEAR, year);
        dialog.selectedCalendar.set(Calendar.MONTH, month);
        dialog.selectedCalendar.set(Calendar.DAY_OF_MONTH, day);
        dialog.maxDate = maxCalendar;
        // The day view is redrawn only when the dialog already holds one; a null view is left
        // alone.
        ScenarioPagingDayPickerView dayPickerView = dialog.dayPickerView;
        if (dayPickerView != null) {
            dayPickerView.refresh();
        }
        dialog.minDate = calendar;
        ScenarioPagingDayPickerView minDayPickerView = dialog.dayPickerView;
        if (minDayPickerView != null) {
            minDayPickerView.refresh();
        }
        return dialog;
    }

    /**
     * Resets the list and the query to the default: no cursor and a window from three months ago,
     * at the current time of day, up to now. Pull refresh and pull load are both turned off on the
     * list view.
     */
    public final void initLogList() {
        noDataLayout = findViewById(R.id.fragment_device_log_list_no_data_hint_ll);
        noDataLayout.setVisibility(View.GONE);
        logListView = findViewById(R.id.fragment_device_log_list_elv);
        logListView.setGroupIndicator(null);
        logListView.setPullLoadEnable(false);
        logListView.setPullRefreshEnable(false);
        logListView.setLoadMoreListener(this);
        logGroups = new ArrayList<>();
        // The adapter gets this same logGroups list and reports entry taps back to onChildClicked.
        logAdapter = new LogExpandableAdapter(this, logGroups, this::onChildClicked);
        logListView.setAdapter(logAdapter);
        logListView.setPageNumDevice(0);
        endTime = Long.toString(System.currentTimeMillis());
        Date current = new Date();
        Calendar ca = Calendar.getInstance();
        ca.setTime(current);
        ca.add(Calendar.MONTH, -3);
        startTime = Long.toString(ca.getTime().getTime());
        cursor = null;
        // Built before the first request so that appendLogGroups can check each entry's needJump
        // against it.
        homeScenarioIds = new HashSet<>();
        List<ScenarioBrief> briefs = ScenarioUtil.filterCurrentHomeBriefs(ScenarioRepository.INSTANCE.getBriefs());
        for (ScenarioBrief brief : briefs) {
            homeScenarioIds.add(brief.getScenarioCardId());
        }
        // Flag 1001 so the first page replaces the empty list.
        loadLogs(1001);
    }

    public void onScenarioError() {
        openScenarioRecommendPage();
    }

    private void onEmptyScenario() {
        openScenarioRecommendPage();
    }

    public final void initClickListener() {
        backButton.setOnClickListener(view -> onBackButtonClick(view));
        dateButton.setOnClickListener(view -> onDateButtonClick(view));
    }

    /**
     * Handles the detail lookup result by posting all UI work with runOnUiThread. An OK body is
     * cached as JSON under the key sceneId + "_card" before the jump; a null body or a non-OK
     * response leads to the recommendation page.
     */
    private void onSceneFetched(String sceneId, LiteResponse response) {
        if (response.isOK()) {
            ScenarioDetail scenarioDetail = (ScenarioDetail) response.getBody();
            if (scenarioDetail == null) {
                runOnUiThread(this::onEmptyScenario);
            } else {
                DataStore.getInstance().putString(StringUtils2.concat(sceneId, "_card"),
                        GsonUtils.toJson(scenarioDetail));
                runOnUiThread(() -> jumpToSceneDetail(scenarioDetail, sceneId));
            }
        } else {
            FastLogger.error("Execute action is not OK, responseCode = {}", response.getCode());
            runOnUiThread(this::onScenarioError);
        }
    }

    /**
     * Whole-house AI scenes are refused with a log message only; any other scene starts
     * SceneDetailActivity for a result with request code 0, passing just the scene id in
     * "sceneJson_id".
     */
    public void jumpToSceneDetail(ScenarioDetail sceneDetail, String sceneId) {
        if (!HomeUtil.isAllHouseAiScene(GsonUtils.toJson(sceneDetail))) {
            Intent intent = new Intent(ExecuteLogListActivity.this, SceneDetailActivity.class);
            intent.putExtra("sceneJson_id", sceneId);
            IntentJumpUtil.jumpForResult(this, getPageId(), intent, 0, true);
        } else {
            FastLogger.error("ai-home scene not supported.");
        }
    }

    /**
     * Asks for the scene detail; success continues in onSceneFetched, failure only logs through
     * ExecuteFailureConsumer.
     */
    public final void queryScenarioCard(String sceneId) {
        ScenarioRequestUtil.searchScenarioDetail(sceneId, response -> onSceneFetched(sceneId, response),
                new ExecuteFailureConsumer());
    }

    /**
     * Sends one page request of 20 entries for the current cursor and time window; the callback
     * carries the flag so LogHandler knows whether to replace or append.
     */
    private void requestLogPage(int flag) {
        NetworkService.proxy().inquiryLog(cursor, 20, startTime, endTime).enqueue(new LogQueryCallback(this, flag));
        FastLogger.info("DEEP_LINK do handle logListActivity");
    }

    /**
     * The request is deferred through PageReadyWaiter and not sent straight away from this call.
     */
    public final void loadLogs(final int flag) {
        FastLogger.debug("Finding Url is OK, start = {}, end ={}", startTime, endTime);
        PageReadyWaiter.postWhenReady(() -> requestLogPage(flag), "");
    }

    @Override
    public final String getPageId() {
        return "page_mine_executelog";
    }

    /**
     * When AppUtils.isVassistant() holds, starts the main activity. Otherwise it opens a deep link
     * restricted to the package set on the intent, closes this activity and plays the slide
     * animation.
     */
    public final void openScenarioRecommendPage() {
        if (AppUtils.isVassistant()) {
            HiscenarioMainActivity.startDoraMainActivity(this, null);
        } else {
            Intent uriintent = new Intent("android.intent.action.VIEW");
            String hilink =
                    "hilink://smarthome.example?action=hiscenario&login=true&switchTo=myScenes&subAction=sceneRecommendFindMore";
            uriintent.setData(Uri.parse(hilink));
            SafeIntent safeIntent = new SafeIntent(uriintent);
            safeIntent.setPackage("com.huawei.smarthome");
            SafeIntentUtils.safeStartActivity(this, safeIntent);
            finish();
            overridePendingTransition(0, R.anim.hiscenario_slide_in_left);
        }
    }

    /**
     * Acts only when needJump is set and the two positions are equal. A null scenario id or one
     * missing from homeScenarioIds leads to the recommendation page, and any other id starts the
     * detail lookup.
     */
    @Override
    public final void onChildClicked(int groupPosition, int childPosition, String scenarioId, boolean needJump) {
        if (childPosition == groupPosition && needJump) {
            if (null != scenarioId) {
                if (!homeScenarioIds.contains(scenarioId)) {
                    FastLogger.info("Current home does not contains this scenario, jump to MineFragment page.");
                    openScenarioRecommendPage();
                } else {
                    queryScenarioCard(scenarioId);
                }
            } else {
                openScenarioRecommendPage();
            }
        }
    }

    /**
     * Holds the activity through a weak reference so that queued messages do not keep a destroyed
     * activity alive; a message that arrives after the activity is collected is dropped. Built in
     * onCreateImpl with the no-argument constructor, it runs on that thread's looper.
     */
    public static final class LogHandler extends Handler {
        public final WeakReference<ExecuteLogListActivity> activityRef;

        public LogHandler(ExecuteLogListActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ExecuteLogListActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 1001:
                    // A message whose obj is not a List is ignored, and then the loading flag and
                    // footer stay as they are.
                    if (msg.obj instanceof List) {
                        List<ScenarioLogRespBean> list = (List<ScenarioLogRespBean>) FindBugs.cast(msg.obj);
                        // Clears the adapter's groups before appending, so the new page replaces
                        // what was shown, and then expands every group.
                        if (activity.logAdapter.groups != null) {
                            activity.logAdapter.groups.clear();
                        }
                        activity.appendLogGroups(list);
                        if (activity.logGroups.size() > 0) {
                            for (int i = 0; i < activity.logGroups.size(); i++) {
                                activity.logListView.expandGroup(i);
                            }
                        }
                        // Loading is turned off and footer state 0 is set, and the adapter then
                        // decides whether to show the no-data hint or the progress bar.
                        activity.logListView.loading = false;
                        activity.logListView.footerView.setLoadState(0);
                        activity.logAdapter.isLoadOjbkFlag(activity.noDataLayout, activity.progressBar);
                    }
                    break;
                // Request failure: loading stops, the footer switches to state 4 and the adapter
                // updates the no-data and progress views.
                case 1002:
                    FastLogger.error("Finding Url is not OK");
                    activity.logListView.loading = false;
                    activity.logListView.footerView.setLoadState(4);
                    activity.logAdapter.isLoadOjbkFlag(activity.noDataLayout, activity.progressBar);
                    break;
                case 1003:
                    // Appends without clearing and expands again only the groups whose own flag
                    // says they are expanded, then refreshes the adapter.
                    if (msg.obj instanceof List) {
                        List<ScenarioLogRespBean> list = (List<ScenarioLogRespBean>) FindBugs.cast(msg.obj);
                        int preScrollItem = defaultValue;
                        activity.appendLogGroups(list);
                        if (activity.logGroups.size() > 0) {
                            for (int i = 0; i < activity.logGroups.size(); i++) {
                                if (activity.logGroups.get(i).isExpanded()) {
                                    activity.logListView.expandGroup(i);
                                }
                            }
                        }
                        activity.logAdapter.notifyDataSetChanged();
                        activity.logListView.loading = false;
                        activity.logListView.footerView.setLoadState(0);
                        activity.logAdapter.isLoadOjbkFlag(activity.noDataLayout, activity.progressBar);
                    }
                    break;
                // Only stops loading and sets footer state 3; the adapter and the empty views are
                // not touched.
                case 1004:
                    activity.logListView.loading = false;
                    activity.logListView.footerView.setLoadState(3);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Sorts entries into day groups, assuming they arrive in time order: a new group starts
     * whenever an entry's day differs from the last group's day. Timestamps on day A, A, B give
     * two groups with 2 and 1 children. Before a new group is added, the counts of the finished
     * group are recorded through setPreSection.
     */
    public final void appendLogGroups(List<ScenarioLogRespBean> list) {
        if (logGroups == null) {
            logGroups = new ArrayList<>();
        }

        for (ScenarioLogRespBean scenarioLogRespBean : list) {
            // For these result codes a marker entry is put at the head of the action results
            int result = scenarioLogRespBean.getActionResult();
            if ((result == -406 || result == -404 || result == -403)) {
                // A missing action list is created here so the marker can be inserted at index 0.
                if (scenarioLogRespBean.getActionResultList() == null) {
                    scenarioLogRespBean.setActionResultList(new ArrayList<>());
                }
                ScenarioLogRespActionResult actionResult = new ScenarioLogRespActionResult();
                actionResult.setErrCode("log_distinguishing_flow_action");
                actionResult.setActionName("101");
                scenarioLogRespBean.getActionResultList().add(0, actionResult);
            }
            // The first entry seeds a group with its own timestamp, so the day check below matches
            // and the entry joins that group.
            if (logGroups.size() == 0) {
                logGroups.add(LogItemGroup.builder()
                        .time(scenarioLogRespBean.getTs())
                        .mChildData(new ArrayList<>())
                        .build());
            }

            if (!CalendarUtil.isTwoTimeStampDayEqual(
                    logGroups.get(logGroups.size() - 1).getTime(), scenarioLogRespBean.getTs())) {
                setPreSection(logGroups.get(logGroups.size() - 1));
                logGroups.add(LogItemGroup.builder()
                        .time(scenarioLogRespBean.getTs())
                        .mChildData(new ArrayList<>())
                        .build());
            }
            LogItemGroup group = logGroups.get(logGroups.size() - 1);
            // Only a true flag is checked again, and it stays true only when the scenario is in
            // the current home; a false flag is never raised.
            if (scenarioLogRespBean.isNeedJump()) {
                scenarioLogRespBean.setNeedJump(homeScenarioIds.contains(scenarioLogRespBean.getScenarioId()));
            }
            group.getMChildData().add(scenarioLogRespBean);
        }
        // With a single group no day change ever called setPreSection, so its counts are recorded
        // here.
        if (logGroups.size() == 1) {
            setPreSection(logGroups.get(logGroups.size() - 1));
        }
    }

    // Records the group count and the child count of the given group on the list view
    private void setPreSection(LogItemGroup group) {
        logListView.groupCount = logGroups.size();
        if (null != group) {
            logListView.lastGroupChildCount = group.getMChildData().size();
        }
    }
}
