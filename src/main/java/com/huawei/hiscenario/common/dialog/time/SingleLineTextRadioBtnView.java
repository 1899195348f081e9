/*
 * Provides a tappable row with one name and a radio button, inflated into itself. The name and
 * horizontal padding come from XML attributes. A tap anywhere on the row flips the radio, and each
 * radio state change goes to the optional listener and then to analytics. Disabling the row also
 * dims it.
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

public class SingleLineTextRadioBtnView extends RelativeLayout {

    public final TextView nameView;

    public final RadioButton radioButton;

    /**
     * May stay null; state changes are then only reported to analytics.
     */
    public OnCheckedChangeListener onCheckedChangeListener;

    public SingleLineTextRadioBtnView(Context context) {
        this(context, null);
    }

    public SingleLineTextRadioBtnView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleLineTextRadioBtnView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SingleLineTextRadioBtnView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        final View view = LayoutInflater.from(context).inflate(R.layout.hiscenario_layout_single_line_text_radio_btn_view, this);
        radioButton = view.findViewById(R.id.radioButton);
        nameView = view.findViewById(R.id.tv_name);

        // Set on the radio, so setChecked from code also notifies the listener whenever the state
        // actually changes.
        radioButton.setOnCheckedChangeListener(this::onRadioCheckedChanged);
        // inflate with this as root returns this, so the click listener covers the whole row, not
        // only the radio.
        view.setOnClickListener((View v) -> this.toggleChecked((View) v));

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SingleLineTextRadioBtnView);
            String name = a.getString(R.styleable.SingleLineTextRadioBtnView_name);
            // Defaults to 12dp in pixels and is applied to both the start and end margins of the
            // container.
            int padding = (int) a.getDimension(R.styleable.SingleLineTextRadioBtnView_innerPadding, SizeUtils.dp2px(12));

            RelativeLayout containerView = view.findViewById(R.id.container);
            RelativeLayout.LayoutParams singleLineParams = (LayoutParams) FindBugs.nonNullCast(containerView.getLayoutParams());
            singleLineParams.setMarginStart(padding);
            singleLineParams.setMarginEnd(padding);

            setName(name);
            a.recycle();
        }
    }

    /**
     * Ignored when the layout supplied no radio button.
     */
    public void setChecked(boolean checked) {
        if (radioButton != null) {
            radioButton.setChecked(checked);
        }
    }

    public void setName(String name) {
        // A null name keeps the existing text.
        if (nameView != null && name != null) {
            nameView.setText(name);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // A disabled row is drawn at 40% opacity.
        this.setAlpha(enabled ? 1f : 0.4f);
    }

    @HAInstrumented
    private void onRadioCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(compoundButton, b);
        }
        // Runs after the listener for every state change, programmatic or not.
        ViewClickInstrumentation.clickOnView(compoundButton);
    }

    @HAInstrumented
    private void toggleChecked(View view) {
        // Toggling lets a row tap uncheck a checked radio. The state change also triggers
        // onRadioCheckedChanged, so analytics records both the radio and the row.
        radioButton.setChecked(!radioButton.isChecked());
        ViewClickInstrumentation.clickOnView(view);
    }

    public interface OnCheckedChangeListener {
        /**
         * Called when the checked state of a compound button has changed.
         *
         * @param buttonView The compound button view whose state has changed.
         * @param isChecked The new checked state of buttonView.
         */
        void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
    }
}
