package com.huawei.app.devicecontrol.devices.airdetector.siemens.data.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * A statistics set keeps its items when its own list is handed back to it.
 */
public class StatDataSetTest {
    @Test
    public void settingItsOwnListKeepsTheItems() {
        StatDataSet set = new StatDataSet();
        set.getStatDataList().add(new StatData());
        set.getStatDataList().add(new StatData());
        set.setStatDataList(set.getStatDataList());
        assertEquals(2, set.getStatDataList().size());
    }
}
