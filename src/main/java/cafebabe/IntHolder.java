/*
 * Holds a mutable int that starts at 0, in a public field with a getter.
 */
package cafebabe;

public class IntHolder {
    public int value = 0;

    public int getValue() {
        return this.value;
    }
}
