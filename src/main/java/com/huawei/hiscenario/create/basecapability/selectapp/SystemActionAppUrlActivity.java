/*
 * Collects a web address from the user and returns a scenario action with that address filled in.
 * On creation it reads the action and an optional tip as JSON strings from the intent extras,
 * finds its views and posts the tip display to the UI thread. A text watcher checks each edit, and
 * it enables the next-step button and stores the trimmed text in url only while the input is a
 * valid URL. The next-step click writes url into the action's first input object and its title,
 * then finishes with result code 3004 and the action as JSON.
 */
package com.huawei.hiscenario.create.basecapability.selectapp;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.JsonObject;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.base.activity.AutoResizeToolbarActivity;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.SceneCreateDeviceEventTips;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.hwedittext.widget.HwEditText;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.List;

public class SystemActionAppUrlActivity extends AutoResizeToolbarActivity {
    public HwEditText urlEditText;
    public RelativeLayout tipsLayout;
    public TextView tipsTitleView;
    public TextView tipsContentView;
    public TextView confirmView;
    public HwButton nextStepButton;
    public HwTextView errorTipsView;
    public String title;
    public String url;
    public SceneCreateDeviceEventTips deviceEventTips;
    public ScenarioAction scenarioAction;

    @Override
    public final void onCreateImpl(final Bundle savedInstance) {
        super.onCreateImpl(savedInstance);
        setContentView(R.layout.hiscenario_activity_system_url);
        ScreenUtils.getInstance().setNavAndStatusBarColor(
                ContextCompat.getColor(this, R.color.hiscenario_color_sub_background), this);
        SafeIntent intent = new SafeIntent(getIntent());
        String action = intent.getStringExtra("ScenarioAction");
        String tips = intent.getStringExtra("tip");
        title = intent.getStringExtra("title");
        // If the first parse throws, both fields stay null; if only the second throws,
        // scenarioAction keeps its parsed value. Either way the error is only logged, and later
        // code checks for null.
        try {
            scenarioAction = GsonUtils.fromJson(action, ScenarioAction.class);
            deviceEventTips = GsonUtils.fromJson(tips, SceneCreateDeviceEventTips.class);
        } catch (GsonUtilException e) {
            FastLogger.error("browser parse gson error");
        }
        mTitleView.setTitle(title);
        tipsLayout = findViewById(R.id.rl_tips_hint);
        tipsTitleView = findViewById(R.id.tv_tips_title);
        tipsContentView = findViewById(R.id.tv_tips_content);
        confirmView = findViewById(R.id.tv_goto_confirm);

        mTitleView.getRightImageButton().setVisibility(View.GONE);
        mTitleView.getLeftImageButton().setOnClickListener(this::onBackClick);

        urlEditText = findViewById(R.id.edit_url);
        nextStepButton = findViewById(R.id.nextStep);
        // The button starts disabled, and only the watcher enables it, once the input is a valid
        // URL.
        nextStepButton.setEnabled(false);
        errorTipsView = findViewById(R.id.tv_error_tips);
        // This runs after tipsLayout and the other tip views are assigned, so showTips does not
        // hit its early return for a null layout.
        queryActionOnUiThread();
        urlEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence charSequence, final int i, final int i1,
                final int i2) {
            }

            @Override
            public void onTextChanged(final CharSequence charSequence, final int i, final int i1,
                final int i2) {
                // Text that is empty or only whitespace gets the normal background and no error,
                // and it disables the button.
                if (TextUtils.isEmpty(charSequence) || TextUtils.isEmpty(charSequence.toString().trim())) {
                    urlEditText.setBackground(getResources().getDrawable(R.drawable.hiscenario_bg_yi_skill_edit));
                    errorTipsView.setVisibility(View.GONE);
                    // url is not cleared here, so it keeps the last valid value; the disabled
                    // button is what stops it from being submitted.
                    nextStepButton.setEnabled(false);
                } else {
                    // The untrimmed text is what gets checked, while the trimmed form is what gets
                    // stored.
                    if (StringUtils.isValidUrl(charSequence.toString())) {
                        urlEditText.setBackground(getResources().getDrawable(R.drawable.hiscenario_bg_yi_skill_edit));
                        errorTipsView.setVisibility(View.GONE);
                        url = charSequence.toString().trim();
                        nextStepButton.setEnabled(true);
                    } else {
                        urlEditText.setBackground(getResources().getDrawable(R.drawable.hiscenario_bg_yi_skill_edit_err));
                        errorTipsView.setText(getResources().getString(R.string.hiscenario_can_input_correct_url));
                        errorTipsView.setVisibility(View.VISIBLE);
                        nextStepButton.setEnabled(false);
                    }
                }
            }

            @Override
            public void afterTextChanged(final Editable editable) {
            }
        });
        nextStepButton.setOnClickListener(this::onNextStepClick);
    }

    /**
     * Tips are shown only when the action was parsed; a missing action is only logged, and the tip
     * layout keeps its state from the layout file.
     */
    private void checkActionAndShowTips() {
        if (scenarioAction != null) {
            showTips();
        } else {
            FastLogger.info("query action failure");
        }
    }

    public final void showTips() {
        if (tipsLayout == null) {
            return;
        }
        // A missing tip hides the whole panel. An empty tip title hides only the title view. The
        // tip's operation text becomes the label of the view that closes the panel.
        if (deviceEventTips != null) {
            tipsLayout.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(deviceEventTips.getTitle())) {
                tipsTitleView.setVisibility(View.GONE);
            } else {
                tipsTitleView.setVisibility(View.VISIBLE);
                tipsTitleView.setText(deviceEventTips.getTitle());
            }
            confirmView.setText(deviceEventTips.getOperation());
            tipsContentView.setText(deviceEventTips.getContent());
            confirmView.setOnClickListener(this::onTipsCloseClick);
        } else {
            tipsLayout.setVisibility(View.GONE);
        }
    }

    public final void queryActionOnUiThread() {
        HiScenario.INSTANCE.runOnUiThread(this::checkActionAndShowTips);
    }

    @HAInstrumented
    private void onTipsCloseClick(View view) {
        tipsLayout.setVisibility(View.GONE);
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    private void onNextStepClick(View view) {
        // Without a stored URL, the click is only recorded.
        if (TextUtils.isEmpty(url)) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        // url is checked again here; an invalid value leaves the screen open and the click is only
        // recorded.
        if (StringUtils.isValidUrl(url)) {
            if (scenarioAction == null) {
                FastLogger.error("scenarioAction is null");
            } else {
                List<JsonObject> input = scenarioAction.getInput();
                if (CollectionUtils.isNotEmpty(input)) {
                    // Only the first input object gets the "url" property. The action is changed
                    // in place before it is serialized below.
                    input.get(0).addProperty("url", url);
                    scenarioAction.setTitle(scenarioAction.getTitle().replace("=", "=" + url));
                }
                Intent intent = new Intent();
                // The caller reads the whole updated action as JSON under "MessageNoticeContent".
                intent.putExtra("MessageNoticeContent", GsonUtils.toJson(scenarioAction));
                intent.putExtra("messageType", 0);
                setResult(3004, intent);
                finish();
            }
        }
        // This records the click on every path that passes the first check, including after
        // finish.
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    private void onBackClick(View view) {
        // Back closes the screen without calling setResult, so the caller gets no action.
        finish();
        ViewClickInstrumentation.clickOnView(view);
    }
}
