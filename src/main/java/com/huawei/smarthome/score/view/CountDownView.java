/*
 * A compound view that inflates four text views, for days, hours, minutes and seconds, into itself
 * and keeps references to them so callers can fill them in. Every constructor chains to the
 * three-argument one, which stores the context and inflates the layout.
 */
package com.huawei.smarthome.score.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.smarthome.operation.R;

/**
 * 倒计时控件，显示天、时、分、秒
 */
public class CountDownView extends LinearLayout
{
    public Context context;

    public TextView dayView;

    public TextView hourView;

    public TextView minView;

    public TextView secondView;

    public final void initViews(Context context) {
        // Passing this as the root attaches the inflated views to this LinearLayout, and the call
        // returns this layout, so the lookups below search its new children.
        View countDownView = LayoutInflater.from(context).inflate(R.layout.layout_score_count_down_group, this);
        dayView = countDownView.findViewById(R.id.time_day);
        hourView = countDownView.findViewById(R.id.time_hour);
        minView = countDownView.findViewById(R.id.time_min);
        secondView = countDownView.findViewById(R.id.time_second);
    }

    public CountDownView(@NonNull Context context) {
        this(context, null);
    }

    public CountDownView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews(context);
    }
}
