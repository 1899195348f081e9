package com.huawei.hiscenario.create.bean;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 事件信息
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class EventInfo {
    // 手动设备事件数量
    private int manualEventCount;
    // 自动化事件数量
    private int autoEventCount;
    // 总事件数量
    private int eventCount;

}
