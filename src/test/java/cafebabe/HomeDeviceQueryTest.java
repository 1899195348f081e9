/*
 * Stores one home for user1 and reads the current home info while homeA is current. It then
 * switches the current id to homeB, which has no stored record, and reads twice more. The last
 * read must be empty rather than homeA's info.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.SmartHomeDatabase;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** The current home's info given to the scenario module, never the info of another home. */
@RunWith(RobolectricTestRunner.class)
public class HomeDeviceQueryTest {
    @Test
    public void homeWithoutRecordDoesNotGetPreviousHomeInfo() {
        AppGlobals.setDatabase(new SmartHomeDatabase());
        // Sets last_id to the same user id the home record carries.
        DataBaseApi.setInternalStorage("last_id", "user1");
        HomeInfoTable home = new HomeInfoTable();
        home.setUserId("user1");
        home.setHomeId("homeA");
        home.setName("Home A");
        HomeDataBaseApi.setHomeInfo("user1", Collections.singletonList(home));
        DataBaseApi.setCurrentHomeId("homeA");
        HomeDeviceQuery query = new HomeDeviceQuery();
        // First read happens while homeA is current, so any info the query keeps comes from homeA.
        query.getCurrentHomeInfo();

        DataBaseApi.setCurrentHomeId("homeB");
        // homeB has no record, so this read and the next must not return homeA's details.
        query.getCurrentHomeInfo();

        assertEquals("", query.getCurrentHomeInfo());
    }
}
