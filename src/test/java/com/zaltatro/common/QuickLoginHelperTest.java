/*
 * Passes a token that is not Base64 to QuickLoginHelper.quickLogin and checks that the callback
 * gets exactly one onFail.
 */
package com.zaltatro.common;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.zaltatro.kgmusicsdk.IKGMusicHttpResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A quick-login token that is not Base64 is reported to the callback instead of crashing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class QuickLoginHelperTest {
    @Test
    public void invalidBase64TokenReportsFailure() {
        final List<String> failures = new ArrayList<>();
        // The space and the exclamation mark fall outside the Base64 alphabet, so decoding the
        // token cannot succeed.
        new QuickLoginHelper().quickLogin(RuntimeEnvironment.getApplication(), "not base64!", new IKGMusicHttpResp() {
            @Override
            public void onSuccess(JSONObject response) {
            }

            @Override
            public void onFail(String errMsg) {
                failures.add(errMsg);
            }
        });
        // One failure call, with no exception escaping quickLogin, is the whole contract under
        // test.
        assertEquals(1, failures.size());
    }
}
