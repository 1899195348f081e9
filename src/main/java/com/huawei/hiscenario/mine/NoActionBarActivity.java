/*
 * Hides the support action bar for every subclass once the parent's onCreateImpl has run.
 */
package com.huawei.hiscenario.mine;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.huawei.hiscenario.base.activity.BaseActivity;

/**
 * 隐藏ActionBar的Activity基类
 */

public abstract class NoActionBarActivity extends BaseActivity {

    @Override
    public void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);

        ActionBar supportActionBar = getSupportActionBar();
        // Null when the theme supplies no action bar; then nothing is hidden.
        if (null != supportActionBar) {
            supportActionBar.setDisplayShowCustomEnabled(true);
            supportActionBar.hide();
        }

    }
}
