/*
 * Builds the FAQ modal screen. It inflates the layout and sets up the title bar with a back
 * button, the title "FAQ" and a disabled right button; clicking the title bar acts as Back. Then
 * it picks status-bar handling and side margins based on whether the device is a pad.
 */
package com.huawei.hiscenario.features.faq;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.huawei.hiscenario.base.activity.AutoResizeModalActivity;
import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.common.view.GeneralTitleView;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.util.ScreenUtils;

public class FaqActivity extends AutoResizeModalActivity {
    public GeneralTitleView titleView;

    @Override
    public final void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        ScreenUtils.resetMap();
        setContentView(R.layout.hiscenario_activity_faq);
        titleView = (GeneralTitleView) findViewById(R.id.faq_title);
        titleView.setButtonStyle(GeneralTitleView.ButtonStyle.BACK);
        titleView.setTitle("FAQ");
        titleView.setRightBtnEnabled(false);
        // The listener is on the whole title view, so a click anywhere on it calls onBackPressed.
        titleView.setOnClickListener(this::onBackClick);
        int lrMarginForModal = mAutoScreenColumn.getLrMarginForModal();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // On a pad, the status bar becomes transparent, and the content view gets modal side
        // margins plus a top margin equal to the status bar height. Otherwise, the navigation and
        // status bars are tinted with the sub-background color.
        if (DensityUtils.isPad(this)) {
            ScreenUtils.getInstance().makeStatusBarTransparent(this, mAutoScreenColumn.isScreenNormal());
            layoutParams.setMargins(lrMarginForModal, ScreenUtils.getInstance().getStatusBarHeight(), lrMarginForModal,
                0);
            mContentView.setLayoutParams(layoutParams);
        } else {
            layoutParams.setMargins(lrMarginForModal, 0, lrMarginForModal, 0);
            ScreenUtils.getInstance().setNavAndStatusBarColor(
                ContextCompat.getColor(this, R.color.hiscenario_color_sub_background), this);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }
}
