/*
 * Wraps one untyped value; toString requires it non-null.
 */
package cafebabe;

/**
 * Input holder
 *
 */
public class InputHolder
{
    public Object input;

    public Object getInput() {
        return input;
    }

    @Override
    public String toString() {
        return input.toString();
    }
}
