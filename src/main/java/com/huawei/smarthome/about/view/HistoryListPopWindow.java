package com.huawei.smarthome.about.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.huawei.app.about.R;

import java.util.Locale;

/**
 * 历史时间选择弹窗：近1天、近7天、近30天三项
 *
 */
public class HistoryListPopWindow extends PopupWindow {
    private static final int POP_WIDTH_DP = 160;
    private static final int ITEM_HEIGHT_DP = 48;
    private static final int ITEM_PADDING_DP = 16;

    public TextView oneDayView;
    public TextView oneWeekView;
    public TextView oneMonthView;

    private int popWidth;

    /**
     * 构造函数
     *
     * @param context 上下文对象
     */
    public HistoryListPopWindow(Context context) {
        super(context);
        LinearLayout rootView = new LinearLayout(context);
        rootView.setOrientation(LinearLayout.VERTICAL);
        rootView.setFocusableInTouchMode(true);
        oneDayView = addItem(context, rootView, R.id.history_zero_text,
            context.getString(R.string.history_one_days));
        oneWeekView = addItem(context, rootView, R.id.history_first_text,
            String.format(Locale.ROOT, context.getString(R.string.history_days), 7));
        oneMonthView = addItem(context, rootView, R.id.history_second_text,
            String.format(Locale.ROOT, context.getString(R.string.history_days), 30));
        popWidth = dp(context, POP_WIDTH_DP);
        setWidth(popWidth);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(rootView);
    }

    private static TextView addItem(Context context, LinearLayout parent, int id, String text) {
        TextView item = new TextView(context);
        item.setId(id);
        item.setText(text);
        item.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        int padding = dp(context, ITEM_PADDING_DP);
        item.setPadding(padding, 0, padding, 0);
        parent.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            dp(context, ITEM_HEIGHT_DP)));
        return item;
    }

    private static int dp(Context context, float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
            context.getResources().getDisplayMetrics()));
    }

    /**
     * 设置天数选项的点击监听
     *
     * @param listener 点击监听
     * @param days     选项对应的天数：1、7或30
     */
    public void setDaysClickListener(View.OnClickListener listener, int days) {
        if (days == 1) {
            oneDayView.setOnClickListener(listener);
        } else if (days == 7) {
            oneWeekView.setOnClickListener(listener);
        } else if (days == 30) {
            oneMonthView.setOnClickListener(listener);
        }
    }

    /**
     * 获取弹窗宽度
     *
     * @return 弹窗宽度(px)
     */
    public int getPopWidth() {
        return popWidth;
    }
}
