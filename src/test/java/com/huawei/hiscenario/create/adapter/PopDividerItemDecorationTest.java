/*
 * Lays out a ten-row RecyclerView in a 200 by 120 pixel box, scrolls it to the last row, runs
 * PopDividerItemDecoration's onDraw and onDrawOver, and then inspects that row. One test passes no
 * disabled positions and checks that the last row's divider is gone. The other marks the last
 * position disabled and checks that its text takes the forbidden text colour. The adapter's bind
 * does nothing, so any divider or colour change comes from the decoration.
 */
package com.huawei.hiscenario.create.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hiscenario.core.R;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The detail pop menu marks its last and disabled rows after the list is scrolled.
 */
@RunWith(RobolectricTestRunner.class)
public class PopDividerItemDecorationTest {
    /**
     * Ten titles give ten rows. At 50 pixels a row, only the first three fit the 120 pixel list,
     * the third in part, so the last row is off screen until scrolled.
     */
    private static final List<String> TITLES = Arrays.asList("a", "b", "c", "d", "e", "f", "g", "h", "i", "j");

    /**
     * Returns the list after both decoration passes have run with the last row on screen.
     */
    private static RecyclerView scrolledToEnd(PopDividerItemDecoration decoration) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Each row holds a text view and a divider with the ids the tests later look up.
                LinearLayout row = new LinearLayout(parent.getContext());
                // A fixed 50 pixel height keeps the number of rows on screen known.
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
                HwTextView text = new HwTextView(parent.getContext());
                text.setId(R.id.pop_item_text);
                row.addView(text);
                HwImageView divider = new HwImageView(parent.getContext());
                divider.setId(R.id.pop_divider);
                row.addView(divider);
                return new RecyclerView.ViewHolder(row) { };
            }

            // Binding does nothing, so rows keep their default look unless the decoration changes
            // them.
            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return TITLES.size();
            }
        });
        // A first measure and layout give the list its size and lay out its first rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 200, 120);
        // scrollToPosition only records the target and asks for a layout, and the second measure
        // and layout below bring the last row into view.
        list.scrollToPosition(TITLES.size() - 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 200, 120);
        // Both passes get a blank Canvas and a new State, and the test looks only at the child
        // views afterwards.
        decoration.onDraw(new Canvas(), list, new RecyclerView.State());
        decoration.onDrawOver(new Canvas(), list, new RecyclerView.State());
        return list;
    }

    private static View lastRow(RecyclerView list) {
        // findViewByPosition gives null for a row that is not laid out, so the scroll is what lets
        // this find position 9.
        return list.getLayoutManager().findViewByPosition(TITLES.size() - 1);
    }

    @Test
    public void scrolledLastRowHasNoDivider() {
        // An empty disabled list means no row is greyed, so this checks the last-row rule by
        // itself.
        RecyclerView list = scrolledToEnd(new PopDividerItemDecoration(TITLES, new ArrayList<>()));

        assertEquals(View.GONE, lastRow(list).findViewById(R.id.pop_divider).getVisibility());
    }

    @Test
    public void scrolledDisabledRowIsGreyed() {
        RecyclerView list = scrolledToEnd(
            new PopDividerItemDecoration(TITLES, new ArrayList<>(Collections.singletonList(TITLES.size() - 1))));

        HwTextView text = lastRow(list).findViewById(R.id.pop_item_text);
        // The expected colour is read from the same resources, so the test does not depend on its
        // value.
        assertEquals(list.getContext().getResources().getColor(R.color.hiscenario_textColorForbidden),
            text.getCurrentTextColor());
    }
}
