/*
 * Dismiss listener that, whenever its dialog closes, calls
 * LocationPermissionHelper.dismissLocationDialog.
 */
package cafebabe;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        LocationPermissionHelper.dismissLocationDialog();
    }
}
