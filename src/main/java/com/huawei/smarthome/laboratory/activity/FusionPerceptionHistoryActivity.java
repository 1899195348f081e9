/*
 * Shows one room's day-by-day presence history in a list and lets the user report wrong entries.
 * onCreate runs initView, loadEventTypes and initListener in that order. initView reads the
 * current history from FusionSensingManager and builds the adapter, the room name tabs and the
 * feedback button. Tapping a room tab swaps in that room's data. The calendar dialog narrows the
 * list to a single day. Pull-to-refresh reloads data for nodeIndex on a worker thread. The
 * feedback button puts the adapter into edit mode and hands the app bar to EditModeListener.
 * EditModeListener either restores the normal listener or calls submitErrorFeedback, which reports
 * the ticked entries.
 */
package com.huawei.smarthome.laboratory.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppGlobals;
import cafebabe.BiAnalyticsManager;
import cafebabe.FamilyCareFormatter;
import cafebabe.ScreenUtils;
import cafebabe.DensityUtils2;
import cafebabe.FamilyCareDataManager;
import cafebabe.FusionSensingManager;
import cafebabe.Logger4;
import cafebabe.StringUtils3;
import cafebabe.TaskExecutor2;
import cafebabe.Throttle;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.laboratory.R;
import com.huawei.smarthome.laboratory.adapter.FusionPerceptionHistoryAdapter;
import com.huawei.smarthome.laboratory.entity.DailyPresenceHistoryEntity;
import com.huawei.smarthome.laboratory.entity.PresenceHistoryEntity;
import com.huawei.smarthome.laboratory.view.CalendarPickerView;
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 历史轨迹：人存在识别
 */
public class FusionPerceptionHistoryActivity extends LaboratoryBaseActivity implements View.OnClickListener {
    public static final String TAG = FusionPerceptionHistoryActivity.class.getSimpleName();
    /**
     * Replaced by each showCalendarDialog call, so filterEventByDay always reads the picker from
     * the most recently opened dialog.
     */
    public CalendarPickerView mCalendarTime;

    public HwSwipeRefreshLayout mRefreshLayout;

    /**
     * Created only in initView, and only when the current history and its daily list are both
     * non-null.
     */
    public FusionPerceptionHistoryAdapter mAdapter;

    public RecyclerView mRecyclerView;

    public HwAppBar mAppBar;

    public CustomDialog.Builder mDialogBuilder;

    public CustomDialog mDialog;

    // 负反馈
    public HwButton mNegativeHistoryButton;

    // 提示异常情况布局
    public HwAdvancedCardView mErrorTipLayout;

    // 提示异常情况文本
    public TextView mErrorTipText;

    /**
     * Rebuilt from scratch by loadEventTypes, so repeated refreshes never pile up duplicates.
     */
    public List<String> eventTypes = new ArrayList<>();

    /**
     * Passed to FamilyCareFormatter for the refresh date range and to
     * FamilyCareDataManager.loadData; nothing in this class changes it from 0.
     */
    public int nodeIndex = 0;

    /**
     * Ends up holding the name of the last non-null room added by initRoomNameLayout.
     */
    public String roomName = "";

    /**
     * Every room tab created by initRoomNameLayout, kept so roomNameOnclick can reset them all
     * before highlighting one.
     */
    public ArrayList<TextView> roomNameTextViews = new ArrayList<>();

    public RelativeLayout mContentRoot;

    public String statusStr = "";

    /**
     * Set to this in initView; the dialog builder, the inflater and the room tabs use it as their
     * context.
     */
    public Activity activity;

    public LinearLayout nameTextLayout;

