package com.huawei.smarthome.common.entity.device;

/**
 * 可勾选的选项: a name in a check list and whether it is ticked.
 */
public class TestCheckBean {
    private boolean mIsSelected;

    private String mName;

    public TestCheckBean(boolean isSelected, String name) {
        mIsSelected = isSelected;
        mName = name;
    }

    public String getName() {
        return mName;
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    public void setIsSelected(boolean isSelected) {
        mIsSelected = isSelected;
    }
}
