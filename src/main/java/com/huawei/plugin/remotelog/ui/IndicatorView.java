/*
 * Draws a circular progress widget. It shows either a percentage number with a separate percent
 * sign inside an HwProgressIndicator, or a centred image, alone or with the indicator's waiting
 * animation. Percent changes are animated through the PERCENT property. Its setter ignores values
 * outside 0–100, formats the number and updates the text and the progress bar together.
 * showPercentAnimation and showTaskDoneAnimation both call stopAnimation first, so a new animator
 * never runs alongside an old one. onMeasure always makes the view square, sized from the screen
 * rather than from the parent's specs.
 */
package com.huawei.plugin.remotelog.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.ViewUtils2;
import cafebabe.PreciseMath;
import cafebabe.TestModeUtils;

import com.huawei.hwdiagnosis.remotelogaar.R;
import com.huawei.plugin.remotelog.utils.OsUtils;
import com.huawei.plugin.remotelog.utils.Utils;
import com.huawei.uikit.phone.hwprogressindicator.widget.HwProgressIndicator;

import java.text.NumberFormat;

public class IndicatorView extends RelativeLayout {
    private static final String PERPERTY_NAME = "percent";

    private static final String TAG = "IndicatorView";

    private static final String FONT_HW_DIGIT = "ss01";

    /**
     * Fraction of the base size that the square view takes in onMeasure.
     */
    private static final float SHORT_PERCENT = 0.8f;

    /**
     * Divisor that turns a 0–100 value into the 0–1 fraction expected by NumberFormat's percent
     * instance.
     */
    private static final double PERCENT_UNIT = 100.0d;

    /**
     * Last value applied through setPercent or showPercentView; the done animation starts from it.
     */
    private int mPercent = 0;

    private Interpolator mInterpolator = new AccelerateDecelerateInterpolator();

    private Context mContext;

    private HwProgressIndicator mIndicator;

    private TextView mTvPercent;

    private TextView mTvPercentSign;

    private ImageView mImgIndicator;

    private ObjectAnimator mPercentAnimator;

    private ObjectAnimator mDoneAnimator;

    private static final int PERCENT_MIN = 0;

    private static final int PERCENT_MAX = 100;

    private static final float SCREEN_HALF = 0.5f;

