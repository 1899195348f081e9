package jalnero.location.permission;

/**
 * Opens the system location settings when the user agrees; returns whether it handled the request.
 */
public interface PermissionCallback2 {
    boolean openLocationSettings();
}
