/*
 * Lombok bean that carries a delay setting as whole minutes and seconds, tagged with a position
 * and a bubble index.
 */
package com.huawei.hiscenario.create.bean;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 延时设置动作的结果bean
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class DelayTimeResultParams {
    private int position;
    private int bubbleIndex;
    private int minute;
    private int sec;
}
