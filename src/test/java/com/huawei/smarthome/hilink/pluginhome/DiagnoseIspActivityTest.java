/*
 * Builds the ISP activity without its lifecycle, fills its provider list with initData, and asks
 * its getView for the first row, as an adapter would. The test then reads the row's two text
 * fields by view id.
 */
package com.huawei.smarthome.hilink.pluginhome;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.huawei.smarthome.hilink.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The provider list: each row shows the provider's name in its name field and its number in its phone field.
 */
@RunWith(RobolectricTestRunner.class)
public class DiagnoseIspActivityTest {
    @Test
    public void rowShowsNameAndPhoneInTheirOwnFields() {
        DiagnoseIspActivity activity = Robolectric.buildActivity(DiagnoseIspActivity.class).get();
        activity.initData();

        // A null convert view makes getView produce a new row; the FrameLayout serves only as its
        // parent.
        View row = activity.getView(0, null, new FrameLayout(activity), null);

        // Position 0 must be the first provider that initData loaded.
        assertEquals(activity.getString(R.string.IDS_plugin_isp_china_telecommunications),
            ((TextView) row.findViewById(R.id.isp_des)).getText().toString());
        assertEquals(activity.getString(R.string.IDS_plugin_isp_china_telecommunications_phone),
            ((TextView) row.findViewById(R.id.isp_phone)).getText().toString());
    }
}
