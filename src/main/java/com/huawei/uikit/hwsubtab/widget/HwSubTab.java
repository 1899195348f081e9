package com.huawei.uikit.hwsubtab.widget;

/**
 * One tab of a HwSubTabWidget: its text, an optional second text (a count), a tag and the listener
 * told when it is selected.
 */
public class HwSubTab {
    private final HwSubTabWidget mSubTabWidget;

    private CharSequence mText;

    private CharSequence mSubText;

    private Object mTag;

    private HwSubTabListener mSubTabListener;

    private int mPosition = -1;

    public HwSubTab(HwSubTabWidget subTabWidget) {
        mSubTabWidget = subTabWidget;
    }

    public HwSubTab(HwSubTabWidget subTabWidget, CharSequence text) {
        mSubTabWidget = subTabWidget;
        mText = text;
    }

    public int getPosition() {
        return mPosition;
    }

    void setPosition(int position) {
        mPosition = position;
    }

    public CharSequence getText() {
        return mText;
    }

    public CharSequence getSubText() {
        return mSubText;
    }

    public HwSubTab setText(CharSequence text) {
        mText = text;
        mSubTabWidget.updateSubTabText(this);
        return this;
    }

    public HwSubTab setText(int resId) {
        return setText(mSubTabWidget.getContext().getText(resId));
    }

    /**
     * Sets the text with a second text shown after it, such as a count.
     */
    public HwSubTab setText(CharSequence text, CharSequence subText) {
        mSubText = subText;
        return setText(text);
    }

    public Object getTag() {
        return mTag;
    }

    public HwSubTab setTag(Object tag) {
        mTag = tag;
        return this;
    }

    public HwSubTabListener getSubTabListener() {
        return mSubTabListener;
    }

    public HwSubTab setSubTabListener(HwSubTabListener listener) {
        mSubTabListener = listener;
        return this;
    }
}
