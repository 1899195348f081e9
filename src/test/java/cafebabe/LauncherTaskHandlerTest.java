/*
 * Builds a launcher entity with an activity action and a one-entry bundle map but no device-info
 * flag. It passes the entity to LauncherTaskHandler.handleMsg and captures the error code the
 * callback reports.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import com.huawei.smarthome.homeservice.manager.push.LauncherDataEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * A launcher message with a bundle but no device-info flag still jumps and reports success.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherTaskHandlerTest {
    @Test
    public void bundleWithoutDeviceFlagReportsSuccess() {
        LauncherDataEntity entity = new LauncherDataEntity();
        entity.setAction("com.example.DetailActivity");
        entity.setBundleMap(Collections.singletonMap("pageId", "7"));
        // -100 is a start value, so if the callback never ran the check against 0 would fail.
        final int[] code = {-100};
        new LauncherTaskHandler().handleMsg(entity, (errorCode, errorDesc, returnObj) -> code[0] = errorCode);
        assertEquals(0, code[0]);
    }
}
