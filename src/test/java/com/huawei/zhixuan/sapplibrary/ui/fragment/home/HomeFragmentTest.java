package com.huawei.zhixuan.sapplibrary.ui.fragment.home;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The mall home page can be re-created by class name, as the system does after the process was killed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HomeFragmentTest {
    @Test
    public void systemCanRecreateTheHomePage() {
        Fragment fragment = new FragmentFactory().instantiate(getClass().getClassLoader(),
            HomeFragment.class.getName());
        assertEquals(HomeFragment.class, fragment.getClass());
    }
}
