/*
 * Single-method callback interface whose run takes no arguments and returns nothing.
 */
package cafebabe;

public interface Task5 {
    void run();
}
