/*
 * Groups a list of StatData points with one StatResult of maximum, minimum and average. Both
 * constructors leave the list and result non-null, and setStatDataList replaces the list's
 * contents in place, so a reference from getStatDataList stays valid. The copy constructor gives
 * the new set its own LinkedList and StatResult, but the StatData elements themselves are shared
 * with the source.
 */
package com.huawei.app.devicecontrol.devices.airdetector.siemens.data.model;

import java.util.LinkedList;
import java.util.List;

/**
 * 统计数据集
 *
 */
public class StatDataSet {

    /**
     * 统计数据
     */
    private List<StatData> mStatDataList;

    /**
     * 统计结果
     */
    private StatResult mStatResult;

    /**
     * 构造函数
     */
    public StatDataSet() {
        this(null);
    }

    public StatDataSet(StatDataSet target) {
        if (target == null) {
            mStatDataList = new LinkedList<>();
            mStatResult = new StatResult();
        } else {
            mStatDataList = new LinkedList<>();
            mStatDataList.addAll(target.getStatDataListInner());
            mStatResult = new StatResult(target.getStatResultInner());
        }
    }

    private String dataSetToString() {
        StringBuilder builder = new StringBuilder(10);
        if (mStatDataList == null) {
            return builder.toString();
        }
        if (!mStatDataList.isEmpty()) {
            builder.append("[");
            for (StatData statData : mStatDataList) {
                if (statData == null) {
                    continue;
                }
                // Only values are printed, each followed by a comma, so values 1 and 2 give
                // "[1.0,2.0,]"; an empty list gives an empty string.
                builder.append(statData.getValue()).append(",");
            }
            builder.append("]");
        }
        return builder.toString();
    }

    private List<StatData> getStatDataListInner() {
        return mStatDataList;
    }

    private StatResult getStatResultInner() {
        return mStatResult;
    }

    public List<StatData> getStatDataList() {
        return mStatDataList;
    }

    public StatResult getStatResult() {
        return mStatResult;
    }

    public void setStatDataList(List<StatData> statDataList) {
        if (statDataList == null) {
            return;
        }
        // Passing the set's own list is ignored because clear would empty it before addAll could
        // copy anything back.
        if (mStatDataList == null || statDataList == mStatDataList) {
            return;
        }
        mStatDataList.clear();
        mStatDataList.addAll(statDataList);
    }

    /**
     * 设置统计结果中各个值
     *
     * @param max 最大值
     * @param min 最小值
     * @param avg 平均值
     */
    public void setStatResult(float max, float min, float avg) {
        if (mStatResult == null) {
            return;
        }
        // Writes into the existing StatResult, so a reference taken earlier from getStatResult
        // sees the new values.
        mStatResult.setResult(max, min, avg);
    }

    @Override
    public String toString() {
        if (mStatResult == null || mStatDataList == null) {
            return "StatDataSet{" + "mStatDataList=[], statResult=null}";
        }
        return "StatDataSet{" + "mStatDataList=" + dataSetToString() + ", statResult=" + mStatResult
            + '}';
    }
}
