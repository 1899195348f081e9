/*
 * Drives the credit home screen: it shows the user's credit balance in a scrolling number wheel,
 * hosts the lottery card fragment, loads the exchangeable awards of the current exchange activity,
 * and checks credit tasks that the client can judge on its own. Most data arrives through
 * asynchronous manager callbacks, and the activity passes results back to itself by publishing
 * event-bus messages that onEvent dispatches, for example save_exchange_award_data after the award
 * tables change. The exchange activity code, the award tables and the exchange type are shared
 * fields that these callbacks write and that the award panel refresh reads. onCreate must run
 * initView before the listeners and loaders, because initView assigns mAppBar, mContentView, the
 * number wheel and the awards presenter that they use.
 */
package com.huawei.smarthome.score.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cafebabe.ActivityStackManager;
import cafebabe.AppContextHolder2;
import cafebabe.DensityUtils2;
import cafebabe.DialogHelper2;
import cafebabe.EventBus2;
import cafebabe.JsonUtils3;
import cafebabe.Logger;
import cafebabe.LotteryAwardManager;
import cafebabe.LotteryDataHelper;
import cafebabe.MyAwardJsonUtil;
import cafebabe.PreferenceUtils;
import cafebabe.ResultCallback14;
import cafebabe.ScoreAwardHelper;
import cafebabe.ScoreAwardUtils;
import cafebabe.ScoreAwardsPresenter;
import cafebabe.ScoreExchangeManager;
import cafebabe.ScoreNoticeHelper;
import cafebabe.ScoreServiceHelper;
import cafebabe.ScoreTaskHelper;
import cafebabe.ScoreTaskManager;
import cafebabe.SocialAccountUtils;
import cafebabe.SubsystemConstants;
import cafebabe.TaskExecutor2;
import cafebabe.ThreadSwitcher;
import cafebabe.Throttle;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.operationtable.ScoreAwardManager;
import com.huawei.smarthome.common.db.dbtable.operationtable.ScoreAwardTable;
import com.huawei.smarthome.common.entity.entity.model.room.WallpaperEntity;
import com.huawei.smarthome.common.entity.entity.model.room.WallpaperItem;
import com.huawei.smarthome.common.entity.lottery.entity.AwardRecordEntity;
import com.huawei.smarthome.common.entity.lottery.entity.MyAwardEntity;
import com.huawei.smarthome.common.entity.lottery.entity.PersonalInfoEntity;
import com.huawei.smarthome.common.entity.lottery.response.AwardRecordResponse;
import com.huawei.smarthome.common.entity.lottery.response.ScoreAwardResponse;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.content.speaker.business.kugou.manager.KuGouManager;
import com.huawei.smarthome.homecommon.ui.view.wheel.NumberScrollWheelView;
import com.huawei.smarthome.lottery.fragment.LotteryCardFragment;
import com.huawei.smarthome.operation.R;
import com.huawei.smarthome.score.bean.TaskInfoBean;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 积分主页。
 */
public class ScoreMainActivity extends ScoreBaseActivity {
    public static final String TAG = ScoreMainActivity.class.getSimpleName();

    /**
     * Task id that checkIncrementScoreTasks completes by comparing today's stored watch time with
     * the minutes read from the task name.
     */
    private static final String ENTREPRENEURS_ART_ID = "33D232D8FD217646C342";

    /**
     * Matches a run of one or more digits; getDuration uses only the first run it finds in a task
     * name.
     */
    public static final Pattern PATTERN = Pattern.compile("\\d+");

    /**
     * Created in initResultView, then given award tables, the selected category and the
     * scroll-enable state.
     */
    public ScoreAwardsPresenter mAwardsPresenter;

    /**
     * First award of type "1" still in state not_exchange, as found by findUnexchangedAward; a
     * later list with no such award leaves the previous value in place.
     */
    public MyAwardEntity mUnexchangedAward;

    /**
     * Code of the current exchange activity; empty until it is read from ScoreAwardHelper's cache
     * or returned by queryExchangeCode, and every award query and table lookup is keyed by it.
     */
    public String mExchangeCode;

    public RelativeLayout mBarView;

    /**
     * Exchange records, first taken from the manager's list in initResultView and replaced when
     * queryExchangeRecord succeeds.
     */
    public List<AwardRecordEntity> mAwardRecordList;

    public NumberScrollWheelView mNumberScrollWheelView;

    /**
     * Award tables of the current exchange activity, replaced by initAfterCode, onAwardListQueried
     * and a successful onAwardsQueried, and handed to the presenter in checkSelectLoadAwards.
     */
    public List<ScoreAwardTable> mAwardTables;

    public TextView mTvScoreExpressBeans;

    /**
     * Award category requested through the intent extra "type"; 0 keeps the default category, and
     * a value that fails to parse leaves the previous one in place.
     */
    public int mExchangeType;

    public boolean mScrolling = false;

    /**
     * Gate for credit_sum_changed events, set once loadTaskViewAndIncrementScore has shown the
     * first credit sum.
     */
    public boolean mIsLoadedCreditSum = false;

