package jalnero.ui.dialog;

/**
 * Says whether a permission-dependent capability is enabled.
 */
public interface PermissionCallback2 {
    boolean isEnabled();
}
