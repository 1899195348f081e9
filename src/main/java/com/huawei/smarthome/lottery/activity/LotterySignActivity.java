/*
 * Runs a sign-in and prize-draw page made of a sign panel, a draw panel with a winner scroller, a
 * banner carousel and a transparent title bar. onCreate builds all views first. If the user is not
 * logged in, it hands off to a permission request and loads nothing. Otherwise it refreshes the
 * sign panel, loads banners from cache and then from the network, and asks LotteryDataManager for
 * data. Results come back as EventBus2 events, which eventListener routes to the panels. The
 * listener is registered in initView and unregistered in onDestroy, while onStart and onStop start
 * and stop the banner rotation and the winner scroller.
 */
package com.huawei.smarthome.lottery.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import cafebabe.AnalyticsHelper;
import cafebabe.AppActivityManager;
import cafebabe.AppContext2;
import cafebabe.BannerController;
import cafebabe.BannerDataManager;
import cafebabe.DataCallback;
import cafebabe.DisplayUtil;
import cafebabe.EventBus2;
import cafebabe.LotteryDataManager;
import cafebabe.LotteryPopup;
import cafebabe.LotteryUtils;
import cafebabe.LogUtil;
import cafebabe.PadLandscapeHelper;
import cafebabe.PageTracker;
import cafebabe.PermissionDenyAction;
import cafebabe.PermissionGrantAction;
import cafebabe.PermissionHelper;
import cafebabe.ReportTracker;
import cafebabe.SecurityUtils2;
import cafebabe.SignPanel;
import cafebabe.StringUtils;
import cafebabe.WinnerPanel;
import cafebabe.WindowStyleManager;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.entity.model.rule.LotteryAdvertBiEntity;
import com.huawei.smarthome.common.lib.utils.JumpVmallDetailUtil;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.bean.BannerBean;
import com.huawei.smarthome.common.ui.bean.BannerDetailBean;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.operation.R;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * 抽奖签到页面
 */
