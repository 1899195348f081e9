/*
 * Hosts the list of automatic scenes for one device. onCreateImpl reads the device info and the
 * horn-alarm flag from the launching intent, wires the title bar, and builds the overflow popup
 * menu. It then adds a SceneListFragment that gets the same two values as arguments. The popup has
 * two entries: the execute log, started for a result with request code 5002, and the permission
 * description. Login and network readiness are checked before the popup opens and before the log
 * screen starts. Activity results are passed on to the fragment, and a configuration change
 * dismisses and rebuilds the popup.
 */
package com.huawei.hiscenario.devices.scenelist;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.helper.SceneFragmentHelper;
import com.huawei.hiscenario.detail.view.HwPopupWindow;
import com.huawei.hiscenario.devices.scenelist.fragment.SceneListFragment;
import com.huawei.hiscenario.features.executelog.activity.ExecuteLogListActivity;
import com.huawei.hiscenario.features.permission.activity.PermissionDescriptionActivity;
import com.huawei.hiscenario.service.bean.message.HiLinkDeviceInfo;
import com.huawei.hiscenario.base.activity.BaseActivity;
import com.huawei.hiscenario.util.AccessibilityAdapter;
import com.huawei.hiscenario.util.SafeIntentUtils;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.hiscenario.util.bubble.BubbleUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.io.Serializable;

public class SceneListActivity extends BaseActivity {
    public ImageButton backButton;
    /**
     * Stays false unless the intent carries a HiLinkDeviceInfo, because only then is the flag
     * read.
     */
    public boolean hornPlayAlarm = false;
    /**
     * Null when the intent has no HiLinkDeviceInfo extra; that null is still handed to the
     * fragment in its arguments.
     */
    public HiLinkDeviceInfo deviceInfo;
    public View moreView;
    public HwPopupWindow popupMenu;
    public SceneListFragment sceneListFragment;
    public HwTextView titleView;

    /**
     * Must run after onCreateImpl has looked up backButton and moreView, otherwise these calls hit
     * null fields.
     */
    public final void initListeners() {
        this.backButton.setOnClickListener(view -> onBackClicked(view));
        this.moreView.setOnClickListener(view -> onMoreClicked(this, view));
    }

    /**
     * Replaces any earlier popupMenu with a fresh one holding two items, each bound to a handler
     * on this activity.
     */
    public final void initPopupMenu() {
        HwPopupWindow createPopupMenu = HwPopupWindow.createPopupMenu(this);
        this.popupMenu = createPopupMenu;
        createPopupMenu.addMenuItems().add(R.string.hiscenario_create_title_executeLog, (view, i) -> onExecuteLogItemClicked(view, i)).add(R.string.hiscenario_create_permission_description, (view, i) -> onPermissionItemClicked(view, i)).done();
    }

    @HAInstrumented
    private void onBackClicked(View view) {
        onBackPressed();
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    public static void onMoreClicked(SceneListActivity activity, View view) {
        HiScenario instance = HiScenario.INSTANCE;
        if (!instance.tryAccountLoggedIn()) {
            ToastHelper.showToast(activity.getString(R.string.hiscenario_not_login_toast));
        } else if (!instance.isNetworkInit()) {
            ToastHelper.showToast(activity.getString(R.string.hiscenario_network_not_ready));
        } else if (!BubbleUtil.hasDialogAlreadyShown()) {
            activity.popupMenu.resetWidth();
            activity.popupMenu.showAsDropDown(view, -SizeUtils.dp2px(80.0f), SizeUtils.dp2px(-50.0f));
        }
        // Reported for every click, including clicks that only showed a toast or did nothing.
        ViewClickInstrumentation.clickOnView(view);
    }

    private void onPermissionItemClicked(View view, int i) {
        SafeIntentUtils.safeStartActivity(this, new Intent(this, PermissionDescriptionActivity.class));
    }

    @Override
    public final void onActivityResultImpl(int requestCode, int resultCode, SafeIntent safeIntent) {
        super.onActivityResultImpl(requestCode, resultCode, safeIntent);
        // sceneListFragment is assigned in onCreateImpl; the null check covers results that arrive
        // before that.
        SceneListFragment fragment = this.sceneListFragment;
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, safeIntent);
        }
    }

    @Override
    public final void onConfigurationChanged(@NonNull Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // When no popup exists yet, nothing is built here. Otherwise a showing popup is dismissed
        // first, and then a new one is created under the new configuration.
        if (this.popupMenu != null) {
            if (this.popupMenu.isShowing()) {
                this.popupMenu.dismiss();
            }
            this.popupMenu = null;
            initPopupMenu();
        }
    }

    @Override
    public final void onCreateImpl(Bundle bundle) {
        FastLogger.info("scene list onCreate");
        super.onCreateImpl(bundle);
        setContentView(R.layout.hiscenario_activity_scene_list);
        DensityUtils.initDisplayMode(getWindow());
        SafeIntent safeIntent = new SafeIntent(getIntent());
        // Anything that is not a HiLinkDeviceInfo, including a missing extra, leaves deviceInfo
        // null and hornPlayAlarm false.
        Serializable serializable = safeIntent.getSerializableExtra("key_device_info");
        if (serializable instanceof HiLinkDeviceInfo) {
            this.deviceInfo = (HiLinkDeviceInfo) serializable;
            this.hornPlayAlarm = safeIntent.getBooleanExtra("is_horn_play_alarm", false);
        }
        this.titleView = (HwTextView) findViewById(R.id.hiscenario_tv_title);
        this.backButton = (ImageButton) findViewById(R.id.hiscenario_ib_cancel);
        this.moreView = findViewById(R.id.frameLayoutMore);
        AccessibilityAdapter.removeActionForAccessibility(this.backButton, getString(R.string.hisenario_author_dialog_back));
        AccessibilityAdapter.setBtnWithActionForAccessibility(this.moreView);
        this.titleView.setText(getString(R.string.hiscenario_create_title_autoScene));
        initPopupMenu();
        ScreenUtils.getInstance().setNavAndStatusBarColor(ContextCompat.getColor(this, R.color.hiscenario_color_sub_background), this);
        // Called with null; the device info read above reaches the fragment through its arguments
        // instead.
        SceneFragmentHelper.initDeviceInfo(null);
        initListeners();
        SceneListFragment fragment = new SceneListFragment();
        this.sceneListFragment = fragment;
        Bundle arguments = new Bundle();
        arguments.putSerializable("key_device_info", this.deviceInfo);
        arguments.putBoolean("is_horn_play_alarm", this.hornPlayAlarm);
        fragment.setArguments(arguments);
        // commitNow attaches the fragment synchronously, so it is in place when onCreateImpl
        // returns.
        getSupportFragmentManager().beginTransaction().add(R.id.flt_scene_create, this.sceneListFragment, this.sceneListFragment.getClass().getName()).commitNow();
    }

    private void onExecuteLogItemClicked(View view, int i) {
        // Uses the same login-then-network checks as onMoreClicked. The log screen opens only when
        // both pass, and its result returns through onActivityResultImpl under request code 5002.
        HiScenario instance = HiScenario.INSTANCE;
        if (!instance.tryAccountLoggedIn()) {
            ToastHelper.showToast(getString(R.string.hiscenario_not_login_toast));
        } else if (!instance.isNetworkInit()) {
            ToastHelper.showToast(getString(R.string.hiscenario_network_not_ready));
        } else {
            SafeIntentUtils.safeStartActivityForResult(this, new Intent(this, ExecuteLogListActivity.class), 5002);
        }
    }
}
