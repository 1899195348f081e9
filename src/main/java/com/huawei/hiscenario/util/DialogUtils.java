/*
 * Shows the dialogs for restoring a scene's edit and for an edit the current version cannot do,
 * and runs the network calls behind them. Confirming the restore dialog calls jumpDualDetail. That
 * method fetches the dual-frame detail, caches it marked as restore-edit, and opens
 * SceneCreateActivity. A second path, restoreEditScenarioCard, sends a restore request and routes
 * errors through handleResponse or handleFailure. On success it publishes the restored scenario on
 * LifeCycleBus topics.
 */
package com.huawei.hiscenario.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.ScenarioRequestUtil;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.common.dialog.CommonTitleDialog;
import com.huawei.hiscenario.common.file.SecurityUtils;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.common.util.ScenarioCacheUtil;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.SceneCreateActivity;
import com.huawei.hiscenario.service.bean.scene.ErrorBody;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.bean.scene.ScenarioUpdateResp;
import com.huawei.hiscenario.service.fgc.FgcModel;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hms.network.httpclient.Response;

import java.util.Locale;

public class DialogUtils {

    public static void showRestoreEditDialog(Context context, String sceneId, String bundleName) {
        View contentView = View.inflate(context, R.layout.hiscenario_dialog_detail_back, null);
        TextView contentTv = contentView.findViewById(R.id.tv_detail_back_alert);
        contentTv.setText(R.string.hiscenario_revert_dualFrameEdit_title);
        // The message is left-aligned, and the layout params below let it fill the dialog width
        // while its height wraps the text.
        contentTv.setGravity(Gravity.LEFT);
        RelativeLayout.LayoutParams layoutParams =
            new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        new CommonTitleDialog.Builder(context).setTitle(context.getString(R.string.hiscenario_revert_edit_title))
            .setContentView(contentView)
            .setContentLayoutParams(layoutParams)
            .setButtonNegative(context.getString(R.string.hiscenario_cancel),
                (dialog, which) -> {
                    // Each button handler does its own work first and then reports the click to
                    // the analytics instrumentation.
                    dialog.dismiss();
                    ViewClickInstrumentation.clickOnDialog(dialog, which);
                })
            .setButtonPositive(context.getString(R.string.hiscenario_restore).toUpperCase(Locale.ENGLISH),
                (dialog, which) -> {
                    // The dialog is not closed here; jumpDualDetail dismisses it once the server
                    // answers.
                    jumpDualDetail(context, sceneId, dialog);
                    ViewClickInstrumentation.clickOnDialog(dialog, which);
                })
            .build()
            .show();
    }

    public static void jumpDualDetail(Context context, String sceneId, DialogInterface dialog) {
        FgcModel.instance().dualDetail(sceneId).enqueue(new NetResultCallback<ScenarioDetail>() {
            @Override
            public void onNetResponse(Response<ScenarioDetail> response) {
                // Dismissed on every response, OK or not; onFailure only logs and toasts without
                // dismissing.
                dialog.dismiss();
                if (response.isOK()) {
                    Intent intent = new Intent(context, SceneCreateActivity.class);
                    // Without a scenario card the activity is still opened, just with no card id
                    // and no cached detail.
                    if (response.getBody() != null && response.getBody().getScenarioCard() != null) {
                        String cardId = response.getBody().getScenarioCard().getScenarioCardId();
                        intent.putExtra("sceneJson_id", cardId);
                        // The flag is set before serializing so the cached JSON carries it. The
                        // activity can find that cache by the id passed as sceneJson_id.
                        response.getBody().setRestoreEdit(true);
                        ScenarioCacheUtil.cacheCreateDetail(cardId, GsonUtils.toJson(response.getBody()));
                    }
                    intent.putExtra("fromMineSearch", false);
                    // Opened for a result with request code 100; a non-OK response instead falls
                    // through to the error log below.
                    IntentJumpUtil.jumpForResult(context, "minePageToSceneDetailPage",
                        intent, 100, false);
                    return;
                }
                FastLogger.error("dual-detail response error,code:{}", response.getCode());
            }

            @Override
            public void onFailure(Throwable throwable) {
                handleFailure(throwable, sceneId);
            }
        });
    }

