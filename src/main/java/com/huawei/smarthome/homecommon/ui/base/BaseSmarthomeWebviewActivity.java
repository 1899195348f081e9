/*
 * Base activity for screens that show web pages. On creation it takes the application context and
 * enables wide color mode. It registers a receiver that closes the activity when a duplicate-login
 * broadcast arrives. It inflates a full-size no-network view whose button opens system settings,
 * and it reads whether the user agreement was accepted; that flag gates the pause and resume
 * reports. getResources swaps in a rebuilt configuration whenever the system font scale is not
 * 1.0, and subclasses supply retryNetworkRequest, which runs when the retry view is tapped while a
 * network is connected.
 */
package com.huawei.smarthome.homecommon.ui.base;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.RelativeLayout;

import cafebabe.AppGlobals;
import cafebabe.BroadcastUtils2;
import cafebabe.DensityUtils2;
import cafebabe.IpAddressUtil;
import cafebabe.LocaleUtils;
import cafebabe.Logger4;
import cafebabe.WindowColorModeUtil;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.PrivacyConfirmUtil;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.R;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.util.HashMap;
import java.util.Map;

/**
 * 带有webview所有界面的基类
 */
public abstract class BaseSmarthomeWebviewActivity extends BaseActivity implements View.OnClickListener {
    /**
     * 被踢下线广播接收
     */
    public DuplicateLoginReceiver duplicateLoginReceiver;
    /**
     * 网页无网络view
     */
    public View noNetworkView;
    /**
     * applicationcontext
     */
    public Context appContext;
    /**
     * 无网络设置按钮
     */
    public HwButton checkNetworkButton;

