/*
 * Single-method callback for a unit of work with no input or result.
 */
package cafebabe;

public interface TaskAction {

    void execute();
}
