/*
 * Shows the details of an award that has already been exchanged. The image, name and recipient
 * fields come from the launching intent, and an explanation text comes from a cached or freshly
 * fetched detail string. onCreate builds the views, shows the loading state, reads the extras,
 * registers for network-change events, creates the handler and then loads the detail. Parsed text
 * reaches the screen through message 1001 on AwardDetailHandler, while the loading, error and
 * content layouts are switched on the UI thread. Server replies arrive through onResult, and a tap
 * on the error layout or a network_changed event retries the load.
 */
package com.huawei.smarthome.lottery.activity;

import cafebabe.ImageLoader;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cafebabe.AwardInfo;
import cafebabe.DensityUtils2;
import cafebabe.EventBus3;
import cafebabe.ImageLoader2;
import cafebabe.JsonUtils3;
import cafebabe.Logger4;
import cafebabe.ResultCallback14;
import cafebabe.ScoreTaskHelper;
import cafebabe.ScoreTaskManager;
import cafebabe.ActivityHandler;
import cafebabe.Throttle;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.BounceScrollView;
import com.huawei.smarthome.common.ui.view.CompatNestedScrollView;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.operation.R;
import com.huawei.smarthome.score.activity.ScoreBaseActivity;

/**
 * 奖品详情页面
 *
 */
public class MyAwardDetailActivity extends ScoreBaseActivity implements View.OnClickListener, ResultCallback14 {
    /**
     * Also used by the static AwardDetailHandler, which has no activity reference when it logs a
     * bad call.
     */
    public static final String LOG_TAG = "MyAwardDetailActivity";

    public HwAppBar appBar3;
    public ImageView awardImageView;
    public TextView nameTextView;
    public TextView userNameTextView;
    public TextView userNumberTextView;
    public TextView userAddressTextView;
    public TextView explainTextView;

    public LinearLayout awardDetailLayout;
    public LinearLayout loadingLayout;
    public LinearLayout networkErrorLayout;
    public AwardDetailHandler handler;
    private HandlerThread handlerThread;
    public BounceScrollView bounceScrollView;

    public String pictureUrl;
    public String explainText;
    public String awardName;
    public String exchangedUserName;
    public String exchangedUserNumber;
    public String exchangedUserAddress;
    /**
     * Set by the handler on the first 1001 message so updateViews runs once; onDestroy clears it.
     */
    public boolean awardShown = false;
    public String awardType;