    /**
     * 保存是否是否同意用户协议,默认为false
     */
    public boolean agreementAccepted = false;

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // appContext is set before registerReceiver and the inflation below, both of which use it,
        // so this order must stay.
        appContext = AppGlobals.getAppContext();
        WindowColorModeUtil.enableWideColorMode(this);
        // If the permission name cannot be found, no receiver is registered and
        // duplicateLoginReceiver stays null, which unregisterReceiver relies on.
        registerReceiver();
        // Inflated with a null parent, so the full-size layout params are set by hand below before
        // a subclass adds the view to its layout.
        noNetworkView = LayoutInflater.from(appContext).inflate(R.layout.no_network_vmall, null);
        if (noNetworkView != null) {
            noNetworkView.setOnClickListener(this);
            RelativeLayout.LayoutParams noNetworkLayoutParams =
                    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.MATCH_PARENT);
            noNetworkView.setLayoutParams(noNetworkLayoutParams);
            checkNetworkButton = noNetworkView.findViewById(R.id.check_network);
            checkNetworkButton.setOnClickListener(this);
        }
        // Runs last in onCreate so agreementAccepted is already set by the first onResume, which
        // uses it to decide whether to report.
        checkAgreementState();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reporting happens only after the user agreement has been accepted; the stored "last_id"
        // value is passed along with the activity.
        if (agreementAccepted) {
            BiReportEventUtil.reportActivityPause(this, DataBaseApi.getInternalStorage("last_id"));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (agreementAccepted) {
            BiReportEventUtil.reportActivityResume(this, DataBaseApi.getInternalStorage("last_id"));
        }
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy so the receiver cannot call finish on an activity
        // that is being torn down.
        unregisterReceiver();
        super.onDestroy();
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // A font scale of exactly 1.0 keeps the normal resources; any other scale, such as 1.15,
        // falls through to the rebuilt resources below.
        if (resources.getConfiguration() == null || resources.getConfiguration().fontScale == 1.0f) {
            return resources;
        }
        // When an app language index is set, the language helper builds the resources and the
        // configuration below is skipped.
        if (LanguageUtil.isLanguageIndexSet()) {
            return LanguageUtil.getAppLanguageResources(super.getResources(), false);
        }
        // Starts from default values so that only the font scale and the locale set next differ
        // from the defaults.
        Configuration config = new Configuration();
        config.setToDefaults();
        config.fontScale = LanguageUtil.getFontScale();
        config.setLocale(LanguageUtil.getLocaleOrEnglish(LocaleUtils.getDefaultLocale()));
        // The resources of the context built from this configuration are returned.
        return createConfigurationContext(config).getResources();
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        if (view != null) {
            int id = view.getId();
            // Opening the general settings screen can fail when no activity handles the action;
            // the exception is logged and the tap does nothing else.
            if (id == R.id.check_network) {
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                try {
                    ActivityInstrumentation.instrumentStartActivity(intent);
                    startActivity(intent);
                } catch (ActivityNotFoundException exception) {
                    Logger4.errorWithFile(true, BaseSmarthomeWebviewActivity.class.getSimpleName(), "not found activity");
                }
            } else if (id == R.id.no_network_click) {
                // 监听无网络点击事件
                if (IpAddressUtil.isNetworkConnected(appContext)) {
                    // The reload is only attempted when a network is connected; otherwise a toast
                    // tells the user there is no connection and the page stays as it is.
                    retryNetworkRequest();
                } else {
                    ToastUtil.showToast(appContext, getString(R.string.feedback_no_network_connection_prompt));
                }
            }
        }
        // Click reporting runs on every call, including a null view and ids that neither branch
        // handles.
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * 重新加载网页
     */
    public abstract void retryNetworkRequest();

    private void registerReceiver() {
        // An empty permission name means the duplicate-login check is skipped entirely for this
        // activity.
        String permission = CustCommUtil.getPermissionName(".permission.DUPLICATE_LOGIN");

        // 如果取不到广播权限则不对账号被踢进行监测
        if (TextUtils.isEmpty(permission)) {
            return;
        }

        IntentFilter filter = new IntentFilter("com.huawei.smarthome.action.duplicate.login");

        duplicateLoginReceiver = new DuplicateLoginReceiver();
        // Only senders holding that permission can deliver the broadcast to this receiver.
        BroadcastUtils2.registerReceiverWithPermission(appContext, duplicateLoginReceiver, filter, permission);
    }

    private void unregisterReceiver() {
        if (duplicateLoginReceiver != null) {
            BroadcastUtils2.unregisterSystemReceiver(appContext, duplicateLoginReceiver);
            // Cleared so that a second call does nothing instead of unregistering twice.
            duplicateLoginReceiver = null;
        }
    }

    /**
     * 按设备类型调整布局边距
     *
     * @param tbMargin  预留空间
     * @param viewGroup 要适配的布局
     */
    public void adjustViewMargins(View viewGroup, int tbMargin) {
        // Each column calculation must give exactly two positions, a start and an end; if either
        // does not, the method returns before touching the view's margins.
        float[] padLandUiRange = DensityUtils2.computeColumnPositions(this, 2, 9, 0);
        if (padLandUiRange.length != 2) {
            return;
        }
        // Each side margin is the column position minus tbMargin in dp, converted to pixels; the
        // top and bottom stay 0.
        final int[] padLandMargins = DensityUtils2.createMargins(
                DensityUtils2.dipToPx(padLandUiRange[0] - tbMargin), 0,
                DensityUtils2.dipToPx(padLandUiRange[1] - tbMargin), 0);
        float[] padPortUiRange = DensityUtils2.computeColumnPositions(this, 1, 6, 0);
        if (padPortUiRange.length != 2) {
            return;
        }
        final int[] padPortMargins = DensityUtils2.createMargins(
                DensityUtils2.dipToPx(padPortUiRange[0] - tbMargin), 0,
                DensityUtils2.dipToPx(padPortUiRange[1] - tbMargin), 0);
        // Worked example: a tbMargin of 8 gives 16 dp on the left and right for both big phones
        // and normal phones, which share the same array.
        float otherMargin = 24 - tbMargin;
        final int[] bigphoneMargins = DensityUtils2.createMargins(
                DensityUtils2.dipToPx(otherMargin), 0,
                DensityUtils2.dipToPx(otherMargin), 0);
        Map margins = new HashMap(4);
        margins.put("big_phone", bigphoneMargins);
        margins.put("pad_land", padLandMargins);
        margins.put("pad_port", padPortMargins);
        margins.put("normal", bigphoneMargins);
        DensityUtils2.setMarginsFromMap(viewGroup, this, margins);
    }

    /**
     * 查询app语言环境 android全名称
     *
     * @return app语言环境 android全名称
     */
    @JavascriptInterface
    public String getAppLanguageSync() {
        // Only the first locale of the current resources is checked; any language code containing
        // "en" gives "en", and every other one, such as "fr" or "zh", gives "zh-CN".
        String language = getResources().getConfiguration().getLocales().get(0).getLanguage();
        if (language.contains("en")) {
            return "en";
        }
        return "zh-CN";
    }

    /**
     * 广播接收
     */
    public class DuplicateLoginReceiver extends BroadcastReceiver {
        @Override
        @HAInstrumented
        public void onReceive(Context context, Intent intent) {
            NotificationInstrumentation.handleIntentByBroadcastReceiver(this, context, intent);
            // Any matching broadcast closes the activity that registered this receiver.
            BaseSmarthomeWebviewActivity.this.finish();
        }
    }

    /**
     * 检查同意用户协议状态
     */
    public final void checkAgreementState() {
        // Once the flag is true it is never queried again, so this method does not pick up a later
        // change in agreement state.
        if (!agreementAccepted) {
            agreementAccepted = PrivacyConfirmUtil.isAgreement();
        }
    }
}
