/*
 * Robolectric test of AddressSelectorManager. One area is shown, then a city without areas is
 * clicked, which clears the area list. Then entry 0 of the area list is clicked. The second click
 * must be ignored, without an exception, and leave selectedArea null.
 */
package cafebabe;

import static org.junit.Assert.assertNull;

import android.app.Application;

import com.huawei.smarthome.common.entity.entity.address.CityBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Clicking a shown area after a city without areas cleared the area list no longer crashes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddressSelectorManagerTest {
    @Test
    public void areaClickAfterCityWithoutAreasIsIgnored() {
        AddressSelectorManager manager = new AddressSelectorManager();
        CityBean.Area shownArea = new CityBean.Area();
        shownArea.setName("Nanshan");
        // This area stands for one shown from an earlier city.
        manager.areas.add(shownArea);
        CityBean cityWithoutAreas = new CityBean();
        cityWithoutAreas.setName("Shenzhen");
        manager.cities.add(cityWithoutAreas);

        // This click picks the city at index 0, which has no areas and so clears the list.
        manager.onAddressItemClick(null, 1, 0);
        // This area click now points past the end of an empty list.
        manager.onAddressItemClick(null, 2, 0);

        assertNull(manager.selectedArea);
    }
}
