/*
 * Single-method contract for something that can be refreshed.
 */
package cafebabe;

public interface Refreshable2 {
    void refresh();
}
