/*
 * Plain mutable holder that gathers a confirm dialog's type, texts and both click listeners into
 * one object. It does not implement Serializable, and every field stays null until its setter
 * runs.
 */
package com.huawei.hilinkcomp.common.ui.base;

import android.content.DialogInterface;

/**
 * 确认对话框内容：类型、标题、正文、按钮文字及点击监听
 */
public class ConfirmDialogInfo {
    /**
     * type is a free string; nothing in this class checks or restricts its values.
     */
    private String type;

    private String title;

    private String content;

    private String negativeButtonMsg;

    private String positiveButtonMsg;

    /**
     * The listeners are kept by reference, and a null listener is stored as null; what a missing
     * listener means is up to the code that builds the dialog.
     */
    private DialogInterface.OnClickListener negativeClick;

    private DialogInterface.OnClickListener positiveClick;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNegativeButtonMsg() {
        return negativeButtonMsg;
    }

    public void setNegativeButtonMsg(String negativeButtonMsg) {
        this.negativeButtonMsg = negativeButtonMsg;
    }

    public String getPositiveButtonMsg() {
        return positiveButtonMsg;
    }

    public void setPositiveButtonMsg(String positiveButtonMsg) {
        this.positiveButtonMsg = positiveButtonMsg;
    }

    public DialogInterface.OnClickListener getNegativeClick() {
        return negativeClick;
    }

    public void setNegativeClick(DialogInterface.OnClickListener negativeClick) {
        this.negativeClick = negativeClick;
    }

    public DialogInterface.OnClickListener getPositiveClick() {
        return positiveClick;
    }

    public void setPositiveClick(DialogInterface.OnClickListener positiveClick) {
        this.positiveClick = positiveClick;
    }
}
