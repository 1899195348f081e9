package app.softap.config;

import com.jd.smartcloudmobilesdk.adapter.JDSmartConfig;

/**
 * Worker that repeatedly hands the encoded payload to the native one-step config until its owning
 * task sets stopped or a.
 */
public class ConfigThread extends Thread {
    public final ConfigAsyncTask owner;

    public ConfigThread(ConfigAsyncTask task) {
        owner = task;
    }

    @Override
    public void run() {
        // Keep sending the config payload until the task is stopped or cancelled
        while (true) {
            ConfigAsyncTask task = owner;
            // Both flags are re-read on every pass, so setting either one ends the loop after the
            // current send returns.
            if (task.stopped || task.a) return;
            String tag = task.step.tag;
            JDSmartConfig.getInstance().oneStepConfig(owner.data);
            String tag2 = owner.step.tag;
        }
    }
}
