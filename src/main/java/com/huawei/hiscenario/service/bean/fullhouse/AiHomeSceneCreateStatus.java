/*
 * Data holder for a session, edge device, package list and time, with Lombok accessors, builder
 * and all-fields constructor.
 */
package com.huawei.hiscenario.service.bean.fullhouse;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

import java.util.List;

@Data
@Builder
@AllArgsConstructor
public class AiHomeSceneCreateStatus {
    public String sessionId;
    public String edgeDeviceId;
    public List<String> packages;
    /**
     * Boxed Integer, so time may be null.
     */
    public Integer time;
}
