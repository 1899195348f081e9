/*
 * Adds integer reading to the edit dialog through a numeric layout. The input text is parsed as an
 * int, either to return it or to test it against an inclusive range.
 */
package com.huawei.hiscenario.common.dialog;

import com.huawei.hiscenario.common.dialog.smarthome.EditDlg;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.R;

/**
 * 处理content是纯数字的情况
 *
 */
public class NumericEditDlg extends EditDlg {
    /**
     * 默认值
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * 是否在value区间内
     *
     * @param minValue 最小值
     * @param maxValue 最大值
     * @return 是否位于之间
     */
    public final boolean isInRange(int minValue, int maxValue) {
        String getData = editText.getText().toString();
        try {
            int intData = Integer.parseInt(getData);
            // Both bounds are inclusive, so isInRange(1, 60) accepts 1 and 60. Text that does not
            // parse, such as an empty box or a value beyond int range, returns false.
            return intData >= minValue && intData <= maxValue;
        } catch (NumberFormatException e) {
            FastLogger.error("Oops. Impossible. You have cracked the code.");
        }
        return false;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.hiscenario_layout_dialog_editable_numeric;
    }

    /**
     * 获取输入框的数字
     *
     * @return 输入框里面的数字
     */
    public final int getIntValue() {
        String getData = editText.getText().toString();
        try {
            // Unparseable text, including an empty box, yields DEFAULT_VALUE (0), so a typed 0
            // cannot be told apart from a failed parse.
            return Integer.parseInt(getData);
        } catch (NumberFormatException e) {
            FastLogger.error("Oops. Impossible. You have cracked the code.");
        }
        return DEFAULT_VALUE;
    }
}
