/*
 * Lombok generates accessors plus empty and all-field constructors for this code, msg and
 * DayPlanBean result envelope.
 */
package com.huawei.smarthome.content.speaker.business.edu.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 *　响应转换实体类　
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DayPlanResult {
    private int code;
    private String msg;
    private DayPlanBean result;
}
