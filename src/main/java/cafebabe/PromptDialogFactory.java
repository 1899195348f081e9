/*
 * A lazily created singleton that turns a DialogConfig into a PromptDialogFragment. The title,
 * message, cancelable flag, custom view and button texts are copied into a DialogInfo2 that seeds
 * the fragment. The fragment's OK and cancel clicks are forwarded to the config's positive and
 * negative listeners with the matching DialogInterface button constants.
 */
package cafebabe;

import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.huawei.smarthome.common.ui.dialog.DialogInfo2;
import com.huawei.smarthome.common.ui.dialog.PromptDialogFragment;
import com.huawei.smarthome.homeskill.common.factory.DialogFactory;

/**
 * dialog生产工厂
 *
 */
public class PromptDialogFactory implements DialogFactory {
    /**
     * volatile so that double-checked locking in getInstance never hands out a partly constructed
     * factory.
     */
    private static volatile PromptDialogFactory instance;
    private static final Object lock = new Object();

    private PromptDialogFactory() {
    }

    @NonNull
    public static PromptDialogFactory getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new PromptDialogFactory();
                }
            }
        }
        return instance;
    }

    @Override
    @NonNull
    public DialogFragment createDialogFragment(@NonNull DialogConfig dialogConfig) {
        DialogInfo2 dialogInfo = new DialogInfo2(dialogConfig.getTitle(), dialogConfig.getMessage());
        dialogInfo.setAutoDismiss(dialogConfig.isCancelable());
        dialogInfo.setCustomView(dialogConfig.getContentView());
        dialogInfo.setOkText(dialogConfig.getPositiveActionText());
        dialogInfo.setCancelText(dialogConfig.getNegativeActionText());
        PromptDialogFragment dialogFragment = PromptDialogFragment.newInstance(dialogInfo);
        // The listeners are captured once here, so replacing them in the config after this call
        // does not affect the returned fragment.
        DialogInterface.OnClickListener positiveListener = dialogConfig.getPositiveActionListener();
        DialogInterface.OnClickListener negativeListener = dialogConfig.getNegativeActionListener();
        // The anonymous listener captures the fragment itself, so getDialog is read at click time
        // rather than when the fragment is created.
        dialogFragment.setOnClickListener(new PromptDialogFragment.ButtonListener() {
            @Override
            public void onOkClick() {
                // A config with no positive listener turns OK clicks into no-ops at this level;
                // the cancel branch below behaves the same way.
                if (positiveListener != null) {
                    positiveListener.onClick(dialogFragment.getDialog(), DialogInterface.BUTTON_POSITIVE);
                }
            }

            @Override
            public void onCancelClick() {
                if (negativeListener != null) {
                    negativeListener.onClick(dialogFragment.getDialog(), DialogInterface.BUTTON_NEGATIVE);
                }
            }
        });
        return dialogFragment;
    }
}
