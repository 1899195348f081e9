/*
 * Generic get and set accessor pair for one value of type T.
 */
package cafebabe;

public interface ValueHolder3<T> {
    T getValue();

    void setValue(T t);
}
