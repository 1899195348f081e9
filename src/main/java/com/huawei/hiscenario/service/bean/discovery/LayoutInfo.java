/*
 * Describes a layout by its id and a list of ParallelTabs groups, each group holding its own
 * TabInfo list; Lombok supplies builders, constructors and accessors.
 */
package com.huawei.hiscenario.service.bean.discovery;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * Discovery布局信息
 *
 */

@Builder
@AllArgsConstructor
@NoArgsConstructor
@Data
@ToString
public class LayoutInfo {
    /**
     * 布局id
     */
    Long layoutId;
    /**
     * *并列的tab分组
     */
    List<ParallelTabs> parallelTabs;

    /**
     * Has only getters, setters and toString, so, unlike LayoutInfo, equality is object identity.
     */
    @Builder
    @AllArgsConstructor
    @NoArgsConstructor
    @Getter
    @Setter
    @ToString
    public static class ParallelTabs {
        private List<TabInfo> tabInfoList;
    }
}
