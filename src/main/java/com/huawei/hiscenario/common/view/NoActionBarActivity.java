/*
 * Base for activities that hide the support ActionBar once creation runs; subclasses call
 * super.onCreateImpl first and then build their own title views.
 */
package com.huawei.hiscenario.common.view;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.huawei.hiscenario.base.activity.BaseActivity;

public abstract class NoActionBarActivity extends BaseActivity {
    @Override
    public void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.hide();
        }
    }
}
