/*
 * Shows a points history list with one trailing footer row that reports paging state. The row
 * count is the bean list size plus one. The last position gets view type 2, so onCreateViewHolder
 * inflates the footer layout there and an item layout everywhere else. onBindViewHolder picks
 * bindItem or updateFooter by holder class. The footer's look comes from the shared loadState
 * field; setLoadState changes it and then rebinds every row, and in state 4 a footer tap is
 * forwarded to loadClickListener.
 */
package com.huawei.smarthome.score.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import cafebabe.AppContextHolder;
import cafebabe.Logger;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.operation.R;
import com.huawei.smarthome.score.bean.ScorePaymentBean;
import com.huawei.smarthome.score.view.ScorePaymentFooterViewHolder;
import com.huawei.smarthome.score.view.ScorePaymentItemViewHolder;

import java.util.List;

/**
 * 积分流水Adapter
 */

public class ScorePaymentListAdapter extends RecyclerView.Adapter<ViewHolder> {
    public static final String TAG = ScorePaymentListAdapter.class.getSimpleName();

    /**
     * 点击刷新的监听器
     */
    public OnLoadClickListener loadClickListener;

    /**
     * FooterView的加载状态
     */
    public int loadState = 2;

    /**
     * 积分流水数据List
     */
    public List<ScorePaymentBean> scorePaymentBeans;

    public Context context;

    /**
     * 初始化数据
     *
     * @param scorePaymentList scorePaymentList 接口返回的数据
     */
    public ScorePaymentListAdapter(@NonNull List<ScorePaymentBean> scorePaymentList, @NonNull Context context) {
        // Keeps the caller's list reference instead of a copy, so later changes to that list
        // appear at the next bind once the RecyclerView is notified.
        scorePaymentBeans = scorePaymentList;
        this.context = context;
    }

    /**
     * FooterView的监听回调
     */
    public interface OnLoadClickListener {
        void onLoadClick();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int itemViewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        if (layoutInflater == null) {
            Logger.warnWithFile(true, TAG, "layoutInflater is null");
            return null;
        }
        // 1: 列表项, 2: 尾部
        if (itemViewType == 1) {
            View view = layoutInflater.inflate(
                R.layout.score_payment_list_item, viewGroup, false);
            return new ScorePaymentItemViewHolder(view);
        } else if (itemViewType == 2) {
            View view = layoutInflater.inflate(
                R.layout.score_payment_list_footer, viewGroup, false);
            return new ScorePaymentFooterViewHolder(view);
        }
        // Any other view type yields no holder; getItemViewType here only ever returns 1 or 2.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder vh, int position) {
        if (vh == null) {
            Logger.warnWithFile(true, TAG, "holder is null");
            return;
        }
        // The holder class, not the position, picks the binding path, because each holder class is
        // only created for its own view type.
        if (vh instanceof ScorePaymentItemViewHolder) {
            bindItem((ScorePaymentItemViewHolder)vh, position);
        } else if (vh instanceof ScorePaymentFooterViewHolder) {
            updateFooter((ScorePaymentFooterViewHolder)vh);
        } else {
            Logger.warnWithFile(true, TAG, "no holder");
        }
    }

    @Override
    public int getItemCount() {
        //添加布局尾部
        if (scorePaymentBeans == null || scorePaymentBeans.isEmpty()) {
            // A null or empty list still yields one row, the footer alone at position 0.
            return 1;
        }
        // One extra slot for the footer: 3 beans give 4 rows, positions 0 to 2 for items and 3 for
        // the footer.
        return scorePaymentBeans.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position, getItemCount() - 1, is the footer; for 3 beans, position 3 gives
        // 3 + 1 == 4 and returns 2.
        if (position + 1 == getItemCount()) {
            return 2;
        } else {
            return 1;
        }
    }

    /**
     * set OnLoadClickListener for ScorePaymentAdapter
     *
     * @param loadClickListener listener
     */
    public void setOnLoadClickListener(OnLoadClickListener loadClickListener) {
        this.loadClickListener = loadClickListener;
    }

