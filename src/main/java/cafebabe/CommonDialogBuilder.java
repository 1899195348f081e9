package cafebabe;

import android.view.View;

import com.huawei.smarthome.common.ui.dialog.DialogInfo2;

/**
 * Builder data of a common prompt dialog: title, message or custom view, a confirm and a cancel
 * button. DialogUtil turns it into a prompt dialog fragment.
 */
public class CommonDialogBuilder extends DialogInfo2 {
    public CommonDialogBuilder() {
        super();
    }

    public CommonDialogBuilder(String title, String message) {
        super(title, message);
    }

    /**
     * Called when the confirm button is clicked.
     */
    public interface ConfirmClickListener {
        void onConfirmClick();
    }

    /**
     * Called when the cancel button is clicked.
     */
    public interface CancelClickListener {
        void onCancelButtonClick(View view);
    }

    public CommonDialogBuilder setConfirmText(String text) {
        setPositiveText(text);
        return this;
    }

    public CommonDialogBuilder setConfirmTextColor(int color) {
        setOkTextColor(color);
        return this;
    }

    /**
     * Sets both button listeners; null leaves that button without one.
     */
    public CommonDialogBuilder setClickListeners(ConfirmClickListener confirmListener,
        CancelClickListener cancelListener) {
        setButtonListeners(confirmListener == null ? null : rootView -> confirmListener.onConfirmClick(),
            cancelListener == null ? null : cancelListener::onCancelButtonClick);
        return this;
    }

    /**
     * Sets both button listeners as plain click callbacks; null leaves that button without one.
     */
    public CommonDialogBuilder setButtonListeners(DialogUtil.OnButtonClickListener confirmListener,
        DialogUtil.OnButtonClickListener cancelListener) {
        setButtonListeners(confirmListener == null ? null : (OkButtonListener) rootView -> confirmListener.onClick(),
            cancelListener == null ? null : (CancelButtonListener) rootView -> cancelListener.onClick());
        return this;
    }
}
