/*
 * Shows search history entries as clickable chips in a CustomFlowLayout under a title, with a
 * clear button. setHistoryList rebuilds both the stored list and the chips, and hides the whole
 * view when the list is empty. The clear button empties both and also clears the history list held
 * by the listener's activity presenter. For that cast to succeed, the registered listener must be
 * a HouseholdSearchListener.
 */
package com.huawei.smarthome.jalnero.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cafebabe.HouseholdSearchListener;

import com.huawei.smarthome.jalnero.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史控件
 *
 */
public class SearchHistoryView extends LinearLayout {
    /**
     * Raw list of the displayed entries, kept in the same order as the chips; getHistoryList
     * returns this list itself.
     */
    public final ArrayList historyItems = new ArrayList(1);
    public final CustomFlowLayout flowLayout;
    public final TextView titleView;
    public OnOperateListener operateListener;

    public SearchHistoryView(@Nullable Context context) {
        this(context, null);
    }

    public SearchHistoryView(@Nullable Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchHistoryView(@Nullable Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_search_history_jalnero, this, true);
        flowLayout = findViewById(R.id.fl_history_content);
        titleView = findViewById(R.id.tv_history_title);
        ImageView clearImageView = findViewById(R.id.iv_history_clear);
        clearImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Clears the local data and the chips, then hides the view, which is the same
                // state setHistoryList leaves for an empty list.
                historyItems.clear();
                flowLayout.removeAllViews();
                setVisibility(GONE);
                if (operateListener != null) {
                    // 同步清空监听方持有的历史记录
                    ((HouseholdSearchListener) operateListener).activity.searchPresenter.historyList.clear();
                }
            }
        });
    }

    /**
     * 获取历史记录数据
     *
     * @return 历史记录数据
     */
    public List<String> getHistoryList() {
        return historyItems;
    }

    /**
     * 刷新历史记录
     *
     * @param historyData 历史记录数据
     */
    public void setHistoryList(List<String> historyData) {
        // Old chips and entries are dropped first on every call, so repeated calls replace the
        // history rather than add to it.
        flowLayout.removeAllViews();
        historyItems.clear();
        if (historyData == null || historyData.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        historyItems.addAll(historyData);
        int size = historyItems.size();
        for (int i = 0; i < size; i++) {
            final String content = (String) historyItems.get(i);
            View item = LayoutInflater.from(getContext()).inflate(
                R.layout.view_history_record_item_jalnero, flowLayout, false);
            if (item instanceof TextView) {
                // Entries longer than 10 characters show their first 7 characters plus an
                // ellipsis, so a 12-character entry shows as 10 characters; an entry of exactly 10
                // is shown whole.
                String historyItemContent = content.length() > 10 ? content.substring(0, 7) + "..." : content;
                ((TextView) item).setText(historyItemContent);
            }
            // The click listener receives the full entry, not the shortened text.
            item.setOnClickListener(new SearchHistoryClickListener(this, content));
            flowLayout.addView(item, i);
        }
    }

    /**
     * 设置操作监听器
     *
     * @param operateListener 操作监听器
     */
    public void setOnOperateListener(OnOperateListener operateListener) {
        this.operateListener = operateListener;
    }

    /**
     * 设置标题内容
     *
     * @param title 标题内容
     */
    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * 监听器
     *
     */
    public interface OnOperateListener {
    }
}
