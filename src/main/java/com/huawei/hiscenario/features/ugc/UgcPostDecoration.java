/*
 * Gives every RecyclerView item the same bottom offset, in pixels, taken from the constructor
 * value. The other three offsets stay as the base class sets them.
 */
package com.huawei.hiscenario.features.ugc;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class UgcPostDecoration extends RecyclerView.ItemDecoration {
    public final int bottomSpacing;

    public UgcPostDecoration(int bottomSpacing) {
        this.bottomSpacing = bottomSpacing;
    }

    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Assigned after the super call so it replaces whatever bottom value the base
        // implementation wrote.
        outRect.bottom = this.bottomSpacing;
    }
}
