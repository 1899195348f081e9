package cafebabe;

import android.view.View;

import com.huawei.smarthome.homeskill.common.dialog.PromptDialogFragment;

/**
 * Settings holder read by the home skill PromptDialogFragment when it is created; later changes
 * are not picked up for title, buttons, cancelability or extend listener.
 * Defaults follow the app-common dialog's DialogInfo: both buttons shown, not cancelable, colours
 * left at -1 (the base fragment's "not set" value) and no language for the button weights.
 */
public class DialogInfo {
    /**
     * Title; null or empty hides the title bar.
     */
    public String mTitle;

    /**
     * Primary text, used when neither a custom view nor contentInfo is set.
     */
    public String mMessage;

    /**
     * Structured content, used before mMessage.
     */
    public PromptDialogFragment.ContentInfo contentInfo;

    /**
     * Custom content view, used before any text.
     */
    public View mCustomView;

    public PromptDialogFragment.DialogExtendListener dialogExtendListener;

    public OkListener okListener;

    public CancelListener cancelListener;

    public String okText;

    public int okTextColor = -1;

    public String cancelText;

    public int cancelTextColor = -1;

    public boolean buttonsVisible = true;

    public boolean cancelButtonVisible = true;

    public boolean cancelable = false;

    /**
     * The button weights are applied only while the system language equals this language.
     */
    public String mLanguage = "";

    public float okWeight = 1;

    public float cancelWeight = 1;

    /**
     * Called after the dialog is dismissed by its OK button.
     */
    public interface OkListener {
        void onOk();
    }

    /**
     * Called after the dialog is dismissed by its cancel button.
     */
    public interface CancelListener {
        void onCancel();
    }
}
