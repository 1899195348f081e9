/*
 * Declares five getters, each supplying one text label as a string.
 */
package com.huawei.hiscenario;

public interface LabelProvider {
    String getFooter();

    String getLeftText();

    String getRightText();

    String getSubtitle();

    String getTitle();
}
