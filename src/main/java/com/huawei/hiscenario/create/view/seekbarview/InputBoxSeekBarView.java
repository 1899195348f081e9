/*
 * Adds a value box to the slider. The layout's input_value text is kept in step with the bar, and
 * its manual_input control opens a numeric entry dialog, for plain integers or for values scaled
 * by a ratio. Both setup methods write the first text, attach an InputBoxSeekBarListener that
 * copies each accepted move into the box, and bind the control to the right dialog. The dialog
 * needs setFragmentManager to have been called first. On confirm, the typed value is turned back
 * into the raw integer, shown, and pushed into the bar, whose listener snaps it and updates
 * progress. While the user types, the dialog's error tip marks values out of range or, in ratio
 * mode, off the step grid.
 */
package com.huawei.hiscenario.create.view.seekbarview;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.DialogFragmentCallback;
import com.huawei.hiscenario.RatioFormatter;
import com.huawei.hiscenario.common.dialog.NumericEditDlg;
import com.huawei.hiscenario.common.dialog.smarthome.EditDlg;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.uikit.hwseekbar.widget.HwSeekBar;

import java.math.BigDecimal;
import java.util.Locale;

public class InputBoxSeekBarView extends SeekBarView {
    /**
     * A field initializer runs after the superclass constructor, which has already inflated this
     * class's layout through the overridden getLayoutResId, so this lookup finds the view.
     */
    public final TextView inputValueView = findViewById(R.id.input_value);
    public String title;
    public FragmentManager fragmentManager;

    public InputBoxSeekBarView(Context context) {
        this(context, null);
    }

