/*
 * Runs the room refresh for a home list whose only home is the current one, on a fresh database,
 * and checks that the system language is still stored afterwards.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.SmartHomeDatabase;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class HomeDataManagerTest {
    /**
     * When the current home is the only owner home, the room refresh still records the system language.
     */
    @Test
    public void recordsLanguageWhenOnlyCurrentHomeIsOwned() {
        // Installs a fresh database before anything is read or written.
        AppGlobals.setDatabase(new SmartHomeDatabase());
        HomeInfoTable home = new HomeInfoTable();
        home.setHomeId("home1");
        ArrayList<HomeInfoTable> homes = new ArrayList<>();
        homes.add(home);

        // The list holds only "home1", and that same id is the one to skip, so no other home is
        // left to fetch.
        HomeDataManager.HomeInfoCallback.fetchRoomsExcept(homes, "home1", new int[] {1});

        // The stored value must equal the default locale's toString form, for example en_US.
        assertEquals(Locale.getDefault().toString(),
                DataBaseApi.getInternalStorage("key_switch_system_language_status"));
    }
}
