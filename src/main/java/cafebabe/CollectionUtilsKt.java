/*
 * Gives Java code static access to Kotlin collection functions, including expanded forms of
 * functions with default arguments, where a bit mask chooses which arguments fall back to their
 * defaults. Each method holds no state and returns the delegate's result directly.
 */
package cafebabe;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.sequences.Sequence;

/**
 * Static facade over kotlin's CollectionsKt: each call is forwarded to it, so behaviour, exceptions
 * and null handling are those of the Kotlin standard library.
 */
public final class CollectionUtilsKt {
    /**
     * Like getFirst, throws NoSuchElementException for an empty list.
     */
    public static <T> T first(List<? extends T> list) {
        return (T) CollectionsKt.first(list);
    }

    public static <T> T removeLast(List<? extends T> list) {
        // Removes and returns the final element; an empty list makes the delegate throw
        // NoSuchElementException.
        return (T) CollectionsKt.removeLast(list);
    }

    public static <T> boolean all(Iterable<? extends T> iterable, Function1<? super T, Boolean> predicate) {
        return CollectionsKt.all(iterable, predicate);
    }

    public static <T> Sequence<T> asSequence(Iterable<? extends T> iterable) {
        return CollectionsKt.asSequence(iterable);
    }

    public static <T> boolean contains(Iterable<? extends T> iterable, T t) {
        return CollectionsKt.contains(iterable, t);
    }

    public static <T> List<T> takeLast(List<? extends T> list, int i) {
        // Returns at most the last i elements; a negative i makes the delegate throw
        // IllegalArgumentException.
        return CollectionsKt.takeLast(list, i);
    }

    public static <T> T getFirst(List<? extends T> list) {
        return (T) CollectionsKt.first(list);
    }

    public static <T> T lastOrNull(List<? extends T> list) {
        // Returns null for an empty list instead of throwing, unlike getLast.
        return (T) CollectionsKt.lastOrNull(list);
    }

    public static <T> T getOrNull(List<? extends T> list, int i) {
        // Returns null when i is outside 0 until size, e.g. index 5 on a three-element list.
        return (T) CollectionsKt.getOrNull(list, i);
    }

    /**
     * The trailing int is a default-argument mask: each set bit (buffer = 1, separator = 2 ...) takes
     * the delegate's default in place of the given argument; the Object is unused.
     */
    public static <T> Appendable joinTo(Iterable<? extends T> iterable, Appendable appendable, CharSequence charSequence, CharSequence charSequence2, CharSequence charSequence3, int i, CharSequence charSequence4, Function1<? super T, ? extends CharSequence> transform, int i2, Object obj) {
        return CollectionsKt.joinTo(iterable, appendable, (i2 & 2) != 0 ? ", " : charSequence, (i2 & 4) != 0 ? "" : charSequence2,
                (i2 & 8) != 0 ? "" : charSequence3, (i2 & 16) != 0 ? -1 : i, (i2 & 32) != 0 ? "..." : charSequence4, (i2 & 64) != 0 ? null : transform);
    }

    public static <T> String joinToString(Iterable<? extends T> iterable, CharSequence charSequence, CharSequence charSequence2, CharSequence charSequence3, int i, CharSequence charSequence4, Function1<? super T, ? extends CharSequence> transform, int i2, Object obj) {
        // Mask bits here start one lower than in joinTo because there is no buffer argument: 1
        // separator, 2 prefix, 4 postfix, 8 limit, 16 truncation text, 32 transform. For example,
        // mask 9 with limit 2 uses separator ", " and limit -1, so every element is joined.
        return CollectionsKt.joinToString(iterable, (i2 & 1) != 0 ? ", " : charSequence, (i2 & 2) != 0 ? "" : charSequence2,
                (i2 & 4) != 0 ? "" : charSequence3, (i2 & 8) != 0 ? -1 : i, (i2 & 16) != 0 ? "..." : charSequence4, (i2 & 32) != 0 ? null : transform);
    }

    public static <T> T getLast(List<? extends T> list) {
        return (T) CollectionsKt.last(list);
    }

    public static <T extends Comparable<? super T>> T max(Iterable<? extends T> iterable) {
        // Throws NoSuchElementException when the iterable is empty.
        return (T) CollectionsKt.maxOrThrow(iterable);
    }

