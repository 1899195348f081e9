/*
 * Shows a page asking the user to turn on WLAN, with a button that opens the system Wi-Fi settings
 * and then closes the page. onCreate sets the layout, then initView looks up views, sizes and
 * places the no-Wi-Fi icon, sets the tip text, applies margins and the button width, and finishes
 * with initTitle. initListener must run after initView, because mAppBar is only assigned in
 * initTitle. A configuration change recomputes the content margin and the button width.
 */
package com.huawei.smarthome.deviceadd.ui.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.DensityUtils;
import cafebabe.LocaleUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

/**
 * AddDeviceOpenWifiActivity，提供去系统WLAN界面按钮和背景界面
 */
public class AddDeviceOpenWifiActivity extends BaseActivity implements View.OnClickListener {
    public static final String LOG_TAG = "AddDeviceOpenWifiActivity";

    public HwButton mOpenWifiButton;
    public HwAppBar mAppBar;
    public RelativeLayout mLlContent;
    public ImageView mIvNoWifi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_device_open_wifi_layout);
        initView();
        initListener();
        updateRootViewMarginDefault(mLlContent);
    }

    @Override
    public boolean isResetNavigationBarColor() {
        return true;
    }

    @Override
    public String getSupportRegion() {
        // Declares the regions this page supports as one pipe-separated string.
        return "ZH|OVERSEA|FOREIGNCLOUD";
    }

    private void initListener() {
        // Back in the app bar just finishes this activity.
        mAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
    }

    private void initView() {
        mOpenWifiButton = findViewById(R.id.add_device_open_wifi_bt);
        mOpenWifiButton.setOnClickListener(this);
        mLlContent = findViewById(R.id.margin_view);
        mIvNoWifi = findViewById(R.id.icon_no_wifi);
        // The large layout applies on pad devices where either screen dimension is at least 600
        // dp. It uses the 160 dp icon placed at 50% of the free height in landscape and 40% in
        // portrait. Every other device keeps the 120 dp icon size and uses 40%.
        if (DensityUtils.isPadDevice()
                && (ScreenUtils.getScreenWidth() >= DensityUtils.dpToPx(600)
                || ScreenUtils.getScreenHeight() >= DensityUtils.dpToPx(600))) {
            // ipad竖屏状态下,斜方形留白比例为40%,横屏下留白比例为50%
            mIvNoWifi.setImageResource(R.drawable.ic_wlan160);
            if (DensityUtils.isPadLandscape(getApplicationContext())) {
                adjustIconTopMargin(0.5f, DensityUtils.dpToPx(160));
            } else {
                adjustIconTopMargin(0.4f, DensityUtils.dpToPx(160));
            }
        } else {
            adjustIconTopMargin(0.4f, DensityUtils.dpToPx(120));
        }
        TextView tvNoted = findViewById(R.id.note_wifi);
        String notedValue = DensityUtils.isPadDevice()
                ? getString(R.string.add_device_wifisetting_tips_pad)
                : getString(R.string.add_device_wifisetting_tips_phone);
        // The tip text is passed through String.format with the default locale but no arguments.
        tvNoted.setText(String.format(LocaleUtils.getDefaultLocale(), notedValue));
        updateViewMargin(mLlContent);
        adjustButtonWidth(R.id.add_device_open_wifi_bt);
        initTitle();
    }

    private void initTitle() {
        mAppBar = findViewById(R.id.device_open_wifi_title);
        mAppBar.setTitle(R.string.add_device_choice_title_name);
        mAppBar.setTitleColor(ContextCompat.getColor(this, R.color.emui_appbar_title));
    }

    /**
     * Sets the icon's top margin so its centre sits at ratio times the height below the status
     * bar. For example, screen 2000 px, status bar 100 px, ratio 0.4 and icon 480 px give 1900 *
     * 0.4 - 240 = 520 px. A null layout params returns without change.
     */
    public final void adjustIconTopMargin(float ratio, int iconSize) {
        final ViewGroup.LayoutParams layoutParams = mIvNoWifi.getLayoutParams();
        if (layoutParams == null) {
            return;
        }

        // Stops when the status bar reports more height than the screen, which would make the free
        // height negative.
        if (ScreenUtils.getScreenHeight() < ScreenUtils.getStatusBarHeight()) {
            return;
        }
        int emptyHeight = ScreenUtils.getScreenHeight() - ScreenUtils.getStatusBarHeight();
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams
            ? ((ViewGroup.MarginLayoutParams) layoutParams)
            : new ViewGroup.MarginLayoutParams(layoutParams);
        // Center the icon on the given fraction of the free height
        int halfEmptyHeight = (int) (emptyHeight * ratio - iconSize / 2.0f);
        marginLayoutParams.topMargin = halfEmptyHeight;
    }

    @HAInstrumented
    @Override
    public void onClick(View view) {
        // Only the open-Wi-Fi button opens settings and finishes the page; other views, or null,
        // go straight to click instrumentation.
        if (view != null && view.getId() == R.id.add_device_open_wifi_bt) {
            NetworkUtil.openWifiSetting(this);
            finish();
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only the content margin and the button width are recomputed here; the icon margin keeps
        // the value set in initView.
        updateViewMargin(mLlContent);
        adjustButtonWidth(R.id.add_device_open_wifi_bt);
    }

    /**
     * Picks the button width from the screen width in dp. At 840 dp or more it uses
     * DensityUtils.getAvailableWidth(this, 4, 0), and at 600 dp or more getAvailableWidth(this, 3,
     * 0). Below that it uses half the width, so 360 dp gives 180 dp, converted to pixels. A
     * missing view or null layout params leaves the width unchanged.
     */
    public final void adjustButtonWidth(int viewId) {
        View view = findViewById(viewId);
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams buttonParam = view.getLayoutParams();
        if (buttonParam == null) {
            return;
        }
        int widthDp = DensityUtils.getScreenWidthDp(this);
        if (widthDp >= 840) {
            buttonParam.width =
                    DensityUtils.dpToPx(DensityUtils.getAvailableWidth(this, 4, 0));
        } else if (widthDp >= 600) {
            buttonParam.width =
                    DensityUtils.dpToPx(DensityUtils.getAvailableWidth(this, 3, 0));
        } else {
            buttonParam.width = DensityUtils.dpToPx(widthDp / 2.0f);
        }
        view.setLayoutParams(buttonParam);
    }
}
