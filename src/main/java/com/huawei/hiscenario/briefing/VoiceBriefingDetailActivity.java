package com.huawei.hiscenario.briefing;

import android.os.Bundle;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.DialogFragment;

import com.huawei.hiscenario.common.util.SpUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.hiscenario.detail.SceneDetailActivity;

/**
 * Scene detail opened from a voice briefing. While this app's notifications are off and the user
 * has not ticked "don't show again", it first shows the guide to the notification settings.
 */
public class VoiceBriefingDetailActivity extends SceneDetailActivity {
    public DialogFragment guideDialog;

    /**
     * The alarm whose briefing is shown, from the opener's "alarmId" extra.
     */
    public String alarmId;

    /**
     * Outcome of the briefing query: 0 while running, 1 done, -1 failed, -2 no account signed in.
     */
    public int queryStatus;

    @Override
    public void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        alarmId = new SafeIntent(getIntent()).getStringExtra("alarmId");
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
     * Shows the queried briefing, or tells why it could not be loaded.
     */
    public void onQueryFinished() {
        if (queryStatus == 1) {
            if (detailFragment != null) {
                detailFragment.notifyDataSetChanged();
            }
        } else if (queryStatus == -2) {
            ToastHelper.showToast(getString(R.string.hiscenario_not_login_toast));
        } else {
            ToastHelper.showToast(getString(R.string.hiscenario_network_not_ready));
        }
    }

    /**
     * Closes the detail screen.
     */
    public void finishDetail() {
        finish();
    }
}
