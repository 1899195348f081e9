/*
 * Declares a callback with no arguments and no result, invoked through run.
 */
package cafebabe;

public interface Callback3 {
    void run();
}
