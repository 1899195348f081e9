/*
 * laidOut attaches an adapter of blank 100-pixel-high cards to a LinearLayoutManager and adds the
 * decoration under test. It then measures and lays out the list at 1080 by 2000 so every card
 * becomes a child. The layout manager's decoration heights then show the inset each position
 * received. The card decoration is checked with and without includeLast on three cards and on a
 * single card. The year decoration is checked with a top of 12 and a bottom of 36.
 */
package com.huawei.smarthome.score.view;

import static org.junit.Assert.assertEquals;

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
 * The gaps of the "my awards" list: every award card but the last has the spacing below it, and the last one only
 * when asked to; the year list puts its top spacing above the first row and its bottom spacing below the last.
 */
@RunWith(RobolectricTestRunner.class)
public class MyAwardItemSpaceDecorationTest {
    /**
     * Three items give a first, a middle and a last position.
     */
    private static RecyclerView.LayoutManager laidOut(RecyclerView list, RecyclerView.ItemDecoration decoration) {
        return laidOut(list, decoration, 3);
    }

    private static RecyclerView.LayoutManager laidOut(RecyclerView list, RecyclerView.ItemDecoration decoration,
        int count) {
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Each card is 100 px high, so even with 24 px gaps three cards (3 × 124 = 372 px)
                // fit in 2000 px and all become children.
                View card = new View(parent.getContext());
                card.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(card) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return count;
            }
        });
        list.addItemDecoration(decoration);
        // getChildAt returns children only after a measure and layout pass; exact specs fix the
        // list size.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        // The layout manager reports per-child decoration insets, which is what the assertions
        // read.
        return list.getLayoutManager();
    }

    @Test
    public void spacingFollowsThePositionInTheList() {
        for (boolean includeLast : new boolean[] {false, true}) {
            RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
            RecyclerView.LayoutManager cards = laidOut(list, new MyAwardItemSpaceDecoration(24, includeLast));
            // getBottomDecorationHeight reads the inset the decoration set in getItemOffsets for
            // that child.
            assertEquals(24, cards.getBottomDecorationHeight(list.getChildAt(0)));
            assertEquals(24, cards.getBottomDecorationHeight(list.getChildAt(1)));
            // Card 2 is the last of three: 24 px below it with includeLast, 0 without.
            assertEquals(includeLast ? 24 : 0, cards.getBottomDecorationHeight(list.getChildAt(2)));
            // The card decoration puts nothing above the first card.
            assertEquals(0, cards.getTopDecorationHeight(list.getChildAt(0)));
        }

        RecyclerView years = new RecyclerView(RuntimeEnvironment.getApplication());
        // The year decoration takes the list itself, a top of 12 and a bottom of 36.
        RecyclerView.LayoutManager rows = laidOut(years, new MyAwardYearListSpaceDecoration(years, 12, 36));
        assertEquals(12, rows.getTopDecorationHeight(years.getChildAt(0)));
        assertEquals(0, rows.getBottomDecorationHeight(years.getChildAt(0)));
        // The middle row gets neither inset; only the first and last rows are padded.
        assertEquals(0, rows.getTopDecorationHeight(years.getChildAt(1)));
        assertEquals(0, rows.getBottomDecorationHeight(years.getChildAt(1)));
        assertEquals(36, rows.getBottomDecorationHeight(years.getChildAt(2)));
    }

    @Test
    public void aSingleCardIsTheLastAndGetsNoGapWhenNotAsked() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        // Position 0 is also the last card here, so with includeLast false it gets 0 below and not
        // the 24 a non-last card would get.
        RecyclerView.LayoutManager cards = laidOut(list, new MyAwardItemSpaceDecoration(24, false), 1);
        assertEquals(0, cards.getBottomDecorationHeight(list.getChildAt(0)));
    }
}
