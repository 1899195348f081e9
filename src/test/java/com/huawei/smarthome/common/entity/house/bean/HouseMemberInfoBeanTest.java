/*
 * Checks that an Intent carrying a default HouseMemberInfoBean as an extra reports no file
 * descriptors.
 */
package com.huawei.smarthome.common.entity.house.bean;

import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HouseMemberInfoBeanTest {
    @Test
    public void anIntentCarryingAMemberHasNoFileDescriptors() {
        // Activity start refuses an Intent whose extras report file descriptors.
        Intent intent = new Intent().putExtra("member", new HouseMemberInfoBean());
        // hasFileDescriptors looks through the extras, which here include the bean.
        assertFalse(intent.hasFileDescriptors());
    }
}
