package cafebabe;

import static org.junit.Assert.assertTrue;

import com.huawei.smarthome.common.entity.entity.model.device.DeviceUpgradeItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A UTC report timestamp taken just now gives an elapsed time near zero on a phone outside UTC+8.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeItemUtilsTest {
    @Test
    public void elapsedTimeIsRightOutsideUtcPlusEight() {
        TimeZone saved = TimeZone.getDefault();
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("GMT-05:00"));
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.ENGLISH);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            DeviceUpgradeItem item = new DeviceUpgradeItem("d1", "t", "n");
            item.setTimestamp(format.format(new Date()));

            long elapsed = UpgradeItemUtils.getElapsedSinceTimestamp(item);

            assertTrue("elapsed " + elapsed, elapsed >= 0 && elapsed < 60000L);
        } finally {
            TimeZone.setDefault(saved);
        }
    }
}
