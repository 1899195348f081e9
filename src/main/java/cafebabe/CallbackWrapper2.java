/*
 * Wraps a PermissionCallback2 so that execute first dismisses the location dialog, then runs the
 * delegate when one was given.
 */
package cafebabe;

import jalnero.dialog.callback.PermissionCallback2;

/**
 * Dismisses the location dialog before running the wrapped callback.
 */
public final class CallbackWrapper2 implements PermissionCallback2 {
    public final PermissionCallback2 delegate;

    public CallbackWrapper2(PermissionCallback2 callback) {
        this.delegate = callback;
    }

    @Override
    public final boolean execute() {
        LocationPermissionHelper.dismissLocationDialog();
        PermissionCallback2 callback = this.delegate;
        if (callback != null) {
            callback.execute();
        }
        // The delegate's own result is ignored, so callers always see true.
        return true;
    }
}
