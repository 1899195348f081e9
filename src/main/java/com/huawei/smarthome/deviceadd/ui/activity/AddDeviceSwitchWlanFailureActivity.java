/*
 * Error page shown when joining a device's WLAN failed. It tells the user which network to join,
 * opens the system Wi-Fi settings, and watches for connection changes. initData reads the
 * serialized AddDeviceInfo from the intent and derives the target SSID from the router info, or by
 * passing the device MAC to DeviceIdUtil for non-router devices. If either value is missing, it
 * queues an error dialog. Each connection-changed event compares the stored connect type and the
 * current SSID against the target. A match posts an event to move on to the guide; anything else
 * makes the handler rewrite the help text with the SSID actually joined and a clickable
 * reset-guide link. The page finishes itself when stopped while the stored guiding flag is "true".
 */
package com.huawei.smarthome.deviceadd.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.ActivityHandler;
import cafebabe.NormalStartActivityUtil;
import cafebabe.AppContextHolder;
import cafebabe.DeviceIdUtil;
import cafebabe.EventBus;
import cafebabe.LocaleUtils;
import cafebabe.Logger;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddRouterDeviceInfo;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.io.Serializable;

/**
 * 切换WLAN错误页面
 */
public class AddDeviceSwitchWlanFailureActivity extends BaseActivity implements EventBus.ArkEventListener {
    private static final String TAG = "AddDeviceSwitchWlanFailureActivity";
    private static final String KEY_ADD_SCAN_DEVICE_INFO = "addScanDeviceInfoKey";
    /**
     * Matched exactly against the action of incoming EventBus messages, so it must stay as
     * written.
     */
    private static final String CONNECTIONS_CHANGED = "connecttion_changed";
    private static final int MSG_REFRESH_SCAN_CONTENT = 1002;
    private static final int MSG_SHOW_ERROR_DIALOG = 1003;
    private static final int MSG_REFRESH_CONNECTION_STATUS = 1004;
    /**
     * Delay of 20000 ms used by MSG_REFRESH_SCAN_CONTENT before the connection status is checked
     * again.
     */
    private static final long SWITCH_WLAN_SUCCESS_CHECK_TIMEOUT = 20000L;
    private HwAppBar appBar;
    private TextView helpMessageView;
    private HwButton switchWlanButton;
    private TextView helpWifiNameView;
    private WifiManager wifiManager;
    private Handler handler;
    private AddDeviceInfo addDeviceInfo;
    private Context context;
    private String connectSsid;
    private CustomDialog dialog;

    @Override
    public boolean isResetNavigationBarColor() {
        return true;
    }

    @Override
    public String getSupportRegion() {
        return "ZH|OVERSEA|FOREIGNCLOUD";
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        adjustButtonWidth();
        updateViewMargin(appBar);
        updateDialog(dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_device_switch_wlan_failure);
        initData();
        initView();
    }

