/*
 * Checks ListDialogAdapter after its items are replaced. A click on the row that was selected in
 * the earlier items must select the new item there. A first click with nothing preselected must
 * notify observers so the rows redraw.
 */
package com.huawei.smarthome.common.ui.dialog;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.SelectableItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * New items without a selection forget the earlier selected row, and a click redraws the rows.
 */
@RunWith(RobolectricTestRunner.class)
public class ListDialogAdapterTest {
    @Test
    public void clickOnRowSelectedInEarlierItemsSelectsIt() {
        ListDialogAdapter adapter = new ListDialogAdapter(RuntimeEnvironment.getApplication(), 1);
        // A no-op listener is set, so the click path that calls the listener has a target.
        adapter.setListener((position, item) -> { });
        // In this first list, row 0 ("a") is selected.
        adapter.setItems(Arrays.asList(new SelectableItem("a", true, "a"), new SelectableItem("b", false, "b")));
        SelectableItem first = new SelectableItem("c", false, "c");
        // The new items hold no selection, yet row 0 was the selected row before.
        adapter.setItems(Arrays.asList(first, new SelectableItem("d", false, "d")));
        // A click on row 0 must select the new item there, despite the old selection at that
        // position.
        adapter.handleItemClick(first, null, 0, null);
        assertTrue(first.isSelected());
    }

    @Test
    public void firstClickWithoutPreselectionRefreshesRows() {
        ListDialogAdapter adapter = new ListDialogAdapter(RuntimeEnvironment.getApplication(), 1);
        adapter.setListener((position, item) -> { });
        SelectableItem first = new SelectableItem("a", false, "a");
        adapter.setItems(Arrays.asList(first, new SelectableItem("b", false, "b")));
        // A one-element array, so the anonymous observer can write the flag.
        boolean[] refreshed = new boolean[1];
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // RecyclerView calls onChanged when the adapter calls notifyDataSetChanged.
                refreshed[0] = true;
            }
        });
        adapter.handleItemClick(first, null, 0, null);
        // Only a full data-set change sets the flag, since the other observer callbacks are not
        // overridden.
        assertTrue(refreshed[0]);
    }
}
