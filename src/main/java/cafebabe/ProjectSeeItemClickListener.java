/*
 * Click listener bound to one row: it keeps the adapter and that row's view holder and passes
 * every click to ProjectSeeAdapter.handleItemClick.
 */
package cafebabe;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hiscenario.create.adapter.ProjectSeeAdapter;

/**
 * Forwards a click on a project item to its adapter.
 */
public final class ProjectSeeItemClickListener implements View.OnClickListener {
    public final ProjectSeeAdapter adapter;
    public final BaseViewHolder helper;

    public ProjectSeeItemClickListener(ProjectSeeAdapter adapter, BaseViewHolder helper) {
        this.adapter = adapter;
        this.helper = helper;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The holder given at construction is passed with the clicked view, so the adapter
        // resolves the tapped row from it.
        ProjectSeeAdapter.handleItemClick(this.adapter, this.helper, view);
    }
}
