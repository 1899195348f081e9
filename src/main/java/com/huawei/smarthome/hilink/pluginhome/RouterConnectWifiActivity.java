/*
 * Screen that walks the user through joining the router's Wi-Fi. It shows numbered tips, one
 * containing a tappable restore link that opens the router reset screen with the product id from
 * the launching intent. It also has a button that opens the system Wi-Fi settings, and a line
 * naming the current network. handleWifiConnected sets isSwitchedWifi and the next onResume
 * consumes it, showing a dialog that can send the user back to the app's main screen. initComplete
 * fills texts in views looked up by initView, so it depends on initView having run first.
 */
package com.huawei.smarthome.hilink.pluginhome;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.FaqActionCallback;
import cafebabe.WifiHelper;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.base.ActivityTransitionAnimUtil;
import com.huawei.hilinkcomp.common.ui.base.BaseActivity;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.utils.LanguageUtil;
import com.huawei.smarthome.hilink.R;

import java.util.Locale;

/**
 * 引导用户连接路由器WiFi的Activity
 */
public class RouterConnectWifiActivity extends HiLinkBaseActivity {
    public static final String TAG = RouterConnectWifiActivity.class.getSimpleName();
    private static final String PRODUCT_ID_KEY = "prodId";
    private static final String RESTORE_SETTING = "restore_setting";
    /**
     * Set by handleWifiConnected and cleared by onResume once the dialog is shown, so each switch
     * produces at most one dialog.
     */
    public boolean isSwitchedWifi;
    /**
     * Empty until readProdIdFromIntent copies the "prodId" extra; Bundle.getString returns null
     * when a bundle exists without that key, so this can end up null. setHyperlink forwards
     * whatever it holds.
     */
    public String prodId = "";
    public TextView restoreTipOne;
    public TextView restoreSettingText;
    public TextView connectWifiText;
    public Button reconnectButton;
    /**
     * Compared case-insensitively against the system locale's language in isArabicLocale.
     */
    public final String arabicLanguageCode = "ar";
    public RouterConnectWifiActivity() {
        this.isSwitchedWifi = false;
    }

