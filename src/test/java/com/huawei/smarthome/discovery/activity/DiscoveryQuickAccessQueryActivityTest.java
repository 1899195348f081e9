package com.huawei.smarthome.discovery.activity;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The quick-access product page: a first product answer without a product list still completes the page.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryQuickAccessQueryActivityTest {
    @Test
    public void firstProductAnswerWithoutListCompletesPage() {
        DiscoveryQuickAccessQueryActivity activity = new DiscoveryQuickAccessQueryActivity();

        activity.parseProducts("{\"payload\":{\"data\":null}}", 0);

        // 101 is the handler's product-complete message
        assertTrue(activity.messageHandler.hasMessages(101));
    }
}
