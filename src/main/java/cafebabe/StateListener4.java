/*
 * Declares two no-argument callbacks, onEnter and onExit, for implementers.
 */
package cafebabe;

public interface StateListener4 {
    void onEnter();

    void onExit();
}
