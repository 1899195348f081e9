/*
 * Holds a dialog fragment, its fragment manager and tag until the task runs, then hands all three
 * to BaseDialogFragment.showFragment without checking any of them.
 */
package cafebabe;

import androidx.fragment.app.FragmentManager;

import com.huawei.smarthome.homeskill.common.dialog.BaseDialogFragment;

/**
 * Shows a dialog fragment once posted to the main thread.
 */
public class ShowDialogRunnable implements Runnable {
    public final BaseDialogFragment dialogFragment;

    public final FragmentManager manager;

    /**
     * Tag the fragment is shown under, passed on unchanged.
     */
    public final String tag;

    public ShowDialogRunnable(BaseDialogFragment dialogFragment, FragmentManager manager, String tag) {
        this.dialogFragment = dialogFragment;
        this.manager = manager;
        this.tag = tag;
    }

    @Override
    public void run() {
        BaseDialogFragment.showFragment(dialogFragment, manager, tag);
    }
}
