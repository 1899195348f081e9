/*
 * Turns the network outcome of an AB scene creation request into one save result on the
 * ScenarioRoomGrouper, which posts it to the main thread. Success reports true with no error body.
 * An error response is read as UTF-8 text and parsed as an ErrorBody so the grouper can show a
 * specific failure tip. A missing, empty, unreadable or unparsable body reports false with null,
 * as does a transport failure, so a generic message is shown.
 */
package com.huawei.hiscenario;

import android.text.TextUtils;

import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.service.bean.scene.ErrorBody;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hms.network.httpclient.Response;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * 实现 AB 场景创建回调
 */
public final class CreateABSceneCallback extends NetResultCallback<String> {
    /**
     * Receives every outcome; its postSaveResult hops to the main looper, so this callback may run
     * on any thread.
     */
    public final ScenarioRoomGrouper presenter;

    public CreateABSceneCallback(ScenarioRoomGrouper presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onNetResponse(Response<String> response) {
        if (response.isOK()) {
            presenter.postSaveResult(true, null);
        } else {
            // Stays empty when there is no body or reading it throws, which routes to the generic
            // null-body failure below.
            String errBody = "";
            try {
                if (response.getErrorBody() != null) {
                    errBody = new String(response.getErrorBody().bytes(), StandardCharsets.UTF_8);
                }
            } catch (IOException e) {
                FastLogger.error("response errBody parse fail");
            }
            if (!TextUtils.isEmpty(errBody)) {
                try {
                    ErrorBody body = GsonUtils.fromJson(errBody, ErrorBody.class);
                    FastLogger.error("Scene Config, createABScene onFailure,{}, error code {}, error msg {}", response.getCode(), body.getErrcode(), body.getMessage());
                    presenter.postSaveResult(false, body);
                } catch (GsonUtilException e) {
                    FastLogger.error("errorBody parse error");
                    presenter.postSaveResult(false, null);
                }
            } else {
                presenter.postSaveResult(false, null);
            }
        }
    }

    @Override
    public final void onFailure(Throwable e) {
        presenter.postSaveResult(false, null);
        FastLogger.error("Scene Config, createABScene onFailure");
    }
}
