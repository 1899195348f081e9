/*
 * Shows an offline help page with two numbered tips and a back arrow. onCreate inflates the
 * layout, hooks the arrow to onClick and fills each tip by formatting its string with the number 1
 * or 2 in the default locale; onClick runs the normal back handling for the arrow.
 */
package com.huawei.smarthome.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cafebabe.LocaleUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

public class OfflineHelpActivity extends BaseActivity implements View.OnClickListener {
    @Override
    public String getSupportRegion() {
        return "ZH|FOREIGNCLOUD";
    }

    @HAInstrumented
    @Override
    public void onClick(View view) {
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        // Only the back arrow has a behavior; any other id just reaches the analytics hook below.
        if (view.getId() == R.id.setting_img_back) {
            super.onBackPressed();
        }

        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_help);
        ImageView imageView = findViewById(R.id.setting_img_back);
        imageView.setOnClickListener(this);

        TextView tips1Title = findViewById(R.id.offline_help_text1);
        // String.format with an explicit locale puts the step number, 1 here and 2 below, into the
        // tip string's placeholder.
        String str1 = String.format(LocaleUtils.getDefaultLocale(), getString(R.string.offline_help_tip_1), 1);
        tips1Title.setText(str1);
        TextView tips2Title = findViewById(R.id.offline_help_text2);
        String str2 = String.format(LocaleUtils.getDefaultLocale(), getString(R.string.offline_help_tip_2), 2);
        tips2Title.setText(str2);
    }

    @Override
    public void onPause() {
        super.onPause();
        getFileDismissCallback();
    }
}
