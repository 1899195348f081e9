/*
 * Builds LiveMediaPlayer with two null arguments and tests it in two ways. One test starts
 * playback from a play state set by hand. The other runs a synchronous prepare whose remote answer
 * arrives from another thread.
 */
package cafebabe;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A failed start frees the player for a new start even without an operation callback, and a
 * prepare failure (code 200) wakes the waiting prepare at once.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveMediaPlayerTest {
    @Test
    public void failedStartWithoutCallbackFreesPlayer() {
        LiveMediaPlayer player = new LiveMediaPlayer(null, null);
        // The play state is set directly to 1 before startPlay, and afterwards isAvailableState
        // must report the player free again.
        player.mPlayStateControl.setPlayState(1);
        player.startPlay();
        assertTrue(player.isAvailableState());
    }

    @Test
    public void prepareFailureWakesWaiter() {
        LiveMediaPlayer player = new LiveMediaPlayer(null, null);
        player.mPlayerInterface = new DevicePlayerListener() {
            @Override
            public void pausePlay(AiLifeDeviceEntity entity, DeviceCallback2 callback) {
            }

            @Override
            public void refreshPlayer(AiLifeDeviceEntity entity, DeviceCallback2 callback) {
            }

            @Override
            public void startPlay(AiLifeDeviceEntity entity, DeviceCallback2 callback) {
            }

            @Override
            public void stopPlay(AiLifeDeviceEntity entity, DeviceCallback2 callback) {
            }

            @Override
            public void preparePlay(AiLifeDeviceEntity entity, int resolution, DeviceCallback2 callback) {
                // The answer comes from a separate thread after 100 ms, so syncPrepare is already
                // waiting when handleRemoteCode with 200 reaches the player.
                new Thread(() -> {
                    try {
                        Thread.sleep(100L);
                    } catch (InterruptedException ignored) {
                        // On interrupt the thread returns without answering, which would leave the
                        // prepare to its 4000 ms limit.
                        return;
                    }
                    player.handleRemoteCode(200, "", "");
                }).start();
            }
        };
        long start = System.currentTimeMillis();
        // syncPrepare must return false. A return in under 2000 ms shows it was woken by the
        // answer rather than waiting out its 4000 ms limit.
        assertFalse(player.syncPrepare(4000L));
        assertTrue(System.currentTimeMillis() - start < 2000L);
    }
}
