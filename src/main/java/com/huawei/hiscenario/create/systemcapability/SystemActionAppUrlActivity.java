/*
 * Lets the user type a URL for one system capability and, once the URL is valid, requests that
 * capability's action details from the server. `onCreateImpl` reads the capability as JSON from
 * the `systemCapabilityInfo` extra, the same key `SelectAppFragment` sends. It then uses the
 * capability's label as the title and installs a text watcher. The watcher re-validates on every
 * edit, stores each valid URL in `url`, and enables Next only while the text is valid. Next builds
 * a `GetAbilityInfoReqBean` from the capability and queues it with `UrlActionDetailCallback`, and
 * Back simply finishes the activity.
 */
package com.huawei.hiscenario.create.systemcapability;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.URLUtil;

import androidx.core.content.ContextCompat;

import cafebabe.BackButtonClickHandler;
import cafebabe.NextButtonClickHandler;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.base.activity.AutoResizeToolbarActivity;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.bean.SystemCapabilityInfo;
import com.huawei.hiscenario.service.bean.scene.GetAbilityInfoReqBean;
import com.huawei.hiscenario.service.fgc.FgcModel;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.hwedittext.widget.HwEditText;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public class SystemActionAppUrlActivity extends AutoResizeToolbarActivity {
    public HwEditText urlEdit;
    public HwButton nextButton;
    public HwTextView errorTips;
    public String url;
    public SystemCapabilityInfo capabilityInfo;

    @Override
    public void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        setContentView(R.layout.hiscenario_activity_system_url);
        ScreenUtils.getInstance().setNavAndStatusBarColor(
            ContextCompat.getColor(this, R.color.hiscenario_color_sub_background), this);
        SafeIntent safeIntent = new SafeIntent(getIntent());
        String systemCapabilityInfos = safeIntent.getStringExtra("systemCapabilityInfo");
        try {
            // If parsing fails, `capabilityInfo` stays null. The title then keeps its default, and
            // Next only logs an error.
            capabilityInfo = GsonUtils.fromJson(systemCapabilityInfos, SystemCapabilityInfo.class);
        } catch (GsonUtilException e) {
            FastLogger.error("gson error");
        }
        if (capabilityInfo != null && !TextUtils.isEmpty(capabilityInfo.getLabel())) {
            mTitleView.setTitle(capabilityInfo.getLabel());
        }
        // The right toolbar button is hidden. The left one is routed to `onBackClick` through
        // `BackButtonClickHandler`.
        mTitleView.getRightImageButton().setVisibility(View.GONE);
        mTitleView.getLeftImageButton().setOnClickListener(new BackButtonClickHandler(this));
        urlEdit = findViewById(R.id.edit_url);
        nextButton = findViewById(R.id.nextStep);
        // Disabled until the text watcher first sees a valid URL.
        nextButton.setEnabled(false);
        errorTips = findViewById(R.id.tv_error_tips);
        urlEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {}
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Clearing the field restores the normal background, hides the error and disables
                // Next. `url` keeps its last valid value, but it cannot be submitted while Next is
                // disabled.
                if (TextUtils.isEmpty(charSequence)) {
                    urlEdit.setBackground(getResources().getDrawable(R.drawable.hiscenario_bg_yi_skill_edit));
                    errorTips.setVisibility(View.GONE);
                    nextButton.setEnabled(false);
                    return;
                }
                if (URLUtil.isValidUrl(charSequence.toString())) {
                    urlEdit.setBackground(getResources().getDrawable(R.drawable.hiscenario_bg_yi_skill_edit));
                    errorTips.setVisibility(View.GONE);
                    url = charSequence.toString();
                    nextButton.setEnabled(true);
                } else {
                    urlEdit.setBackground(getResources().getDrawable(R.drawable.hiscenario_bg_yi_skill_edit_err));
                    errorTips.setText(getResources().getString(R.string.hiscenario_can_input_correct_url));
                    errorTips.setVisibility(View.VISIBLE);
                    nextButton.setEnabled(false);
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {}
        });
        nextButton.setOnClickListener(new NextButtonClickHandler(this));
    }

    @HAInstrumented
    private void onNextClick(View view) {
        // With no URL ever accepted, the click is only recorded for analytics.
        if (TextUtils.isEmpty(url)) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        // The URL is checked again here because `onNextClick` reads the stored field, not the
        // current text.
        if (URLUtil.isValidUrl(url)) {
            if (capabilityInfo == null) {
                FastLogger.error("huawei music data is null");
            } else {
                // The capability type arrives as a string. A value that is not a decimal integer
                // makes `parseInt` throw `NumberFormatException`.
                int type = Integer.parseInt(capabilityInfo.getType());
                // The request always uses `subType` 4, together with the capability's numeric type
                // and its id as `prodId`.
                GetAbilityInfoReqBean bean = GetAbilityInfoReqBean.builder()
                    .subType(4)
                    .type(type)
                    .prodId(capabilityInfo.getId()).build();
                // Asynchronous. The activity stays open, and the response is handled by
                // `UrlActionDetailCallback`, which is given this activity.
                FgcModel.instance().queryActionDetail(bean).enqueue(new UrlActionDetailCallback(this));
            }
        }
        // Every path that passes the empty check records the click exactly once, after handling
        // it.
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    private void onBackClick(View view) {
        // Closes the screen without setting a result.
        finish();
        ViewClickInstrumentation.clickOnView(view);
    }

    // Entry point used by the back button click handler
    public static void handleBackClick(SystemActionAppUrlActivity activity, View view) {
        activity.onBackClick(view);
    }

    // Entry point used by the next button click handler
    public static void handleNextClick(SystemActionAppUrlActivity activity, View view) {
        activity.onNextClick(view);
    }
}
