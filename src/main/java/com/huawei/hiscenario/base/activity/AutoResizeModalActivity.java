/*
 * Shows a subclass's content as a modal over a blurred screenshot. On normal screens the content
 * fills the container with no margins. On other screens it gets side margins from AutoScreenColumn
 * and a top margin below the status bar, and only then is modalBlurView looked up. Half a second
 * after each resume the screenshot is drawn behind the content with a dark mask, and finish hides
 * these layers and plays the exit animation.
 */
package com.huawei.hiscenario.base.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.common.view.blur.BlurView;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.util.ScreenUtils;

public class AutoResizeModalActivity extends AutoResizeBaseActivity {
    /**
     * Stays null on normal screens because only the non-normal branch of setContentView assigns
     * it, so the screenshot background and the hiding in finish are both skipped there.
     */
    public BlurView modalBlurView;

    @Override
    public final int getLayoutResId() {
        return R.layout.hiscenario_activity_auto_resize_scenario;
    }

    @Override
    public void onResumeImpl() {
        super.onResumeImpl();
        // Runs 500 ms after every resume, not only the first.
        new Handler().postDelayed(this::showScreenshotBackground, 500);
    }

    private void showScreenshotBackground() {
        if (mBackgroundImageView != null && modalBlurView != null) {
            modalBlurView.setVisibility(View.VISIBLE);
            Bitmap bitmap = ScreenUtils.getScreenShot();
            if (bitmap != null) {
                BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), bitmap);
                mBackgroundImageView.setBackground(bitmapDrawable);
                mMaskView.setBackgroundColor(Color.parseColor("#99262626"));
            }
        }
    }

    @Override
    public void setContentView(int layoutId) {
        super.setContentView(layoutId);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        if (mAutoScreenColumn.isScreenNormal()) {
            setContentViewReal(params);
            return;
        }
        ScreenUtils.getInstance().clipViewBackground(mContentView);

        //非普通屏幕时设置内容边距
        int statusBarHeight = ScreenUtils.getInstance().getStatusBarHeight();
        // Example: a 72 px status bar plus 8 dp at density 3 (24 px) gives a 96 px top margin; the
        // bottom margin stays 0.
        int topMargin = statusBarHeight + SizeUtils.dp2px(8.0F);
        int leftRightMargin = mAutoScreenColumn.getLrMarginForModal();
        params.setMargins(leftRightMargin, topMargin, leftRightMargin, 0);

        setContentViewReal(params);
        modalBlurView = mInflater.findViewById(R.id.modal_bg_blurView);
    }

    @Override
    public void finish() {
        super.finish();
        if (mBackgroundImageView != null && modalBlurView != null && mMaskView != null) {
            mBackgroundImageView.setVisibility(View.GONE);
            mMaskView.setVisibility(View.GONE);
            modalBlurView.setVisibility(View.GONE);
        }
        if (mAutoScreenColumn != null) {
            // An enter animation of 0 means no animation for the activity coming back; the exit
            // animation comes from AutoScreenColumn.
            overridePendingTransition(0, mAutoScreenColumn.getPendingTransitionExitAnim());
        }
    }
}
