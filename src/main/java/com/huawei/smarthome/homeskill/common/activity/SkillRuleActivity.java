/*
 * Shows the introduction rules for one skill type, taken from the launching intent, as a list of
 * rule views with an optional hint line above them. onCreate reads the type, sets the title by
 * type, shows the loading layout and then calls loadData, which renders a cached copy of the rules
 * if one exists and in both cases asks the server for fresh data when the network is up. The
 * server answer comes back through onResult, which parses it and renders it again, or switches to
 * the network error layout on failure. The loading, error and rule layouts are shown one at a time
 * through showLoading, showNetworkError and showRuleView, and a click on the error layout retries
 * the request.
 */
package com.huawei.smarthome.homeskill.common.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.InternalStorageUtil;
import cafebabe.ResultCallback17;
import cafebabe.Logger3;
import cafebabe.ToastUtil5;
import cafebabe.IndexIntroductionView;
import cafebabe.RegionUtil;
import cafebabe.RuleViewUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtils;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.NetworkUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SafeIntent;
import com.huawei.iotplatform.appcommon.ui.view.HwAppBar;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.common.view.AutoWrapTextView;
import com.huawei.smarthome.homeskill.index.activity.IndexBaseActivity;
import com.huawei.smarthome.homeskill.index.entity.SkillRuleIntroductionData;
import com.huawei.smarthome.homeskill.index.entity.SkillRuleIntroductionHints;

import java.util.List;

public class SkillRuleActivity extends IndexBaseActivity implements ResultCallback17, View.OnClickListener {
    public static final String TAG = "SkillRuleActivity";
    /**
     * Used three ways: to pick the title, to pick the request, and as the key of the cached rule
     * data in loadData.
     */
    public String ruleType;
    // 加载静态界面
    public LinearLayout loadingLayout;
    public LinearLayout ruleLayout;
    public RelativeLayout networkErrorLayout;
    public AutoWrapTextView introductionHints;
    public LinearLayout introductionHintsLayout;
    public HwAppBar appBar;
    /**
     * Stays null until cached or server data is parsed; requestDataIfOnline uses this to decide
     * whether an offline start should show the error layout.
     */
    public SkillRuleIntroductionData introductionData;

    /**
     * 将规约数据填充到规约界面上
     */
    private void initRuleView() {
        if (ruleLayout == null) {
            Logger3.info(true, TAG, "initRuleView mRuleLayout null");
            return;
        }
        // post queues the rendering on the view's UI thread, which lets onResult call this from
        // whichever thread delivers the server result.
        ruleLayout.post(() -> renderRuleViews());
    }

    /**
     * Returns without rendering when introductionData is null, such as after a cache or response
     * that fails to parse.
     */
    private void renderRuleViews() {
        if (introductionData == null) {
            Logger3.info(true, TAG, "renderRuleViews introductionData null");
            return;
        }
        SkillRuleIntroductionHints skillRuleIntroductionHints;
        // Picks the Chinese hints when RuleViewUtils.isChinese reports true and the English hints
        // otherwise.
        if (RuleViewUtils.isChinese()) {
            skillRuleIntroductionHints = introductionData.getIntroductionHintsCn();
        } else {
            skillRuleIntroductionHints = introductionData.getIntroductionHintsEn();
        }

        // With no hints object the hint layout keeps whatever visibility it already had.
        if (skillRuleIntroductionHints != null) {
            if (TextUtils.isEmpty(skillRuleIntroductionHints.getDesc())) {
                introductionHintsLayout.setVisibility(View.GONE);
            } else {
                introductionHintsLayout.setVisibility(View.VISIBLE);
            }
            RuleViewUtils.setText(introductionHints, skillRuleIntroductionHints.getDesc());
            RuleViewUtils.setTextStyle(introductionHints, skillRuleIntroductionHints.getDescStyle());
        }
        IndexIntroductionView indexIntroductionView = new IndexIntroductionView(this, introductionData);
        List<View> viewList = indexIntroductionView.getRuleViewList();
        // A null list returns before showRuleView, so the loading layout stays on screen.
        if (viewList == null) {
            Logger3.info(true, TAG, "initRuleView ruleViewList is empty");
            return;
        }
        // Clearing first lets the server result replace the rules already rendered from the cache
        // instead of adding a second copy.
        ruleLayout.removeAllViews();
        for (View ruleView : viewList) {
            if (ruleView == null) {
                continue;
            }
            ruleLayout.addView(ruleView);
        }
        showRuleView();
    }

    private void initView() {
        appBar = findViewById(R.id.skill_rule_appbar);
        appBar.setAppBarListener(new HwAppBar.HwAppBarListener() {
            @Override
            public void onLeftIconClick() {
                finish();
            }
        });
        // Only the two known types get a title; an empty or unknown type only logs.
        switch (ruleType) {
            case "home_skill_index_skill_rule_type":
                appBar.setTitle(R.string.index_introduction_title);
                break;
            case "home_skill_environment_skill_rule_type":
                appBar.setTitle(R.string.environment_introduction_title);
                break;
            default:
                Logger3.info(true, TAG, "initView unknown type : ", ruleType);
                break;
        }
        ruleLayout = findViewById(R.id.skill_rule_layout);
        introductionHints = findViewById(R.id.skill_rule_introduction_hints);
        introductionHintsLayout = findViewById(R.id.skill_rule_introduction_hints_layout);
        networkErrorLayout = findViewById(R.id.network_error_layout);
        loadingLayout = findViewById(R.id.loading_content);

        updateAppBar();
        View slideRule = findViewById(R.id.slide_rule);
        // onConfigurationChanged later reapplies these margins with the overload that takes no
        // extra numbers.
        DensityUtils.updateViewMarginForHarmonyOs(SkillRuleActivity.this, slideRule, 12, 2);
        DensityUtils.updateViewMarginForHarmonyOs(SkillRuleActivity.this, introductionHints, 12, 2);
        View iconView = appBar.getLeftImage();
        if (iconView != null) {
            // Gives the back icon a spoken label for accessibility services.
            iconView.setContentDescription(getString(R.string.IDS_common_btn_back));
        }
    }

