/*
 * Keeps a public count that subclasses change and getCount reads.
 */
package cafebabe;

/**
 * 计数器
 *
 */
public abstract class CounterBase {

    /**
     * count
     */
    public int count;

    public int getCount() {
        return count;
    }
}
