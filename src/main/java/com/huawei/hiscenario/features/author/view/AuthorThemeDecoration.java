/*
 * Adds a fixed gap below each item of the single-column list.
 */
package com.huawei.hiscenario.features.author.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class AuthorThemeDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;

    public AuthorThemeDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The base call zeroes every side, so only the bottom offset is set.
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = spacing;
    }
}
