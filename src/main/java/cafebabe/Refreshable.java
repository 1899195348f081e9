/*
 * Extends ServiceLocator with a single refresh() operation that takes no arguments.
 */
package cafebabe;

public interface Refreshable extends ServiceLocator {
    void refresh();
}
