package cafebabe;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * Static facade that forwards each call unchanged to the helper classes; behaviour, exceptions and
 * null handling are those of the delegates.
 */
public final class CollectionUtilsKt extends IterableOperations {
    /**
     * Delegates to MutableCollectionOperations rather than IterableOperations, so it may differ
     * from getFirst for empty lists.
     */
    public static <T> T first(List<? extends T> list) {
        return (T) MutableCollectionOperations.first(list);
    }

    /**
     * Mutates the given list; the cast back to T is unchecked.
     */
    public static <T> T removeLast(List<? extends T> list) {
        return (T) MutableCollectionOperations.removeLast(list);
    }

    public static <T> boolean all(Iterable<? extends T> iterable, ElementFunction<? super T, Boolean> predicate) {
        return MutableCollectionOperations.all(iterable, predicate);
    }

    public static <T> LazySequence<T> asSequence(Iterable<? extends T> iterable) {
        return IterableOperations.asSequence(iterable);
    }

    public static <T> boolean contains(Iterable<? extends T> iterable, T t) {
        return IterableOperations.contains(iterable, t);
    }

    public static <T> List<T> takeLast(List<? extends T> list, int i) {
        return IterableOperations.takeLast(list, i);
    }

    public static <T> T getFirst(List<? extends T> list) {
        return (T) IterableOperations.getFirst(list);
    }

    public static <T> T lastOrNull(List<? extends T> list) {
        return (T) IterableOperations.lastOrNull(list);
    }

    public static <T> T getOrNull(List<? extends T> list, int i) {
        return (T) IterableOperations.getOrNull(list, i);
    }

    /**
     * The trailing int and Object parameters are passed straight through, so callers must supply
     * the same argument shape the delegate expects.
     */
    public static <T> Appendable joinTo(Iterable<? extends T> iterable, Appendable appendable, CharSequence charSequence, CharSequence charSequence2, CharSequence charSequence3, int i, CharSequence charSequence4, ElementFunction<? super T, ? extends CharSequence> transform, int i2, Object obj) {
        return IterableOperations.joinTo(iterable, appendable, charSequence, charSequence2, charSequence3, i, charSequence4, transform, i2, obj);
    }

    /**
     * Same forwarding pattern as joinTo, returning a String instead of appending.
     */
    public static <T> String joinToString(Iterable<? extends T> iterable, CharSequence charSequence, CharSequence charSequence2, CharSequence charSequence3, int i, CharSequence charSequence4, ElementFunction<? super T, ? extends CharSequence> transform, int i2, Object obj) {
        return IterableOperations.joinToString(iterable, charSequence, charSequence2, charSequence3, i, charSequence4, transform, i2, obj);
    }

    public static <T> T getLast(List<? extends T> list) {
        return (T) IterableOperations.getLast(list);
    }

    public static <T extends Comparable<? super T>> T max(Iterable<? extends T> iterable) {
        return (T) IterableOperations.max(iterable);
    }

    public static <T> List<T> plus(Collection<? extends T> collection, Iterable<? extends T> iterable) {
        return IterableOperations.plus(collection, iterable);
    }

    public static <T> List<T> plusElement(Collection<? extends T> collection, T t) {
        return IterableOperations.plusElement(collection, t);
    }

    /**
     * Unlike max, T carries no Comparable bound here, so comparability is not checked at compile
     * time.
     */
    public static <T> T min(Iterable<? extends T> iterable) {
        return (T) IterableOperations.min(iterable);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return IterableOperations.sortedWith(iterable, comparator);
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return IterableOperations.toList(iterable);
    }

    public static <T> List<T> reversed(List<? extends T> list) {
        return ListBuilders.reversed(list);
    }

    public static <T> List<T> toMutableList(Collection<? extends T> collection) {
        return IterableOperations.toMutableList(collection);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> iterable) {
        return IterableOperations.toSet(iterable);
    }

    public static <T> List<T> emptyList() {
        return ListBuilders.emptyList();
    }

    /**
     * Distinct from plus, which takes a Collection as the first argument.
     */
    public static <T> List<T> combine(Iterable<? extends T> iterable, Iterable<? extends T> iterable2) {
        return IterableOperations.combine(iterable, iterable2);
    }

    public static <T> List<T> listOfCapacity(int i) {
        return ListBuilders.listOfCapacity(i);
    }

    public static <T> List<T> listOf(T t) {
        return ListBuilders.listOf(t);
    }

    /**
     * Varargs overload; passing no elements yields an empty list from the delegate.
     */
    public static <T> ArrayList<T> arrayListOf(T... tArr) {
        return ListFactories.arrayListOf(tArr);
    }

    /**
     * The int and Object parameters are forwarded as given; their meaning is defined by the
     * delegate.
     */
    public static <T extends Comparable<? super T>> int binarySearch(List<? extends T> list, T t, int i, int i2, int i3, Object obj) {
        return ListFactories.binarySearch(list, t, i, i2, i3, obj);
    }

    public static <T> List<T> emptyListInstance() {
        return ListFactories.emptyListInstance();
    }

    public static IndexRange getIndices(Collection<?> collection) {
        return ListFactories.getIndices(collection);
    }

    public static <T> int getLastIndex(List<? extends T> list) {
        return ListFactories.getLastIndex(list);
    }

    public static <T> List<T> listOfNotNull(T... tArr) {
        return ListFactories.listOfNotNull(tArr);
    }

    public static <T> List<T> mutableListOf(T... tArr) {
        return ListFactories.mutableListOf(tArr);
    }

    public static <T> List<T> listOf(T... tArr) {
        return ListFactories.listOf(tArr);
    }

    /**
     * Forwards to ListFactories; callers use it when an index or count passes the int range.
     */
    public static void throwIndexOverflow() {
        ListFactories.throwIndexOverflow();
    }

    public static void throwCountOverflow() {
        ListFactories.throwCountOverflow();
    }

    public static <T> int sizeOrDefault(Iterable<? extends T> iterable, int i) {
        return IterableSizes.sizeOrDefault(iterable, i);
    }

    /**
     * In-place reversal, unlike reversed, which returns a new list.
     */
    public static <T> void reverse(List<T> list) {
        ListReordering.reverse(list);
    }

    public static <T> boolean addAll(Collection<? super T> collection, Iterable<? extends T> iterable) {
        return MutableCollectionOperations.addAll(collection, iterable);
    }

    /**
     * Array overload of addAll; the return value reports whether the collection changed.
     */
    public static <T> boolean addAll(Collection<? super T> collection, T[] tArr) {
        return MutableCollectionOperations.addAll(collection, tArr);
    }
}
