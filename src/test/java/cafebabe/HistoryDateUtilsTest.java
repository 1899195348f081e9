/*
 * Groups device history records by date with HistoryDateUtils.groupByDate, including one record
 * whose timestamp is empty, and checks where that record lands.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceHistoryListEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HistoryDateUtilsTest {
    private static DeviceHistoryListEntity record(String timestamp) {
        DeviceHistoryListEntity entity = new DeviceHistoryListEntity();
        entity.setTimestamp(timestamp);
        return entity;
    }

    /**
     * Records without a timestamp are grouped after the dated groups instead of failing the sort.
     */
    @Test
    public void groupsRecordWithoutTimestampLast() {
        List<DeviceHistoryGroup> groups = HistoryDateUtils.groupByDate(
                Arrays.asList(record(""), record("20240101T120000Z"), record("20240105T120000Z")));

        // Two dated records on different days and one undated record give three groups. The first
        // group holds one record and the last has a null group time, so the undated record sits
        // after the dated ones.
        assertEquals(3, groups.size());
        assertEquals(1, groups.get(0).getChildData().size());
        assertNull(groups.get(2).getGroupTime());
    }
}
