/*
 * Shows the score rules as views built from rule beans. onCreate shows a loading state, then
 * initData renders any cached rules and fetches fresh ones when online. With no cache and no
 * network, the error layout is shown. onResult parses the rules with a language flag, replaces
 * mRuleItems on the UI thread and posts a render that swaps the rule views in and shows them.
 * Tapping the error layout retries when online. The error state never replaces rules already held.
 */
package com.huawei.smarthome.score.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import cafebabe.DarkModeUtil;
import cafebabe.LayoutSizeUtil;
import cafebabe.Logger;
import cafebabe.ResultCallback14;
import cafebabe.ScoreAwardUtils;
import cafebabe.ScoreRuleViewBuilder;
import cafebabe.ScoreTaskHelper;
import cafebabe.ScoreTaskManager;
import cafebabe.StatusBarHelper2;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.operation.R;
import com.huawei.smarthome.score.bean.ScoreRuleBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 分数使用规则页面
 *
 */
public class ScoreRuleActivity extends ScoreBaseActivity implements ResultCallback14 {
    public static final String TAG = "ScoreRuleActivity";

    public LinearLayout mRuleLayout;

    public LinearLayout mNetworkErrorLayout;

    public LinearLayout mLoadingLayout;

    public ImageView mWifiIcon;

    /**
     * 分数使用规则数据
     */
    public List<ScoreRuleBean> mRuleItems = new ArrayList<>(10);

    /**
     * 是否为中文语言
     */
    public boolean mIsChineseLanguage;

    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_rule);
        // The status bar flag is the inverse of dark mode.
        StatusBarHelper2.getInstance().setStatusBarDark(this, !DarkModeUtil.isDarkMode());
        initView();
        // Loading is shown before initData so a cached render can replace it.
        showLoadingState();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onResult(int errorCode, String errMsg, @Nullable Object object) {
        Logger.warnWithFile(true, TAG, "errorCode :", errorCode);
        // Failure goes to the error state, which does nothing if rules are already held.
        if (errorCode != 0 || object == null) {
            runOnUiThread(this::showNetworkErrorOnUi);
        } else {
            // Parsed before posting; the list itself is only replaced on the UI thread, then
            // rendered.
            final List<ScoreRuleBean> ruleBeans = ScoreTaskHelper.parseScoreRules(object.toString(), mIsChineseLanguage);
            runOnUiThread(() -> {
                mRuleItems.clear();
                mRuleItems.addAll(ruleBeans);
                scheduleRuleRender();
            });
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateAppBarLayout();
        // Re-applies the same slide margins as initView after the configuration changes.
        LayoutSizeUtil.setMarginsAlt(findViewById(R.id.slide_rule), 12, 2);
    }

    @HAInstrumented
    @Override
    public void onClick(View view) {
        // A null view is still reported to analytics before returning.
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        int id = view.getId();
        if (id == R.id.network_error_layout) {
            if (!NetworkUtil.isNetworkAvailable(this)) {
                ToastUtil.showToast(R.string.update_network_error);
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            showLoadingState();
            // Retries the fetch; the result arrives in onResult.
            ScoreTaskManager.getInstance().getScoreRuleInfo(this);
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    private void initData() {
        String scoreRuleStr = DataBaseApi.getInternalStorage("score_rule_key");
        final String language = LanguageUtil.getSystemLanguage();
        // The flag is true for the language codes "zh" and "bo" and is passed to parseScoreRules
        // on both the cache and network paths.
        mIsChineseLanguage = TextUtils.equals(language, "bo") || (TextUtils.equals(language, "zh"));
        if (!TextUtils.isEmpty(scoreRuleStr)) {
            List<ScoreRuleBean> scoreRuleBeans = ScoreTaskHelper.parseScoreRules(scoreRuleStr, mIsChineseLanguage);
            mRuleItems.addAll(scoreRuleBeans);
            scheduleRuleRender();
            // With cached rules shown, being offline only shows a toast instead of the error
            // layout.
            if (!NetworkUtil.isNetworkAvailable(this)) {
                ToastUtil.showToast(R.string.update_network_error);
            } else {
                ScoreTaskManager.getInstance().getScoreRuleInfo(this);
            }
        } else {
            Logger.warnWithFile(true, TAG, "getScoreRuleInfo");
            if (!NetworkUtil.isNetworkAvailable(this)) {
                showNetworkErrorState();
            } else {
                ScoreTaskManager.getInstance().getScoreRuleInfo(this);
            }
        }
    }

    private void initView() {
        mAppBar = findViewById(R.id.appbar);
        mAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        mRuleLayout = findViewById(R.id.rule_layout);
        mNetworkErrorLayout = findViewById(R.id.network_error_layout);
        mWifiIcon = findViewById(R.id.icon_wifi);
        mLoadingLayout = findViewById(R.id.score_rule_loading);
        // Taps on the error layout go to onClick.
        mNetworkErrorLayout.setOnClickListener(this);
        ScoreAwardUtils.setNoNetworkImgMarginTop(mWifiIcon);
        updateAppBarLayout();
        updateRootAppbarMargin(mAppBar, 0, 0);
        LayoutSizeUtil.setMarginsAlt(findViewById(R.id.slide_rule), 12, 2);
    }

    /**
     * Returns early when rules exist, so a failed refresh never hides content already shown.
     */
    private void showNetworkErrorState() {
        if (!mRuleItems.isEmpty()) {
            return;
        }
        if (mRuleLayout != null) {
            mRuleLayout.setVisibility(View.GONE);
        }
        if (mLoadingLayout != null) {
            mLoadingLayout.setVisibility(View.GONE);
        }
        if (mNetworkErrorLayout != null) {
            mNetworkErrorLayout.setVisibility(View.VISIBLE);
        }
    }

    private void showLoadingState() {
        if (mRuleLayout != null) {
            mRuleLayout.setVisibility(View.GONE);
        }
        if (mNetworkErrorLayout != null) {
            mNetworkErrorLayout.setVisibility(View.GONE);
        }
        if (mLoadingLayout != null) {
            mLoadingLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Posting defers the render to the layout's message queue. With no layout, nothing is
     * rendered.
     */
    public final void scheduleRuleRender() {
        if (mRuleLayout == null) {
            return;
        }
        mRuleLayout.post(this::renderRuleViews);
    }

    public final void renderRuleViews() {
        ScoreRuleViewBuilder ruleViewBuilder = new ScoreRuleViewBuilder(this, mRuleItems);
        List<View> ruleViews = ruleViewBuilder.getRuleViewList();
        // When the builder yields no views, the current views and the loading or error state stay
        // as they are.
        if (ruleViews == null || ruleViews.isEmpty()) {
            return;
        }
        // Old views are removed first, so rendering the cache and then the network result does not
        // duplicate rules.
        mRuleLayout.removeAllViews();
        for (View view : ruleViews) {
            mRuleLayout.addView(view);
        }
        showRuleContent();
    }

    private void showRuleContent() {
        if (mNetworkErrorLayout != null) {
            mNetworkErrorLayout.setVisibility(View.GONE);
        }
        if (mLoadingLayout != null) {
            mLoadingLayout.setVisibility(View.GONE);
        }
        if (mRuleLayout != null) {
            mRuleLayout.setVisibility(View.VISIBLE);
        }
    }

    public final void showNetworkErrorOnUi() {
        showNetworkErrorState();
    }
}
