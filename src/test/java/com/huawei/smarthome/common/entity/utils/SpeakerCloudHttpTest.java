/*
 * Checks that SpeakerCloudHttp.getMusicInfoBySongCode reports a failed speaker id lookup to its
 * callback with response code -2.
 */
package com.huawei.smarthome.common.entity.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import cafebabe.AppGlobals;

import com.huawei.smarthome.common.domain.DomainConfig;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpeakerCloudHttpTest {
    @Test
    public void songCodeRequestReportsAFailedSpeakerIdLookup() {
        // AppGlobals needs the application before SpeakerCloudHttp runs.
        AppGlobals.init(RuntimeEnvironment.getApplication());
        // The music session address is configured, so the failure must come from the speaker id
        // lookup.
        DomainConfig.getInstance().putDomainSingleCache("domain_ailife_url_music_session", "https://music.example.com");
        // Starting at 0 tells a callback that never ran apart from one that reported -2.
        AtomicInteger code = new AtomicInteger(0);
        // No speaker id is cached and the speaker cloud address is not configured, so the lookup fails.
        SpeakerCloudHttp.getMusicInfoBySongCode("device1", "owner", "Bearer token", "song1",
            (responseCode, headers, content) -> code.set(responseCode));
        // The value is read right after the call, so the test expects the callback to run before
        // getMusicInfoBySongCode returns.
        assertEquals(-2, code.get());
    }
}
