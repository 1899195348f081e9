/*
 * Displays two rates, coverage and overall evaluation percent, each with a text value, a unit
 * label and an optional icon from a layout inflated into this LinearLayout. updateRates decides
 * for each rate whether to show a grey "--" placeholder or to animate the number towards the new
 * value; setRates is the same call with both icons hidden. Each rate has its own ValueAnimator and
 * stored rate, and every new animation starts from the stored rate of the previous call, which
 * links successive calls. Each animator's updates go to its TextView through
 * CoveragePercentAnimListener.
 */
package com.huawei.smarthome.jalnero.heatmap.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.CoveragePercentAnimListener;

import com.huawei.smarthome.jalnero.R;

/**
 * 覆盖率整体评价展示view
 */
public class CoveragePercentView extends LinearLayout {

    /**
     * 覆盖面积默认值
     */
    public static final int DEFAULT_VALUE = 0;

    public final TextView coverageText;
    public final TextView percentText;
    public final ImageView coverageIcon;
    public final ImageView percentIcon;
    public final TextView coverageUnit;
    public final TextView percentUnit;
    /**
     * Animator currently driving coverageText, kept so that hiding the rate or setting a new value
     * can cancel it; mValueAniPercent does the same for percentText.
     */
    public ValueAnimator mValueAnimator;
    public ValueAnimator mValueAniPercent;
    /**
     * Target of the last coverage animation, not the number on screen; it becomes the start of the
     * next animation and is reset to DEFAULT_VALUE when the rate is hidden. percentRate plays the
     * same role for the percent text.
     */
    public int coverageRate;
    public int percentRate;

    public CoveragePercentView(Context context) {
        this(context, null);
    }

    public CoveragePercentView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoveragePercentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_coverage_percent_result, this, true);
        LinearLayout cvContent = findViewById(R.id.ll_coverage_content);
        LinearLayout gpContent = findViewById(R.id.ll_globalpercent_content);
        coverageText = findViewById(R.id.tv_coverage_result);
        percentText = findViewById(R.id.tv_globalpercent_result);
        ImageView coverageLine = findViewById(R.id.iv_coverage_line);
        coverageIcon = findViewById(R.id.iv_coverage_icon);
        percentIcon = findViewById(R.id.iv_globalpercent_icon);
        coverageUnit = findViewById(R.id.tv_coverage_unit);
        percentUnit = findViewById(R.id.tv_globalpercent_unit);
        // Both rates start negative, so both texts show a grey "--", units and icons are hidden
        // and both stored rates are DEFAULT_VALUE.
        setRates(-1, -1);
    }

    /**
     * 覆盖率和整体评价设置   不小于0显示，小于0隐藏
     *
     * @param coverageRate 覆盖率
     * @param percentRate 整体评价百分比
     */
    public final void setRates(int coverageRate, int percentRate) {
        updateRates(coverageRate, false, percentRate, false);
    }

    /**
     * The two rates are handled independently: a negative rate cancels its running animation,
     * resets its stored rate, shows "--" and hides its unit, while zero or more sets the highlight
     * color, animates and shows the unit. Icon visibility follows only the boolean flags, never
     * the rates.
     */
    public final void updateRates(int coverageRate, boolean isShowCoverageIcon,
        int percentRate, boolean isShowPercentIcon) {
        if (coverageRate < 0) {
            if (mValueAnimator != null && mValueAnimator.isRunning()) {
                mValueAnimator.cancel();
            }
            // Because the stored rate drops to 0, a later value animates up from zero; for
            // example, hiding and then setting 80 runs 0 to 80 over 300 ms.
            this.coverageRate = DEFAULT_VALUE;
            coverageText.setTextColor(ContextCompat.getColor(getContext(),
                R.color.jalnero_small_text_color));
            coverageText.setText("--");
            coverageUnit.setVisibility(View.GONE);
        } else {
            coverageText.setTextColor(ContextCompat.getColor(getContext(),
                R.color.jalnero_color_harmon_button));
            setCoverageRateByAnim(coverageRate);
            coverageUnit.setVisibility(View.VISIBLE);
        }

        if (percentRate < 0) {
            if (mValueAniPercent != null && mValueAniPercent.isRunning()) {
                mValueAniPercent.cancel();
            }
            this.percentRate = DEFAULT_VALUE;
            percentText.setTextColor(ContextCompat.getColor(getContext(),
                R.color.jalnero_small_text_color));
            percentText.setText("--");
            percentUnit.setVisibility(View.GONE);
        } else {
            percentText.setTextColor(ContextCompat.getColor(getContext(),
                R.color.jalnero_network_quality_excellent));
            setPercentTextByAnim(percentRate);
            percentUnit.setVisibility(View.VISIBLE);
        }
        coverageIcon.setVisibility(isShowCoverageIcon ? View.VISIBLE : View.GONE);
        percentIcon.setVisibility(isShowPercentIcon ? View.VISIBLE : View.GONE);
    }

    private void setCoverageRateByAnim(final int toRate) {
        final TextView textView = this.coverageText;
        // The start is the previous target, not the value shown when a running animation is
        // cancelled, so an interrupted 0 to 80 run followed by 90 restarts at 80.
        int fromRate = coverageRate;
        if (this.mValueAnimator != null && this.mValueAnimator.isRunning()) {
            this.mValueAnimator.cancel();
        }
        ValueAnimator mValueAnimator = ValueAnimator.ofInt(fromRate, toRate);
        // Small steps run shorter: 72 to 75 differs by 3 and takes 200 ms, while 0 to 80 takes 300
        // ms.
        int duration = Math.abs(toRate - fromRate) <= 5 ? 200 : 300;
        mValueAnimator.setDuration(duration);
        mValueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        mValueAnimator.addUpdateListener(new CoveragePercentAnimListener(this, textView));
        // Kept in the field so a later call can cancel it; any previous animator is cancelled
        // above, so only one runs at a time.
        this.mValueAnimator = mValueAnimator;
        mValueAnimator.start();
        // The target is stored as soon as the animation starts, so a call made mid-run already
        // uses it as its start.
        this.coverageRate = toRate;
    }

    /**
     * Mirrors setCoverageRateByAnim for the percent text, using mValueAniPercent and percentRate
     * with the same 200 or 300 ms rule.
     */
    private void setPercentTextByAnim(final int toRate) {
        final TextView textView = this.percentText;
        int fromRate = percentRate;
        if (this.mValueAniPercent != null && this.mValueAniPercent.isRunning()) {
            this.mValueAniPercent.cancel();
        }
        ValueAnimator mValueAniPercent = ValueAnimator.ofInt(fromRate, toRate);
        int duration = Math.abs(toRate - fromRate) <= 5 ? 200 : 300;
        mValueAniPercent.setDuration(duration);
        mValueAniPercent.setInterpolator(new AccelerateDecelerateInterpolator());
        mValueAniPercent.addUpdateListener(new CoveragePercentAnimListener(this, textView));
        this.mValueAniPercent = mValueAniPercent;
        mValueAniPercent.start();
        this.percentRate = toRate;
    }

}
