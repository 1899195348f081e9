/*
 * Declares a single no-argument onDismiss callback for implementers.
 */
package cafebabe;

public interface DismissListener2 {
    void onDismiss();
}