    public static <T> List<T> plus(Collection<? extends T> collection, Iterable<? extends T> iterable) {
        return CollectionsKt.plus(collection, iterable);
    }

    public static <T> List<T> plusElement(Collection<? extends T> collection, T t) {
        // Appends t as a single element, giving a new list one longer than the collection.
        return CollectionsKt.plus(collection, t);
    }

    public static <T> T min(Iterable<? extends T> iterable) {
        // The cast lets any element type through, so elements that are not mutually Comparable
        // fail at run time with ClassCastException; an empty iterable throws
        // NoSuchElementException.
        return (T) CollectionsKt.minOrThrow((Iterable<Comparable>) (Iterable) iterable);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static <T> List<T> reversed(List<? extends T> list) {
        // Returns a new reversed list and leaves the argument unchanged, unlike reverse, which
        // reorders the list in place.
        return CollectionsKt.reversed(list);
    }

    public static <T> List<T> toMutableList(Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> iterable) {
        // The delegate keeps first-occurrence order and drops duplicates.
        return CollectionsKt.toSet(iterable);
    }

    public static <T> List<T> emptyList() {
        return CollectionsKt.emptyList();
    }

    public static <T> List<T> combine(Iterable<? extends T> iterable, Iterable<? extends T> iterable2) {
        // Unlike plus, the first argument may be any Iterable; the result is a new list of its
        // elements followed by those of the second.
        return CollectionsKt.plus(iterable, iterable2);
    }

    public static <T> List<T> listOfCapacity(int i) {
        // Returns the mutable builder list from createListBuilder with initial capacity i; it
        // starts empty.
        return CollectionsKt.createListBuilder(i);
    }

    public static <T> List<T> listOf(T t) {
        return CollectionsKt.listOf(t);
    }

    public static <T> ArrayList<T> arrayListOf(T... tArr) {
        return CollectionsKt.arrayListOf(tArr);
    }

    /**
     * i and i2 are the from/to indices; i3 is the default-argument mask (2: from 0, 4: to size).
     */
    public static <T extends Comparable<? super T>> int binarySearch(List<? extends T> list, T t, int i, int i2, int i3, Object obj) {
        return CollectionsKt.binarySearch(list, t, (i3 & 2) != 0 ? 0 : i, (i3 & 4) != 0 ? list.size() : i2);
    }

    public static <T> List<T> emptyListInstance() {
        return CollectionsKt.emptyList();
    }

    public static IntRange getIndices(Collection<?> collection) {
        // The range runs from 0 to size - 1 and is empty for an empty collection.
        return CollectionsKt.getIndices(collection);
    }

    public static <T> int getLastIndex(List<? extends T> list) {
        // Returns size - 1, so -1 for an empty list.
        return CollectionsKt.getLastIndex(list);
    }

    public static <T> List<T> listOfNotNull(T... tArr) {
        // Null arguments are dropped, so listOfNotNull(a, null) has one element.
        return CollectionsKt.listOfNotNull(tArr);
    }

    public static <T> List<T> mutableListOf(T... tArr) {
        return CollectionsKt.mutableListOf(tArr);
    }

    public static <T> List<T> listOf(T... tArr) {
        return CollectionsKt.listOf(tArr);
    }

    public static void throwIndexOverflow() {
        // Both throwers raise ArithmeticException from the delegate, signalling an index or count
        // that passed Int.MAX_VALUE.
        CollectionsKt.throwIndexOverflow();
    }

    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }

    public static <T> int sizeOrDefault(Iterable<? extends T> iterable, int i) {
        // Returns the collection's size when the iterable is a Collection, otherwise the default
        // i.
        return CollectionsKt.collectionSizeOrDefault(iterable, i);
    }

    public static <T> void reverse(List<T> list) {
        CollectionsKt.reverse(list);
    }

    public static <T> boolean addAll(Collection<? super T> collection, Iterable<? extends T> iterable) {
        // Returns true only if the collection changed, e.g. false when adding to a set that
        // already holds every element.
        return CollectionsKt.addAll(collection, iterable);
    }

    public static <T> boolean addAll(Collection<? super T> collection, T[] tArr) {
        return CollectionsKt.addAll(collection, tArr);
    }
}
