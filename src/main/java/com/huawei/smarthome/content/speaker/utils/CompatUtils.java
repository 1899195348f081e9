/*
 * Small helpers for log text and number parsing. They cover a pre-sized ArrayList factory,
 * division and integer parsing that fall back to fixed values instead of throwing, a thread
 * description, and list concatenation. BaseUtil builds its log prefix from getThreadName and join,
 * and parses memory stats with getInteger.
 */
package com.huawei.smarthome.content.speaker.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/*
* 兼容性相关的方法
*
*/
public class CompatUtils<T> {
    private static final String TAG = CompatUtils.class.getSimpleName();

    private static final String EMPTY_STRING = "";
    private static final String LINE_STRING = "-";
    private static final String LEFT_BRACKETS = "( ";
    private static final String RIGHT_BRACKETS = " )";
    private static final int DEFAULT_LIST_SIZE = 10;
    private static final int INIT_VALUE = 0;
    private static final List<String> FUZZY_LIST = Arrays.asList("https:", "http:");

    private CompatUtils() {
    }

    /**
     * 获取初始容量为10的范型声明的ArrayList
     *
     * @param <T> ArrayList的元素类型
     * @return 初始容量为10的ArrayList
     */
    public static <T> ArrayList<T> defaultSizeArrayList() {
        return new ArrayList<T>(DEFAULT_LIST_SIZE);
    }

    /**
     * 进行除法运算, 除数为0的判断, 保证除数不为0
     *
     * @param numerator 被除数
     * @param denominator 除数
     * @return 除法运算, 除数为0时, 返回0.0
     */
    public static float floatDiv(float numerator, float denominator) {
        // A denominator of 0.0f or -0.0f returns 0.0f instead of Infinity or NaN; e.g. floatDiv(3,
        // 0) gives 0.0f.
        if (denominator == 0) {
            Log.warn(TAG, "floatDiv dividend is 0");
            return 0.0f;
        }
        return numerator / denominator;
    }

    /**
     * 从string转化为int类型数值, 不成功返回默认值
     *
     * @param text 将要转换的内容
     * @return int
     */
    public static int getInteger(String text) {
        return getInteger(text, INIT_VALUE);
    }

    /**
     * 从string转化为int类型数值, 不成功返回默认值
     *
     * @param text 需要转换的String
     * @param integer 不成功返回整型, 默认值
     * @return int 返回整型
     */
    public static int getInteger(String text, int integer) {
        if (text == null) {
            return integer;
        }
        String info = text.trim();
        // Whitespace-only text returns the default before parsing. " 42 " parses to 42, while
        // "4.2" or "3000000000", which overflows int, logs an error and returns the default.
        if (info.trim().isEmpty()) {
            return integer;
        }
        try {
            // integer is overwritten only when parsing succeeds, so a failed parse leaves the
            // caller's default in place.
            integer = Integer.parseInt(info);
        } catch (NumberFormatException exception) {
            Log.error(true, TAG, "integerException NumberFormatException");
        }
        return integer;
    }

    /**
     * 获取线程的名称, 主要获取线程的Id, 方便在SystemInfo打印完整语句
     *
     * @return 当前线程的自增id和当前进程的线程
     */
    public static String getThreadName() {
        String threadName = EMPTY_STRING;
        threadName += Thread.currentThread().getName();
        // A thread name containing "https:" or "http:" is passed through CommonLibUtil.fuzzyData
        // once; the break prevents a second pass.
        for (String fuzzy : FUZZY_LIST) {
            if (!ObjectUtils.isEmpty(fuzzy) && threadName.contains(fuzzy)) {
                threadName = CommonLibUtil.fuzzyData(threadName);
                break;
            }
        }
        int systemThreadId = android.os.Process.myTid();
        // Gives the form name( javaId-tid ), e.g. "main( 2-1234 )", pairing the JVM thread id with
        // the kernel thread id.
        StringBuffer buffer = new StringBuffer(threadName);
        buffer.append(LEFT_BRACKETS);
        buffer.append(Thread.currentThread().getId());
        buffer.append(LINE_STRING);
        buffer.append(systemThreadId);
        buffer.append(RIGHT_BRACKETS);
        return buffer.toString();
    }

    /**
     * 将字符串列表连接为一个字符串
     *
     * @param text 多个字符串, 组成列表
     * @return 多个字符串, 连接组成的字符串
     */
    @NonNull
    public static String join(List<String> text) {
        if (text == null) {
            return EMPTY_STRING;
        }
        String[] array = new String[text.size()];
        for (int index = 0; index < array.length; index++) {
            array[index] = text.get(index);
        }
        // A null list gives ""; otherwise the parts are joined with no separator.
        if (TextUtils.concat(array) == null) {
            return EMPTY_STRING;
        }
        return TextUtils.concat(array).toString();
    }
}
