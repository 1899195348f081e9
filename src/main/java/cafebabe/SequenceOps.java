package cafebabe;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

/**
 * 序列操作集合
 */
public final class SequenceOps extends BaseSequenceOps {
    /**
     * 从多个源创建序列
     *
     * @param sources 源
     * @return 序列
     */
    public static LazySequence fromSource(TwoArgFunction sources) {
        return SequenceBuilderOps.fromSource(sources);
    }

    /**
     * 从一个迭代器创建序列
     *
     * @param iterator 迭代器
     * @return 序列
     */
    public static LazySequence fromIterator(Iterator iterator) {
        return SequenceFactoryOps.fromIterator(iterator);
    }

    /**
     * 返回一个无限序列，由nextFunction.invoke(seed),nextFunction.invoke(nextFunction.invoke(seed))...
     *
     * @param ops 操作
     * @param seedFunction 种子
     * @return 序列
     */
    public static LazySequence fromOperation(NoArgFunction ops, SingleArgFunction seedFunction) {
        return SequenceFactoryOps.fromOperation(ops, seedFunction);
    }

    /**
     * 返回一个单一序列
     *
     * @param value 值
     * @param valueFunction 函数
     * @return 序列
     */
    public static LazySequence fromSingle(Object value, SingleArgFunction valueFunction) {
        return SequenceFactoryOps.fromSingle(value, valueFunction);
    }

    /**
     * 返回一个 Iterable, 产生与这个序列所产生的相同的值。
     *
     * @param sequences 序列
     * @return 迭代器
     */
    public static Iterable asIterable(LazySequence sequences) {
        return BaseSequenceOps.asIterable(sequences);
    }

    /**
     * 返回一个序列, 该序列返回该序列中的前n个值。
     *
     * @param sequence 序列
     * @param size size
     * @return 序列
     */
    public static LazySequence take(LazySequence sequence, int size) {
        // Lets infinite sequences be cut down to size elements.
        return BaseSequenceOps.take(sequence, size);
    }

    /**
     * 返回序列中的第一个元素, 或null如果这个序列是空的。
     *
     * @param sequences 序列
     * @return first item
     */
    public static Object first(LazySequence sequences) {
        return BaseSequenceOps.first(sequences);
    }

    /**
     * 使用给定的分隔符、前缀和后缀，将序列元素拼接为字符串
     * 在结果中, 使用{转换}函数为每个元素修改它
     *
     * @param sequence 序列
     * @param separator 分隔符
     * @param prefix 前缀
     * @param postfix 后缀
     * @param limit limit
     * @param truncated truncated
     * @param transform transform
     * @param flag flag
     * @param marker marker
     * @return 字符串
     * @throws IOException 有I/O异常
     */
    public static String joinTo(LazySequence sequence, CharSequence separator, CharSequence prefix,
        CharSequence postfix, int limit, CharSequence truncated, SingleArgFunction transform, int flag,
        Object marker) throws IOException {
        // limit and truncated cap how many elements are written and what marks the cut; the flag
        // and marker arguments are passed through unchanged.
        return BaseSequenceOps.joinTo(sequence, separator, prefix, postfix, limit, truncated, transform, flag,
            marker);
    }

    /**
     * 返回一个序列, 该序列只返回此序列的元素，与给定的相匹配{过滤器}函数。元素的顺序在一个
     * 序列是保留的。注意，“过滤”操作不能应用于无限序列。
     *
     * @param sequences 序列
     * @param predicate 参数
     * @return 序列
     */
    public static LazySequence filter(LazySequence sequences, SingleArgFunction predicate) {
        // The order is kept; filtering an infinite sequence is not supported.
        return BaseSequenceOps.filter(sequences, predicate);
    }

    /**
     * 返回一个序列, 其元素为对此序列每个元素应用转换函数的结果。元素的顺序在一个序列是保留的。
     *
     * @param sequences 序列
     * @param transform 转换
     * @return 序列
     */
    public static LazySequence map(LazySequence sequences, SingleArgFunction transform) {
        return BaseSequenceOps.map(sequences, transform);
    }

    /**
     * 返回一个包含这一序列所有元素的列表。
     *
     * @param sequences 序列
     * @return 列表
     */
    public static List toList(LazySequence sequences) {
        return BaseSequenceOps.toList(sequences);
    }
}
