/*
 * Holds no state or behavior; its constructor does nothing.
 */
package cafebabe;

public class EmptyPlaceholder5 {
    /**
     * 空构造器
     */
    public EmptyPlaceholder5() {
        // empty
    }
}
