package cafebabe;

import static org.junit.Assert.assertEquals;


import com.huawei.smarthome.content.music.bean.MusicPlayTaskEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * When all of a speaker's play tasks are in use, the task to take over is chosen by play state first, then by
 * source, then by start time, the last in that order winning; nulls are dropped and an empty list gives playTask1.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicTaskPreemptorTest {
    private static MusicPlayTaskEntity task(String serviceId, String state, String source, int startTime) {
        MusicPlayTaskEntity task = new MusicPlayTaskEntity();
        task.setServiceId(serviceId);
        task.setState(state);
        task.setSourceType(source);
        task.setStartTime(startTime);
        return task;
    }

    @Test
    public void stateThenSourceThenStartTimeDecideTheTaskTakenOver() {
        MusicPlayTaskEntity playing = task("playTask2", "PLAYING", "LOCAL_MUSIC", 900);
        MusicPlayTaskEntity paused = task("playTask3", "PAUSED", "HW_MUSIC", 100);
        MusicPlayTaskEntity pausedStream = task("playTask4", "PAUSED", "DMSDP_STREAM_SOURCE", 500);
        assertEquals("playTask3",
            MusicTaskPreemptor.selectPreemptTaskId(new ArrayList<>(Arrays.asList(playing, null, paused, pausedStream))));

        MusicPlayTaskEntity pausedLater = task("playTask5", "PAUSED", "HW_MUSIC", 200);
        assertEquals("playTask5",
            MusicTaskPreemptor.selectPreemptTaskId(new ArrayList<>(Arrays.asList(pausedLater, paused))));
        assertEquals("playTask1", MusicTaskPreemptor.selectPreemptTaskId(new ArrayList<>()));
    }
}
