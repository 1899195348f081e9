/*
 * Builds a tappable row with two text lines and a radio button, inflated into itself. The titles
 * and start margin come from XML attributes. A tap anywhere on the row flips the radio, and each
 * change of the radio's state goes to the optional listener and then to analytics. Disabling the
 * row also dims it.
 */
package com.huawei.hiscenario.common.dialog.time;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;

public class DoubleLineTextRadioBtnView extends RelativeLayout {

    public final TextView firstTitleView;

    public final TextView secondTitleView;

    public final RadioButton radioButton;

    /**
     * Optional; when null, state changes are only reported to analytics.
     */
    public OnCheckedChangeListener onCheckedChangeListener;

    public DoubleLineTextRadioBtnView(Context context) {
        this(context, null);
    }

    public DoubleLineTextRadioBtnView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public DoubleLineTextRadioBtnView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        this(context, attributeSet, defStyleAttr, 0);
    }

    public DoubleLineTextRadioBtnView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // With this as the root, inflate attaches the layout and returns this layout, so the click
        // listener below covers the whole row.
        final View view = LayoutInflater.from(context).inflate(R.layout.hiscenario_layout_double_line_text_radio_btn_view, this);
        firstTitleView = view.findViewById(R.id.first_title);
        secondTitleView = view.findViewById(R.id.second_title);
        radioButton = view.findViewById(R.id.radioButton);
        // The listener sits on the radio itself, so programmatic setChecked calls also reach it
        // whenever the state actually changes.
        radioButton.setOnCheckedChangeListener(this::onRadioCheckedChanged);
        view.setOnClickListener((View v) -> this.toggleChecked((View) v));

        // Without attributes the titles stay as set in the layout, and the container keeps its
        // layout margin.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DoubleLineTextRadioBtnView);
            String firstTitle = a.getString(R.styleable.DoubleLineTextRadioBtnView_firstTitle);
            String secondTitle = a.getString(R.styleable.DoubleLineTextRadioBtnView_secondTitle);
            // Falls back to 12dp converted to pixels; the float result is truncated to int.
            int secondPadding = (int) a.getDimension(R.styleable.DoubleLineTextRadioBtnView_doubleLineInnerPadding, SizeUtils.dp2px(12));

            RelativeLayout containerView = view.findViewById(R.id.container);
            RelativeLayout.LayoutParams singleLineParams = (LayoutParams) FindBugs.nonNullCast(containerView.getLayoutParams());
            // Only the start margin is set here, while the single-line rows set both start and
            // end.
            singleLineParams.setMarginStart(secondPadding);

            setFirstTitle(firstTitle);
            setSecondTile(secondTitle);
            a.recycle();
        }
    }

    /**
     * False when the layout supplied no radio button.
     */
    public final boolean isChecked() {
        return radioButton != null && radioButton.isChecked();
    }

    public void setChecked(boolean checked) {
        if (radioButton != null) {
            radioButton.setChecked(checked);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Disabled rows are drawn at 40% opacity.
        this.setAlpha(enabled ? 1f : 0.4f);
    }

    public void setFirstTitle(String firstTitle) {
        // A null title is ignored rather than clearing the text.
        if (firstTitleView != null && firstTitle != null) {
            firstTitleView.setText(firstTitle);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    public void setSecondTile(String secondTile) {
        if (secondTitleView != null && secondTile != null) {
            secondTitleView.setText(secondTile);
        }
    }

    @HAInstrumented
    private void onRadioCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(compoundButton, b);
        }
        // Analytics is told after the listener runs, for every state change, not only for taps.
        ViewClickInstrumentation.clickOnView(compoundButton);
    }

    @HAInstrumented
    private void toggleChecked(View view) {
        // Flipping rather than setting true lets a tap on the row uncheck an already-checked
        // radio. The resulting change also runs onRadioCheckedChanged, so one row tap reports two
        // clicks to analytics: one for the radio and one for the row.
        radioButton.setChecked(!radioButton.isChecked());
        ViewClickInstrumentation.clickOnView(view);
    }

    public interface OnCheckedChangeListener {
        /**
         * Called when the checked state of a compound button has changed.
         *
         * @param buttonView
         *            The compound button view whose state has changed.
         * @param isChecked
         *            The new checked state of buttonView.
         */
        void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
    }
}
