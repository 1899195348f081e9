package jalnero.dialog.callback;

/**
 * Action run when the user confirms a permission dialog; returns whether it handled the click.
 */
public interface PermissionCallback2 {
    boolean execute();
}
