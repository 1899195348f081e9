/*
 * Seek-bar view for picking a brightness value, built on AbstractSeekBarView. setupSeekBar shows
 * the starting value, binds the seek bar with a listener that copies every progress change into
 * the value label, and makes the manual-input row open a numeric dialog. A value confirmed in the
 * dialog must lie in [start, end]; it then updates both the label and the seek bar. The dialog
 * opens only after setFragmentManager has been called.
 */
package com.huawei.hiscenario.create.view.lightbrightnessview;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.DialogFragmentCallback;
import com.huawei.hiscenario.common.dialog.NumericEditDlg;
import com.huawei.hiscenario.common.dialog.smarthome.EditDlg;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.view.seekbarview.AbstractSeekBarView;
import com.huawei.uikit.hwseekbar.widget.HwSeekBar;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.Locale;

public class BrightnessView extends AbstractSeekBarView {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Assigned after the super constructor returns, so it finds only views the super constructor
     * has already added.
     */
    public final TextView inputValueText = findViewById(R.id.brightness_input_value);

    public FragmentManager fragmentManager;

    public BrightnessView(Context context) {
        this(context, null);
    }

    public BrightnessView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BrightnessView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BrightnessView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public final String formatValue(int value) {
        return String.valueOf(value);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.hiscenario_dialog_general_brightness;
    }

    @Override
    public final void setupScale(final int start, final int end, final int step) {
        // Shows the two range ends as plain integers.
        HwTextView startText = findViewById(R.id.tv_start);
        HwTextView endText = findViewById(R.id.tv_end);
        startText.setText(String.valueOf(start));
        endText.setText(String.valueOf(end));
    }

    @Override
    public final void setupScaleRatio(final int start, final int end, final int step, final double ratio) {
    }

    @Override
    public final void setupSeekBar(
            final int start, final int end, final int step, final int startProgress) {
        setTextValue(startProgress);
        // The listener gets the same start, end and step as the seek bar. The click handler
        // captures start and end as the range the dialog allows.
        bindSeekBar(start, end, step, startProgress, new BrightnessSeekBarListener(start, end, step));
        ((RelativeLayout) findViewById(R.id.brightness_manual_input)).setOnClickListener(
            (it) -> showInputDialog(start, end, it));
    }

    @HAInstrumented
    private void showInputDialog(final int min, final int max, View view) {
        // Without a FragmentManager no dialog can be shown. The click is still recorded for
        // analytics before returning.
        if (fragmentManager == null) {
            FastLogger.warn("Oops! FragmentManager is NULL. Forget to set the fragmentManager? "
                + "Don't panic. Try to call LampPullBackgroundView.setFragmentManager() firstly. :)");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        final Resources resource = getResources();
        final String fmtHint = resource.getString(R.string.hiscenario_input_between);
        // Locale.ROOT formats the range numbers the same way whatever the device locale, so min 1
        // and max 100 appear as 1 and 100.
        final String hint = String.format(Locale.ROOT, fmtHint, min, max);
        // The dialog opens prefilled with the value currently shown in the label.
        final String content = getTextFromEditText();
        final String title = getContext().getString(R.string.hiscenario_brightness);
        final EditDlg.EditParams params = new EditDlg.EditParams(title, content, 0, hint, "");
        Bundle bundle = new Bundle();
        bundle.putString("editParams", GsonUtils.toJson(params));
        NumericEditDlg editDlg = new NumericEditDlg();
        editDlg.setArguments(bundle);
        editDlg.show(fragmentManager, EditDlg.class.getName());
        editDlg.setOnBtnClickListener(new DialogFragmentCallback<DialogFragment>() {
            @Override
            public final void onConfirm(final DialogFragment dialog) {
                final NumericEditDlg editDialog = (NumericEditDlg) dialog;
                // An out-of-range entry leaves the dialog open and shows the range hint as an
                // error.
                if (!editDialog.isInRange(min, max)) {
                    editDialog.showErrorTip(hint);
                } else {
                    setTextValue(editDialog.getIntValue());
                    // Seek bar progress counts from start, so the entry is shifted by min. With
                    // min 1, an entry of 40 sets progress 39.
                    BrightnessView.this.seekBar.setProgress(editDialog.getIntValue() - min);
                    dialog.dismiss();
                }
            }
        });
        ViewClickInstrumentation.clickOnView(view);
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setTextValue(int value) {
        inputValueText.setText(String.valueOf(value));
    }

    private String getTextFromEditText() {
        return inputValueText.getText().toString();
    }

    public final class BrightnessSeekBarListener extends SeekBarChangeListener {
        public BrightnessSeekBarListener(final int startValue, final int endValue, final int step) {
            super(startValue, endValue, step);
        }

        @Override
        public final void onProgressChanged(final HwSeekBar seekBar, final int progress, final boolean fromUser) {
            super.onProgressChanged(seekBar, progress, fromUser);
            // Reads the progress field inherited from AbstractSeekBarView, after the base listener
            // has handled the change.
            setTextValue(BrightnessView.super.progress);
        }
    }
}
