package com.huawei.hiscenario.common.dialog.smarthome.bean;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * called by UIDlg
 *
 */
public interface UIDlgWnd {
    /**
     * the UIDlg should call this method to load data from the caller.
     *
     * @param item UIListMetaInfo
     * @return any data from the parent. the data may be a string or json-object,reference/String/JsonObject.
     * NOTE! THE RETURN VALUE MUST BE JSON DATA.
     */
    Object onLoadData(UIListMetaInfo item);

    /**
     * only when the MetaInfo is Reference, this method will be called.
     *
     * @param info UIListMetaInfo
     * @return the data source of the reference, NOTE! like onLoadData(), the return value MUST BE JSON DATA.
     */
    default Object onLoadEventData(UIListMetaInfo info) {
        // Every default that throws marks an optional callback: only windows for dialogs that use
        // it must override it.
        throw new UnsupportedOperationException();
    }


    /**
     * if the ui is a checkbox, we should load the actionMultiple attribute from the parent.
     *
     * @return actionMultiple
     */
    default boolean onLoadActionEnabled(UIListMetaInfo info) {
        throw new UnsupportedOperationException();
    }

    default JsonObject[] onLoadTimePointData() {
        throw new UnsupportedOperationException();
    }

    default JsonObject[] onLoadTimeRangeData() {
        throw new UnsupportedOperationException();
    }

    /**
     * save data to parent.
     *
     * @param wb UIWriteBack
     */
    void onSaveData(UIWriteBack wb);

    /**
     * called when saving data is done
     *
     * @param actionsWithUI the parameter must be an array
     * @param alias         alias
     */
    void onSaveDataDone(String alias, JsonArray actionsWithUI);

    /**
     * Optional hook before saving; by default it does nothing, unlike the throwing defaults.
     */
    default void onPreSaveData() {
    }

    /**
     * @param js UIWriteBack
     */
    default void onSaveTimePointData(UIWriteBack js) {
        throw new UnsupportedOperationException();
    }

    /**
     * @param st UIWriteBack
     */
    default void onSaveTimeRangeData(UIWriteBack st) {
        throw new UnsupportedOperationException();
    }

    default JsonArray onSelectMultiTimeRangeData() {
        throw new UnsupportedOperationException();
    }

    default void onSaveActionEnabled(UIWriteBack st, boolean enabled) {
        throw new UnsupportedOperationException();
    }

    default void onSaveVisitPosition(UIWriteBack st) {
        throw new UnsupportedOperationException();
    }

    default String onLoadVisitPosition() {
        throw new UnsupportedOperationException();
    }

    default Object onLoadCountRangeData() {
        throw new UnsupportedOperationException();
    }

    /**
     * close the host wnd,such as finish boost activity.
     */
    void closeHostWnd();

    /**
     * detect if the specified dlg is visible in the page.
     *
     * @param dlg UIDlg
     * @return boolean
     */
    boolean isVisibleDlg(UIDlg dlg);

    /**
     * selectedValue matches saveConflictData's isUseValue: when false, the write-back carries no
     * value fields.
     */
    void onSaveConflictData(UIWriteBack uiWriteBack, boolean selectedValue);

    /**
     * updateConfirmButton
     */
    void updateConfirmButton();

    /**
     * get context resources
     *
     * @param res res id
     * @return return context string
     */
    String getString(int res);


    /**
     * Determines whether the current state is started from BottomSheet
     *
     * @return true for from BottomSheet or else false.
     */
    boolean isFromBottomSheet();

    RecyclerView getRecyclerView();

    void notifyItemChanged(int position);

    /**
     * Null means the window is not tied to a device.
     */
    default String getDevId() {
        return null;
    }

    void showDlg(UIDlg dlg, boolean goForward, boolean addToStack);

    void showPage(String nextId);

    Context getContext();

    FragmentManager getFragmentManagerForChildren();

    View getRootView();

    void updateAllSelectStatus(boolean checked);
}
