/*
 * Builds and shows dialogs through shared factories. showDialog and showDialogWithTag build a
 * DialogFragment from a DialogConfig using the dialog factory that DeviceManager2 holds, then
 * attachDialogFragment shows it on the given FragmentManager under a tag. createLoadDialog only
 * forwards to LoadDialogFactory. A missing manager or fragment is logged under TAG and skipped;
 * nothing is thrown.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.huawei.iotplatform.appcommon.ui.dialog.LoadDialog;
import com.huawei.smarthome.homeskill.common.factory.DialogFactory;

public final class DialogHelper3 {
    public static final String TAG = "z43";

    @NonNull
    public static LoadDialog createLoadDialog(@NonNull Context context, String str, int i) {
        return LoadDialogFactory.getInstance().createLoadDialog(context, str, i);
    }

    @NonNull
    public static DialogFragment buildDialogFragment(DialogFactory.DialogConfig dialogConfig) {
        // DialogConfig::new is passed to ObjectUtils2.getOrDefault as the fallback for a null
        // config.
        return DeviceManager2.getInstance().getDialogFactory().createDialogFragment(ObjectUtils2.getOrDefault(dialogConfig, DialogFactory.DialogConfig::new));
    }

    @Nullable
    public static DialogFragment showDialog(FragmentManager fragmentManager, DialogFactory.DialogConfig dialogConfig) {
        // Passing a null tag makes attachDialogFragment show the fragment under the "dialog"
        // default.
        return showDialogWithTag(fragmentManager, dialogConfig, null);
    }

    @Nullable
    public static DialogFragment showDialogWithTag(FragmentManager fragmentManager, DialogFactory.DialogConfig dialogConfig, @Nullable String str) {
        // With no manager, nothing is built and null is returned, so callers of showDialog must
        // handle a null result.
        if (fragmentManager == null) {
            Logger3.warn(TAG, "showDialogFragment(FragmentManager,DialogFactory.DialogParams,String): illegal arguments");
            return null;
        }
        DialogFragment dialogFragmentBuildDialogFragment = buildDialogFragment(dialogConfig);
        attachDialogFragment(fragmentManager, dialogFragmentBuildDialogFragment, str);
        return dialogFragmentBuildDialogFragment;
    }

    public static void attachDialogFragment(FragmentManager fragmentManager, DialogFragment dialogFragment, @Nullable String str) {
        if (fragmentManager == null || dialogFragment == null) {
            Logger3.warn(TAG, "showDialogFragment(FragmentManager,DialogFragment,String): illegal arguments");
            return;
        }
        // TextUtils.isEmpty is true for both null and "", so all untagged dialogs share the tag
        // "dialog".
        if (TextUtils.isEmpty(str)) {
            str = "dialog";
        }
        dialogFragment.show(fragmentManager, str);
    }
}
