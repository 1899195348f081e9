package cafebabe;

/**
 * Holds a single flag that can only be set at construction.
 */
public class BooleanFlag implements Marker8 {
    public boolean enabled;

    public BooleanFlag(boolean z) {
        this.enabled = z;
    }

    public boolean isEnabled() {
        return this.enabled;
    }
}
