/*
 * Checks that the member id and the device group id of a GroupDeviceBean survive a write to a
 * Parcel and a read back through CREATOR.
 */
package com.huawei.smarthome.common.entity.group.bean;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GroupDeviceBeanTest {
    @Test
    public void memberIdAndDeviceGroupIdSurviveAParcel() {
        GroupDeviceBean bean = new GroupDeviceBean();
        bean.setGroupId("group1");
        bean.setMemberId("member1");
        bean.setDeviceGroupId("deviceGroup1");
        Parcel parcel = Parcel.obtain();
        bean.writeToParcel(parcel, 0);
        // Rewinding is required because writing leaves the position at the end, where
        // createFromParcel would find no data.
        parcel.setDataPosition(0);
        GroupDeviceBean copy = GroupDeviceBean.CREATOR.createFromParcel(parcel);
        // Recycling returns the Parcel to the pool; the copy has already been read out of it.
        parcel.recycle();
        assertEquals("member1", copy.getMemberId());
        assertEquals("deviceGroup1", copy.getDeviceGroupId());
    }
}
