package cafebabe;

import com.huawei.hiscenario.create.view.TagTextLayout;
import com.huawei.hiscenario.create.devicecapablity.DeviceHiVoiceActivity;

/**
 * Puts the text of a tapped suggestion tag into the voice skill screen's input field.
 */
public final class TagButtonListener implements TagTextLayout.OnButtonClickListener {
    public final DeviceHiVoiceActivity activity;

    public TagButtonListener(DeviceHiVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onButtonClick(String title, int index) {
        DeviceHiVoiceActivity.dispatchFillSkillText(this.activity, title, index);
    }
}
