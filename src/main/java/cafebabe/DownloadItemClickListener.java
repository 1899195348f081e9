package cafebabe;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.huawei.hiscenario.create.activity.SelectDownloadAppActivity;

/**
 * Forwards a click on a child view of a download list item to the download app list screen.
 */
public final class DownloadItemClickListener implements OnItemChildClickListener {
    public final SelectDownloadAppActivity activity;

    public DownloadItemClickListener(SelectDownloadAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        SelectDownloadAppActivity.handleDownloadClick(this.activity, adapter, view, position);
    }
}
