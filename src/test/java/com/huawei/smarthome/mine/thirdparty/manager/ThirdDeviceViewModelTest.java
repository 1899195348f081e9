/*
 * Hands handleCategoryResult a JSON answer with one product holding two devices: the first is an
 * empty object and the second has one sub-product named Lamp. The test then reads the list held by
 * getRefreshDetail.
 */
package com.huawei.smarthome.mine.thirdparty.manager;

import static org.junit.Assert.assertEquals;

import cafebabe.ThirdDevicesBean.ThirdDevicesSubProduct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The third-party category query answer is flattened into the sub-products shown.
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdDeviceViewModelTest {
    @Test
    public void deviceWithoutSubProductsIsSkippedAndTheOthersAreShown() {
        ThirdDeviceViewModel model = new ThirdDeviceViewModel();
        String answer = "{\"products\":[{\"devices\":[{},{\"subProducts\":[{\"name\":\"Lamp\"}]}]}]}";

        // The list is read back with getValue right after the call, so the test depends on the
        // value being set before the call returns and not posted for later.
        model.handleCategoryResult(0, "OK", answer);

        List<ThirdDevicesSubProduct> shown = model.getRefreshDetail().getValue();
        assertEquals(1, shown.size());
        assertEquals("Lamp", shown.get(0).getName());
    }
}
