package com.huawei.hiscenario;

/**
 * One guide shown by GuideView: its highlight and the text reported when the highlight is tapped.
 */
public class GuideItem {
    public GuideHighlight highlight;

    public String text;
}
