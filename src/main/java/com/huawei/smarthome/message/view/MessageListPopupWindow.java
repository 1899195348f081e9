/*
 * Shows a small popup over a message list item with a single delete action. Its size is worked out
 * once in the constructor: the width is the available width plus 8 dp, converted to pixels, and
 * the height is a fixed 48 dp. Both values are stored in public fields that the overridden getters
 * return.
 */
package com.huawei.smarthome.message.view;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import cafebabe.LayoutSizeUtil;

import com.huawei.smarthome.operation.R;

public class MessageListPopupWindow extends PopupWindow
{
    public View deleteView;

    public View contentView;

    public int height;

    public int width;

    /**
     * 构造方法
     *
     * @param context 上下文
     */
    public MessageListPopupWindow(@NonNull Context context) {
        super(context);
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_message_list_pop_window, null);
        deleteView = contentView.findViewById(R.id.message_list_item_delete);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // The 8 dp is added before the pixel conversion, so the available width is treated as a dp
        // value here.
        width = LayoutSizeUtil.dpToPx(LayoutSizeUtil.getAvailableWidth(context, 2, 0) + 8.0f);
        setWidth(width);
        // Rounds 48 dp to whole pixels; for example, at density 2.75 that is 132 px.
        height = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48.0f, displayMetrics));
        setHeight(height);
        setContentView(contentView);
    }

    @Override
    public int getHeight() {
        // Returns the stored field rather than the superclass value, so a later setHeight call
        // does not change what this reports.
        return height;
    }

    @Override
    public int getWidth() {
        // Returns the stored field in the same way, so a later setWidth call does not change what
        // this reports.
        return width;
    }

    /**
     * 添加事件监听
     *
     * @param listener 监听方法具体操作
     */
    public void setOnClickListener(View.OnClickListener listener) {
        // A null listener is ignored, so the delete view keeps any listener it already has.
        if (listener == null) {
            return;
        }
        deleteView.setOnClickListener(listener);
    }
}
