/*
 * Groups the history log entries of one feedback round. Entries are kept newest first, and the
 * latest status time among them is tracked.
 */
package com.huawei.plugin.remotelog.bean;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * 历史反馈项实体类
 */
public class FeedbackItem {
    private static final int DEFAULT_SIZE = 4;

    // 状态更新时间
    private long mStatusTime;

    // 反馈次数
    private int mFeedbackTimes;

    // 在该反馈项下的所有日志项
    private List<HistoryLogInfo> mLogInfoList = new ArrayList<>(DEFAULT_SIZE);

    public FeedbackItem(int feedbackTimes) {
        mFeedbackTimes = feedbackTimes;
    }

    /**
     * 添加日志信息
     *
     * @param logInfo 日志信息
     */
    public void addLogInfo(HistoryLogInfo logInfo) {
        // Null entries and entries already present are skipped. contains uses equals, which
        // HistoryLogInfo does not override, so only the same object counts as a duplicate.
        if (logInfo != null && !mLogInfoList.contains(logInfo)) {
            mLogInfoList.add(logInfo);
            mLogInfoList.sort(
                Comparator.comparingLong(HistoryLogInfo::getStatusTime).reversed());
            // mStatusTime starts at 0 and only rises: adding times 300 and then 200 leaves 300.
            mStatusTime = Math.max(mStatusTime, logInfo.getStatusTime());
        }
    }

    public int getFeedbackTimes() {
        return mFeedbackTimes;
    }

    public List<HistoryLogInfo> getLogInfoList() {
        return mLogInfoList;
    }

    public long getStatusTime() {
        return mStatusTime;
    }
}
