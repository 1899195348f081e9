/*
 * Replaces the connector's SSAP handle with a stub whose writeEntry fails on the first call and
 * succeeds on the second, then writes a dummy entry, passing 2 as the second argument, and checks
 * both the result and the number of attempts. The other stub methods return empty or failing
 * values, so only the write path matters here.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import huawei.sle.SleSsapDescriptorIf;
import huawei.sle.SleSsapEntryIf;
import huawei.sle.SleSsapIf;

import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A write that fails first and succeeds on a retry is reported as delivered.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SleHidConnectorTest {
    @Test
    public void retrySuccessReturnsTrue() {
        final int[] attempts = new int[1];
        SleHidConnector connector = new SleHidConnector(null, null);
        connector.mSleSsap = new SleSsapIf() {
            @Override
            public boolean discoverSsapServices() {
                return false;
            }

            @Override
            public List<SleSsapEntryIf> getServices() {
                return null;
            }

            @Override
            public boolean writeEntry(SleSsapEntryIf entry) {
                attempts[0]++;
                // True only on the second call: the first attempt fails, the second succeeds, and
                // any later call would fail again.
                return attempts[0] == 2;
            }

            @Override
            public boolean writeSsapDescriptor(SleSsapDescriptorIf descriptor) {
                return false;
            }

            @Override
            public void closeSsap() {
            }
        };
        SleSsapEntryIf entry = new SleSsapEntryIf() {
            @Override
            public UUID getUuid() {
                return null;
            }

            @Override
            public byte[] getValue() {
                return new byte[0];
            }

            @Override
            public boolean setValue(byte[] value) {
                return true;
            }

            @Override
            public SleSsapDescriptorIf getDescriptor(int type) {
                return null;
            }
        };

        assertTrue(connector.writeEntry(entry, 2));
        // Exactly two attempts shows the connector stopped writing once a write succeeded.
        assertEquals(2, attempts[0]);
    }
}
