package cafebabe;

import android.view.View;

import com.huawei.hiscenario.create.activity.SelectDownloadAppActivity;

/**
 * Forwards a click on the title bar's back button to the download app list screen.
 */
public final class BackButtonClickListener implements View.OnClickListener {
    public final SelectDownloadAppActivity activity;

    public BackButtonClickListener(SelectDownloadAppActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SelectDownloadAppActivity.handleBackClick(this.activity, view);
    }
}
