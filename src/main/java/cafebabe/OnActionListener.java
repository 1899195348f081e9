/*
 * Callback type extending GuideUiView with a single no-argument onAction hook.
 */
package cafebabe;

public interface OnActionListener extends GuideUiView {
    void onAction();
}
