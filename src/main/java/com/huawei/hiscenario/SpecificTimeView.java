/*
 * Declares the contract a view implements: it takes a SpecificTimeBean, exposes its time type,
 * mode, count, selection, text and two flags, and can refresh, submit or show and hide loading.
 */
package com.huawei.hiscenario;

import com.huawei.hiscenario.create.bean.SpecificTimeBean;

public interface SpecificTimeView extends TypeMarker{
    void setSpecificTime(SpecificTimeBean specificTimeBean);
    int getTimeType();
    void setFlagOne(boolean flagOne);
    boolean isFlagOne();
    void setLabel(String label);
    void setFlagTwo(boolean flagTwo);
    boolean isFlagTwo();
    void refreshView();
    void showLoading();
    int getCount();
    boolean isEnabledState();
    int getMode();
    void clearSelection();
    String getText();
    void hideLoading();
    boolean isChecked();
    void submit();
    int getSelectedIndex();
}
