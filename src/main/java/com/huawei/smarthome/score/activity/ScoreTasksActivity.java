/*
 * Runs the score-tasks screen, which has a task list, a daily sign-in card with a blurred overlay,
 * and a banner carousel. On create, cached task JSON from internal storage fills the list at once,
 * and a network request then replaces it and rewrites the cache. Event-bus actions and reward
 * claims trigger further reloads. Sign-in goes from the card's click to requestSign, then
 * handleSignResult, then onSignSuccess on the main thread, which may build the overlay 100 ms
 * later. Banner data is read from storage first, then fetched again; the network result reaches
 * the pager through a handler message. taskList is shared with the adapter, and every change to it
 * is made on the main thread.
 */
package com.huawei.smarthome.score.activity;

import android.animation.Animator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.LauncherCallback;
import cafebabe.ScoreAwardUtils;
import cafebabe.LotteryAwardManager;
import cafebabe.BannerManager;
import cafebabe.BannerController;
import cafebabe.SubsystemConstants;
import cafebabe.DeepLinkState;
import cafebabe.ScoreTaskHelper;
import cafebabe.DeepLinkParser;
import cafebabe.ScorePreloadManager;
import cafebabe.ResultCallback14;
import cafebabe.DeepLinkHandler;
import cafebabe.ScoreTaskManager;
import cafebabe.BiReportHelper;
import cafebabe.DialogForegroundMask;
import cafebabe.WeakHandler2;
import cafebabe.ResultCallback19;
import cafebabe.ScoreServiceHelper;
import cafebabe.ThreadPoolUtils2;
import cafebabe.LogUtil4;
import cafebabe.SmartSceneManager;
import cafebabe.WeChatManager;
import cafebabe.BlurBitmapHelper;
import cafebabe.DialogHelper2;
import cafebabe.Throttle;
import cafebabe.LayoutSizeUtil;
import cafebabe.AnimationHelper2;
import cafebabe.LotteryDataHelper;
import cafebabe.EventBus4;
import cafebabe.AppGlobals;
import cafebabe.FastJsonUtils2;
import cafebabe.DarkModeUtil2;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.entity.model.rule.LotteryAdvertBiEntity;
import com.huawei.smarthome.common.entity.lottery.entity.RandomTaskEntity;
import com.huawei.smarthome.common.entity.lottery.entity.TaskDoneEntity;
import com.huawei.smarthome.common.entity.lottery.entity.TaskQueryEntity;
import com.huawei.smarthome.common.lib.utils.JumpVmallDetailUtil;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.bean.BannerBean;
import com.huawei.smarthome.common.ui.bean.BannerDetailBean;
import com.huawei.smarthome.common.ui.view.BannerViewPager;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.operation.R;
import com.huawei.smarthome.score.adapter.TaskListAdapter;
import com.huawei.smarthome.score.bean.TaskInfoBean;
import com.huawei.smarthome.score.view.SignCardView;
import com.huawei.smarthome.score.view.TaskItemViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ScoreTasksActivity extends ScoreBaseActivity implements View.OnClickListener {
    public static final String TAG = ScoreTasksActivity.class.getSimpleName();

    // 显示页面
    public RecyclerView taskRecyclerView;
    /**
     * Retry target shown when there are no tasks to display; tapping it reloads the list if a
     * network is available.
     */
    public LinearLayout emptyTaskLayout;
    /**
     * Spinner shown only while loading with nothing cached.
     */
    public LinearLayout loadingLayout;
    public TaskListAdapter taskListAdapter;
    public ImageView wifiIcon;
    /**
     * Backing list handed to the adapter through setTaskData; it is cleared and refilled in place
     * on the main thread, never replaced.
     */
    public List<TaskInfoBean> taskList = new ArrayList<>(10);
    public SignCardView signCardView;

    // 日常签到背景页
    public LinearLayout dailySignBg;
    public TextView signDescText;
    /**
     * Snapshot of the task root drawn under the sign overlay; it is recycled and nulled on confirm
     * and in onDestroy.
     */
    public Bitmap blurBitmap;
    /**
     * Set to true after a failed sign request and when the overlay is confirmed.
     */
    public boolean needRefreshSign = false;
    /**
     * Covers the page in pad landscape when a banner opens the detail page, and is hidden again in
     * onResume.
     */
    public DialogForegroundMask lifecycleHelper;

    /**
     * Created in initView; onStart and onStop start and stop its auto scroll, so initView must run
     * before onStart.
     */
    public BannerController bannerPager;
    /**
     * Latest banner list from the network, written in the query callback and applied to the pager
     * through message 1001.
     */
    public List<BannerDetailBean> bannerList;
    /**
     * Receives message 1001 after banner data arrives; loadBannerData skips the message while this
     * is still null.
     */
    public Handler messageHandler;
    public TextView signConfirmText;
    /**
     * True only when the stored "showScreen" value is exactly the string "true"; it then
     * suppresses the blurred sign overlay after a successful sign-in.
     */
    public boolean showScreenEnabled;
    @NonNull
    public Context activityContext;

    /**
     * Registered in onCreate and removed in onDestroy; a null event is logged and dropped before
     * dispatch.
     */
    public final EventBus4.Listener eventListener = new EventBus4.Listener() {
        @Override
        public void onEvent(EventBus4.Event2 event) {
            if (event == null) {
                LogUtil4.errorWithFile(true, TAG, "event is null");
                return;
            }

            handleEvent(event);
        }
    };

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the same column width as initView, because the available width changes on
        // rotation or window resize.
        LayoutSizeUtil.setWidthByColumns(findViewById(R.id.slide_task), 12, 2);
        if (signCardView != null) {
            signCardView.refreshAdapterLayout();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: events are registered before any load so no update is missed, and
        // initView must run before initListener because it creates emptyTaskLayout and
        // taskListAdapter. initSignCard must run before refreshSignAndBanner, which uses
        // signCardView.
        super.onCreate(savedInstanceState);
        activityContext = this;
        setContentView(R.layout.activity_my_tasks);
        registerEvents();
        getShowScreenStatus();
        initView();
        initListener();
        scheduleTaskStatusReset();
        initSignCard();
        messageHandler = new MessageHandler2(this);
        // With the score service disabled, a dialog offers exit or retry, and retry runs
        // refreshSignAndBanner. Otherwise the sign record and banners load at once.
        if (!ScoreServiceHelper.isScoreServiceEnabled()) {
            DialogHelper2.showScoreServiceDialog(
                this,
                this::onExitDialogClick,
                this::onRetryDialogClick);
        } else {
            refreshSignAndBanner();
        }
        BiReportHelper.reportGoTaskScores();
    }

    private void initTaskViews() {
        emptyTaskLayout = findViewById(R.id.empty_task_layout);
        loadingLayout = findViewById(R.id.score_task_loading);
        taskRecyclerView = findViewById(R.id.rv_tasks_list);
        // 从缓存中获取数据
        List<TaskInfoBean> cachedTasks = ScoreTaskHelper.parseTaskInfos(
            DataBaseApi.getInternalStorage("score_task_key"),
            false
        );
        if (!cachedTasks.isEmpty()) {
            taskList.addAll(cachedTasks);
        }
        taskRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        taskRecyclerView.setNestedScrollingEnabled(false);
        taskRecyclerView.setHasFixedSize(true);
        taskRecyclerView.setFocusable(false);
        taskListAdapter = new TaskListAdapter(this);
        taskListAdapter.setTaskData(taskList);
        taskRecyclerView.setAdapter(taskListAdapter);
        RecyclerView.ItemAnimator itemAnimator = taskRecyclerView.getItemAnimator();
        if (itemAnimator != null) {
            // Lengthens the change animation to 500 ms; it has no effect when the RecyclerView has
            // no item animator.
            itemAnimator.setChangeDuration(500L);
        }
        // 从网络获取数据
        loadTaskList(true);
    }

    public static void refreshSignInfo() {
        ScorePreloadManager.getInstance().preloadLotteryData();
    }

    @HAInstrumented
    private void onRetryDialogClick(DialogInterface dialog, int which) {
        refreshSignAndBanner();
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * isNotifyOtherPage decides whether a successful load posts credit_task_changed. The
     * event-driven reload after an HMS sign-in passes false.
     */
    private void loadTaskList(boolean isNotifyOtherPage) {
        showLoadingState();
        // The callback may run off the main thread; handleTaskListResult posts its list changes
        // and view updates to the main thread.
        ScoreTaskManager.getInstance().getTaskInfo(SubsystemConstants.copyTaskIds(), new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String result, @Nullable Object data) {
                LogUtil4.infoWithFile(true, TAG, "loadTaskList: errorCode=", errorCode);
                handleTaskListResult(errorCode, data, isNotifyOtherPage);
            }
        });
    }

    private void getShowScreenStatus() {
        String showScreen = DataBaseApi.getInternalStorage("showScreen");
        // TextUtils.equals handles a null stored value, which leaves the flag false.
        if (TextUtils.equals(showScreen, "true")) {
            showScreenEnabled = true;
        }
    }

    private void initListener() {
        emptyTaskLayout.setOnClickListener(this);
        initTaskListener();
    }

    private void initView() {
        mAppBar = findViewById(R.id.appbar_task);
        wifiIcon = findViewById(R.id.icon_wifi);
        mAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                // Result code 1 is set on both the app-bar back button and the hardware back key
                // before finishing.
                setResult(1);
                finish();
            }
        });
        updateAppBarLayout();
        ScoreAwardUtils.setNoNetworkImgMarginTop(wifiIcon);
        initTaskViews();
        updateRootAppbarMargin(mAppBar, 0, 0);
        View taskRoot = findViewById(R.id.slide_task);
        updateRootViewMargin(taskRoot, 0, 0);
        LayoutSizeUtil.setWidthByColumns(taskRoot, 12, 2);
        initSignViews();
        lifecycleHelper = new DialogForegroundMask();
        bannerPager = new BannerController(this);
        // Banners saved under "creditBanner" are shown at once; loadBannerData later replaces them
        // through message 1001.
        String localBannerData = DataBaseApi.getInternalStorage("creditBanner");
        List<BannerDetailBean> localBanners = BannerManager.getInstance().parseBannerDetails(localBannerData);
        bannerPager.setAdvertisementSpaceList(localBanners);
        bannerPager.setAdvertisementSpaceList(bannerList);
        bannerPager.setOnPagerClickListener(new BannerViewPager.OnBannerClickListener<BannerDetailBean>() {
            @Override
            public void onItemClick(View view, int position, BannerDetailBean bannerBean) {
                // Each click guard returns without action: a throttled repeat, a null bean, or an
                // empty link never reaches openVmallDetail.
                if (Throttle.isThrottled()) {
                    return;
                }
                if (bannerBean == null) {
                    LogUtil4.warnWithFile(true, TAG, "bannerBean is null");
                    return;
                }
                String link = bannerBean.getLinkUrl();
                if (TextUtils.isEmpty(link)) {
                    LogUtil4.warnWithFile(true, TAG, "getPictureLink is empty");
                    return;
                }
                openVmallDetail(link);
            }
        });
    }

    private void registerEvents() {
        // Only these three actions are subscribed, so handleEvent only sees them from this
        // registration.
        EventBus4.register(eventListener, 2, "task_status_changed",
            "task_subscribe_changed", "hms_get_sign_in_result_suc");
    }

    private void refreshSignAndBanner() {
        // Both parts are needed on first load and on retry from the service dialog.
        signCardView.updateSignRecord();
        loadBannerData();
    }

    /**
     * Null checks let this run before the views are bound.
     */
    private void showEmptyState() {
        if (taskRecyclerView != null) {
            taskRecyclerView.setVisibility(View.GONE);
        }
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }
        if (emptyTaskLayout != null) {
            emptyTaskLayout.setVisibility(View.VISIBLE);
        }
    }

    private void showNetworkErrorToast() {
        // Chooses the toast by cause: no network gives the network-error text, and otherwise the
        // server-disconnected text is shown.
        if (!NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
            ToastUtil.showBottomToastById(R.string.update_network_error);
        } else {
            ToastUtil.showBottomToastById(R.string.faq_sdk_common_server_disconnected_toast);
        }
    }

    private void showLoadingState() {
        if (taskRecyclerView != null) {
            taskRecyclerView.setVisibility(View.VISIBLE);
        }
        // With cached tasks the old list stays visible during the reload; the spinner appears only
        // when taskList is empty.
        if (loadingLayout != null && taskList.isEmpty()) {
            loadingLayout.setVisibility(View.VISIBLE);
        }
        if (emptyTaskLayout != null) {
            emptyTaskLayout.setVisibility(View.GONE);
        }
    }

    private void handleEvent(EventBus4.Event2 event) {
        String action = event.getAction();
        LogUtil4.warnWithFile(true, TAG, " onEvent action = ", action);
        if (!TextUtils.isEmpty(action)) {
            switch (action) {
                case "preload_person_info":
                    signCardView.updateSignRecord();
                    break;
                case "hms_get_sign_in_result_suc":
                    // The HMS sign-in reload passes false so it does not post credit_task_changed,
                    // while a task status change does.
                    loadTaskList(false);
                    break;
                case "task_status_changed":
                    loadTaskList(true);
                    break;
                default:
                    break;
            }
        }
    }

    private void unregisterEvents() {
        EventBus4.unregister(eventListener);
    }

    @Override
    public void onDestroy() {
        unregisterEvents();
        // The snapshot bitmap is freed here in case the overlay was never confirmed.
        if (blurBitmap != null) {
            blurBitmap.recycle();
            blurBitmap = null;
        }
        if (signCardView != null) {
            // Sign animation calls are static, so they are gated on the card existing rather than
            // called on the instance.
            SignCardView.stopSignInAnimation();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sets result 1 and finishes, and super.onKeyDown still runs for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(1);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (signCardView != null) {
            SignCardView.cancelSignInAnimation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared after refreshing, so the bind status refreshes once per return from
        // WeChat.
        if (WeChatManager.getInstance().isBackFromWeChat()) {
            WeChatManager.getInstance().refreshBindStatus();
            WeChatManager.getInstance().setIsBackFromWeChat(false);
        }
        if (signCardView != null) {
            SignCardView.startSignInAnimationWithDelay(this);
        }
        // Pairs with refreshLifecycleHelper: the foreground shown when opening a banner link is
        // removed when the page resumes.
        if (LayoutSizeUtil.isPadLandscape(this)) {
            lifecycleHelper.hideForeground();
        }
    }

    public void refreshLifecycleHelper() {
        if (LayoutSizeUtil.isPadLandscape(this)) {
            lifecycleHelper.showForeground(this);
        }
    }

    @Override
    public void onStart() {
        // Auto scroll runs only while the activity is started and stops again in onStop.
        bannerPager.startAutoScroll();
        super.onStart();
    }

    @Override
    public void onStop() {
        bannerPager.stopAutoScroll();
        super.onStop();
    }

    public final void refreshSignInfoAsync() {
        // refreshSignInfo is static and only asks the preload manager for lottery data, so it runs
        // on the pool thread.
        ThreadPoolUtils2.execute(() -> refreshSignInfo());
    }

    public final void updateTaskViewAsync(boolean isError) {
        // Results come from network callbacks, so the view update is posted to the main thread.
        ThreadPoolUtils2.postToMain(() -> updateTaskView(isError));
    }

    public final void updateTaskView(boolean isError) {
        // An empty list always shows the empty state, even on success. With tasks and an error, a
        // toast appears and the old list stays. For example, with 3 cached tasks and a failed
        // request, the user gets the toast and still sees 3 tasks.
        if (taskList.isEmpty()) {
            showEmptyState();
        } else if (isError) {
            showNetworkErrorToast();
        } else {
            showTaskList();
        }
    }

    public final void scheduleSignRefresh() {
        // new Handler() binds to the calling thread's looper. onSignSuccess runs on the main
        // thread, so the refresh runs there 100 ms later, when the root has a measured width.
        new Handler().postDelayed(() -> refreshSignViews(), 100L);
    }

    public final void refreshSignViews() {
        refreshSignTask();
        initDailySignBackground();
    }

    public void showTaskList() {
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }
        if (emptyTaskLayout != null) {
            emptyTaskLayout.setVisibility(View.GONE);
        }
        if (taskRecyclerView != null) {
            taskRecyclerView.setVisibility(View.VISIBLE);
            // The same taskList is passed again before notifying, so the adapter shows the list's
            // current contents.
            taskListAdapter.setTaskData(taskList);
            taskListAdapter.notifyDataSetChanged();
        }
    }

    public final void requestSign() {
        // Calls closer than 1000 ms apart return early without a request.
        if (Throttle.checkInterval(1000L)) {
            LogUtil4.warnWithFile(true, TAG, "signTask: fast click");
            return;
        }

        LotteryAwardManager.getInstance().doSignTask2((errorCode, message, obj) -> {
            handleSignResult(errorCode, message, obj);
        });
    }

    public final void handleSignResult(int errorCode, String message, Object data) {
        LogUtil4.infoWithFile(true, TAG, "signTask: errorCode =", errorCode);
        // Success needs both error code 0 and a TaskDoneEntity payload; any other result only sets
        // needRefreshSign.
        if ((errorCode == 0) && (data instanceof TaskDoneEntity)) {
            postSignSuccess();
        } else {
            LogUtil4.infoWithFile(true, TAG, "sign task");
            needRefreshSign = true;
        }
        // Posted on both outcomes, so other pages refresh even when the sign request failed.
        EventBus4.post(new EventBus4.Event2("credit_task_changed"));
        refreshSignInfoAsync();
    }

    public final void postSignSuccess() {
        ThreadPoolUtils2.postToMain(() -> onSignSuccess());
    }

    public final void onSignSuccess() {
        LogUtil4.infoWithFile(true, TAG, "sign success");
        // With showScreen enabled, the card is still marked signed, but no blurred overlay is
        // built.
        if (!showScreenEnabled) {
            scheduleSignRefresh();
        }
        signCardView.markTodaySigned();
    }

    public final void refreshSignTask() {
        TaskQueryEntity signTaskEntity = LotteryDataHelper.querySignTask();
        // A missing sign task falls back to 1 continuous day and 10 credits for the text.
        if (signTaskEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "signTask = null");
            setSignDesc(1, 10);
            return;
        }
        setSignDesc(signTaskEntity.getContinuousNum(), signTaskEntity.getCredit());
    }

    public final void fadeInSignBg() {
        Animation alphaAnim = android.view.animation.AnimationUtils.loadAnimation(this, R.anim.alpha_increase_animation);
        // fillAfter keeps the final alpha after the animation ends, so the overlay stays faded in
        // or out.
        alphaAnim.setFillAfter(true);
        dailySignBg.startAnimation(alphaAnim);
    }

    public final void fadeOutSignBg() {
        Animation alphaAnim = android.view.animation.AnimationUtils.loadAnimation(this, R.anim.alpha_decrease_animation);
        alphaAnim.setFillAfter(true);
        dailySignBg.startAnimation(alphaAnim);
    }

    public final void setSignDesc(int continuousNum, int credit) {
        // The plural form is chosen by credit, and the text is formatted with continuousNum then
        // credit. For example, (3, 5) picks the form for 5 and fills in 3 and 5.
        String dailySign = getResources().getQuantityString(
            R.plurals.score_daily_check,
            credit,
            continuousNum,
            credit);
        signDescText.setText(dailySign);
    }

    public final void onSignConfirmClick() {
        // The overlay is hidden and its bitmap freed before the status bar is restored; the
        // fade-out then runs on the already hidden view.
        needRefreshSign = true;
        signConfirmText.setVisibility(View.GONE);
        dailySignBg.setVisibility(View.GONE);
        if (blurBitmap != null) {
            blurBitmap.recycle();
            blurBitmap = null;
        }
        setLayoutUnderStatusBar();
        // Restores a transparent status bar whose style follows the current dark mode, undoing the
        // change made in initDailySignBackground.
        setStatusBarColorWithStyle(this, 0, !DarkModeUtil2.isDarkMode());
        fadeOutSignBg();
    }

    public final void initDailySignBackground() {
        LogUtil4.infoWithFile(true, TAG, "initDailySignViewBackground");
        LinearLayout rootLayout = findViewById(R.id.task_root);
        // A root not yet laid out has width 0, and capturing it would fail; the 100 ms delay in
        // scheduleSignRefresh gives layout time to finish.
        if (rootLayout.getWidth() <= 0) {
            LogUtil4.warnWithFile(true, TAG, "view width is null");
            return;
        }
        LinearLayout bgLayout = findViewById(R.id.score_main_daily_sign_color_bg);
        // Light mode passes colour 0 to the blur and sets a solid colour on the layer behind. Dark
        // mode clears that layer and tints the blur with score_sign_blur_bg.
        int blurColor = 0;
        if (DarkModeUtil2.isDarkMode()) {
            bgLayout.setBackground(null);
            blurColor = ContextCompat.getColor(this, R.color.score_sign_blur_bg);
        } else {
            setStatusBarColorWithStyle(this, 0, false);
            bgLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.score_daily_sign_bg));
        }
        setImmersiveUi();
        // The snapshot is taken after the immersive change, so it reflects the current root
        // drawing, and it is kept in blurBitmap until confirm or destroy.
        blurBitmap = captureViewBitmap(rootLayout);
        if (blurBitmap != null) {
            BlurBitmapHelper helper = BlurBitmapHelper.getInstance();
            // Blurs the snapshot with radius argument 20 and the chosen tint; the overlay is shown
            // only if a bitmap was produced.
            BitmapDrawable blurDrawable = helper.createBlurDrawable(blurBitmap, 20, blurColor);
            dailySignBg.setBackground(blurDrawable);
            fadeInSignBg();
            dailySignBg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of its current size. Bitmap.createBitmap rejects
     * a zero width or height, so callers must pass a laid-out view.
     */
    public static Bitmap captureViewBitmap(@NonNull View view) {
        Bitmap snapshot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(snapshot);
        view.draw(canvas);
        return snapshot;
    }

    public final void initSignViews() {
        dailySignBg = findViewById(R.id.score_main_daily_sign_bg);
        signDescText = findViewById(R.id.score_main_sign_desc_tv);
        signConfirmText = findViewById(R.id.score_main_sign_confirm_tv);
        // The confirm text dismisses the sign overlay through onClick.
        signConfirmText.setOnClickListener(this);
    }

    public final void initSignCard() {
        signCardView = findViewById(R.id.cv_score_sign_record);
        signCardView.setOnSignInListener(new SignCardView.SignInListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                // Sign taps go through requestSign, which applies the 1000 ms click interval.
                requestSign();
                ViewClickInstrumentation.clickOnView(view);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Parsing and caching run on the callback thread, while the list swap and view update are
     * posted to the main thread. A zero error code with an empty parsed list still counts as an
     * error and leaves the cache untouched.
     */
    public final void handleTaskListResult(int errorCode, @Nullable Object data, boolean isNotifyOtherPage) {
        boolean isError = true;
        if ((errorCode == 0) && (data != null)) {
            String json = data.toString();
            List<TaskInfoBean> tasks = ScoreTaskHelper.parseTaskInfos(json, false);
            if (!tasks.isEmpty()) {
                ThreadPoolUtils2.postToMain(() -> {
                    taskList.clear();
                    taskList.addAll(tasks);
                });
                isError = false;
                // Only JSON that parsed to at least one task is cached, so a later start reads a
                // non-empty list.
                DataBaseApi.setInternalStorage("score_task_key", json);
                if (isNotifyOtherPage) {
                    EventBus4.post(new EventBus4.Event2("credit_task_changed"));
                }
            }
        }
        updateTaskViewAsync(isError);
    }

    public static void cacheTaskList(int errorCode, @Nullable Object data) {
        // Unlike handleTaskListResult, this stores the raw string without parsing, posts
        // credit_task_changed whenever it is non-empty, and leaves the on-screen list unchanged.
        if (errorCode == 0 && data != null){
            String list = data.toString();
            if (!TextUtils.isEmpty(list)) {
                DataBaseApi.setInternalStorage("score_task_key", list);
                EventBus4.post(new EventBus4.Event2("credit_task_changed"));
            }
        }
    }

    public final void receiveTaskReward(final TaskItemViewHolder viewHolder, final TaskInfoBean task) {
        // The holder's button was disabled before this call; handleExchangeResult enables it again
        // on every outcome.
        ScoreTaskManager.getInstance().uploadScoreTask2(task.getTaskId(), true,
            (errorCode, message, data) -> postExchangeResult(viewHolder, task, errorCode, message, data));
    }

    public final void postExchangeResult(TaskItemViewHolder viewHolder, TaskInfoBean task, int errorCode, String message, Object data) {
        ThreadPoolUtils2.postToMain(() -> {
            handleExchangeResultAsync(viewHolder, task, errorCode, message, data);
        });
    }

    public final void handleExchangeResultAsync(TaskItemViewHolder viewHolder, TaskInfoBean task, int errorCode, String message, Object data) {
        handleExchangeResult(viewHolder, task, errorCode, message, data);
    }

    public final <T> void handleExchangeResult(TaskItemViewHolder viewHolder, TaskInfoBean task, int errorCode,
        String message, T data) {
        LogUtil4.infoWithFile(true, TAG, "handlerExchangeTaskScore: errorCode=", errorCode);
        // The button is enabled again first so that every branch leaves the task tappable.
        viewHolder.setTaskButtonClickable(true);
        if (errorCode == 0 && data instanceof TaskDoneEntity) {
            TaskDoneEntity taskDone = (TaskDoneEntity) data;
            int credit = taskDone.getCredit();
            // The task's status is updated in place, so the rebind after the animation shows the
            // new status. With credit 0, no animation runs and the list is not refreshed.
            task.setStatus(taskDone.getStatus());
            LogUtil4.infoWithFile(true, TAG, "handlerExchangeTaskScore: credit=", credit, " creditSum=",
                taskDone.getCreditSum(), "status:", taskDone.getStatus());
            if (credit > 0) {
                playCreditAnimation(viewHolder, credit, task);
            }
        } else if (errorCode == 910010508) {
            // 已经领取过积分 刷新页面
            LogUtil4.infoWithFile(true, TAG, "already exchanged");
            // For that one error code, the list is reloaded with notification and a fixed
            // max-number toast is shown; other failures show the server message.
            loadTaskList(true);
            ToastUtil.showBottomToastWithAppContext(AppGlobals.getString3(R.string.score_task_max_number));
        } else {
            ToastUtil.showBottomToastWithAppContext(message);
        }
    }

    public final void initTaskListener() {
        taskListAdapter.setTaskListener(new TaskListAdapter.TaskClickListener() {
            @Override
            public void onTaskButtonClick(TaskItemViewHolder holder, TaskInfoBean taskInfo, String action) {
                // Null arguments and an offline network both stop the click before any report or
                // request.
                if (taskInfo == null || holder == null || action == null) {
                    LogUtil4.warnWithFile(true, TAG, "taskInfo || holder || action is null");
                    return;
                }
                if (!NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
                    LogUtil4.warnWithFile(true, TAG, "initView isNetworkAvailable is false");
                    ToastUtil.showBottomToastById(R.string.update_network_error);
                    return;
                }

                // Status 0 reports with flag 0 and jumps to the task's page. Status 2 reports with
                // flag 1, disables the button and claims the reward. Any other status is only
                // logged.
                switch (taskInfo.getStatus()) {
                    case 0:
                        BiReportHelper.reportScoreTask(taskInfo.getTaskId(), taskInfo.getTaskName(), 0);
                        jumpToTaskPage(taskInfo, action);
                        break;
                    case 2:
                        LogUtil4.infoWithFile(true, TAG, "receive score, taskName =", taskInfo.getTaskName());
                        BiReportHelper.reportScoreTask(taskInfo.getTaskId(), taskInfo.getTaskName(), 1);
                        holder.setTaskButtonClickable(false);
                        receiveTaskReward(holder, taskInfo);
                        break;
                    default:
                        LogUtil4.warnWithFile(true, TAG, "other status, do nothing");
                        break;
                }
            }
        });
    }

    public final String getTaskDeviceId(TaskInfoBean task) {
        // Type 3 tasks read the stored random-device record under "random_device" plus the stored
        // "last_id" value. For example, last_id "42" reads key "random_device42". Other tasks use
        // the speaker device id.
        if (task.getTaskType() == 3) {
            String deviceData = DataBaseApi.getInternalStorage("random_device"
                + DataBaseApi.getInternalStorage("last_id"));
            RandomTaskEntity randomEntity = FastJsonUtils2.parseObjectOfClass(deviceData, RandomTaskEntity.class);
            // parseObjectOfClass may return null for missing or broken data, which gives an empty
            // device id.
            return randomEntity == null ? "" : randomEntity.getDeviceId();
        }
        return ScoreTaskManager.getInstance().getTaskSpeakerDeviceId();
    }

    public final void jumpToTaskPage(TaskInfoBean task, String action) {
        LogUtil4.infoWithFile(true, TAG, "uninvolved, jumping to other page, taskName =", task.getTaskName());
        String url = action;
        // An action pointing at the exchange activity is sent to the main score activity instead.
        if (TextUtils.equals(url, "Intent://com.huawei.smarthome.score.activity.ScoreExchangeActivity,Intent,end")) {
            url = "Intent://com.huawei.smarthome.score.activity.ScoreMainActivity,Intent,end";
        }
        // Links containing "duola_jump" go to the smart scene ability as a parsed bundle; if no
        // ability is registered, nothing happens.
        if (!TextUtils.isEmpty(url) && url.contains("duola_jump")) {
            LauncherCallback smartSceneAbility = SmartSceneManager.getInstance().getSmartSceneAbility();
            if (smartSceneAbility != null) {
                smartSceneAbility.onDismiss(this, DeepLinkParser.parseUrlToBundle(url));
            }
            return;
        }
        // 随机设备等任务跳转到设备详情页
        if (task.getTaskType() == 3
            || TextUtils.equals(task.getTaskId(), "gpy2l9ymu1r6z8cadye4")) {
            String deviceId = getTaskDeviceId(task);
            String deviceIntentUrl = "Intent://device?param=deviceId&deviceId=" + deviceId
                + "&param=extendData&extendData=pushToDeviceDetail,Intent,end";
            // The start-from-push state is set before the device deep link is handled.
            DeepLinkState.getInstance().setStartFromPush(true);
            DeepLinkHandler.getInstance().handleDeviceDeepLink(this, deviceIntentUrl);
        } else {
            DeepLinkHandler.getInstance().handleDeepLinkAction(this, url);
        }
    }

    public final void loadBannerData() {
        BannerManager.getInstance().queryBannerInfo("creditBanner", new ResultCallback19<BannerBean>() {
            @Override
            public void onSuccess(BannerBean bannerBean) {
                if (bannerBean == null) {
                    return;
                }
                // The list is stored on the callback thread and applied to the pager only when
                // message 1001 is handled.
                bannerList = bannerBean.getBannerModel();
                if (messageHandler != null) {
                    messageHandler.sendEmptyMessage(1001);
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                LogUtil4.warnWithFile(true, TAG, "loadBannerData error:", errorCode);
            }
        });
    }

    public final void loadTaskListInBackground() {
        // Same request as loadTaskList, but without the loading state or list swap; only the cache
        // and the credit_task_changed event are updated.
        ScoreTaskManager.getInstance().getTaskInfo(SubsystemConstants.copyTaskIds(), new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String result, @Nullable Object data) {
                LogUtil4.infoWithFile(true, TAG, "loadTaskListByBackground: errorCode=", errorCode);
                ScoreTasksActivity.cacheTaskList(errorCode, data);
            }
        });
    }

    public final void openVmallDetail(String pictureLink) {
        // Banner clicks are ignored unless this activity has focus.
        if (!isCurrentActivityHasFocus()) {
            LogUtil4.infoWithFile(true, TAG, "isCurrentActivityHasFocus is false");
            return;
        }
        BiReportHelper.reportAdvertBanner(buildAdvertEntity(pictureLink));
        JumpVmallDetailUtil.getInstance().jumpToVmallDetailActivity(this, pictureLink);
        // After launching the detail page, the pad-landscape foreground is shown until onResume
        // hides it.
        refreshLifecycleHelper();
    }

    public final LotteryAdvertBiEntity buildAdvertEntity(String pictureLink) {
        LotteryAdvertBiEntity bannerEntity = new LotteryAdvertBiEntity();
        Intent intent = getIntent();
        // Without an intent, the entity is returned with no fields set, not even the banner index.
        if (intent == null) {
            return bannerEntity;
        }
        bannerEntity.setSource(new SafeIntent(intent).getStringExtra("enterName"));
        // Records the pager's current index at the moment of the click as the advert position.
        bannerEntity.setAdvertisingIndex(String.valueOf(bannerPager.getCurrentIndex()));
        bannerEntity.setSubOpenId("play");
        bannerEntity.setDuration("");
        bannerEntity.setAdvertisingTitle("");
        // A null link is recorded as an empty string so the report always has a URL field.
        if (pictureLink == null) {
            bannerEntity.setAdvertisingUrl("");
        } else {
            bannerEntity.setAdvertisingUrl(pictureLink);
        }
        return bannerEntity;
    }

    /**
     * Created in onCreate on the main thread, so banner updates sent from the query callback are
     * applied on the main looper.
     */
    public static class MessageHandler2 extends WeakHandler2<ScoreTasksActivity> {
        public MessageHandler2(ScoreTasksActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(ScoreTasksActivity activity, Message msg) {
            // handleMessage receives the activity as a parameter and checks it and the message for
            // null before use.
            if (activity == null || msg == null) {
                LogUtil4.warnWithFile(true, TAG, "handleMessage param error");
                return;
            }
            // Only message 1001 is handled, and only once the pager exists.
            if (msg.what == 1001 && activity.bannerPager != null) {
                activity.bannerPager.setAdvertisementSpaceList(activity.bannerList);
            }
        }
    }

    @HAInstrumented
    public final void onExitDialogClick(DialogInterface dialog, int which) {
        // Exit closes the page when the score service is disabled.
        finish();
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    public final void playCreditAnimation(final TaskItemViewHolder viewHolder, int credit, final TaskInfoBean task) {
        if (viewHolder == null) {
            return;
        }
        // The credit is shown as text. When the animation ends, the overlay is hidden, the cache
        // is refreshed in the background, and the holder is rebound with the task's updated
        // status.
        viewHolder.playCreditAnimation(Integer.toString(credit), new AnimationHelper2.AnimationListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                LogUtil4.infoWithFile(true, TAG, "onAnimationEnd");
                viewHolder.hideAnimView();
                loadTaskListInBackground();
                // 更新当前列表
                if (taskListAdapter != null) {
                    taskListAdapter.bindTaskStatus(viewHolder, task);
                    taskListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                LogUtil4.infoWithFile(true, TAG, "onAnimationStart");
            }
        });
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // A null view is only reported to instrumentation before returning.
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.empty_task_layout) {
            // With a network, a retry tap shows the loading state and starts a new task request.
            if (!NetworkUtil.isNetworkAvailable(this)) {
                ToastUtil.showBottomToastById(R.string.update_network_error);
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            loadTaskList(true);
        } else if (viewId == R.id.score_main_sign_confirm_tv) {
            onSignConfirmClick();
        }

        ViewClickInstrumentation.clickOnView(view);
    }

}
