package com.huawei.smarthome.common.entity.device;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.huawei.hilink.framework.kit.entity.QuickMenuShowEntity;

import org.junit.Test;

/**
 * The device card's quick switch: DeviceRepository2 and DeviceTableHelper fill the card's quick menu with the
 * device's open status (1 on, 0 off, -1 no switch), and the card answers isSupportQuickMenu / isQuickMenuOn from it.
 */
public class DeviceCardQuickMenuTest {
    private static DeviceCardItemEntity cardWithOpenStatus(int openStatus) {
        QuickMenuShowEntity menu = new QuickMenuShowEntity();
        menu.setText("on");
        menu.setOpenStatus(openStatus); // as DeviceRepository2.fillQuickMenuInfo does
        DeviceCardItemEntity card = new DeviceCardItemEntity();
        card.setQuickMenuInfo(menu);
        return card;
    }

    @Test
    public void aSwitchedOnDeviceShowsItsQuickSwitchOn() {
        DeviceCardItemEntity card = cardWithOpenStatus(1);
        assertTrue(card.isSupportQuickMenu());
        assertTrue(card.isQuickMenuOn());
    }

    @Test
    public void aSwitchedOffDeviceStillHasItsQuickSwitch() {
        DeviceCardItemEntity card = cardWithOpenStatus(0);
        assertTrue(card.isSupportQuickMenu());
        assertFalse(card.isQuickMenuOn());
    }

    @Test
    public void aDeviceWithoutSwitchHasNoQuickSwitch() {
        assertFalse(cardWithOpenStatus(-1).isSupportQuickMenu());
    }
}
