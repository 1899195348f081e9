/*
 * Extends the two-value holder with a mutable third value of type V.
 */
package cafebabe;

/**
 * 三元组
 */
public class TripleArgs<T, U, V> extends TwoArgHolder<T, U> {
    private V arg3;

    public V getArg3() {
        return arg3;
    }

    public void setArg3(V arg3) {
        this.arg3 = arg3;
    }
}
