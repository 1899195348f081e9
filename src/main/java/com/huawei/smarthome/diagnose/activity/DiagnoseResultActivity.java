/*
 * Shows the result of a smart diagnosis. It reads the "result" string from the launching intent,
 * hides the app bar and hands the text to SelfDiagnoseResultFragment.
 */
package com.huawei.smarthome.diagnose.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cafebabe.LogUtil4;

import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.diagnose.fragment.SelfDiagnoseResultFragment;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.operation.R;

/**
 * 智能诊断结果展示页面
 *
 */
public class DiagnoseResultActivity extends BaseActivity {
    public static final String TAG = DiagnoseResultActivity.class.getSimpleName();

    public String mResultText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diagnose_main);
        Intent intent = getIntent();
        // The intent is read through SafeIntent, and the string is kept in a field so
        // showResultFragment can pass it on.
        mResultText = new SafeIntent(intent).getStringExtra("result");
        hideAppBar();
        if (savedInstanceState == null) {
            showResultFragment();
        }
    }

    private void hideAppBar() {
        HwAppBar appBar = findViewById(R.id.diagnose_appbar);
        // The app bar in the shared layout is hidden on this page.
        appBar.setVisibility(View.GONE);
    }

    public final void showResultFragment() {
        LogUtil4.infoWithFile(true, TAG, "showFragment");
        SelfDiagnoseResultFragment fragment = new SelfDiagnoseResultFragment();
        Bundle args = new Bundle();
        // The fragment reads the text under the same "result" key used in the intent.
        args.putString("result", mResultText);
        fragment.setArguments(args);
        // The fragment is added only on first creation; a recreation keeps the restored one.
        getSupportFragmentManager().beginTransaction().add(R.id.diagnose_content, fragment).commit();
    }
}
