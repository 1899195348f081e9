/*
 * Placeholder holder used when a layout fails to inflate; binding it does nothing, so the empty
 * layout shows unchanged.
 */
package com.huawei.smarthome.homeskill.freshair.factory.viewholder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import cafebabe.ListItem;

import com.huawei.smarthome.homeskill.freshair.factory.BaseViewHolder;

public class EmptyViewHolder extends BaseViewHolder {
    public EmptyViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public final void bindData(Context context, ListItem item) {

    }
}
