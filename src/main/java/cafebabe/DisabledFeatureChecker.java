package cafebabe;

import jalnero.dialog.permission.PermissionCallback2;

/**
 * Implementation of {@link PermissionCallback2} that always reports false.
 */
public final class DisabledFeatureChecker implements PermissionCallback2 {
    /**
     * Always reports the feature as disabled.
     */
    @Override
    public final boolean isEnabled() {
        return false;
    }
}
