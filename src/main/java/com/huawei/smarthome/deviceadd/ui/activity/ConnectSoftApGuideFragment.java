/*
 * Guides the user to join a device's soft-AP Wi-Fi hotspot and updates the screen when that
 * connection fails. onCreateView reads the hotspot SSID, the current SSID and a product id from
 * the fragment arguments. initView then binds the widgets and fills in localized text, and
 * updateView resizes them for tablet and multi-window screens. A host later calls
 * isConnectedToSoftAp, which rewrites the shared connectedSsid field, and showConnectFail, which
 * reveals the failure views and rebuilds the texts from that field. The button opens the system
 * Wi-Fi settings, and a clickable phrase in the failure tip opens the device setup guide for
 * proId.
 */
package com.huawei.smarthome.deviceadd.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cafebabe.BundleReader;
import cafebabe.DensityUtils2;
import cafebabe.ActivityStackManager;
import cafebabe.IpAddressUtil;
import cafebabe.Logger4;
import cafebabe.DeviceListFilter;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.FragmentInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

/**
 * 连接热点指导页面。
 */
public class ConnectSoftApGuideFragment extends Fragment {
    private static final String TAG = "ConnectSoftApGuideFragment";

    /**
     * The view fields are assigned only in initView, so they stay null until onCreateView has
     * returned a view. showConnectFail, showCannotFindSsidTip and updateConnectWifiText must not
     * run before then.
     */
    public TextView softApGuideText;
    public TextView currentWifiText;
    public TextView deviceWifiInfoText;
    public TextView resetInfoText;
    public ImageView wlanInfoImage;
    public ImageView failImage;
    public View lineView;
    public TextView connectFailTitleView;
    public LinearLayout connectFailView;
    public RelativeLayout connectInfoView;
    public RelativeLayout scrollViewRoot;
    public HwButton goToSettingButton;

    /**
     * Filled from the arguments, then overwritten by isConnectedToSoftAp. It is compared with the
     * unknown-SSID placeholder to decide whether the current-Wi-Fi line is shown.
     */
    public String connectedSsid;
    public String softApSsid;
    public String proId;

    /**
     * Captured in onCreateView and used afterwards for strings, drawables, colors and screen-type
     * checks.
     */
    public Context context;

    /**
     * 跳转配网指导页面.
     */
    public final void launchDeviceSettingGuide() {
        Intent intent = new Intent();
        // The guide activity class depends on the process mode, so both variants receive the same
        // extras.
        if (ActivityStackManager.getInstance().isSingleProcessMode(context)) {
            intent.setClass(context, DeviceSettingGuideActivitySingleProcess.class);
        } else {
            intent.setClass(context, DeviceSettingGuideActivityMultipleProcess.class);
        }
        // The help fields are added only when a table row exists for proId. proId itself is put on
        // the intent even when null.
        MainHelpEntity mainHelpEntity = DeviceListManager.getDeviceListTableByDeviceId(proId);
        if (mainHelpEntity != null) {
            intent.putExtra("name", mainHelpEntity.getDeviceName());
            intent.putExtra("helpDesc", mainHelpEntity.getHelpDesc());
            intent.putExtra("deviceIcon", mainHelpEntity.getDeviceIcon());
            intent.putExtra("deviceIcon1", mainHelpEntity.getDeviceIcon1());
        }
        intent.putExtra("proId", proId);
        // The analytics hook is notified before the real start call.
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        // With no arguments, the three strings keep their current values, which are null on first
        // creation, and initView formats them as they are.
        if (bundle == null) {
            Logger4.warn(true, TAG, "intent is null");
            return;
        }

        BundleReader bundleReader = new BundleReader(bundle);
        connectedSsid = bundleReader.getString("connectWifiSsid");
        softApSsid = bundleReader.getString("softApSsid");
        proId = bundleReader.getString("proId");
    }

    /**
     * The span is an inner class so that onClick can call the fragment's launchDeviceSettingGuide.
     * It is attached only to the restore-defaults phrase in showCannotFindSsidTip.
     */
    public class WifiSettingSpan extends ClickableSpan {
        @Override
        @HAInstrumented
        public void onClick(@NonNull View view) {
            launchDeviceSettingGuide();
            ViewClickInstrumentation.clickOnView(view);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint textPaint) {
            super.updateDrawState(textPaint);
            // The link color comes from a separate ForegroundColorSpan, so this only removes the
            // default underline.
            textPaint.setUnderlineText(false);
        }
    }

    @HAInstrumented
    private void onGoToSettingClicked(View view) {
        openWifiSettings();
        ViewClickInstrumentation.clickOnView(view);
    }

