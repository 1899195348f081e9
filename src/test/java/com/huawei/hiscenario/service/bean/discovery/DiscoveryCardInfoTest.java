package com.huawei.hiscenario.service.bean.discovery;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

/**
 * Checking one card leaves other cards built with default selection fields unchecked.
 */
public class DiscoveryCardInfoTest {
    @Test
    public void checkingOneCardLeavesAnotherUnchecked() {
        DiscoveryCardInfo first = new DiscoveryCardInfo();
        DiscoveryCardInfo second = new DiscoveryCardInfo();

        first.setSelectedButtonChecked(true);

        assertFalse(second.isSelectedButtonChecked().get());
    }
}
