/*
 * Guides the user to join the Wi-Fi network whose SSID is held in needConnectWifi, either by hand
 * through the system Wi-Fi settings or by scanning a QR code. initView reads the target SSID and a
 * from-hand flag from the launch intent, then binds views and wires clicks. It also subscribes to
 * an event-bus channel that can replace the target SSID. When the base class reports Wi-Fi
 * connected or device check complete, or the activity restarts after the user comes back from
 * settings, the current SSID is compared with the target, and a match calls returnToMain. QR
 * results come back through onActivityResultSafe with request code 1, and the HTML error hint's
 * links are turned into clickable spans that route to setHyperlink.
 */
package com.huawei.smarthome.hilink.mbbguide.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.EventBus;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.lib.utils.WifiConnectUtils;
import com.huawei.hilinkcomp.common.ui.base.ActivityTransitionAnimUtil;
import com.huawei.hilinkcomp.common.ui.base.BaseActivity;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.common.ui.utils.StartMainUtil;
import com.huawei.smarthome.hilink.R;

import java.util.Locale;

/**
 * 处理连接WiFi页面
 */
public class QrCodeConnectWifiActivity extends HiLinkBaseActivity {
    public static final String logTag = "QrCodeConnectWifiActivity";

    /**
     * 需要连接的wifi名称
     */
    public String needConnectWifi = "";

    /**
     * 设备productId
     */
    public String prodId = "";

    /**
     * initView's from-hand branch and handleWifiConnected both hide initLayout and show
     * connectedLayout. They differ only in whether handAndScanLayout or reconnectWifiButton is
     * shown.
     */
    public LinearLayout initLayout;
    public LinearLayout connectedLayout;
    public LinearLayout handAndScanLayout;

    public TextView handConnectTv;
    public TextView scanConnectTv;
    public TextView wifiNameTv;
    public TextView wifiPasswordTv;
    public TextView connectWifiTv;
    public TextView manualAddWifiTip;

    public Button handConnectButton;
    public Button scanButton;
    public Button reconnectWifiButton;
    public CustomTitle customTitle;
    // 是否已经进入二次联网页面
    public boolean secondConnectWifi;

    /**
     * Subscribed in initView on "qr_code_scan_msg_action" and unsubscribed in onDestroy. It
     * replaces the target SSID that checkSecondWifiConnected and checkDeviceComplete later compare
     * with the current SSID.
     */
    public EventBus.EventBusCallback eventCallback = new EventBus.EventBusCallback() {
        @Override
        public void onEvent(EventBus.Event event) {
            if (event == null) {
                return;
            }
            Intent intent = event.getIntent();
            if (intent == null) {
                return;
            }
            SafeIntent safeIntent = new SafeIntent(intent);
            needConnectWifi = safeIntent.getStringExtra("need_connect_wifi");
        }
    };

