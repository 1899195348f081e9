package com.huawei.hilinkcomp.common.ui.utils;

import static org.junit.Assert.assertEquals;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.smarthome.hilink.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Router icons in the Chinese area (RouterImageUtil): a router's icon type, as the router reports it with its
 * underscores, picks that model's picture.
 */
@RunWith(RobolectricTestRunner.class)
public class GreenChannelImageUtilsTest {
    @Test
    public void aRouterModelGetsItsOwnPicture() {
        App.setAppContext(RuntimeEnvironment.getApplication());
        assertEquals(R.drawable.router_huawei_q2,
            GreenChannelImageUtils.getIconDrawableResId("router_huawei_cyl", "huawei"));
    }
}
