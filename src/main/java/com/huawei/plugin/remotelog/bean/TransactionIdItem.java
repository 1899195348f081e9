/*
 * Gathers the history log entries of one transaction, grouped by feedback count. addHistoryInfo
 * ignores null entries and entries from another transaction, then adds each to the FeedbackItem
 * for its feedback-times value, creating it on first use. initFeedbackItemList copies those groups
 * into the list returned by getFeedbackItemList, so it must run after all entries are added; a
 * second call appends every group again.
 */
package com.huawei.plugin.remotelog.bean;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * collect/upload package for every remote task request
 */
public class TransactionIdItem {
    private static final int DEFAULT_SIZE = 4;
    private String mTransactionId;
    /**
     * Keyed by feedback times, so entries with the same count share one FeedbackItem.
     */
    private SparseArray<FeedbackItem> mFeedbackItemArray = new SparseArray<>(DEFAULT_SIZE);
    private List<FeedbackItem> mFeedbackItemList = new ArrayList<>(DEFAULT_SIZE);
    private long mUpdateTime = 0L;

    public TransactionIdItem(@NonNull String transactionId) {
        mTransactionId = transactionId;
    }

    /**
     * add one log info bean, containing feedback times, device info, and log info
     * @param logInfo one log info bean
     */
    public void addHistoryInfo(HistoryLogInfo logInfo) {
        if (logInfo == null) {
            return;
        }
        if (mTransactionId != null && !mTransactionId.equals(logInfo.getTransactionId())) {
            return;
        }

        int feedBackTimes = logInfo.getFeedbackTimes();
        FeedbackItem feedbackItem = mFeedbackItemArray.get(feedBackTimes);
        if (feedbackItem == null) {
            feedbackItem = new FeedbackItem(feedBackTimes);
            mFeedbackItemArray.put(feedBackTimes, feedbackItem);
        }
        feedbackItem.addLogInfo(logInfo);
    }

    public List<FeedbackItem> getFeedbackItemList() {
        return mFeedbackItemList;
    }

    public String getTransactionId() {
        return mTransactionId;
    }

    public long getUpdateTime() {
        return mUpdateTime;
    }

    public void initFeedbackItemList() {
        for (int i = 0; i < mFeedbackItemArray.size(); i++) {
            mFeedbackItemList.add(mFeedbackItemArray.valueAt(i));
        }
        // Orders groups by ascending feedback times, for example groups for 3 and 1 end up as [1,
        // 3].
        mFeedbackItemList.sort(Comparator.comparingInt(FeedbackItem::getFeedbackTimes));
    }

    public void setUpdateTime(long updateTime) {
        // 防止调用接口设置异常值
        if (updateTime < 0) {
            return;
        }
        mUpdateTime = updateTime;
    }
}
