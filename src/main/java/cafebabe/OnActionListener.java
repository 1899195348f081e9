package cafebabe;

/**
 * Callback with a single action notice that takes no arguments.
 */
public interface OnActionListener extends BaseCallback2 {
    void onAction();
}