    private static void restoreEditScenarioCard(Context context, String sceneId, String bundleName,
                                                DialogInterface dialog) {
        // Both callbacks hand off to shared helpers, so the failure path logs and toasts exactly
        // as jumpDualDetail's does.
        FgcModel.instance().restoreEditScenarioCard(sceneId, "").enqueue(new NetResultCallback<ScenarioUpdateResp>() {
            @Override
            public void onNetResponse(Response<ScenarioUpdateResp> response) {
                handleResponse(context, response, bundleName, dialog);
            }

            @Override
            public void onFailure(Throwable throwable) {
                handleFailure(throwable, sceneId);
            }
        });
    }

    private static void handleResponse(Context context, Response<ScenarioUpdateResp> response, String bundleName,
                                       DialogInterface dialog) {
        // Closed before any branch, so on a response the dialog is gone before the error toast,
        // the follow-up dialog or the publish.
        dialog.dismiss();
        if (!response.isOK()) {
            ErrorBody errorBody = ScenarioRequestUtil.parseErrorBody(response);
            FastLogger.error("restoreEdit response error! errorCode:{}, msg:{}", errorBody.getErrcode(),
                errorBody.getMessage());
            // Error code 2017 gets its own dialog; every other error code shows the network toast.
            if (errorBody.getErrcode() == 2017) {
                // Editing is not supported by the current version
                HiScenario.INSTANCE.runOnUiThread(() -> {
                    // Posted to the UI thread because Android views and dialogs must be created
                    // and shown there.
                    showCurrentVersionNotSupportEditDialog(context);
                });
            } else {
                ToastHelper.showToast(R.string.hiscenario_network_not_ready);
            }
            return;
        }
        // On success only the scenario detail from the response body is forwarded.
        publishSceneRestoreResponse(response.getBody().getScenario(), bundleName);
    }

    private static void handleFailure(Throwable throwable, String sceneId) {
        // The scene id passes through fuzzyData before it is logged, and a toast follows for the
        // user.
        FastLogger.error("invoiceControl/setting restoreEdit response throw error! sceneId:{}, throw:{}",
            SecurityUtils.fuzzyData(sceneId), throwable.getMessage());
        ToastHelper.showToast(R.string.hiscenario_network_not_ready);
    }

    private static void publishSceneRestoreResponse(ScenarioDetail scenarioDetail, String bundleName) {
        // The detail topic always receives the scenario. The brief topic receives it only when the
        // bundle name is blank; otherwise the bundle name itself is used as the topic.
        LifeCycleBus.getInstance().publish("hiscenario_scene_restore_to_detail", scenarioDetail);
        if (StringUtils.isBlankOrEmpty(bundleName)) {
            LifeCycleBus.getInstance().publish("hiscenario_scene_restore_to_brief", scenarioDetail);
        } else {
            LifeCycleBus.getInstance().publish(bundleName, scenarioDetail);
        }
    }

    public static void showCurrentVersionNotSupportEditDialog(Context context) {
        View contentView = View.inflate(context, R.layout.hiscenario_dialog_detail_back, null);
        TextView contentTv = contentView.findViewById(R.id.tv_detail_back_alert);
        contentTv.setText(R.string.hiscenario_scene_not_support_edit);
        RelativeLayout.LayoutParams layoutParams =
            new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Untitled dialog with a single button that only dismisses it and reports the click.
        new CommonTitleDialog.Builder(context)
            .setButtonPositive(
                context.getString(R.string.hiscenario_know_it).toUpperCase(Locale.ENGLISH),
                (dialog, which) -> {
                    dialog.dismiss();
                    ViewClickInstrumentation.clickOnDialog(dialog, which);
                })
            .setContentLayoutParams(layoutParams)
            .setContentView(contentView)
            .build()
            .show();
    }
}