public class LotterySignActivity extends BaseActivity implements View.OnClickListener {
    /**
     * 日志标签
     */
    static final String TAG = LotterySignActivity.class.getSimpleName();
    /**
     * 头部
     */
    HwAppBar appBar;
    /**
     * 签到面板工具类
     */
    private SignPanel signPanel;
    /**
     * 抽奖面板工具类
     */
    WinnerPanel winnerPanel;
    /**
     * 广告页
     */
    private List<BannerDetailBean> bannerDetails;
    /**
     * Created in onCreate; onDestroy drops any pending callbacks and messages and clears it.
     */
    private Handler mHandler;
    /**
     * 底部抽奖按钮
     */
    private TextView drawAgainButton;
    /**
     * pad横屏辅助类
     */
    public PadLandscapeHelper padLandscapeHelper;
    /**
     * 广告页面控制
     */
    BannerController bannerController;
    /**
     * 用于计算点击是否在有效期内的时间点
     */
    public long lastBackTapTime = 0L;
    /**
     * Ignores null events and null or empty actions; "preload_config_data" is registered but has
     * no case here, so it falls to default and changes nothing.
     */
    private final EventBus2.EventCallback eventListener = event -> {
        if (event == null) {
            LogUtil.error(true, TAG, "event is null");
            return;
        }
        // Fetched on every event, but only the winner-data and award-info branches read from it.
        LotteryDataManager lotteryDataManager = LotteryDataManager.getInstance();
        String action = event.action;
        LogUtil.warn(true, TAG, "action = ", action);
        if (TextUtils.isEmpty(action)) {
            return;
        }
        switch (action) {
            case "preload_person_info":
            case "credit_sum_changed":
            case "draw_count_changed":
                // 重新加载页面数据
                winnerPanel.initView();
                signPanel.refresh();
                break;
            case "preload_winner_data":
                // 成功获取中奖数据
                winnerPanel.setAwardRecordList(lotteryDataManager.getAwardRecordList());
                break;
            case "preload_award_info_data":
                // 成功获取奖品信息
                winnerPanel.setAwardInfo(lotteryDataManager.getAwardInfo());
                break;
            case "lottery_share_success":
                // 分享完成后的回调
                winnerPanel.drawController.triggerDraw();
                break;

            default:
                break;
        }
    };
    /**
     * 是否能够响应触摸操作
     */
    public boolean touchEnabled = true;
    /**
     * Back finishes the page, the middle icon opens the share page and the right icon opens the
     * award list; both launch handlers return early when isCurrentActivityHasFocus reports false.
     */
    private final HwAppBar.AppBarListener appBarListener = new HwAppBar.AppBarListener() {
        @Override
        public void onBackClick() {
            LotterySignActivity.this.finish();
        }

        @Override
        public void onMiddleClick() {
            if (!isCurrentActivityHasFocus()) {
                LogUtil.warn(TAG, "isCurrentActivityHasFocus is false");
                return;
            }
            Intent intent = new Intent();
            intent.setClassName(getPackageName(), LotteryShareActivity.class.getName());
            startActivity(intent);
        }

        @Override
        public void onOkClick() {
            if (!isCurrentActivityHasFocus()) {
                LogUtil.warn(TAG, "isCurrentActivityHasFocus is false");
                return;
            }
            Bundle bundle = new Bundle();
            // The award list page receives the current title bar text under "enter_my_award_name".
            bundle.putString("enter_my_award_name", appBar.getTitle());
            AppActivityManager.getInstance().startSingleTaskActivity(AppContext2.getAppContext(),
                MyAwardListActivity.class.getName(), bundle);
            // The map is empty, so the event is sent with no extra fields.
            LinkedHashMap<String, String> map = new LinkedHashMap<>(10);
            AnalyticsHelper.getAnalytics(AppActivityManager.getInstance().currentActivity()).onEvent(
                "key_mine_prizes", map);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowStyleManager.getInstance().setTranslucentWindows(this, false);
        View rootView = getWindow().getDecorView();
        // Clears only the hide-navigation layout flag and keeps all other UI flags, so the content
        // is not laid out under the navigation bar, which then gets a fixed colour.
        rootView.setSystemUiVisibility(
            rootView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        getWindow().setNavigationBarColor(Color.parseColor("#912737"));
        mHandler = new Handler();
        setContentView(R.layout.activity_lottery_sign);
        initView();

        // initView has already run, so the views exist even when the data load is skipped; the
        // grant and deny actions both receive this activity.
        if (!PageTracker.isLoggedIn()) {
            PermissionHelper.requestPermission(this, new PermissionGrantAction(this),
                new PermissionDenyAction(this));
            return;
        }
        signPanel.refresh();
        loadBannerData();
        LotteryDataManager.getInstance().requestData();
    }

    /**
     * Shows cached banners first and then replaces them with the network result; a null result or
     * a failure keeps whatever the cache gave.
     */
    private void loadBannerData() {
        // 先读取本地缓存的广告数据
        String bannerJson = DataBaseApi.getInternalStorage("creditBanner");
        // The cache is read under the same "creditBanner" key that is passed to loadBanner below.
        if (!TextUtils.isEmpty(bannerJson)) {
            bannerDetails = BannerDataManager.getInstance().parseBannerDetails(bannerJson);
            bannerController.setBannerDetails(bannerDetails);
        }
        BannerDataManager.getInstance().loadBanner("creditBanner",
            new DataCallback() {
                @Override
                public void onSuccess(Object data) {
                    // The callback's data is cast to BannerBean; a null result leaves the current
                    // banners as they are.
                    BannerBean bannerBean = (BannerBean) data;
                    if (bannerBean != null) {
                        bannerDetails = bannerBean.getBannerModel();
                        bannerController.setBannerDetails(bannerDetails);
                    }
                }

                @Override
                public void onFailure(int errorCode) {
                    // Only logs the failure, so a cached banner list stays on screen.
                    LogUtil.warn(true, TAG, "loadBannerData error:", errorCode);
                }
            });
    }

    /**
     * 页面初始化
     */
    private void initView() {
        LogUtil.warn(true, TAG, "initView()");
        padLandscapeHelper = new PadLandscapeHelper();
        findViewById(R.id.sign_tv_lottery_rule).setOnClickListener(this);

        drawAgainButton = findViewById(R.id.lottery_tv_draw_again);
        drawAgainButton.setOnClickListener(this);

        // 标题栏
        appBar = findViewById(R.id.sign_lottery_ll_title_bar);
        // Gives the icon-only share and award buttons text that screen readers can announce.
        appBar.getMiddleImage().setContentDescription(getResources().getString(R.string.share_card));
        appBar.getRightImageView().setContentDescription(getResources().getString(R.string.lottery_my_award_title));
        appBar.updateLeftIconMargin();
        appBar.updateRightIconMargin();

        appBar.setAppBarListener(appBarListener);
        // 渐变
        appBar.setTransparentBackground();

        NestedScrollView scrollView = findViewById(R.id.sign_lottery_nsv_scroll);
        // Each scroll stores the new offset on the draw controller and fades the bar background;
        // scrolling from 0 to 120 passes scrollY 120 and oldScrollY 0.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // winnerPanel is created later in this method, but the listener only runs on
                // scroll, after initView has finished.
                winnerPanel.drawController.scrollOffset = scrollY;
                appBar.updateBackgroundAlpha(scrollY, oldScrollY, appBar.getBackground());
            }
        });

