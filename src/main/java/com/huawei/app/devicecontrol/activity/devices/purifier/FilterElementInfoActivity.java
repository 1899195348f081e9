/*
 * Shows an air purifier's filter status screen. initViews reads the remaining percentage,
 * remaining days and device entity from the launching intent, then fills a rate view, a days label
 * and a tip that ends in a clickable replace link. The reset button opens a confirmation dialog
 * whose OK action sends a reset property to the device and, on success, refills the views; the
 * purchase button opens a product page whose URL is built in onCreate. onStart starts analytics
 * recording from the serial and product extras, and onStop reports it. The dialog is kept in a
 * field so that a new one replaces an open one and onDestroy can dismiss it.
 */
package com.huawei.app.devicecontrol.activity.devices.purifier;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.AppCommonUtils;
import cafebabe.AppGlobals;
import cafebabe.BiAnalyticsManager;
import cafebabe.CardAnimationController;
import cafebabe.ContentMsgDialog;
import cafebabe.DeviceController;
import cafebabe.LayoutSizeUtil;
import cafebabe.ResultCallback14;
import cafebabe.StatusBarHelper2;
import cafebabe.WindowStyleHelper;

import com.huawei.app.devicecontrol.activity.devices.DeviceReplaceFilterActivity;
import com.huawei.app.devicecontrol.view.RateView;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.utils.JumpVmallDetailUtil;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Filter element info activity
 */
