/*
 * Shows a help screen for adding an overseas speaker, with five tips in order, margins set by
 * screen category, and one way out. initView fills each tip from a format string that takes its
 * position number, then sets margins. initListener must run after initView because it attaches
 * listeners to the app bar and button that initView looks up. The app bar back, the system back
 * and the OK button all call jumpToMainPage. That method returns to AddDeviceScanActivity if it is
 * still in the activity stack, otherwise to the main activity named by class string, and then
 * closes this screen.
 */
package com.huawei.smarthome.deviceadd.ui.activity.oversea;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cafebabe.ActivityStackManager;
import cafebabe.DensityUtils2;
import cafebabe.LocaleUtils;
import cafebabe.Logger;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceScanActivity;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.util.Locale;

/**
 * 海外语音音箱配网faq界面
 *
 */
public class AddOverseaSpeakerFaqActivity extends BaseActivity {
    public static final String TAG = "AddOverseaSpeakerFaqActivity";

    public HwAppBar mAppBar;

    public HwButton mOkButton;

    /**
     * Static bridge called by the app bar listener, so the app bar back arrow ends in the same
     * place as the system back key and the OK button.
     */
    public static void onAppBarBack(AddOverseaSpeakerFaqActivity faqActivity) {
        faqActivity.jumpToMainPage();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initListener();
    }

    @Override
    public boolean isResetNavigationBarColor() {
        return true;
    }

    @Override
    public String getSupportRegion() {
        // Pipe-separated region tokens reported to BaseActivity; the verify and wifi screens
        // return the same value.
        return "OVERSEA|FOREIGNCLOUD";
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so back never simply pops to the previous screen; it goes to the
        // same target as the OK button.
        jumpToMainPage();
    }

    @HAInstrumented
    private void onOkButtonClick(View view) {
        jumpToMainPage();
        // Runs after navigation has started, so the click is recorded even though the activity is
        // already finishing.
        ViewClickInstrumentation.clickOnView(view);
    }

    private void jumpToMainPage() {
        Intent intent = new Intent();
        // With CLEAR_TOP plus SINGLE_TOP, if the target is already in the task, every activity
        // above it is finished and the existing instance gets onNewIntent instead of being created
        // again.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Choosing the scan screen only when it is alive keeps an add flow started from scanning
        // inside that flow; otherwise a fresh main screen is the target.
        if (ActivityStackManager.getInstance().containsActivity(AddDeviceScanActivity.class.getName())) {
            intent.setClassName(getPackageName(), AddDeviceScanActivity.class.getName());
        } else {
            intent.setClassName(getPackageName(),
                    "com.huawei.smarthome.commoversea.ui.OverseaMainActivity");
        }

        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
        // Closes the FAQ in both branches, including when the main activity is started new and
        // CLEAR_TOP has nothing to remove.
        finish();
    }

    /**
     * The app bar margin is updated and the scroll view gets its default margin on every path. An
     * empty category stops there. "pad_land" also changes the content margin and the button width.
     * "pad_port", "big_phone" and "pad_small" apply default margins to the content, and any other
     * category only logs.
     */
    private void adjustLayoutMargins() {
        updateViewMargin(mAppBar);
        String currentScreen = DensityUtils2.getScreenCategory(this);
        if (TextUtils.isEmpty(currentScreen)) {
            updateRootViewMarginDefault(findViewById(R.id.deviceadd_faq_scroll_view));
            return;
        }

        if ("pad_land".equals(currentScreen)) {
            updateContentLayoutMargin(findViewById(R.id.deviceadd_faq_layout));
            updateButtonWidth(R.id.faq_oversea_ok_btn);
        } else if ("pad_port".equals(currentScreen) || "big_phone".equals(currentScreen) ||
                "pad_small".equals(currentScreen)) {
            DensityUtils2.setDefaultMargins(findViewById(R.id.deviceadd_faq_layout));
        } else {
            Logger.info(true, TAG, "other column, do not change margin");
        }
        updateRootViewMarginDefault(findViewById(R.id.deviceadd_faq_scroll_view));
    }

    private void initListener() {
        mAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                AddOverseaSpeakerFaqActivity.onAppBarBack(AddOverseaSpeakerFaqActivity.this);
            }
        });

        mOkButton.setOnClickListener(this::onOkButtonClick);

    }

    private void initView() {
        setContentView(R.layout.activity_faq_oversea_speaker);
        mAppBar = findViewById(R.id.include_title_back);
        // The title comes from a resource, replacing whatever title the layout defines.
        mAppBar.setTitle(R.string.faq_help_center);

        mOkButton = findViewById(R.id.faq_oversea_ok_btn);
        // The same default locale formats all five tip numbers, so digits follow the user's
        // locale.
        Locale locale = LocaleUtils.getDefaultLocale();

        TextView oversea_tip_one = findViewById(R.id.deviceadd_faq_oversea_tip_one);
        // Only the first tip has separate pad and phone texts; the other four use one string for
        // both.
        String faq_initiation = DensityUtils2.isPadDevice()
                ? getApplicationContext().getString(R.string.deviceadd_sdk_add_device_avoid_distance_too_far_tips_pad)
                : getApplicationContext().getString(R.string.deviceadd_sdk_add_device_avoid_distance_too_far_tips_phone);
        // Each tip string is a format pattern given its own position, so the first tip receives 1
        // and the fourth receives 4.
        oversea_tip_one.setText(String.format(locale, faq_initiation, 1));

        TextView oversea_tip_two = findViewById(R.id.deviceadd_faq_oversea_tip_two);
        String oversea_tip_two_string = getApplicationContext().getString(
                R.string.deviceadd_sdk_add_device_outh_err_tip_2);
        oversea_tip_two.setText(String.format(locale, oversea_tip_two_string, 2));

        TextView oversea_tip_three = findViewById(R.id.deviceadd_faq_oversea_tip_three);
        String oversea_tip_three_string = getApplicationContext().getString(
                R.string.deviceadd_sdk_add_device_reset_bluetooth_tip);
        oversea_tip_three.setText(String.format(locale, oversea_tip_three_string, 3));

        TextView oversea_tip_four = findViewById(R.id.deviceadd_faq_oversea_tip_four);
        String oversea_tip_four_string = getApplicationContext().getString(
                R.string.deviceadd_sdk_add_device_confirm_area_tip);
        oversea_tip_four.setText(String.format(locale, oversea_tip_four_string, 4));

        TextView oversea_tip_five = findViewById(R.id.deviceadd_faq_oversea_tip_five);
        String oversea_tip_five_string = getApplicationContext().getString(
                R.string.deviceadd_sdk_add_device_unspport_network_tip);
        oversea_tip_five.setText(String.format(locale, oversea_tip_five_string, 5));
        // Must come after setContentView, because adjustLayoutMargins looks up views in this
        // layout.
        adjustLayoutMargins();
    }
}