    /**
     * Called from initComplete; prodId keeps its value when there is no intent or no extras.
     * Bundle.getString yields null when the key is absent. The value is forwarded to the reset
     * activity in setHyperlink.
     */
    private void loadProdId() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            prodId = bundle.getString("prodId");
        }
    }

    private void dismissDialog(DialogInterface dialog) {
        if (dialog == null) {
            return;
        }
        // dismiss can throw these exceptions once the dialog's window is gone, so the failure is
        // logged instead of crashing the activity.
        try {
            dialog.dismiss();
        } catch (IllegalArgumentException | WindowManager.BadTokenException exception) {
            LogUtil.e(logTag, "catch exception");
        }
    }

    // 对话框取消回调
    public final void onCancelClick(DialogInterface dialog, int which) {
        dismissDialog(dialog);
    }

    // 对话框确认回调，返回主页
    public final void onConfirmClick(DialogInterface dialog, int which) {
        dismissDialog(dialog);
        returnToMain();
    }

    /**
     * 二次联网中，检查wifi是否联接成功
     */
    public final void checkSecondWifiConnected() {
        // Runs from onRestart; secondConnectWifi only becomes true in handleWifiConnected.
        // Example: with target "HomeNet", a current SSID of "HomeNet" returns to main, while
        // "Other" shows a dialog whose confirm also returns to main and whose cancel only
        // dismisses it.
        if (!secondConnectWifi) {
            // 非二次联网过程，不用判断连接结果
            LogUtil.i(logTag, "isSecondConnectWiFi false return");
            return;
        }
        if (TextUtils.equals(needConnectWifi, CommonLibUtils.getCurrentSsid(this))) {
            // 二次联网成功
            returnToMain();
        } else {
            LogUtil.i(logTag, "wifi connect success, showHintDialog");
            createFullScreenDialog(getString(R.string.IDS_plugin_manual_router_back_to_main_activity),
                (dialog, which) -> onCancelClick(dialog, which),
                (dialog, which) -> onConfirmClick(dialog, which));
            showConfirmDialogBase();
        }
    }

    /**
     * 设备检查完成 {@inheritDoc}
     *
     */
    @Override
    public void checkDeviceComplete() {
        super.checkDeviceComplete();
        LogUtil.i(logTag, "checkDeviceComplete");

        // 当前wifi已经是目标wifi时，直接跳转到设备主页
        if (needConnectWifi != null && needConnectWifi.equals(CommonLibUtils.getCurrentSsid(this))) {
            returnToMain();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The close animation runs on every finish, including the one after redirecting to the
        // outdoor CPE activity.
        ActivityTransitionAnimUtil.actAnimCloseExit(this);
    }

    /**
     * @see HiLinkBaseActivity#handleWifiConnected
     */
    @Override
    public void handleWifiConnected() {
        super.handleWifiConnected();
        LogUtil.i(logTag, "handleWifiConnected");
        // Set before the views change so later onRestart calls check the connection result.
        secondConnectWifi = true;
        refreshWifiState();
        initLayout.setVisibility(View.GONE);
        connectedLayout.setVisibility(View.VISIBLE);
        handAndScanLayout.setVisibility(View.GONE);
        reconnectWifiButton.setVisibility(View.VISIBLE);
        // The floating hint is hidden only in the Chinese area.
        if (App.isChineseArea()) {
            hideFloatHint();
        }
    }

    /**
     * 初始化完成 {@inheritDoc}
     *
     */
    @Override
    public void initComplete() {
        loadProdId();
    }

    /**
     * 初始化页面 {@inheritDoc}
     *
     */
    @Override
    public void initView() {
        setContentView(R.layout.qr_connect_wifi);
        Intent intent = getIntent();
        String strhand = "";
        if (intent != null) {
            try {
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    // strhand stays empty without extras, and getString may return null; in both
                    // cases "true".equals fails and the from-hand layout is skipped.
                    strhand = bundle.getString("from_hand_activity");
                    needConnectWifi = bundle.getString("need_connect_wifi");
                }
                // Falls back to the intent's string extra when the bundle gave an empty or null
                // SSID.
                if (TextUtils.isEmpty(needConnectWifi)) {
                    needConnectWifi = intent.getStringExtra("need_connect_wifi");
                }
            } catch (BadParcelableException exception) {
                // Thrown when the extras cannot be unparceled; values read before the failure
                // stay, and the rest keep their defaults.
                LogUtil.w(logTag, "initView() exception.");
            }
        }
        // bindViews must follow the SSID read because the hand-connect text formats
        // needConnectWifi. initClickListener needs the buttons that bindViews assigns.
        bindViews();
        initClickListener();
        // Coming from the hand activity shows connection info with the hand and scan buttons
        // instead of the reconnect button.
        if ("true".equals(strhand)) {
            refreshWifiState();
            initLayout.setVisibility(View.GONE);
            connectedLayout.setVisibility(View.VISIBLE);
            handAndScanLayout.setVisibility(View.VISIBLE);
            reconnectWifiButton.setVisibility(View.GONE);
        }
        EventBus.subscribe(this.eventCallback, 1, "qr_code_scan_msg_action");
    }

    @Override
    public void onActivityResultSafe(int requestCode, int resultCode, Intent data) {
        // Only the QR scan result started with request code 1 is handled, and only when data is
        // present; otherwise even super is skipped.
        if (requestCode != 1 || data == null) {
            return;
        }
        super.onActivityResultSafe(requestCode, resultCode, data);
        String connectWifiMessage = data.getStringExtra("outdoor_cpe_wifi_msg");
        // A non-empty outdoor CPE message reuses the returned intent, redirects it by class name
        // to the SIM card check activity and closes this page. Otherwise the SSID from the scan
        // becomes the target and the app returns to main.
        if (!TextUtils.isEmpty(connectWifiMessage)) {
            LogUtil.i(logTag, "start activity to  MbbGuideOuterCpePowerActivity");
            data.setClassName(this, "com.huawei.smarthome.hilink.mbbguide.activity." +
                    "MbbGuideOutdoorCpeSimCardCheckActivity");
            startActivity(data);
            finish();
        } else {
            SafeIntent safeIntent = new SafeIntent(data);
            String needConnectWifi = safeIntent.getStringExtra("need_connect_wifi");
            this.needConnectWifi = needConnectWifi;
            CommonLibUtil.fuzzyData(needConnectWifi);
            returnToMain();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.unsubscribe(this.eventCallback);
        super.onDestroy();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        checkSecondWifiConnected();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks the base activity as reconnecting on every resume.
        BaseActivity.setReconnecting(true);
    }

    private void initClickListener() {
        handConnectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both this button and reconnectWifiButton open the system settings. Returning
                // from them restarts this activity, which triggers checkSecondWifiConnected.
                Intent intent = new Intent("android.settings.WIFI_SETTINGS");
                // The system Wi-Fi settings open in
                // their own task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        scanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Launches the scanner with request code 1, which onActivityResultSafe matches.
                CommonLibUtils.setHiLinkIsAlive("true");
                Intent intent = new Intent(QrCodeConnectWifiActivity.this, QrCodeActivity.class);
                intent.putExtra("connect_wifi_activity_msg", "true");
                startActivityForResult(intent, 1);
            }
        });

        reconnectWifiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent("android.settings.WIFI_SETTINGS");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
    }

    public final void bindViews() {
        initLayout = (LinearLayout) findViewById(R.id.init_view);
        connectedLayout = (LinearLayout) findViewById(R.id.connected_view);
        handAndScanLayout = (LinearLayout) findViewById(R.id.hand_and_scan_button_layout);

        handConnectTv = (TextView) findViewById(R.id.hand_connect_tv);
        // Every label passes through getMbbAdaptChineseString; the hand-connect text embeds the
        // target SSID, which may be null or empty at this point.
        String handConnectString = getString(R.string.IDS_main_disconnect_activity_handconnet_second,
                needConnectWifi);
        String handConnect = CommonLibUtils.getMbbAdaptChineseString(handConnectString);
        handConnectTv.setText(handConnect);
        // Right-aligns the hand-connect text only for the detailed language "ar_BR".
        if (TextUtils.equals(CommonLibUtils.getCurrentDetailLanguage(), "ar_BR")) {
            handConnectTv.setGravity(Gravity.RIGHT);
        }
        scanConnectTv = (TextView) findViewById(R.id.scan_connect_tv);
        String scanConnectString = CommonLibUtils.getMbbAdaptChineseString(
                getString(R.string.IDS_main_disconnect_activity_sweep_connect));
        scanConnectTv.setText(scanConnectString);
        wifiNameTv = (TextView) findViewById(R.id.wifi_name_s);
        String mwNameString = CommonLibUtils.getMbbAdaptChineseString(getString(R.string.IDS_plugin_setting_wifi_name));
        wifiNameTv.setText(mwNameString);
        wifiPasswordTv = (TextView) findViewById(R.id.wifi_password);
        String wifiPassword = CommonLibUtils.getMbbAdaptChineseString(getString(R.string.IDS_plugin_setting_wifi_pwd));
        wifiPasswordTv.setText(wifiPassword);

        handConnectButton = (Button) findViewById(R.id.hand_connect);
        scanButton = (Button) findViewById(R.id.scan_button);
        reconnectWifiButton = (Button) findViewById(R.id.reconnect_wifi_second);
        manualAddWifiTip = (TextView) findViewById(R.id.manual_add_wifi_tip);
        connectWifiTv = (TextView) findViewById(R.id.connect_wifi);
        customTitle = (CustomTitle) findViewById(R.id.custom_title);
        String titleString = CommonLibUtils.getMbbAdaptChineseString(
                getString(R.string.switch_wlan_failure_tiile));
        customTitle.setTitleText(titleString);
    }

    /**
     * url is the href of a tapped link in the hint. "manual_add" opens Wi-Fi settings, and
     * "restore_setting" opens the reset activity carrying prodId. Any other href is only logged.
     */
    public void setHyperlink(String url) {
        if ("manual_add".equals(url)) {
            Intent intent = new Intent("android.settings.WIFI_SETTINGS");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else if ("restore_setting".equals(url)) {
            Intent intent = new Intent();
            intent.setClass(this, MbbDeviceResetDefaultActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("prodId", prodId);
            intent.putExtras(bundle);
            startActivity(intent);
            ActivityTransitionAnimUtil.actAnimOpenEnter(this);
        } else {
            LogUtil.w(logTag, "setHyperlink() other url.");
        }
    }

    /**
     * return to main
     */
    public final void returnToMain() {
        // Sets the start-main flag before broadcasting so receivers of message 220001 see it; this
        // page itself is not finished here.
        StartMainUtil.setStartMainActivity(true);
        App.getInstance().broadcastMessage(220001);
    }

    /**
     * 刷新wifi状态
     */
    public final void refreshWifiState() {
        // 获取当前连接wifi的名称
        String wifiName = CommonLibUtils.getCurrentSsid(this);
        // INVISIBLE keeps the row's space in the layout. The current SSID is shown only when it is
        // non-empty and Wi-Fi reports connected.
        if (TextUtils.isEmpty(wifiName) || !WifiConnectUtils.isWifiConnected(this)) {
            connectWifiTv.setVisibility(View.INVISIBLE);
        } else {
            connectWifiTv.setVisibility(View.VISIBLE);
            String connectWifi = getString(R.string.IDS_plugin_disconnect_to_choose_wifi_current_wifi, wifiName);
            connectWifiTv.setText(CommonLibUtils.getMbbAdaptChineseString(connectWifi));
        }
        String restoreStr = getString(R.string.switch_wlan_failure_err_reset_tip);
        // Locale.ENGLISH keeps the format from localizing anything; the href matches
        // setHyperlink's "restore_setting" branch. Example: restoreStr "Reset" becomes <a
        // href="restore_setting"><u>Reset</u></a>, which is inserted into the error string.
        String restoreTag = String.format(Locale.ENGLISH, "<a href=\"restore_setting\"><u>%1$s</u></a>", restoreStr);
        String errWifi = getString(R.string.IDS_plugin_disconnect_to_choose_wifi_error_wifi, restoreTag);
        String hint = CommonLibUtils.getMbbAdaptChineseString(errWifi);
        showHtmlTip(hint);
    }

    /**
     * 刷新提示信息
     *
     * @param htmlString The htmlString text.
     */
    public final void showHtmlTip(String htmlString) {
        // Flag 0 is legacy HTML parsing. The builder copies the text and its spans, and clearSpans
        // later removes all of them, including the URLSpans and the underline from u tags. The
        // removed links are then replaced with ClickableSpans. If the result is not Spannable, the
        // text is set with its spans untouched.
        CharSequence sequence = Html.fromHtml(htmlString, 0);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(sequence);
        if (sequence instanceof Spannable) {
            int end = sequence.length();
            Spannable spannable = (Spannable) sequence;
            URLSpan[] urlSpans = spannable.getSpans(0, end, URLSpan.class);
            builder.clearSpans();
            if (urlSpans == null) {
                // With no span array, the cleared text is shown without links.
                manualAddWifiTip.setText(builder);
                manualAddWifiTip.setMovementMethod(LinkMovementMethod.getInstance());
                return;
            }

            // The link color is resolved once and shared by every span's updateDrawState.
            int spanColor = ContextCompat.getColor(this, R.color.router_product_num_dialog_checked_color);

            for (final URLSpan span : urlSpans) {
                if (span == null) {
                    continue;
                }
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // span is captured per iteration, so each link passes its own href to
                        // setHyperlink.
                        setHyperlink(span.getURL());
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        if (ds == null) {
                            return;
                        }
                        ds.setColor(spanColor);
                        ds.setUnderlineText(false);
                    }
                };
                // The builder started empty and received the whole sequence, so offsets in the
                // original spannable match the builder's.
                builder.setSpan(clickableSpan, spannable.getSpanStart(span),
                        spannable.getSpanEnd(span), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        manualAddWifiTip.setText(builder);
        // LinkMovementMethod is required for the ClickableSpans to receive taps.
        manualAddWifiTip.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