    private void initView(View view) {
        deviceWifiInfoText = view.findViewById(R.id.device_wifi_info);
        // This reads softApSsid, so readArguments must run before initView.
        deviceWifiInfoText.setText(softApSsid);
        currentWifiText = view.findViewById(R.id.current_connect_wifi);
        resetInfoText = view.findViewById(R.id.device_reset_info);
        softApGuideText = view.findViewById(R.id.soft_ap_connect_guide);
        wlanInfoImage = view.findViewById(R.id.image_wlan_info);
        failImage = view.findViewById(R.id.image_fail);
        lineView = view.findViewById(R.id.line_view);
        connectFailTitleView = view.findViewById(R.id.connect_fail_title_view);
        connectFailView = view.findViewById(R.id.connect_fail_view);
        scrollViewRoot = view.findViewById(R.id.scroll_view_root);
        connectInfoView = view.findViewById(R.id.connect_info_view);
        goToSettingButton = view.findViewById(R.id.go_to_setting);
        goToSettingButton.setOnClickListener(this::onGoToSettingClicked);

        currentWifiText.setText(getString(R.string.current_connect_ssid, connectedSsid));
        // Trimming is done only when the value is non-empty, because isEmpty also catches null and
        // trim on null would throw.
        if (!TextUtils.isEmpty(softApSsid)) {
            softApGuideText.setText(getString(R.string.connect_soft_ap_tips, softApSsid.trim()));
        } else {
            softApGuideText.setText(getString(R.string.connect_soft_ap_tips, softApSsid));
        }

        // 海外多语言下的修改
        if (isOverseas()) {
            // Outside Chinese locales the illustration and the three texts are swapped for their
            // overseas variants.
            wlanInfoImage.setImageDrawable(context.getDrawable(R.drawable.soft_ap_en));
            currentWifiText.setText(getString(R.string.current_connect_ssid_oversea, connectedSsid));
            TextView reconnectDescView = view.findViewById(R.id.reconnect_desc);
            TextView connectInfoTitleView = view.findViewById(R.id.connect_info_title);
            reconnectDescView.setText(R.string.connect_fail_tips_oversea);
            connectInfoTitleView.setText(R.string.connect_tips_title_oversea);
        }

        // The placeholder SSID means no usable name is available, so the line is hidden instead of
        // showing it.
        if (TextUtils.equals(connectedSsid, "<unknown ssid>")) {
            currentWifiText.setVisibility(View.GONE);
        } else {
            currentWifiText.setVisibility(View.VISIBLE);
        }
        // Sizing runs last so it acts on widgets that are already bound and filled.
        updateView();
    }

