/*
 * Hosts two switchable report panes, sleep and breath, under a sub-tab bar. onCreate sets up the
 * app bar, adds the sleep tab as selected and the breath tab as unselected, and shows position 0.
 * Every switch goes through showTab, which hides the fragments that already exist. It then either
 * creates and adds the fragment for the requested position or shows the one created earlier. As a
 * result, each fragment is built at most once per activity instance and stays alive while hidden.
 */
package com.huawei.smarthome.laboratory.activity;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.laboratory.R;
import com.huawei.smarthome.laboratory.fragment.BreathMainFragment;
import com.huawei.smarthome.laboratory.fragment.SleepMainFragment;
import com.huawei.uikit.hwsubtab.widget.HwSubTab;
import com.huawei.uikit.hwsubtab.widget.HwSubTabWidget;

/**
 * sleep health room report activity
 */
public class SleepHealthRoomReportActivity extends LaboratoryBaseActivity {
    public HwAppBar appBar;
    public com.huawei.uikit.phone.hwsubtab.widget.HwSubTabWidget subTabWidget;

    /**
     * Null until tab 0 is first shown; after that it is shown again instead of being recreated.
     */
    public Fragment sleepFragment;

    public Fragment breathFragment;

    @Override
    public String getPageName() {
        return "start_sleep_health_room_report_page";
    }

    /**
     * Left empty, so the call at the end of initView makes no layout change on this page.
     */
    @Override
    public void adjustLayoutForStatusBar() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sleep_health_room_report);
        initView();
        setupSubTabs();
        showTab(0);
    }

    private void initView() {
        changeAbStatusBar(ContextCompat.getColor(this, R.color.common_emui_background_color));
        appBar = findViewById(R.id.title);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                onBackPressed();
            }
        });
        adjustLayoutForStatusBar();
    }

    private void setupSubTabs() {
        subTabWidget = findViewById(R.id.sleep_breath_switch_tab);
        HwSubTab sleepTab = subTabWidget.newSubTab().setText(R.string.status_sleeping);
        subTabWidget.addSubTab(sleepTab, true);
        HwSubTab breathTab = subTabWidget.newSubTab().setText(R.string.status_breath);
        subTabWidget.addSubTab(breathTab, false);
        // Registered after both tabs are added. A selection then reaches showTab with the tab's
        // position: 0 for sleep, 1 for breath.
        subTabWidget.setOnSubTabChangeListener(subTabChangeListener);
    }

    public final HwSubTabWidget.OnSubTabChangeListener subTabChangeListener =
        new HwSubTabWidget.OnSubTabChangeListener() {
            @Override
            public void onSubTabSelected(HwSubTab tab) {
                // A null tab is ignored, and the current fragment stays visible.
                if (tab == null) {
                    return;
                }
                int position = tab.getPosition();
                showTab(position);
            }

            @Override
            public void onSubTabUnselected(HwSubTab tab) {
            }

            @Override
            public void onSubTabReselected(HwSubTab tab) {
            }
        };

    public final void showTab(int position) {
        // Moves the tab indicator and selection to the requested position, so the direct call from
        // onCreate also keeps the bar in step with the fragment shown.
        subTabWidget.setSubTabScrollingOffsets(position, 0.0F);
        subTabWidget.setSubTabSelected(position);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Hiding every existing fragment first means that only the requested one is visible in the
        // shared container.
        hideFragments(transaction);
        switch (position) {
            case 0:
                if (sleepFragment == null) {
                    sleepFragment = new SleepMainFragment();
                    transaction.add(R.id.fragment, sleepFragment);
                } else {
                    transaction.show(sleepFragment);
                }
                break;
            case 1:
                if (breathFragment == null) {
                    breathFragment = new BreathMainFragment();
                    transaction.add(R.id.fragment, breathFragment);
                } else {
                    transaction.show(breathFragment);
                }
                break;
            // Any other position leaves every fragment hidden, because nothing is added or shown.
            default:
                break;
        }
        // Example: on the first switch to 1, the sleep fragment is hidden and a BreathMainFragment
        // is created and added to R.id.fragment. Switching back to 0 hides the breath fragment and
        // shows the existing sleep fragment.
        transaction.commit();
    }

    public final void hideFragments(FragmentTransaction transaction) {
        if (sleepFragment != null) {
            transaction.hide(sleepFragment);
        }
        if (breathFragment != null) {
            transaction.hide(breathFragment);
        }
    }
}
