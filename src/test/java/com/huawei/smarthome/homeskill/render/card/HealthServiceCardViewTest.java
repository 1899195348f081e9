/*
 * Builds a health-service card view from a summary whose status is open and whose device-info
 * entity is empty. It then clicks the card's root view and passes as long as the click completes
 * without throwing.
 */
package com.huawei.smarthome.homeskill.render.card;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import cafebabe.HealthSummaryCard;
import cafebabe.SdkConfigHolder;
import cafebabe.Throttle;

import com.huawei.hilink.framework.kit.entity.healthservice.BaseInfoEntity;
import com.huawei.hilink.framework.kit.entity.healthservice.HsDeviceInfosEntity;
import com.huawei.hilink.framework.kit.entity.healthservice.HsSummaryEntity;
import com.huawei.smarthome.homeskill.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A tap on an open health-care card whose summary has device info without a device list is
 * handled (the click report counts no faulty devices) instead of crashing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HealthServiceCardViewTest {
    @Test
    public void tapWithoutDeviceListDoesNotCrash() {
        // The application context goes into SdkConfigHolder before any card code runs.
        SdkConfigHolder.setAppContext(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BaseInfoEntity.BaseInfo baseInfo = new BaseInfoEntity.BaseInfo();
        baseInfo.setStatus("open");
        HsSummaryEntity summary = new HsSummaryEntity();
        summary.setBaseInfo(baseInfo);
        // A fresh HsDeviceInfosEntity with no list set is the case under test: the device info is
        // present but has no device list.
        summary.setDeviceInfos(new HsDeviceInfosEntity());
        HealthSummaryCard data = new HealthSummaryCard();
        data.setSummaryData(summary);
        HealthServiceCardView card = new HealthServiceCardView(activity, data);

        View cardRoot = card.findViewById(R.id.root_view);
        // Throttle's static last time is reset to 0 so that this click is not compared with one
        // made earlier in the same process.
        Throttle.lastTimeMillis = 0L;
        // performClick returns true only when a click listener ran, so this also checks that the
        // card registered one.
        assertTrue(cardRoot.performClick());
    }
}
