package cafebabe;

import com.huawei.hiscenario.create.basecapability.ExecuteMessageNoticeFragment;

/**
 * Returns the finished action JSON from the notification message fragment on the UI thread.
 */
public final class ShowJsonRunnable implements Runnable {
    public final ExecuteMessageNoticeFragment fragment;
    public final String json;

    public ShowJsonRunnable(ExecuteMessageNoticeFragment fragment, String json) {
        this.fragment = fragment;
        this.json = json;
    }

    @Override
    public final void run() {
        ExecuteMessageNoticeFragment.forwardFinishWithContent(fragment, json);
    }
}
