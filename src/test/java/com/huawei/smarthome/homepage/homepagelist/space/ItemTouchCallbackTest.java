package com.huawei.smarthome.homepage.homepagelist.space;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * The end of a drag that moved a two-column card rebinds the whole grid.
 */
@RunWith(RobolectricTestRunner.class)
public class ItemTouchCallbackTest {
    private static class EmptyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new View(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return 0;
        }
    }

    @Test
    public void dropAfterARowMoveRebindsTheGrid() {
        EmptyAdapter adapter = new EmptyAdapter();
        final int[] changes = {0};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        ItemTouchCallback callback = new ItemTouchCallback(new ArrayList<>(), adapter, 2);
        // what onMove records when a two-column card was moved across a row
        callback.hasMoved = true;

        // ItemTouchHelper reports the drop as the idle state with no selected holder
        callback.onSelectedChanged(null, ItemTouchHelper.ACTION_STATE_IDLE);

        assertEquals(1, changes[0]);
    }
}
