package cafebabe;

import android.view.View;

import com.huawei.smarthome.common.ui.dialog.DialogInfo2;

/**
 * Description of a common prompt dialog (title, message, two buttons) that the dialog helpers
 * turn into a prompt dialog fragment. Besides the DialogInfo2 button listeners it takes a
 * no-argument OK listener and a cancel listener that gets the clicked view.
 */
public class CommonDialog extends DialogInfo2 {
    public CommonDialog(String title, String message) {
        super(title, message);
    }

    /**
     * Called when the positive button is clicked.
     */
    public interface OkListener {
        void onOkClick();
    }

    /**
     * Called when the negative button is clicked.
     */
    public interface CancelListener {
        void onCancelButtonClick(View view);
    }

    /**
     * Sets both button listeners; a null listener leaves that button without one.
     *
     * @param okListener positive button listener
     * @param cancelListener negative button listener
     * @return this
     */
    public CommonDialog setListeners(OkListener okListener, CancelListener cancelListener) {
        setButtonListeners(okListener == null ? null : rootView -> okListener.onOkClick(),
            cancelListener == null ? null : cancelListener::onCancelButtonClick);
        return this;
    }

    public CommonDialog setPositiveButtonText(String text) {
        setPositiveText(text);
        return this;
    }

    public CommonDialog setNegativeButtonText(String text) {
        setNegativeText(text);
        return this;
    }
}
