package cafebabe;

import android.view.View;

import com.huawei.hiscenario.create.devicecapablity.DeviceHiVoiceActivity;

/**
 * Forwards a click on the title bar's back button to the voice skill screen.
 */
public final class SkillBackClickListener implements View.OnClickListener {
    public final DeviceHiVoiceActivity activity;

    public SkillBackClickListener(DeviceHiVoiceActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DeviceHiVoiceActivity.dispatchBackClick(this.activity, view);
    }
}