        // 顶部签到去视图调整
        signPanel = new SignPanel(this);

        // 底部去抽奖视图调整
        winnerPanel = new WinnerPanel(this);
        winnerPanel.initView();
        // Seeds the panel with whatever the data manager already holds; later events replace these
        // values.
        winnerPanel.setAwardInfo(LotteryDataManager.getInstance().getAwardInfo());
        winnerPanel.setAwardRecordList(LotteryDataManager.getInstance().getAwardRecordList());

        // 广告图片处理
        bannerController = new BannerController(this);
        // On the first call from onCreate, loadBannerData has not run yet, so this passes the
        // field's initial null.
        bannerController.setBannerDetails(bannerDetails);
        // A tapped banner is ignored when its bean is null, its link is empty or the page lacks
        // focus; otherwise the tap is reported and the link is opened.
        bannerController.bannerPager.onBannerClickListener = bannerBean -> {
            BannerDetailBean bannerDetailBean = (BannerDetailBean) bannerBean;
            if (bannerDetailBean == null) {
                LogUtil.warn(true, TAG, "bannerBean is null");
                return;
            }
            String linkUrl = bannerDetailBean.getLinkUrl();
            if (TextUtils.isEmpty(linkUrl)) {
                LogUtil.warn(true, TAG, "getPictureLink is empty");
                return;
            }
            if (!isCurrentActivityHasFocus()) {
                LogUtil.warn(TAG, "isCurrentActivityHasFocus is false");
                return;
            }
            LotteryAdvertBiEntity lotteryBi = new LotteryAdvertBiEntity();
            Intent intent = getIntent();
            if (intent != null) {
                SafeIntent safeIntent = new SafeIntent(intent);
                String enterName = safeIntent.getStringExtra("enterName");
                lotteryBi.setSource(enterName);
                // The indicator index wraps by page count, so selected index 7 with 3 pages
                // reports "2"; a page count of 0 reports "0" and avoids dividing by zero.
                int pageCount = bannerController.bannerPager.pageCount;
                lotteryBi.setAdvertisingIndex(String.valueOf(pageCount != 0
                    ? bannerController.bannerIndicator.getSelectedIndex() % pageCount : 0));
                lotteryBi.setSubOpenId("play");
                lotteryBi.setDuration("");
                lotteryBi.setAdvertisingTitle("");
                if (linkUrl == null) {
                    lotteryBi.setAdvertisingUrl("");
                } else {
                    lotteryBi.setAdvertisingUrl(linkUrl);
                }
            }
            // The report is sent even when getIntent() returned null, in which case it carries
            // only the entity's defaults.
            ReportTracker.reportAdvert(lotteryBi);
            JumpVmallDetailUtil.getInstance().jumpToVmallDetailActivity(LotterySignActivity.this, linkUrl);
            // After the jump, the pad-landscape layout is restored; onResume unlocks it again when
            // the page comes back.
            if (DisplayUtil.isPadLandscape(LotterySignActivity.this)) {
                padLandscapeHelper.restoreLayout(LotterySignActivity.this);
            }
        };

