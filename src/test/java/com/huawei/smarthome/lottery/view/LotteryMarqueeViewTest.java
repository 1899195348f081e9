/*
 * Checks how LotteryMarqueeView rotates award records and how it handles records given before a
 * type. Every record has the same account and win time and differs only by award name. The text of
 * the current child's exchange_content view must end with a space and that name. The first test
 * sets the type "exchange" before the records and moves the main looper on three seconds between
 * checks, across six flips. The second never sets a type and expects the view to have no children.
 */
package com.huawei.smarthome.lottery.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.huawei.smarthome.common.entity.lottery.entity.AwardRecordEntity;
import com.huawei.smarthome.operation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The winners marquee: records are shown one after another in list order, and records set before the type is known
 * do not break the view.
 */
@RunWith(RobolectricTestRunner.class)
public class LotteryMarqueeViewTest {
    private static List<AwardRecordEntity> records(String... names) {
        List<AwardRecordEntity> list = new ArrayList<>();
        for (String name : names) {
            AwardRecordEntity entity = new AwardRecordEntity();
            entity.setAccountId("user");
            entity.setAwardName(name);
            entity.setWinTime("2024-05-01T10:00:00+08:00");
            list.add(entity);
        }
        return list;
    }

    private static String shown(LotteryMarqueeView marquee) {
        // Reads the text the marquee shows now from the exchange_content view of its current
        // child.
        return ((TextView) marquee.getCurrentView().findViewById(R.id.exchange_content)).getText().toString();
    }

    @Test
    public void recordsScrollInListOrder() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LotteryMarqueeView marquee = new LotteryMarqueeView(activity);
        activity.setContentView(marquee);
        marquee.setType("exchange");
        marquee.setAwardRecordList(records("A", "B", "C"));
        // the first flip shows index 1, then the list wraps
        String[] expected = {"B", "C", "A", "B", "C", "A"};
        for (int i = 0; i < expected.length; i++) {
            // There is no wait before the first check, so index 0 shows the state right after
            // setAwardRecordList returns.
            if (i > 0) {
                // Runs main-looper tasks due within the next 3000 ms; each expected entry assumes
                // exactly one flip per period.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
            }
            // endsWith accepts any text before the name; with three records, B, C, A repeats every
            // three flips.
            assertTrue("flip " + i + ": " + shown(marquee), shown(marquee).endsWith(" " + expected[i]));
        }
    }

    @Test
    public void recordsSetBeforeTheTypeAddNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LotteryMarqueeView marquee = new LotteryMarqueeView(activity);
        activity.setContentView(marquee);
        // No setType call comes before the records here.
        marquee.setAwardRecordList(records("A", "B"));
        assertEquals(0, marquee.getChildCount());
    }
}
