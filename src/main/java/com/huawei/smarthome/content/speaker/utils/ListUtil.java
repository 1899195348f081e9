package com.huawei.smarthome.content.speaker.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.smarthome.content.speaker.common.callback.Converter;
import com.huawei.smarthome.content.speaker.common.callback.ICallback;
import com.huawei.smarthome.content.speaker.common.callback.IFilter;
import com.huawei.smarthome.content.speaker.common.callback.TwoCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Static helpers over nullable lists. A null list or a null callback never throws here: each
 * method returns a neutral value instead (false, -1, null, an empty list, or nothing).
 */
public class ListUtil {
    private static final String TAG = "ListUtil";

    /**
     * constructor method
     */
    private ListUtil() {
    }

    /**
     * fiilling the list when it's valid
     *
     * @param <T>  template type
     * @param list data array
     * @param data data to be added
     * @return result of adding
     */
    public static <T> boolean addIfNotNull(List<T> list, final T data) {
        // Null data is never added, so the list stays free of null entries that come through this
        // path.
        return addWithSet(list, data, null);
    }

    /**
     * fiilling the list when it's valid
     *
     * @param <T>      template type
     * @param list     data array
     * @param data     data to be added
     * @param callback functional interface of ICallback
     * @return result of adding
     */
    public static <T> boolean addWithSet(List<T> list, final T data, ICallback<T> callback) {
        // Returns false without running the callback when either argument is null, so the callback
        // only ever sees non-null data.
        if (list == null || data == null) {
            return false;
        }
        if (callback != null) {
            // The callback runs before the add, so any change it makes to data is already in place
            // when the element enters the list.
            callback.callback(data);
        }
        return list.add(data);
    }

    /**
     * using filter to get the correspond number
     *
     * @param <T>    template type
     * @param list   data array
     * @param filter functional interface of IFilter
     * @return the number
     */
    public static <T> int count(List<T> list, IFilter<T> filter) {
        // -1 marks bad arguments, so callers can tell it apart from a real count of 0 on an empty
        // list.
        if (list == null || filter == null) {
            return -1;
        }
        int number = 0;
        for (T data : list) {
            // Null elements are passed to the filter here, unlike in find and some, so the filter
            // has to accept null.
            if (filter.filter(data)) {
                number++;
            }
        }
        return number;
    }

    /**
     * using filter to get the correspond result
     *
     * @param <T>    template type
     * @param list   data array
     * @param filter functional interface of IFilter
     * @return the result of applying filter to every element of the list
     */
    public static <T> boolean every(List<T> list, IFilter<T> filter) {
        if (list == null || filter == null) {
            return false;
        }
        for (T data : list) {
            // A null element makes the result false even if the filter would accept it. An empty
            // list gives true.
            if (data == null) {
                return false;
            }
            if (!filter.filter(data)) {
                return false;
            }
        }
        return true;
    }

    /**
     * using filter to get the correspond elements
     *
     * @param <T>    template type
     * @param list   data array
     * @param filter functional interface of IFilter
     * @return the elements of the list applying the filter
     */
    public static <T> List<T> filter(List<T> list, IFilter<T> filter) {
        List<T> newList = new ArrayList<>();
        if (list == null || filter == null) {
            return newList;
        }

        // Unlike find, this path does not skip null elements, so the filter can receive null.
        if (BaseUtil.isOverN()) {
            Stream<T> stream = list.stream().filter(data -> filter.filter(data)).parallel();
            // The stream has just been made parallel, so this branch is the one expected to run.
            // The other branch returns an empty list.
            if (stream.isParallel()) {
                // parallel
                newList.addAll(stream.collect(Collectors.toList()));
                return newList;
            } else {
                // serial
                return newList;
            }
        } else {
            for (T data : list) {
                if (filter.filter(data)) {
                    newList.add(data);
                }
            }
            return newList;
        }
    }

    /**
     * find the target item of the array list
     *
     * @param <T>    template type
     * @param list   data array
     * @param filter functional interface of IFilter
     * @return the elements of the list applying the filter
     */
    public static <T> List<T> find(List<T> list, IFilter<T> filter) {
        // Capacity 0 keeps the list small when nothing matches, and it still grows as elements are
        // added.
        List<T> foundList = new ArrayList<>(0);
        if (list == null || filter == null) {
            return foundList;
        }
        for (T data : list) {
            if (data == null) {
                continue;
            }
            if (filter.filter(data)) {
                foundList.add(data);
            }
        }
        return foundList;
    }

