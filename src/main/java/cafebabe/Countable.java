/*
 * Declares one method, count(), which returns an int count.
 */
package cafebabe;

public interface Countable {
    int count();
}
