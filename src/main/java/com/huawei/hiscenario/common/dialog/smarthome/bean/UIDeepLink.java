/*
 * A deep-link row in a radio group, drawn as item type 23 with a transparent list background.
 * onItemChecked forwards the check to the owning radio group. Its UI text is the hint when the
 * item's uiType is DEEPLINK, and otherwise the base text. It saves and restores no state.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.gson.GsonUtilException;

/**
 * deepLink item for smartHome
 */
public class UIDeepLink extends UIDlgItem {
    /**
     * constructor
     *
     * @param item UIRadioGroup
     */
    public UIDeepLink(UIRadioGroup item) {
        super(item);
    }

    /**
     * getItemType
     *
     * @return ItemType
     */
    @Override
    public int getItemType() {
        return 23;
    }

    /**
     * onItemChecked
     */
    public void onItemChecked() {
        // mRadioGroup is always set by the only constructor, which takes the group.
        mRadioGroup.onItemChecked(this);
    }

    /**
     * saveState
     *
     * @param outStates JsonObject
     * @throws GsonUtilException
     */
    @Override
    public void saveState(JsonObject outStates) throws GsonUtilException {
    }

    /**
     * Restores nothing, so resetState has no effect on this item.
     */
    @Override
    public void loadState(JsonObject states) throws GsonUtilException {
    }

    /**
     * onUpdateUI
     *
     * @param holder BaseViewHolder
     */
    @Override
    public void onUpdateUI(BaseViewHolder holder) {
    }

    /**
     * The base wrapper still applies indent, visibility, the conflict check and the background,
     * even though onUpdateUI does nothing.
     */
    @Override
    public void onUpdateUIWrapper(BaseViewHolder holder) {
        super.onUpdateUIWrapper(holder);
    }

    /**
     * onShowBackground
     *
     * @param view RecyclerView
     */
    @Override
    public void onShowBackground(RecyclerView view) {
        setBgTransparent(view);
    }

    /**
     * getUIResult
     *
     * @return String
     */
    @Override
    public String getUIResult() {
        // The hint can be null, for example after invalidateHint, and is then returned as is.
        if (uiType == UIType.DEEPLINK) {
            return hint;
        }
        return super.getUIResult();
    }

    /**
     * onChildClick
     *
     * @param view view
     */
    @Override
    public void onChildClick(@NonNull View view) {
    }
}
