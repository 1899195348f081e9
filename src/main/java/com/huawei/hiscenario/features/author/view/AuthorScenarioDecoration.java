/*
 * Gives each grid item a bottom gap of spacing and splits the same gap between the two columns,
 * half on each side of the pair.
 */
package com.huawei.hiscenario.features.author.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class AuthorScenarioDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;

    public AuthorScenarioDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = spacing;
        // Odd positions (right column) take half the gap on the left, even ones on the right, e.g.
        // spacing 36 gives 18 + 18.
        if (parent.getChildLayoutPosition(view) % 2 != 0) {
            outRect.left = spacing / 2;
        } else {
            outRect.right = spacing / 2;
        }
    }
}
