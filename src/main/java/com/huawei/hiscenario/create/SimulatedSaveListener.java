/*
 * Handles the outcome of a simulated save click. On success it posts a message to the fragment's
 * handler, carrying the scenario detail turned into a mock brief and serialized to JSON. On
 * failure it shows the given string resource as a toast, calls setProcessing(true) and hides the
 * progress bar.
 */
package com.huawei.hiscenario.create;

import android.os.Message;
import android.view.View;

import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.create.helper.VoiceSceneHelper;
import com.huawei.hiscenario.mine.utils.CardUiUtil;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.util.ToastHelper;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class SimulatedSaveListener implements VoiceSceneHelper.SimulatedClickSaveListener {
    public final SceneCreateFragment fragment;
    public final ScenarioDetail scenarioDetail;
    @Override
    public void success() {
        Message message = new Message();
        // The handler tells messages apart by what, so this value has to match the case that reads
        // the JSON brief from obj.
        message.what = 2;
        message.obj = GsonUtils.toJson(CardUiUtil.getMockBriefFromDetail(scenarioDetail));
        fragment.handler.sendMessage(message);
    }

    @Override
    public void fail(int resId) {
        ToastHelper.showToast(fragment.getResources().getString(resId));
        fragment.setProcessing(true);
        fragment.progressBar.setVisibility(View.INVISIBLE);
    }
}
