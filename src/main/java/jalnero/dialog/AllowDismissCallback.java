/*
 * Click callback that always lets the dialog close when its button is pressed.
 */
package jalnero.dialog;

public final class AllowDismissCallback implements ButtonDialog.ClickCallback {
    @Override
    public final boolean canDismiss() {
        return true;
    }
}
