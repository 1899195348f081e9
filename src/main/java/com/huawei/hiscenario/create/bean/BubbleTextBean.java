package com.huawei.hiscenario.create.bean;

import lombok.Data;

/**
 * One character (or word) laid out by the bubble text view: where it is drawn, its colour and
 * width, and for text inside a bubble the bubble's type and range.
 */
@Data
public class BubbleTextBean {
    private float textX;

    private float textY;

    private int color;

    private float charWidth;

    private String text;

    private boolean bubble;

    private String bubbleType;

    private int bubStartIndex;

    private int bubEndIndex;

    private boolean colorCircle;
}
