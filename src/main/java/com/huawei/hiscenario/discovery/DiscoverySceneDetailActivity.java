/*
 * Scene detail screen opened from discovery. On top of the base detail activity it adds a
 * confirm-before-leaving dialog, result codes for the launcher and a jump to the scene list.
 * onStateChanged records whether the scene is being edited, and showConfirmDialog uses that flag
 * either to show a dialog or to finish straight away. An "ADD_SCENARIO_SWITCH_TAB" event on the
 * lifecycle bus closes the screen.
 */
package com.huawei.hiscenario.discovery;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.hiscenario.DiscoveryJumpHelper;
import com.huawei.hiscenario.ScenarioSelectListener;
import com.huawei.hiscenario.common.dialog.CommonTitleDialog;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.detail.DetailShowFragment;
import com.huawei.hiscenario.detail.SceneDetailActivity;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.hiscenario.util.SafeIntentUtils;
import com.huawei.hiscenario.util.bubble.BubbleUtil;
import com.huawei.secure.android.common.intent.SafeIntent;

import java.util.Locale;

public class DiscoverySceneDetailActivity extends SceneDetailActivity implements ScenarioSelectListener, DetailShowFragment.DetailCallback {
    public CommonTitleDialog backDialog = null;

    public boolean editing;

    public DiscoverySceneDetailActivity() {
        FastLogger.info("DEEP_LINK DiscoverySceneDetailActivity");
    }

    /**
     * Called at the start of every showConfirmDialog, so result 5004 is set even when no dialog
     * appears.
     */
    public void setBackResult() {
        setResult(5004);
    }

    public final void showConfirmDialog(int msgId, int positiveBtnId, int negativeBtnId,
            DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        setBackResult();
        // 弹窗已存在，不继续showAlertDialog
        if (BubbleUtil.hasDialogAlreadyShown()) {
            return;
        }

        if (editing) {
            // Any earlier dialog is dismissed before it is replaced.
            if (backDialog != null && backDialog.isShowing()) {
                backDialog.dismiss();
            }
            // The alert text is set twice, and msgId, set last, is what shows.
            View view = View.inflate(this, R.layout.hiscenario_dialog_detail_back, null);
            ((TextView) view.findViewById(R.id.tv_detail_back_alert)).setText(R.string.hisenario_author_dialog_title);
            ((TextView) view.findViewById(R.id.tv_detail_back_alert)).setText(msgId);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            // Button labels are upper-cased with the English locale whatever the UI language.
            backDialog = new CommonTitleDialog.Builder(this).setContentView(view).setContentLayoutParams(params)
                    .setButtonPositive(getString(positiveBtnId).toUpperCase(Locale.ENGLISH), positiveListener)
                    .setButtonNegative(getString(negativeBtnId).toUpperCase(Locale.ENGLISH), negativeListener)
                    .build();
            // Showing the dialog is skipped if the activity is finishing or already destroyed.
            if (isFinishing() || isDestroyed()) {
                return;
            }
            backDialog.show();
        } else {
            finish();
        }
    }

    private void onDiscardConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        finish();
    }

    private void onDiscardCancelled(DialogInterface dialog, int which) {
        dialog.dismiss();
        finish();
    }

    @Override
    public final void onScenarioEdited(ScenarioBrief scenarioBrief) {
        DiscoveryJumpHelper.handleBriefClick(this, getIntent(), scenarioBrief,
                this::openSmartHomeScenes);
    }

    @Override
    public final void onAuthorSelected() {
        // For an author change, the positive button discards and finishes, and the negative one
        // only closes the dialog.
        DialogInterface.OnClickListener confirm = this::onDiscardConfirmed;
        DialogInterface.OnClickListener cancel = ((dialog, which) -> dialog.dismiss());
        showConfirmDialog(R.string.hisenario_author_dialog_title, R.string.hisenario_author_dialog_continue, R.string.hisenario_author_dialog_back,
                confirm, cancel);
    }

    @Override
    public final void onBackPressed() {
        // On back the arguments are swapped: the positive "look" button only closes the dialog,
        // and the negative "abandon" button finishes.
        DialogInterface.OnClickListener cancel = ((dialog, which) -> dialog.dismiss());
        DialogInterface.OnClickListener confirm = this::onDiscardCancelled;
        showConfirmDialog(R.string.hiscenario_detail_back_alert, R.string.hiscenario_edit_back_dialog_look_button, R.string.music_light_abandon,
                cancel, confirm);
    }

    @Override
    public final void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any configuration change rebuilds the whole activity.
        recreate();
    }

    private void onSwitchTabFinish(Object object) {
        finish();
    }

    @Override
    public final void onScenarioChosen(ScenarioBrief scenarioBrief) {
        Intent intent = new Intent();
        // The chosen brief is returned as JSON under "scenarioBrief" with result 5001.
        intent.putExtra("scenarioBrief", GsonUtils.toJson(scenarioBrief));
        setResult(5001, intent);
    }

    @Override
    public void onCreateImpl(Bundle savedInstanceState) {
        FastLogger.info("DEEP_LINK onCreateImpl");
        super.onCreateImpl(savedInstanceState);
        Intent intent = new SafeIntent(getIntent());
        intent.getStringExtra("from");
        // The subscription is tied to this activity, and the event finishes it.
        LifeCycleBus.getInstance().subscribe(this, "ADD_SCENARIO_SWITCH_TAB", this::onSwitchTabFinish);
    }

    @Override
    public final void onResumeImpl() {
        super.onResumeImpl();
        FastLogger.info("DEEP_LINK onResume");
    }

    @Override
    public final void onDestroy() {
        // The dialog is closed before destruction so it does not outlive the activity.
        if (backDialog != null) {
            backDialog.dismiss();
            backDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onStateChanged(boolean isEditScene) {
        editing = isEditScene;
    }

    public final void openSmartHomeScenes(ScenarioBrief scenarioBrief) {
        String dlPath = "hilink://app.example?action=hiscenario&login=true&switchTo=myScenes&duola_jump=deepLinkToDora";
        Uri uri = Uri.parse(dlPath);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        SafeIntent safeIntent = new SafeIntent(intent);
        // Resolution of the deep link is limited to this package.
        safeIntent.setPackage("com.huawei.smarthome");
        // 跳转场景列表,返回时需要要关闭详情
        SafeIntentUtils.safeStartActivity(this, safeIntent);
        finish();
        // No enter animation; the exit uses the slide animation.
        overridePendingTransition(0, R.anim.hiscenario_slide_in_left);
    }

    @Override
    public final void onDeviceUpdated(String themeId, String cardId) {
        Intent intent = new Intent();
        // The value is 0 when the detail or card is missing or likes are disabled, and -1
        // otherwise. -1 selects 4999 and 0 falls through to RESULT_OK.
        long likeCount = scenarioDetail == null || scenarioDetail.getScenarioCard() == null || !scenarioDetail.getScenarioCard().getLikeEnable() ? 0L : -1L;
        if (!TextUtils.isEmpty(themeId)) {
            intent.putExtra("themeId", themeId);
        }
        if (!TextUtils.isEmpty(cardId)) {
            intent.putExtra("scenarioCardId", cardId);
        }
        // Every update result carries usage_count true, along with whichever ids were non-empty.
        intent.putExtra("usage_count", true);
        if (likeCount == 1.0) {
            setResult(4998, intent);
        } else if (likeCount == -1.0) {
            setResult(4999, intent);
        } else {
            setResult(RESULT_OK, intent);
        }
    }
}
