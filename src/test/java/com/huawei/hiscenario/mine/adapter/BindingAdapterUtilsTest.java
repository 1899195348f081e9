/*
 * Shows a RUNNING status on a mine card, idles the main looper for 3 seconds, then shows SUCCESS
 * and idles 3 more seconds. It checks that the card still holds SUCCESS. The second idle ends 3
 * seconds after SUCCESS but 6 after RUNNING, so any delayed task left by the RUNNING call must not
 * clear the newer result early.
 */
package com.huawei.hiscenario.mine.adapter;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.huawei.hiscenario.service.bean.mine.MineUICard;
import com.huawei.hiscenario.service.common.execute.ExecuteStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * A scene result shown on a mine card stays for its five seconds.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingAdapterUtilsTest {
    @Test
    public void successShortlyAfterRunningStaysShown() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        MineUICard card = new MineUICard();
        card.setTextStatus(ExecuteStatus.RUNNING);
        BindingAdapterUtils.loadDynamicText(view, card, ExecuteStatus.RUNNING);
        // idleMainLooper moves the paused looper's clock forward and runs every task posted to run
        // up to that time.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        card.setTextStatus(ExecuteStatus.SUCCESS);
        BindingAdapterUtils.loadDynamicText(view, card, ExecuteStatus.SUCCESS);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);

        assertEquals(ExecuteStatus.SUCCESS, card.getTextStatus());
    }
}
