/*
 * Builds the activity without its lifecycle and hands it fresh widgets for the first router's
 * location and images. It then passes updateFirstRouterStatus a router entry with link quality 2
 * and a host name. The checks read, through Robolectric's drawable shadow, which drawable resource
 * each image view was given.
 */
package com.huawei.smarthome.hilink.pluginhome;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.hilinkcomp.hilink.entity.model.home.HiLinkSetupInfoEntityModel;
import com.huawei.smarthome.hilink.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The suit result screen: a satellite router with a good link is drawn with the success images.
 */
@RunWith(RobolectricTestRunner.class)
public class DiagnoseHiLinkSuitCompletedActivityTest {
    @Test
    public void goodLinkDrawsSuccessImages() {
        DiagnoseHiLinkSuitCompletedActivity activity =
            Robolectric.buildActivity(DiagnoseHiLinkSuitCompletedActivity.class).get();
        activity.suitRouter1Location = new TextView(activity);
        activity.suitRouter1Image = new ImageView(activity);
        activity.suitRouter1SuccessImage = new ImageView(activity);
        HiLinkSetupInfoEntityModel.InnerHiLinkSetupInfoEntityModel router =
            new HiLinkSetupInfoEntityModel.InnerHiLinkSetupInfoEntityModel();
        // Link quality 2 is the good link in this test; the location text is set up but not
        // checked.
        router.setLinkQuality(2);
        router.setHostName("Living room");

        activity.updateFirstRouterStatus(router);

        // getCreatedFromResId gives the resource id the drawable was loaded from, so resource ids
        // are compared rather than drawable objects.
        assertEquals(R.drawable.state_normal,
            shadowOf(activity.suitRouter1SuccessImage.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.image_state_succeed,
            shadowOf(activity.suitRouter1Image.getDrawable()).getCreatedFromResId());
    }
}