    /**
     * EventBus检测网络状态变更的平台回调
     */
    public EventBus3.ArkEventListener eventCallback
        = playerEvent -> {
            // getEventAction maps a null event or empty action to "", which never matches, so only
            // a non-empty "network_changed" action triggers a reload attempt.
            String event = getEventAction(playerEvent);
            if ("network_changed".equals(event)) {
                Logger4.infoWithFile(true, LOG_TAG, "mEventBusCallback NETWORK_CHANGED");
                reloadIfNetworkAvailable();
            }
        };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_award_detail);
        // initView must come first because showLoading and the load toggle layouts found there;
        // initHandler must precede loadAwardDetail because a cache hit calls postShowContent at
        // once, and sendHandlerMessage drops the message while handler is null, leaving the
        // explain text unset.
        initView();
        showLoading();
        initData();
        initHandler();
        loadAwardDetail();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the listener added in initData so network events no longer call into this
        // activity after it is destroyed.
        EventBus3.unregister(eventCallback);
        if (handlerThread != null) {
            handlerThread.quitSafely();
        }
        awardShown = false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies the app bar icon margins and the content margins for the new configuration.
        adjustLayout();
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // A null view or a throttled repeat click returns early, but the analytics click is still
        // recorded on every exit path of this method.
        if (view == null || Throttle.isThrottled()) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        int id = view.getId();
        // Only the error layout has this listener (set in initView), so a tap here is a retry;
        // while offline it only shows a toast and keeps the error view.
        if (id == R.id.score_rule_award_detail_network_error_layout) {
            if (!NetworkUtil.isNetworkAvailable(this)) {
                ToastUtil.showBottomToastById(R.string.update_network_error);
                ViewClickInstrumentation.clickOnView(view);
                return;
            } else {
                showLoading();
                // Unlike loadAwardDetail, a manual retry skips the cache and asks the server
                // directly.
                ScoreTaskManager.getInstance().getScoreRuleAwardDetail(this);
            }
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void onResult(int resultCode, String resultStr, @Nullable Object data) {
        Logger4.infoWithFile(true, LOG_TAG, "errorCode :", resultCode);
        // Success needs result code 0 and non-null data; the data's string form is parsed in
        // Chinese or not per LanguageUtil. Any other outcome shows the error view, even if cached
        // content is already on screen.
        if (resultCode == 0 && data != null) {
            explainText = ScoreTaskHelper.parseAwardDetailDesc(data.toString(), LanguageUtil.isChineseLanguage());
            postShowContent();
        } else {
            showError();
        }
    }

    /**
     * Fills the intent-derived fields; the handler calls it only on the first 1001 message.
     */
    private void updateViews() {
        ImageLoader.setImageByUrlDefault(awardImageView, pictureUrl);
        nameTextView.setText(awardName);
        userNameTextView.setText(exchangedUserName);
        userNumberTextView.setText(exchangedUserNumber);
        userAddressTextView.setText(exchangedUserAddress);
    }

    private void showLoading() {
        // runOnUiThread lets these be called from callbacks whose thread is not known here; on the
        // UI thread the view change runs at once.
        runOnUiThread(this::showLoadingView);
    }

    private void showError() {
        runOnUiThread(this::showErrorView);
    }

    private void initData() {
        Intent intent = getIntent();
        // Without an intent all fields stay null and the network listener is never registered.
        if (intent == null) {
            Logger4.warnWithFile(true, LOG_TAG, "intent is null");
            return;
        }
        SafeIntent hiIntent = new SafeIntent(intent);
        awardName = hiIntent.getStringExtra("extra_key_award_name");
        pictureUrl = hiIntent.getStringExtra("extra_key_picture_url");
        exchangedUserName = hiIntent.getStringExtra("award_exchanged_user_name");
        exchangedUserNumber = hiIntent.getStringExtra("award_exchanged_user_number");
        exchangedUserAddress = hiIntent.getStringExtra("award_exchanged_user_address");
        awardType = hiIntent.getStringExtra("award_exchanged_award_type");
        // From here network_changed events reach eventCallback.
        EventBus3.register(eventCallback, 0, "network_changed");
    }

    private void initView() {
        awardDetailLayout = findViewById(R.id.award_detail_ll);
        appBar3 = findViewById(R.id.award_title_bar);
        awardImageView = findViewById(R.id.award_detail_iv);
        awardImageView.setAlpha(0.86f);
        nameTextView = findViewById(R.id.award_detail_tv_name);
        userNameTextView = findViewById(R.id.award_detail_user_name);
        userNumberTextView = findViewById(R.id.award_detail_user_number);
        userAddressTextView = findViewById(R.id.award_detail_user_address);
        explainTextView = findViewById(R.id.award_detail_explain);
        loadingLayout = findViewById(R.id.score_rule_award_detail_loading);
        networkErrorLayout = findViewById(R.id.score_rule_award_detail_network_error_layout);
        // Makes the error layout a retry button handled in onClick.
        networkErrorLayout.setOnClickListener(this);
        appBar3.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onOkClick() {
                // The app bar's right button opens the share screen for this award.
                MyAwardDetailActivity.this.startShare();
            }
        });
        initScrollView();
        adjustLayout();
    }

    private void reloadIfNetworkAvailable() {
        // A reload happens only when connectivity is back; a lost connection leaves the current
        // view unchanged.
        if (NetworkUtil.isNetworkAvailable(this)) {
            showLoading();
            loadAwardDetail();
        }
    }

    /**
     * Returns "" instead of null so callers can compare with equals without a null check.
     */
    private String getEventAction(EventBus3.EventMessage playerEvent) {
        String event;
        if (playerEvent == null) {
            Logger4.warnWithFile(true, LOG_TAG, "getEventAction event is null");
            return "";
        }
        event = playerEvent.getAction();
        if (TextUtils.isEmpty(event)) {
            Logger4.warnWithFile(true, LOG_TAG, "getEventAction action is empty");
            return "";
        } else {
            Logger4.infoWithFile(true, LOG_TAG, "getEventAction action: ", event);
            return event;
        }
    }

    private void initHandler() {
        // The started thread is never used and is quit in onDestroy; the handler is built without its looper, so
        // messages run on the looper the handler binds to, not on this thread.
        handlerThread = new HandlerThread("MyAwardDetailActivityThread");
        handlerThread.start();
        handler = new AwardDetailHandler(this);
    }

    /**
     * This method, showContentView and showLoadingView each show exactly one of the three layouts
     * and hide the other two; the null checks let them run before initView.
     */
    public final void showErrorView() {
        if (awardDetailLayout != null) {
            awardDetailLayout.setVisibility(View.GONE);
        }
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }
        if (networkErrorLayout != null) {
            networkErrorLayout.setVisibility(View.VISIBLE);
        }
    }

    public final void showContentView() {
        if (networkErrorLayout != null) {
            networkErrorLayout.setVisibility(View.GONE);
        }
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }
        if (awardDetailLayout != null) {
            awardDetailLayout.setVisibility(View.VISIBLE);
        }
    }

    public final void startShare() {
        // Sharing is skipped while isCurrentActivityHasFocus reports false.
        if (!isCurrentActivityHasFocus()) {
            Logger4.infoWithFile(true, LOG_TAG, "isCurrentActivityHasFocus is false");
            return;
        }
        Intent intent = new Intent(this, LotteryShareActivity.class);
        // The share screen receives the award as JSON under "share_info_key", built from the
        // intent fields.
        intent.putExtra("share_info_key", JsonUtils3.serializeToJson(buildShareParams()));
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }

    public final void adjustLayout() {
        appBar3.updateLeftIconMargin();
        appBar3.updateRightIconMargin();
        DensityUtils2.setMarginsAlt(awardDetailLayout, 12, 2);
    }

    public final void sendHandlerMessage(int what) {
        // Messages sent before initHandler are dropped silently.
        if (handler == null) {
            return;
        }
        // Message.obtain takes a message from the shared pool instead of allocating one.
        Message msg = Message.obtain();
        msg.what = what;
        handler.sendMessage(msg);
    }

    public final void postShowContent() {
        // The message updates the texts through the handler, and onDataReady then swaps the
        // visible layout to content.
        sendHandlerMessage(1001);
        onDataReady();
    }

    public final void onDataReady() {
        runOnUiThread(this::showContentView);
    }

    public final AwardInfo buildShareParams() {
        AwardInfo awardInfo = new AwardInfo();
        awardInfo.setShareType(1);
        awardInfo.setProductName(awardName);
        awardInfo.setProductPictureUrl(pictureUrl);
        awardInfo.setAwardType(awardType);
        return awardInfo;
    }

    public final void initScrollView() {
        // The outer bounce view wraps the nested scroll view, and both listeners query the inner
        // view each time they are asked.
        bounceScrollView = (BounceScrollView) findViewById(R.id.my_award_detail_bounce_scroll_view);
        final CompatNestedScrollView nestedScrollView =
            (CompatNestedScrollView) findViewById(R.id.my_award_detail_nested_scroll_view);

        // 上拉时判断 nestedScrollView 是否能向下滑动
        bounceScrollView.setOnDynamicUpScrollEnableListener(new BounceScrollView.OnDynamicUpScrollEnableListener() {
            @Override
            public boolean isEnabled() {
                return nestedScrollView.canScrollVertically(1);
            }
        });

        // 下拉时判断 nestedScrollView 是否能向上滑动
        bounceScrollView.setOnDynamicDownScrollEnableListener(new BounceScrollView.OnDynamicDownScrollEnableListener() {
            @Override
            public boolean isEnabled() {
                return nestedScrollView.canScrollVertically(-1);
            }
        });
    }

    public final void loadAwardDetail() {
        // Example: a non-empty cache with network shows the cached text, then requests fresh data,
        // whose reply replaces the text. A non-empty cache offline posts content and then shows
        // the error view, which hides it. An empty cache offline goes straight to the error view.
        String cachedDetail = DataBaseApi
            .getInternalStorage("score_rule_award_detail_info");
        if (!TextUtils.isEmpty(cachedDetail)) {
            explainText = ScoreTaskHelper.parseAwardDetailDesc(cachedDetail, LanguageUtil.isChineseLanguage());
            postShowContent();
            // On the UI thread showContentView runs immediately inside postShowContent, so
            // showError here runs after it and the error layout wins.
            if (!NetworkUtil.isNetworkAvailable(this)) {
                showError();
                return;
            }
            ScoreTaskManager.getInstance().getScoreRuleAwardDetail(this);
        } else {
            Logger4.warnWithFile(true, LOG_TAG, "initScoreRuleAwardDetailData");
            if (!NetworkUtil.isNetworkAvailable(this)) {
                showError();
                return;
            }
            ScoreTaskManager.getInstance().getScoreRuleAwardDetail(this);
        }
    }

    public final void showLoadingView() {
        if (networkErrorLayout != null) {
            networkErrorLayout.setVisibility(View.GONE);
        }
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.VISIBLE);
        }
        if (awardDetailLayout != null) {
            awardDetailLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Receives the activity from ActivityHandler with each message, so it reads and writes the
     * activity's fields directly.
     */
    public static class AwardDetailHandler extends cafebabe.ActivityHandler<MyAwardDetailActivity> {

        public AwardDetailHandler(MyAwardDetailActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(MyAwardDetailActivity activity, Message msg) {
            // A null activity or message is logged and ignored.
            if (activity == null || msg == null) {
                Logger4.warnWithFile(true, LOG_TAG, "handleMessage param error");
                return;
            }

            // Only the first 1001 message fills the static fields; every 1001 message updates
            // the explain text, so a server reply after a cached one is shown.
            if (msg.what == 1001) {
                if (!activity.awardShown) {
                    activity.awardShown = true;
                    activity.updateViews();
                }
                activity.explainTextView.setText(activity.explainText);
            }
        }
    }
}
