package com.huawei.smarthome.common.entity.entity.model.rule;

/**
 * 日期: year, month (1-12) and day of month.
 */
public class DateEntity {
    private final int mYear;

    private final int mMonth;

    private final int mDay;

    public DateEntity(int year, int month, int day) {
        mYear = year;
        mMonth = month;
        mDay = day;
    }

    public int getYear() {
        return mYear;
    }

    public int getMonth() {
        return mMonth;
    }

    public int getDay() {
        return mDay;
    }
}
