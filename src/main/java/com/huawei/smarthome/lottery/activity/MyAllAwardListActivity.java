/*
 * Shows a user's awards in three tabs, each a MyAllAwardFragment, under a title taken from the
 * launching intent. onCreate reads the coupon name and award name before calling super.onCreate,
 * so both fields and the title are set before the base class runs its own setup. setupFragments
 * gives each fragment its tab index 0, 1 or 2 and the same two intent strings as arguments, then
 * titles the app bar.
 */
package com.huawei.smarthome.lottery.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import cafebabe.LogUtil4;
import cafebabe.AppGlobals;

import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.lottery.fragment.MyAllAwardFragment;
import com.huawei.smarthome.operation.R;

import java.util.ArrayList;

public class MyAllAwardListActivity extends MyAwardBaseActivity {
    public static final String TAG = MyAllAwardListActivity.class.getSimpleName();

    /**
     * 从intent中读取的商品兑换券名字
     */
    public String commodityCouponName;

    /**
     * 标题标签
     */
    public String titleName;

    /**
     * 我的奖品名字
     */
    public String myAwardName;

    /**
     * 读取intent传入的参数
     */
    public final void readIntentExtras() {
        Intent intent = getIntent();
        // Without an intent all three fields stay null, so the fragments receive null arguments
        // and the title is null.
        if (intent == null) {
            LogUtil4.warnWithFile(true, TAG, "intent is null");
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        commodityCouponName = safeIntent.getStringExtra("enter_commodity_coupon_name");
        // 标题名字初始化为商品兑换券名字
        titleName = commodityCouponName;
        // The code-to-change coupon name is shown under the award-type-code title instead; any
        // other name is used as the title as it is.
        if (TextUtils.equals(commodityCouponName,
            AppGlobals.getString3(R.string.score_exchange_lottery_code_to_change))) {
            titleName = AppGlobals.getString3(R.string.score_award_type_code);
        }
        myAwardName = safeIntent.getStringExtra("enter_my_award_name");
    }

    /**
     * 将intent中的参数传给fragment
     */
    public final void passArgumentsToFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        // Each fragment gets its own Bundle carrying the same two strings; a null fragment is
        // skipped.
        Bundle args = new Bundle();
        args.putString("enter_commodity_coupon_name", commodityCouponName);
        args.putString("enter_my_award_name", myAwardName);
        fragment.setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must precede super.onCreate so that the fields exist before the base class's setup runs.
        readIntentExtras();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setupFragments() {
        mFragments = new ArrayList<>(3);
        mFragment1 = new MyAllAwardFragment();
        mFragment1.setTab(0);
        passArgumentsToFragment(mFragment1);
        mFragment2 = new MyAllAwardFragment();
        mFragment2.setTab(1);
        passArgumentsToFragment(mFragment2);
        mFragment3 = new MyAllAwardFragment();
        mFragment3.setTab(2);
        passArgumentsToFragment(mFragment3);
        mFragments.add(mFragment1);
        mFragments.add(mFragment2);
        mFragments.add(mFragment3);
        HwAppBar appBar = mAppBar;
        // The title is set only when mAppBar is non-null at this point.
        if (appBar != null) {
            appBar.setTitle(titleName);
        }
    }
}
