/*
 * Permission callback whose isEnabled always returns false.
 */
package cafebabe;

import jalnero.ui.dialog.PermissionCallback2;

public final class DisabledCapability implements PermissionCallback2 {
    @Override
    public final boolean isEnabled() {
        return false;
    }
}
