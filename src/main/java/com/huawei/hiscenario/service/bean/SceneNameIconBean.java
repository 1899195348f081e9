/*
 * Holds one panel scene's icon URL, description, background color, selection flag, foreground
 * image, and dark-mode and animated icon variants; Lombok generates accessors, equality and a
 * builder.
 */
package com.huawei.hiscenario.service.bean;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 面板场景iconUrl, 描述, 背景颜色, 是否选中, 前景图路径
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class SceneNameIconBean {

    String url;
    String description;
    String color;
    boolean isCheck;
    String foregroundImg;
    private String logoDark; // 提供黑暗模式的图片
    private String dynamicFacetedIcon;
    private String dynamicFacetedIconDark;
    private String gifIcon; // 动效GIF
    private String gifDarkIcon;
}
