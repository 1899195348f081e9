package com.huawei.smarthome.vmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.huawei.smarthome.R;
import com.huawei.smarthome.StartProgram;
import com.huawei.smarthome.activity.MainActivity;
import com.huawei.smarthome.homepage.widget.AppNavigationView;
import com.huawei.smarthome.login.LauncherActivity;
import com.huawei.vmallsdk.uikit.PageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * The store against the local cloud, signed in: the store tab's page (the vmall SDK's page server, which
 * AppConfigLoader finds at the settings that point its addresses at this machine) loads with no goods kept and shows
 * no load failure; mine → my mall opens the mall's member page at the local cloud and stays open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
@LooperMode(LooperMode.Mode.PAUSED)
public class StoreCloudTest {
    @Test
    public void storeTabLoadsItsPageWithNoGoodsAndMyMallOpens() throws Exception {
        StartProgram.startUp();
        String host = System.getProperty("grs.com.huawei.cloud.smarthome.commercialCloudUrl");
        Activity shown = StartProgram.run(new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class),
            activity -> { });
        MainActivity main = (MainActivity) shown;
        StartProgram.signIn(main);
        AppNavigationView tabs = main.findViewById(R.id.main_bottom_navigation);

        // the store tab: its page is loaded from the local cloud, without cards, and no load failure shows
        tabs.getChildAt(1).performClick();
        settle(15);
        View store = main.findViewById(R.id.vmall_fragment_container);
        assertEquals(null, shows(store, main.getString(R.string.load_fail_check_network)));
        PageFragment page = page(main.getSupportFragmentManager());
        assertNotNull(page);
        assertNotNull(page.pageInfo);
        assertTrue(page.pageInfo.getCards().isEmpty());

        // mine → my mall: the mall's member page, at the local cloud
        tabs.getChildAt(4).performClick();
        settle(5);
        View item = shows(main.getWindow().getDecorView(), main.getString(R.string.my_vmall_of_mine));
        while (item != null && !item.hasOnClickListeners()) {
            item = item.getParent() instanceof View ? (View) item.getParent() : null;
        }
        assertNotNull(item);
        item.performClick();
        StartProgram.idle();
        Intent mall = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(mall);
        assertEquals("https://" + host + "/member", mall.getStringExtra("extra_vmall_url"));
        @SuppressWarnings("unchecked")
        Class<Activity> pageClass = (Class<Activity>) Class.forName(mall.getComponent().getClassName());
        Activity mallPage = Robolectric.buildActivity(pageClass, mall).setup().get();
        settle(5);
        assertFalse(mallPage.isFinishing());
    }

    /** The store's page among the fragments (and theirs), or null. */
    private static PageFragment page(FragmentManager fragments) {
        for (Fragment fragment : fragments.getFragments()) {
            if (fragment instanceof PageFragment) {
                return (PageFragment) fragment;
            }
            PageFragment inner = fragment.isAdded() ? page(fragment.getChildFragmentManager()) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The text view shown under the view whose text is the words, or null. */
    private static TextView shows(View view, String words) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(words)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = shows(((ViewGroup) view).getChildAt(i), words);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void settle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            StartProgram.settle();
        }
    }
}
