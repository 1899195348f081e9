/*
 * Shows the failure screen after a device registration attempt and offers cancel or reconnect.
 * onCreate inflates the layout, then initView fills the title bar, the numbered notice texts, the
 * buttons and the margins, and only after that initData reads the launching intent's extras and
 * decides whether the extra tips block is shown. The fields filled by initData (start type,
 * product id, serial suffix, result code) are read again later by the reconnect click handler
 * through startNfcDeviceRegister. Cancel, the app bar back icon and reconnect all finish this
 * page.
 */
package com.huawei.smarthome.deviceadd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.LayoutSizeUtil;
import cafebabe.LocaleUtil4;
import cafebabe.LogUtil4;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

/**
 * 全屋智能设备注册失败页面
 */
public class FullHouseFailActivity extends BaseActivity {
    /**
     * Log tag used by initData when it records the result code.
     */
    public static final String TAG = "FullHouseFailActivity";

    public String deviceLastSn;
    public String startType;
    public String productId;
    public int registerResult;
    public HwAppBar titleBar;
    public LinearLayout noticeLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullhouse_fail);
        // initView must run before initData: updateFailTips, called from initData, looks up views
        // in the layout that setContentView has just inflated.
        initView();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initData() {
        Intent intent = getIntent();
        // Without an intent, the fields keep their defaults and updateFailTips is never called, so
        // the tips block keeps the visibility set in the layout.
        if (intent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        startType = safeIntent.getStringExtra("startType");
        productId = safeIntent.getStringExtra("proId");
        deviceLastSn = safeIntent.getStringExtra("deviceLastSn");
        // A missing extra gives -1, which never equals the result code checked in updateFailTips,
        // so the tips block is hidden.
        registerResult = safeIntent.getIntExtra("registerResult", -1);
        LogUtil4.i(true, TAG, "full house fail = ", registerResult);
        updateFailTips();
    }

    public final void updateFailTips() {
        LinearLayout failTipsLayout = findViewById(R.id.fail_tips_layout);
        // Only this exact result code shows the tips block; any other value, including the -1
        // default, collapses it with GONE.
        failTipsLayout.setVisibility(registerResult == 15068
            ? View.VISIBLE : View.GONE);
        TextView tipFour = findViewById(R.id.tip_title);
        // The number 4 fills the format placeholder of the string resource, formatted for the
        // locale from LocaleUtil4, so this text continues the 1 to 3 numbering set in
        // updateNoticeTexts.
        tipFour.setText(String.format(LocaleUtil4.getDefaultLocale(),
            getString(R.string.full_house_fail_subdevice_notice_four), 4));
    }

    private void initView() {
        initTitleBar();
        updateNoticeTexts();
        noticeLayout = findViewById(R.id.notice_layout);
        HwButton cancelButton = findViewById(R.id.cancel_button);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                finish();
                ViewClickInstrumentation.clickOnView(v);
            }
        });
        HwButton reconnectButton = findViewById(R.id.reconnect_button);
        reconnectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                // Only an NFC start reopens registration; the literal comes first, so a null
                // startType simply fails the check and the page just closes.
                if ("jumpFromNfc".equals(startType)) {
                    startNfcDeviceRegister();
                }
                // finish runs in both branches, so after a reconnect this page is removed and back
                // navigation skips it.
                finish();
                ViewClickInstrumentation.clickOnView(v);
            }
        });
        adjustTitleBarMargin();
    }

    private void adjustTitleBarMargin() {
        // noticeLayout must already be assigned, and titleBar set by initTitleBar, before this
        // runs; initView does both before calling this method.
        LayoutSizeUtil.setMarginsByType(noticeLayout, 0);
        LayoutSizeUtil.applyPaddingOnLayout(noticeLayout);
        if (titleBar != null) {
            ViewGroup.LayoutParams appbarParams = titleBar.getLayoutParams();
            // The extra top margin is added to the existing one in raw pixels (LayoutParams
            // margins are pixels and no dp conversion is applied). Each call adds it again; here
            // it runs once from onCreate.
            int topMargin = 16;
            // Only a LinearLayout parent's params get the extra margin; with any other params only
            // the padding offset below is applied.
            if (appbarParams instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) appbarParams;
                params.topMargin = params.topMargin + topMargin;
                titleBar.setLayoutParams(appbarParams);
            }
            LayoutSizeUtil.setPaddingWithOffset(titleBar);
        }
    }

    public final void updateNoticeTexts() {
        TextView tipOne = (TextView) findViewById(R.id.tip_one);
        TextView tipTwo = (TextView) findViewById(R.id.tip_two);
        TextView tipThree = (TextView) findViewById(R.id.tip_three);
        // Each tip gets its own step number (1, 2, 3) inserted into its format string with the
        // same locale.
        tipOne.setText(
            String.format(LocaleUtil4.getDefaultLocale(), getString(R.string.full_house_fail_subdevice_notice_one),
                1));
        tipTwo.setText(
            String.format(LocaleUtil4.getDefaultLocale(), getString(R.string.full_house_fail_subdevice_notice_two),
                2));
        tipThree.setText(
            String.format(LocaleUtil4.getDefaultLocale(), getString(R.string.full_house_fail_subdevice_notice_three),
                3));
    }

    public final void initTitleBar() {
        titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.homecommon_sdk_add_device_bind_failure);
        titleBar.setLeftIconImage(R.drawable.common_appbar_cancel);
        titleBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
    }

    /**
     * The extras use the same keys initData reads, so the registration page gets this page's
     * product id, serial suffix and start type, plus a flag marking the guide flow.
     */
    public final void startNfcDeviceRegister() {
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), NfcDeviceRegisterActivity.class.getName());
        intent.putExtra("proId", productId);
        intent.putExtra("deviceLastSn", deviceLastSn);
        intent.putExtra("is_from_guide_activity", true);
        intent.putExtra("startType", startType);
        // The start is reported to the analytics instrumentation before the activity is launched.
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }
}
