/*
 * Compound brightness control that inflates a layout holding a lamp slider and a percentage label,
 * and copies its own progress, min and max into the lamp. Dragging the lamp reports values back
 * through the listener, which updates progress and the label. Tapping the label opens a numeric
 * dialog, and a confirmed value goes through setProgress. setFragmentManager must be called before
 * the dialog can open.
 */
package com.huawei.hiscenario.create.view.lightbrightnessview;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.DialogFragmentCallback;
import com.huawei.hiscenario.IntStringAppender;
import com.huawei.hiscenario.common.dialog.NumericEditDlg;
import com.huawei.hiscenario.common.dialog.smarthome.EditDlg;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.R;

import java.util.Locale;

public class LampPullBackgroundView extends RelativeLayout {
    public final BaseLampPullBackgroundView lampView;

    public final TextView brightnessText;

    public FragmentManager fragmentManager;

    /**
     * Defaults: brightness 100 within a range of 1 to 100, pushed to the lamp by the constructor.
     */
    public int progress = 100;
    public int min = 1;
    public int max = 100;

    public LampPullBackgroundView(Context context) {
        this(context, null);
    }

    public LampPullBackgroundView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LampPullBackgroundView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public LampPullBackgroundView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        View contentView = LayoutInflater.from(context).inflate(R.layout.hiscenario_dialog_general_lamp_pull_background, this);
        lampView = contentView.findViewById(R.id.lamp);
        brightnessText = contentView.findViewById(R.id.dialog_brightness_text_tv);
        lampView.setOnProgressValueChangeListener(progressValue -> {
            // The lamp reports values clamped to its own range. Out-of-range values are ignored
            // here, so progress and the label stay within [min, max].
            if (progressValue >= min && progressValue <= max) {
                progress = progressValue;
                brightnessText.setText(Html.fromHtml(progressValue + "%"));
            }
        });

        // At this point the lamp still has its own default range; setMin and setMax follow.
        setProgress(progress);
        lampView.setMin(min);
        lampView.setMax(max);
        brightnessText.setOnClickListener(this::showInputDialog);
    }

    public int getProgress() {
        return progress;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Only the lamp ignores a non-positive max. This field stores the value as given and is used
     * for the dialog range and the listener check.
     */
    public void setMax(int max) {
        this.max = max;
        lampView.setMax(max);
    }

    public void setMin(int min) {
        this.min = min;
        lampView.setMin(min);
    }

    /**
     * No clamping here: the lamp clamps its own copy, but progress and the label keep p as given.
     * The label shows progress followed by a percent sign.
     */
    public void setProgress(int p) {
        lampView.setCurrentProgress(p);
        this.progress = p;
        setBrightnessText(IntStringAppender.joinIntAndString(new StringBuilder(), progress, ""));
    }

    private String getTextFromEditText() {
        // Returns the number before the percent sign, or an empty string when the label has no
        // text or no percent sign.
        if (brightnessText.getText() == null) {
            return "";
        }

        String text = brightnessText.getText().toString();

        if (!text.contains("%")) {
            return "";
        }

        // Example: "40%" splits into ["40"] and gives "40". A bare "%" splits into an empty array,
        // hence the length check.
        String[] output = text.split("%");
        return output.length == 0 ? "" : output[0];
    }

    @HAInstrumented
    private void showInputDialog(View view) {
        if (fragmentManager == null) {
            FastLogger.warn("Oops! FragmentManager is NULL. Forget to set the fragmentManager? "
                + "Don't panic. Try to call LampPullBackgroundView.setFragmentManager() firstly. :)");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }

        final Resources resource = getResources();
        final String fmtHint = resource.getString(R.string.hiscenario_input_between);
        final String hint = String.format(Locale.ROOT, fmtHint, min, max);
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
                // The range check uses this view's min and max at confirm time. An accepted value
                // goes through setProgress, so the lamp, the field and the label update together.
                if (!editDialog.isInRange(min, max)) {
                    editDialog.showErrorTip(hint);
                } else {
                    setProgress(editDialog.getIntValue());
                    dialog.dismiss();
                }
            }
        });
        ViewClickInstrumentation.clickOnView(view);
    }

    private void setBrightnessText(String text) {
        // Html.fromHtml renders the text. The percent sign appended here is what
        // getTextFromEditText later splits on.
        brightnessText.setText(Html.fromHtml(text + "%"));
    }
}
