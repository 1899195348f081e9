/*
 * Menu page for controlling space themes, with entries to execute a theme, stop a theme, or stop
 * all themes. Every entry first checks network connectivity and shows a toast when offline.
 * Execute and stop open SpaceThemeSelectActivity for a result, with the executeMode extra set to
 * true or false. Stop-all answers the caller at once. Each answer uses result code 2004, with the
 * SPACE_THEME_TYPE extra holding 8001, 8002 or 8003. Listeners are attached in onStartImpl, after
 * onCreateImpl has bound the three rows.
 */
package com.huawei.hiscenario.create.basecapability.controlspacetheme;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.base.activity.AutoResizeToolbarActivity;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.WiFiUtil;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.util.SafeIntentUtils;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.secure.android.common.intent.SafeIntent;

public class SpaceThemeControlActivity extends AutoResizeToolbarActivity {
    public RelativeLayout executeThemeLayout;
    public RelativeLayout stopThemeLayout;
    public RelativeLayout stopAllThemeLayout;

    public final void initClickListener() {
        executeThemeLayout.setOnClickListener(this::onExecuteThemeClicked);
        stopThemeLayout.setOnClickListener(this::onStopThemeClicked);
        stopAllThemeLayout.setOnClickListener(this::onStopAllThemeClicked);
    }

    @HAInstrumented
    private void onExecuteThemeClicked(View v) {
        if (!WiFiUtil.isNetworkConnected(this)) {
            ToastHelper.showToast(getString(R.string.hiscenario_network_no));
        } else {
            Intent intent = new Intent(this, SpaceThemeSelectActivity.class);
            // Passing true makes the picker show the execute title. Request code 8001 later
            // becomes SPACE_THEME_TYPE.
            intent.putExtra("executeMode", true);
            SafeIntentUtils.safeStartActivityForResult(this, intent, 8001);
        }
        ViewClickInstrumentation.clickOnView(v);
    }

    @HAInstrumented
    private void onStopThemeClicked(View v) {
        if (!WiFiUtil.isNetworkConnected(this)) {
            ToastHelper.showToast(getString(R.string.hiscenario_network_no));
        } else {
            Intent intent = new Intent(this, SpaceThemeSelectActivity.class);
            // Passing false makes the picker show the stop title. Request code 8002 marks the stop
            // case in the returned data.
            intent.putExtra("executeMode", false);
            SafeIntentUtils.safeStartActivityForResult(this, intent, 8002);
        }
        ViewClickInstrumentation.clickOnView(v);
    }

    @HAInstrumented
    private void onStopAllThemeClicked(View v) {
        if (!WiFiUtil.isNetworkConnected(this)) {
            ToastHelper.showToast(getString(R.string.hiscenario_network_no));
        } else {
            // Stop-all needs no picker: the launching intent is wrapped, tagged with 8003 and
            // returned directly, and the page closes.
            SafeIntent intent = new SafeIntent(getIntent());
            intent.putExtra("SPACE_THEME_TYPE", 8003);
            setResult(2004, intent);
            finish();
        }
        ViewClickInstrumentation.clickOnView(v);
    }

    public final void initView() {
        TextView titleView = mTitleView.getTitleTextView();
        mTitleView.setLeftDrawable(R.drawable.hiscenario_state_list_drawable_back);
        mTitleView.setRightDrawable(-1);
        titleView.setText(getString(R.string.hiscenario_space_themes));
        mTitleView.getLeftImageButton().setOnClickListener(v -> {
            onBackPressed();
            ViewClickInstrumentation.clickOnView(v);
        });
    }

    @Override
    public final void onActivityResultImpl(int requestCode, int resultCode, SafeIntent data) {
        super.onActivityResultImpl(requestCode, resultCode, data);
        FastLogger.debug("SpaceThemeControlActivity onActivityResult resultCode = {}", requestCode);
        // A non-OK result keeps this menu open for another choice.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // The request code is forwarded as SPACE_THEME_TYPE so the caller can tell execute from
        // stop. Any other OK result only closes the page.
        if (requestCode == 8001
                || requestCode == 8002) {
            data.putExtra("SPACE_THEME_TYPE", requestCode);
            setResult(2004, data);
        }
        finish();
    }

    @Override
    public final void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        setContentView(R.layout.hiscenario_fragment_execute_control_space_theme);

        ScreenUtils.getInstance().setNavAndStatusBarColor(
                ContextCompat.getColor(this, R.color.hiscenario_color_sub_background), this);

        executeThemeLayout = findViewById(R.id.create_add_action_item_execute_space_theme);
        stopThemeLayout = findViewById(R.id.create_add_action_item_stop_space_theme);
        stopAllThemeLayout = findViewById(R.id.create_add_action_item_stop_all_space_theme);
        // initView sets up only the title bar. The rows found above get their listeners in
        // onStartImpl.
        initView();
    }

    @Override
    public final void onStartImpl() {
        super.onStartImpl();
        // Runs on every start. setOnClickListener replaces the previous listener, so repeats do
        // not stack.
        initClickListener();
    }
}
