package com.huawei.hiscenario;

import com.huawei.hiscenario.features.fullhouse.view.fragment.CheckUpdateAiHomeFragment;

import java.util.TimerTask;

/**
 * Re-reads the AI plugins' state for the update page while its plugin update runs; the page's
 * onStatusLoaded marks the finished rows and stops the poll once no update remains.
 */
public final class PollStatusTask extends TimerTask {
    public final CheckUpdateAiHomeFragment fragment;

    public PollStatusTask(CheckUpdateAiHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (!this.fragment.pollingActive) {
            cancel();
            return;
        }
        this.fragment.presenter.queryStatus();
    }
}
