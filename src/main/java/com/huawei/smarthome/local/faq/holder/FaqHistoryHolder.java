/*
 * Keeps the container, time and content views of one FAQ history list row, so an adapter can bind
 * data without looking the views up again. The constructor finds all three views once from the
 * inflated item view, and the setters only swap those stored references.
 */
package com.huawei.smarthome.local.faq.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.feedback.R;

public class FaqHistoryHolder extends RecyclerView.ViewHolder {

    public View container;
    public TextView time;
    public TextView content;

    /**
     * 构造函数
     *
     * @param itemView item的view视图
     */
    public FaqHistoryHolder(View itemView){
        super(itemView);
        // findViewById returns null when the inflated layout has no view with that id, so each
        // field can be null if a different layout is passed in.
        container = itemView.findViewById(R.id.item_list_faq_history_container);
        time = itemView.findViewById(R.id.item_list_faq_history_time);
        content = itemView.findViewById(R.id.item_list_faq_history_content);
    }

    public View getContainer() {
        return container;
    }

    public TextView getTime() {
        return time;
    }

    public TextView getContent() {
        return content;
    }

    public void setContainer(View container) {
        this.container = container;
    }

    public void setTime(TextView time) {
        this.time = time;
    }

    public void setContent(TextView content) {
        this.content = content;
    }
}