    /**
     * Separates list items: the first item gets no top offset, and every later item gets a 12 dp
     * gap above it.
     */
    public RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int index = parent.getChildAdapterPosition(view);
            if (index != 0) {
                outRect.top = ScreenUtils.dipToPx(12.0f);
            }
        }
    };

    @Override
    public String getPageName() {
        return "fusion_exist_history_error_feedback";
    }

    @Override
    public void adjustLayoutForStatusBar() {
        // Stays 0 if computeMargins returns null or an empty array; otherwise its first element is
        // converted from dp to pixels.
        int p = 0;
        int[] paddings = DensityUtils2.computeMargins(this, 0, 0, 2);
        if (paddings != null && paddings.length > 0) {
            p = StringUtils3.dpToPx(this, paddings[0]);
        }
        DensityUtils2.setPaddingDefault(mAppBar);
        // The list and the error tip get the same side margin, so the two stay aligned.
        DensityUtils2.setMarginsAlt(mRecyclerView, p, 2);
        DensityUtils2.setMarginsAlt(mErrorTipLayout, p, 2);
    }

    private void initView() {
        activity = this;
        changeAbStatusBar(ContextCompat.getColor(this, R.color.laboratory_main_bg));
        mAppBar = findViewById(R.id.title);

        mAppBar.setTitle(R.string.laboratory_fusion_perception_title);
        mAppBar.setRightIconImage(R.drawable.ifttt_ic_date_1);

        mErrorTipLayout = findViewById(R.id.error_tip_layout);
        mErrorTipText = findViewById(R.id.error_tip_txt);
        mContentRoot = findViewById(R.id.content_root);
        mRefreshLayout = findViewById(R.id.refresh_layout);
        nameTextLayout = findViewById(R.id.name_text_layout);
        mRecyclerView = findViewById(R.id.human_in_room_view);
        // Runs after the views it pads are looked up, including the list view.
        adjustLayoutForStatusBar();
        PresenceHistoryEntity presenceHistoryEntities =
                FusionSensingManager.getInstance().getPresenceHistoryEntity();

        // With no history, this returns before the adapter, refresh layout, room tabs and feedback
        // button are set up.
        if (presenceHistoryEntities == null) {
            Logger4.warnWithFile(true, TAG, "presenceHistoryEntity is null");
            return;
        }

        ArrayList<DailyPresenceHistoryEntity> dailyPresenceHistoryEntities =
                presenceHistoryEntities.getHistoryData();

        if (dailyPresenceHistoryEntities == null) {
            Logger4.warnWithFile(true, TAG, "dailyPresenceHistoryEntities is null");
            return;
        }

        mAdapter = new FusionPerceptionHistoryAdapter(this, dailyPresenceHistoryEntities);
        mRecyclerView = findViewById(R.id.human_in_room_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mRecyclerView.setAdapter(mAdapter);

        // Removing the decoration first keeps it from being added twice if this code runs again.
        mRecyclerView.removeItemDecoration(itemDecoration);
        mRecyclerView.addItemDecoration(itemDecoration);
        // Sets the content top margin from the error tip's current visibility; loadEventTypes
        // repeats this later on the UI thread.
        updateContentMargin();

        initRefreshLayout();
        initRoomNameLayout();

        mNegativeHistoryButton = findViewById(R.id.negative_his_btn0);

        initNegativeButtonListener();
    }

    private void initNegativeButtonListener() {
        mNegativeHistoryButton.setOnClickListener(this::showOrCancelCheckBox);
    }

    /**
     * Puts the app bar into normal mode: a back icon, a calendar icon, and a listener for both. It
     * runs from onCreate and again whenever edit mode ends, undoing the icons and listener that
     * showOrCancelCheckBox installed.
     */
    private void initListener() {
        mAppBar.setLeftIconImage(R.drawable.common_appbar_back);
        mAppBar.setRightIconImage(R.drawable.ifttt_ic_date_1);
        mAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                // The adapter is reloaded with the shared current history after the back press has
                // been handled, so any day filter or room switch is dropped.
                FusionPerceptionHistoryActivity.this.onBackPressed();

                PresenceHistoryEntity presenceHistoryEntities =
                        FusionSensingManager.getInstance().getPresenceHistoryEntity();

                if (presenceHistoryEntities == null) {
                    Logger4.warnWithFile(true, TAG, "presenceHistoryEntity is null");
                    return;
                }

                ArrayList<DailyPresenceHistoryEntity> dailyPresenceHistoryEntities =
                        presenceHistoryEntities.getHistoryData();

                if (mAdapter != null) {
                    mAdapter.updateData(dailyPresenceHistoryEntities);
                }
            }

            // This override only opens the date picker; the API level note is carried over from
            // the picker call.
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onOkClick() {
                showCalendarPicker();
            }
        });
    }

    /**
     * Wires pull-to-refresh to the page. The gesture is allowed only while the list cannot scroll
     * further up, and each refresh start triggers a non-forced reload.
     */
    public final void initRefreshLayout() {
        mRefreshLayout.setNestedScrollingEnabled(true);
        mRefreshLayout.setContentView(findViewById(R.id.refresh_content));
        mRefreshLayout.setPadding(0, 0, 0, 0);

        mRefreshLayout.setCallback(new HwSwipeRefreshLayout.Callback() {
            @Override
            public void onScrollUp() {
                Logger4.infoWithFile(true, TAG, "start scroll up");
            }

            @Override
            public boolean isEnabled() {
                // canScrollVertically(-1) is true while there is content above, so pulling is
                // enabled only when the list is at its top.
                return !mRecyclerView.canScrollVertically(-1);
            }

            @Override
            public boolean needToWait() {
                return true;
            }

            @Override
            public void onRefreshStart() {
                Logger4.infoWithFile(true, TAG, "start refresh");
                refreshData(false);
            }
        });
    }

    /**
     * The date range is computed from nodeIndex on the calling thread; only the data load runs on
     * TaskExecutor2.
     */
    private void refreshData(boolean isForceRefresh) {
        final String startTime = FamilyCareFormatter.getStartDate(nodeIndex);
        final String endTime = FamilyCareFormatter.getEndDate(nodeIndex);

        TaskExecutor2.execute(new Runnable() {
            @Override
            public void run() {
                refreshHomePageCache(startTime, endTime, isForceRefresh);
            }
        });
    }

    /**
     * Whatever errCode the loader returns, the callback stops the refresh spinner and rebuilds the
     * event types. A failed load therefore still ends the refresh and just logs the code.
     */
    public final void refreshHomePageCache(String startTime, String endTime, boolean isForceRefresh) {
        FamilyCareDataManager.getInstance().loadData(new BaseCallback<Object>() {
            @Override
            public void onResult(int errCode, String errMsg, Object object) {
                Logger4.infoWithFile(true, TAG, "refreshAllHomePageCache errorCode : ", errCode);
                endRefresh();
                loadEventTypes();
            }
        }, startTime, endTime, nodeIndex, isForceRefresh);
    }

    private void endRefresh() {
        // The callback may arrive off the main thread, so the spinner is stopped through
        // runOnUiThread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mRefreshLayout.notifyRefreshStatusEnd();
            }
        });
    }

    /**
     * Builds the ordered event type list. "homeAlert" is added first only when the manager has
     * home alert summaries, followed by the four fixed types. With no summaries the list has 4
     * entries, otherwise 5. It can run on a loader thread, so the margin update is posted to the
     * UI thread.
     */
    public final void loadEventTypes() {
        eventTypes.clear();

        if (!FamilyCareDataManager.getInstance().getHomeAlertSummaryList().isEmpty()) {
            eventTypes.add("homeAlert");
        }

        eventTypes.add("motion");
        eventTypes.add("nightWakeup");
        eventTypes.add("outDoor");
        eventTypes.add("inDoor");

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateContentMargin();
            }
        });
    }

    /**
     * Sets the content's top margin to 56 dp when the error tip is visible and to 24 dp otherwise,
     * keeping the existing left, right and bottom margins. It does nothing if either view is
     * missing or if the content does not sit in a RelativeLayout.
     */
    public final void updateContentMargin() {
        if (mErrorTipLayout == null || mContentRoot == null) {
            return;
        }

        ViewGroup.LayoutParams layoutParams = mContentRoot.getLayoutParams();
        if (!(layoutParams instanceof RelativeLayout.LayoutParams)) {
            return;
        }

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutParams;
        if (mErrorTipLayout.getVisibility() == View.VISIBLE) {
            params.setMargins(params.leftMargin, DensityUtils2.dpToPx(56.0f), params.rightMargin,
                    params.bottomMargin);
        } else {
            params.setMargins(params.leftMargin, DensityUtils2.dpToPx(24.0f), params.rightMargin,
                    params.bottomMargin);
        }
    }

    // 进入编辑模式，显示复选框
    @HAInstrumented
    public final void showOrCancelCheckBox(View view) {
        // Passing 0 puts the adapter into edit mode; leaving edit mode passes 8.
        mAdapter.setCheckbox(0);
        mNegativeHistoryButton.setVisibility(View.GONE);
        mAppBar.setLeftIconImage(R.drawable.ic_public_cancel);
        mAppBar.setRightIconImage(R.drawable.ic_public_ok);
        // From here the app bar's cancel and OK icons go to EditModeListener until initListener
        // reinstalls the normal listener.
        mAppBar.setAppBarListener(new EditModeListener(this));
        ViewClickInstrumentation.clickOnView(view);
    }

    // 提交负反馈并退出编辑模式
    public final void submitErrorFeedback() {
        // Empty feedback is only logged, not reported. Either way the adapter leaves edit mode and
        // the normal app bar returns.
        String errorFeedback = mAdapter.getErrorFeedback();
        if (TextUtils.isEmpty(errorFeedback)) {
            Logger4.warnWithFile(true, TAG, "errStr is empty");
        } else {
            sendFeedback(errorFeedback);
        }

        mAdapter.setCheckbox(8);
        mNegativeHistoryButton.setVisibility(View.VISIBLE);
        initListener();
    }

    public final void showCalendarPicker() {
        // The dialog is shown only when the app bar has a right icon view; otherwise it just logs
        // and returns.
        if (mAppBar.getRightImageView() == null) {
            Logger4.warnWithFile(true, TAG, "showPopWindow: right image null");
            return;
        }

        showCalendarDialog();
    }

    // 根据日期筛选数据
    private void filterEventByDay() {
        if (mCalendarTime == null) {
            Logger4.warnWithFile(true, TAG, "mCalendarTime is null");
            return;
        }
        mCalendarTime.clearFocus();
        Date date = mCalendarTime.getCurDate();
        if (date == null) {
            Logger4.warnWithFile(true, TAG, "date is null");
            return;
        }

        // If formatting throws, timeStr stays empty and is compared as is.
        String timeStr = "";
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
            timeStr = format.format(date);
        } catch (NumberFormatException exception) {
            Logger4.errorWithFile(true, TAG, "getTimeString error");
        }

        PresenceHistoryEntity presenceHistoryEntities =
                FusionSensingManager.getInstance().getPresenceHistoryEntity();

        if (presenceHistoryEntities == null) {
            Logger4.warnWithFile(true, TAG, "presenceHistoryEntity is null");
            return;
        }

        ArrayList<DailyPresenceHistoryEntity> dailyPresenceHistoryEntities =
                presenceHistoryEntities.getHistoryData();

        if (dailyPresenceHistoryEntities == null) {
            Logger4.warnWithFile(true, TAG, "dailyPresenceHistoryEntities is null");
            return;
        }

        ArrayList<DailyPresenceHistoryEntity> mDailyHistory = new ArrayList<>();
        for (DailyPresenceHistoryEntity dailyPresenceHistoryEntity : dailyPresenceHistoryEntities) {
            if (dailyPresenceHistoryEntity == null) {
                Logger4.warnWithFile(true, TAG, "dailyPresenceHistoryEntity is null");
                continue;
            }
            if (TextUtils.equals(dailyPresenceHistoryEntity.getDateStr(), timeStr)) {
                mDailyHistory.add(dailyPresenceHistoryEntity);
                break;
            }
        }
        if (mAdapter != null) {
            mAdapter.updateData(mDailyHistory);
        }
    }

    /**
     * Sends the feedback string under "error_event_str" to two analytics paths, both keyed by this
     * page's name. Nothing is sent if the page name is empty. A LinkedHashMap keeps parameter
     * order as inserted.
     */
    public final void sendFeedback(String feedbackInfo) {
        String pageName = getPageName();
        if (TextUtils.isEmpty(pageName)) {
            return;
        }

        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("error_event_str", feedbackInfo);
        BiAnalyticsManager.getInstance(this).onEventWithParam(getPageName(),
                0, params);
        BiReportEventUtil.sendBiEventWithType(pageName,
                1, params);
    }

    // 自定义弹窗
    private void showCalendarDialog() {
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        View view = layoutInflater.inflate(R.layout.dialog_calendar_picker, null);
        mCalendarTime = view.findViewById(R.id.dialog_calendar_picker_content);
        mDialogBuilder =
                new CustomDialog.Builder(activity).setCancelable(true).setStyle(CustomDialog.Style.TITLE_MESSAGE_BUTTON)
                        .setView(view)
                        .setCanceledOnTouchOutside(true)
                        .setNegativeButton(R.string.IDS_common_cancel, (dialog, which) -> onCalendarCancel(dialog, which));
        mDialogBuilder.setPositiveButton(R.string.IDS_common_ok, (dialog, which) -> onCalendarConfirm(dialog, which));

        mDialog = mDialogBuilder.create();
        mDialog.show();
    }

    @HAInstrumented
    public static void onCalendarCancel(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    // 筛选日期
    @HAInstrumented
    public final void onCalendarConfirm(DialogInterface dialog, int which) {
        // The dialog is dismissed before filtering, and filterEventByDay still reads mCalendarTime
        // after the dismissal.
        if (dialog != null) {
            dialog.dismiss();
        }
        filterEventByDay();
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * Adds one text tab per non-null room history to nameTextLayout. Each tab is 60 dp wide and
     * fills the layout's height (-1 is MATCH_PARENT), and its tag holds that room's entity for
     * roomNameOnclick. Only the first tab created starts in the highlight color. For example, with
     * density 3.0, 3.0 × 60 + 0.5 = 180.5 truncates to 180 px.
     */
    public final void initRoomNameLayout() {
        ArrayList<PresenceHistoryEntity> presenceHistoryEntities =
                FusionSensingManager.getInstance().getPresenceHistoryEntityArrayList();

        if (presenceHistoryEntities == null) {
            Logger4.warnWithFile(true, TAG, "presenceHistoryEntities is null");
            return;
        }

        int width = (int) (activity.getResources().getDisplayMetrics().density * 60.0f + 0.5f);
        int index = 0;
        for (PresenceHistoryEntity presenceHistoryEntity : presenceHistoryEntities) {
            if (presenceHistoryEntity == null) {
                Logger4.warnWithFile(true, TAG, "presenceHistoryEntity is null");
                continue;
            }

            roomName = presenceHistoryEntity.getRoomName();
            TextView roomNameTextView = new TextView(activity);
            roomNameTextView.setText(roomName);
            roomNameTextView.setTextSize(16);
            roomNameTextView.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(width, -1);
            roomNameTextView.setLayoutParams(layoutParams);

            if (index == 0) {
                roomNameTextView.setTextColor(AppGlobals.getColor(R.color.room_name_text));
            }
            roomNameTextView.setTag(presenceHistoryEntity);
            roomNameTextView.setOnClickListener(this::roomNameOnclick);

            roomNameTextViews.add(roomNameTextView);

            if (nameTextLayout != null) {
                nameTextLayout.addView(roomNameTextView);
            }
            // index counts only tabs actually created, so a null first entry does not stop the
            // next room from being highlighted.
            index++;
        }
    }

    @HAInstrumented
    public final void roomNameOnclick(View view) {
        for (TextView roomNameTextView : roomNameTextViews) {
            resetRoomNameColor(roomNameTextView);
        }

        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setTextColor(AppGlobals.getColor(R.color.room_name_text));
        }

        PresenceHistoryEntity presenceHistoryEntities = view.getTag() instanceof PresenceHistoryEntity
                ? (PresenceHistoryEntity) view.getTag()
                : FusionSensingManager.getInstance().getPresenceHistoryEntity();

        if (presenceHistoryEntities == null) {
            Logger4.warnWithFile(true, TAG, "presenceHistoryEntity is null");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }

        ArrayList<DailyPresenceHistoryEntity> dailyPresenceHistoryEntities =
                presenceHistoryEntities.getHistoryData();

        // Called for every tab tap with the tapped room's history.
        mAdapter.updateRoomData(dailyPresenceHistoryEntities);
        ViewClickInstrumentation.clickOnView(view);
    }

    public final void resetRoomNameColor(TextView textView) {
        if (textView == null) {
            return;
        }

        textView.setTextColor(Color.BLACK);
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // Every exit records the click for analytics, including this null path.
        if (view == null) {
            Logger4.warnWithFile(true, TAG, "onClick: view is null");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }

        if (Throttle.isThrottled()) {
            Logger4.warnWithFile(true, TAG, "onClick: isFastDoubleClick");
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fusion_perception_history);
        // initView must run first: loadEventTypes posts a margin update that needs the views, and
        // initListener needs mAppBar.
        initView();
        loadEventTypes();
        initListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // 供编辑模式监听使用
    public static HwButton getNegativeHistoryButton(FusionPerceptionHistoryActivity activity) {
        return activity.mNegativeHistoryButton;
    }

    public static FusionPerceptionHistoryAdapter getAdapter(FusionPerceptionHistoryActivity activity) {
        return activity.mAdapter;
    }

    public static void restoreAppBarListener(FusionPerceptionHistoryActivity activity) {
        activity.initListener();
    }

    public static void confirmEditFromUi(FusionPerceptionHistoryActivity activity) {
        activity.submitErrorFeedback();
    }
}
