/*
 * Lets a component reach its hosting activity and show or dismiss dialogs through it.
 */
package cafebabe;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

public interface DialogHost {
    Activity getActivity();

    void dismissDialog9(DialogInterface dialogInterface);

    void showDialog(Dialog dialog);
}
