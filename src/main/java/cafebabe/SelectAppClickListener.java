/*
 * Holds an adapter and one of its holders, so that a click on the holder's view is passed,
 * together with the clicked view, to the adapter's static handleItemClick method.
 */
package cafebabe;

import android.view.View;

import com.huawei.hiscenario.create.adapter.AppServiceAdapter;

/**
 * Forwards a click on a capability holder to its adapter.
 */
public final class SelectAppClickListener implements View.OnClickListener {
    public final AppServiceAdapter adapter;
    public final AppServiceAdapter.SelectAppHolder holder;

    public SelectAppClickListener(AppServiceAdapter adapter, AppServiceAdapter.SelectAppHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppServiceAdapter.handleItemClick(this.adapter, this.holder, view);
    }
}