    @Override
    public void onDestroy() {
        EventBus.unregister(this);
        // All three message types are removed so that no dialog or view refresh runs on a
        // destroyed activity.
        handler.removeMessages(MSG_REFRESH_SCAN_CONTENT);
        handler.removeMessages(MSG_SHOW_ERROR_DIALOG);
        handler.removeMessages(MSG_REFRESH_CONNECTION_STATUS);
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onEvent(EventBus.EventMessage event) {
        if (event == null) {
            return;
        }
        if (CONNECTIONS_CHANGED.equals(event.getAction())) {
            // Success needs both the stored connect type to equal 2 and the current SSID to equal
            // the target.
            int connectType = DataBaseApi.getConnectType();
            if (wifiManager == null) {
                return;
            }
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            // WifiManager reports SSIDs wrapped in double quotes, so the target is wrapped before
            // comparing; for example, a target of Home matches a reported "Home" that includes the
            // quotes.
            boolean isConnected = (wifiInfo != null) && wifiInfo.getSSID() != null && wifiInfo.getSSID().equals('\"' + connectSsid + '\"');
            if (connectType == 2 && isConnected) {
                // 切换成功
                EventBus.post(new EventBus.EventMessage("wlan_loading_to_hilink_guide"));
            } else {
                // Any other state, including the right SSID with a different connect type,
                // refreshes the help text instead.
                handler.sendEmptyMessage(MSG_REFRESH_CONNECTION_STATUS);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // While the guiding flag in internal storage is "true", leaving this page finishes it so
        // it is not left on the back stack.
        if (TextUtils.equals(DataBaseApi.getInternalStorage("is_hilink_guiding"), "true")) {
            finish();
        }
    }

    /**
     * Static handler that reaches the activity only through the instance passed to handleMessage,
     * dispatching through the activity's static helpers.
     */
    private static class WlanFailureHandler extends cafebabe.ActivityHandler<AddDeviceSwitchWlanFailureActivity> {
        WlanFailureHandler(AddDeviceSwitchWlanFailureActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(AddDeviceSwitchWlanFailureActivity activity, Message message) {
            if (activity == null || message == null) {
                return;
            }
            switch (message.what) {
                case MSG_REFRESH_SCAN_CONTENT:
                    // Schedules a status refresh 20 seconds later instead of refreshing now.
                    sendEmptyMessageDelayed(MSG_REFRESH_CONNECTION_STATUS, SWITCH_WLAN_SUCCESS_CHECK_TIMEOUT);
                    break;
                case MSG_SHOW_ERROR_DIALOG:
                    // The dialog cannot be cancelled; its only button finishes the activity.
                    AddDeviceSwitchWlanFailureActivity.showErrorDialogOn(activity, activity.getString(R.string.add_router_get_info_err));
                    break;
                case MSG_REFRESH_CONNECTION_STATUS:
                    AddDeviceSwitchWlanFailureActivity.updateConnectionStatus(activity);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Makes the appended reset tip clickable, drawn in the scan button colour without underline.
     */
    private class ResetGuideSpan extends ClickableSpan {
        @Override
        @HAInstrumented
        public void onClick(View widgets) {
            AddDeviceSwitchWlanFailureActivity.onResetGuideClicked(AddDeviceSwitchWlanFailureActivity.this);
            ViewClickInstrumentation.clickOnView(widgets);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            if (ds == null) {
                return;
            }
            ds.setColor(ContextCompat.getColor(AppContextHolder.getAppContext(), R.color.add_device_scan_btn));
            ds.setUnderlineText(false);
        }
    }

    private void adjustButtonWidth() {
        updateButtonWidth(R.id.switch_wlan_failure_button);
    }

    private void initData() {
        // The base context is used later for colours and for starting the system settings screen.
        context = getBaseContext();
        Context mContext = context.getApplicationContext();
        wifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        // The handler is created before the intent is parsed because every error path below posts
        // to it.
        handler = new WlanFailureHandler((this));
        Intent intent = getIntent();
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            Serializable serializable = safeIntent.getSerializableExtra(KEY_ADD_SCAN_DEVICE_INFO);
            if (serializable instanceof AddDeviceInfo) {
                addDeviceInfo = (AddDeviceInfo) serializable;
            }
            // A missing extra, or one of another type, leaves addDeviceInfo null; the dialog is
            // only queued here and the handler shows it.
            if (addDeviceInfo == null) {
                handler.sendEmptyMessage(MSG_SHOW_ERROR_DIALOG);
                Logger.errorWithFile(true, TAG, "mAddDeviceInfo is null !");
            } else {
                if (addDeviceInfo instanceof AddRouterDeviceInfo) {
                    connectSsid = ((AddRouterDeviceInfo) addDeviceInfo).getRouterSsid();
                } else {
                    Logger.warnWithFile(true, TAG, "AddRouterDeviceInfo switch fail");
                    // Non-router devices have no stored SSID, so it is looked up from the Wi-Fi
                    // manager using the device MAC.
                    connectSsid = DeviceIdUtil.getCurrentSsidByBssid(wifiManager, addDeviceInfo.getMac());
                }
                // An empty SSID also queues the error dialog, but setup continues and the view is
                // still built with that value.
                if (TextUtils.isEmpty(connectSsid)) {
                    handler.sendEmptyMessage(MSG_SHOW_ERROR_DIALOG);
                    Logger.errorWithFile(true, TAG, "mConnectSsid is null !");
                }
            }
        } else {
            handler.sendEmptyMessage(MSG_SHOW_ERROR_DIALOG);
            Logger.errorWithFile(true, TAG, "intent is null !");
        }
        // Subscribes to connection changes; onDestroy unregisters this listener.
        EventBus.register(this, 0, CONNECTIONS_CHANGED);
    }

    private void initListener() {
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                AddDeviceSwitchWlanFailureActivity.this.finish();
            }
        });
    }

    private void initView() {
        helpMessageView = findViewById(R.id.switch_wlan_failure_help_message);
        helpMessageView.setText(R.string.switch_wlan_failure_tip);
        switchWlanButton = findViewById(R.id.switch_wlan_failure_button);
        switchWlanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                AddDeviceSwitchWlanFailureActivity.onSwitchWlanClicked(AddDeviceSwitchWlanFailureActivity.this);
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        helpWifiNameView = findViewById(R.id.switch_wlan_failure_help_wifi_name);
        // Depends on initData having set connectSsid, so initView must run after it.
        helpWifiNameView.setText(getString(R.string.switch_wlan_failure_wifi_name, connectSsid));
        adjustButtonWidth();
        initTitleView();
        initListener();
        updateRootViewMarginDefault(findViewById(R.id.margin_view));
    }

    private void initTitleView() {
        appBar = findViewById(R.id.device_switch_wlan_failure_title);
        appBar.setTitle(R.string.switch_wlan_failure_tiile);
        appBar.setTitleColor(ContextCompat.getColor(context, R.color.emui_appbar_title));
        updateViewMargin(appBar);
    }

    private void showErrorDialog(String msg) {
        // Kept in a field so that onConfigurationChanged can re-lay it out and onDestroy can
        // dismiss it.
        dialog = new CustomDialog.Builder(this)
                .setTitleRes(R.string.IDS_plugin_update_prompt_title)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButtonRes(R.string.IDS_common_ok, new DialogInterface.OnClickListener() {
                    @Override
                    @HAInstrumented
                    public void onClick(DialogInterface dialogInterface, int which) {
                        if (dialogInterface == null) {
                            ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
                            return;
                        }
                        // dismiss can throw once the window is gone; both failures are logged so
                        // finish still runs.
                        try {
                            dialogInterface.dismiss();
                        } catch (IllegalArgumentException exception) {
                            Logger.errorWithFile(true, TAG, "showErrorDialog--IllegalArgumentException");
                        } catch (WindowManager.BadTokenException exception) {
                            Logger.errorWithFile(true, TAG, "showErrorDialog--BadTokenException");
                        }
                        AddDeviceSwitchWlanFailureActivity.this.finish();
                        ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
                    }
                })
                .create();
        dialog.show();
    }

    private void refreshErrorView() {
        SpannableString existSsidTip;
        // With no connection info or SSID, the tip is formatted with an empty string as the
        // network name.
        if (wifiManager.getConnectionInfo() != null && wifiManager.getConnectionInfo().getSSID() != null) {
            // 已连接目标Wlan时不刷新页面
            if (wifiManager.getConnectionInfo().getSSID().equals('\"' + connectSsid + '\"')) {
                return;
            } else {
                existSsidTip = new SpannableString(String.format(LocaleUtils.getDefaultLocale(),
                        getString(R.string.smarthome_switch_wlan_failure_err_tip), wifiManager.getConnectionInfo().getSSID()));
            }
        } else {
            existSsidTip = new SpannableString(String.format(LocaleUtils.getDefaultLocale(),
                    getString(R.string.smarthome_switch_wlan_failure_err_tip), ""));
        }

        SpannableString hyperLinkTip = new SpannableString(String.format(LocaleUtils.getDefaultLocale(),
                getString(R.string.switch_wlan_failure_err_reset_tip)));
        // The span covers the whole reset tip, which is appended after the SSID tip so only that
        // part is clickable.
        hyperLinkTip.setSpan(new ResetGuideSpan(), 0, hyperLinkTip.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append(existSsidTip).append(hyperLinkTip);
        helpMessageView.setText(stringBuilder);
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        helpMessageView.setMovementMethod(LinkMovementMethod.getInstance());
        switchWlanButton.setText(R.string.switch_wlan_failure_err_button_text);
    }

    private static void showErrorDialogOn(AddDeviceSwitchWlanFailureActivity activity, String msg) {
        activity.showErrorDialog(msg);
    }

    private static void updateConnectionStatus(AddDeviceSwitchWlanFailureActivity activity) {
        activity.refreshErrorView();
    }

    private static void onSwitchWlanClicked(AddDeviceSwitchWlanFailureActivity activity) {
        activity.openWifiSettings();
    }

    private static void onResetGuideClicked(AddDeviceSwitchWlanFailureActivity activity) {
        activity.goToResetGuide();
    }

    private void openWifiSettings() {
        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        // context holds the base context rather than the activity, and starting an activity from a
        // non-activity context requires FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        NormalStartActivityUtil.startActivity(context, intent);
    }

    private void goToResetGuide() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Passes the same device info under the same key this page reads it from, then finishes so
        // the guide replaces this page.
        bundle.putSerializable(KEY_ADD_SCAN_DEVICE_INFO, addDeviceInfo);
        intent.putExtras(bundle);
        intent.setClass(this, AddDeviceSwitchWlanResetGuideActivity.class);
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
        finish();
    }
}