    /**
     * Makes checkSelectLoadAwards apply the intent's category only on the first award refresh.
     */
    public boolean mIsFirstAward = true;

    /**
     * Set from the internal storage flag showScreen in parseIntentExtras.
     */
    public boolean mShowScreen;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The margins depend on the grid column count, which can differ after a configuration
        // change, so they are recomputed here.
        updateAppBarLayout();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP_MR1)
    public void onCreate(Bundle savedInstanceState) {
        // 不恢复旧的 Fragment 状态
        if (savedInstanceState != null) {
            // Clearing the saved fragment state before super.onCreate means the FragmentManager
            // restores nothing, so a recreated activity does not bring back the old lottery
            // fragment. The add below then puts a fresh lottery fragment in place.
            savedInstanceState.putParcelable("android:support:fragments", null);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_main);
        // The lottery card fragment is added whenever none is present, which covers both a fresh
        // start and a recreate whose fragment state was nulled above.
        if (getSupportFragmentManager().findFragmentByTag("lottery_panel_tag") == null) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction tx = fm.beginTransaction();
            tx.setReorderingAllowed(true);
            // The tag lets a later creation find this fragment. score_main_lottery is a container
            // in activity_score_main, so setContentView has to run before this transaction.
            tx.add(R.id.score_main_lottery, LotteryCardFragment.newInstance(), "lottery_panel_tag");
            tx.commit();
        }
        // Events are registered before any loading starts, so the messages the loaders publish
        // reach onEvent; onDestroy removes the same listener.
        registerEvents();
        Intent preIntent = getIntent();
        if (preIntent == null) {
            Logger.w(true, TAG, "intent is null");
            // With no intent, views, listeners and data loading are all skipped. The activity then
            // shows only its layout, and any later handler that touches mAwardsPresenter or mAppBar
            // would meet null fields.
            return;
        }
        SafeIntent intent = new SafeIntent(preIntent);
        // The category is read before initView creates the presenter; it is applied later, on the
        // first award refresh.
        parseIntentExtras(intent);
        initView();
        initListener();
        resetTaskStatusAtZeroClock();
        updateAppBarLayout();
        // Award lookup runs whether or not the credit service is enabled; only the task and credit
        // loading waits on the dialog below.
        loadMyAward();
        // When the credit service is off, a dialog decides: the first listener passed finishes the
        // activity, and the second runs the same loading as the enabled path.
        if (!ScoreServiceHelper.isScoreServiceEnabled()) {
            DialogHelper2.showScoreServiceDialog(this,
                    (dialog, which) -> {
                        finish();
                        ViewClickInstrumentation.clickOnDialog(dialog, which);
                    },

                    (dialog, which) -> {
                        loadTaskViewAndIncrementScore();
                        ViewClickInstrumentation.clickOnDialog(dialog, which);
                    });
            return;
        }
        loadTaskViewAndIncrementScore();
    }

    /**
     * Shows the credit sum, opens the gate for credit_sum_changed, resolves the exchange activity
     * code (which leads to the award queries), refreshes the tasks and checks for notices. The
     * flag is set only after updateCreditSum, so a change event that arrives earlier is dropped
     * and the initially read sum stays on screen.
     */
    public final void loadTaskViewAndIncrementScore() {
        updateCreditSum();
        mIsLoadedCreditSum = true;
        initExchangeCode();
        refreshTasks();
        ScoreNoticeHelper.checkNotice(this);
    }

    @Override
    public void onDestroy() {
        // Unregistering first keeps bus callbacks from reaching the views of a destroyed activity;
        // the notice dialog is dismissed together with the screen.
        unregisterEvents();
        ScoreNoticeHelper.dismissDialog();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Sets horizontal margins on mContentView from the grid column count. With more than 4 columns
     * and no pad support, up to 8 columns gives {12dp, 0, 12dp, 0}, so 8 columns gets 12dp on each
     * side, and above 8 columns setMarginsAlt is called with 12 and 2. With 4 or fewer columns, or
     * with pad support, all margins are cleared to 0.
     */
    @Override
    public void updateAppBarLayout() {
        super.updateAppBarLayout();
        int columnCount = DensityUtils2.getGridColumns(this);
        if (columnCount > 4 && !DensityUtils2.isPadSupported()) {
            int paddingForSm = 8;
            if (columnCount <= paddingForSm) {
                int[] dimensions = new int[]{DensityUtils2.dpToPx(12.0F),
                        0,
                        DensityUtils2.dpToPx(12.0F),
                        0};
                DensityUtils2.setAllMargins(mContentView, dimensions);
            } else {
                DensityUtils2.setMarginsAlt(mContentView, 12, 2);
            }
        } else {
            int[] dimensions = new int[]{0, 0, 0, 0};
            DensityUtils2.setAllMargins(mContentView, dimensions);
        }
    }

    /**
     * Handles a relaunch of the existing instance: only the extras are re-read, and the category
     * goes straight to the presenter, skipping the first-refresh check in checkSelectLoadAwards.
     * An intent without a type keeps the previous category.
     */
    @Override
    public void onNewIntent(Intent preIntent) {
        super.onNewIntent(preIntent);
        if (preIntent == null) {
            Logger.w(true, TAG, "intent is null");
            return;
        }
        SafeIntent safeIntent = new SafeIntent(preIntent);
        parseIntentExtras(safeIntent);
        initAwardCategory();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    /**
     * Clicks inside the throttle window and null views are only reported to the analytics
     * instrumentation and otherwise ignored. The balance title and the number wheel both open the
     * payment details, and the text bound in bindClick opens the tasks screen.
     */
    @Override
    @HAInstrumented
    public void onClick(View clickView) {
        if (Throttle.isThrottled() || clickView == null) {
            ViewClickInstrumentation.clickOnView(clickView);
            return;
        }
        if (clickView.getId() == R.id.score_main_wisdom_beans_title
            || clickView.getId() == R.id.score_main_wisdom_beans) {
            startActivityByName("com.huawei.smarthome.score.activity.ScorePaymentActivity");
        } else if (clickView.getId() == R.id.tv_score_collar_beans) {
            startActivityByName("com.huawei.smarthome.score.activity.ScoreTasksActivity");
        }
        ViewClickInstrumentation.clickOnView(clickView);
    }

    /**
     * Assigns mAppBar, so it must run before initBarViewClickListener and the scroll listener use
     * it. Each setAccessibilityTraversalBefore call, available from API 22, links into a chain, so
     * screen readers visit the cancel icon, the title, the third icon, the menu icon, the ok icon,
     * the balance title, and then switch_widget.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP_MR1)
    private void initAccessibility() {
        mAppBar = findViewById(R.id.score_main_app_bar);
        mAppBar.getMiddleLeftImage().setContentDescription(getString(R.string.score_payment_detail));
        mAppBar.getMiddleImage().setContentDescription(getString(R.string.lottery_my_award_title));
        mAppBar.getRightImageView().setContentDescription(getString(R.string.score_rule_title));

        findViewById(R.id.score_main_wisdom_beans_title)
            .setAccessibilityTraversalBefore(R.id.switch_widget);
        findViewById(R.id.hwappbarpattern_ok_icon)
            .setAccessibilityTraversalBefore(R.id.score_main_wisdom_beans_title);
        findViewById(R.id.hwappbarpattern_menu_icon)
            .setAccessibilityTraversalBefore(R.id.hwappbarpattern_ok_icon);
        findViewById(R.id.hwappbarpattern_third_icon)
            .setAccessibilityTraversalBefore(R.id.hwappbarpattern_menu_icon);
        findViewById(R.id.hwappbarpattern_title)
            .setAccessibilityTraversalBefore(R.id.hwappbarpattern_third_icon);
        findViewById(R.id.hwappbarpattern_cancel_icon)
            .setAccessibilityTraversalBefore(R.id.hwappbarpattern_title);
    }

    /**
     * Reads the showScreen flag and the category. This method only sets the flag and never clears
     * it, so once it is true it stays true for the instance. For type "3", mExchangeType becomes
     * 3; an empty type returns early and a type such as "abc" is logged, and both leave the
     * previous value.
     */
    private void parseIntentExtras(SafeIntent safeIntent) {
        if (TextUtils.equals(DataBaseApi.getInternalStorage("showScreen"), "true")) {
            mShowScreen = true;
        }
        if (safeIntent == null) {
            Logger.w(true, TAG, "intent is null");
            return;
        }
        try {
            String type = safeIntent.getStringExtra("type");
            if (TextUtils.isEmpty(type)) {
                Logger.w(true, TAG, "exchangeType is null");
                return;
            }
            mExchangeType = Integer.parseInt(type);
        } catch (NumberFormatException e) {
            Logger.e(true, TAG, "categoryIndex is error");
        }
    }

    /**
     * Completes pending tasks whose conditions can be checked on the device. Only tasks with
     * status 0 are examined, and a null list or null entries are skipped.
     */
    public final void checkIncrementScoreTasks(List<TaskInfoBean> taskInfoBeans) {
        if (taskInfoBeans == null) {
            return;
        }
        for (TaskInfoBean taskInfoBean : taskInfoBeans) {
            if (taskInfoBean == null || taskInfoBean.getStatus() != 0) {
                continue;
            }
            // For this task only a bind-info query is started; dealResponse publishes the join for
            // the same id when a successful bind-info response arrives on the bus.
            if (TextUtils.equals(taskInfoBean.getTaskId(), "gpy2l9ymu1r6z8cadydf")) {
                KuGouManager.getInstance().getKuGouBindInfo();
            }
            // Published only when SocialAccountUtils reports the account as already subscribed on
            // that channel.
            if (TextUtils.equals(taskInfoBean.getTaskId(), "gpy2l9ymu1r6z8cadye2")
                && SocialAccountUtils.isSubscribed("wechat", 1)) {
                ScoreServiceHelper.publishJoinTask("gpy2l9ymu1r6z8cadye2");
            }
            if (TextUtils.equals(taskInfoBean.getTaskId(), ENTREPRENEURS_ART_ID)) {
                // The daily watch time is stored as a JSON object keyed by the date in yyyyMMdd
                // form, and its values are compared as milliseconds.
                int durationTime = getDuration(taskInfoBean);
                String pattern = "yyyyMMdd";
                SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
                String currentDateTime = sdf.format(System.currentTimeMillis());
                JSONObject timeJson = JsonUtil.parseObject(PreferenceUtils.getString(this,
                    "discovery_video_watch_time", ""));
                // Example: a duration of 10 gives a threshold of 10 * 60 * 1000 = 600000 ms, so a
                // stored 650000 for today publishes the task. A name with no digits gives 0, so
                // the check passes even when today has no entry, because the default is 0.
                long currentTime = JsonUtil.getLongValue(timeJson, currentDateTime, 0L);
                if (currentTime >= durationTime * 60 * 1000L) {
                    ScoreServiceHelper.publishJoinTask(ENTREPRENEURS_ART_ID);
                }
            }
        }
    }

    /**
     * Uses the cached activity code if one exists and builds the award list from it after a 100 ms
     * delay on the current thread's looper. Otherwise it asks the server, and the answer continues
     * through the save_exchange_activity_code event.
     */
    private void initExchangeCode() {
        mExchangeCode = ScoreAwardHelper.getExchangeActivityCode();
        if (TextUtils.isEmpty(mExchangeCode)) {
            queryExchangeCode();
        } else {
            new Handler().postDelayed(this::initAfterCode, 100);
        }
    }

    /**
     * Loads the cached award tables for the code, refreshes the award panel through
     * save_exchange_award_data, and then queries the latest awards from the server.
     */
    public final void initAfterCode() {
        mAwardTables = ScoreAwardHelper.getAllScoreAwardByActivityCode(mExchangeCode);
        EventBus2.publish(new EventBus2.EventMessage("save_exchange_award_data"));
        syncAwardsAndQueryList();
    }

    /**
     * Stores the returned code only when the call succeeds with a String; on failure mExchangeCode
     * stays empty and no award query follows.
     */
    private void queryExchangeCode() {
        // 查询兑换活动信息
        ScoreExchangeManager.getInstance().queryExchangeActivityInfo(
            new ResultCallback14() {
                @Override
                public void onResult(int errorCode, String serviceResult, @Nullable Object data) {
                    if (errorCode != 0 || !(data instanceof  String)) {
                        return;
                    }
                    mExchangeCode = (String) data;
                    EventBus2.publish(new EventBus2.EventMessage("save_exchange_activity_code"));
                }
            });
    }

    /**
     * Actions listed here but not handled in onEvent's switch (preload_person_info,
     * preload_exchanger_data, task_subscribe_changed, credit_task_changed) reach the default
     * branch and are only logged. Several of these actions are published by this class to chain
     * its own steps.
     */
    private void registerEvents() {
        EventBus2.registerEvent(mEventListener, 2,
            "preload_person_info",
            "credit_sum_changed",
            "task_status_changed",
            "preload_exchanger_data",
            "save_exchange_award_data",
            "save_exchange_activity_code",
            "update_after_exchange",
            "task_subscribe_changed",
            "credit_task_changed",
            "update_kugou_bind_info",
            "credit_sum_update");
    }

    private void unregisterEvents() {
        EventBus2.unregisterEvent(mEventListener);
    }

    // 监听一系列事件类型
    public final EventBus2.ArkEventListener mEventListener = event -> {
        // Kept as a single field instance so unregisterEvents removes exactly the listener that
        // registerEvents added; null events are logged and dropped.
        if (event == null) {
            Logger.e(true, TAG, "event is null");
            return;
        }
        onEvent(event);
    };

    public final void onEvent(EventBus2.EventMessage event) {
        Logger.w(true, TAG, " onEvent action = ", event.getAction());
        if (TextUtils.isEmpty(event.getAction())) {
            return;
        }
        String action = event.getAction();
        switch (action) {
            case "update_kugou_bind_info":
                dealResponse(event);
                break;
            case "save_exchange_award_data":
                // Refreshes the award panel from mAwardTables; every award load path ends here.
                checkSelectLoadAwards(mExchangeCode);
                break;
            case "update_after_exchange":
                // After an exchange, both the award list and the personal info are reloaded, and
                // initPersonInfo saves the personal info again.
                queryAwardList();
                loadPersonalInfo();
                break;
            case "save_exchange_activity_code":
                // 通过兑换活动查询兑换信息
                queryAwardList();
                break;
            case "credit_sum_changed":
                // Credit sum changes are ignored while mIsLoadedCreditSum is false. It is set to
                // true once the initial credit sum has been loaded.
                if (!mIsLoadedCreditSum) {
                    break;
                }
                updateCreditSum();
                // The wheel shows the sum from the data at hand, and personal info is then
                // reloaded to update the expiring-credit tip and the saved copy.
                loadPersonalInfo();
                break;
            case "credit_sum_update":
                // Unlike credit_sum_changed, this action updates the wheel without the load gate
                // and without reloading personal info.
                updateCreditSum();
                break;
            case "task_status_changed":
                // Passes false as isClick, while refreshTasks passes true, so the parser can tell
                // a bus-triggered reload from the initial refresh.
                loadTaskView(false);
                break;
            default:
                break;
        }
    }

    /**
     * Must run before any award event or scroll, because checkSelectLoadAwards, initAwardCategory
     * and the scroll listener all call the presenter it creates.
     */
    public final void initResultView() {
        mAwardsPresenter = new ScoreAwardsPresenter(this);
        mAwardRecordList = ScoreExchangeManager.getInstance().getExchangeRecordList();
    }

    /**
     * Reads the cached awards first on a background thread, then asks the server for page 1. Both
     * paths feed findUnexchangedAward, which keeps an earlier match when a list has none, so the
     * server result can add or replace a match but cannot clear one.
     */
    public final void loadMyAward() {
        loadCachedMyAwards();
        LotteryAwardManager.getInstance().queryMyAwards(1, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String serviceResult, @Nullable Object data) {
                Logger.i(true, TAG, "queryMyAwardsByPageIndex: errorCode=", errorCode);
                if (errorCode == 0 && data instanceof String) {
                    List<MyAwardEntity> myAwardList = MyAwardJsonUtil.parseMyAwardList((String) data);
                    findUnexchangedAward(myAwardList);
                }
            }
        });
    }

    public final void loadCachedMyAwards() {
        ThreadSwitcher.getInstance().doInSubThread(new ThreadSwitcher.ThreadSwitchCallback() {
            @Override
            public void onMainThread() {
            }

            @Override
            public void onSubThread() {
                List<MyAwardEntity> myAwardList = LotteryAwardManager.getInstance().loadMyAwardsFromDatabase();
                findUnexchangedAward(myAwardList);
            }
        });
    }

    /**
     * On success the records are saved under type "2" and preload_exchanger_data is published; on
     * failure mAwardRecordList keeps its earlier value.
     */
    private void queryExchangeRecord() {
        LotteryAwardManager.getInstance().queryExchangeRecords2(new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String serviceResult, @Nullable Object data) {
                if (errorCode == 0 && data instanceof AwardRecordResponse) {
                    AwardRecordResponse response = (AwardRecordResponse) data;
                    mAwardRecordList = response.getAwardRecordList();
                    LotteryDataHelper.saveAwardRecordList(mAwardRecordList, "2");
                    EventBus2.publish(new EventBus2.EventMessage("preload_exchanger_data"));
                } else {
                    Logger.w(true, TAG, "queryExchangeRecords error: ", errorCode);
                }
            }
        });
    }

    /**
     * Takes the first entry of award type "1" whose status is not_exchange. A null list returns at
     * once, and an empty or match-free list leaves mUnexchangedAward unchanged. It is called on a
     * background thread by loadCachedMyAwards and from the network callback.
     */
    public final void findUnexchangedAward(List<MyAwardEntity> myAwardList) {
        if (myAwardList == null) {
            return;
        }
        for (MyAwardEntity myAwardEntity : myAwardList) {
            if (myAwardEntity == null) {
                continue;
            }
            if (TextUtils.equals(myAwardEntity.getExchangeStatus(), "not_exchange")
                && TextUtils.equals(myAwardEntity.getAwardType(), "1")) {
                mUnexchangedAward = myAwardEntity;
                break;
            }
        }
    }

    /**
     * The wheel is the balance display that updateCreditSum writes to; its listener only logs and
     * clears mScrolling when a scroll finishes.
     */
    public final void initWiseBeansNumberView() {
        mNumberScrollWheelView = findViewById(R.id.score_main_wisdom_beans);
        mNumberScrollWheelView.setOnNumberScrollListener(new NumberScrollWheelView.OnNumberScrollListener() {
            @Override
            public void onScrollFinished() {
                if (!mScrolling) {
                    return;
                }
                Logger.i(true, TAG, "onScrollEnd");
                mScrolling = false;
            }
        });
    }

    public final void bindClick() {
        TextView tvBindClick = findViewById(R.id.tv_score_collar_beans);
        tvBindClick.setOnClickListener(this);
    }

    /**
     * Shows the credit sum from LotteryDataHelper's personal info, or 0 when none is stored, and
     * copies it into the content description so screen readers announce the number. It does
     * nothing until initWiseBeansNumberView has run.
     */
    public final void updateCreditSum() {
        if (mNumberScrollWheelView == null) {
            return;
        }
        PersonalInfoEntity personInfo = LotteryDataHelper.queryPersonalInfo();
        int sumNumber = 0;
        if (personInfo != null) {
            sumNumber = personInfo.getCreditSum();
        }
        mNumberScrollWheelView.setNumber(sumNumber);
        mNumberScrollWheelView.setContentDescription("" + sumNumber);
    }

    /**
     * Back closes the screen, the middle icon opens the award list with the bar title as an extra,
     * the ok icon opens the rules, and the third icon opens the payment details, like a click on
     * the balance.
     */
    private void initBarViewClickListener() {
        mAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onMiddleClick() {
                Bundle data = new Bundle();
                data.putString("enter_my_award_name", mAppBar.getTitle());
                ActivityStackManager.getInstance().jumpToActivity(AppContextHolder2.getAppContext(),
                    "com.huawei.smarthome.lottery.activity.MyAwardListActivity", data);

            }

            @Override
            public void onOkClick() {
                // 积分规则按钮
                startActivityByName("com.huawei.smarthome.score.activity.ScoreRuleActivity");
            }
        });

        mAppBar.setAppBarListenerExtend(new HwAppBar.AppBarExtendListener() {
            @Override
            public void onThirdClick() {
                startActivityByName("com.huawei.smarthome.score.activity.ScorePaymentActivity");
            }
        });
    }

    /**
     * The app bar background follows the scroll position. The drawable is fetched once and reused
     * by every callback; if the color resource yields none, a flat color is set instead. At rest
     * at the top both positions are 0, and the bar is made fully opaque with alpha 255.
     */
    public final void scrollChangeListener() {
        ScrollView scrollView = findViewById(R.id.mine_sv_slide);
        Drawable appBarBackground = ContextCompat.getDrawable(this, R.color.score_title_color);
        scrollView.setOnScrollChangeListener(
            (vs, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                if (appBarBackground == null) {
                    Logger.w(true, TAG, "onScrollChange appBarBackground null");
                    mAppBar.setBackgroundColor(AppContextHolder2.getColor(R.color.score_title_color));
                    return;
                }
                if (scrollY == 0 && oldScrollY == 0) {
                    Logger.w(true, TAG, "onScrollChange both scrollY and oldScrollY are zero");
                    appBarBackground.setAlpha(255);
                    mAppBar.setBackground(appBarBackground);
                    return;
                }
                int titleBarHeight = mAppBar.getHeight();
                Logger.i(false, TAG, "onScrollChange titleBarHeight : ",
                    titleBarHeight,
                    ", scrollY : ",
                    scrollY,
                    ", oldScrollY : ",
                    oldScrollY,
                    ", appBarBackground alpha : ",
                    appBarBackground.getAlpha());
                // The presenter may scroll only once the scroll view cannot move further down,
                // that is, when canScrollVertically(1) is false.
                mAwardsPresenter.setScrollEnable(!vs.canScrollVertically(1));
                // A jump from the top past the bar height, for example to scrollY 400 with a 150
                // px bar, makes the bar opaque at once; any other move lets updateBackgroundAlpha
                // work out the alpha from both positions.
                if (scrollY > titleBarHeight && oldScrollY == 0) {
                    appBarBackground.setAlpha(255);
                    mAppBar.setBackground(appBarBackground);
                } else {
                    mAppBar.updateBackgroundAlpha(scrollY, oldScrollY, appBarBackground);
                }
            }
        );
    }

    /**
     * The balance title and number wheel are routed to onClick here; the task text was already
     * bound in bindClick during initView.
     */
    private void initListener() {
        initBarViewClickListener();
        scrollChangeListener();
        findViewById(R.id.score_main_wisdom_beans_title).setOnClickListener(this);
        findViewById(R.id.score_main_wisdom_beans).setOnClickListener(this);
    }

    /**
     * Shows the award panel only when an exchange code exists, passes the current tables to the
     * presenter, and applies the intent's category on the first call only. It is reached through
     * save_exchange_award_data, which is also published from TaskExecutor2 tasks.
     */
    public final void checkSelectLoadAwards(String code) {
        View awardLayout = findViewById(R.id.score_main_award);
        if (TextUtils.isEmpty(code)) {
            awardLayout.setVisibility(View.GONE);
        } else {
            awardLayout.setVisibility(View.VISIBLE);
        }
        mAwardsPresenter.setAwardTables(mAwardTables);
        if (mIsFirstAward) {
            mIsFirstAward = false;
            // 0表示默认加载
            if (mExchangeType != 0) {
                initAwardCategory();
            }
        }
    }

    /**
     * Requests the task infos for the configured task ids; an error code or null data ends the
     * chain, with nothing saved and no event published.
     */
    public final void loadTaskView(boolean isClick) {
        ScoreTaskManager.getInstance().getTaskInfo(SubsystemConstants.copyTaskIds(), new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String serviceResult, @Nullable Object data) {
                Logger.i(true, TAG, "loadTaskList: errorCode=", errorCode);
                if (errorCode != 0 || data == null) {
                    return;
                }
                onGotTaskInfo(data, isClick);
            }
        });
    }

    /**
     * Parses the raw task response; an empty parse result leaves the stored task data untouched.
     * Otherwise the raw text is saved under score_task_key, the locally checkable tasks are
     * checked, and credit_task_changed is announced.
     */
    public final void onGotTaskInfo(@NonNull Object response, boolean isClick) {
        String taskResult = response.toString();
        List<TaskInfoBean> taskInfoBeans = ScoreTaskHelper.parseTaskInfos(taskResult, isClick);
        if (taskInfoBeans.isEmpty()) {
            return;
        }
        DataBaseApi.setInternalStorage("score_task_key", taskResult);
        checkIncrementScoreTasks(taskInfoBeans);
        EventBus2.publish(new EventBus2.EventMessage("credit_task_changed"));
    }

    /**
     * Reads the minutes from the first digit run of the task name: a name containing 3 and then 10
     * gives 3, and a name with no digits gives 0. A run too large for an int, such as 99999999999,
     * fails to parse and also gives 0.
     */
    @NonNull
    public static int getDuration(TaskInfoBean taskInfoBean) {
        String taskName = taskInfoBean.getTaskName();
        Matcher matcher = PATTERN.matcher(taskName);
        String maxNum = "0";
        String result = maxNum;
        if (matcher.find()) {
            result = matcher.group();
        }
        int durationTime = 0;
        try {
            durationTime = Integer.parseInt(result);
        } catch (NumberFormatException e) {
            Logger.e(true, TAG, "getDuration NumberFormatException");
        }
        return durationTime;
    }

    /**
     * Only a successful reply that carries a PersonalInfoEntity reaches initPersonInfo; other
     * replies are logged and dropped.
     */
    public final void loadPersonalInfo() {
        LotteryAwardManager.getInstance().queryPersonalInfo2(new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String serviceResult, @Nullable Object data) {
                Logger.i(true, TAG, "savePersonalInfo: queryPersonalInfo errorCode=", errorCode);
                if (errorCode != 0 || !(data instanceof PersonalInfoEntity)) {
                    return;
                }
                PersonalInfoEntity personalInfo = (PersonalInfoEntity) data;
                initPersonInfo(personalInfo);
            }
        });
    }

    /**
     * When some credit is about to expire, fills the tip with the amount, which also selects the
     * plural form, and with the expiry date as yyyy-MM-dd in the default time zone. With no
     * expiring credit, or zero, the tip text is left as it was, and the info is saved in every
     * case.
     */
    public final void initPersonInfo(PersonalInfoEntity personalInfo) {
        PersonalInfoEntity.ExpiredCredit expiredCredit = personalInfo.getExpiredCredit();
        if (expiredCredit != null && expiredCredit.getCredit() != 0) {
            long expireTime = expiredCredit.getExpireTime();
            Date date = new Date(expireTime);
            String pattern = "yyyy-MM-dd";
            DateFormat format = new SimpleDateFormat(pattern);
            String totalCredit = format.format(date);
            int credit = expiredCredit.getCredit();
            mTvScoreExpressBeans.setText(getResources().getQuantityString(R.plurals.beans_expiring_tips, credit,
                credit, totalCredit));
        }
        LotteryDataHelper.savePersonalInfo(personalInfo);
    }

    /**
     * Fetches exchange counts for the current code and hands the reply to onAwardsQueried.
     */
    public final void queryExchangeNum() {
        ScoreAwardHelper.queryExchangeNum(mExchangeCode, (errorCode, serviceResult, obj) -> {
            onAwardsQueried(errorCode, serviceResult, obj);
        });
    }

    /**
     * Publishes the join for the bind task only when the bus payload is a JSON string with code
     * "0" and msg "success"; a non-string or empty payload is logged and ignored.
     */
    public final void dealResponse(EventBus2.EventMessage event) {
        String response = "";
        Object obj = event.getObject();
        if ((obj instanceof  String)) {
            response = (String) obj;
        }
        if (TextUtils.isEmpty(response)) {
            Logger.e(true, TAG, "dealResponse reponse is empty");
            return;
        }
        JSONObject jsonResult = JsonUtils3.parseJsonObject(response);
        if (jsonResult.containsKey("code") && jsonResult.containsKey("msg")) {
            String code = jsonResult.getString("code");
            String msg = jsonResult.getString("msg");
            if (TextUtils.equals("0", code) && TextUtils.equals("success", msg)) {
                ScoreServiceHelper.publishJoinTask("gpy2l9ymu1r6z8cadydf");
            }
        }
    }

    /**
     * Depends on mAwardsPresenter, so it must run after initResultView.
     */
    public final void initAwardCategory() {
        mAwardsPresenter.setSelectedCategory(mExchangeType);
    }

    /**
     * Runs on TaskExecutor2. On success the tables are re-read for the code and owned wallpapers
     * are marked; on failure delete is called on a new ScoreAwardManager. In both cases
     * save_exchange_award_data then refreshes the panel.
     */
    public final void onAwardsQueried(int errorCode, String serviceResult, Object object) {
        TaskExecutor2.execute(() -> {
            if (errorCode == 0) {
                mAwardTables = ScoreAwardHelper.getAllScoreAwardByActivityCode(mExchangeCode);
                updateWallpaperAward();
            } else {
                ScoreAwardManager scoreAwardManager = new ScoreAwardManager();
                scoreAwardManager.delete();
            }
            // 更新UI
            EventBus2.publish(new EventBus2.EventMessage("save_exchange_award_data"));
        });
    }

    /**
     * Looks the id up in the wallpaper list stored as JSON under my_wallpaper_item_list_key; no
     * parsable list, or no matching id, gives false.
     */
    public final boolean isWallpaperExchanged(String wallpaperId) {
        String wallpapers = DataBaseApi.getInternalStorage("my_wallpaper_item_list_key");
        List<WallpaperItem> wallpaperItems = JsonUtils3.parseList(wallpapers, WallpaperItem.class);
        if (wallpaperItems == null) {
            return false;
        }
        for (WallpaperItem wallpaperItem : wallpaperItems) {
            if (wallpaperItem == null) {
                continue;
            }
            if (TextUtils.equals(wallpaperId, wallpaperItem.getWallpaperId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * For each wallpaper award (type "2", sub type SmartHomeWallpaper), parses the detail field as
     * a WallpaperEntity and, if the user already owns that wallpaper, sets the user exchange count
     * to the per-user maximum. Awards whose detail does not parse are skipped.
     */
    public final void updateWallpaperAward() {
        for (ScoreAwardTable table : mAwardTables) {
            if (table == null) {
                continue;
            }
            String awardType = table.getAwardType();
            String subAwardType = table.getSubAwardType();
            if (TextUtils.equals(awardType, "2") && TextUtils.equals(subAwardType, "SmartHomeWallpaper")) {
                WallpaperEntity wallpaperEntity = JsonUtils3.parseObjectOfClass(
                    table.getAwardDetailUrl(), WallpaperEntity.class);
                if (wallpaperEntity == null) {
                    continue;
                }
                String wallpaperId = wallpaperEntity.getId();
                if (isWallpaperExchanged(wallpaperId)) {
                    Logger.i(true, TAG, "updateWallpaperAward owned ", wallpaperId);
                    table.setUserExchangeNum(table.getUserMaxNum());
                }
            }
        }
    }

    /**
     * The order matters: initAccessibility assigns mAppBar, mContentView must exist before
     * updateAppBarLayout runs in onCreate, and initResultView creates the presenter that later
     * events use.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP_MR1)
    private void initView() {
        initAccessibility();
        mContentView = findViewById(R.id.pad_root_view);
        TextView title = findViewById(R.id.score_main_wisdom_beans_title);
        mTvScoreExpressBeans = findViewById(R.id.tv_score_express_beans);
        setTitleShadow(title);
        mBarView = findViewById(R.id.score_main_bar_view);
        updateRootAppbarMargin(mBarView, 0, 0);
        bindClick();
        initWiseBeansNumberView();
        initResultView();
        updateRootViewMargin(findViewById(R.id.mine_sv_slide), 0, 0);
    }

    /**
     * Draws the title shadow with a 4dp radius and 1dp offsets to the right and down, in
     * color_score_white_alpha_10.
     */
    public final void setTitleShadow(TextView title) {
        title.setShadowLayer(AppContextHolder2.getDimensionPixelSize(R.dimen.operation_4_dp),
            AppContextHolder2.getDimensionPixelSize(R.dimen.operation_1_dp),
            AppContextHolder2.getDimensionPixelSize(R.dimen.operation_1_dp),
            AppContextHolder2.getColor(R.color.color_score_white_alpha_10));
    }

    // 刷新积分任务
    public final void refreshTasks() {
        loadTaskView(true);
    }

    /**
     * The my-awards reply is not used. The query only orders the steps: the award list is queried
     * after it returns, whatever the result.
     */
    public final void syncAwardsAndQueryList() {
        LotteryAwardManager.getInstance().queryMyAwards(1, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String serviceResult, @Nullable Object data) {
                queryAwardList();
            }
        });
    }

    /**
     * Starts two independent requests: the exchange gift list, whose result is processed on
     * TaskExecutor2, and the exchange records, which do not wait for the gift list.
     */
    public final void queryAwardList() {
        ScoreExchangeManager.getInstance().queryScoreExchangeGifts(mExchangeCode, new ResultCallback14() {
            @Override
            public void onResult(int errorCode,  String serviceResult, @Nullable Object data) {
                TaskExecutor2.execute(() -> {
                    Logger.i(true, TAG, "initAwardList: errorCode=", errorCode);
                    onAwardListQueried(errorCode, data);
                });
            }
        });
        queryExchangeRecord();
    }

    /**
     * Snapshots the cached tables, saves the parsed server response for the code, re-reads the
     * tables, and lets ScoreAwardUtils compare the two lists to set changed flags. An empty result
     * refreshes the panel at once; otherwise the exchange counts are fetched, and onAwardsQueried
     * publishes the refresh.
     */
    public final void onAwardListQueried(int errorCode, @Nullable Object data) {
        if (errorCode != 0 || data == null) {
            Logger.w(true, TAG, "queryScoreExchangeGifts error: ", errorCode);
            return;
        }
        ArrayList<ScoreAwardTable> cacheAwardList =
            ScoreAwardHelper.getAllScoreAwardByActivityCode(mExchangeCode);
        ScoreAwardResponse response =
            JsonUtils3.parseObjectOfClass(data.toString(), ScoreAwardResponse.class);
        ScoreAwardHelper.saveScoreAwardInfo(mExchangeCode, response);
        List<ScoreAwardTable> cloudAwardList =
            ScoreAwardHelper.getAllScoreAwardByActivityCode(mExchangeCode);
        mAwardTables = cloudAwardList;
        ScoreAwardUtils.setAwardChangedFlags(cacheAwardList, cloudAwardList);
        if (mAwardTables == null || mAwardTables.isEmpty()) {
            EventBus2.publish(new EventBus2.EventMessage("save_exchange_award_data"));
            return;
        }
        queryExchangeNum();
    }
}
