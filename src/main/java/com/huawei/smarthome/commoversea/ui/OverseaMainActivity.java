package com.huawei.smarthome.commoversea.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import com.huawei.smarthome.commoversea.ui.fragment.GlobalHomeFragment;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import cafebabe.AppGlobals;
import cafebabe.AppUpgradeManager;
import cafebabe.DialogHelper;
import cafebabe.LogUtil4;
import cafebabe.OverseaDeviceAddHelper;
import cafebabe.RouterDialogDispatcher;

/**
 * Main page of the global version: hosts the global home fragment, registers itself in AppGlobals
 * for the helpers that reach the overseas main page, and lends the home fragment its message
 * handler and its dialog check.
 */
public class OverseaMainActivity extends BaseActivity {
    public static final String TAG = "OverseaMainActivity";

    public OverseaDeviceAddHelper deviceAddHelper;

    public DialogHelper dialogHelper;

    /**
     * Handles the router dialog messages (8, 9, 17, 84, 85, 92, 93) sent by the home fragment.
     */
    public Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppGlobals.setOverseaMainActivity(this);
        deviceAddHelper = new OverseaDeviceAddHelper(this);
        dialogHelper = new DialogHelper(this, deviceAddHelper);
        handler = new RouterDialogDispatcher.DialogMessageHandler(this);

        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                .replace(container.getId(), new GlobalHomeFragment())
                .commit();
        }
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (AppGlobals.getOverseaMainActivity() == this) {
            AppGlobals.setOverseaMainActivity(null);
        }
        super.onDestroy();
    }

    public Handler getHandler() {
        return handler;
    }

    /**
     * Whether a custom dialog may be shown now (no dialog showing, scan allowed, page on top).
     *
     * @param needTryIntercept whether the login intercept is tried first
     * @return true when the custom dialog may be shown
     */
    public boolean checkPermissions(boolean needTryIntercept) {
        return dialogHelper != null && dialogHelper.isEnableCustomDialog(needTryIntercept);
    }

    /**
     * The app version entry is on the global setting page, which reads the pending upgrade when it
     * opens; here the state is logged.
     */
    public void refreshAppVersionView() {
        LogUtil4.infoWithFile(true, TAG, "refreshAppVersionView hasPendingAppUpgrade = ",
            AppUpgradeManager.hasPendingAppUpgrade());
    }
}
