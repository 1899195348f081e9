/*
 * Shows a guide screen that explains an upgrade option and lets the user turn it on or leave it
 * off, then hands that choice back to whoever started the screen. initView, an override of the
 * base class hook, inflates the layout, fills the tip texts with their numbers and a formatted
 * time window, and then wires the buttons through setupActions. Both buttons end in
 * finishWithResult, which returns result code 5 with a boolean extra under the key isEnableUpgrade
 * and closes the screen.
 */
package com.huawei.smarthome.hilink.pluginhome;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.guide.base.HiLinkGuideBaseActivity;

import java.util.Locale;

public class GuideUpgradeTipActivity extends HiLinkGuideBaseActivity {
    public static final String TAG = "GuideUpgradeTipActivity";

    /**
     * Callers read the choice from result code 5 and the isEnableUpgrade extra; setResult comes
     * before finish so the result is in place when the screen closes.
     */
    public final void finishWithResult(boolean isEnableUpgrade) {
        LogUtil.i(TAG, "handleOnBtnClick isEnableUpgrade =", isEnableUpgrade);
        Intent intent = new Intent();
        intent.putExtra("isEnableUpgrade", isEnableUpgrade);
        setResult(5, intent);
        finish();
    }

    public final void setupActions() {
        // 确定按钮
        Button btnOpen = findViewById(R.id.open_upgrade_btn);
        btnOpen.setOnClickListener(this::onOpenUpgradeClick);

        // The confirm button is restyled gray only when isEurope returns true; otherwise it keeps
        // the look given by the layout.
        if (CommonLibUtil.isEurope()) {
            setGrayButtonStyle(btnOpen);
        }

        // 取消按钮
        Button btnClose = findViewById(R.id.close_upgrade_btn);
        btnClose.setOnClickListener(this::onCloseUpgradeClick);
        String clickFormat = getString(R.string.home_guide_upgrade_close_tip_desc);
        String clickString = getString(R.string.home_guide_upgrade_manual);
        // The manual-upgrade label is substituted into the close-tip format string, and
        // Locale.ENGLISH keeps any locale-sensitive formatting fixed whatever the device locale
        // is.
        String clickFormatString = String.format(Locale.ENGLISH, clickFormat, clickString);
        SpannableString clickSpannableString = new SpannableString(clickFormatString);
        TextView upgradePathTip = findViewById(R.id.upgrade_path_tip_view);
        upgradePathTip.setText(clickSpannableString);
        // LinkMovementMethod lets clickable spans in this text receive taps.
        upgradePathTip.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public final void setGrayButtonStyle(@NonNull Button btnOpen) {
        btnOpen.setBackground(ContextCompat.getDrawable(this, R.drawable.router_button_gray_standard_selector));
        btnOpen.setTextColor(ContextCompat.getColor(this, R.color.router_button_gray_standard_text_color));
    }

    @HAInstrumented
    public final void onOpenUpgradeClick(View view) {
        // The choice is returned and the screen finished before the click is reported to analytics
        // instrumentation.
        finishWithResult(true);
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    public final void onCloseUpgradeClick(View view) {
        // Same as the open button but returns false, so the caller sees the upgrade left off.
        finishWithResult(false);
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_guide_upgrade_tip);
        TextView upgradeNotOpenTipsOne = (TextView) findViewById(R.id.upgrade_not_open_tips_one);
        // Each tip string gets its own integer format argument: 1 for the first line and 2 for the
        // second.
        upgradeNotOpenTipsOne.setText(getString(R.string.home_guide_upgrade_open_tip_1, 1));
        TextView upgradeNotOpenTipsTwo = (TextView) findViewById(R.id.upgrade_not_open_tips_two);
        upgradeNotOpenTipsTwo.setText(getString(R.string.home_guide_upgrade_open_tip_2, 2));
        TextView upgradeNotOpenTips = (TextView) findViewById(R.id.guide_upgrade_not_open_tips);

        // The begin and end times come from CommonLibUtils.getFormatTime and are inserted into the
        // description's format string in that order.
        String beginTime = CommonLibUtils.getFormatTime(3, "03:00");
        String endTime = CommonLibUtils.getFormatTime(5, "05:00");
        upgradeNotOpenTips.setText(getString(R.string.home_guide_upgrade_open_tip_desc, beginTime, endTime));
        // setupActions must run after setContentView because it finds the buttons and tip view by
        // id, and those lookups return null before the layout is inflated.
        setupActions();
    }

    @Override
    public void initComplete() {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * 启动入口
     *
     * @param context 上下文
     * @return Intent
     */
    public static Intent createStartIntent(Context context) {
        // setClassName with the context uses that context's package, so the intent explicitly
        // addresses this activity.
        Intent intent = new SafeIntent();
        intent.setClassName(context, GuideUpgradeTipActivity.class.getName());
        return intent;
    }
}
