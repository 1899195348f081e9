/*
 * A one-method check on a single item, usable as a lambda.
 */
package cafebabe;

@FunctionalInterface
public interface ItemPredicate<T>  {
    boolean test(T item);
}
