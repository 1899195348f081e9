/*
 * Lifecycle controls a component exposes: start, pause and stop, with no arguments.
 */
package cafebabe;

public interface Controllable {
    void pause();

    void start();

    void stop();
}
