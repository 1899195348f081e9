/*
 * Shows the user's awards as three tabs, each a MyAwardFragment with tab index 0, 1 or 2. The
 * award name passed in the launching intent is read before the base class starts and is given to
 * every fragment as an argument under the same key.
 */
package com.huawei.smarthome.lottery.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import cafebabe.Logger4;

import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.lottery.fragment.MyAwardFragment;

import java.util.ArrayList;

/**
 * 我的奖品列表页面
 *
 */
public class MyAwardListActivity extends MyAwardBaseActivity {
    public static final String TAG = "MyAwardListActivity";

    public String awardName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Reading the intent before super.onCreate makes awardName available to any work the base
        // class does there.
        parseIntent();
        super.onCreate(savedInstanceState);
    }

    private void parseIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            Logger4.warnWithFile(true, TAG, "intent is null");
            return;
        }
        SafeIntent hiIntent = new SafeIntent(intent);
        awardName = hiIntent.getStringExtra("enter_my_award_name");
    }

    private void bindArguments(Fragment fragment) {
        // A null fragment gets no arguments.
        if (fragment == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // A missing extra leaves awardName null, and that null is stored in the bundle.
        bundle.putString("enter_my_award_name", awardName);
        fragment.setArguments(bundle);
    }

    @Override
    public void setupFragments() {
        // The capacity matches the three tabs created below.
        mFragments = new ArrayList<>(3);
        mFragment1 = new MyAwardFragment();
        mFragment1.setTab(0);
        bindArguments(mFragment1);

        mFragment2 = new MyAwardFragment();
        mFragment2.setTab(1);
        bindArguments(mFragment2);

        mFragment3 = new MyAwardFragment();
        mFragment3.setTab(2);
        bindArguments(mFragment3);

        // List order follows the tab indices 0, 1, 2.
        mFragments.add(mFragment1);
        mFragments.add(mFragment2);
        mFragments.add(mFragment3);
    }
}
