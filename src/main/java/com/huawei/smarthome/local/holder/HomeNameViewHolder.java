/*
 * Caches the title text view of a home-name header row, found once by its sub-header id so the
 * adapter only has to set text when binding.
 */
package com.huawei.smarthome.local.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.feedback.R;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

/**
 * 家庭名称标题行 ViewHolder
 *
 */

public class HomeNameViewHolder extends RecyclerView.ViewHolder {

    public HwTextView homeName;

    public HomeNameViewHolder(View view) {
        super(view);
        homeName = view.findViewById(R.id.sub_header_title);
    }

    public HwTextView getHomeName() {
        return homeName;
    }

    public void setHomeName(HwTextView homeName) {
        this.homeName = homeName;
    }
}
