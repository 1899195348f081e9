/*
 * Builds a vertical layout in code: a title row plus two tappable rows, each starting a fixed
 * activity. openPage hands the intent to the analytics instrumentation before starting it. If the
 * target activity cannot be found, the error is logged and the user stays on this page.
 */
package com.huawei.smarthome.mine;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.LogUtil4;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.smarthome.R;
import com.huawei.smarthome.about.ThirdSharingAuthorizeActivity;
import com.huawei.smarthome.about.personinfo.activity.PersonInformationNewActivity;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

/**
 * 隐私管理：进入个人信息收集清单和第三方信息共享授权页面。
 */
public class PrivacyManagerActivity extends BaseActivity {
    private static final String TAG = "PrivacyManagerActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout rootLayout = new LinearLayout(this);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setFitsSystemWindows(true);
        // The title uses the same row builder, is then enlarged to 20sp, and gets no click
        // listener.
        TextView titleView = createRow(R.string.mine_privacy_management);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        rootLayout.addView(titleView);
        TextView personInfoView = createRow(R.string.settings_about_presion_collection_information);
        personInfoView.setOnClickListener(view -> openPage(PersonInformationNewActivity.class));
        rootLayout.addView(personInfoView);
        TextView thirdSharingView = createRow(R.string.settings_about_thrid_authorize_info);
        thirdSharingView.setOnClickListener(view -> openPage(ThirdSharingAuthorizeActivity.class));
        rootLayout.addView(thirdSharingView);
        setContentView(rootLayout);
    }

    /**
     * Each call builds a new full-width row with 16sp text and 16dp padding on every side.
     */
    private TextView createRow(int textResId) {
        TextView rowView = new TextView(this);
        rowView.setText(textResId);
        rowView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
            getResources().getDisplayMetrics());
        rowView.setPadding(padding, padding, padding, padding);
        // Setting the params on the view means addView uses them without being given any.
        rowView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT));
        return rowView;
    }

    private void openPage(Class<?> pageClass) {
        Intent intent = new Intent(this, pageClass);
        try {
            // The instrumentation receives the intent before startActivity runs.
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            LogUtil4.errorWithFile(true, TAG, "openPage activity not found");
        }
    }
}
