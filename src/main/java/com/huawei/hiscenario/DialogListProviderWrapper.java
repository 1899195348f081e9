/*
 * Holds two sets of list parts (adapter, divider decoration, recycler view) and exposes whichever
 * set is active through RecyclerViewHost. DialogListProviderBuilder collects the six parts in
 * public fields. build() packs them into a primary and a secondary ListState, makes the secondary
 * active and wraps the builder. setActiveState on the wrapper then flips between the two. Each
 * wrapper getter forwards to the builder, so both read the same activeState field.
 */
package com.huawei.hiscenario;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hiscenario.common.dialog.adapter.DialogListAdapter;
import com.huawei.hiscenario.create.adapter.BackFillDividerItemDecor;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;

import java.util.Arrays;
import java.util.List;

public final class DialogListProviderWrapper implements RecyclerViewHost {
    public final DialogListProviderBuilder builder;

    public DialogListProviderWrapper(DialogListProviderBuilder builder) {
        this.builder = builder;
    }

    @Override
    public DialogListAdapter getDialogAdapter() {
        return builder.getDialogAdapter();
    }

    @Override
    public List<RecyclerView.Adapter> getAdapters() {
        return builder.getAdapters();
    }

    @Override
    public BackFillDividerItemDecor getDividerItemDecor() {
        return builder.getDividerItemDecor();
    }

    @Override
    public HwRecyclerView getRecyclerView() {
        // Reads the builder's active state directly, just as the builder's own getter does.
        return builder.activeState.recyclerView;
    }

    public void setActiveState(boolean state) {
        DialogListProviderBuilder dialogListProviderBuilder = builder;
        // true picks primaryState and false picks secondaryState; before build() both are null, so
        // this sets activeState to null.
        dialogListProviderBuilder.activeState = state ? dialogListProviderBuilder.primaryState : dialogListProviderBuilder.secondaryState;
    }

    /**
     * Immutable triple of adapter, decoration and view; the two subclasses only label which slot
     * it fills.
     */
    public abstract static class ListState {
        public final DialogListAdapter adapter;
        public final BackFillDividerItemDecor decor;
        public final HwRecyclerView recyclerView;

        public ListState(DialogListAdapter dialogListAdapter, BackFillDividerItemDecor backFillDividerItemDecor, HwRecyclerView hwRecyclerView) {
            this.adapter = dialogListAdapter;
            this.decor = backFillDividerItemDecor;
            this.recyclerView = hwRecyclerView;
        }
    }

    public static final class PrimaryListState extends ListState {
        public PrimaryListState(DialogListAdapter dialogListAdapter, BackFillDividerItemDecor backFillDividerItemDecor, HwRecyclerView hwRecyclerView) {
            super(dialogListAdapter, backFillDividerItemDecor, hwRecyclerView);
        }
    }

    public static final class SecondaryListState extends ListState {
        public SecondaryListState(DialogListAdapter dialogListAdapter, BackFillDividerItemDecor backFillDividerItemDecor, HwRecyclerView hwRecyclerView) {
            super(dialogListAdapter, backFillDividerItemDecor, hwRecyclerView);
        }
    }

    public static final class DialogListProviderBuilder implements RecyclerViewHost {
        public HwRecyclerView primaryRecyclerView;

        public HwRecyclerView secondaryRecyclerView;

        public DialogListAdapter primaryAdapter;

        public DialogListAdapter secondaryAdapter;

        public BackFillDividerItemDecor primaryDecor;

        public BackFillDividerItemDecor secondaryDecor;

        public PrimaryListState primaryState;

        public SecondaryListState secondaryState;

        /**
         * Null until build(); getDialogAdapter returns null in that case, while the other getters
         * read through it.
         */
        public ListState activeState = null;

        @Override
        public DialogListAdapter getDialogAdapter() {
            if (activeState != null) {
                return activeState.adapter;
            }
            return null;
        }

        @Override
        public List<RecyclerView.Adapter> getAdapters() {
            // Always two entries, primary first, and either may be null; Arrays.asList gives a
            // fixed-size list.
            return Arrays.asList(primaryAdapter, secondaryAdapter);
        }


        @Override
        public BackFillDividerItemDecor getDividerItemDecor() {
            // Yields the active decoration, or null when the active state holds none.
            return activeState.decor == null
                    ? null
                    : activeState.decor;
        }

        public DialogListProviderWrapper build() {
            // The states take the field values at this moment, so fields assigned after build() do
            // not reach them.
            primaryState = new PrimaryListState(primaryAdapter, primaryDecor, primaryRecyclerView);
            secondaryState = new SecondaryListState(secondaryAdapter, secondaryDecor, secondaryRecyclerView);
            // The secondary list stays active until setActiveState(true).
            activeState = secondaryState;
            return new DialogListProviderWrapper(this);
        }

        @Override
        public HwRecyclerView getRecyclerView() {
            return activeState.recyclerView;
        }
    }
}
