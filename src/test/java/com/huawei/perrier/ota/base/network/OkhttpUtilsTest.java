/*
 * Checks that requestHotaVersion reports a failure through its callback when it is given a URL
 * with no scheme.
 */
package com.huawei.perrier.ota.base.network;

import static org.junit.Assert.assertNotNull;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * A version check whose request cannot be built still answers its callback, so the check screen stops waiting.
 */
@RunWith(RobolectricTestRunner.class)
public class OkhttpUtilsTest {
    @Test
    public void hotaVersionRequestWithUrlWithoutSchemeReportsFailure() {
        final AtomicReference<IOException> failure = new AtomicReference<>();
        // OkHttp rejects a URL string without http or https when the request is built, so no call
        // can be made.
        OkhttpUtils.getInstance().requestHotaVersion(new JSONObject(), "update.example.com/check", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failure.set(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
            }
        });
        // The check runs right after the call returns, so onFailure must be invoked on this thread
        // before requestHotaVersion returns.
        assertNotNull(failure.get());
    }
}
