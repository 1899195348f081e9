/*
 * Holds the inputs for an edit-text dialog (preset text, an error flag, the owning activity,
 * dialog info and several callbacks) as public mutable fields with matching getters and setters.
 * Every setter stores its argument directly, with no checks, so a caller can read or overwrite
 * each value either through the field or through its accessor.
 */
package com.huawei.smarthome.common.ui.dialog;

import androidx.fragment.app.FragmentActivity;

import cafebabe.ResultCallback12;

/**
 * EditTextDialog的内部数据
 */
public class DialogConfig {
    /**
     * Starts as an empty string rather than null, so a reader that never set it gets "".
     */
    public String presetContent = "";

    /**
     * Defaults to false until setEditErrorEd is called.
     */
    public boolean editErrorEd;

    public ResultCallback12 listener;

    public FragmentActivity activity;

    public EditTextDialogInfo dialogInfo;

    public EditTextDialogFragment.TextWatcherListener textWatcher;

    public EditTextDialogFragment.ChangeListener changeListener;

    /**
     * Same listener type as changeListener but kept in a separate slot; setting one never touches
     * the other.
     */
    public EditTextDialogFragment.ChangeListener changeNewListener;

    public boolean isEditErrorEd() {
        return editErrorEd;
    }

    public void setEditErrorEd(boolean editErrorEd) {
        this.editErrorEd = editErrorEd;
    }

    public EditTextDialogInfo getDialogInfo() {
        return dialogInfo;
    }

    public void setDialogInfo(EditTextDialogInfo dialogInfo) {
        this.dialogInfo = dialogInfo;
    }

    public void setListener(ResultCallback12 listener) {
        this.listener = listener;
    }

    public ResultCallback12 getListener() {
        return this.listener;
    }

    public FragmentActivity getActivity() {
        return activity;
    }

    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    public String getPresetContent() {
        return presetContent;
    }

    public void setPresetContent(String mPresetContent) {
        this.presetContent = mPresetContent;
    }

    public void setTextWatcher(EditTextDialogFragment.TextWatcherListener textWatcher) {
        this.textWatcher = textWatcher;
    }

    public EditTextDialogFragment.TextWatcherListener getTextWatcher() {
        return textWatcher;
    }

    public EditTextDialogFragment.ChangeListener getChangeListener() {
        return changeListener;
    }

    public void setChangeListener(EditTextDialogFragment.ChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public EditTextDialogFragment.ChangeListener getChangeNewListener() {
        return changeNewListener;
    }

    public void setChangeNewListener(EditTextDialogFragment.ChangeListener changeNewListener) {
        this.changeNewListener = changeNewListener;
    }
}
