/*
 * Shows a two-page screen for a speaker's casting settings. The first page has a WLAN audio cast
 * switch; the second has a UPnP switch, a secure-accept switch and a help link, with tabs and an
 * indicator bound to the pager. Each user toggle stores a fresh switchCallback and switchType and
 * goes out through sendConfig, which either sends a command answered by cmdCallback or, for
 * product id X003, writes device info. Device state arrives from command callbacks, the event bus,
 * onResponse and the X003 request path, and all of it goes into handleData, which updates the
 * switches by service name. init asks for the current states at startup, and onDestroy unregisters
 * the event listener and dismisses open dialogs.
 */
package com.huawei.app.devicecontrol.activity.devices.phoenixspeaker;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cafebabe.ClickGuard;
import cafebabe.CommandCallback;
import cafebabe.DeviceResultCallback;
import cafebabe.DeviceServiceUtil;
import cafebabe.EventBus;
import cafebabe.JsonHelper;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil2;
import cafebabe.SensitiveDataUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.view.SettingItemView;
import com.huawei.app.devicecontrol.view.custom.SwitchDescriptionView;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.ScrollAdaptedViewPager;
import com.huawei.smarthome.common.ui.view.ViewPagerIndicator;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class PhoenixUpnpSettingsActivity extends PhoenixBaseActivity implements View.OnClickListener {
    private static final String TAG = PhoenixUpnpSettingsActivity.class.getSimpleName();
    /**
     * Last known WLAN audio cast switch state, where -1 means not yet known. That value makes init
     * query the device and keeps setSwitchStatus from revealing the switch.
     */
    private int hiplaySwitchState = -1;
    /**
     * Last upnpOn value reported by the device, 0 until a report arrives. init passes it to
     * sendSwitchCommand before any report, so the first query carries 0.
     */
    private int upnpOn;
    private ViewPagerIndicator pagerIndicator;
    private ScrollAdaptedViewPager castViewPager;
    private HwTextView onehopTab;
    private HwTextView upnpTab;
    private View onehopPage;
    private View upnpPage;
    private View mContentView;
    /**
     * Localized context from createLocalizedContext. Screen title, tab texts, dialog texts and
     * toasts are read through it, while switch titles and descriptions use getString on the
     * activity itself.
     */
    Context mContext;
    private SwitchDescriptionView hiplaySwitchView;
    /**
     * Built on the first attempt to turn UPnP on and reused after that. setSwitchStatus holds back
     * state updates while it is showing.
     */
    CustomDialog confirmDialog;
    SwitchDescriptionView upnpSwitch;
    /**
     * Built on the first attempt to turn secure accept off and reused after that. It also blocks
     * setSwitchStatus while showing.
     */
    CustomDialog secureDialog;
    SwitchDescriptionView secureAcceptSwitch;
    /**
     * Which switch the pending request belongs to: 1 for WLAN cast, 2 for UPnP, 3 for secure
     * accept; applyResult ignores any other value. Each press overwrites it, so only the latest
     * press is tracked.
     */
    int switchType;
    /**
     * Replaced on every user press with one holding the requested state. handleData passes it to
     * handleRequestResult with every incoming payload, and it is null until the first press.
     */
    SwitchCallback switchCallback;
    /**
     * Read from smartspeaker data, starting at 0. For devices other than X003, only the value 1
     * lets a UPnP toggle go ahead.
     */
    int wlanConnectStatus;
    /**
     * Receives the three actions registered in init; events that fail isLegalForEvent are dropped.
     */
    private EventBus.EventListener eventListener = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.BusEvent busEvent) {
            if (busEvent == null || !isLegalForEvent(busEvent)) {
                return;
            }
            SafeIntent intent = new SafeIntent(busEvent.intent);
            String mAction = busEvent.action;
            // c starts at a value matching none of the cases. The hash check only narrows the
            // choice and equals confirms it, so phoenix_ble_unconnect gives 0,
            // phoenix_smartspeaker 1 and phoenix_upnp 2.
            char c = 65535;
            int hashCode = mAction.hashCode();
            if (hashCode != 107240349) {
                if (hashCode != 660102854) {
                    if (hashCode == 1826589261) {
                        if (mAction.equals("phoenix_upnp")) {
                            c = 2;
                        }
                    }
                } else if (mAction.equals("phoenix_smartspeaker")) {
                    c = 1;
                }
            } else if (mAction.equals("phoenix_ble_unconnect")) {
                c = 0;
            }
            // A dropped connection shows the offline toast and closes the screen.
            if (c == 0) {
                ToastUtil.showToast(PhoenixUpnpSettingsActivity.this.mContext.getString(R.string.common_device_offline_title));
                PhoenixUpnpSettingsActivity.this.finish();
            } else if (c != 1) {
                if (c != 2) {
                    Object[] objArr = {"other event."};
                    String str2 = PhoenixUpnpSettingsActivity.TAG;
                    LogUtil2.debug(str2, LogUtil2.join(objArr, "|"));
                    LogUtil2.logArgs(str2, objArr);
                    return;
                }
                // An upnp event carries its JSON under the upnp extra. A missing or empty extra is
                // ignored; otherwise the JSON goes to handleData as service upnp.
                String stringExtra = intent.getStringExtra("upnp");
                if (TextUtils.isEmpty(stringExtra)) {
                    return;
                }
                PhoenixUpnpSettingsActivity.this.handleData("upnp", stringExtra);
            } else {
                // Smartspeaker events are handled the same way, with the smartspeaker extra and
                // service name.
                String stringExtra2 = intent.getStringExtra("smartspeaker");
                if (TextUtils.isEmpty(stringExtra2)) {
                    return;
                }
                PhoenixUpnpSettingsActivity.this.handleData("smartspeaker", stringExtra2);
            }
        }
    };
    /**
     * Result handler for every sendCommand made by sendConfig and sendSwitchCommand. The service
     * name and payload go to handleData, and a null service or payload is only logged. The
     * response code is logged but not checked here.
     */
    private CommandCallback cmdCallback = new CommandCallback() {
        @Override
        public final void onResult(int responseCode, String service, String data) {
            Object[] objArr = {"CmdSend responseCode = ", Integer.valueOf(responseCode)};
            String str = PhoenixUpnpSettingsActivity.TAG;
            LogUtil2.debug(str, LogUtil2.join(objArr, "|"));
            LogUtil2.logArgs(str, objArr);
            if (service == null || data == null) {
                LogUtil2.warn(true, str, new Object[]{"service == null or data == null"});
            } else {
                PhoenixUpnpSettingsActivity.this.handleData(service, data);
            }
        }
    };

    /**
     * Result of one switch press, holding the requested state in enabled. The activity is held
     * through a weak reference, so a result arriving after the activity was collected is dropped.
     * Otherwise applyResult is posted to the UI thread because it touches views.
     */
    static final class SwitchCallback implements DeviceResultCallback {
        private WeakReference<PhoenixUpnpSettingsActivity> activityRef;
        private boolean enabled;

        SwitchCallback(PhoenixUpnpSettingsActivity phoenixUpnpSettingsActivity, boolean z) {
            this.activityRef = new WeakReference<>(phoenixUpnpSettingsActivity);
            this.enabled = z;
        }

        @Override
        public final void onResult(int i, String str, Object obj) {
            Object[] objArr = {"SwitchCallback status = ", Integer.valueOf(i)};
            String str2 = PhoenixUpnpSettingsActivity.TAG;
            LogUtil2.debug(str2, LogUtil2.join(objArr, "|"));
            LogUtil2.logArgs(str2, objArr);
            if (this.activityRef != null) {
                final PhoenixUpnpSettingsActivity phoenixUpnpSettingsActivity = this.activityRef.get();
                if (phoenixUpnpSettingsActivity != null) {
                    phoenixUpnpSettingsActivity.runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            applyResult(phoenixUpnpSettingsActivity, i);
                        }
                    });
                }
            }
        }

        // Shows the requested state on success, otherwise rolls the switch back.
        private void applyResult(PhoenixUpnpSettingsActivity phoenixUpnpSettingsActivity, int i) {
            // switchType is read when the result arrives rather than kept in the callback, so the
            // switch chosen is the one of the most recent press.
            int i2 = phoenixUpnpSettingsActivity.switchType;
            SwitchDescriptionView switchDescriptionView;
            if (i2 == 1) {
                switchDescriptionView = phoenixUpnpSettingsActivity.hiplaySwitchView;
            } else if (i2 == 2) {
                switchDescriptionView = phoenixUpnpSettingsActivity.upnpSwitch;
            } else if (i2 == 3) {
                switchDescriptionView = phoenixUpnpSettingsActivity.secureAcceptSwitch;
            } else {
                return;
            }
            // Codes 0 and -111 both count as success. Example: pressing the UPnP switch on while
            // WLAN is disconnected feeds -10 into onResult, so the switch is set back to
            // unchecked.
            if (i == 0 || i == -111) {
                switchDescriptionView.setSwitchChecked(this.enabled);
                Object[] objArr = {"Changed successfully"};
                String str = PhoenixUpnpSettingsActivity.TAG;
                LogUtil2.debug(str, LogUtil2.join(objArr, "|"));
                LogUtil2.logArgs(str, objArr);
                return;
            }
            switchDescriptionView.setSwitchChecked(!this.enabled);
            LogUtil2.warn(true, PhoenixUpnpSettingsActivity.TAG, new Object[]{"Changed Failure"});
        }
    }

    /**
     * Serves a fixed list of prebuilt page views, and each view is itself the key object the pager
     * tracks. instantiateItem attaches and returns the view, and destroyItem detaches it. A null
     * list yields zero pages.
     */
    static final class UpnpPagerAdapter extends PagerAdapter {
        private List<View> pages;

        @Override
        public final boolean isViewFromObject(@NonNull View view, @NonNull Object obj) {
            if (view == null) {
                return false;
            }
            return view.equals(obj);
        }

        UpnpPagerAdapter(List<View> list) {
            this.pages = list;
        }

        @Override
        public final int getCount() {
            List<View> list = this.pages;
            if (list == null) {
                return 0;
            }
            return list.size();
        }

        @Override
        public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
            if (obj instanceof View) {
                if (viewGroup != null) {
                    viewGroup.removeView((View) obj);
                }
            }
        }

        @Override
        @NonNull
        public final Object instantiateItem(@NonNull ViewGroup viewGroup, int i) {
            List<View> list;
            // A missing container or list, or a position outside the list, is logged and returns
            // null without adding a view.
            if (viewGroup == null || (list = this.pages) == null || i < 0 || i >= list.size()) {
                LogUtil2.error(true, PhoenixUpnpSettingsActivity.TAG, new Object[]{"instantiateItem error."});
                return null;
            }
            viewGroup.addView(this.pages.get(i));
            return this.pages.get(i);
        }
    }

    @Override
    public final View initContentView() {
        // Inflated only once. initView also inflates when this is still null, so whichever runs
        // first creates the view and the other reuses it.
        if (this.mContentView == null) {
            this.mContentView = LayoutInflater.from(this).inflate(R.layout.activity_phoenix_upnp_settings, (ViewGroup) null);
        }
        return this.mContentView;
    }

    @Override
    public final void init() {
        super.init();
        // Base-class callback: every code is logged, and a non-zero code is reported through
        // DeviceServiceUtil only while mqttHelper is set.
        this.mCallback = new DeviceResultCallback() {
            @Override
            public final void onResult(int i, String str, @Nullable Object obj) {
                Object[] objArr = {"errCode = ", Integer.valueOf(i)};
                String str2 = PhoenixUpnpSettingsActivity.TAG;
                LogUtil2.debug(str2, LogUtil2.join(objArr, "|"));
                LogUtil2.logArgs(str2, objArr);
                if (i != 0 && PhoenixUpnpSettingsActivity.this.mqttHelper != null) {
                    DeviceServiceUtil.reportErrorCode(i);
                }
            }
        };
        this.mContext = createLocalizedContext(this, null);
        // Registered before the intent check, so the listener is in place even when the activity
        // finishes at once; onDestroy unregisters it.
        EventBus.registerEventLooper(this.eventListener, 1,
                new String[]{"phoenix_ble_unconnect", "phoenix_upnp", "phoenix_smartspeaker"});
        Intent intent = getIntent();
        if (intent == null) {
            LogUtil2.warn(true, TAG, new Object[]{"intent is null"});
            finish();
            return;
        }
        // btSwitch falls back to the current -1 when missing. With -1 the device is asked for its
        // smartspeaker state. Otherwise the given state is shown at once through setSwitchStatus,
        // whose posted update needs hiplaySwitchView to exist by the time it runs.
        this.hiplaySwitchState = new SafeIntent(intent).getIntExtra("btSwitch", this.hiplaySwitchState);
        int i = this.hiplaySwitchState;
        if (i == -1) {
            sendSwitchCommand("smartspeaker", "hiplaySwitch", i);
        } else {
            setSwitchStatus(this.hiplaySwitchView, i);
        }
        // The UPnP state query goes to service upnp for most devices and speakerUpnp for product
        // id X003, matching the names handleData dispatches on.
        if (!(this.mDeviceInfo == null ? false : TextUtils.equals(this.mDeviceInfo.getProdId(), "X003"))) {
            sendSwitchCommand("upnp", "upnpOn", this.upnpOn);
        } else {
            sendSwitchCommand("speakerUpnp", "upnpOn", this.upnpOn);
        }
    }

    @Override
    public final void initView() {
        if (this.mContentView == null) {
            this.mContentView = LayoutInflater.from(this).inflate(R.layout.activity_phoenix_upnp_settings, (ViewGroup) null);
        }
        // Also set in init, so mContext is ready whichever of the two runs first.
        this.mContext = createLocalizedContext(this, null);
        this.mTitleView.setTitleName(this.mContext.getString(R.string.speaker_upnp));
        this.mTitleView.setSettingIconVisible(8);
        this.castViewPager = (ScrollAdaptedViewPager) findViewById(R.id.view_pager_cast);
        // Both pages are inflated here and given to the pager adapter later; the switches are
        // looked up inside the page views, not in the activity layout.
        this.onehopPage = LayoutInflater.from(this).inflate(R.layout.layout_audio_cast_one, (ViewGroup) null);
        ((TextView) this.onehopPage.findViewById(R.id.tv_onehop_description)).setText(this.mContext.getString(R.string.speaker_cast_nfc_description));
        ((ImageView) this.onehopPage.findViewById(R.id.iv_onehop_main)).setImageResource(R.drawable.speaker_cast_onehop);
        this.hiplaySwitchView = (SwitchDescriptionView) this.onehopPage.findViewById(R.id.switch_wlan_cast);
        this.hiplaySwitchView.setTitle(getString(R.string.speaker_wlan_audio_cast_title));
        this.hiplaySwitchView.setDescription(getString(R.string.speaker_wlan_audio_cast_description));
        this.hiplaySwitchView.setGapLineVisibly(8);
        // isPressed filters out changes made by setSwitchChecked in setSwitchStatus and
        // applyResult, so only a user toggle sends a command. Example: turning it on sends
        // hiplaySwitch 1, built by buildIntJson, to service smartspeaker.
        this.hiplaySwitchView.setHwSwitchCheckedListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                if (compoundButton != null) {
                    if (compoundButton.isPressed()) {
                        PhoenixUpnpSettingsActivity.this.switchCallback = new SwitchCallback(PhoenixUpnpSettingsActivity.this, z);
                        PhoenixUpnpSettingsActivity.this.switchType = 1;
                        String buildIntJson = buildIntJson("hiplaySwitch", z ? 1 : 0);
                        sendConfig("smartspeaker", buildIntJson);
                    }
                }
            }
        });
        this.upnpPage = LayoutInflater.from(this).inflate(R.layout.layout_audio_cast_two, (ViewGroup) null);
        this.upnpSwitch = (SwitchDescriptionView) this.upnpPage.findViewById(R.id.switch_upnp);
        this.upnpSwitch.setTitle(getString(R.string.speaker_upnp_switch));
        this.upnpSwitch.setDescription(getString(R.string.speaker_upnp_switch_content));
        this.upnpSwitch.setHwSwitchCheckedListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                if (compoundButton != null) {
                    if (compoundButton.isPressed()) {
                        // switchType and switchCallback are set before the network check so the
                        // rollback below targets this switch.
                        PhoenixUpnpSettingsActivity.this.switchType = 2;
                        PhoenixUpnpSettingsActivity.this.switchCallback = new SwitchCallback(PhoenixUpnpSettingsActivity.this, z);
                        // For devices other than X003, a WLAN status other than 1 blocks the
                        // request. A toast is shown and the callback gets failure code -10, which
                        // unchecks the switch again.
                        if (PhoenixUpnpSettingsActivity.this.wlanConnectStatus != 1
                                && (PhoenixUpnpSettingsActivity.this.mDeviceInfo == null
                                || !TextUtils.equals(PhoenixUpnpSettingsActivity.this.mDeviceInfo.getProdId(), "X003"))) {
                            ToastUtil.showToast(PhoenixUpnpSettingsActivity.this.mContext.getString(R.string.speaker_network_disconnected));
                            PhoenixUpnpSettingsActivity.this.switchCallback.onResult(-10, "fail", "");
                            return;
                        }
                        // Turning UPnP on needs confirmation; turning it off sends upnpOn 0
                        // straight away.
                        if (z) {
                            if (PhoenixUpnpSettingsActivity.this.confirmDialog == null) {
                                CustomDialog.Builder builder = new CustomDialog.Builder(PhoenixUpnpSettingsActivity.this);
                                builder.setStyle(CustomDialog.Style.NORMAL_NEW);
                                // The dialog is built not cancelable. Cancel unchecks the switch,
                                // since nothing was sent, and OK sends upnpOn 1 to service upnp.
                                builder.setCancelable(false);
                                builder.setNegativeButton(PhoenixUpnpSettingsActivity.this.mContext.getString(R.string.speaker_cancel), new DialogInterface.OnClickListener() {
                                    @Override
                                    public final void onClick(DialogInterface dialogInterface, int i) {
                                        PhoenixUpnpSettingsActivity.this.upnpSwitch.setSwitchChecked(false);
                                    }
                                });
                                builder.setTitle(PhoenixUpnpSettingsActivity.this.mContext.getString(R.string.speaker_secure_hint));
                                builder.setMessage(PhoenixUpnpSettingsActivity.this.mContext.getString(R.string.speaker_upnp_security_tip));
                                builder.setPositiveButton(PhoenixUpnpSettingsActivity.this.mContext.getString(R.string.IDS_common_ok), new DialogInterface.OnClickListener() {
                                    @Override
                                    public final void onClick(DialogInterface dialogInterface, int i) {
                                        String buildIntJson = buildIntJson("upnpOn", 1);
                                        sendConfig("upnp", buildIntJson);
                                    }
                                });
                                PhoenixUpnpSettingsActivity.this.confirmDialog = builder.create();
                            }
                            // The window width is set on every show, including reuses of the
                            // cached dialog.
                            LayoutSizeUtil.setWindowDefaultWidth(PhoenixUpnpSettingsActivity.this.confirmDialog.getWindow(), PhoenixUpnpSettingsActivity.this);
                            PhoenixUpnpSettingsActivity.this.confirmDialog.show();
                            return;
                        }
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("upnpOn", (Object) 0);
                        sendConfig("upnp", jSONObject.toJSONString());
                    }
                }
            }
        });
        this.secureAcceptSwitch = (SwitchDescriptionView) this.upnpPage.findViewById(R.id.switch_upnp_security);
        this.secureAcceptSwitch.setTitle(getString(R.string.speaker_upnp_secure_switch));
        this.secureAcceptSwitch.setDescription(getString(R.string.speaker_upnp_secure_switch_content));
        this.secureAcceptSwitch.setHwSwitchCheckedListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                if (compoundButton != null) {
                    if (compoundButton.isPressed()) {
                        PhoenixUpnpSettingsActivity.this.switchCallback = new SwitchCallback(PhoenixUpnpSettingsActivity.this, z);
                        PhoenixUpnpSettingsActivity.this.switchType = 3;
                        // Secure accept works the other way round from UPnP: turning it on is sent
                        // at once, and turning it off needs confirmation.
                        if (z) {
                            String buildIntJson = buildIntJson("secureAcceptOn", 1);
                            sendConfig("upnp", buildIntJson);
                            return;
                        }
                        if (PhoenixUpnpSettingsActivity.this.secureDialog == null) {
                            CustomDialog.Builder builder = new CustomDialog.Builder(PhoenixUpnpSettingsActivity.this);
                            builder.setStyle(CustomDialog.Style.NORMAL_NEW);
                            builder.setCancelable(false);
                            // Cancel puts the switch back on because the off request was never
                            // sent; OK sends secureAcceptOn 0.
                            builder.setNegativeButton(PhoenixUpnpSettingsActivity.this.mContext.getString(R.string.speaker_cancel), new DialogInterface.OnClickListener() {
                                @Override
                                public final void onClick(DialogInterface dialogInterface, int i) {
                                    PhoenixUpnpSettingsActivity.this.secureAcceptSwitch.setSwitchChecked(true);
                                }
                            });
                            builder.setTitle(PhoenixUpnpSettingsActivity.this.mContext.getString(R.string.speaker_secure_hint));
                            builder.setMessage(PhoenixUpnpSettingsActivity.this.mContext.getString(R.string.speaker_upnp_security_dialog));
                            builder.setPositiveButton(PhoenixUpnpSettingsActivity.this.mContext.getString(R.string.IDS_common_ok), new DialogInterface.OnClickListener() {
                                @Override
                                public final void onClick(DialogInterface dialogInterface, int i) {
                                    String buildIntJson = buildIntJson("secureAcceptOn", 0);
                                    sendConfig("upnp", buildIntJson);
                                }
                            });
                            PhoenixUpnpSettingsActivity.this.secureDialog = builder.create();
                        }
                        LayoutSizeUtil.setWindowDefaultWidth(PhoenixUpnpSettingsActivity.this.secureDialog.getWindow(), PhoenixUpnpSettingsActivity.this);
                        PhoenixUpnpSettingsActivity.this.secureDialog.show();
                    }
                }
            }
        });
        // The help entry is handled by onClick, which opens the web view help page.
        SettingItemView settingItemView = (SettingItemView) this.upnpPage.findViewById(R.id.upnp_more_help);
        settingItemView.setItemName(this.mContext.getString(R.string.speaker_upnp_more_help));
        settingItemView.setVisibility(0);
        settingItemView.setSettingItemLineVisible(8);
        settingItemView.setOnClickListener(this);
        // In left-to-right layouts, position 0 holds the one-hop page and position 1 the UPnP
        // page.
        ArrayList arrayList = new ArrayList(2);
        arrayList.add(this.onehopPage);
        arrayList.add(this.upnpPage);
        // Right-to-left layouts show the pages in reverse order
        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
            Collections.reverse(arrayList);
        }
        this.castViewPager.setAdapter(new UpnpPagerAdapter(arrayList));
        // The indicator is bound to the pager, and the page listener set on it below recolors the
        // tabs when a page is selected.
        this.pagerIndicator = (ViewPagerIndicator) findViewById(R.id.upnp_setting_view_pager_indicator);
        this.pagerIndicator.setViewPager(this.castViewPager);
        this.pagerIndicator.setFades(false);
        this.onehopTab = (HwTextView) findViewById(R.id.tv_onehop);
        this.onehopTab.setText(this.mContext.getString(R.string.speaker_onehop_title));
        this.onehopTab.setOnClickListener(this);
        this.upnpTab = (HwTextView) findViewById(R.id.tv_upnp);
        this.upnpTab.setText(this.mContext.getString(R.string.speaker_upnp_title));
        this.upnpTab.setOnClickListener(this);
        this.pagerIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public final void onPageSelected(int i) {
                PhoenixUpnpSettingsActivity.this.updateTabColors(i);
            }

            @Override
            public final void onPageScrolled(int i, float f, int i2) {
            }

            @Override
            public final void onPageScrollStateChanged(int i) {
            }
        });
        // Starting on item 1 in right-to-left layouts keeps the one-hop page as the first page
        // shown after the reversal. The tabs are then colored to match directly.
        this.castViewPager.setCurrentItem(TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1 ? 1 : 0);
        updateTabColors(TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1 ? 1 : 0);
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        // Ignore a click that follows the previous one within 600 ms
        long currentTimeMillis = System.currentTimeMillis();
        // The last click time is a static field of ClickGuard, so the window is shared with other
        // code using it, and ignored clicks don't move it. Example: clicks at 1000, 1400 and 1700
        // ms give intervals of 400 (ignored) and 700 (accepted). A zero or negative interval is
        // accepted.
        long interval = currentTimeMillis - ClickGuard.sLastClickTime;
        if (interval > 0L && interval < 600L) {
            return;
        }
        ClickGuard.sLastClickTime = currentTimeMillis;
        // Tabs map to pages through the layout direction. One-hop is item 0 left-to-right and item
        // 1 right-to-left, and XOR with 1 gives the UPnP item, 1 or 0.
        if (view.getId() == R.id.tv_onehop) {
            this.castViewPager.setCurrentItem(TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1 ? 1 : 0);
            updateTabColors(TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1 ? 1 : 0);
        } else if (view.getId() == R.id.tv_upnp) {
            this.castViewPager.setCurrentItem((TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1 ? 1 : 0) ^ 1);
            updateTabColors((TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1 ? 1 : 0) ^ 1);
        } else if (view.getId() == R.id.upnp_more_help) {
            // Opens the web view screen on its UPnP help page, passing the device id, the device
            // info as JSON and a localized title. If the target activity is not found, the error
            // is logged.
            Intent intent = new Intent();
            intent.setClassName(getPackageName(), PhoenixWebviewActivity.class.getName());
            intent.putExtra("deviceId", this.mDeviceInfo.getDeviceId());
            intent.putExtra("transfer_device_info_flag", JSON.toJSONString(this.mDeviceInfo));
            intent.addFlags(67108864);
            intent.putExtra("showPage", "upnpMoreHelp");
            intent.putExtra("title", this.mContext.getString(R.string.speaker_upnp_help));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException unused) {
                LogUtil2.error(true, TAG, new Object[]{"startUpnpMoreHelpActivity, activity not found error"});
            }
        } else {
            LogUtil2.info(true, TAG, new Object[]{"other click"});
        }
    }

    @Override
    public void onDestroy() {
        // Dialogs still showing are dismissed so they don't outlive the activity's window.
        super.onDestroy();
        EventBus.unregisterEventListener(this.eventListener);
        if (this.confirmDialog != null && this.confirmDialog.isShowing()) {
            this.confirmDialog.dismiss();
        }
        if (this.secureDialog != null && this.secureDialog.isShowing()) {
            this.secureDialog.dismiss();
        }
    }

    /**
     * Shows a device-reported state on a switch, with 1 as checked and any other value as
     * unchecked. While either confirmation dialog is showing the report is dropped and not
     * replayed later, so it can't change a switch behind a pending choice. The update is posted to
     * the UI thread, so callers on other threads can use it.
     */
    private void setSwitchStatus(final SwitchDescriptionView switchDescriptionView, final int i) {
        CustomDialog customDialog = this.confirmDialog;
        if ((customDialog != null && customDialog.isShowing())
                || (this.secureDialog != null && this.secureDialog.isShowing())) {
            LogUtil2.debug(TAG, LogUtil2.join(new Object[]{"ConfirmDialog is showing."}, "|"));
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    // The WLAN cast switch is made visible once its state is known; this check
                    // runs on every switch update, whichever switch is passed.
                    if (PhoenixUpnpSettingsActivity.this.hiplaySwitchState != -1) {
                        PhoenixUpnpSettingsActivity.this.hiplaySwitchView.setVisibility(0);
                    }
                    switchDescriptionView.setSwitchChecked(i == 1);
                }
            });
        }
    }

    /**
     * Sends a setting change. For product id X003 the JSON is parsed and wrapped under the service
     * name, with upnp renamed to speakerUpnp, and written through setDeviceInfoWithProdId2; e.g.
     * service upnp with {"upnpOn":1} becomes {"speakerUpnp":{"upnpOn":1}}. Other devices get
     * sendCommand with a byte argument of 0 and cmdCallback.
     */
    final void sendConfig(String str, String str2) {
        if (!(this.mDeviceInfo == null ? false : TextUtils.equals(this.mDeviceInfo.getProdId(), "X003"))) {
            sendCommand(str, str2, (byte) 0, this.cmdCallback);
            return;
        }
        JSONObject parseObject = JsonHelper.parseObject(str2);
        JSONObject jSONObject = new JSONObject();
        if (TextUtils.equals(str, "upnp")) {
            jSONObject.put("speakerUpnp", (Object) parseObject);
        } else {
            jSONObject.put(str, (Object) parseObject);
        }
        setDeviceInfoWithProdId2(jSONObject.toJSONString());
    }

    /**
     * Queries a setting's current state. X003 devices use DeviceServiceUtil.sendRequest for the
     * service, ignoring jsonKey and value, and a successful String result goes to handleData under
     * the same service name; errors and non-String results are only logged. Other devices get
     * sendCommand with a byte of 1 and a one-key JSON, e.g. hiplaySwitch with -1 gives
     * {"hiplaySwitch":-1}, answered through cmdCallback.
     */
    private void sendSwitchCommand(final String service, String jsonKey, int value) {
        if (this.mDeviceInfo == null ? false : TextUtils.equals(this.mDeviceInfo.getProdId(), "X003")) {
            DeviceServiceUtil.sendRequest(service, this.mDeviceInfo, new DeviceResultCallback() {
                @Override
                public final void onResult(int i, String str, @Nullable Object obj) {
                    Object[] objArr = {"errCode = ", Integer.valueOf(i)};
                    String str2 = PhoenixUpnpSettingsActivity.TAG;
                    LogUtil2.debug(str2, LogUtil2.join(objArr, "|"));
                    LogUtil2.logArgs(str2, objArr);
                    if (i == 0) {
                        if (obj instanceof String) {
                            PhoenixUpnpSettingsActivity.this.handleData(service, (String) obj);
                            return;
                        }
                        Object[] objArr2 = {"wrong data..."};
                        String str3 = PhoenixUpnpSettingsActivity.TAG;
                        LogUtil2.debug(str3, LogUtil2.join(objArr2, "|"));
                        LogUtil2.logArgs(str3, objArr2);
                    }
                }
            });
            return;
        }
        Integer valueOf = Integer.valueOf(value);
        JSONObject jSONObject = new JSONObject();
        jSONObject.put(jsonKey, (Object) valueOf);
        sendCommand(service, jSONObject.toJSONString(), (byte) 1, this.cmdCallback);
    }

    /**
     * Highlights the tab of the current pager position. One-hop is highlighted for position 0 in
     * left-to-right layouts and for any non-zero position in right-to-left ones, matching the
     * reversed list. Example: right-to-left position 1 turns one-hop on and UPnP off.
     */
    final void updateTabColors(int i) {
        boolean isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1;
        if ((!isRtl && i == 0) || (isRtl && i != 0)) {
            this.onehopTab.setTextColor(ContextCompat.getColor(this, R.color.hwsubtab_emui_subtab_text_on));
            this.upnpTab.setTextColor(ContextCompat.getColor(this, R.color.hwsubtab_emui_subtab_text_off));
            return;
        }
        this.onehopTab.setTextColor(ContextCompat.getColor(this, R.color.hwsubtab_emui_subtab_text_off));
        this.upnpTab.setTextColor(ContextCompat.getColor(this, R.color.hwsubtab_emui_subtab_text_on));
    }

    /**
     * Common sink for device data. The raw payload and the current switchCallback go to
     * handleRequestResult before parsing, so even text that fails to parse reaches it. A parsed
     * object is then rejected if it has errcode or services, and otherwise dispatched by service
     * name. smartspeaker updates the WLAN cast switch and the WLAN status, while upnp and
     * speakerUpnp go to handleUpnpResponse and then update the UPnP and secure-accept switches.
     */
    private void handleData(String str, String str2) {
        JSONObject jSONObject;
        Object[] objArr = {"hiplayData = ", SensitiveDataUtil.fuzzyData(str2)};
        String str3 = TAG;
        LogUtil2.debug(str3, LogUtil2.join(objArr, "|"));
        LogUtil2.logArgs(str3, objArr);
        handleRequestResult(str2, this.switchCallback);
        try {
            jSONObject = JSON.parseObject(str2);
        } catch (JSONException | NumberFormatException unused) {
            LogUtil2.error(true, TAG, new Object[]{"can not cast to JSONObject."});
            jSONObject = null;
        }
        // Text that fails to parse, or parses to null, ends handling here.
        if (jSONObject == null) {
            return;
        }
        if (jSONObject.containsKey("errcode")) {
            LogUtil2.warn(true, TAG, new Object[]{"put data errcode :", jSONObject.getString("errcode")});
        } else if (jSONObject.containsKey("services")) {
            LogUtil2.warn(true, TAG, new Object[]{"wrong data..."});
        } else {
            // Same hash-then-equals dispatch as the event listener: smartspeaker gives 0, upnp 1,
            // speakerUpnp 2. Any other name leaves a value outside the cases, and nothing more is
            // done.
            char c = 65535;
            int hashCode = str.hashCode();
            if (hashCode != 3596701) {
                if (hashCode != 181102102) {
                    if (hashCode == 1832033852) {
                        if (str.equals("speakerUpnp")) {
                            c = 2;
                        }
                    }
                } else if (str.equals("smartspeaker")) {
                    c = 0;
                }
            } else if (str.equals("upnp")) {
                c = 1;
            }
            if (c != 0) {
                if (c == 1 || c == 2) {
                    handleUpnpResponse(jSONObject);
                    if (jSONObject != null) {
                        if (jSONObject.containsKey("errcode")) {
                            LogUtil2.warn(true, TAG, new Object[]{"put data errcode :", jSONObject.getString("errcode")});
                            return;
                        }
                        // upnpOn is also kept in its field, while secureAcceptOn only updates its
                        // switch. A missing key leaves that switch unchanged.
                        if (jSONObject.containsKey("upnpOn")) {
                            this.upnpOn = jSONObject.getInteger("upnpOn").intValue();
                            setSwitchStatus(this.upnpSwitch, this.upnpOn);
                        }
                        if (jSONObject.containsKey("secureAcceptOn")) {
                            setSwitchStatus(this.secureAcceptSwitch, jSONObject.getInteger("secureAcceptOn").intValue());
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            if (jSONObject != null) {
                // A payload without hiplaySwitch leaves the stored state and the switch unchanged.
                if (jSONObject.containsKey("hiplaySwitch")) {
                    this.hiplaySwitchState = jSONObject.getInteger("hiplaySwitch").intValue();
                    setSwitchStatus(this.hiplaySwitchView, this.hiplaySwitchState);
                } else {
                    Object[] objArr2 = {"not support hiplaySwitch."};
                    String str4 = TAG;
                    LogUtil2.debug(str4, LogUtil2.join(objArr2, "|"));
                    LogUtil2.logArgs(str4, objArr2);
                }
                // Read from the key wlanConnectStaus as it appears in the data, with -1 passed to
                // JsonHelper.getInt as the default.
                if (jSONObject.containsKey("wlanConnectStaus")) {
                    this.wlanConnectStatus = JsonHelper.getInt(jSONObject, "wlanConnectStaus", -1);
                }
            }
        }
    }

    @Override
    public final void onResponse(JSONObject jSONObject) {
        // Pushed device data is turned back into text and handled as service speakerUpnp, so it
        // takes the UPnP branch of handleData.
        if (jSONObject == null) {
            return;
        }
        handleData("speakerUpnp", jSONObject.toJSONString());
    }
}
