package jalnero.dialog.permission;

/**
 * Says whether a permission-dependent feature is enabled.
 */
public interface PermissionCallback2 {
    boolean isEnabled();
}
