package com.huawei.hiscenario.create.bean;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The background drawn behind one line's part of a bubble: its rectangle, colour, the text range
 * it covers and the bubble it belongs to.
 */
@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class BubbleBgBean {
    private float left;

    private float top;

    private float right;

    private float bottom;

    private int bubbleTag;

    private int startIndex;

    private int endIndex;

    private int color;

    private int bubbleIndex;

    private BubbleBean bubbleBean;
}