    /**
     * using filter to get the correspond element
     *
     * @param <T>    template type
     * @param list   data array
     * @param filter functional interface of IFilter
     * @return the element of the list applying the filter firstly, or null is not exist
     */
    @Nullable
    public static <T> T findFirst(List<T> list, IFilter<T> filter) {
        // Returns null both when nothing matches and when an argument is null, so callers cannot
        // tell these cases apart.
        T result = null;
        if (list == null || filter == null) {
            return result;
        }
        if (BaseUtil.isOverN()) {
            // Like the loop below, this stream path skips null elements before the filter.
            Optional<T> optional = list.stream().filter(Objects::nonNull)
                    .filter(data -> filter.filter(data)).findFirst();
            if (optional.isPresent()) {
                result = optional.get();
            }
        } else {
            for (T element : list) {
                if (element == null) {
                    continue;
                }
                if (filter.filter(element)) {
                    result = element;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * using filter with convertor
     *
     * @param <T>     template type before convertion
     * @param <R>     template type after convertion
     * @param list    data array
     * @param filter  functional interface of IFilter
     * @param convert functional interface of Converter
     * @return the element after applying convertion
     */
    public static <T, R> R findFirst(List<T> list, IFilter<T> filter, Converter<T, R> convert) {
        R result = null;
        if (list == null || filter == null || convert == null) {
            return result;
        }

        // A null match and a missing match both skip convert, so convert is only ever called with
        // non-null input.
        T fromObject = findFirst(list, filter);
        if (fromObject != null) {
            result = convert.convert(fromObject);
        }
        return result;
    }

    /**
     * using filter to get the correspond element's index
     *
     * @param <T>    template type before convertion
     * @param list   data array
     * @param filter functional interface of IFilter
     * @return the corresponding element's index
     */
    public static <T> int findIndex(List<T> list, IFilter<T> filter) {
        // -1 means no match or a null argument. Null elements are skipped, but the index still
        // counts them, so the result is a position in the original list.
        int result = -1;
        if (list == null || filter == null) {
            return result;
        }

        // serial
        for (int index = 0; index < list.size(); ++index) {
            T data = list.get(index);
            if (data == null) {
                continue;
            }
            if (filter.filter(data)) {
                result = index;
                break;
            }
        }

        return result;
    }

    /**
     * using for-each loop
     *
     * @param <T>    template type before convertion
     * @param list   data array
     * @param method functional interface of ICallback
     */
    public static <T> void foreach(List<T> list, ICallback<T> method) {
        if (list == null || method == null) {
            return;
        }
        // The size is read once. If the list shrinks while the callbacks run, get throws, the
        // error is logged, and the loop goes on to the remaining indexes instead of stopping.
        int length = list.size();
        for (int i = 0; i < length; ++i) {
            try {
                T element = list.get(i);
                if (element == null) {
                } else {
                    method.callback(element);
                }
            } catch (IndexOutOfBoundsException e) {
                Log.error(TAG, "foreach index out of range: ", i, ", size is: ", list.size());
            }
        }
    }

    /**
     * using method to set parameter
     *
     * @param <T>      template type before convertion
     * @param list     data array
     * @param consumer functional interface of TwoCallback
     */
    public static <T> void foreach(List<T> list, TwoCallback<T, Integer> consumer) {
        if (list == null || consumer == null) {
            return;
        }
        int length = list.size();
        // Same shrink handling as the single-argument foreach. The index passed to consumer is the
        // position in the original list, counting skipped nulls.
        for (int i = 0; i < length; ++i) {
            try {
                T element = list.get(i);
                if (element == null) {
                } else {
                    consumer.callback(element, i);
                }
            } catch (IndexOutOfBoundsException e) {
                Log.error(TAG, "foreach index out of range: ", i, ", size is: ", list.size());
            }
        }
    }

    /**
     * Determine whether two lists are the same
     *
     * @param list1 Target list 1
     * @param list2 Target list 2
     * @return The return value is true when the two lists are the same
     */
    public static boolean isListSame(List<?> list1, List<?> list2) {
        // Two null lists are reported as different, not the same.
        if (list1 == null || list2 == null) {
            return false;
        }

        if (list1.size() != list2.size()) {
            return false;
        }

        for (int i = 0; i < list1.size(); i++) {
            // Compares element by element, in order, and two nulls count as equal. For example,
            // [1,null] and [1,null] give true.
            if (!Objects.equals(list1.get(i), list2.get(i))) {
                return false;
            }
        }

        return true;
    }

    /**
     * join list to string
     *
     * @param list  list
     * @param split split char
     * @param <T>   any generic type
     * @return string
     */
    public static <T> String join(List<T> list, String split) {
        // An empty or null separator falls back to a comma. For example, [1,null,3] gives
        // "1,null,3".
        if (ObjectUtils.isEmpty(split)) {
            split = ",";
        }
        StringBuilder sb = new StringBuilder();
        if (list == null) {
            return sb.toString();
        }
        int size = list.size();
        T item;
        for (int i = 0; i < size; ++i) {
            item = list.get(i);
            if (item != null) {
                sb.append(item.toString());
            } else {
                sb.append("null");
            }
            // No separator after the last item, so an empty list gives "".
            if (i != size - 1) {
                sb.append(split);
            }
        }
        return sb.toString();
    }

    /**
     * map function
     *
     * @param source source list
     * @param method function
     * @param <T>    generic T
     * @param <R>    generic R
     * @return list
     */
    @NonNull
    public static <T, R> List<R> listMap(List<T> source, Converter<T, R> method) {
        List<R> newList = new ArrayList<>();
        if (source == null || method == null) {
            return newList;
        }
        for (T data : source) {
            // Null inputs and null results are both dropped, so the output can be shorter than
            // source.
            if (data == null) {
                continue;
            }
            R item = method.convert(data);
            if (item == null) {
                continue;
            }
            newList.add(item);
        }
        return newList;
    }

    /**
     * using filter to get the correspond result
     *
     * @param <T>    template type
     * @param list   data array
     * @param filter functional interface of IFilter
     * @return whether any non-null element of the list matches the filter
     */
    public static <T> boolean some(List<T> list, IFilter<T> filter) {
        // Null elements never count as a match, and an empty list gives false.
        if (list == null || filter == null) {
            return false;
        }
        boolean returnValue = false;
        for (T data : list) {
            if (data == null) {
                continue;
            }
            if (filter.filter(data)) {
                returnValue = true;
                break;
            }
        }
        return returnValue;
    }

}
