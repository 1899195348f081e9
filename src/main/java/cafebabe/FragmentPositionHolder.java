/*
 * Keeps one process-wide fragment position in a static field, zero until set and shared by every
 * caller.
 */
package cafebabe;

public class FragmentPositionHolder {
    public static int currentFragmentPosition;

    public static int getCurrentFragmentPosition() {
        return currentFragmentPosition;
    }

    public static void setCurrentFragmentPosition(int i) {
        currentFragmentPosition = i;
    }
}
