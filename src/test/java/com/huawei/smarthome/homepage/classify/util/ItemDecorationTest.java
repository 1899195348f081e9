/*
 * Builds the decoration for 3 columns with a spacing of 12 and tests it in two ways. The first
 * fills headerPositions out of order and queries findPrecedingHeader. The second lays out a
 * RecyclerView of ten 100 px rows with a header at position 4, then asks for the header's offsets
 * before those of item 1.
 */
package com.huawei.smarthome.homepage.classify.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Column insets of a grid with full-width headers (view type 1): items are counted from the header
 * before them, whatever order the headers were laid out in.
 */
@RunWith(RobolectricTestRunner.class)
public class ItemDecorationTest {
    private static final int HEADER_TYPE = 1;

    @Test
    public void headersRecordedOutOfOrderGiveNearestPrecedingHeader() {
        ItemDecoration decoration = new ItemDecoration(3, 12);
        decoration.headerPositions.add(8);
        decoration.headerPositions.add(3);
        // Positions are added as 8 then 3, so taking the first recorded header at or below the
        // item would be wrong. For 5 only 3 qualifies, and for 10 the nearest is 8.
        assertEquals(3, decoration.findPrecedingHeader(5));
        assertEquals(8, decoration.findPrecedingHeader(10));
    }

    @Test
    public void itemAboveFirstRecordedHeaderKeepsItsColumn() {
        Context context = RuntimeEnvironment.getApplication();
        ItemDecoration decoration = new ItemDecoration(3, 12);
        decoration.setHeaderViewType(HEADER_TYPE);
        RecyclerView parent = new RecyclerView(context);
        parent.setLayoutManager(new LinearLayoutManager(context));
        parent.setAdapter(new HeaderAdapter(4));
        parent.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 1080, 2000);
        // Scrolling up: the header at 4 is laid out first, then item 1 above it.
        Rect outRect = new Rect();
        // getChildAt indexes match adapter positions here, because all ten 100 px rows fit in 2000
        // px and the list starts at position 0.
        decoration.getItemOffsets(outRect, parent.getChildAt(4), parent, new RecyclerView.State());
        outRect = new Rect();
        decoration.getItemOffsets(outRect, parent.getChildAt(1), parent, new RecyclerView.State());
        // Item 1 is in column 1 of 3: 4 px on each side.
        assertEquals(4, outRect.left);
        assertEquals(4, outRect.right);
    }

    /**
     * Ten fixed-height rows with one header at a chosen position. Binding does nothing, because
     * only view types and sizes reach the decoration.
     */
    private static final class HeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int headerPosition;

        HeaderAdapter(int headerPosition) {
            this.headerPosition = headerPosition;
        }

        @Override
        public int getItemViewType(int position) {
            // Every other position gets view type 0 and counts as an ordinary grid item.
            return position == headerPosition ? HEADER_TYPE : 0;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View item = new View(parent.getContext());
            item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
            return new RecyclerView.ViewHolder(item) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return 10;
        }
    }
}
