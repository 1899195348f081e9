package com.huawei.hiscenario.briefing;

import android.os.Bundle;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.DialogFragment;

import com.huawei.hiscenario.common.util.SpUtils;
import com.huawei.hiscenario.detail.SceneDetailActivity;

/**
 * Scene detail opened from a voice briefing. While this app's notifications are off and the user
 * has not ticked "don't show again", it first shows the guide to the notification settings.
 */
public class VoiceBriefingDetailActivity extends SceneDetailActivity {
    public DialogFragment guideDialog;

    @Override
    public void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        if (NotificationManagerCompat.from(this).areNotificationsEnabled()
            || SpUtils.isVoiceBriefGuideChecked()) {
            return;
        }
        VoiceBriefingGuideDialog dialog = new VoiceBriefingGuideDialog();
        Bundle args = new Bundle();
        args.putBoolean("isShowCheckBox", true);
        dialog.setArguments(args);
        dialog.listener = new GuideListenerImpl(this);
        guideDialog = dialog;
        dialog.show(getSupportFragmentManager(), "VoiceBriefingGuideDialog");
    }

    /**
     * Closes the detail screen.
     */
    public void finishDetail() {
        finish();
    }
}
