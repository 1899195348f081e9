/*
 * Base for the author pages that can appear as a modal over a blurred screenshot of the previous
 * screen. setContentView inflates through the parent. When the screen is not normal, it also clips
 * the background, adds side and top margins and shows the blur view. onResumeImpl paints a
 * captured screenshot behind the content with a dark mask. finish plays the column's exit
 * animation.
 */
package com.huawei.hiscenario.features.author;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.huawei.hiscenario.base.activity.AutoResizeBaseActivity;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.common.view.blur.BlurView;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.util.ScreenUtils;

/**
 * 作者详情页模糊处理基类
 *
 * @see AuthorHomepageActivity
 */
public class AuthorResizeModalActivity extends AutoResizeBaseActivity {
    /**
     * Assigned only on non-normal screens, so it stays null on normal ones and onResumeImpl then
     * returns early.
     */
    public BlurView blurView;

    @Override
    public final int getLayoutResId() {
        return R.layout.hiscenario_activity_auto_resize_scenario;
    }

    @Override
    public final void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Normal screens get plain full-size content with no margins, clipping or blur.
        if (mAutoScreenColumn.isScreenNormal()) {
            setContentViewReal(layoutParams);
            return;
        }
        ScreenUtils.getInstance().clipViewBackground(mContentView);
        setContentViewReal(layoutParams);
        final int statusHeight = ScreenUtils.getInstance().getStatusBarHeight();
        final int navHeight = SizeUtils.dp2px(8.0f);
        final int lrMarginForModal = mAutoScreenColumn.getLrMarginForModal();
        // Top margin is the status bar height plus 8dp, and the side margins come from the modal
        // column settings.
        layoutParams.setMargins(lrMarginForModal, statusHeight + navHeight, lrMarginForModal, 0);
        blurView = mInflater.findViewById(R.id.modal_bg_blurView);
        blurView.setVisibility(View.VISIBLE);
    }


    @Override
    public final void finish() {
        super.finish();
        // Skips the custom exit animation when mAutoScreenColumn is null.
        if (mAutoScreenColumn != null) {
            overridePendingTransition(0, mAutoScreenColumn.getPendingTransitionExitAnim());
        }
    }

    @Override
    public final void onResumeImpl() {
        super.onResumeImpl();
        // The screenshot background applies only when both the background image view and the modal
        // blur view exist.
        if (mBackgroundImageView == null || blurView == null) {
            return;
        }
        blurView.setVisibility(View.VISIBLE);
        Bitmap screenShot = ScreenUtils.getScreenShot();
        if (screenShot != null) {
            BitmapDrawable blurDrawable = new BitmapDrawable(getResources(), screenShot);
            mBackgroundImageView.setBackground(blurDrawable);
            // Covers the screenshot with a dark gray mask at about 60% opacity, from the 0x99
            // alpha.
            mMaskView.setBackgroundColor(Color.parseColor("#99262626"));
        }
    }
}