    /**
     * Together with the two methods below, it shows exactly one of the loading, error and rule
     * layouts and hides the other two.
     */
    private void showLoading() {
        if (ruleLayout != null) {
            ruleLayout.setVisibility(View.GONE);
        }
        if (networkErrorLayout != null) {
            networkErrorLayout.setVisibility(View.GONE);
        }
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.VISIBLE);
        }
    }

    private void showNetworkError() {
        if (ruleLayout != null) {
            ruleLayout.setVisibility(View.GONE);
        }
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }
        if (networkErrorLayout != null) {
            networkErrorLayout.setVisibility(View.VISIBLE);
        }
    }

    private void showRuleView() {
        if (networkErrorLayout != null) {
            networkErrorLayout.setVisibility(View.GONE);
        }
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }
        if (ruleLayout != null) {
            ruleLayout.setVisibility(View.VISIBLE);
        }
    }

    public final void parseData(String skillRuleDataStr) {
        // Replaces any data already held, so the latest parsed result is the one rendered next.
        introductionData = JsonUtil.parseObject(skillRuleDataStr, SkillRuleIntroductionData.class);
    }

    public final void requestRuleData() {
        // Passes this activity as the callback, so the answer arrives in onResult; an unknown type
        // sends no request and only logs.
        switch (ruleType) {
            case "home_skill_index_skill_rule_type":
                RegionUtil.requestSkillRuleData(SkillRuleActivity.this, "home_skill_index_skill_rule_type");
                break;
            case "home_skill_environment_skill_rule_type":
                RegionUtil.requestSkillRuleData(this, "home_skill_environment_skill_rule_type");
                break;
            default:
                Logger3.info(true, TAG, "getDataByRuleType unknown type : ", ruleType);
                break;
        }
    }

    public final void requestDataIfOnline() {
        // Offline, a toast is shown. If no rule data is loaded, the error layout is shown as well.
        if (!NetworkUtil.isNetworkAvailable()) {
            // 网络异常时提示
            ToastUtil5.showResource(this, R.string.homeskill_common_update_network_error, 0);
            if (introductionData == null) {
                showNetworkError();
            }
            return;
        }
        requestRuleData();
    }

    public final void readRuleType() {
        Intent intent = getIntent();
        if (intent == null) {
            Logger3.debug(true, TAG, "getIntent() is null");
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        // An absent or empty extra becomes an empty string, so the switches in initView and
        // requestRuleData fall through to their default case.
        ruleType = safeIntent.getStringExtra("type_of_Skill_Rule");
        if (TextUtils.isEmpty(ruleType)) {
            Logger3.info(true, TAG, "mSkillRuleType is empty");
            ruleType = "";
        }
    }

    /**
     * 设置AppBar的位置。。。等等信息
     *
     */
    public void updateAppBar() {
        DensityUtils.updateAppBarForHarmonyOs(appBar);
    }

    public final void loadData() {
        // The cache is read under the rule type as key.
        String cacheSkillRule = InternalStorageUtil.getInternalStorage2(ruleType);
        if (TextUtils.isEmpty(cacheSkillRule)) {
            Logger3.info(true, TAG, "loadingDataByType call Introduction Cloud : ", ruleType);
            requestDataIfOnline();
        } else {
            // Cached rules are shown right away while a fresh copy is requested; if the request
            // fails, onResult swaps to the error layout even though cached rules were on screen.
            parseData(cacheSkillRule);
            initRuleView();
            requestDataIfOnline();
        }
    }

    @HAInstrumented
    @Override
    public void onClick(View view) {
        // A null view is still passed to the instrumentation before returning.
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        // Retries only from the error layout: offline it just shows a toast, online it shows the
        // loading layout and sends the request again.
        if (view.getId() == R.id.network_error_layout) {
            if (!NetworkUtil.isNetworkAvailable()) {
                // 网络异常时提示
                ToastUtil5.showResource(this, R.string.homeskill_common_update_network_error, 0);
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            showLoading();
            requestRuleData();
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateAppBar();
        View slideRule = findViewById(R.id.slide_rule);
        // Reapplies the margins set in initView after a configuration change.
        DensityUtils.updateViewMarginForHarmonyOs(this, slideRule);
        DensityUtils.updateViewMarginForHarmonyOs(this, introductionHints);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introduction_rule);
        readRuleType();
        initView();
        // The loading layout must be visible before loadData, as it stays until rendering or an
        // error replaces it.
        showLoading();
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onResult(int errorCode, String errorMsg, @Nullable Object result) {
        Logger3.info(true, TAG, "errorCode :", errorCode);
        // Any code other than 200, or a null result, is treated as a failure.
        if (errorCode != 200 || result == null) {
            // The error layout is switched on the UI thread because this callback may arrive on
            // another thread.
            runOnUiThread(() -> showNetworkError());
            return;
        }
        // The result's string form is parsed as JSON rule data and then rendered through the same
        // path as cached data.
        parseData(result.toString());
        initRuleView();
    }
}
