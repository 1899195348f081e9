/*
 * Click listener bound to one row: it keeps the adapter and that row's view holder and forwards
 * each click to ProjectDetailAdapter.handleItemClick.
 */
package cafebabe;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hiscenario.create.adapter.ProjectDetailAdapter;

/**
 * Forwards a click on a project detail item to its adapter.
 */
public final class ProjectDetailItemClickListener implements View.OnClickListener {
    public final ProjectDetailAdapter adapter;
    public final BaseViewHolder helper;

    public ProjectDetailItemClickListener(ProjectDetailAdapter adapter, BaseViewHolder helper) {
        this.adapter = adapter;
        this.helper = helper;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The holder captured at construction goes along with the clicked view, so the adapter can
        // tell which row was tapped.
        ProjectDetailAdapter.handleItemClick(this.adapter, this.helper, view);
    }
}
