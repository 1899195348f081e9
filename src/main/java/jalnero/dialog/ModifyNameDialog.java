/*
 * Name-editing dialog whose views are inflated in onCreate, which Android runs on the first show,
 * so hint must be set before then. Cancel closes the dialog. Confirm passes the trimmed text to
 * the listener but leaves the dialog open. Tapping outside closes it.
 */
package jalnero.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.jalnero.R;

/**
 * 修改名称弹窗
 *
 */
public final class ModifyNameDialog extends BaseDialog2 {
    public Button cancelButton;
    public Button confirmButton;
    /**
     * Read when confirm is clicked, so it can be set any time before then; without it, confirm
     * does nothing.
     */
    public NameSubmitListener listener;
    public EditText nameInput;
    /**
     * Applied once in onCreate; later changes do not reach an input that has already been created.
     */
    public String hint;

    public ModifyNameDialog(Context context) {
        super(context, R.style.Custom_Dialog_Style);
    }

    public interface NameSubmitListener {
        void onSubmit(String name);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.modify_name_dialog_layout);
        // Unlike the button dialogs, this one closes when the user taps outside it.
        setCanceledOnTouchOutside(true);
        nameInput = findViewById(R.id.modifyNameEdittext);
        cancelButton = findViewById(R.id.modifyNameCancelBtn);
        confirmButton = findViewById(R.id.modifyNameConfirmBtn);
        nameInput.setHint(hint);
        bindButtons();
    }

    /**
     * 设置监听器
     */
    public final void bindButtons() {
        cancelButton.setOnClickListener(
                new View.OnClickListener() {
                    @HAInstrumented
                    @Override
                    public final void onClick(View view) {
                        onCancel(view);
                        ViewClickInstrumentation.clickOnView(view);
                    }
                });
        confirmButton.setOnClickListener(
                new View.OnClickListener() {
                    @HAInstrumented
                    @Override
                    public final void onClick(View view) {
                        onConfirm(view);
                        ViewClickInstrumentation.clickOnView(view);
                    }
                });
    }

    /**
     * 取消修改
     */
    public final void onCancel(View view) {
        dismiss();
    }

    /**
     * 确认保存
     */
    public final void onConfirm(View view) {
        // Blank input reaches the listener as an empty string after trimming; any length or
        // emptiness check is up to the listener.
        if (listener != null) {
            String name = nameInput.getText().toString().trim();
            listener.onSubmit(name);
        }
    }
}
