/*
 * A list row with no bound content and no state, used inside a radio group. Clicks on its children
 * do nothing, and its result text comes from the base class except for one item id.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.gson.GsonUtilException;

public class UIEmptySnapshot extends UIDlgItem {

    public UIEmptySnapshot(UIRadioGroup radioGroup) {
        super(radioGroup);
    }

    @Override
    public void onUpdateUI(BaseViewHolder holder) {
    }

    @Override
    public void onUpdateUIWrapper(BaseViewHolder holder) {
        super.onUpdateUIWrapper(holder);
    }

    @Override
    public void onShowBackground(RecyclerView recyclerView) {
        // Drawn without the usual item background.
        setBgTransparent(recyclerView);
    }

    @Override
    public int getItemType() {
        return 23;
    }

    @Override
    public void saveState(JsonObject jsonObject) throws GsonUtilException {
    }

    @Override
    public void loadState(JsonObject json) throws GsonUtilException {
    }

    @Override
    public void onChildClick(@NonNull View view) {
    }

    @Override
    public String getUIResult() {
        // For the item with id "musicHostOrderSong" the raw hint is shown; every other id uses the
        // base class result.
        if ("musicHostOrderSong".equals(id)) {
            return hint;
        }
        return super.getUIResult();
    }
}
