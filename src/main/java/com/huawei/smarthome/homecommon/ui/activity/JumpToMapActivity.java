/*
 * Shows a dialog of map choices for a destination passed in the launching intent, then closes
 * itself. onCreate copies the destination, lng and lat extras into params, then initDialog
 * inflates the dialog view, wires its four buttons to onClick and shows it. A tap on one of the
 * three map buttons passes params to the matching MapNavigationHelper method. Any tap, cancel
 * included, then dismisses the dialog and finishes the activity, and cancelling the dialog also
 * finishes it. attachBaseContext picks a locale context before any of this runs.
 */
package com.huawei.smarthome.homecommon.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import cafebabe.CastUtil;
import cafebabe.MapNavigationHelper;
import cafebabe.Logger;
import cafebabe.LayoutSizeUtil;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class JumpToMapActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = JumpToMapActivity.class.getSimpleName();
    public Dialog dialog;
    public View dialogView;
    /**
     * Holds the keys initData copies from the intent, and is passed whole to the navigation
     * helper.
     */
    public final Map<String, String> params = new HashMap<>(10);

    public final void initData() {
        Intent intent = getIntent();
        // With no intent the map stays empty, and the helper receives an empty map.
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            this.params.put("destination", safeIntent.getStringExtra("destination"));
            this.params.put("lng", safeIntent.getStringExtra("lng"));
            this.params.put("lat", safeIntent.getStringExtra("lat"));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override // android.view.View.OnClickListener
    @HAInstrumented
    public void onClick(View view) {
        // A null view only reports the click to the instrumentation.
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.iv_jump_baidu_map) {
            MapNavigationHelper.getInstance().navigateToBaidu(this, this.params);
        } else if (viewId == R.id.iv_jump_autonavi_map) {
            MapNavigationHelper.getInstance().navigateToAutoNavi(this, this.params);
        } else if (viewId == R.id.iv_jump_tencent_map) {
            MapNavigationHelper.getInstance().navigateToTencent(this, this.params);
        }
        // Reached for every non-null view, including the cancel button, whose id matches none of
        // the branches above.
        Dialog dialog2 = this.dialog;
        if (dialog2 != null) {
            dialog2.dismiss();
        }
        finish();
        // The instrumentation call comes last, so it runs on each non-null path after the dialog
        // is dismissed and finish is requested.
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Dialog dialog2 = this.dialog;
        // The dialog is null when initDialog returned early for lack of an inflater; only then, or
        // without a window, is the layout left unchanged.
        if (dialog2 == null || dialog2.getWindow() == null) {
            Logger.warn(true, TAG, "onConfigurationChanged window isNull");
        } else {
            // Reapplies the same window layout mode as initDialog, so the dialog is resized for
            // the new configuration.
            LayoutSizeUtil.applyWindowLayout(this.dialog.getWindow(), this, 2);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // finish only requests closing and does not return; setup continues, and the isFinishing
        // check in initDialog keeps the dialog from being shown.
        if (CustCommUtil.isGlobalRegion()) {
            finish();
        }
        initData();
        initDialog();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    private void onDialogCancel(DialogInterface dialog2) {
        finish();
    }

    public final void initDialog() {
        LayoutInflater layoutInflater = CastUtil.cast(getSystemService("layout_inflater"), LayoutInflater.class);
        // Without an inflater no dialog is built, so dialog stays null and onClick and
        // onConfigurationChanged skip it.
        if (layoutInflater == null) {
            return;
        }
        initDialogView(layoutInflater);
        this.dialog = new Dialog(this, R.style.Custom_Dialog_Style);
        this.dialog.setCanceledOnTouchOutside(true);
        // The dialog fills the window width and wraps its content in height.
        this.dialog.setContentView(this.dialogView, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));
        LayoutSizeUtil.applyWindowLayout(this.dialog.getWindow(), this, 2);
        // show can throw a RuntimeException, which is logged so that the cancel listener below is
        // still set.
        try {
            if (!isFinishing()) {
                this.dialog.show();
            }
        } catch (RuntimeException unused) {
            Logger.error(true, TAG, "initDialog Exception");
        }
        // Cancelling the dialog, for example by touching outside it, finishes the activity.
        this.dialog.setOnCancelListener(dialogInterface -> onDialogCancel(dialogInterface));
    }

    public final void initDialogView(LayoutInflater layoutInflater) {
        // Inflated with a null root, so the view's sizing comes from the layout params given to
        // setContentView.
        this.dialogView = layoutInflater.inflate(getResources().getLayout(R.layout.jump_to_map_dialog), null);
        this.dialogView.findViewById(R.id.iv_jump_baidu_map).setOnClickListener(this);
        this.dialogView.findViewById(R.id.iv_jump_autonavi_map).setOnClickListener(this);
        this.dialogView.findViewById(R.id.iv_jump_tencent_map).setOnClickListener(this);
        this.dialogView.findViewById(R.id.tv_jump_map_cancel).setOnClickListener(this);
    }

    @Override
    public void attachBaseContext(Context base) {
        // Without a stored language index the system locale is used. Otherwise the stored language
        // name is used, falling back to the system language when that name is empty.
        if (!LanguageUtil.isLanguageIndexSet()) {
            super.attachBaseContext(LanguageUtil.createSystemLocaleContext(base));
            return;
        }
        String currentLanguage = LanguageUtil.getLanguageName();
        if (TextUtils.isEmpty(currentLanguage)) {
            currentLanguage = LanguageUtil.getSystemLanguage();
        }
        super.attachBaseContext(LanguageUtil.createLanguageContext(base, currentLanguage));
    }
}
