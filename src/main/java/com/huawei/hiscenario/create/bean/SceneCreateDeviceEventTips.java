/*
 * Holds a tip's title, content and operation name as a Lombok data bean, created through its
 * builder, empty constructor or all-fields constructor.
 */
package com.huawei.hiscenario.create.bean;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class SceneCreateDeviceEventTips {

    /**
     * 标题
     */
    private String title;

    /**
     * 内容
     */
    private String content;

    /**
     * 操作名
     */
    private String operation;
}