    /**
     * 设置底部加载状态
     *
     * @param loadState 加载状态
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setLoadState(int loadState) {
        this.loadState = loadState;
        // A full rebind makes the footer redraw with the new state wherever it sits, and it also
        // rebinds every item row.
        notifyDataSetChanged();
    }

    /**
     * 更新底部刷新布局
     *
     * @param holder ViewHolder
     */
    public final void updateFooter(ScorePaymentFooterViewHolder holder) {
        Logger.warnWithFile(true, TAG, "mLoadState:", loadState);
        // Clickability is cleared first because footer holders are reused; only state 4 turns it
        // back on, so every other state leaves it off.
        holder.setLoadingLayoutClickable(false);
        switch (loadState) {
            // loading
            case 1:
                holder.setLoadingLayoutVisibility(View.VISIBLE);
                holder.setLoadingProgressVisibility(View.VISIBLE);
                holder.setLoadingView(AppContextHolder.getAppContext().getResources().getString(
                    R.string.IDS_common_loading_label));
                break;
            // loading complete
            case 2:
                holder.setLoadingLayoutVisibility(View.GONE);
                break;
            // all data loaded
            case 3:
                holder.setLoadingLayoutVisibility(View.VISIBLE);
                holder.setLoadingProgressVisibility(View.GONE);
                holder.setLoadingView(AppContextHolder.getAppContext().getResources().getString(
                    R.string.score_payment_loading_all));
                break;
            // loading failed, click to retry
            case 4:
                holder.setLoadingLayoutVisibility(View.VISIBLE);
                holder.setLoadingProgressVisibility(View.GONE);
                holder.setLoadingView(AppContextHolder.getAppContext().getResources().getString(
                    R.string.score_payment_loading_error));
                holder.setLoadingLayoutClickable(true);
                setFooterClickListener(holder);
                break;
            // An unknown state only clears clickability and leaves visibility and text as the
            // holder last showed them.
            default:
                break;
        }
    }

    public final void setFooterClickListener(ScorePaymentFooterViewHolder holder) {
        // A new listener is attached on each state 4 bind; it reads loadClickListener at tap time,
        // so a listener set after binding is still used.
        holder.setLoadingLayoutClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                if (loadClickListener != null) {
                    loadClickListener.onLoadClick();
                }
                // The click is reported to click instrumentation whether or not a listener is set.
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    public final void bindItem(ScorePaymentItemViewHolder vh, int position) {
        if (scorePaymentBeans == null || scorePaymentBeans.isEmpty()) {
            Logger.warnWithFile(true, TAG, "mScorePaymentBeans is empty");
            return;
        }
        // Keeps the footer position or a stale index from reaching the list.
        if (position < 0 || position >= scorePaymentBeans.size()) {
            Logger.warnWithFile(true, TAG, "position is error");
            return;
        }

        ScorePaymentBean item = scorePaymentBeans.get(position);
        if (item == null) {
            Logger.warnWithFile(true, TAG, "scorePaymentBean is null");
            return;
        }

        vh.setTaskNameView(item.getTaskName());
        vh.setTimeView(item.getDatetime());
        // The last data row hides its divider and every other row shows it; for 3 beans only
        // position 2 hides it.
        if (position == scorePaymentBeans.size() - 1) {
            vh.setDivideLine(View.GONE);
        } else {
            vh.setDivideLine(View.VISIBLE);
        }

        int delta = item.getDelta();
        // Negative deltas use the reduce color, while zero and positive deltas use the add color:
        // -10 gets the reduce color, 0 gets the add color.
        if (delta < 0) {
            vh.showDelta(delta, AppContextHolder.getColor(R.color.color_score_delta_reduce));
        } else {
            vh.showDelta(delta, AppContextHolder.getColor(R.color.color_score_delta_add));
        }
    }
}
