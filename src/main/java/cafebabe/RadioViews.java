/*
 * Builds radio buttons and dividers from layout resources and adds them to a RadioGroup. The
 * create methods inflate views without a parent. The add methods then give each view full-width
 * layout params, with wrap-content height for buttons and a dimension-resource height for
 * dividers. Every method returns early, or returns null, on a null argument.
 */
package cafebabe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.huawei.smarthome.hilink.R;

/**
 * 单选框相关视图
 */
public class RadioViews {
    /**
     * 添加单选框
     *
     * @param group 单选框组
     * @param radioButton 单选框
     */
    public static void addRadioButton(RadioGroup group, RadioButton radioButton) {
        if (group == null || radioButton == null) {
            return;
        }
        // Added full width with wrap-content height, replacing the params the inflated view had
        // without a parent.
        group.addView(radioButton, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * 构造单选框
     *
     * @param context 上下文
     * @return 一个单选框
     */
    public static RadioButton createRadioButton(Context context) {
        if (context == null) {
            return null;
        }
        // Inflated with a null parent, so the root's XML layout params are not applied.
        // addRadioButton supplies them instead.
        View view = LayoutInflater.from(context).inflate(R.layout.radio_button_hilink, null);
        // Returns null if the layout's root is not a RadioButton.
        if (view instanceof RadioButton) {
            return (RadioButton) view;
        }
        return null;
    }

    /**
     * 添加分隔线
     *
     * @param context 上下文
     * @param group 单选框组
     * @param divider 分隔线
     */
    public static void addDivider(Context context, RadioGroup group, View divider) {
        if (context == null || group == null || divider == null) {
            return;
        }
        // The height comes from a dimension resource, already converted to pixels for the device.
        int height = context.getResources().getDimensionPixelSize(R.dimen.list_divider_height);
        group.addView(divider, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    /**
     * 构造分隔线
     *
     * @param context 上下文
     * @return 分隔线
     */
    public static View createDivider(Context context) {
        if (context == null) {
            return null;
        }
        // Also inflated without a parent, so addDivider sets the size.
        return LayoutInflater.from(context).inflate(R.layout.list_divider, null);
    }
}