        // Without a network the page only shows a toast; the load steps that follow still run.
        if (!NetworkUtil.isNetworkAvailable(AppContext2.getAppContext())) {
            LogUtil.warn(true, TAG, "initView isNetworkAvailable is false");
            ToastUtil.showToast(R.string.update_network_error);
        }
        DisplayUtil.adaptView(appBar);
        DisplayUtil.adaptView(findViewById(R.id.lottery_sign_body_root));
        // Listens at priority 2 for the seven actions handled, or deliberately ignored, in
        // eventListener.
        EventBus2.register(eventListener, 2, "preload_person_info", "preload_winner_data",
            "preload_award_info_data", "preload_config_data", "lottery_share_success",
            "credit_sum_changed", "draw_count_changed");
        ReportTracker.startReport();
        appBar.updateLeftIconMargin();
        appBar.updateRightIconMargin();

        // Landscape pads size the draw button to 1 of 4 columns with height 38, spread tablet
        // layouts to 1 of 3 columns, and portrait pads that fail the isMateX check to 1 of 4
        // columns with height 38; other screens keep the layout size.
        final String padLand = "pad_land";
        String style = DisplayUtil.getScreenCategory(this);
        if (StringUtils.isEquals(style, padLand)) {
            DisplayUtil.setWidthFromCols(drawAgainButton, 1, 4);
            DisplayUtil.setHeightOfView(drawAgainButton, 38.0f);
        } else if (LotteryUtils.isTabletLayout() && DisplayUtil.isScreenSpreaded(this)) {
            DisplayUtil.setWidthFromCols(drawAgainButton, 1, 3);
        } else if (StringUtils.isEquals(style, "pad_port") && !DisplayUtil.isMateX()) {
            DisplayUtil.setWidthFromCols(drawAgainButton, 1, 4);
            DisplayUtil.setHeightOfView(drawAgainButton, 38.0f);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (DisplayUtil.isPadLandscape(LotterySignActivity.this)) {
            // Undoes the layout lock taken when a banner jump restored the landscape layout.
            padLandscapeHelper.unlockLayout();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The icon margins are updated on every configuration change; the rest only applies when
        // isMateX or isFoldScreen is true.
        appBar.updateLeftIconMargin();
        appBar.updateRightIconMargin();
        if (!DisplayUtil.isMateX() && !DisplayUtil.isFoldScreen()) {
            return;
        }
        // 处理平推状态下的视图布局问题
        if (DisplayUtil.isScreenSpreaded(this)) {
            // 屏幕是打开的
            DisplayUtil.setWidthFromCols(drawAgainButton, 1, 3);
        } else {
            // When folded, the button goes back to its dimension-resource width, converted from
            // pixels to dip before it is applied.
            float drawAgainWidth = SecurityUtils2.pxToDip(this,
                getResources().getDimension(R.dimen.lottery_draw_again_original_width));
            DisplayUtil.setWidthOfView(drawAgainButton, drawAgainWidth, true);
        }
        // Each panel then recomputes its layout for the new screen state.
        signPanel.refreshLayout();
        winnerPanel.refreshLayout();
        bannerController.refreshLayout();
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    @Override
    public void onBackPressed() {
        // A visible draw-result popup takes the first back press; only a press with no popup shown
        // reaches the default handling.
        if (winnerPanel != null) {
            LotteryPopup popup = null;
            if (winnerPanel.drawController != null) {
                popup = winnerPanel.drawController.resultPopup;
            }
            if (popup != null && popup.mIsShow) {
                // 弹窗显示时先关闭弹窗
                popup.close();
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 点击落在返回按钮区域内时关闭页面
        if (System.currentTimeMillis() - lastBackTapTime >= 3000L) {
            int[] location = new int[2];
            if (appBar != null) {
                View backView = appBar.getLeftImage();
                if (backView != null) {
                    backView.getLocationInWindow(location);
                    int x = (int) ev.getRawX();
                    int y = (int) ev.getRawY();
                    int backWidth = backView.getWidth();
                    int backHeight = backView.getHeight();
                    // Raw screen coordinates are compared with the icon's window position using
                    // inclusive bounds; an icon at (20, 40) sized 48 by 48 accepts x from 20 to 68
                    // and y from 40 to 88. Any event type inside that area finishes the page.
                    if (x <= (location[0] + backWidth) && x >= location[0]
                        && y <= (location[1] + backHeight) && y >= location[1]) {
                        finish();
                    }
                }
            }
        }
        // When touchEnabled is false, every event is swallowed and reported as not handled, though
        // the back-area check above has still run.
        return touchEnabled && super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean isDefaultFontSize() {
        return true;
    }

    /**
     * 设置底部抽奖按钮的点击事件可响应
     *
     * @param enabled 是否可以响应点击
     */
    public final void setDrawAgainEnabled(boolean enabled) {
        if (drawAgainButton == null) {
            return;
        }

        float alpha = enabled ? 1.0f : 0.38f;
        drawAgainButton.setClickable(enabled);
        drawAgainButton.setAlpha(alpha);
    }

    @Override
    public void onClick(View view) {
        // A null view returns here with the same focus warning.
        if (!isCurrentActivityHasFocus() || view == null) {
            LogUtil.warn(TAG, "isCurrentActivityHasFocus is false");
            return;
        }
        int viewId = view.getId();
        // Opens the rule page and logs an analytics event with an empty field map.
        if (viewId == R.id.sign_tv_lottery_rule) {
            LogUtil.warn(true, TAG, "lottery rule");
            Intent intent = new Intent();
            intent.setClassName(getPackageName(), LotteryRuleActivity.class.getName());
            startActivity(intent);
            LinkedHashMap<String, String> map1 = new LinkedHashMap<>(10);
            AnalyticsHelper.getAnalytics(AppActivityManager.getInstance().currentActivity()).onEvent(
                "key_rule_of_lottery", map1);
        } else if (viewId == R.id.lottery_tv_draw_again) {
            winnerPanel.drawController.triggerDraw();
        } else {
            LogUtil.warn(true, TAG, "No such view id");
        }
    }

    @Override
    public void onStart() {
        // The visible flag is set before message 1000 starts the banner rotation, which is sent
        // only if none is already queued so rotations are not doubled.
        bannerController.isVisible = true;
        if (!bannerController.handler.hasMessages(1000)) {
            bannerController.handler.sendEmptyMessage(1000);
        }
        winnerPanel.winnerScroller.startScroll();
        super.onStart();
    }

    @Override
    public void onStop() {
        // Clearing the flag and removing queued message 1000 stops the rotation while the page is
        // hidden; the winner scroller stops too.
        bannerController.isVisible = false;
        if (bannerController.handler.hasMessages(1000)) {
            bannerController.handler.removeMessages(1000);
        }
        winnerPanel.winnerScroller.stop();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Unregisters first so no event reaches the panels while the activity is being torn down.
        EventBus2.unregister(eventListener);
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    public static void finishActivity(LotterySignActivity activity) {
        activity.finish();
    }

    /**
     * Repeats the logged-in part of onCreate: refresh the sign panel, load banners and request
     * lottery data.
     */
    public static void reloadData(LotterySignActivity activity) {
        activity.signPanel.refresh();
        activity.loadBannerData();
        LotteryDataManager.getInstance().requestData();
    }
}
