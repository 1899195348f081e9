package cafebabe;

import android.view.View;

import com.huawei.smarthome.common.ui.dialog.DialogInfo2;

/**
 * Parameters of a prompt dialog with a confirm button, an optional cancel button and an optional
 * custom view. DialogUtil shows it as a prompt dialog fragment.
 */
public class DialogParams extends DialogInfo2 {
    public DialogParams() {
        super();
    }

    public DialogParams(String title, String message) {
        super(title, message);
    }

    /**
     * Called when the confirm button is clicked.
     */
    public interface ConfirmButtonListener {
        void onConfirmButtonClick();
    }

    /**
     * Called when the cancel button is clicked.
     */
    public interface CancelButtonListener {
        void onCancelButtonClick(View view);
    }

    public DialogParams setPositiveButtonText(String text) {
        setPositiveText(text);
        return this;
    }

    public DialogParams setNegativeButtonText(String text) {
        setNegativeText(text);
        return this;
    }

    /**
     * The prompt dialog shows a cancel button whenever it has a cancel text; hiding it clears the
     * text.
     *
     * @param visible whether the cancel button is shown
     */
    public DialogParams setCancelButtonVisible(boolean visible) {
        if (!visible) {
            setNegativeText(null);
        }
        return this;
    }

    /**
     * Sets both button listeners; null leaves that button without one.
     */
    public DialogParams setButtonListeners(ConfirmButtonListener confirmListener, CancelButtonListener cancelListener) {
        setButtonListeners(confirmListener == null ? null : (OkButtonListener) rootView -> confirmListener.onConfirmButtonClick(),
            cancelListener == null ? null : (DialogInfo2.CancelButtonListener) cancelListener::onCancelButtonClick);
        return this;
    }
}
