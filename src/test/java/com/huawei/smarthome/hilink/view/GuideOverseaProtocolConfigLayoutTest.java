/*
 * Builds the oversea protocol layout in a started activity and calls initConfig with both flags
 * false. It then switches the layout to the user agreement view type and checks that the router
 * upgrade layout is gone.
 */
package com.huawei.smarthome.hilink.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.huawei.smarthome.hilink.model.MixGuideConfig.MixGuideViewType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The oversea protocol page shows the auto-upgrade option only where the device supports it.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideOverseaProtocolConfigLayoutTest {
    @Test
    public void unsupportedAutoUpgradeStaysHiddenOnTheAgreementPage() {
        GuideOverseaProtocolConfigLayout layout =
            new GuideOverseaProtocolConfigLayout(Robolectric.buildActivity(Activity.class).setup().get());
        layout.initConfig(false, false);

        // The view type is set after initConfig, so switching pages must not make the upgrade
        // option visible again.
        layout.setViewType(MixGuideViewType.USER_AGREEMENT);

        assertEquals(View.GONE, layout.m_routerUpgradeLayout.getVisibility());
    }
}
