/*
 * Full-screen notice shown when there is no network. It lays out hiscenario_network_no_connect,
 * fills two numbered tips, and sends the settings button and the title bar's left button to
 * onClick. The settings button opens system settings and closes this page; the left button acts
 * like back.
 */
package com.huawei.hiscenario.common.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.util.SafeIntentUtils;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.util.Locale;

/**
 * 无网络提示页
 *
 */
public class NoNetworkActivity extends NoActionBarActivity implements View.OnClickListener {
    @HAInstrumented
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.hbtn_check_network) {
            Intent intent = new Intent("android.settings.SETTINGS");
            // NO_HISTORY drops the settings screen from the back stack once the user leaves it,
            // and finish() closes this page, so returning does not land here again.
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            SafeIntentUtils.safeStartActivity(this, intent);
            finish();
        } else if (view.getId() == R.id.hiscenario_ib_cancel) {
            onBackPressed();
        } else {
            FastLogger.info("don't handle the click event");
        }
        // Every click is recorded, including ones this method does not handle.
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public final void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        setContentView(R.layout.hiscenario_network_no_connect);
        // Both bars take the white page colour. The two tip strings after this are format patterns
        // filled with 1 and 2 under Locale.ROOT, so those numbers stay ASCII digits whatever the
        // device locale.
        ScreenUtils.getInstance().setNavAndStatusBarColor(
                ContextCompat.getColor(this, R.color.hiscenario_white), this);
        ((TextView) findViewById(R.id.no_network_tip4)).setText(String.format(Locale.ROOT,
                getString(R.string.hiscenario_no_network_tip_4_new), 1));
        ((TextView) findViewById(R.id.no_network_tip5)).setText(String.format(Locale.ROOT,
                getString(R.string.hiscenario_no_network_tip_5_new), 2));
        // 设置按钮
        HwButton networkButton = findViewById(R.id.hbtn_check_network);
        networkButton.setOnClickListener(this);
        // This activity is set directly as the left button's listener, replacing
        // GeneralTitleView's own routing; onClick then matches its id hiscenario_ib_cancel.
        GeneralTitleView titleView = findViewById(R.id.glv_title_view);
        // 左图标设置，使其点击完成回退操作
        titleView.getLeftImageButton().setOnClickListener(this);
    }
}
