/*
 * isInTimeRange passes both bounds unchanged to DateUtil.isNowBetween, boxed Longs included.
 */
package cafebabe;

/**
 * 日期格式化与UTC时间转换；实现在DateUtil，这里补充调用方使用的名称。
 */
public class DateUtils3 extends DateUtil {
    public static boolean isInTimeRange(Long start, Long end) {
        return isNowBetween(start, end);
    }
}