    @Override
    public void initView() {
        LogUtil.w(TAG, "initView");
        setContentView(R.layout.router_connect_wifi);
        restoreTipOne = findViewById(R.id.router_restore_tip_one);
        restoreSettingText = findViewById(R.id.router_restore_setting);
        connectWifiText = findViewById(R.id.router_connect_wifi);
        reconnectButton = findViewById(R.id.router_reconnect_wifi);
        // Opens the system Wi-Fi list in a new task; if no activity handles the settings action,
        // the failure is only logged and the user stays here.
        reconnectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent switchSystemWlan = new Intent(Settings.ACTION_WIFI_SETTINGS);
                    switchSystemWlan.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    RouterConnectWifiActivity.this.startActivity(switchSystemWlan);
                } catch (ActivityNotFoundException error) {
                    LogUtil.e(TAG, "start system wifi activity failed");
                }
            }
        });

    }

    @Override
    public void initComplete() {
        // The product id is read before the tip texts are built, and the link handler reads it
        // only when tapped.
        readProdIdFromIntent();
        initTipTexts();
        LogUtil.i(TAG, "initComplete");
    }

    @Override
    public void handleWifiConnected() {
        super.handleWifiConnected();
        // The floating hint is hidden only in the Chinese area, but the switch flag is set in
        // every area.
        if (App.isChineseArea()) {
            hideFloatHint();
        }
        this.isSwitchedWifi = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Arabic locales align both tip texts to the right; every other locale, including an
        // unknown one, aligns them to the left.
        if (isArabicLocale()) {
            restoreSettingText.setGravity(Gravity.RIGHT);
            restoreTipOne.setGravity(Gravity.RIGHT);
        } else {
            restoreSettingText.setGravity(Gravity.LEFT);
            restoreTipOne.setGravity(Gravity.LEFT);
        }
        // Marks the reconnecting state on every resume, not only after a Wi-Fi switch.
        BaseActivity.setReconnecting(true);
        LogUtil.i(TAG, "isSwitchedWifi: ", Boolean.valueOf(isSwitchedWifi));
        if (this.isSwitchedWifi) {
            showSwitchedWifiDialog();
            // Clearing after showing keeps a later resume from popping the same dialog again.
            this.isSwitchedWifi = false;
        }
        // Refreshed on each resume because the user may have changed networks in system settings
        // meanwhile.
        updateCurrentWifiHint();
    }

    /**
     * Parses the HTML and rebuilds it so each URLSpan range carries a ClickableSpan instead, drawn
     * in checkColor without underline and routing its URL to setHyperlink. The movement method
     * then paints the link background afterColor while pressed and beforeColor on release.
     */
    private void setClickableHtmlText(String formStr) {
        int checkColor = ContextCompat.getColor(this, R.color.router_product_num_dialog_checked_color);
        int uncheckColor = ContextCompat.getColor(this, R.color.router_background);
        CharSequence sequence = Html.fromHtml(formStr);
        SpannableStringBuilder beforeSpanStringBuilder = new SpannableStringBuilder();
        beforeSpanStringBuilder.append(sequence);
        final int beforeColor = uncheckColor;
        final int afterColor = ContextCompat.getColor(this, R.color.hyperlink_click_bg);
        if (sequence instanceof Spannable) {
            int end = sequence.length();
            Spannable spannable = (Spannable) sequence;
            URLSpan[] urls = spannable.getSpans(0, end, URLSpan.class);
            // clearSpans drops every span copied from the parsed HTML, URLSpans included, so each
            // link range keeps only the ClickableSpan added below.
            beforeSpanStringBuilder.clearSpans();
            for (final URLSpan span : urls) {
                ClickableSpan clickable = new ClickableSpan() {
                    @Override
                    @HAInstrumented
                    public void onClick(View widget) {
                        setHyperlink(span.getURL());
                        ViewClickInstrumentation.clickOnView(widget);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        if (ds != null) {
                            ds.setColor(checkColor);
                            ds.setUnderlineText(false);
                        }
                    }
                };
                // Offsets taken from the parsed sequence are valid in the builder because the
                // builder holds a copy of the same text.
                int start = spannable.getSpanStart(span);
                end = spannable.getSpanEnd(span);
                beforeSpanStringBuilder.setSpan(clickable, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        restoreSettingText.setText(beforeSpanStringBuilder);
        // The tap highlight is drawn in the background colour.
        restoreSettingText.setHighlightColor(uncheckColor);
        LinkClickMovementMethod linkClickMovementMethod = new LinkClickMovementMethod(
            new FaqActionCallback() {
                @Override
                public void onFailure() {
                    // LinkClickMovementMethod calls onFailure on ACTION_DOWN and onComplete on
                    // ACTION_UP, so these act as press and release highlights.
                    highlightLinks(sequence, afterColor, beforeSpanStringBuilder);
                }

                @Override
                public void onComplete() {
                    highlightLinks(sequence, beforeColor, beforeSpanStringBuilder);
                }
            });
        restoreSettingText.setMovementMethod(linkClickMovementMethod);
    }

    private void initTipTexts() {
        String step = getString(R.string.IDS_plugin_tips_first, 1);
        restoreTipOne.setText(step);
        int index = 2;
        // The href must equal RESTORE_SETTING, or setHyperlink ignores the tap.
        String keyword = String.format(Locale.ENGLISH, "<a href=\"restore_setting\"><u>%1$s</u></a>",
            getString(R.string.switch_wlan_failure_err_reset_tip_new));
        step = getString(R.string.IDS_plugin_tips_second, index, keyword);
        // Handles a localized string that ends with the step number instead of the link: with
        // index 2, text ending in "2" has that single trailing character cut and the link markup
        // appended instead.
        if (step.endsWith(String.valueOf(index))) {
            String indexStr = String.valueOf(index);
            step = new StringBuffer().append(step.substring(0, step.length() - indexStr.length())).append(keyword)
                .toString();
        }
        setClickableHtmlText(step);
    }

    /**
     * 切换WiFi后弹框提示返回主界面
     */
    private void showSwitchedWifiDialog() {
        // Both listeners are handed to createFullScreenDialog: one only dismisses, the other
        // navigates back to the main screen.
        String message = getString(R.string.IDS_plugin_manual_router_back_to_main_activity);
        createFullScreenDialog(message, hintDialogListener, backDialogListener);
        showConfirmDialogBase();
    }

    private void setHyperlink(String url) {
        // Only the restore link is handled; any other URL in the tip text does nothing when
        // tapped.
        if (RESTORE_SETTING.equals(url)) {
            Intent restoreIntent = new Intent();
            restoreIntent.setClass(this, RouterDeviceResetDefaultActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString(PRODUCT_ID_KEY, prodId);
            restoreIntent.putExtras(bundle);

            ActivityInstrumentation.instrumentStartActivity(restoreIntent);
            startActivity(restoreIntent);
        }
    }

    public DialogInterface.OnClickListener hintDialogListener = new DialogInterface.OnClickListener() {
        @Override
        @HAInstrumented
        public void onClick(DialogInterface dialog, int which) {
            // A failed dismiss, from a detached window or a bad token, is logged rather than
            // thrown, and the click is still reported afterwards.
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException exception) {
                    LogUtil.e(TAG, "showHintDialog", exception.getMessage());
                } catch (WindowManager.BadTokenException exception) {
                    LogUtil.e(TAG, "showHintDialog", exception.getMessage());
                }
            }
            ViewClickInstrumentation.clickOnDialog(dialog, which);
        }
    };

    public DialogInterface.OnClickListener backDialogListener = new DialogInterface.OnClickListener() {
        @Override
        @HAInstrumented
        public void onClick(DialogInterface dialog, int which) {
            backToMainActivity();
            ViewClickInstrumentation.clickOnDialog(dialog, which);
        }
    };

    public final void backToMainActivity() {
        Intent intent = new Intent();
        // With CLEAR_TOP and SINGLE_TOP, an existing main activity in the task is brought forward
        // and the activities above it are finished, instead of a new instance being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The main screen class differs between the Chinese-area app and the overseas one.
        if (App.isChineseArea()) {
            intent.setClassName(this, "com.huawei.smarthome.activity.MainActivity");
        } else {
            intent.setClassName(this, "com.huawei.smarthome.commoversea.ui.OverseaMainActivity");
        }

        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            RouterConnectWifiActivity.this.startActivity(intent);
        } catch (ActivityNotFoundException error) {
            LogUtil.e(TAG, "backToMainActivity start system wifi activity failed");
        }
    }

    public final void readProdIdFromIntent() {
        Intent intent = getIntent();
        // With no intent or no extras, prodId keeps its current value.
        if (intent == null) {
            return;
        }
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            prodId = bundle.getString(PRODUCT_ID_KEY);
        }
    }

    /**
     * Link movement method that, when a touch lands on a ClickableSpan, reports press and release
     * to the callback before the normal link handling runs.
     */
    public static class LinkClickMovementMethod extends LinkMovementMethod {

        public static final String logTag = RouterConnectWifiActivity.TAG + "$f";
        public FaqActionCallback clickListener;

        public LinkClickMovementMethod(FaqActionCallback listener) {
            clickListener = listener;
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            // Missing arguments consume the event without passing it to the superclass.
            if (widget == null || event == null || buffer == null) {
                return true;
            }
            if (clickListener != null) {
                int x = (int) event.getX();
                int y = (int) event.getY();

                // Converts view coordinates into layout coordinates: for a touch at x=50 with 16
                // px left padding and no scroll, x becomes 34.
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();

                x += widget.getScrollX();
                y += widget.getScrollY();

                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                final int current = layout.getOffsetForHorizontal(line, x);
                // A zero-length query returns the spans that cover the touched character offset.
                ClickableSpan[] links = buffer.getSpans(current, current, ClickableSpan.class);
                if (links != null && links.length != 0) {
                    // Release maps to onComplete and press maps to onFailure; moves and cancels
                    // are only logged.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        clickListener.onComplete();
                    } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        clickListener.onFailure();
                    } else {
                        LogUtil.i(logTag, "other action");
                    }
                }
            }
            // Always delegated when the arguments are present, so the superclass still fires
            // ClickableSpan.onClick on release.
            return super.onTouchEvent(widget, buffer, event);
        }
    }

    public final boolean isArabicLocale() {
        Locale locale = LanguageUtil.getSystemLocale();
        if (locale == null) {
            return false;
        }
        if (locale.getLanguage().equalsIgnoreCase(arabicLanguageCode)) {
            return true;
        }
        return false;
    }

    /**
     * Lays a BackgroundColorSpan of the given colour over each link range of the parsed sequence
     * onto the builder, then reapplies the builder so the colour shows. A sequence that is not
     * Spannable leaves the text untouched.
     */
    public final void highlightLinks(CharSequence sequence, int color, SpannableStringBuilder builder) {
        if (sequence instanceof Spannable) {
            int end = sequence.length();
            Spannable spannable = (Spannable) sequence;
            URLSpan[] urls = spannable.getSpans(0, end, URLSpan.class);
            for (final URLSpan span : urls) {
                BackgroundColorSpan backgroundColorSpan = new BackgroundColorSpan(color);
                int start = spannable.getSpanStart(span);
                end = spannable.getSpanEnd(span);
                builder.setSpan(backgroundColorSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            restoreSettingText.setText(builder);
        }
    }

    public final void updateCurrentWifiHint() {
        String currentSsid = CommonLibUtils.getCurrentSsid(this);
        // An empty SSID, or the platform's "<unknown ssid>" placeholder, counts as invalid, as
        // does a connection not carried over Wi-Fi; in any of these cases the line is hidden.
        boolean isSsidInvalid = TextUtils.isEmpty(currentSsid) || "<unknown ssid>".equals(currentSsid);
        boolean isWifiTransport = WifiHelper.isWifiTransport(this);
        if (isSsidInvalid || !isWifiTransport) {
            connectWifiText.setVisibility(View.GONE);
            return;
        }
        // The hint text is only set here, and the hint is shown again after being hidden.
        String currentWifi = this.getString(R.string.IDS_plugin_disconnect_to_choose_wifi_current_wifi, currentSsid);
        connectWifiText.setText(currentWifi);
        connectWifiText.setVisibility(View.VISIBLE);
    }

    @Override
    public void finish() {
        // The close animation is played after the superclass finish on every exit from this
        // screen.
        super.finish();
        ActivityTransitionAnimUtil.actAnimCloseExit(this);
    }
}
