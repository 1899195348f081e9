/*
 * Shows a screen built from the personal info report layout, titled with the location string and
 * with a back button only. On creation it colors the navigation and status bars with the
 * sub-background color and then builds the views. The back icon on the left calls onBackPressed.
 */
package com.huawei.hiscenario.features.personalinfousage;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.huawei.hiscenario.base.activity.AutoResizeToolbarActivity;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.util.ScreenUtils;

public class PersonalInfoUsageActivity extends AutoResizeToolbarActivity {
    public final void initView() {
        setContentView(R.layout.hiscenario_personal_info_report_layout);
        mTitleView.setLeftDrawable(R.drawable.hiscenario_state_list_drawable_back);
        mTitleView.setRightDrawable(-1);
        mTitleView.setTitle(R.string.hiscenario_location);
        mTitleView.getLeftImageButton().setOnClickListener(v -> onBackPressed());
    }

    @Override
    public final void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        FastLogger.debug("PersonalInfoUsageActivity onCreate()");
        // The bar colors are set before initView inflates the layout.
        ScreenUtils.getInstance()
                .setNavAndStatusBarColor(ContextCompat.getColor(this, R.color.hiscenario_color_sub_background),
                        this);
        initView();
    }
}
