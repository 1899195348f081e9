/*
 * Dialog click callback that closes the location permission dialog and always lets its own dialog
 * dismiss.
 */
package cafebabe;

import jalnero.dialog.ButtonDialog;

public final class SkillConditionChecker implements ButtonDialog.ClickCallback
{
    @Override
    public final boolean canDismiss() {
        LocationPermissionHelper.dismissLocationDialog();
        return true;
    }
}