public class FilterElementInfoActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Remaining filter percentage from the "leftPer" extra; it drives both the rate view and which
     * tip text showReplaceTip picks.
     */
    public int leftPercent = 0;
    /**
     * Raw "leftTime" extra; it is only shown after being divided by 6.58 and rounded, see
     * initViews.
     */
    public int leftDays = 0;
    /**
     * Serial and product ID are read in onStart, not initViews, and are passed as extras when the
     * replace link opens the replacement screen; they are null if the extras were missing.
     */
    public String deviceSn;
    public String productId;
    public TextView tipView;
    public HwAppBar appBar;
    public LinearLayout replaceFilterLayout;
    public TextView resetButton;
    public TextView purchaseButton;
    public TextView leftTimeView;
    public RateView rateView;
    /**
     * Target of the reset request; it stays null when the "deviceInfo" extra is absent or is not
     * an AiLifeDeviceEntity, which makes requestResetFilter do nothing.
     */
    public AiLifeDeviceEntity device;
    public String purchaseUrl;
    /**
     * Holds the open reset confirmation so it can be dismissed before a new one is made and when
     * the activity is destroyed.
     */
    public ContentMsgDialog confirmDialog;

    @Override
    public void onShowModeChanged() {
        super.onShowModeChanged();
        // Re-applies the window mode whenever the base class reports a display mode change.
        setWindowMode();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so BI recording begins again each time the activity comes back to
        // the foreground; if the intent or either extra is missing it returns before recording,
        // but onStop still sends the event.
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);

        deviceSn = safeIntent.getStringExtra("airCleaner_sn");
        productId = safeIntent.getStringExtra("air_cleaner_product_id");
        if (deviceSn == null || productId == null) {
            return;
        }
        AppCommonUtils.startBiRecord(deviceSn, productId);
        AppCommonUtils.markFilterElementPage();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Sends whatever AppCommonUtils.getBiInfo holds under "key_device_statistic" on every
        // stop, whether or not onStart reached startBiRecord.
        BiAnalyticsManager.getInstance(this).onEventWithParam("key_device_statistic",
            0, AppCommonUtils.getBiInfo());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The window style helper is configured before super.onCreate, and initViews runs only
        // after the base class's onCreate has completed.
        mScreenUtils = new WindowStyleHelper();
        mScreenUtils.setWindowInfo(this);
        super.onCreate(savedInstanceState);
        initViews();
        String purchaseBaseUrl = DomainConfig.getInstance().getProperty(
            "ailife_cloud_domain_murl_item_vmall");
        // Appends a fixed product path and ID to the domain read from DomainConfig; onClick passes
        // this URL on for any click that is not the reset button.
        purchaseUrl = (purchaseBaseUrl + "/product/comdetail/index.html?prdId=10086096517766");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses an open dialog so it is not left attached to a destroyed activity.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // replaceFilterLayout is assigned in initViews during onCreate, so it is set by the time
        // configuration changes arrive.
        ViewGroup.LayoutParams replaceFilterParams = replaceFilterLayout.getLayoutParams();
        if (replaceFilterParams == null) {
            return;
        }
        // On a spread screen the replace-filter row takes half the real screen width, e.g. 2200
        // pixels gives 1100; otherwise it fills its parent.
        if (LayoutSizeUtil.isScreenSpreaded(this) && LayoutSizeUtil.getRealMetrics2(this) != null) {
            replaceFilterParams.width = LayoutSizeUtil.getRealMetrics2(this).widthPixels / 2;
        } else {
            replaceFilterParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
    }

    public void initViews() {
        // The values are reset first so that a missing intent leaves them at 0, which gives a
        // progress of 0, a days label of 0 and the less-than-ten tip.
        leftPercent = 0;
        leftDays = 0;
        StatusBarHelper2.getInstance().setStatusBarDark(this, true);
        initStatusBar(R.color.aircleaner_normal_background);
        // The status bar is styled before setContentView; every findViewById call comes after it,
        // because the lookups need the inflated layout.
        setContentView(R.layout.activity_filter_element_info);
        if (getIntent() != null) {
            SafeIntent intent = new SafeIntent(getIntent());
            leftPercent = intent.getIntExtra("leftPer", 0);
            leftDays = intent.getIntExtra("leftTime", 0);
            Serializable information = intent.getSerializableExtra("deviceInfo");
            if (information instanceof AiLifeDeviceEntity) {
                device = (AiLifeDeviceEntity) information;
            }
        }
        leftTimeView = findViewById(R.id.filer_element_lefttime_tv);
        // The shown number is leftDays divided by 6.58 and rounded, used both to pick the plural
        // form and as the format argument: 100 gives 15.2, rounded to 15; 3 gives 0.46, rounded to
        // 0.
        leftTimeView.setText(getResources().getQuantityString(R.plurals.IDS_Airpurifier_Estimated_Used_Days,
            Math.round(leftDays / 6.58F), Math.round(leftDays / 6.58F)));
        rateView = findViewById(R.id.filter_element_WanInfoView);
        rateView.setProgress(leftPercent);
        tipView = findViewById(R.id.tip_tv);
        // showReplaceTip needs tipView and leftPercent set above, so it must stay after them.
        showReplaceTip();
        initAppBar();
        resetButton = findViewById(R.id.tv_reset_filter_core);
        purchaseButton = findViewById(R.id.tv_purchase_filter_core);
        replaceFilterLayout = findViewById(R.id.replace_filter_ll);
        // Both buttons share this activity's onClick, which tells them apart by view ID.
        resetButton.setOnClickListener(this);
        purchaseButton.setOnClickListener(this);
    }

    private void showResetDialog() {
        // Keeps only one confirmation at a time by closing an open one before its replacement is
        // built.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
        // The boolean passed is true when isPadLandscape or isScreenSpreaded reports true for this
        // activity.
        confirmDialog = new ContentMsgDialog(this, (LayoutSizeUtil.isPadLandscape(this)
            || LayoutSizeUtil.isScreenSpreaded(this)));

        String title = getString(R.string.tips_title_smart_switch);
        confirmDialog.setTitle(title);
        String message = getString(R.string.aircleaner_replace_filter_dialog_message);
        confirmDialog.setContentMsg(message);
        String okBtnText = getString(R.string.IDS_common_ok);
        confirmDialog.setOnConfirmButtonText(okBtnText);
        confirmDialog.setOnOkClickedListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                requestResetFilter();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        confirmDialog.show();
    }

    public final void requestResetFilter() {
        // Without a device entity from the intent there is nothing to address, so the request is
        // skipped and no toast appears.
        if (device == null) {
            return;
        }
        Map<String, Object> serviceMap = new HashMap<>(1);
        // Sends reset = 1 to the device's "filterElement" service through DeviceController; the
        // callback below reports the outcome.
        serviceMap.put("reset", 1);
        DeviceController.getInstance().modifyDeviceProperty(device, "filterElement", serviceMap,
            new ResultCallback14() {
                @Override
                public void onResult(int resultCode, String resultDesc, @Nullable Object resultObj) {
                    // A result code of 0 means success: a toast, progress set to 100 and the days
                    // label set to the fixed value 364. Any other code only shows the failure
                    // toast and leaves the views as they were.
                    if (resultCode == 0) {
                        ToastUtil.showShortToast(AppGlobals.getAppContext(),
                            getString(R.string.IDS_Airpurifier_Reset_Filter_Succeed));
                        rateView.setProgress(100);
                        leftTimeView.setText(getString(R.string.IDS_Airpurifier_Estimated_Used_Days,
                            364));
                    } else {
                        ToastUtil.showShortToast(AppGlobals.getAppContext(),
                            getString(R.string.IDS_Airpurifier_Reset_Filter_Failed));
                    }
                }
            });
    }

    @HAInstrumented
    @Override
    public void onClick(View view) {
        // A null view, or a click while the activity lacks focus, is only reported to click
        // instrumentation and otherwise ignored.
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }

        if (!isCurrentActivityHasFocus()) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }

        // Only two views register this listener, so any ID other than the reset button is the
        // purchase button.
        if (view.getId() == R.id.tv_reset_filter_core) {
            showResetDialog();
        } else {
            JumpVmallDetailUtil.getInstance().jumpToVmallDetailActivity(FilterElementInfoActivity.this, purchaseUrl);
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    public final void showReplaceTip() {
        String replaceFilterMsg;
        // The threshold is inclusive: 10 percent picks the less-than-ten tip and 11 picks the
        // other one. The "not enough" sentence is appended to either.
        if (leftPercent <= 10) {
            replaceFilterMsg = getString(R.string.IDS_Airpurifier_Reset_Filter_Tips_Less_Than_Ten);
        } else {
            replaceFilterMsg = getString(R.string.IDS_Airpurifier_Reset_Filter_Tips_More_Than_Ten);
        }
        replaceFilterMsg = replaceFilterMsg + getString(R.string.aircleaner_filter_not_enough);
        // add click text
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String replaceFilterStr = getString(R.string.aircleaner_replace_filter);
        // The link text goes at the end, so its span starts at the message length: a 40-character
        // message and an 8-character link give the range 40 to 48, end exclusive.
        builder.append(replaceFilterMsg + replaceFilterStr);
        // click span
        ClickableSpan clickSpan = new ClickableSpan() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                // Ignores link taps while the activity has no focus; otherwise it opens the
                // replacement screen with the serial and product ID read in onStart.
                if (!isCurrentActivityHasFocus()) {
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                Intent replaceIntent = new Intent(FilterElementInfoActivity.this, DeviceReplaceFilterActivity.class);
                replaceIntent.putExtra("airCleaner_sn", deviceSn);
                replaceIntent.putExtra("air_cleaner_product_id", productId);
                ActivityInstrumentation.instrumentStartActivity(replaceIntent);
                startActivity(replaceIntent);
                ViewClickInstrumentation.clickOnView(view);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                if (ds == null) {
                    return;
                }
                // super is not called, so the default link colour and underline are not applied;
                // the colour comes from the ForegroundColorSpan added below.
                ds.setUnderlineText(false);
            }
        };
        builder.setSpan(clickSpan, replaceFilterMsg.length(),
            replaceFilterMsg.length() + replaceFilterStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The text is set here with only the click span and set again at the end with the colour
        // span added; the final setText is the one shown.
        tipView.setText(builder);
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.aircleaner_button_normal_text_color)),
            replaceFilterMsg.length(), replaceFilterMsg.length() + replaceFilterStr.length(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes taps to the ClickableSpan, and the transparent highlight stops
        // the link from being tinted when pressed.
        tipView.setMovementMethod(LinkMovementMethod.getInstance());
        tipView.setHighlightColor(ContextCompat.getColor(this, android.R.color.transparent));
        tipView.setText(builder);
    }

    public final void initAppBar() {
        appBar = findViewById(R.id.aircleaner_filter_title);
        appBar.setTitle(R.string.IDS_Airpurifier_Air_purifier_filter);
        Typeface tv = Typeface.create(getString(R.string.emui_text_font_family_medium), Typeface.NORMAL);
        appBar.setTitleTypeface(tv);
        appBar.setTitleSize(24);
        appBar.setTitleColor(ContextCompat.getColor(this, R.color.aircleaner_text_color));
        appBar.setLeftIconImage(R.drawable.aircleaner_ic_back);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                // Back goes through finish, so the exit animation in the override below also
                // plays.
                FilterElementInfoActivity.this.finish();
            }
        });
    }

    @Override
    public void finish() {
        // The card exit animation runs after super.finish on every call, including the one from
        // the app bar's back button.
        super.finish();
        CardAnimationController.outToDeviceAnimation(this);
    }
}
