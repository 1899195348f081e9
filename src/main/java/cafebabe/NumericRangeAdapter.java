/*
 * Serves an arithmetic integer sequence from minValue upward by step, ending at or below maxValue,
 * as indexed strings, optionally formatted with Locale.ROOT. Count, values and indices are
 * computed on demand from the three fields, so changing maxValue takes effect immediately. For
 * example, 0..10 with step 3 gives 0, 3, 6, 9, a count of 4.
 */
package cafebabe;

import java.util.Locale;

/**
 * 数字范围适配器
 *
 */
public class NumericRangeAdapter implements ItemSource {
    public int maxValue;
    public int minValue;
    public String format;

    /**
     * 间隔
     */
    public int step;

    /**
     * 构造函数
     *
     * @param minValue 最小值
     * @param maxValue 最大值
     * @param format   显示格式
     */
    public NumericRangeAdapter(int minValue, int maxValue, String format) {
        this.step = 1;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
    }

    /**
     * 构造函数
     *
     * @param minValue 最小值
     * @param maxValue 最大值
     */
    public NumericRangeAdapter(int minValue, int maxValue) {
        this(minValue, maxValue, null);
    }

    /**
     * 构造函数
     *
     * @param minValue 最小值
     * @param maxValue 最大值
     * @param step     间隔
     */
    public NumericRangeAdapter(int minValue, int maxValue, int step) {
        // Sets no format, so items render as plain integers.
        this(minValue, maxValue, null);
        this.step = step;
    }

    /**
     * 获取指定数值的下标
     *
     * @param value 指定数值
     * @return 下标值
     */
    public int indexOf(int value) {
        // Integer division snaps off-grid values down: with min 0 and step 3, value 5 gives index
        // 1, which is value 3.
        if (value >= this.minValue && value <= this.maxValue && this.step != 0) {
            return (value - this.minValue) / this.step;
        }
        return -1;
    }

    /**
     * 获取指定下标的数值
     *
     * @param index 下标索引
     * @return 下标数值
     */
    public int valueAt(int index) {
        if (index >= 0 && index < getItemsCount()) {
            return this.minValue + (index * this.step);
        }
        // Integer.MIN_VALUE marks an out-of-range index.
        return Integer.MIN_VALUE;
    }

    @Override
    public String getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            int value = this.minValue + (index * this.step);
            return this.format != null
                    ? String.format(Locale.ROOT, this.format, Integer.valueOf(value))
                    : Integer.toString(value);
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        if (this.step != 0) {
            // A partial last step is dropped; a step of 0 yields no items.
            return ((this.maxValue - this.minValue) / this.step) + 1;
        }
        return 0;
    }

    @Override
    public int getMaximumLength() {
        // Digit count of the larger magnitude, plus one for a minus sign: -5..12 gives 2 + 1 = 3.
        int maxLength = Integer.toString(Math.max(Math.abs(this.maxValue), Math.abs(this.minValue))).length();
        if (this.minValue < 0) {
            return maxLength + 1;
        }
        return maxLength;
    }

    /**
     * 设置最大值
     *
     * @param maxValue 最大值
     */
    public void setMaximumValue(int maxValue) {
        this.maxValue = maxValue;
    }
}
