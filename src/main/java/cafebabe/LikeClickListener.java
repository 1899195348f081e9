/*
 * Forwards a click to the static ProjectSeeAdapter.handleLikeClick, along with the adapter, like
 * image button and view holder captured when the listener was built.
 */
package cafebabe;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hiscenario.create.adapter.ProjectSeeAdapter;
import com.huawei.uikit.hwimageview.widget.HwImageView;

/**
 * Forwards a click on a project's like button to its adapter.
 */
public final class LikeClickListener implements View.OnClickListener {
    public final ProjectSeeAdapter adapter;
    public final HwImageView imageBtn;
    public final BaseViewHolder helper;

    public LikeClickListener(ProjectSeeAdapter adapter, HwImageView imageBtn, BaseViewHolder helper) {
        this.adapter = adapter;
        this.imageBtn = imageBtn;
        this.helper = helper;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view is passed as well, so the adapter receives both the captured image
        // button and the view that fired the click.
        ProjectSeeAdapter.handleLikeClick(this.adapter, this.imageBtn, this.helper, view);
    }
}
