/*
 * Runs the dialog's filter with the query text on every change and on submit, skipping it while
 * the dialog has no adapter yet.
 */
package com.huawei.hiscenario.create.basecapability.selectapp;

import androidx.appcompat.widget.SearchView;

public final class SearchQueryListener implements SearchView.OnQueryTextListener{
    private final AppDialog dialog;

    public SearchQueryListener(AppDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        if (dialog.adapter != null) {
            dialog.getFilter().filter(query);
        }
        // Returning false leaves the search view's own handling of the event in place.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        if (dialog.adapter != null) {
            dialog.getFilter().filter(query);
        }
        return false;
    }
}
