/*
 * A view holder for one row of the points list, showing a task name, a time and a signed points
 * change in a caller-given color, with a divider whose visibility the caller sets.
 */
package com.huawei.smarthome.score.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DateUtil;

import com.huawei.smarthome.operation.R;

/**
 * 积分支出获取收入列表单条列表项
 */
public class ScorePaymentItemViewHolder extends RecyclerView.ViewHolder
{
    public TextView timeView;

    public TextView taskNameView;

    public TextView deltaView;

    public View dividerLine;

    public ScorePaymentItemViewHolder(@NonNull View itemView) {
        super(itemView);
        taskNameView = itemView.findViewById(R.id.task_name_tv);
        timeView = itemView.findViewById(R.id.time_tv);
        deltaView = itemView.findViewById(R.id.delta_tv);
        dividerLine = itemView.findViewById(R.id.score_payment_divider_line);
    }

    public void showDelta(int delta, int color) {
        if (deltaView != null) {
            // Zero and positive values get an explicit plus, so 5 shows as +5 and 0 as +0, while
            // negatives keep their own minus, such as -3.
            String deltaText = (delta >= 0) ? "+" + delta : Integer.toString(delta);
            deltaView.setText(deltaText);
            deltaView.setTextColor(color);
        }
    }

    public void setDivideLine(int visibility) {
        dividerLine.setVisibility(visibility);
    }

    public void setTaskNameView(String text) {
        if (taskNameView != null) {
            taskNameView.setText(text);
        }
    }

    public void setTimeView(String timeText) {
        if (timeView != null) {
            // Converts the UTC time text to a local date string, then replaces each hyphen with a
            // dot. An empty or null result is shown as it is, without the replace.
            String newTime = DateUtil.utcToLocalDate(timeText);
            if (!TextUtils.isEmpty(newTime)) {
                newTime = newTime.replaceAll("-", ".");
            }
            this.timeView.setText(newTime);
        }
    }
}
