/*
 * Describes one week or month entry of a history list as a final pair of an item type and a
 * CalendarDate.DateRange built from a start and end date. The type is forced to TYPE_MONTH or
 * TYPE_WEEK at construction. equals, hashCode and toString all use both fields, so two items are
 * equal only when both the type and the range match.
 */
package com.huawei.smarthome.homeskill.index.entity;

import androidx.annotation.NonNull;

import cafebabe.CalendarDate;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Objects;

/**
 * 历史窗口周/月item，内部包含内容及item类型
 */
public class IndexHistoryWeeklyItemEntity {
    /**
     * item 类型：月
     */
    public static final int TYPE_MONTH = 0;

    /**
     * item 类型：周
     */
    public static final int TYPE_WEEK = 1;
    @NonNull
    private final CalendarDate.DateRange mDateRange;

    private final int mType;

    public IndexHistoryWeeklyItemEntity(@ItemType int type, CalendarDate start, CalendarDate end) {
        // Any other value falls back to month: for example, type 5 is stored as TYPE_MONTH, so
        // isTypeMonth returns true.
        if (type != TYPE_MONTH && type != TYPE_WEEK) {
            type = TYPE_MONTH;
        }
        mType = type;
        // Whatever CalendarDate.DateRange.of does with its start and end, including null or reversed
        // dates, is not checked here.
        mDateRange = CalendarDate.DateRange.of(start, end);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass check makes a subclass instance unequal to a base instance even when both
        // fields match.
        if (!(o instanceof IndexHistoryWeeklyItemEntity) || getClass() != o.getClass()) {
            return false;
        }
        IndexHistoryWeeklyItemEntity itemEntity = (IndexHistoryWeeklyItemEntity) o;
        return mType == itemEntity.mType && mDateRange.equals(itemEntity.mDateRange);
    }

    @NonNull
    public CalendarDate.DateRange getDateRange() {
        return mDateRange;
    }

    @ItemType
    public int getType() {
        return mType;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal items always get equal hash
        // codes.
        return Objects.hash(mType, mDateRange);
    }

    /**
     * 判断是月item类型
     *
     * @return true 是月item类型
     */
    public boolean isTypeMonth() {
        return mType == TYPE_MONTH;
    }

    /**
     * 判断是周item类型
     *
     * @return true 是周item类型
     */
    public boolean isTypeWeek() {
        return mType == TYPE_WEEK;
    }

    @NonNull
    @Override
    public String toString() {
        return "IndexHistoryWeeklyItemEntity{" + "mType=" + mType + ", mDateRange=" + mDateRange + '}';
    }

    /**
     * IndexHistoryWeeklyItemEntity中的类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ItemType {}
}
