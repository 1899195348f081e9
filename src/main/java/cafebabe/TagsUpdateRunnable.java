package cafebabe;

import com.huawei.hiscenario.create.devicecapablity.DeviceHiVoiceActivity;

import java.util.List;

/**
 * Shows the parsed voice command suggestions as tags; posted to the UI thread.
 */
public final class TagsUpdateRunnable implements Runnable {
    public final DeviceHiVoiceActivity activity;
    public final List voices;

    public TagsUpdateRunnable(DeviceHiVoiceActivity activity, List voices) {
        this.activity = activity;
        this.voices = voices;
    }

    @Override
    public final void run() {
        DeviceHiVoiceActivity.dispatchSetTags(this.activity, this.voices);
    }
}
