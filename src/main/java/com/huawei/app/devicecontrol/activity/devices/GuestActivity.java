/*
 * Runs the guest-mode settings screen for one device whose deviceId and deviceType come from the
 * launching intent. On create it builds the widgets, shows any guest data cached for the device,
 * then asks GuestManager for fresh data; a successful reply is written to shared preferences and
 * read back through loadGuestInfoFromCache, so the server and cache paths both update the views
 * the same way. Taps on the switch, the two mode options or a use-time item change the shared
 * strategy and allowUseTime fields. Each change is then either sent at once by updateStrategy or
 * sent after a password check whose result returns through onActivityResult with request code 100.
 * The fields firstLoad, authorized, idToken and lastVerifyTime carry the verification state
 * between these calls.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Outline;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cafebabe.AppGlobals;
import cafebabe.FastJsonUtils2;
import cafebabe.GuestDeviceStrategy;
import cafebabe.GuestManager;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.NormalStartActivityUtil;
import cafebabe.RequestCallback2;
import cafebabe.SharedPrefsHelper2;
import cafebabe.WindowStyleHelper;

import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.adapter.GuestAllowTimeListAdapter;
import com.huawei.app.devicecontrol.entity.GuestInfo;
import com.huawei.app.devicecontrol.view.ShowListItemDecoration;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.uikit.hwradiobutton.widget.HwRadioButton;
import com.huawei.uikit.hwswitch.widget.HwSwitch;
import com.huawei.uikit.hwtextview.widget.HwTextView;
import com.huawei.uikit.phone.hwadvancedcardview.widget.HwAdvancedCardView;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GuestActivity extends BaseActivity implements View.OnClickListener, RequestCallback2,
        GuestAllowTimeListAdapter.ItemClickListener {
    public static final String TAG = "GuestActivity";
    public HwAppBar appBar;
    public String deviceId;
    public String deviceType;
    /**
     * Replaced rather than changed in place: set from the parsed cache, or set to an immutable
     * empty list when the query fails.
     */
    public List<GuestInfo> guestInfoList = new ArrayList<>(0);
    /**
     * Options shown in the use-time list, replaced from the cache; it can be null if the cache
     * lacks it, which onItemClick and updateUseTimeList check for.
     */
    public List<Integer> allowTimeList = new ArrayList<>(0);
    public TextView passengerCountText;
    public HwAdvancedCardView passengerModeSwitchCard;
    public HwRadioButton requestModeRadioButton;
    public HwRadioButton freeModeRadioButton;
    public LinearLayout useTimeTitleContainer;
    public LinearLayout useTimeListContainer;
    public HwRecyclerView allowTimeRecyclerView;
    public GuestAllowTimeListAdapter allowTimeAdapter;
    public HwSwitch modeSwitch;
    /**
     * Set to 0 when the switch is turned off, 1 by the free option and 2 by the request option or
     * by turning the switch on; null until the cache supplies a value.
     */
    public Integer strategy;
    /**
     * Value picked from allowTimeList; updateStrategy will not send strategy 1 or 2 while this is
     * null or not positive.
     */
    public Integer allowUseTime;
    /**
     * True when the cache held no strategy; while it is true the switch shows off and the sections
     * stay hidden, and the first shouldVerifyAuth call clears it and skips verification.
     */
    public boolean firstLoad = true;
    /**
     * Set only after a successful password check so that updateStrategy adds idToken; cleared
     * again once an update succeeds.
     */
    public boolean authorized = false;
    public long lastVerifyTime;
    public String idToken;
    public LinearLayout nestContainerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window helper is created before super.onCreate and its foregrounds are removed again
        // in onDestroy.
        mScreenUtils = new WindowStyleHelper();
        mScreenUtils.setWindowTransparent(this);
        if (LayoutSizeUtil.isPadLandscape(this)) {
            mScreenUtils.showForeground(this);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guest_main);
        initAppBar();
        initView();
        // initData must run before loadGuestData because the cache key and the query both use
        // deviceId; initView runs first, so the passenger count starts from the still-empty list.
        initData();
        loadGuestData();
        // Insets are applied once the views exist and again in onConfigurationChanged.
        adjustLayoutInsets();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        adjustLayoutInsets();
    }

    @Override
    public void onShowModeChanged() {
        super.onShowModeChanged();
        setWindowMode();
    }

    private void initAppBar() {
        appBar = (HwAppBar) findViewById(R.id.title);
        appBar.setTitle(R.string.guest_mode);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
    }

    private void initData() {
        Intent intent = getIntent();
        // Without an intent, deviceId and deviceType stay null; getLastVerifyTime then returns 0
        // and saveLastVerifyTime does nothing.
        if (intent == null) {
            LogUtil4.errorWithFile(true, TAG, "intent is  null");
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        deviceId = safeIntent.getStringExtra("deviceId");
        deviceType = safeIntent.getStringExtra("deviceType");
        LogUtil4.infoWithFile(true, TAG, "deviceType: ", deviceType);
    }

    private void initView() {
        nestContainerView = findViewById(R.id.nest_container_view);
        initModeSwitch();
        initPassengerModeOptions();
        initUseTimeSection();
        initPassengerListItem();
    }

    private void loadGuestData() {
        loadGuestInfoFromCache();
        requestGuestInfo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 is the password check started by startPasswordVerify, and code 101 is the
        // passenger list opened by openPassengerList.
        switch (requestCode) {
            case 100:
                if (resultCode == Activity.RESULT_OK) {
                    // Stores the token and sends the pending change with the failure toast turned
                    // off.
                    onPasswordVerifySuccess(data);
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    // A cancelled check sends nothing; the new query reloads the cache, which puts
                    // the views back to the stored state and drops the local change.
                    requestGuestInfo();
                } else {
                    LogUtil4.infoWithFile(true, TAG, "unknown result");
                }
                break;
            case 101:
                if (resultCode == Activity.RESULT_OK) {
                    // Refetches after the passenger list returns, so the passenger count shown
                    // here is updated.
                    requestGuestInfo();
                }
                break;
            default:
                break;
        }
    }

    @HAInstrumented
    @Override
    public void onClick(View v) {
        // The instrumentation hook is called on every return path of this method.
        if (v == null) {
            ViewClickInstrumentation.clickOnView(v);
            return;
        }
        int viewId = v.getId();
        // The passenger list row only opens another screen and changes no strategy, so it returns
        // before the verify-or-update step.
        if (viewId == R.id.passenger_list_item) {
            openPassengerList();
            ViewClickInstrumentation.clickOnView(v);
            return;
        }
        if (viewId == R.id.passenger_model_request) {
            strategy = 2;
            requestModeRadioButton.setChecked(true);
            freeModeRadioButton.setChecked(false);
        } else if (viewId == R.id.passenger_model_free) {
            strategy = 1;
            freeModeRadioButton.setChecked(true);
            requestModeRadioButton.setChecked(false);
        } else if (viewId == R.id.switch_widget) {
            onModeSwitchToggled();
        } else {
            // An unknown view still reaches the verify-or-update step below with the current
            // strategy.
            LogUtil4.infoWithFile(true, TAG, "unknown the view");
        }
        // Every strategy change either waits for a password check or is sent straight away with a
        // toast shown on failure.
        if (shouldVerifyAuth()) {
            startPasswordVerify();
        } else {
            updateStrategy(true);
        }
        ViewClickInstrumentation.clickOnView(v);
    }

    @Override
    public void onItemClick(int position) {
        if (allowTimeList == null || allowTimeAdapter == null) {
            return;
        }
        // Positions outside the list are ignored; for a list of 3 items, position 3 does nothing.
        if (position >= 0 && position < allowTimeList.size()) {
            allowUseTime = allowTimeList.get(position);
            allowTimeAdapter.setItemClickPosition(position);
            if (shouldVerifyAuth()) {
                startPasswordVerify();
            } else {
                updateStrategy(true);
            }
        }
    }

    @Override
    public String getSupportRegion() {
        return "ZH|FOREIGNCLOUD";
    }

    @Override
    public void onRequestSuccess(int code, Object result) {
        // Any code other than 200 only clears guestInfoList; the cache and the views are left as
        // they are.
        if (code != 200) {
            guestInfoList = Collections.emptyList();
            return;
        }
        onGuestInfoReceived(result);
    }

    @Override
    public void onRequestFailure(int code, Object result) {
        LogUtil4.errorWithFile(true, TAG, "errorCode = ", code);
        guestInfoList = Collections.emptyList();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.no_animation, R.anim.animation_close_exit);
    }

    /**
     * Shows or hides the mode card and both use-time containers together.
     */
    public final void setPassengerSectionVisible(boolean visible) {
        passengerModeSwitchCard.setVisibility(visible ? View.VISIBLE : View.GONE);
        useTimeTitleContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        useTimeListContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void onGuestInfoReceived(Object result) {
        // Results that are not strings are dropped without caching.
        if (!(result instanceof String)) {
            return;
        }

        LogUtil4.infoWithFile(true, TAG, "get guestInfo success :", result.toString());
        // The raw reply string is cached per device, and the views are then rebuilt from that
        // cache.
        SharedPrefsHelper2.putDefaultString("guest_info" + deviceId, (String) result);
        loadGuestInfoFromCache();
    }

    public final void onModeSwitchToggled() {
        if (modeSwitch == null) {
            return;
        }

        // Turning the switch on always starts in request mode (2) with the request option checked,
        // whatever was chosen before; turning it off gives 0.
        strategy = modeSwitch.isChecked() ? 2 : 0;
        if (requestModeRadioButton != null && freeModeRadioButton != null) {
            requestModeRadioButton.setChecked(true);
            freeModeRadioButton.setChecked(false);
        }
        // The sections are shown or hidden at once, before the server has accepted the change.
        setPassengerSectionVisible(modeSwitch.isChecked());
    }

    private void onPasswordVerifySuccess(Intent intent) {
        // A null result leaves authorized false and sends nothing.
        if (intent == null) {
            return;
        }

        SafeIntent resultIntent = new SafeIntent(intent);
        idToken = resultIntent.getStringExtra("idToken");
        authorized = true;
        updateStrategy(false);
        LogUtil4.errorWithFile(true, "result message : resultCode = ",
                resultIntent.getStringExtra("resultCode"), ", error = ", resultIntent.getStringExtra("reason"));
    }

    /**
     * Returns 0 when deviceId is empty, which shouldVerifyAuth treats as never verified.
     */
    public final long getLastVerifyTime() {
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil4.errorWithFile(true, TAG, "Err: deviceId is empty.");
            return 0L;
        }
        return SharedPrefsHelper2.getLong(this, "last_verify_time" + deviceId);
    }

    /**
     * The time is stored under a key built from deviceId, so each device keeps its own
     * verification time.
     */
    public final void saveLastVerifyTime(long currentTime) {
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil4.errorWithFile(true, TAG, "Err: deviceId is empty.");
            return;
        }
        SharedPrefsHelper2.putLong(this, "last_verify_time" + deviceId, currentTime);
    }

    /**
     * Either of these two codes means the token was refused; the failure handler then resets the
     * stored time so the next change asks for the password.
     */
    public final boolean isAuthInvalidCode(int code) {
        return code == 210010001
            || code == 210010002;
    }

    /**
     * Checks in order: no verification for strategy null or 0 or for a missing or zero
     * allowUseTime; no verification on the one call that clears firstLoad; otherwise verification
     * when no time is stored or when the last one was too long ago.
     */
    public final boolean shouldVerifyAuth() {
        if (strategy == null || strategy == 0) {
            return false;
        }
        if (allowUseTime == null || allowUseTime == 0) {
            return false;
        }
        // firstLoad is cleared here, so only the first change after a load without a stored
        // strategy skips the check.
        if (firstLoad) {
            firstLoad = false;
            return false;
        }
        lastVerifyTime = getLastVerifyTime();
        if (lastVerifyTime == 0) {
            return true;
        }
        // The password has to be verified again after 20 minutes.
        long curr = System.currentTimeMillis();
        // Compares the absolute gap with 1,200,000 ms, so a stored time in the future counts as
        // well: a last check at T gives false at T+1,199,999 and true at T+1,200,001.
        return Math.abs(lastVerifyTime - curr) > 1200000L;
    }

    public final void openPassengerList() {
        Intent intent = new Intent();
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("deviceType", deviceType);
        intent.setClassName(getPackageName(), PassengersInfoActivity.class.getName());
        // The result comes back with request code 101 and triggers a new query.
        NormalStartActivityUtil.startActivityForResult(this, intent, 101, null);
        overridePendingTransition(R.anim.animation_open_enter, R.anim.no_animation);
    }

    public final void startPasswordVerify() {
        // Opens the password verification page through an ACTION_VIEW deep link; the result
        // returns with request code 100.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("hwid://com.huawei.hwid/VerifyPasswordV2"));
        int verifyType = 0;
        intent.putExtra("VERIFY_PWD_TYPE", verifyType);
        intent.putExtra("callingpackage", getPackageName());
        intent.putExtra("clientID", String.valueOf(CustCommUtil.getClientId()));
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivityForResult(intent, 100);
        } catch (ActivityNotFoundException e) {
            // If no app handles the link, the change is only logged and not sent, while the views
            // keep the local selection.
            LogUtil4.errorWithFile(true, TAG, "activity not found");
        }
    }

    public final void requestGuestInfo() {
        // This activity is the callback, so replies arrive in onRequestSuccess or
        // onRequestFailure.
        GuestManager.getInstance().queryGuestList(deviceId, deviceType, this);
    }

    public final void loadGuestInfoFromCache() {
        // If nothing is cached or parsing gives null, it returns without touching the fields or
        // the views.
        String cacheValue = SharedPrefsHelper2.getStringFromDefaultPrefs("guest_info" + deviceId);
        GuestDeviceStrategy guestStrategy = FastJsonUtils2.parseObjectOfClass(cacheValue, GuestDeviceStrategy.class);
        if (guestStrategy == null) {
            return;
        }

        guestInfoList = GuestManager.getInstance().parseGuestInfos(guestStrategy.getGuestsList());
        strategy = guestStrategy.getStrategy();
        allowUseTime = guestStrategy.getAllowUseTime();
        allowTimeList = guestStrategy.getAllowTimeList();
        // firstLoad is derived from the cache: it is true only when the stored strategy is
        // missing.
        firstLoad = strategy == null;
        // The views are updated only after all four fields are set, because each update reads
        // them.
        updateModeSwitch();
        updateModeOptions();
        updateUseTimeList();
        updatePassengerCount();
    }

    public final void updateModeSwitch() {
        if (modeSwitch == null) {
            return;
        }

        // While firstLoad is set, the switch shows off even if strategy has a value.
        if (firstLoad) {
            modeSwitch.setChecked(false);
        } else {
            modeSwitch.setChecked(strategy != null && strategy != 0);
        }
    }

    public final void updateModeOptions() {
        if (passengerModeSwitchCard == null || requestModeRadioButton == null || freeModeRadioButton == null) {
            return;
        }

        // For null, 0 or firstLoad the request option is preselected; otherwise 1 checks the free
        // option and any other value checks the request option.
        if (strategy == null || strategy == 0 || firstLoad) {
            requestModeRadioButton.setChecked(true);
            freeModeRadioButton.setChecked(false);
        } else {
            freeModeRadioButton.setChecked(strategy == 1);
            requestModeRadioButton.setChecked(strategy != 1);
        }

        // The mode card is hidden by the same condition that preselects the request option.
        if (strategy == null || strategy == 0 || firstLoad) {
            passengerModeSwitchCard.setVisibility(View.GONE);
        } else {
            passengerModeSwitchCard.setVisibility(View.VISIBLE);
        }
    }

    public final void initPassengerModeOptions() {
        passengerModeSwitchCard = findViewById(R.id.passenger_model_switch_view);
        LinearLayout requestModeLinearLayout = (LinearLayout) findViewById(R.id.passenger_model_request);
        ((HwTextView) requestModeLinearLayout.findViewById(R.id.text))
            .setText(getString(R.string.need_to_auth));
        ((HwTextView) requestModeLinearLayout.findViewById(R.id.summary))
            .setText(getString(R.string.agreen_on_the_device));
        // Both option rows send their clicks to onClick, which tells them apart by view id.
        requestModeLinearLayout.setOnClickListener(this);

        LinearLayout freeModeLinearLayout = (LinearLayout) findViewById(R.id.passenger_model_free);
        ((HwTextView) freeModeLinearLayout.findViewById(R.id.text))
            .setText(getString(R.string.free_to_auth));
        ((HwTextView) freeModeLinearLayout.findViewById(R.id.summary))
            .setText(getString(R.string.free_to_use));
        freeModeLinearLayout.setOnClickListener(this);
        // Each row holds its own radio button under the same id, so each is looked up inside its
        // row.
        requestModeRadioButton = (HwRadioButton) requestModeLinearLayout.findViewById(R.id.radiobutton_widget);
        freeModeRadioButton = (HwRadioButton) freeModeLinearLayout.findViewById(R.id.radiobutton_widget);
    }

    public final void initModeSwitch() {
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.passenger_model_switch);
        linearLayout.setPadding(LayoutSizeUtil.dpToPx(12), 0, LayoutSizeUtil.dpToPx(12), 0);
        ((TextView) linearLayout.findViewById(R.id.text)).setText(getString(R.string.guest_mode));
        modeSwitch = (HwSwitch) linearLayout.findViewById(R.id.switch_widget);
        // Only clicks reach onClick; the switch state is read there through onModeSwitchToggled.
        modeSwitch.setOnClickListener(this);
    }

    public final void updateUseTimeList() {
        if (useTimeTitleContainer == null || useTimeListContainer == null
                || allowTimeRecyclerView == null) {
            return;
        }

        // The use-time sections follow the same visibility rule as the mode card.
        if (strategy == null || strategy == 0 || firstLoad) {
            useTimeTitleContainer.setVisibility(View.GONE);
            useTimeListContainer.setVisibility(View.GONE);
        } else {
            useTimeTitleContainer.setVisibility(View.VISIBLE);
            useTimeListContainer.setVisibility(View.VISIBLE);
        }

        // A new adapter and layout manager are created on every cache load. The item decoration
        // is added only once to the RecyclerView.
        allowTimeAdapter = new GuestAllowTimeListAdapter(this, allowTimeList);
        allowTimeAdapter.setItemClickListener(this);
        // Vertical scrolling is turned off, so the list does not scroll by itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(HwRecyclerView.VERTICAL);
        allowTimeRecyclerView.setLayoutManager(layoutManager);
        // The decoration count check keeps repeated cache loads from stacking decorations.
        if (allowTimeRecyclerView.getItemDecorationCount() == 0) {
            ShowListItemDecoration listItemDecoration = new ShowListItemDecoration(this, 12, 12);
            allowTimeRecyclerView.addItemDecoration(listItemDecoration);
        }
        allowTimeRecyclerView.setAdapter(allowTimeAdapter);

        // Uses Integer equals in indexOf: for [30, 60, 120] and allowUseTime 60 the position is 1,
        // and a missing value or a null list gives -1.
        int position = allowTimeList != null && allowUseTime != null ? allowTimeList.indexOf(allowUseTime) : -1;
        allowTimeAdapter.setItemClickPosition(position);
    }

    public final void initPassengerListItem() {
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.passenger_list_item);
        LinearLayout listContainer = linearLayout.findViewById(R.id.hwlistpattern_layout_linear);
        int dp12 = LayoutSizeUtil.dpToPx(12);
        int dp4 = LayoutSizeUtil.dpToPx(4);
        listContainer.setPadding(dp12, dp4, dp12, dp4);
        ((TextView) linearLayout.findViewById(R.id.hwlistpattern_title)).setText(getString(R.string.passenger_names));
        passengerCountText = (TextView) linearLayout.findViewById(R.id.hwlistpattern_text_right);
        // At this point the list is usually still empty, so the count starts at 0 until
        // updatePassengerCount runs after a load.
        int count = guestInfoList == null ? 0 : guestInfoList.size();
        passengerCountText.setText(getResources().getQuantityString(R.plurals.passenger_numbers, count, count));
        linearLayout.setOnClickListener(this);
    }

    public final void updatePassengerCount() {
        if (passengerCountText == null) {
            return;
        }

        int count = guestInfoList == null ? 0 : guestInfoList.size();
        passengerCountText.setText(getResources().getQuantityString(R.plurals.passenger_numbers, count, count));
    }

    public final void initUseTimeSection() {
        useTimeTitleContainer = (LinearLayout) findViewById(R.id.use_time_title_container);
        HwTextView headerTitleText = useTimeTitleContainer.findViewById(R.id.sub_header_title);
        headerTitleText.setText(AppGlobals.getString3(R.string.device_use_time));
        useTimeListContainer = (LinearLayout) findViewById(R.id.use_time_list_container);
        allowTimeRecyclerView = (HwRecyclerView) findViewById(R.id.allow_time_list);
        ViewOutlineProvider viewOutlineProvider = new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                if (view == null || outline == null) {
                    return;
                }
                // The outline is inset by the horizontal padding and uses the full height, and it
                // is rounded with the card corner radius.
                Rect rect = new Rect();
                rect.left = view.getPaddingLeft();
                rect.top = 0;
                rect.right = view.getWidth() - view.getPaddingRight();
                rect.bottom = view.getHeight();
                outline.setRoundRect(rect, AppGlobals.getDimension(R.dimen.emui_corner_radius_card));
            }
        };
        allowTimeRecyclerView.setOutlineProvider(viewOutlineProvider);
        // Clipping to the outline keeps the list items inside the rounded shape.
        allowTimeRecyclerView.setClipToOutline(true);
    }

    /**
     * showToast is true for changes made by a tap and false for changes sent after a password
     * check.
     */
    public final void updateStrategy(final boolean showToast) {
        if (strategy == null) {
            return;
        }
        // Strategy 0 is sent even without a use time, while 1 or 2 with an allowUseTime of 0
        // returns without a request.
        if (strategy == 1 || strategy == 2) {
            if (allowUseTime == null || allowUseTime <= 0) {
                return;
            }
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("devid", deviceId);
        jsonObject.put("type", deviceType);
        jsonObject.put("strategy", strategy);
        jsonObject.put("allowUseTime", allowUseTime);
        // idToken is added only after a successful password check.
        if (authorized) {
            jsonObject.put("idToken", idToken);
        }
        GuestManager.getInstance().requestWithObject(jsonObject, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int errorCode, Object result) {
                LogUtil4.infoWithFile(true, TAG, "update strategy success");
                // On success the current time is stored as the last check and authorized is
                // cleared, so changes in the next 20 minutes skip the check.
                if (authorized) {
                    saveLastVerifyTime(System.currentTimeMillis());
                    authorized = false;
                }
            }

            @Override
            public void onRequestFailure(int errorCode, Object result) {
                // On failure the verification time is reset for refused tokens, and the query that
                // follows restores the views to the server state.
                if (isAuthInvalidCode(errorCode)) {
                    lastVerifyTime = 0L;
                    saveLastVerifyTime(0L);
                }
                if (showToast) {
                    ToastUtil.showShortToastById(R.string.msg_cloud_login_fail);
                }
                LogUtil4.errorWithFile(true, TAG, "update Strategy failed, mStrategy = ",
                    strategy, " allowTime = ", allowUseTime);
                requestGuestInfo();
            }
        });
    }

    public final void adjustLayoutInsets() {
        LayoutSizeUtil.setPaddingWithOffset(appBar);
        LayoutSizeUtil.applyPaddingOnLayout(nestContainerView);
        // On a pad in landscape only the paddings are applied, without the extra margins.
        if (LayoutSizeUtil.isPadLandscape(this)) {
            return;
        }
        LayoutSizeUtil.setMarginsAlt(nestContainerView, 12, 2);
    }

    @Override
    public void onDestroy() {
        // Removes the foregrounds that onCreate may have shown on a pad in landscape.
        if (mScreenUtils != null) {
            mScreenUtils.removeForegrounds();
        }
        super.onDestroy();
    }
}
