package cafebabe;

import static org.junit.Assert.assertEquals;

import com.huawei.smarthome.common.domain.DomainConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A failed CDN address lookup leaves the domain download state at 1004 (failed), so a later
 * loadDomainsFromGrsAndCloud runs again instead of seeing 1003 (in flight) for good.
 */
@RunWith(RobolectricTestRunner.class)
public class DomainLoaderTest {
    @Test
    public void failedCdnLookupAllowsAnotherLoad() {
        DomainConfig.getInstance().setDownloadState(1003); // as loadDomainsFromGrsAndCloud sets it

        DomainLoader.parseCdnUrl(-1, null);

        assertEquals(1004, DomainConfig.getInstance().getDownloadState());
    }
}
