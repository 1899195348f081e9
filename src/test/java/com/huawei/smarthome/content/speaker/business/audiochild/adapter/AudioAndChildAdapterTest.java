/*
 * Gives AudioAndChildAdapter a single column whose ColumnInfoBean has no fields set, and checks
 * that position 0 gets ViewType.DEFAULT's value as its view type.
 */
package com.huawei.smarthome.content.speaker.business.audiochild.adapter;

import static org.junit.Assert.assertEquals;

import com.huawei.smarthome.content.speaker.business.audiochild.bean.AudioAndChildBean;
import com.huawei.smarthome.content.speaker.business.audiochild.bean.ColumnInfoBean;
import com.huawei.smarthome.content.speaker.common.bean.IDataBean;
import com.huawei.smarthome.content.speaker.common.enums.ViewType;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A column without a content type gets the default row.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioAndChildAdapterTest {
    @Test
    public void columnWithoutContentTypeGetsDefaultRow() {
        AudioAndChildBean.DataInfoBean column = new AudioAndChildBean.DataInfoBean();
        // A fresh ColumnInfoBean leaves the content type unset, so the adapter has no specific row
        // type to pick.
        column.setColumnInfo(new ColumnInfoBean());
        List<IDataBean> data = new ArrayList<>();
        data.add(column);
        AudioAndChildAdapter adapter = new AudioAndChildAdapter(RuntimeEnvironment.getApplication(), data, "1", "tab");
        // getItemViewType returns an int, so it is compared against the enum's value, not the enum
        // itself.
        assertEquals(ViewType.DEFAULT.getValue(), adapter.getItemViewType(0));
    }
}
