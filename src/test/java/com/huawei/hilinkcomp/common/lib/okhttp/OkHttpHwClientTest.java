package com.huawei.hilinkcomp.common.lib.okhttp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.huawei.hilinkcomp.common.lib.httpclient.ExHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import javax.net.ssl.HostnameVerifier;

/**
 * The local router client's host check.
 */
@RunWith(RobolectricTestRunner.class)
public class OkHttpHwClientTest {
    /** The router's custom domain is accepted; a host that only holds its text is not. */
    @Test
    public void onlyTheCustomDomainItselfIsAccepted() {
        ExHttpClient.setCustomDomainValue("mediarouter.home");
        HostnameVerifier verifier = OkHttpHwClient.getInstance().getOkHttpClientHiLink().hostnameVerifier();

        assertTrue(verifier.verify("mediarouter.home", null));
        assertFalse(verifier.verify("mediarouter.home.example.com", null));
    }
}
