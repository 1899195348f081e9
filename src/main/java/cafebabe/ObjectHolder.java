/*
 * Wraps one object. getString and toString both return that object's toString, so both throw
 * NullPointerException while input is unset.
 */
package cafebabe;

public class ObjectHolder {
    public Object input;

    public Object getInput() {
        return this.input;
    }

    public String getString() {
        return this.input.toString();
    }

    @Override
    public String toString() {
        return this.input.toString();
    }
}
