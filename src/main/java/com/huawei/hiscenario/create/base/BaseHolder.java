/*
 * Abstract RecyclerView view holder typed by T that only hands its item view to the RecyclerView
 * superclass.
 */
package com.huawei.hiscenario.create.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseHolder<T> extends RecyclerView.ViewHolder {
    public BaseHolder(@NonNull View itemView) {
        super(itemView);
    }
}
