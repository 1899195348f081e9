/*
 * Runs a speaker's sound-effect screen. It shows the current acoustics mode and bass level, lets
 * the user change them, and keeps a loading dialog and timeouts around each exchange. Requests go
 * over MQTT when isSupportMqtt() is true and otherwise through sendPackage with mCmdCallback.
 * Replies from either path, event-bus broadcasts and onUpnpResponse all end in applyAcousticsJson,
 * which updates mAcousticsMode and mBassWeight and redraws the controls on the UI thread.
 * UiHandler2 runs the dialog and timeout steps as numbered messages, and the product id decides
 * whether the three-card layout or the two-radio layout is shown.
 */
package com.huawei.app.devicecontrol.activity.devices.btspeaker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cafebabe.DirectionCommandUtil;
import cafebabe.EventBus4;
import cafebabe.FastJsonUtils2;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.ResultCallback14;
import cafebabe.ResultCallback18;
import cafebabe.Throttle;
import cafebabe.WeakHandler2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.devices.speaker.soundeffect.SoundCardView;
import com.huawei.app.devicecontrol.devices.speaker.soundeffect.SoundCircleProgressView;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.LoadDialog;
import com.huawei.smarthome.devicecontrol.R;

import java.lang.ref.WeakReference;

/**
 * 音效设置界面
 */
public class PhoenixSoundEffectActivity extends BaseSpeakerActivity implements View.OnClickListener {
    public static final String TAG = "PhoenixSoundEffectActivity";

    /**
     * Message codes for UiHandler2: 0 shows the dialog and queries again, 1 dismisses it and
     * reports a non-zero Integer obj to mControlCallback, 2 only shows it, and 3 only dismisses
     * it. scheduleResultCheck also compares device response codes against these same numbers.
     */
    private static final int MSG_SHOW_LOADING = 2;

    private static final int MSG_HIDE_LOADING = 0;

    private static final int MSG_POLL_DELAY = 3;

    private static final int MSG_CMD_TIMEOUT = 1;

    /**
     * Delays in milliseconds. The 1000 delay is the timeout after response code 3; the 3000 delay
     * is used for other codes and for the dialog auto-dismiss in sendStatusQuery.
     */
    private static final int POLL_INTERVAL = 1000;

    private static final int POLL_INTERVAL_INIT = 3000;

    /**
     * acousticsMode values as sent to and read from the device. refreshSelectionUiState gives 0, 1
     * and 3 a card each, and any other value selects nothing.
     */
    private static final int SOUND_EFFECT_HIFI = 0;

    private static final int SOUND_EFFECT_VOCAL = 1;

    private static final int SOUND_EFFECT_DEVIALET = 3;

    /**
     * Offset between the device bass value and the ring's progress. The device value is progress
     * plus 6, so reset (6) maps to progress 0.
     */
    private static final int SEEKBAR_EXCH = 6;

    /**
     * Paddings passed to LayoutSizeUtil.setPaddingByBreakpointRaw in updateTouchArea: the 48
     * values fill the first two arguments and the 12 values the last two.
     */
    private static final int TOUCH_MIN_MARGIN = 48;

    private static final int TOUCH_MAX_MARGIN = 12;

    /**
     * Values for mPendingDirection, which tell handleSetResult which control to roll back after a
     * failed set: 1 for bass, 2 for mode.
     */
    private static final int POSITION_ONE = 1;

    private static final int POSITION_TWO = 2;

    /**
     * Replaced with a new instance on each parseAcousticsResponse. It stays null until the first
     * reply, and until then UiHandler2 skips the failure report.
     */
    public PhoenixSoundEffectActivity.ActivityControlCallback mControlCallback;

    /**
     * Localized context from createLocalizedContext, used for every string lookup; both initView
     * and init set it.
     */
    public Context mContext;

    public SoundCircleProgressView mBassProgress;

    public ImageView mHifiRadio;

    public ImageView mSoundRadio;

    public TextView mBassWeightText;

    /**
     * Recreated in initView and cleared in onDestroy; every show and dismiss checks it for null
     * first.
     */
    public LoadDialog mLoadDialog;

