/*
 * Puts a one-item adapter on a list whose layout manager throws from its first onLayoutChildren
 * and drives one measure and layout pass. It then checks that the list no longer reports computing
 * a layout and that notifyDataSetChanged can be called.
 */
package com.huawei.smarthome.homepage.widget;

import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A layout pass that fails inside the layout manager leaves the list usable afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public class SafeLayoutRecyclerViewTest {
    /** Fails the first layout of the children, like a card view that throws while binding. */
    private static class FailingOnceLayoutManager extends LinearLayoutManager {
        /**
         * Starts false, so only the first layout pass throws and later passes run the normal
         * linear layout.
         */
        private boolean hasFailed;

        FailingOnceLayoutManager() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            if (!hasFailed) {
                // The flag is set before the throw, so it stays set after the exception and a
                // retry does not fail again.
                hasFailed = true;
                throw new UnsupportedOperationException("bind failed");
            }
            super.onLayoutChildren(recycler, state);
        }
    }

    private static class OneItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
            View view = new View(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(100, 50));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return 1;
        }
    }

    @Test
    public void adapterCanBeNotifiedAfterAFailedLayout() {
        SafeLayoutRecyclerView list = new SafeLayoutRecyclerView(RuntimeEnvironment.getApplication());
        OneItemAdapter adapter = new OneItemAdapter();
        list.setLayoutManager(new FailingOnceLayoutManager());
        list.setAdapter(adapter);

        // Both specs are EXACTLY, so RecyclerView's auto-measure skips laying out children here
        // and the failing pass comes from the layout call.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        // Nothing around this call catches the exception, so the list itself must absorb the
        // failure for the test to continue.
        list.layout(0, 0, 400, 400);

        assertFalse(list.isComputingLayout());
        // a list left "computing a layout" throws IllegalStateException here
        adapter.notifyDataSetChanged();
    }
}
