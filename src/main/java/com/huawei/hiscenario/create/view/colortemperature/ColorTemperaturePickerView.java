/*
 * Combines a ColorTemperatureViewPlus ring with a Kelvin readout, a cool or warm hint and a
 * tappable area that opens a numeric input dialog. A finger-up on the ring and a confirmed dialog
 * value both go through snapToStep and then setColorTemperature. That method clamps the value to
 * the range, stores it and moves the ring's thumb. The ring calls updateTexts back whenever it
 * shows a new temperature. The input dialog opens only after setFragmentManager has been called.
 */
package com.huawei.hiscenario.create.view.colortemperature;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.common.dialog.NumericEditDlg;
import com.huawei.hiscenario.common.dialog.smarthome.EditDlg;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.DialogFragmentCallback;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.Locale;

public class ColorTemperaturePickerView extends RelativeLayout {
    public final ColorTemperatureViewPlus temperatureView;
    public final HwTextView temperatureText;
    public final HwTextView hintText;
    public FragmentManager fragmentManager;

    /**
     * The defaults match the ring's own 2000 to 6500 range. A step of 1 leaves values unsnapped.
     */
    public int temperature = 6500;
    public int minTemperature = 2000;
    public int maxTemperature = 6500;
    public int step = 1;

    public ColorTemperaturePickerView(Context context) {
        this(context, null);
    }

    public ColorTemperaturePickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorTemperaturePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ColorTemperaturePickerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        View root = LayoutInflater.from(context).inflate(R.layout.hiscenario_dialog_general_color_temperature_picker, this);
        temperatureView = root.findViewById(R.id.colorTemperatureViewPlus);
        temperatureText = root.findViewById(R.id.colortemp_tempshow);
        hintText = root.findViewById(R.id.cool_warm_hint);
        temperatureView.setOnTemperatureChangedListener(this::snapToStep);
        temperatureView.setTemperatureShowListener(this::updateTexts);
        RelativeLayout reLayout = root.findViewById(R.id.hot_zone);
        reLayout.setOnClickListener(this::showInputDialog);
    }

    public int getTemperature() {
        return temperature;
    }

    public void setColorTemperature(int temperature) {
        // Clamps to the range, for example 7000 becomes 6500 and 1500 becomes 2000. The ring
        // ignores a value equal to its current one, so it will not redraw or notify for that
        // value.
        int currentTempt = Math.min(maxTemperature, Math.max(minTemperature, temperature));
        this.temperature = currentTempt;
        temperatureView.setTemperature(currentTempt);
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @HAInstrumented
    private void showInputDialog(View view) {
        // Without a FragmentManager the dialog cannot be shown, so the tap is only logged and
        // passed to the click instrumentation.
        if (fragmentManager == null) {
            FastLogger.warn("Oops! FragmentManager is NULL. "
                + "Forget to set the fragmentManager? Don't panic. Try to call LampPullBackgroundView.setFragmentManager() firstly. :)");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        // The same range message is the dialog's hint and its error tip.
        String message = String.format(Locale.ROOT, getResources().getString(R.string.hiscenario_input_between), minTemperature, maxTemperature);
        EditDlg.EditParams editParams =
            new EditDlg.EditParams(getResources().getString(R.string.hiscenario_color_temperature), temperature + "", 0, message, null);
        Bundle bundle = new Bundle();
        bundle.putString("editParams", GsonUtils.toJson(editParams));
        NumericEditDlg numericEditDlg = new NumericEditDlg();
        numericEditDlg.setArguments(bundle);
        numericEditDlg.show(fragmentManager, EditDlg.class.getName());
        numericEditDlg.setOnBtnClickListener(new DialogFragmentCallback() {
            @Override
            public void onConfirm(DialogFragment dialogFragment) {
                NumericEditDlg numericDlg = (NumericEditDlg) dialogFragment;
                // An out-of-range entry keeps the dialog open with the error tip. A valid entry is
                // snapped, applied and closes the dialog.
                if (!numericDlg.isInRange(minTemperature, maxTemperature)) {
                    numericDlg.showErrorTip(message);
                } else {
                    snapToStep(numericDlg.getIntValue());
                    numericDlg.dismiss();
                }
            }
        });
        ViewClickInstrumentation.clickOnView(view);
    }

    private void snapToStep(int temperature) {
        int currentTempt = temperature;
        if (step != 1) {
            // Rounds to the nearest step, with ties going up. With min 2000, step 100 and input
            // 2349, min is 2000 + 349/100*100 = 2300 and max is 2400; since 49 < 51 the result is
            // 2300. max is capped at maxTemperature, so 6480 snaps to 6500.
            int min = minTemperature + (currentTempt - minTemperature) / step * step;
            int max = Math.min(min + step, maxTemperature);
            currentTempt = max;
            if (temperature - min < max - temperature) {
                currentTempt = min;
            }
        }
        setColorTemperature(currentTempt);
    }

    private void updateTexts(int temperature) {
        temperatureText.setText(Html.fromHtml(temperature + "K"));
        // 3300 K and above is labelled cool, anything lower warm.
        hintText.setText(temperature >= 3300 ? R.string.hiscenario_cool_color : R.string.hiscenario_warm_color);
    }
}
