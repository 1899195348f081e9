package cafebabe;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;

public class DialogUtils3 {
    /**
     * The title parameter is unused here. A button is added only when both its label is non-empty
     * and its listener is non-null, so the dialog may end up with no buttons at all.
     */
    public static AlertDialog.Builder createConfirmDialogBuilder(Context context, String title, String negativeText, DialogInterface.OnClickListener negativeListener, String positiveText, DialogInterface.OnClickListener positiveListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(positiveText) && positiveListener != null) {
            builder.setPositiveButton(positiveText, positiveListener);
        }
        if (!TextUtils.isEmpty(negativeText) && negativeListener != null) {
            builder.setNegativeButton(negativeText, negativeListener);
        }
        return builder;
    }

    public static Dialog showDialog(Context context, String title, String message, String negativeText, DialogInterface.OnClickListener negativeListener, String positiveText, DialogInterface.OnClickListener positiveListener) {
        // Argument order differs from this method's own: negativeText and negativeListener become the
        // negative button, and positiveText and positiveListener the positive one.
        AlertDialog.Builder builder = createConfirmDialogBuilder(context, title, negativeText, negativeListener, positiveText, positiveListener);
        builder.setTitle(title);
        builder.setMessage(message);
        Dialog dialogCreate = builder.create();
        dialogCreate.setCanceledOnTouchOutside(false);
        // Consume the back key so the dialog cannot be dismissed with it
        dialogCreate.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                // Returning true consumes every back-key event, both
                // down and up, while other keys pass through.
                return keyCode == KeyEvent.KEYCODE_BACK;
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