    /**
     * 这个是百分比动画器的属性值，动画执行的属性 和 动画值 get/set方法用的。
     */
    private static final Property<IndicatorView, Integer> PERCENT =
        new Property<IndicatorView, Integer>(Integer.class, PERPERTY_NAME) {
            @Override
            public Integer get(IndicatorView indicator) {
                return indicator.getPercent();
            }

            @Override
            public void set(IndicatorView indicator, Integer percent) {
                indicator.setPercent(percent);
            }
        };

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        View indicator = View.inflate(context, R.layout.indicator_view_layout, this);
        mIndicator = indicator.findViewById(R.id.progress_indicator);
        mTvPercent = indicator.findViewById(R.id.tv_percent);
        mTvPercentSign = indicator.findViewById(R.id.tv_percent_sign);
        mImgIndicator = indicator.findViewById(R.id.img_indicate);
        mTvPercent.setFontFeatureSettings(FONT_HW_DIGIT);
        mTvPercentSign.setFontFeatureSettings(FONT_HW_DIGIT);
        mTvPercentSign.setText(Utils.getPercentString(mContext));
        // The sign position is set only here, so a later language change handled in
        // onConfigurationChanged rescales text sizes but does not move the sign.
        setPercentSignPosition();
        if (!OsUtils.isThirdPartyDevice()) {
            mIndicator.setBackGroundColor(getResources().getColor(R.color.hwprogressindicator_background_color));
            ViewUtils2.scaleTextSize(mContext, mTvPercent, true);
            ViewUtils2.setDefaultTextSize(mContext, mTvPercentSign);
        }
    }

    /**
     * Returns "" if formatting throws, which leaves the label empty. In percent mode 42 becomes
     * 0.42 and uses the locale's percent style; otherwise 42 is formatted as a plain locale
     * number.
     */
    private String formatNumber(int percent) {
        String text = "";
        try {
            if (TestModeUtils.shouldUsePercentFormat(mContext)) {
                text = NumberFormat.getPercentInstance().format(percent / PERCENT_UNIT);
            } else {
                text = NumberFormat.getInstance().format(percent);
            }
        } catch (NumberFormatException exception) {
            Log.e(TAG,"updateNumber occur NumberFormatException");
        }
        return text;
    }

    private int getPercent() {
        return mPercent;
    }

    private void setPercent(int percent) {
        // Out-of-range values are dropped silently and leave mPercent, the text and the bar as
        // they were, so an animator cannot push the display outside 0–100.
        if (percent < PERCENT_MIN || percent > PERCENT_MAX) {
            return;
        }
        mPercent = percent;
        String text = formatNumber(percent);
        mTvPercent.setText(text);
        mIndicator.setProgress(percent);
    }

    private void setPercentSignPosition() {
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // For Uyghur the sign uses RIGHT_OF, which stays on the right whatever the layout
        // direction, with its own text style; other languages use END_OF, which follows the layout
        // direction.
        if (Utils.isUyghurLanguage(mContext)) {
            lp.addRule(RIGHT_OF, R.id.tv_percent);
            mTvPercentSign.setTextAppearance(mContext, R.style.remoteTextPrimaryStyleWeiYu);
        } else {
            lp.addRule(END_OF, R.id.tv_percent);
            mTvPercentSign.setTextAppearance(mContext, R.style.remoteTextPrimaryStyleNormal);
        }
        // Baseline alignment keeps the sign on the same text line as the number, whatever their
        // sizes.
        lp.addRule(ALIGN_BASELINE, R.id.tv_percent);
        mTvPercentSign.setLayoutParams(lp);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (!OsUtils.isThirdPartyDevice()) {
            ViewUtils2.scaleTextSize(mContext, mTvPercent, true);
            ViewUtils2.setDefaultTextSize(mContext, mTvPercentSign);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Base size is the smaller of the screen width and half the screen height: a 1080×2340
        // screen gives min(1080, 1170) = 1080.
        int size = (int) Math.min(Utils.getScreenWidth(mContext), Utils.getScreenHeight(mContext) * SCREEN_HALF);
        if (!OsUtils.isThirdPartyDevice() && ViewUtils2.isLandscapeTablet(mContext)) {
            size = ViewUtils2.getPreferredWidth(mContext);
        }
        // Takes 80% of the base, so 1080 becomes 864. Both specs are EXACTLY, so the parent's
        // constraints are ignored and the view comes out square.
        size = (int) PreciseMath.multiply2(size, SHORT_PERCENT);
        super.onMeasure(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY));
    }

    /**
     * 显示接口，百分比动画时调用这个接口。
     *
     * @param start   百分比起始值
     * @param end     百分比结束值
     * @param timeout 动画时长
     */
    public void showPercentAnimation(int start, int end, int timeout) {
        // Both ends must lie in 0–100; otherwise the call is ignored and any running animation
        // carries on.
        if (start >= PERCENT_MIN && start <= PERCENT_MAX && end >= PERCENT_MIN && end <= PERCENT_MAX) {
            stopAnimation();
            mIndicator.setVisibility(VISIBLE);
            mTvPercent.setVisibility(VISIBLE);
            mTvPercentSign.setVisibility(VISIBLE);
            mImgIndicator.setVisibility(INVISIBLE);
            mIndicator.setWaitingAnimationEnabled(false);
            // Each frame writes its value through PERCENT.set, that is setPercent, so the text and
            // the bar follow the animation.
            mPercentAnimator = ObjectAnimator.ofInt(this, PERCENT, start, end);
            mPercentAnimator.setInterpolator(mInterpolator);
            mPercentAnimator.setDuration(timeout);
            mPercentAnimator.start();
        }
    }

    /**
     * 显示百分比，不带动画。
     *
     * @param percent 百分比
     */
    public void showPercentView(int percent) {
        // Unlike the animated paths this does not call stopAnimation, so an animator that is still
        // running keeps overwriting the value on its next frames.
        if (percent < PERCENT_MIN || percent > PERCENT_MAX) {
            return;
        }
        mIndicator.setVisibility(VISIBLE);
        mTvPercent.setVisibility(VISIBLE);
        mTvPercentSign.setVisibility(VISIBLE);
        mImgIndicator.setVisibility(INVISIBLE);
        mIndicator.setWaitingAnimationEnabled(false);
        mPercent = percent;
        String text = formatNumber(percent);
        mTvPercent.setText(text);
        mIndicator.setProgress(percent);
    }

    /**
     * 显示转圈动画
     *
     * @param imgRes 进度条中间显示的图片资源
     */
    public void showRunningView(int imgRes) {
        mIndicator.setVisibility(VISIBLE);
        mImgIndicator.setVisibility(VISIBLE);
        mTvPercent.setVisibility(INVISIBLE);
        mTvPercentSign.setVisibility(INVISIBLE);
        mImgIndicator.setImageResource(imgRes);
        // While waiting, the indicator is hidden from accessibility and made neither focusable nor
        // clickable; the percent methods do not restore these flags.
        mIndicator.setWaitingAnimationEnabled(true);
        mIndicator.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        mIndicator.setFocusable(false);
        mIndicator.setClickable(false);
    }

    /**
     * 显示传入的图片，百分比和indicator都不显示
     *
     * @param imgRes 要显示的图片资源
     */
    public void showSingleImage(int imgRes) {
        // The indicator ring is hidden too, leaving only the image.
        mImgIndicator.setVisibility(VISIBLE);
        mIndicator.setVisibility(INVISIBLE);
        mTvPercent.setVisibility(INVISIBLE);
        mTvPercentSign.setVisibility(INVISIBLE);
        mImgIndicator.setImageResource(imgRes);
    }

    /**
     * 任务完成的动画接口，百分比从当前值动画到100%。
     *
     * @param timeout 动画时长
     */
    public void showTaskDoneAnimation(long timeout) {
        stopAnimation();
        mIndicator.setVisibility(VISIBLE);
        mTvPercent.setVisibility(VISIBLE);
        mTvPercentSign.setVisibility(VISIBLE);
        mImgIndicator.setVisibility(INVISIBLE);
        mIndicator.setWaitingAnimationEnabled(false);
        // The label shows 100 at once, but every animation frame calls setPercent and rewrites the
        // text, so the number counts up from the current value while the bar fills.
        String text = formatNumber(PERCENT_MAX);
        mTvPercent.setText(text);
        // Starts from the current percent, so 60 animates 60→100. A percent animation just ended
        // by stopAnimation has already jumped to its end value, so this starts from that value.
        mDoneAnimator = ObjectAnimator.ofInt(this, PERCENT, getPercent(), PERCENT_MAX);
        mDoneAnimator.setDuration(timeout);
        mDoneAnimator.setInterpolator(mInterpolator);
        mDoneAnimator.start();
    }

    /**
     * 停止正在执行的动画。
     */
    public void stopAnimation() {
        // end() rather than cancel() jumps the animator to its final value, so mPercent and the
        // display land on the target before the next animation reads them.
        if (mPercentAnimator != null && mPercentAnimator.isRunning()) {
            mPercentAnimator.end();
        }
        if (mDoneAnimator != null && mDoneAnimator.isRunning()) {
            mDoneAnimator.end();
        }
    }
}
