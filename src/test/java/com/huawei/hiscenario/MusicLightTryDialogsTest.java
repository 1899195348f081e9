/*
 * Calls probeAudioFocus with the application context. It then checks through ShadowAudioManager
 * that the listener of the last focus request is the same object as the last abandoned listener,
 * so focus is released with the listener that took it.
 */
package com.huawei.hiscenario;

import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioManager;

/**
 * Trying a music-light mode takes audio focus briefly and gives it back.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicLightTryDialogsTest {
    @Test
    public void grantedFocusIsGivenBack() {
        Context context = RuntimeEnvironment.getApplication();
        MusicLightTryDialogs.probeAudioFocus(context);
        ShadowAudioManager audio = shadowOf((AudioManager) context.getSystemService(Context.AUDIO_SERVICE));
        assertSame(audio.getLastAudioFocusRequest().listener, audio.getLastAbandonedAudioFocusListener());
    }
}
