/*
 * Handles the version-check HTTP reply on the OkHttp callback thread. A successful body goes to
 * HOTAService.handleComponents unless the check was cancelled, and failures post events unless the
 * check is silent.
 */
package com.huawei.perrier.ota.base.network;

import cafebabe.EventBus2;
import cafebabe.SharedPreferenceUtils;
import cafebabe.Logger5;

import com.huawei.perrier.ota.base.event.Event;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 版本检查请求结果回调，运行在子线程.
 *
 */
class VersionCheckCallback implements Callback {
    final HOTAService service;
    final boolean silent;

    public VersionCheckCallback(final HOTAService service, final boolean silent) {
        this.service = service;
        this.silent = silent;
    }

    @Override
    public void onFailure(final Call call, final IOException exp) {
        // A network failure posts event 12291 only for a non-silent check.
        Logger5.info(HOTAService.getLogTag(), exp.toString());
        if (!silent) {
            EventBus2.post(new Event<Integer>(12291));
        }
    }

    @Override
    public void onResponse(final Call call, final Response resp) throws IOException {
        Logger5.info(HOTAService.getLogTag(), "onResponse: " + resp.code());
        if (resp.isSuccessful()) {
            // The body is read once into a string, which consumes the response.
            String respStr = resp.body().string();
            Logger5.info(HOTAService.getLogTag(), "stopCheckNewVersion: " + HOTAService.isCheckCancelled(service));
            if (!HOTAService.isCheckCancelled(service)) {
                HOTAService.handleComponents(service, respStr, silent);
            }
        } else {
            Logger5.info(HOTAService.getLogTag(), "response not success");
            // An unsuccessful reply is closed, and false is saved under HAS_NEW_VERSION. Event
            // 12296 is posted only when the check is not silent.
            resp.close();
            SharedPreferenceUtils.saveValue("HAS_NEW_VERSION", Boolean.valueOf(false));
            if (!silent) {
                EventBus2.post(new Event<Integer>(12296));
            }
        }
    }
}