    private void updateView() {
        String deviceCategory = DensityUtils2.getScreenType(context);
        // An empty screen type matches no rule, so the XML sizes are kept.
        if (TextUtils.isEmpty(deviceCategory)) {
            return;
        }

        // Widths are changed in place on the existing params, for example dipToPx(312.0F) gives
        // 312 dp in pixels. This works here because the view has not been attached yet and picks
        // the values up at its first layout.
        if (DensityUtils2.isActivityMultiWindowMagic()
            || "pad_land_magic".equals(deviceCategory)) {
            connectInfoView.getLayoutParams().width = DensityUtils2.dipToPx(312.0F);
            goToSettingButton.getLayoutParams().width = DensityUtils2.dipToPx(221.0F);
        } else if ("pad_land".equals(deviceCategory)) {
            scrollViewRoot.getLayoutParams().width = DensityUtils2.dipToPx(394.0F);
            goToSettingButton.getLayoutParams().width = DensityUtils2.dipToPx(394.0F);
        } else if ("pad_port".equals(deviceCategory)) {
            wlanInfoImage.getLayoutParams().width = DensityUtils2.dipToPx(512.0F);
            wlanInfoImage.getLayoutParams().height = DensityUtils2.dipToPx(386.0F);
            connectInfoView.getLayoutParams().width = DensityUtils2.dipToPx(312.0F);
            goToSettingButton.getLayoutParams().width = DensityUtils2.dipToPx(268.0F);
            deviceWifiInfoText.getLayoutParams().height = DensityUtils2.dipToPx(28.0F);
            deviceWifiInfoText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 21.0F);
            ViewGroup.LayoutParams param = deviceWifiInfoText.getLayoutParams();
            // The margins are set only when the parent is a RelativeLayout; otherwise just the
            // height and text size change.
            if (param instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) param;
                layoutParams.leftMargin = DensityUtils2.dipToPx(55.0F);
                layoutParams.bottomMargin = DensityUtils2.dipToPx(122.5F);
            }
        }
    }

    public final void showCannotFindSsidTip() {
        String restoreDefault = getString(R.string.restore_defaults);
        int canNotFoundSsidId = isOverseas()
            ? R.string.can_not_found_ssid_oversea
            : R.string.can_not_found_ssid;
        String canNotFoundSsid = getString(canNotFoundSsidId, restoreDefault);
        Spannable span = new SpannableString(canNotFoundSsid);
        // The span position is found in the raw format string. For example, "Try %1$s now" gives a
        // start of 4, and a 5-character phrase gives an end of 9. This relies on the text before
        // the placeholder being copied unchanged into the formatted string.
        int indexStart = getString(canNotFoundSsidId).indexOf("%1$s");
        int indexEnd = indexStart + restoreDefault.length();
        // INCLUSIVE_EXCLUSIVE extends the click region to text inserted at its start but not at
        // its end.
        span.setSpan(new WifiSettingSpan(), indexStart, indexEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // 设置resettext字体颜色
        span.setSpan(
            new ForegroundColorSpan(ContextCompat.getColor(context, R.color.hwbutton_selector_text_normal_emui)),
            indexStart,
            indexEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what routes taps to the ClickableSpan, and the transparent
        // highlight hides the press background.
        resetInfoText.setMovementMethod(LinkMovementMethod.getInstance());
        resetInfoText.setHighlightColor(Color.TRANSPARENT);
        resetInfoText.setText(span);
    }

    public final boolean isOverseas() {
        // Overseas means any locale that is neither mainland Chinese nor Taiwan, Hong Kong or
        // Macao Chinese.
        return !LanguageUtil.isChinaZH() && !LanguageUtil.isTwOrHkOrMo();
    }

    /**
     * 显示连接失败.
     */
    public void showConnectFail() {
        failImage.setVisibility(View.VISIBLE);
        lineView.setVisibility(View.VISIBLE);
        connectFailTitleView.setVisibility(View.VISIBLE);
        connectFailView.setVisibility(View.VISIBLE);
        // The tip and the SSID line are rebuilt after the failure block is made visible, because
        // updateConnectWifiText anchors the SSID text below that block.
        showCannotFindSsidTip();
        updateConnectWifiText();
    }

    public final void openWifiSettings() {
        Logger4.info(true, TAG, "move to wifi setting.");
        // getActivity returns null once the fragment is detached, so nothing is launched then.
        if (getActivity() == null) {
            Logger4.info(true, TAG, "get Activity is null");
            return;
        }
        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            // The request code 1 result goes to the host activity's onActivityResult, not to this
            // fragment, because the activity starts it.
            getActivity().startActivityForResult(intent, 1);
        } catch (ActivityNotFoundException exception) {
            // On a device without a Wi-Fi settings screen, only a log entry is written.
            Logger4.error(true, TAG, "start wifi setting: activity not found");
        }
    }

    public final void updateConnectWifiText() {
        // This repeats the initView check, because isConnectedToSoftAp may have changed
        // connectedSsid since then.
        if (TextUtils.equals(connectedSsid, "<unknown ssid>")) {
            currentWifiText.setVisibility(View.GONE);
        } else {
            currentWifiText.setVisibility(View.VISIBLE);
            int currentConnectId = R.string.current_connect_ssid;
            if (isOverseas()) {
                currentConnectId = R.string.current_connect_ssid_oversea;
            }
            currentWifiText.setText(getString(currentConnectId, connectedSsid));
            ViewGroup.LayoutParams param = currentWifiText.getLayoutParams();
            if (param instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) param;
                // The SSID line is moved below the failure block that showConnectFail has just
                // revealed.
                layoutParams.addRule(RelativeLayout.BELOW, R.id.connect_fail_view);
                currentWifiText.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * 当前是否已连接热点
     *
     * @return true-已连接，false-未连接
     */
    public boolean isConnectedToSoftAp() {
        String connectedBssid = IpAddressUtil.getConnectedWifiName(context);
        // An empty name means no Wi-Fi connection was read, so the method returns false and leaves
        // connectedSsid untouched.
        if (TextUtils.isEmpty(connectedBssid)) {
            Logger4.info(true, TAG, "connect wifi is Empty");
            return false;
        }
        // The unquoted name is stored in the shared field, so a later updateConnectWifiText shows
        // this value instead of the argument.
        connectedSsid = DeviceListFilter.unquoteSsid(connectedBssid, "");
        // The comparison is exact and case-sensitive, and it is false when softApSsid is null.
        return connectedSsid.equals(softApSsid);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = getContext();
        // A null context means no view is created and no widgets are bound.
        if (context == null) {
            Logger4.warn(true, TAG, "context is null! return");
            return null;
        }
        View view = inflater.inflate(R.layout.activity_connect_softap_guide, container, false);
        // The arguments are read before initView, because initView formats them into the texts.
        readArguments();
        initView(view);
        return view;
    }

    @Override
    @HAInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each lifecycle override calls super and then forwards the same event to the analytics
        // instrumentation.
        FragmentInstrumentation.onHiddenChangedByFragment(this, hidden);
    }

    @Override
    @HAInstrumented
    public void onPause() {
        super.onPause();
        FragmentInstrumentation.onPauseByFragment(this);
    }

    @Override
    @HAInstrumented
    public void onResume() {
        super.onResume();
        // Resume and pause are reported after the superclass has handled them.
        FragmentInstrumentation.onResumeByFragment(this);
    }

    @Override
    @HAInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentInstrumentation.onViewCreatedByFragment(this, view, savedInstanceState);
    }

    @Override
    @HAInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The visibility hint goes through the same forwarding as the other overrides.
        FragmentInstrumentation.setUserVisibleHintByFragment(this, isVisibleToUser);
    }

}
