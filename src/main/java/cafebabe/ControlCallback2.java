/*
 * Receives cancel, primary, secondary and reset actions from a guide view.
 */
package cafebabe;

public interface ControlCallback2 extends GuideUiView {
    void onActionCancel();

    void onActionPrimary();

    void onActionReset();

    void onActionSecondary();
}
