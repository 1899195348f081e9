/*
 * TextView tag that keeps its own selected flag, separate from View's built-in selected state, and
 * shows that flag by swapping between a checked and a normal background drawable.
 */
package com.huawei.smarthome.local.feedback.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.huawei.smarthome.feedback.R;

/**
 * 流式布局内显示文本的组件
 *
 */
public class FlowTextView extends TextView {
    public boolean selected = false;
    public Context context;

    /**
     * FlowTextView构造方法
     *
     * @param context 上下文
     */
    public FlowTextView(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * FlowTextView构造方法
     *
     * @param context 上下文
     * @param attrs 参数
     */
    public FlowTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * 是否已经选择
     *
     * @return true/false
     */
    public boolean getIsSelected() {
        return selected;
    }

    /**
     * 设置已选择状态创建背景的构建块
     *
     * @param selected 选择状态
     */
    public void setIsSelected(boolean selected) {
        // The background is replaced on every call, even when the flag is unchanged. The stored
        // Context resolves the drawables.
        if (selected) {
            setBackground(ContextCompat.getDrawable(context, R.drawable.hwtoggle_checked_bg));
        } else {
            setBackground(ContextCompat.getDrawable(context, R.drawable.hwtoggle_normal_bg));
        }

        this.selected = selected;
    }
}
