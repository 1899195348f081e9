package com.huawei.smarthome.family.activity;

import com.huawei.smarthome.common.entity.sharedevice.ShareMemberAndDeviceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The member's share page: brief info that holds no share device list loads as an empty list instead of crashing.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyAndShareDeviceActivityTest {
    @Test
    public void briefInfoWithoutShareDeviceListLoadsWithoutCrash() {
        FamilyAndShareDeviceActivity activity = new FamilyAndShareDeviceActivity();
        activity.mMemberBriefInfo = new ShareMemberAndDeviceInfo();

        activity.fetchShareDevices();
        activity.fetchReceiveDevices();
    }
}
