package cafebabe;

import android.view.View;

import com.huawei.hiscenario.create.devicecapablity.DeviceHiVoiceActivity;

/**
 * Forwards a click on the confirm button to the voice skill screen.
 */
public final class SkillConfirmClickListener implements View.OnClickListener {
    public final DeviceHiVoiceActivity activity;

    public SkillConfirmClickListener(DeviceHiVoiceActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DeviceHiVoiceActivity.dispatchConfirmClick(this.activity, view);
    }
}
