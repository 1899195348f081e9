/*
 * Holds a counter and three flags; reset sets them to zero and false.
 */
package cafebabe;

public class StateFlags {
    public int count;

    public boolean enabled;

    public boolean active;

    public boolean pending;

    public void reset() {
        count = 0;
        enabled = false;
        active = false;
        pending = false;
    }
}
