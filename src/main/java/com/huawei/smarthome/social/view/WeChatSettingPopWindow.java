/*
 * A popup with two clickable rows whose width is fixed once, at construction: at least 141 dp,
 * widened to 55 dp plus the wider of the two label texts when that is larger. A label that is not
 * visible counts as zero width. One click listener serves both rows, and the height wraps the
 * content.
 */
package com.huawei.smarthome.social.view;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.smarthome.operation.R;

import java.util.Objects;

/**
 * WeChatSettingPopWindow
 *
 */
public class WeChatSettingPopWindow extends PopupWindow {
    private View rootView;
    private LinearLayout unbindLayout;
    private LinearLayout notDisturbLayout;
    private int baseWidth;
    private int textAreaWidth;

    /**
     * 构造函数
     *
     * @param context 上下文对象
     */
    public WeChatSettingPopWindow(@NonNull Context context) {
        super(context);
        rootView = LayoutInflater.from(context).inflate(R.layout.wechat_push_pop_window, null);
        unbindLayout = rootView.findViewById(R.id.my_wechat_unbind);
        notDisturbLayout = rootView.findViewById(R.id.my_wechat_not_disturb);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Example: at a display density of 3, 141 dp is 423 px; if the widest label measures 400
        // px, the text area is 165 + 400 = 565 px, so the window is 565 px wide.
        baseWidth = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 141, displayMetrics));
        textAreaWidth = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 55, displayMetrics))
                + getMaxTextWidth();
        setWidth(Math.max(baseWidth, textAreaWidth));
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setContentView(rootView);
    }

    private int getMaxTextWidth() {
        // Takes the larger measured width of the two labels, each rounded to whole pixels.
        int maxWidth = Math.round(measureTextWidth(R.id.unbind));
        int stickWidth = Math.round(measureTextWidth(R.id.no_disturb));
        maxWidth = Math.max(maxWidth, stickWidth);
        return maxWidth;
    }

    /**
     * get Pop Window Width
     *
     * @return Pop Window width
     */
    public int getPopupWidth() {
        // Returns the value already given to setWidth; labels are not measured again, so later
        // text changes do not alter it.
        return Math.max(baseWidth, textAreaWidth);
    }

    /**
     * Measures the label text with the view's own paint, then returns 0 when the label is not
     * visible, so hidden labels never widen the popup; null text also yields 0.
     */
    private float measureTextWidth(int viewId) {
        TextView textView = rootView.findViewById(viewId);
        float width = 0;
        if (!Objects.isNull(textView.getText())) {
            width = textView.getPaint().measureText(textView.getText().toString());
        }
        if (textView.getVisibility() == View.VISIBLE) {
            return width;
        } else {
            return 0;
        }
    }

    /**
     * 设置监听器
     *
     * @param onClickListener onClickListener
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // A null listener is ignored, so this method cannot clear listeners that are already set.
        if (Objects.isNull(onClickListener)) {
            return;
        }
        unbindLayout.setOnClickListener(onClickListener);
        notDisturbLayout.setOnClickListener(onClickListener);
    }
}