    /**
     * Set only on the non-MQTT set path, so on MQTT it keeps whatever value it had before.
     */
    public int mPendingDirection;

    public LinearLayout mOldSoundLayout;

    public LinearLayout mNewSoundLayout;

    public SoundCardView mHifiCard;

    public SoundCardView mVocalCard;

    public SoundCardView mDevialetCard;

    public PhoenixSoundEffectActivity.UiHandler2 mHandler;

    /**
     * Last mode reported by the device. It is -1 until the first report, and -1 draws no
     * selection.
     */
    public int mAcousticsMode = -1;

    /**
     * Bass in ring-progress units, that is the device value minus SEEKBAR_EXCH; a device value of
     * 10 is stored as 4.
     */
    public int mBassWeight;

    public View mContentView;

    /**
     * Registered in init for three actions and unregistered in onDestroy.
     */
    public EventBus4.Listener mEventListener = new EventBus4.Listener() {
        @Override
        public void onEvent(EventBus4.Event2 event) {
            if (event == null) {
                return;
            }
            // Events that fail isLegalForEvent are dropped before their intent is read.
            if (!isLegalForEvent(event)) {
                return;
            }
            SafeIntent safeIntent = new SafeIntent(event.getIntent());
            String action = event.getAction();
            switch (action) {
                // MSG_CMD_TIMEOUT goes out with no obj, so the handler only dismisses the dialog
                // before the screen closes.
                case "phoenix_ble_unconnect":
                    ToastUtil.showShortToastText(mContext.getString(R.string.common_device_offline_title));
                    mHandler.sendEmptyMessage(MSG_CMD_TIMEOUT);
                    finish();
                    break;
                // The extra is routed through the same parser as a device reply, under the
                // acousticsAbility service name.
                case "phoenix_acousticsAbility":
                    String data = safeIntent.getStringExtra("acousticsAbility");
                    if (TextUtils.isEmpty(data)) {
                        return;
                    }
                    parseAcousticsResponse("acousticsAbility", data);
                    break;
                // phoenix_upnp is registered but has no branch here, so it is only logged.
                default:
                    LogUtil4.infoWithFile(true, TAG, "other event. action = ", event.getAction());
                    break;
            }
        }
    };

    /**
     * Reply handler for both sendPackage calls, the query and the set.
     */
    public ResultCallback18 mCmdCallback = new ResultCallback18() {
        @Override
        public void onResult(int respCode, String service, String jsonData) {
            LogUtil4.infoWithFile(true, TAG, "CmdSend responseCode = ", respCode);
            // Any reply cancels the pending timeout from scheduleResultCheck, so the failure
            // report in UiHandler2 fires only when nothing answers in time.
            if (mHandler.hasMessages(MSG_CMD_TIMEOUT)) {
                mHandler.removeMessages(MSG_CMD_TIMEOUT);
            }
            // Non-zero codes go to scheduleResultCheck, which either closes the screen (code 2) or
            // queries again and arms a new timeout.
            if (respCode != 0) {
                scheduleResultCheck(respCode);
                return;
            }
            if (service == null || jsonData == null) {
                LogUtil4.infoWithFile(true, TAG, "service == null or data == null");
                return;
            }
            LogUtil4.infoWithFile(true, TAG, "service = ", service, ", data = ", jsonData.length());
            parseAcousticsResponse(service, jsonData);
        }
    };

