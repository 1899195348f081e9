package cafebabe;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;

public class DialogUtils3 {
    /**
     * The str parameter is unused here. A button is added only when both its label is non-empty
     * and its listener is non-null, so the dialog may end up with no buttons at all.
     */
    public static AlertDialog.Builder createConfirmDialogBuilder(Context context, String str, String str2, DialogInterface.OnClickListener onClickListener, String str3, DialogInterface.OnClickListener onClickListener2) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(str3) && onClickListener2 != null) {
            builder.setPositiveButton(str3, onClickListener2);
        }
        if (!TextUtils.isEmpty(str2) && onClickListener != null) {
            builder.setNegativeButton(str2, onClickListener);
        }
        return builder;
    }

    public static Dialog showDialog(Context context, String str, String str2, String str3, DialogInterface.OnClickListener onClickListener, String str4, DialogInterface.OnClickListener onClickListener2) {
        // Argument order differs from this method's own: str3 and onClickListener become the
        // negative button, and str4 and onClickListener2 the positive one.
        AlertDialog.Builder createConfirmDialogBuilder = createConfirmDialogBuilder(context, str, str3, onClickListener, str4, onClickListener2);
        createConfirmDialogBuilder.setTitle(str);
        createConfirmDialogBuilder.setMessage(str2);
        Dialog dialogCreate = createConfirmDialogBuilder.create();
        dialogCreate.setCanceledOnTouchOutside(false);
        // Consume the back key so the dialog cannot be dismissed with it
        dialogCreate.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                // Key code 4 is KEYCODE_BACK. Returning true consumes every back-key event, both
                // down and up, while other keys pass through.
                return i == 4;
            }
        });
        try {
            // A failure in show, for example from a context that is no longer valid, is logged and
            // not rethrown. The dialog is returned either way, even if it is not showing.
            dialogCreate.show();
        } catch (Throwable th) {
            DiagnosticLog.errorWithException("mspl", "showDialog ", th);
        }
        return dialogCreate;
    }
}
