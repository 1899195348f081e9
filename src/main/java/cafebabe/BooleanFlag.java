/*
 * Mutable Marker8 holding one public enabled flag, read by isEnabled.
 */
package cafebabe;

public class BooleanFlag implements Marker8 {
    public boolean enabled;

    public BooleanFlag(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return this.enabled;
    }
}