    /**
     * Holds the activity through WeakHandler2; the null check covers an empty reference.
     */
    public static class UiHandler2 extends WeakHandler2<PhoenixSoundEffectActivity> {
        public UiHandler2(PhoenixSoundEffectActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(PhoenixSoundEffectActivity activity, Message msg) {
            if (activity == null || msg == null) {
                return;
            }
            LogUtil4.infoWithFile(true, TAG, "handleMessage message.what = ", msg.what);
            int responseCode = 0;
            // Only scheduleResultCheck puts an Integer in obj; empty messages leave responseCode
            // at 0.
            if (msg.obj instanceof Integer) {
                responseCode = (int) msg.obj;
                LogUtil4.infoWithFile(true, TAG, "responseCode = ", responseCode);
            }

            switch (msg.what) {
                case MSG_HIDE_LOADING:
                    activity.showLoadingDialog();
                    activity.queryAcousticsAbility();
                    break;
                case MSG_CMD_TIMEOUT:
                    activity.dismissLoadingDialog2();
                    // With code 0 (from applyAcousticsJson or the disconnect event) the dialog is
                    // just dismissed. A non-zero code such as 3 goes to the callback as a failure,
                    // which rolls back the control.
                    if (responseCode != 0 && activity.mControlCallback != null) {
                        activity.mControlCallback.onResult(responseCode, "fail", "");
                    } else {
                        LogUtil4.info(TAG, "other response code.");
                    }
                    break;
                case MSG_SHOW_LOADING:
                    activity.showLoadingDialog();
                    break;
                case MSG_POLL_DELAY:
                    activity.dismissLoadingDialog2();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Also called from onConfigurationChanged, so the padding is recomputed for the new
     * configuration.
     */
    private void updateTouchArea() {
        LayoutSizeUtil.setPaddingByBreakpointRaw(
                mContentView, TOUCH_MIN_MARGIN, TOUCH_MIN_MARGIN, TOUCH_MAX_MARGIN, TOUCH_MAX_MARGIN);
    }

    private void dismissLoadingDialog2() {
        if (mLoadDialog != null && mLoadDialog.isShowing()) {
            mLoadDialog.dismiss();
        }
    }

    /**
     * On the MQTT path, sendStatusQuery shows the dialog and arms a 3000 ms auto-dismiss, and the
     * state read answers in onAbilityQueried. On the other path, the current mode and bass go out
     * as a JSON body with bytes 1 and 2, and the reply comes to mCmdCallback.
     */
    public final void queryAcousticsAbility() {
        if (isSupportMqtt()) {
            sendStatusQuery();
            mqttManager.queryDeviceState("acousticsAbility", getDeviceEntity(),
                    (int code, String service, Object response) -> onAbilityQueried(code, service, response));
        } else {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("acousticsMode", mAcousticsMode);
            jsonObject.put("bassWeight", mBassWeight);
            sendPackage("acousticsAbility", jsonObject.toJSONString(), (byte) 1, (byte) 2, mCmdCallback);
        }
    }

    /**
     * Dismisses the dialog on any UPnP reply, even a null one, before applying its fields.
     */
    @Override
    public void onUpnpResponse(JSONObject message) {
        mHandler.sendEmptyMessage(MSG_POLL_DELAY);
        if (message == null) {
            return;
        }
        applyAcousticsJson(message);
    }

    @Override
    public void init() {
        super.init();
        // Failure handler for MQTT requests. Success is ignored; a failure dismisses the dialog at
        // once through sendPollMessage and passes the code to mqttManager.
        requestCallback = new ResultCallback14() {
            @Override
            public void onResult(int errCode, String str, @Nullable Object obj) {
                LogUtil4.infoWithFile(true, TAG, "errCode = ", errCode);
                if (errCode == 0) {
                    return;
                }
                sendPollMessage();
                if (mqttManager == null) {
                    return;
                }
                mqttManager.handleFailCode(errCode);
            }
        };
        mContext = createLocalizedContext(this, null);
        // Created only once, so a repeated init keeps the existing handler and its queued
        // messages.
        if (mHandler == null) {
            mHandler = new PhoenixSoundEffectActivity.UiHandler2(this);
        }

        EventBus4.register(mEventListener, 1, "phoenix_ble_unconnect", "phoenix_upnp", "phoenix_acousticsAbility");

        // The layouts are looked up in initView, so initView must have run before this point. Only
        // one layout is made visible, although listeners are wired on both.
        if (isSpecialModel()) {
            mNewSoundLayout.setVisibility(View.VISIBLE);
        } else {
            mOldSoundLayout.setVisibility(View.VISIBLE);
        }
        // First read of the device state.
        queryAcousticsAbility();
    }

    @Override
    public View initContentView() {
        // Inflated at most once. initView repeats the same lazy check, so whichever runs first
        // creates the view.
        if (mContentView == null) {
            mContentView = LayoutInflater.from(this).inflate(R.layout.activity_phoenix_sound_effect, null);
        }
        return mContentView;
    }

    @Override
    public void initView() {
        // finish() only schedules closing, so the rest of this method still runs and the views are
        // still set up.
        if (isSupportMqtt() && isDeviceOffline()) {
            finish();
        }
        if (mContentView == null) {
            mContentView = LayoutInflater.from(this).inflate(R.layout.activity_phoenix_sound_effect, null);
        }
        mLoadDialog = null;
        mContext = createLocalizedContext(this, null);
        mLoadDialog = new LoadDialog(this);
        mTitleView.setTitleName(mContext.getString(R.string.speaker_sound_effect_setting));
        mTitleView.setSettingIconVisible(View.GONE);
        ((TextView) findViewById(R.id.tv_sound)).setText(mContext.getString(R.string.speaker_sound_effect));
        ((TextView) findViewById(R.id.tv_bass_adjust)).setText(mContext.getString(R.string.speaker_sound_adjust));
        mHifiRadio = (ImageView) findViewById(R.id.iv_hifi);
        mSoundRadio = (ImageView) findViewById(R.id.iv_sound);
        TextView resetView = (TextView) findViewById(R.id.iv_reset);
        resetView.setText(mContext.getString(R.string.speaker_sound_reset));
        mHifiRadio.setOnClickListener(this);
        mSoundRadio.setOnClickListener(this);
        resetView.setOnClickListener(this);
        // Both layouts are wired whatever the model; init later decides which one is shown.
        initNewSoundCards();
        initOldSoundViews();
        mBassWeightText = (TextView) findViewById(R.id.tv_bass_weight);
        mBassProgress = (SoundCircleProgressView) findViewById(R.id.sound_progress);
        updateTouchArea();
        bindBassTouchListener();

        updateBassTextSize();
    }

    /**
     * Callback of the MQTT state query. Non-zero codes and non-String payloads are ignored, and a
     * payload containing a services key is not applied here. Any other JSON goes to
     * applyAcousticsJson.
     */
    public final void onAbilityQueried(int errCode, String name, Object result) {
        if (errCode != 0) {
            LogUtil4.warn(TAG, "errorCode: ", errCode);
            return;
        }
        if (!(result instanceof String)) {
            return;
        }
        JSONObject dataJson = FastJsonUtils2.parseJsonObject((String) result);
        if (dataJson.containsKey("services")) {
            return;
        }
        applyAcousticsJson(dataJson);
    }

    /**
     * Each key is applied only when present, so a reply carrying only bassWeight leaves the mode
     * alone. -1 is passed as the fallback value. View updates are posted with runOnUiThread
     * because callers may not be on the UI thread.
     */
    public final void applyAcousticsJson(JSONObject dataJson) {
        if (dataJson.containsKey("acousticsMode")) {
            mAcousticsMode = FastJsonUtils2.getIntOrDefault(dataJson, "acousticsMode", -1);
            LogUtil4.infoWithFile(true, TAG, "mAcousticsMode = ", mAcousticsMode);
            runOnUiThread(() -> refreshSelectionOnUi());
        }
        if (dataJson.containsKey("bassWeight")) {
            mBassWeight = FastJsonUtils2.getIntOrDefault(dataJson, "bassWeight", -1);
            LogUtil4.infoWithFile(true, TAG, "mBassWeight = ", mBassWeight);
            // Converts device value to progress: a reported 6 becomes 0, and a reported 12 becomes
            // 6.
            mBassWeight -= SEEKBAR_EXCH;
            runOnUiThread(() -> refreshBassOnUi());
        }
        // An empty MSG_CMD_TIMEOUT keeps responseCode at 0, so the handler just closes the dialog.
        mHandler.sendEmptyMessage(MSG_CMD_TIMEOUT);
    }

    /**
     * Each reply gets a new ActivityControlCallback, which is passed with the raw data to
     * handleRequestData. The JSON is then parsed separately; a parse error is logged and the reply
     * is dropped.
     */
    private void parseAcousticsResponse(String service, String jsonData) {
        mControlCallback = new PhoenixSoundEffectActivity.ActivityControlCallback(this);
        handleRequestData(jsonData, mControlCallback);
        JSONObject dataJson = null;
        try {
            dataJson = JSON.parseObject(jsonData);
        } catch (JSONException | NumberFormatException exception) {
            LogUtil4.errorWithFile(true, TAG, "can not cast to JSONObject.");
        }
        if (dataJson == null) {
            return;
        }
        if (TextUtils.equals(service, "acousticsAbility")) {
            applyAcousticsJson(dataJson);
        }
    }

    /**
     * Code 2 is a final failure: toast, then close. Any other code posts message 0 at once (show
     * dialog, query again) plus a timeout carrying the code. That timeout fires after 1000 ms for
     * code 3 and after 3000 ms for the rest. Example: the non-MQTT set path passes 3, so unless a
     * reply cancels it within a second, the handler reports failure code 3.
     */
    public final void scheduleResultCheck(int respCode) {
        if (respCode == MSG_SHOW_LOADING) {
            ToastUtil.showShortToastText(mContext.getString(R.string.IDS_common_modify_failed));
            finish();
            return;
        }
        mHandler.sendEmptyMessage(MSG_HIDE_LOADING);
        Message message = mHandler.obtainMessage(MSG_CMD_TIMEOUT, respCode);
        if (respCode == MSG_POLL_DELAY) {
            mHandler.sendMessageDelayed(message, POLL_INTERVAL);
        } else {
            mHandler.sendMessageDelayed(message, POLL_INTERVAL_INIT);
        }
    }

    /**
     * The lint suppression covers a touch listener installed without a performClick call.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void bindBassTouchListener() {
        mBassProgress.setOnTouchListener((view, motionEvent) -> onBassTouch(view, motionEvent));
    }

    /**
     * Sends one setting, keyed acousticsMode or bassWeight, over whichever transport the device
     * supports.
     */
    public final void applyAcousticsSettingInternal(String key, int value) {
        // Drops the request when Throttle.checkInterval(500L) returns true.
        if (Throttle.checkInterval(500L)) {
            return;
        }
        if (isSupportMqtt()) {
            String cmd = "";
            switch (key) {
                case "acousticsMode":
                    cmd = DirectionCommandUtil.getDirectionString("acousticsAbility", "acousticsMode", value);
                    // On MQTT, only mode changes show the loading dialog; bass changes are sent
                    // without it.
                    sendStatusQuery();
                    break;
                case "bassWeight":
                    cmd = DirectionCommandUtil.getDirectionString("acousticsAbility", "bassWeight", value);
                    break;
                default:
                    break;
            }
            // An unknown key leaves cmd empty, so nothing is sent.
            if (!TextUtils.isEmpty(cmd)) {
                sendMqttMessage(cmd);
            }
        } else {
            // Records which control to roll back if the set fails; other keys keep the previous
            // value.
            if (TextUtils.equals(key, "bassWeight")) {
                mPendingDirection = POSITION_ONE;
            } else if (TextUtils.equals(key, "acousticsMode")) {
                mPendingDirection = POSITION_TWO;
            } else {
                LogUtil4.info(TAG, "other direction.");
            }
            String param = buildJsonParam(key, value);
            // Uses bytes 0 and 2 here, against 1 and 2 in the query; the reply reaches
            // mCmdCallback.
            sendPackage("acousticsAbility", param, (byte) 0, (byte) 2, mCmdCallback);
            // Shows the dialog, queries again at once and arms a 1000 ms timeout carrying code 3.
            scheduleResultCheck(MSG_POLL_DELAY);
        }
    }

    /**
     * Clicks are dropped while Throttle.isThrottled() is true. A radio-layout mode is sent only
     * when its tag does not already mark it selected, so tapping the active mode again sends
     * nothing.
     */
    @Override
    public void onClick(View view) {
        if (view == null || Throttle.isThrottled()) {
            return;
        }
        if (view.getId() == R.id.iv_hifi || view.getId() == R.id.rl_hifi_lite || view.getId() == R.id.iv_live
                || view.getId() == R.id.tv_live) {
            if (!isCardSelected(SOUND_EFFECT_HIFI)) {
                applyAcousticsSettingInternal("acousticsMode", SOUND_EFFECT_HIFI);
            }
            return;
        }
        if (view.getId() == R.id.iv_sound || view.getId() == R.id.rl_voice || view.getId() == R.id.tv_voice
                || view.getId() == R.id.iv_voice) {
            if (!isCardSelected(SOUND_EFFECT_VOCAL)) {
                applyAcousticsSettingInternal("acousticsMode", SOUND_EFFECT_VOCAL);
            }
        } else if (view.getId() == R.id.iv_reset) {
            // Reset sends 6, which is progress 0 after the offset.
            applyAcousticsSettingInternal("bassWeight", SEEKBAR_EXCH);
        } else {
            LogUtil4.warnWithFile(true, TAG, "other view.");
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateTouchArea();
    }

    /**
     * Closes the dialog and unregisters the listener, which stops further event-bus callbacks into
     * this activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissLoadingDialog2();
        if (mLoadDialog != null) {
            mLoadDialog = null;
        }
        EventBus4.unregister(mEventListener);
    }

    /**
     * The weak reference lets a pending reply outlive the activity without holding it; results are
     * handled on the UI thread.
     */
    public static class ActivityControlCallback implements ResultCallback14 {
        public WeakReference<PhoenixSoundEffectActivity> activityRef;

        public ActivityControlCallback(PhoenixSoundEffectActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onResult(int errorCode, String name, Object dataObj) {
            LogUtil4.infoWithFile(true, TAG, "ControlCallback errorCode = ", errorCode);
            if (activityRef == null) {
                return;
            }
            PhoenixSoundEffectActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(() -> handleSetResult(activity, errorCode));
        }

        /**
         * Codes 0 and -111 count as success and start a fresh query. Any other code shows a
         * failure toast and redraws the control named by mPendingDirection from the last values
         * the device reported, which undoes the user's change on screen.
         */
        public static void handleSetResult(PhoenixSoundEffectActivity activity, int errorCode) {
            activity.dismissLoadingDialog2();
            if (errorCode != 0 && errorCode != -111) {
                ToastUtil.showShortToastText(activity.mContext.getString(
                        R.string.IDS_common_modify_failed));
                switch (activity.mPendingDirection) {
                    case POSITION_ONE:
                        activity.mBassProgress.setProgressSync(activity.mBassWeight);
                        // Example: stored progress 4 shows as "4dB".
                        activity.mBassWeightText.setText(activity.mBassWeight + "dB");
                        break;
                    case POSITION_TWO:
                        activity.refreshSelectionUiState();
                        break;
                    default:
                        break;
                }
                LogUtil4.warnWithFile(true, TAG, "Changed Failure");
            } else {
                LogUtil4.infoWithFile(true, TAG, "Changed successfully");
                activity.queryAcousticsAbility();
            }
        }
    }

    /**
     * Cards send their mode on every tap, without the already-selected check that onClick applies
     * to the radios. Each click is also passed to ViewClickInstrumentation after the request.
     */
    public final void initNewSoundCards() {
        mNewSoundLayout = (LinearLayout) findViewById(R.id.ll_sound_new);
        mHifiCard = (SoundCardView) findViewById(R.id.card_hifi);
        mHifiCard.setCardName(mContext.getString(R.string.speaker_sound_hifi));
        mHifiCard.setCardBackground(R.drawable.speaker_icon_hifi_bg);
        mHifiCard.setSelectClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                applyAcousticsSettingInternal("acousticsMode", SOUND_EFFECT_HIFI);
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        mVocalCard = (SoundCardView) findViewById(R.id.card_vocal);
        mVocalCard.setCardName(mContext.getString(R.string.speaker_sound_vocal));
        mVocalCard.setCardBackground(R.drawable.speaker_icon_vocal_bg);
        mVocalCard.setSelectClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                applyAcousticsSettingInternal("acousticsMode", SOUND_EFFECT_VOCAL);
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        mDevialetCard = (SoundCardView) findViewById(R.id.card_devialet);
        mDevialetCard.setCardName(mContext.getString(R.string.speaker_sound_devialet));
        mDevialetCard.setCardBackground(R.drawable.speaker_icon_devialet_bg);
        mDevialetCard.setSelectClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                applyAcousticsSettingInternal("acousticsMode", SOUND_EFFECT_DEVIALET);
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    /**
     * The row, label and icon of each option all use this activity as listener, so a tap on any of
     * them reaches onClick, which tells them apart by id.
     */
    public final void initOldSoundViews() {
        mOldSoundLayout = (LinearLayout) findViewById(R.id.ll_sound_old);
        LinearLayout hifiLiteView = (LinearLayout) findViewById(R.id.rl_hifi_lite);
        TextView hifiTextView = (TextView) findViewById(R.id.tv_live);
        hifiTextView.setText(mContext.getString(R.string.speaker_sound_hifi));
        ImageView hifiImgView = (ImageView) findViewById(R.id.iv_live);
        hifiLiteView.setOnClickListener(this);
        hifiTextView.setOnClickListener(this);
        hifiImgView.setOnClickListener(this);

        LinearLayout voiceView = (LinearLayout) findViewById(R.id.rl_voice);
        TextView voiceTextView = (TextView) findViewById(R.id.tv_voice);
        voiceTextView.setText(mContext.getString(R.string.speaker_sound_vocal));
        ImageView voiceImgView = (ImageView) findViewById(R.id.iv_voice);
        voiceView.setOnClickListener(this);
        voiceTextView.setOnClickListener(this);
        voiceImgView.setOnClickListener(this);
    }

    /**
     * Reads the Boolean tag that refreshSelectionUiState stores on the radio-layout images. Mode
     * 3, an unset tag or any other mode reads as not selected.
     */
    public final boolean isCardSelected(int soundMode) {
        Object tag = null;
        switch (soundMode) {
            case SOUND_EFFECT_HIFI:
                tag = mHifiRadio.getTag();
                break;
            case SOUND_EFFECT_VOCAL:
                tag = mSoundRadio.getTag();
                break;
            default:
                break;
        }
        if (tag instanceof Boolean) {
            return (boolean) tag;
        } else {
            return false;
        }
    }

    /**
     * Null device info falls back to the radio layout.
     */
    public final boolean isSpecialModel() {
        if (mDeviceInfo == null) {
            LogUtil4.warn(TAG, "mDeviceInfo == null");
            return false;
        }
        return TextUtils.equals(mDeviceInfo.getProdId(), "X002");
    }

    /**
     * Above a font scale of 1, the bass text shrinks by twice the scale: scale 1.3 gives 24 - 2.6
     * = 21.4 sp. At or below 1 it stays at 24 sp.
     */
    public final void updateBassTextSize() {
        float diffFont = 24;
        if (LanguageUtil.getSystemFontScale() > 1.0F) {
            diffFont = diffFont - LanguageUtil.getSystemFontScale() - LanguageUtil.getSystemFontScale();
        }
        mBassWeightText.setTextSize(diffFont);
    }

    @Override
    public void showLoadingDialog() {
        super.showLoadingDialog();
        showLoadingState();
    }

    /**
     * Does nothing when the dialog is missing or already showing, so repeated messages 0 and 2 do
     * not stack dialogs.
     */
    public final void showLoadingState() {
        if (mLoadDialog == null || mLoadDialog.isShowing()) {
            return;
        }
        mLoadDialog.setMessage(mContext.getString(R.string.IDS_common_loading_label));
        mLoadDialog.show();
    }

    public final void refreshSelectionOnUi() {
        refreshSelectionUiState();
    }

    /**
     * The label is read back from the view after setting progress, so it matches what the ring
     * holds.
     */
    public final void refreshBassOnUi() {
        mBassProgress.setProgressSync(mBassWeight);
        String bassWeightStr = mBassProgress.getUnitText(mBassProgress.getProgress());
        mBassWeightText.setText(bassWeightStr);
    }

    /**
     * Every event is consumed so that the ring keeps receiving the rest of the gesture.
     */
    public final boolean onBassTouch(View view, MotionEvent motionEvent) {
        if (motionEvent == null) {
            return false;
        }
        int action = motionEvent.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // A down or move outside the ring is consumed but changes nothing.
                if (!mBassProgress.isInsideRing(motionEvent.getX(), motionEvent.getY())) {
                    return true;
                }
                mBassProgress.setChanging(true);
                mBassProgress.setValues(motionEvent);
                mBassWeightText.setVisibility(View.VISIBLE);
                String bw = mBassProgress.getUnitText(mBassProgress.getProgress());
                mBassWeightText.setText(bw);
                return true;
            // Release sends progress plus the offset: progress 3 sends 9.
            case MotionEvent.ACTION_UP:
                mBassProgress.setChanging(false);
                mBassProgress.setValues(motionEvent);
                mBassWeightText.setVisibility(View.INVISIBLE);
                int bassWeight = mBassProgress.getProgress() + SEEKBAR_EXCH;
                LogUtil4.infoWithFile(true, TAG, "action_up bassWeight = ", bassWeight);
                applyAcousticsSettingInternal("bassWeight", bassWeight);
                return true;
            // Cancel hides the label and sends nothing.
            case MotionEvent.ACTION_CANCEL:
                mBassProgress.setChanging(false);
                mBassWeightText.setVisibility(View.INVISIBLE);
                return true;
            default:
                mBassWeightText.setVisibility(View.INVISIBLE);
                return true;
        }
    }

    /**
     * In the card layout, exactly one card is selected for modes 0, 1 and 3, and none for any
     * other value. In the radio layout, modes 0 and 1 set the image and the Boolean tag together,
     * and isCardSelected reads those tags.
     */
    public final void refreshSelectionUiState() {
        if (isSpecialModel()) {
            if (mAcousticsMode == SOUND_EFFECT_HIFI) {
                mHifiCard.setCardSelect(true);
                mVocalCard.setCardSelect(false);
                mDevialetCard.setCardSelect(false);
            } else if (mAcousticsMode == SOUND_EFFECT_VOCAL) {
                mHifiCard.setCardSelect(false);
                mVocalCard.setCardSelect(true);
                mDevialetCard.setCardSelect(false);
            } else if (mAcousticsMode == SOUND_EFFECT_DEVIALET) {
                mHifiCard.setCardSelect(false);
                mVocalCard.setCardSelect(false);
                mDevialetCard.setCardSelect(true);
            } else {
                mHifiCard.setCardSelect(false);
                mVocalCard.setCardSelect(false);
                mDevialetCard.setCardSelect(false);
            }
        } else {
            if (mAcousticsMode == SOUND_EFFECT_HIFI) {
                mHifiRadio.setImageResource(R.drawable.speaker_ic_radiobtn_on);
                mSoundRadio.setImageResource(R.drawable.speaker_ic_radiobtn_off);
                mHifiRadio.setTag(true);
                mSoundRadio.setTag(false);
            } else if (mAcousticsMode == SOUND_EFFECT_VOCAL) {
                mHifiRadio.setImageResource(R.drawable.speaker_ic_radiobtn_off);
                mSoundRadio.setImageResource(R.drawable.speaker_ic_radiobtn_on);
                mHifiRadio.setTag(false);
                mSoundRadio.setTag(true);
            } else {
                mHifiRadio.setImageResource(R.drawable.speaker_ic_radiobtn_off);
                mSoundRadio.setImageResource(R.drawable.speaker_ic_radiobtn_off);
                mHifiRadio.setTag(false);
                mSoundRadio.setTag(false);
            }
        }
    }

    /**
     * Replaces any queued dismissal with an immediate one.
     */
    public final void sendPollMessage() {
        if (mHandler.hasMessages(MSG_POLL_DELAY)) {
            mHandler.removeMessages(MSG_POLL_DELAY);
        }
        mHandler.sendEmptyMessage(MSG_POLL_DELAY);
    }

    /**
     * Posts the show message only if none is queued, and restarts the 3000 ms auto-dismiss, so
     * repeated calls push it back to 3000 ms after the last call.
     */
    public final void sendStatusQuery() {
        if (!mHandler.hasMessages(MSG_SHOW_LOADING)) {
            mHandler.sendEmptyMessage(MSG_SHOW_LOADING);
        }
        if (mHandler.hasMessages(MSG_POLL_DELAY)) {
            mHandler.removeMessages(MSG_POLL_DELAY);
        }
        mHandler.sendEmptyMessageDelayed(MSG_POLL_DELAY, POLL_INTERVAL_INIT);
    }
}
