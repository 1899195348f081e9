/*
 * Lists past feedback submissions, each row showing the formatted question time and the submitted
 * text. setHistories swaps in a new list, replacing null with an empty list, and refreshes the
 * whole view. Binding reads the entry at the row position and attaches a click handler. That
 * handler passes the row position and entry to an optional listener, then reports the click to
 * analytics.
 */
package com.huawei.smarthome.local.faq.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppContextHolder;
import cafebabe.DateUtil;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.feedback.R;
import com.huawei.smarthome.iotlogupload.openapi.bean.FeedbackUploadInfo;
import com.huawei.smarthome.local.faq.holder.FaqHistoryHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史记录
 *
 */
public class FaqHistoryAdapter extends RecyclerView.Adapter<FaqHistoryHolder> {
    public Context context;
    /**
     * Null until setHistories runs; getItemCount returns 0 in that state.
     */
    public List<FeedbackUploadInfo> histories;
    public ItemClickListener itemClickListener = null;

    /**
     * 子项点击回调接口
     */
    public interface ItemClickListener {
        /**
         * 点击回调
         *
         * @param position 点击位置
         * @param info 点击信息
         */
        void onItemClick(int position, FeedbackUploadInfo info);
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public FaqHistoryAdapter(Context context) {
        this.context = context;
    }

    /**
     * 设置历史记录
     *
     * @param histories 历史记录
     */
    public void setHistories(List<FeedbackUploadInfo> histories) {
        // 为空则生成新的
        if (histories == null) {
            // Swapping null for an empty list means later reads of histories never see null after
            // this call.
            this.histories = new ArrayList<>();
        } else {
            this.histories = histories;
        }
        // Without this full refresh the view would keep showing the previous rows.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull FaqHistoryHolder holder, int position) {
        // Rows with an invalid position, or a null holder or list, are left unbound.
        if (holder == null || histories == null || position >= histories.size() || position < 0) {
            return;
        }
        final FeedbackUploadInfo feedbackInfo = histories.get(position);

        if (feedbackInfo == null) {
            return;
        }
        // The timestamp is formatted against the application context, not the adapter's context.
        holder.getTime().setText(
            DateUtil.formatMessageTime(feedbackInfo.getQuestionTimestamp(), AppContextHolder.getAppContext()));
        holder.getContent().setText(feedbackInfo.getContent());
        holder.getContainer().setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                if (itemClickListener != null) {
                    // The position is read at click time via getLayoutPosition, while the entry is
                    // the one captured at bind time.
                    itemClickListener.onItemClick(holder.getLayoutPosition(), feedbackInfo);
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    /**
     * Inflates the row with the adapter's own context rather than the parent's, so that context
     * must be non-null.
     */
    @NonNull
    @Override
    public FaqHistoryHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // 加载历史记录的布局
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_list_faq_history, viewGroup, false);
        return new FaqHistoryHolder(view);
    }

    @Override
    public int getItemCount() {
        if (this.histories == null) {
            return 0;
        }
        return this.histories.size();
    }
}
