/*
 * Binds KeyVal items to rows, showing each value as the name and setting the row's radio button
 * from the item's selected flag; convert delegates to bindPlaylistItem.
 */
package com.huawei.hiscenario.common.dialog.adapter;

import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hiscenario.service.bean.KeyVal;
import com.huawei.hiscenario.core.R;

public class PlaylistAdapter extends BaseQuickAdapter<KeyVal, BaseViewHolder> {
    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder,
        @Nullable KeyVal keyVal) {
        bindPlaylistItem(baseViewHolder, keyVal);
    }

    /**
     * 绑定需要的view
     */
    public void bindPlaylistItem(@NonNull BaseViewHolder baseViewHolder, @Nullable KeyVal keyVal) {
        // A null item leaves the row untouched, so a recycled view keeps whatever it showed
        // before.
        if (keyVal != null) {
            baseViewHolder.setText(R.id.tv_name, keyVal.getValue());
            RadioButton rb = baseViewHolder.getView(R.id.radioButton);
            // A null selected flag leaves the radio button in its current state instead of
            // unchecking it.
            if (keyVal.getIsSelected() != null) {
                rb.setChecked(keyVal.getIsSelected());
            }
        }
    }

    protected PlaylistAdapter() {
        super(0);
    }
}
