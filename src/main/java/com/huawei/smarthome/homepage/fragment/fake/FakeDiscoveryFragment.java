/*
 * Placeholder for the discovery tab that, once initUi runs, hosts a single DiscoveryMainFragment
 * as a tagged child. It keeps the requested tab index so the index can be applied whether or not
 * the child exists yet. It also drives the discovery dot on the main bottom navigation.
 * onCreateView shows the dot while a saved flag is still true, and initUi clears the flag and
 * hides the dot.
 */
package com.huawei.smarthome.homepage.fragment.fake;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cafebabe.LogUtil4;
import cafebabe.SharedPrefsHelper2;

import com.huawei.smarthome.R;
import com.huawei.smarthome.activity.MainActivity;
import com.huawei.smarthome.discovery.fragment.DiscoveryMainFragment;
import com.huawei.smarthome.ui.base.fragment.NewLazyFragment;
import com.huawei.uikit.hwbottomnavigationview.widget.HwBottomNavigationView;

/**
 * 发现页的占位Fragment
 */
public class FakeDiscoveryFragment extends NewLazyFragment {
    public static final String TAG = FakeDiscoveryFragment.class.getSimpleName();

    public DiscoveryMainFragment discoveryFragment;
    public int currentIndex = 0;

    @Override
    public boolean isLazyLoadEnabled() {
        return false;
    }

    /**
     * 切换发现页的目标页签
     *
     * @param index 目标页签下标
     */
    public void switchTargetIndex(int index) {
        LogUtil4.info(true, TAG, "switchTargetIndex:", index);
        // Stored even before the child exists, so initUi creates the child on this tab.
        currentIndex = index;
        if (discoveryFragment != null) {
            discoveryFragment.setInitialTab(index);
        }
    }

    public void setSubPageIndex(int index) {
        switchTargetIndex(index);
    }

    @Override
    public void initUi() {
        if (!isAdded()) {
            LogUtil4.warn(true, TAG, "this is not added");
            return;
        }
        // Reusing the child found by tag avoids adding a second discovery fragment when the child
        // manager has already restored one.
        Fragment existing = getChildFragmentManager().findFragmentByTag("fragment_tag_discovery");
        if (existing instanceof DiscoveryMainFragment) {
            discoveryFragment = (DiscoveryMainFragment) existing;
        } else {
            discoveryFragment = DiscoveryMainFragment.newInstance(currentIndex);
            // commitAllowingStateLoss lets the add run even after state has been saved, though the
            // transaction is then not kept in that saved state.
            getChildFragmentManager().beginTransaction()
                .add(R.id.discovery_fragment_container, discoveryFragment, "fragment_tag_discovery")
                .commitAllowingStateLoss();
        }

        // Opening the tab clears the saved flag, so later onCreateView calls no longer show the
        // dot.
        SharedPrefsHelper2.putBoolean(getContext(), "show_discovery_red_dot", false);
        if (getActivity() instanceof MainActivity) {
            HwBottomNavigationView mainBottomNavigation = ((MainActivity) getActivity()).getMainBottomNavigation();
            if (mainBottomNavigation == null) {
                return;
            }
            // The dot is at item index 1 when the manufacturer string matches this value and at
            // index 2 otherwise. updateRedDot makes the same choice.
            if ("HONOR".equalsIgnoreCase(Build.MANUFACTURER)) {
                mainBottomNavigation.notifyDotMessage(1, false);
            } else {
                mainBottomNavigation.notifyDotMessage(2,
                    false);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (inflater == null) {
            LogUtil4.warn(true, TAG, "inflater is null");
            return null;
        }
        View rootView = inflater.inflate(R.layout.fake_discovery_fragment, container, false);
        // The dot is checked at view creation, before initUi can clear the flag.
        updateRedDot();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void updateRedDot() {
        // A missing flag reads as true, so the dot shows until the tab has been opened once.
        if (!SharedPrefsHelper2.getBoolean(getContext(), "show_discovery_red_dot", true)) {
            return;
        }
        if (getActivity() instanceof MainActivity) {
            HwBottomNavigationView mainBottomNavigation = ((MainActivity) getActivity()).getMainBottomNavigation();
            if (mainBottomNavigation == null) {
                return;
            }
            if ("HONOR".equalsIgnoreCase(Build.MANUFACTURER)) {
                mainBottomNavigation
                    .notifyDotMessage(1, true);
            } else {
                mainBottomNavigation
                    .notifyDotMessage(2, true);
            }
        }
    }
}
