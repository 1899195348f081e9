// Stand-in for Tangram's BinderViewHolder (com.tmall.wireless.tangram, layout framework): a plain
// RecyclerView holder that binds one card cell to its view.
package com.tmall.wireless.tangram.core.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.BaseViewHolder2;
import cafebabe.LoadStateListener;

public class BinderViewHolder extends RecyclerView.ViewHolder {
    /** The bound view. */
    public final View t;

    public BaseViewHolder2 cell;

    public BinderViewHolder(@NonNull View view) {
        super(view);
        t = view;
    }

    /** Binds the cell: a view that listens is told the cell was set and then bound. */
    public void a(BaseViewHolder2 data) {
        cell = data;
        if (t instanceof LoadStateListener && data != null) {
            ((LoadStateListener) t).onLoadStarted2(data);
            ((LoadStateListener) t).onLoadFailed(data);
        }
    }

    /** Unbinds the current cell. */
    public void d() {
        if (t instanceof LoadStateListener && cell != null) {
            ((LoadStateListener) t).onLoadFinished(cell);
        }
        cell = null;
    }
}
