/*
 * Builds the index activity without running its lifecycle and fills its rank list by hand with
 * three empty rank entries. It then passes five device detail beans to updateRankViews and checks
 * that the rank list still holds three entries.
 */
package com.huawei.smarthome.homeskill.index.activity;

import static org.junit.Assert.assertEquals;

import com.huawei.smarthome.homeskill.index.entity.IndexDevCtrlDetailsBean;
import com.huawei.smarthome.homeskill.index.entity.IndexRankViewEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The week's detail reply may list more controlled devices than the three ranks shown.
 */
@RunWith(RobolectricTestRunner.class)
public class IndexMainActivityTest {
    @Test
    public void moreDevicesThanRanksFillOnlyTheRanks() {
        // get() without setup() only creates the activity object and runs no lifecycle method,
        // which is why the three ranks are added here.
        IndexMainActivity activity = Robolectric.buildActivity(IndexMainActivity.class).get();
        for (int i = 0; i < 3; i++) {
            activity.mRankViewList.add(new IndexRankViewEntity());
        }
        List<IndexDevCtrlDetailsBean> devices = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            IndexDevCtrlDetailsBean bean = new IndexDevCtrlDetailsBean();
            bean.setDevId("dev" + i);
            bean.setProdId("P00" + i);
            bean.setDevName("lamp " + i);
            // The counts run from 10 down to 6, so the five devices come already ranked.
            bean.setNums(10 - i);
            devices.add(bean);
        }
        activity.updateRankViews(devices);
        // Only three devices can fill ranks, and the two extra ones must not add entries.
        assertEquals(3, activity.mRankViewList.size());
    }
}
