/*
 * Fills the helper's wallet card list and home device list directly, runs collectRegisterPassId,
 * and checks that the card's lock id is carried into walletToCloudEntity.
 */
package com.huawei.smarthome.deviceadd.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.wallet.hmspass.service.WalletCardInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;

/**
 * A lock card in the wallet is offered for registration when no device of the home has its serial.
 */
@RunWith(RobolectricTestRunner.class)
public class HandAddNfcDeviceHelperTest {
    @Test
    public void newLockIsOfferedWhenAHomeDeviceHasNoDeviceInfo() {
        HandAddNfcDeviceHelper helper = new HandAddNfcDeviceHelper(RuntimeEnvironment.getApplication());
        WalletCardInfo card = new WalletCardInfo();
        card.setLockID("ABCDEFGH12345678XY");
        card.setStatus("1");
        helper.cardInfoList = new ArrayList<>(Collections.singletonList(card));
        // The only home device is an empty AiLifeDeviceEntity with no device info, so its serial
        // cannot match the card, and the helper has to get past it without failing.
        helper.deviceList = new ArrayList<>(Collections.singletonList(new AiLifeDeviceEntity()));

        helper.collectRegisterPassId();

        // The entity is checked for presence first, then for holding the card's 18-character lock
        // id unchanged.
        assertNotNull(helper.walletToCloudEntity);
        assertEquals("ABCDEFGH12345678XY", helper.walletToCloudEntity.getLockId());
    }
}
