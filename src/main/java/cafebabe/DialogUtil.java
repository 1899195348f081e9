package cafebabe;

import androidx.fragment.app.FragmentActivity;

import com.huawei.smarthome.common.ui.dialog.BaseDialogFragment;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.dialog.DialogInfo;

/**
 * Shows the common prompt dialogs (CommonDialogBuilder, DialogParams) as prompt dialog fragments.
 */
public final class DialogUtil {
    private DialogUtil() {
    }

    /**
     * A plain button click callback.
     */
    public interface OnButtonClickListener {
        void onClick();
    }

    /**
     * @param dialogInfo dialog data
     * @return the prompt dialog fragment, or null for no data
     */
    public static BaseDialogFragment createDialog(DialogInfo dialogInfo) {
        return DialogHelper.createDialog(dialogInfo);
    }

    /**
     * Shows a dialog built from the given data.
     */
    public static BaseDialogFragment showDialog(FragmentActivity activity, DialogInfo dialogInfo) {
        return DialogHelper.showCommonDialog(activity, dialogInfo);
    }

    /**
     * Shows a dialog fragment, first removing it if it is already added.
     */
    public static void showDialog(FragmentActivity activity, BaseDialogFragment dialogFragment) {
        DialogHelper.showDialog(activity, dialogFragment);
    }
}
