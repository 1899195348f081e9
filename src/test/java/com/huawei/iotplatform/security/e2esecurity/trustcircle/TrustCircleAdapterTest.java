package com.huawei.iotplatform.security.e2esecurity.trustcircle;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TrustCircleAdapterTest {
    @Test
    public void disconnectedOpenAnswersAndAllowsAnotherOpen() throws Exception {
        TrustCircleAdapter adapter = TrustCircleAdapter.getInstance();
        // the circle service stand-in reports unsupported, so init never marks the adapter ready
        Field inited = TrustCircleAdapter.class.getDeclaredField("mIsInited");
        inited.setAccessible(true);
        inited.setBoolean(adapter, true);
        final List<Integer> results = new ArrayList<>();

        // the stand-in disconnects at once, as a circle service that goes away does
        adapter.openTrustCircle(RuntimeEnvironment.getApplication(), results::add);
        adapter.openTrustCircle(RuntimeEnvironment.getApplication(), results::add);

        assertEquals(Arrays.asList(9, 9), results);
    }
}
