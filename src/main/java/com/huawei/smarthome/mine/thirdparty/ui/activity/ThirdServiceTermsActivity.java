/*
 * Shows the service terms for the single platform named by the thirdPartyId intent extra, and
 * finishes right after setContentView when that id matches no platform. Otherwise it titles the
 * bar with the platform's brand name, fills the notice view through
 * BindNoticeDialog.fillNoticeText and applies margins. Only the margins are reapplied on each
 * configuration change.
 */
package com.huawei.smarthome.mine.thirdparty.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.ScrollView;

import androidx.core.content.ContextCompat;

import cafebabe.BindNoticeDialog;
import cafebabe.ThirdPartyAppInfo;
import cafebabe.LogUtil4;
import cafebabe.ThirdPartyManager;
import cafebabe.LayoutSizeUtil;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

/**
 * 设备协议显示界面
 *
 */
public class ThirdServiceTermsActivity extends BaseActivity {
    public static final String logTag = ThirdServiceTermsActivity.class.getSimpleName();
    public HwAppBar appBar;
    public ScrollView scrollView;
    public Context context;
    public ThirdPartyAppInfo thirdPartyInfo;

    /**
     * Returns false for a null intent or an id with no matching platform, and onCreate then
     * finishes.
     */
    private boolean loadThirdPartyInfo() {
        Intent intent = getIntent();
        if (intent == null) {
            LogUtil4.warnWithFile(true, logTag, "intent is null, finish");
            return false;
        }
        thirdPartyInfo = ThirdPartyManager.getThirdPartyInfoById(new SafeIntent(intent).
            getStringExtra("thirdPartyId"));
        if (thirdPartyInfo == null) {
            LogUtil4.warnWithFile(true, logTag, "mThirdPartyInfo is null, finish");
            return false;
        }
        return true;
    }

    /**
     * The computed margins go on the root view, while the scroll view's own margins are set with
     * both values 0.
     */
    private void applyScrollViewMargin() {
        int[] margins = LayoutSizeUtil.computeMargins(context, 0, 0, 0);
        LayoutSizeUtil.setAllMargins(findViewById(R.id.activity_third_service_terms), margins);
        LayoutSizeUtil.setMarginsAlt(scrollView, 0, 0);
    }

    private void initView() {
        // Guards against running without a platform, because the title and notice text both read
        // it.
        if (thirdPartyInfo == null) {
            return;
        }
        changeAbStatusBar(ContextCompat.getColor(this, R.color.common_emui_background_color));
        appBar = findViewById(R.id.third_terms_bar);
        scrollView = findViewById(R.id.sv_ua_content);
        String tosTitle = getString(R.string.smarthome_third_part_terms_of_service, thirdPartyInfo.getBrandName());
        appBar.setTitle(tosTitle);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                onBackPressed();
            }
        });
        BindNoticeDialog.fillNoticeText(this, findViewById(R.id.include_jd_bind_notice), thirdPartyInfo);
        applyScrollViewMargin();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third_service_terms);
        if (!loadThirdPartyInfo()) {
            finish();
            return;
        }
        // Set only after the early-finish check and before initView, because applyScrollViewMargin
        // reads context.
        context = this;
        initView();
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Title and notice text are left as they are; only the layout margins are recomputed for
        // the new configuration.
        applyScrollViewMargin();
    }
}
