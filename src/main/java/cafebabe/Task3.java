/*
 * Declares a single no-argument execute method with no result.
 */
package cafebabe;

/**
 * 执行Task
 *
 */
public interface Task3 {
    void execute();
}
