/*
 * Declares a single callback method that takes four int arguments.
 */
package cafebabe;

public interface DateSetListener {
    void onDateSet(int i, int i2, int i3, int i4);
}
