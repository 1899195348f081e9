package com.huawei.smarthome.hilink.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The PPPoE guide pager picks its image from the friendly name when the router gives no customer
 * info.
 */
@RunWith(RobolectricTestRunner.class)
public class MyScrollViewTest {
    @Test
    public void friendlyNameWithoutCustomerInfoBuildsTheView() {
        DeviceInfoEntityModel deviceInfo = new DeviceInfoEntityModel();
        deviceInfo.setFriendlyName("HUAWEI WS5200");
        MCCache.setModelData("device-info", deviceInfo);

        MyScrollView view = new MyScrollView(Robolectric.buildActivity(Activity.class).setup().get());

        assertEquals(1, view.getChildCount());
    }
}
