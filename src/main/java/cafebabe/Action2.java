/*
 * A callback interface with one method, execute, taking and returning nothing.
 */
package cafebabe;

public interface Action2 {
    void execute();
}
