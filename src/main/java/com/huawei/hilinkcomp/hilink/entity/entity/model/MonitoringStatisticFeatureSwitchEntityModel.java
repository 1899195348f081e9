/*
 * Holds three int feature settings as plain mutable fields, each defaulting to -1 and exposed
 * through an unchecked getter and setter pair.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class MonitoringStatisticFeatureSwitchEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 265456949718262985L;

    private int durationDisplay = -1;

    private int supportUnitTbCode = -1;

    /**
     * This snake_case field sits behind the camelCase accessors getDailyStatisticLimitEnable and
     * setDailyStatisticLimitEnable; Java serialization uses the field name, so renaming it alters
     * the serialized form.
     */
    private int daily_statistic_limit_enable = -1;

    public int getDailyStatisticLimitEnable() {
        return daily_statistic_limit_enable;
    }

    public int getDurationDisplay() {
        return durationDisplay;
    }

    public int getSupportUnitTbCode() {
        return supportUnitTbCode;
    }

    public void setDailyStatisticLimitEnable(int daily_statistic_limit_enable) {
        this.daily_statistic_limit_enable = daily_statistic_limit_enable;
    }

    public void setDurationDisplay(int durationDisplay) {
        this.durationDisplay = durationDisplay;
    }

    public void setSupportUnitTbCode(int supportUnitTbCode) {
        this.supportUnitTbCode = supportUnitTbCode;
    }
}
