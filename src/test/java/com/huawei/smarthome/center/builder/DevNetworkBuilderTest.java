package com.huawei.smarthome.center.builder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import cafebabe.CoapSessionEntity;

import com.huawei.smarthome.center.SecuritySessionManager;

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

    @Test
    public void responseIsDecryptedWithSessionKeyAndTrailingIv() {
        CoapSessionEntity entity = new CoapSessionEntity();
        entity.setAuthCode("00112233445566778899aabbccddeeff");
        entity.setRandomNumberOne("0102030405060708");
        entity.setRandomNumberTwo("1112131415161718");
        SecuritySessionManager manager = new SecuritySessionManager(entity, SecuritySessionManager.SecurityType.TYPE_CBC);
        DevNetworkBuilder builder = new DevNetworkBuilder(null, entity, SecuritySessionManager.SecurityType.TYPE_CBC);
        builder.setSecuritySessionManager(manager);
        // The device answers as the app does: ciphertext, then the 16-byte IV, then the 32-byte MAC.
        byte[] body = manager.encryptData("{\"errcode\":3}");
        byte[] response = builder.joinBytes(body, manager.computeMac(body));

        assertEquals(3, builder.makeResponseEntity(response).getErrorCode());
    }
}
