package com.huawei.smarthome.activity.roomdata;

import static org.junit.Assert.assertEquals;

import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;

/**
 * An owner home whose own category key is absent in the cloud falls back to the legacy key.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CategorySortManagerTest {
    @Test
    public void emptyOwnerHomeResultIsNotReportedBeforeTheLegacyFetch() {
        HomeInfoTable home = new HomeInfoTable();
        home.setUserId("user-1");
        home.setHomeId("home-1");
        home.setName("home");
        home.setRole("owner");
        // the home list is loaded at start, so the stored owner home is kept in its cache
        HomeInfoManager.getHomeInfoTables();
        HomeInfoManager.insert(home);
        List<String> results = new ArrayList<>();

        CategorySortManager.getInstance().onCloudSequenceFetched("categorySort-home-1", "home-1",
            (errorCode, desc, data) -> results.add(desc), 0, "", null);

        assertEquals(0, results.stream().filter("get sequence success"::equals).count());
    }
}