    public InputBoxSeekBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputBoxSeekBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.hiscenario_dialog_general_inputbox_seekbar;
    }

    public InputBoxSeekBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
        int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Shows the same text as the bar's tip, since both go through formatValue.
     */
    public void setTextValue(int value) {
        inputValueView.setText(String.valueOf(formatValue(value)));
    }

    @Override
    public void setTitleName(String title) {
        this.title = title;
    }

    @Override
    public final void setupSeekBar(int start, int end, int step, int currentValue) {
        setTextValue(currentValue);
        bindSeekBar(start, end, step, currentValue,
            new InputBoxSeekBarListener(start, end, step));
        // The lambda captures this call's bounds, so each setup call rebinds the control to the
        // current range.
        findViewById(R.id.manual_input).setOnClickListener(
            view -> showIntegerInputDialog(start, end, view));
    }

    @HAInstrumented
    private void showIntegerInputDialog(int minVal, int maxVal, View view) {
        // Without a FragmentManager no dialog can be shown; the click is still reported before
        // returning.
        if (fragmentManager == null) {
            FastLogger.warn("Oops! FragmentManager is NULL. Forget to set the fragmentManager? "
                + "Don't panic. Try to call InputBoxSeekBarView.setFragmentManager() firstly. :)");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        Resources resource = getResources();
        String tips = resource.getString(R.string.hiscenario_input_between);
        // Locale.ROOT keeps the bounds in ASCII digits whatever the device locale.
        String helperText = String.format(Locale.ROOT, tips, minVal, maxVal);
        RatioFormatter formatter = valueFormatter;
        String text = formatter == null ? Integer.toString(progress) : formatter.format(progress);
        EditDlg.EditParams params = new EditDlg.EditParams(title, text, 0, helperText, "");
        NumericEditDlg numericEditDlg = new NumericEditDlg();
        Bundle bundle = new Bundle();
        // The dialog receives its parameters as JSON under the editParams key.
        bundle.putString("editParams", GsonUtils.toJson(params));
        numericEditDlg.setArguments(bundle);
        numericEditDlg.show(fragmentManager, EditDlg.class.getName());
        numericEditDlg.setOnBtnClickListener(
            new DialogFragmentCallback<DialogFragment>() {
                @Override
                public final void onConfirm(DialogFragment fragment) {
                    NumericEditDlg dialog = (NumericEditDlg) fragment;
                    setTextValue(dialog.getIntValue());
                    // The bar is zero-based, so minVal is subtracted: range 16..30 and input 22
                    // move it to 6, and its listener then snaps it and updates progress.
                    seekBar.setProgress(dialog.getIntValue() - minVal);
                    dialog.dismiss();
                }
            });
        numericEditDlg.setOnEditAfterTextChangedListener(afterTextChanged -> {
            if (StringUtils.isEmpty(afterTextChanged)) {
                return;
            }
            // Only sets the tip. The check runs on each text change against the bounds captured
            // when the dialog opened.
            if (!numericEditDlg.isInRange(minVal, maxVal)) {
                numericEditDlg.setErrorTip(helperText);
            }
        });
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public final void setupRatioSeekBar(int start, int end, int step, int currentValue, double ratio) {
        setTextValue(currentValue);
        // This repeats bindSeekBar, which is final and always builds integer labels through
        // setupScale, so that setupScaleRatio can be used here instead.
        SeekBarChangeListener seekBarChangeListener =
            new InputBoxSeekBarListener(start, end, step);
        this.progress = currentValue;
        seekBar.setOnSeekBarChangeListener(seekBarChangeListener);
        seekBar.setMax(end - start);
        seekBar.setShowTipText(true);
        seekBar.setProgress(currentValue - start);
        seekBar.setTipText(formatValue(progress));
        setupScaleRatio(start, end, step, ratio);
        findViewById(R.id.manual_input).setOnClickListener(
            view -> showRatioInputDialog(ratio, start, end, step, view));
    }

    @HAInstrumented
    private void showRatioInputDialog(final double ratio, int minVal, int maxVal, int step,
        View view) {
        if (fragmentManager == null) {
            FastLogger.warn("Oops! FragmentManager is NULL. Forget to set the fragmentManager? "
                + "Don't panic. Try to call InputBoxSeekBarView.setFragmentManager() firstly. :)");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        // Bounds and step are shown in display units, each raw integer times ratio. Building the
        // BigDecimal from Double.toString keeps 0.1 times 16 as exactly 1.6 instead of a long
        // binary fraction.
        String min = new BigDecimal(Double.toString(ratio)).multiply(BigDecimal.valueOf(minVal))
            .toString();
        String max = new BigDecimal(Double.toString(ratio)).multiply(BigDecimal.valueOf(maxVal))
            .toString();
        String step1 = new BigDecimal(Double.toString(ratio)).multiply(BigDecimal.valueOf(step))
            .toString();
        String tips = getResources().getString(R.string.hiscenario_input_between_ratio);
        String helperText = String.format(Locale.ROOT, tips, min, max, step1);
        RatioFormatter formatter = valueFormatter;
        String text = formatter == null ? Integer.toString(progress) : formatter.format(progress);
        EditDlg.EditParams params = new EditDlg.EditParams(title, text, 0, helperText, "");
        NumericEditDlg numericEditDlg = new NumericEditDlg();
        Bundle bundle = new Bundle();
        bundle.putString("editParams", GsonUtils.toJson(params));
        numericEditDlg.setArguments(bundle);
        numericEditDlg.show(fragmentManager, EditDlg.class.getName());
        numericEditDlg.setOnBtnClickListener(
            new DialogFragmentCallback<DialogFragment>() {
                @Override
                public final void onConfirm(DialogFragment fragment) {
                    NumericEditDlg dialog = (NumericEditDlg) fragment;
                    // The typed display value is divided back by ratio: ratio 0.5 and "3.5" give
                    // raw 7. Text that is not an exact multiple of ratio gives 0.
                    setTextValue(
                        SeekBarView.computeRatioValue(ratio, dialog.editText.getText().toString()));
                    seekBar.setProgress(
                        SeekBarView.computeRatioValue(ratio, dialog.editText.getText().toString())
                            - minVal);
                    dialog.dismiss();
                }
            });
        numericEditDlg.setOnEditAfterTextChangedListener(
            afterTextChanged -> validateRatioInput(numericEditDlg, minVal, maxVal, step, ratio,
                helperText, afterTextChanged));
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Sets the dialog's error tip when the typed display value cannot be used. That is when it has
     * more decimals than ratio, is not a multiple of ratio*step, falls outside minVal..maxVal, or
     * is not a number. This method never clears the tip.
     */
    public static void validateRatioInput(NumericEditDlg dialog, int minVal, int maxVal, int step,
        double ratio, String helperText, String afterTextChanged) {
        if (StringUtils.isEmpty(afterTextChanged)) {
            return;
        }
        // The check parses the edit text itself; the argument is only tested for emptiness.
        String afterTextChanged1 = dialog.editText.getText().toString();
        try {
            double number = Double.parseDouble(afterTextChanged1);
            String defaultRatio1 = Double.toString(number);
            int aa = defaultRatio1.indexOf('.');
            // Counts decimal places after a round trip through Double. Ratio 0.5 allows one, so
            // "2.25", with two, is rejected.
            int bb = aa != -1 ? (defaultRatio1.length() - aa - 1) : 0;
            String ratioStr = Double.toString(ratio);
            int cc = ratioStr.indexOf('.');
            int dd = cc != -1 ? (ratioStr.length() - cc - 1) : 0;
            if (bb > dd) {
                dialog.setErrorTip(helperText);
                return;
            }
            BigDecimal defaultRatio = new BigDecimal(afterTextChanged1);
            String ratioStr1 = Double.toString(ratio);
            int c = ratioStr1.indexOf('.');
            int d = c != -1 ? (ratioStr1.length() - c - 1) : 0;
            // Requires a whole quotient after dividing by ratio*step. Ratio 0.5, step 2 and "3.0"
            // give 3.0 / 1.0 = 3, so temp is 6, the raw value checked against the bounds. "2.5"
            // gives 2.5, which Integer.parseInt rejects, so it lands in the catch.
            int temp = Integer.parseInt(
                defaultRatio.setScale(d, BigDecimal.ROUND_HALF_DOWN).divide(
                    new BigDecimal(Double.toString(ratio)).multiply(BigDecimal.valueOf(step)))
                    .toString()) * step;
            if (temp < minVal || temp > maxVal) {
                dialog.setErrorTip(helperText);
            }
        } catch (NumberFormatException | ArithmeticException e) {
            FastLogger.error("Oops. Impossible. You have cracked the code.");
            dialog.setErrorTip(helperText);
        }
    }

    public final class InputBoxSeekBarListener extends SeekBarChangeListener {
        public InputBoxSeekBarListener(int minVal, int maxVal, int step) {
            super(minVal, maxVal, step);
        }

        @Override
        public void onProgressChanged(HwSeekBar seekBar, int currentValue, boolean fromUser) {
            super.onProgressChanged(seekBar, currentValue, fromUser);
            // When the superclass returns early to snap, progress still holds the previous value;
            // the callback for the snapped position then writes the new one.
            setTextValue(progress);
        }
    }
}
