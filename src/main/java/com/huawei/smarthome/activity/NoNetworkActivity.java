/*
 * Shows a no-network screen with numbered troubleshooting tips and one button that opens another
 * page and then closes this screen. onCreate inflates the layout, tints the status bar and calls
 * initView, which fills the tip texts and picture by region and language, wires the button and app
 * bar, and applies sizes. applyLayoutSizes runs again on each configuration change, so padding,
 * margins and button width are reapplied for the new configuration. The button chooses between a
 * one-key check page and the general system settings page.
 */
package com.huawei.smarthome.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.DensityUtils2;
import cafebabe.ActivityLauncher2;
import cafebabe.AppGlobals;
import cafebabe.DeviceLocalUtils;
import cafebabe.IntentFactory;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.text.NumberFormat;

public class NoNetworkActivity extends BaseActivity implements View.OnClickListener {
    public ImageView networkImage;
    public RelativeLayout marginView;
    public HwButton checkNetworkButton;
    public HwAppBar appBar;
    public LinearLayout contentLayout;

    @Override
    public String getSupportRegion() {
        // Declares the regions this screen supports as a pipe-separated list.
        return "ZH|OVERSEA|FOREIGNCLOUD";
    }

    public final void openNetworkSettings() {
        // Builds the intent from the "one_key_check" key via IntentFactory and starts it through
        // the launcher's safe start; onClick calls it when all router conditions hold.
        Intent intent = IntentFactory.createIntent("one_key_check");
        ActivityLauncher2.getInstance().startActivitySafe(this, intent);
    }

    @HAInstrumented
    @Override
    public void onClick(View view) {
        // A null view has no id to check, so only the analytics hook runs; the hook is also called
        // at the end, so every click, matched or not, is reported.
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (view.getId() == R.id.check_network) {
            // All three must hold to open the one-key check: connection type 3, a true
            // getHilinkLoginState and a router network; if any fails, for example type 3 but not
            // logged in, the general system settings page opens instead.
            if (DataBaseApi.getConnectType() == 3
                    && DataBaseApi.getHilinkLoginState() && DeviceLocalUtils.isRouterNet()) {
                openNetworkSettings();
            } else {
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                // 使用FLAG_ACTIVITY_NO_HISTORY启动，打开系统设置界面
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                ActivityLauncher2.getInstance().startActivityFromBase(NoNetworkActivity.this, intent);
            }

            // Finishes after either launch, so pressing back from the opened page does not return
            // to this screen.
            NoNetworkActivity.this.finish();
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies padding, margins and button width after the base class has handled the new
        // configuration.
        applyLayoutSizes();
    }

    private void initAppBar() {
        // The app bar's back arrow finishes this activity directly.
        appBar = findViewById(R.id.hand_device_title);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                NoNetworkActivity.this.finish();
            }
        });
    }

    private void initView() {
        marginView = findViewById(R.id.margin_view);
        networkImage = findViewById(R.id.network_image);
        TextView noNetTip4Text = findViewById(R.id.no_network_tip4);
        // NumberFormat.getInstance uses the default locale, so the step numbers 1 and 2 are shown
        // in the user's digit style.
        NumberFormat format = NumberFormat.getInstance();
        noNetTip4Text.setText(AppGlobals.getFormattedString(R.string.no_network_tip_4_text_local,
                format.format(1L)));

        TextView noNetTip2Text = findViewById(R.id.tv_tip_two_text);
        TextView noNetTip5Text = findViewById(R.id.no_network_tip5);
        String number2 = format.format(2L);
        // Domestic region gets the local tip-2 and tip-5 texts and a picture chosen by Chinese
        // versus other language; every other region gets the oversea texts and a single oversea
        // picture.
        if (CustCommUtil.isDomesticRegion()) {
            noNetTip2Text.setText(AppGlobals.getString3(R.string.no_network_tip_2_text));
            noNetTip5Text.setText(AppGlobals.getFormattedString(R.string.no_network_tip_5_text_local, number2));
            if (LanguageUtil.isChineseLanguage()) {
                networkImage.setImageResource(R.drawable.network_setting_image);
            } else {
                networkImage.setImageResource(R.drawable.network_setting_image_en);
            }
        } else {
            noNetTip2Text.setText(AppGlobals.getString3(R.string.no_network_tip_2_text_oversea));
            noNetTip5Text.setText(AppGlobals.getFormattedString(R.string.no_network_tip_5_text_global, number2));
            networkImage.setImageResource(R.drawable.network_setting_image_oversea);
        }

        contentLayout = findViewById(R.id.no_network_content_layout);
        checkNetworkButton = findViewById(R.id.check_network);
        checkNetworkButton.setOnClickListener(this);
        // initAppBar must run before setTitle because it assigns appBar; applyLayoutSizes also
        // needs appBar, contentLayout and checkNetworkButton, all assigned above it.
        initAppBar();
        appBar.setTitle(getString(R.string.title_no_network));
        updateRootViewMargin(marginView, 0, 0);
        applyLayoutSizes();
    }

    private void applyLayoutSizes() {
        // Adds 8 dp of padding, converted to pixels, on both horizontal sides of the app bar;
        // contentLayout margins and the button width go through DensityUtils2 with the value 3.
        appBar.setPadding(DensityUtils2.dpToPx(8f), 0, DensityUtils2.dpToPx(8f), 0);
        DensityUtils2.setMarginsAlt(contentLayout, 0, 3);
        DensityUtils2.setWidthByBreakpointAlt(checkNetworkButton, this, 3);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.network_no_connect);
        // Sets the status bar to the common background color before the views are filled.
        changeAbStatusBar(ContextCompat.getColor(this, R.color.common_emui_background_color));
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
