package com.huawei.smarthome.center.builder;

import static org.junit.Assert.assertArrayEquals;

import android.app.Application;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The sequence-number option header byte carries the option delta in its high nibble and the value
 * length in its low nibble, as the MAC peer rebuilds it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DevNetworkBuilderTest {
    @Test
    public void sequenceOptionHeaderIsDeltaThenLength() throws ReflectiveOperationException {
        Method sequenceOption = DevNetworkBuilder.class.getDeclaredMethod("getSequenceOption", long.class);
        sequenceOption.setAccessible(true);

        byte[] option = (byte[]) sequenceOption.invoke(new DevNetworkBuilder(null, null, null), 5L);

        assertArrayEquals(new byte[] {0x21, 0x05}, option);
    }
}
