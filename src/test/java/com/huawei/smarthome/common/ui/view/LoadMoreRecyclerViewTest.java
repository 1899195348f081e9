/*
 * Checks that LoadMoreRecyclerView.setCustomerAdapter stops observing the old adapter when a new
 * one is set.
 */
package com.huawei.smarthome.common.ui.view;

import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A replaced adapter is no longer observed by the list.
 */
@RunWith(RobolectricTestRunner.class)
public class LoadMoreRecyclerViewTest {
    /**
     * Builds a minimal adapter with no items, so no row is ever bound and only observer
     * registration matters.
     */
    private static RecyclerView.Adapter<RecyclerView.ViewHolder> emptyAdapter() {
        return new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps a
                // plain View.
                return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 0;
            }
        };
    }

    @Test
    public void replacedAdapterIsNoLongerObserved() {
        LoadMoreRecyclerView view = new LoadMoreRecyclerView(RuntimeEnvironment.getApplication());
        RecyclerView.Adapter<RecyclerView.ViewHolder> first = emptyAdapter();
        // Setting the first adapter registers an observer on it.
        view.setCustomerAdapter(first);
        view.setCustomerAdapter(emptyAdapter());
        // Any observer left on the old adapter would keep reaching the list after the swap.
        assertFalse(first.hasObservers());
    }
}
