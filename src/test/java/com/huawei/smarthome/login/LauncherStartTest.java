package com.huawei.smarthome.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.huawei.smarthome.StartProgram;
import com.huawei.smarthome.activity.MainActivity;
import com.huawei.smarthome.SmartHomeApp;
import com.huawei.smarthome.homepage.fragment.HomeMainFragment;
import com.huawei.smarthome.homepage.fragment.fake.FakeDiscoveryFragment;
import com.huawei.smarthome.homepage.fragment.fake.FakeMallFragment;
import com.huawei.smarthome.homepage.fragment.fake.FakeSceneFragment;
import com.huawei.smarthome.homepage.widget.AppNavigationView;
import com.huawei.smarthome.mine.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The start as Android runs it, on a phone set to China (the home market, where the store tab is shown): the
 * manifest's SmartHomeApp with the start-up that follows its signature check, then the launcher, which asks for the country, then shows the agreement; once the user agrees, the launcher's flow starts the home screen, whose tab buttons each bring
 * their own page to the front.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
@LooperMode(LooperMode.Mode.PAUSED)
public class LauncherStartTest {
    @Test
    public void launcherLeadsThroughCountryAndAgreementToMainActivityWhoseTabsEachShowTheirPage() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof SmartHomeApp);
        StartProgram.startUp();
        List<String> screens = new ArrayList<>();
        Activity shown = StartProgram.run(new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class),
            activity -> screens.add(activity.getClass().getSimpleName()));
        assertEquals("CountrySelectActivity", screens.get(0));
        assertTrue(screens.contains("AgreementActivity"));
        assertTrue(shown.getClass().getName(), shown instanceof MainActivity);
        MainActivity main = (MainActivity) shown;
        AppNavigationView tabs = main.findViewById(com.huawei.smarthome.R.id.main_bottom_navigation);
        Class<?>[] pages = {HomeMainFragment.class, FakeMallFragment.class, FakeDiscoveryFragment.class,
            FakeSceneFragment.class, MineFragment.class};
        assertEquals(pages.length, tabs.getChildCount());
        for (int i = pages.length - 1; i >= 0; i--) {
            tabs.getChildAt(i).performClick();
            StartProgram.idle();
            Fragment page = main.mPagerAdapter.createFragment(main.mViewPager.getCurrentItem());
            assertEquals(pages[i], page.getClass());
            assertTrue(page + " " + page.isResumed() + " " + page.getView(), page.isResumed() && page.getView() != null && page.getView().isShown());
        }
    }
}
