/*
 * Builds a guide dialog for the speed test from a layout and wires one caller-supplied click
 * listener to its start and cancel buttons; the dialog cannot be cancelled by the user.
 */
package cafebabe;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.smarthome.hilink.R;

/**
 * 说明对话框.
 *
 */
public class SpeedTestGuideDialog extends Dialog {
    public Context context;
    public View.OnClickListener clickListener;

    public SpeedTestGuideDialog(@NonNull Context context, View.OnClickListener clickListener) {
        super(context, R.style.Custom_Dialog_Style);
        this.context = context;
        this.clickListener = clickListener;
        // initView runs only after both fields are assigned, because it reads them.
        initView();
    }

    public final void initView() {
        if (context == null) {
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_speed_test_guide, null);
        // The same listener serves both buttons, so it has to tell them apart by view id; with a
        // null listener the buttons get no handler.
        if (clickListener != null) {
            view.findViewById(R.id.start_speed_test_btn).setOnClickListener(clickListener);
            view.findViewById(R.id.cancel_speed_test_btn).setOnClickListener(clickListener);
        }
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width and content height.
        addContentView(view, new WindowManager.LayoutParams(-1, -2));
        setContentView(view);
        setCanceledOnTouchOutside(false);
        // Neither a back press nor a touch outside the dialog dismisses it.
        setCancelable(false);

        DensityUtils.setPickerDialogAttributes(getWindow(), this.context);
    }
}
