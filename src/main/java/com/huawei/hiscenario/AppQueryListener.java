package com.huawei.hiscenario;

import androidx.appcompat.widget.SearchView;

import com.huawei.hiscenario.common.dialog.application.AppDialog;

/**
 * Search box of the app dialog: narrows the list to the apps whose name holds the typed text.
 */
public class AppQueryListener implements SearchView.OnQueryTextListener {
    public final AppDialog dialog;

    public AppQueryListener(AppDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        dialog.getFilter().filter(query);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        dialog.getFilter().filter(newText);
        return true;
    }
}
