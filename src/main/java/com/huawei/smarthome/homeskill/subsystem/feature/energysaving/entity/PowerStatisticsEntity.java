/*
 * Daily and monthly consumption doubles, with accessors and equality generated by Lombok @Data.
 */
package com.huawei.smarthome.homeskill.subsystem.feature.energysaving.entity;

import lombok.Data;

/**
 * 用电统计实体类
 */
@Data
public class PowerStatisticsEntity {
    private double dailyConsum;

    private double monthlyConsum;
}
