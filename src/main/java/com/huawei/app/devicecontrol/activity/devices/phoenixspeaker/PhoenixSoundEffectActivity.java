/*
 * Shows a speaker's sound mode and bass level over the acousticsAbility service and lets the user
 * change them, with a card layout for product X002 and a radio-button layout for other products.
 * Device state arrives through command responses in commandCallback, bus events in eventListener,
 * onConfigChanged and the X003 query. All of these paths lead into applyDeviceState, which caches
 * mAcousticsMode and bassWeight and redraws the controls. User input from onClick, the three cards
 * and the bass dial goes into sendSetting, which sends a direction string for product X003 and a
 * JSON command for other products. ActivityHandler drives the loading dialog and the failure
 * timeout through message codes, and ControlCallback rolls the controls back to the cached values
 * when a change fails. initView must run before init, because init shows layouts whose fields only
 * initView assigns.
 */
package com.huawei.app.devicecontrol.activity.devices.phoenixspeaker;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cafebabe.ClickGuard;
import cafebabe.CommandResultCallback;
import cafebabe.DeviceResultCallback;
import cafebabe.DeviceServiceUtil;
import cafebabe.DirectionCommandUtil;
import cafebabe.EventBus;
import cafebabe.JsonHelper;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil;
import cafebabe.WeakActivityHandler;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.view.custom.SoundCardView;
import com.huawei.app.devicecontrol.view.custom.SoundCircleProgressView;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.LoadDialog;
import com.huawei.smarthome.devicecontrol.R;

import java.lang.ref.WeakReference;

/**
 * 音效设置
 *
 */
public class PhoenixSoundEffectActivity extends PhoenixBaseActivity implements View.OnClickListener {
    /**
     * Handler message codes: 0 shows the loader and re-requests state, 1 dismisses the loader and
     * may report a failure code carried in msg.obj, 2 only shows the loader, and 3 only dismisses
     * it.
     */
    private static final int MSG_DISMISS_DIALOG = 1;
    private static final int MSG_REFRESH_STATE = 0;
    private static final int MSG_SHOW_LOADING = 2;
    private static final int MSG_DISMISS_LOADING_SPINNER = 3;
    /**
     * Reason codes passed to onCommandFailed: RESULT_FAIL closes the screen, while RESULT_TIME_OUT
     * arms a 1 s failure timer instead of the 3 s timer used for other codes.
     */
    private static final int RESULT_FAIL = 2;
    private static final int RESULT_TIME_OUT = 3;

    /**
     * Last mode reported by the device, or -1 until a report arrives. Modes 0, 1 and 3 map to the
     * three cards, but only 0 and 1 map to the radio buttons.
     */
    private int mAcousticsMode = -1;
    /**
     * Holds the dial value, which is the device value minus 6, once a report has been applied;
     * before that it is the Java default 0.
     */
    private int bassWeight;

    /**
     * Radio images for the layout used by products other than X002; their Boolean tags record
     * which one is on, and isModeSelected reads those tags.
     */
    private ImageView hifiRadio;
    private ImageView soundRadio;
    /**
     * The label normally shows formatValueText of the dial progress, except after a failed bass
     * change, when ControlCallback writes the raw cached value with a dB suffix.
     */
    TextView bassWeightText;
    SoundCircleProgressView bassProgressView;

    /**
     * Inflated once and shared by initContentView and initView, whichever runs first.
     */
    private View mContentView;

    /**
     * Created in initView and released in onDestroy; the handler and ControlCallback check it for
     * null before use.
     */
    private LoadDialog loadDialog;

    /**
     * init makes only one of these two layouts visible, chosen by isX002Device.
     */
    private LinearLayout oldSoundLayout;
    private LinearLayout newSoundLayout;

    /**
     * Selectable cards of the X002 layout, which send modes 1, 0 and 3 in declaration order.
     */
    private SoundCardView vocalCard;
    private SoundCardView hifiCard;
    private SoundCardView devialetCard;

    /**
     * Localized context used for every string lookup on this screen.
     */
    private Context mContext;

    /**
     * 最近一次下发的设置类型：1 低音，2 音效模式，用于设置失败时恢复界面。
     */
    private int lastDirection;

    /**
     * Rebuilt on each successful response or acousticsAbility event. The timeout path in
     * ActivityHandler reuses the latest one, so it stays null until the first response or event
     * arrives.
     */
    private ControlCallback controlCallback;

    /**
     * Created in init; carries the loading and timeout messages.
     */
    private ActivityHandler mHandler;

    static final String TAG = PhoenixSoundEffectActivity.class.getSimpleName();

    /**
     * Routes the message codes above to the activity; the handler returns without acting when the
     * activity or the message is null.
     */
    static final class ActivityHandler extends WeakActivityHandler {
        ActivityHandler(PhoenixSoundEffectActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(Object object, Message msg) {
            PhoenixSoundEffectActivity activity = (PhoenixSoundEffectActivity) object;
            if ((activity == null) || (msg == null)) {
                return;
            }

            Object[] whatLog = {"handleMessage message.what = ", msg.what};
            LogUtil.print(TAG, LogUtil.join(whatLog, "|"));
            LogUtil.record(TAG, whatLog);
            // Stays 0 unless msg.obj is an Integer, which only the delayed MSG_DISMISS_DIALOG from
            // onCommandFailed carries.
            int responseCode = 0;

            if (msg.obj instanceof Integer) {
                responseCode = (int) msg.obj;
                Object[] codeLog = {"responseCode = ", responseCode};
                LogUtil.print(TAG, LogUtil.join(codeLog, "|"));
                LogUtil.record(TAG, codeLog);
            }

            switch (msg.what) {
                case MSG_REFRESH_STATE:
                    activity.showLoadingDialog();
                    activity.requestAcousticsState();
                    break;
                case MSG_SHOW_LOADING:
                    activity.showLoadingDialog();
                    break;
                case MSG_DISMISS_LOADING_SPINNER:
                    if (activity.loadDialog != null && activity.loadDialog.isShowing()) {
                        activity.loadDialog.dismiss();
                    }
                    break;
                // A nonzero code becomes a synthetic failure result, so ControlCallback shows the
                // failure toast and restores the controls from the cached state; code 3 from the 1
                // s timeout is one example. Plain dismiss messages from applyDeviceState or the
                // disconnect event carry no code and only close the loader.
                case MSG_DISMISS_DIALOG:
                    if (activity.loadDialog != null && activity.loadDialog.isShowing()) {
                        activity.loadDialog.dismiss();
                    }

                    if (responseCode != 0 && activity.controlCallback != null) {
                        activity.controlCallback.onResult(responseCode, "fail", "");
                    } else {
                        LogUtil.print(TAG, LogUtil.join(new Object[]{"other response code."}, "|"));
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * True only when device info is present and its product id is exactly X002; this decides
     * between the card layout and the radio layout.
     */
    private boolean isX002Device() {
        if (mDeviceInfo == null) {
            LogUtil.warn(false, TAG, new Object[]{"mDeviceInfo == null"});
            return false;
        }

        return TextUtils.equals(mDeviceInfo.getProdId(), "X002");
    }

    /**
     * Handles a failed or unanswered non-X003 command. For example, sendSetting calls this with 3
     * right after sending, so state is re-requested at once and a failure message with code 3
     * fires after 1000 ms unless commandCallback removes it first. Any other code except 2 waits
     * 3000 ms.
     */
    private void onCommandFailed(int reasonCode) {
        // A hard failure toasts and closes the screen without retrying.
        if (reasonCode == RESULT_FAIL) {
            ToastUtil.showShortToastText(mContext.getString(R.string.IDS_common_modify_failed));
            finish();
            return;
        }

        mHandler.sendEmptyMessage(MSG_REFRESH_STATE);

        // The reason code rides in msg.obj so the handler can pass it on to ControlCallback.
        final Message timeoutMessage = mHandler.obtainMessage(MSG_DISMISS_DIALOG, reasonCode);
        if (reasonCode == RESULT_TIME_OUT) {
            mHandler.sendMessageDelayed(timeoutMessage, 1000);
        } else {
            mHandler.sendMessageDelayed(timeoutMessage, 3000);
        }
    }

    /**
     * Applies a change result on the UI thread; it holds the activity only through a WeakReference
     * and returns silently once the activity has been collected.
     */
    static final class ControlCallback implements DeviceResultCallback {
        private WeakReference<PhoenixSoundEffectActivity> activityRef;

        ControlCallback(PhoenixSoundEffectActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onResult(int errorCode, String deviceId, Object data) {
            Object[] resultLog = {"ControlCallback errorCode = ", errorCode};
            LogUtil.print(TAG, LogUtil.join(resultLog, "|"));
            LogUtil.record(TAG, resultLog);
            if (activityRef == null) {
                return;
            }

            final PhoenixSoundEffectActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (activity.loadDialog != null && activity.loadDialog.isShowing()) {
                        activity.loadDialog.dismiss();
                    }

                    // -111 is treated like success here, so it triggers a state refresh instead of
                    // the failure toast.
                    if (errorCode != 0 && errorCode != -111) {
                        ToastUtil.showShortToastText(activity.mContext.getString(R.string.IDS_common_modify_failed));

                        // lastDirection picks which control to roll back. sendSetting never sets
                        // it for X003, so in that case it keeps its previous value or 0, and 0
                        // restores nothing.
                        switch (activity.lastDirection) {
                            case 1:
                                // 低音调节
                                activity.bassProgressView.setProgressSync(activity.bassWeight);
                                activity.bassWeightText.setText(activity.bassWeight + "dB");
                                break;
                            case 2:
                                // 音效模式
                                if (activity.isX002Device()) {
                                    // Same mapping as applyDeviceState, using the cached mode from
                                    // the last report: 0 selects the hifi card, 1 the vocal card,
                                    // 3 the third card, and any other value clears all three.
                                    if (activity.mAcousticsMode == 0) {
                                        activity.hifiCard
                                                .setCardSelect(true);
                                        activity.vocalCard
                                                .setCardSelect(false);
                                        activity.devialetCard
                                                .setCardSelect(false);
                                    } else if (activity.mAcousticsMode == 1) {
                                        activity.hifiCard
                                                .setCardSelect(false);
                                        activity.vocalCard
                                                .setCardSelect(true);
                                        activity.devialetCard
                                                .setCardSelect(false);
                                    } else if (activity.mAcousticsMode == 3) {
                                        activity.hifiCard
                                                .setCardSelect(false);
                                        activity.vocalCard
                                                .setCardSelect(false);
                                        activity.devialetCard
                                                .setCardSelect(true);
                                    } else {
                                        activity.hifiCard
                                                .setCardSelect(false);
                                        activity.vocalCard
                                                .setCardSelect(false);
                                        activity.devialetCard
                                                .setCardSelect(false);
                                    }
                                }
                                else {
                                    // The radio layout has buttons only for modes 0 and 1; any
                                    // other value turns both off and clears both tags.
                                    if (activity.mAcousticsMode == 0) {
                                        activity.hifiRadio.setImageResource(R.drawable.speaker_ic_radiobtn_on);
                                        activity.soundRadio.setImageResource(R.drawable.speaker_ic_radiobtn_off);
                                        activity.hifiRadio.setTag(true);
                                        activity.soundRadio.setTag(false);
                                    } else if (activity.mAcousticsMode == 1) {
                                        activity.hifiRadio.setImageResource(R.drawable.speaker_ic_radiobtn_off);
                                        activity.soundRadio.setImageResource(R.drawable.speaker_ic_radiobtn_on);
                                        activity.hifiRadio.setTag(false);
                                        activity.soundRadio.setTag(true);
                                    } else {
                                        activity.hifiRadio.setImageResource(R.drawable.speaker_ic_radiobtn_off);
                                        activity.soundRadio.setImageResource(R.drawable.speaker_ic_radiobtn_off);
                                        activity.hifiRadio.setTag(false);
                                        activity.soundRadio.setTag(false);
                                    }
                                }
                                break;
                            default:
                                break;
                        }

                        LogUtil.warn(true, TAG, new Object[]{"Changed Failure"});
                    } else {
                        Object[] successLog = {"Changed successfully"};
                        LogUtil.print(TAG, LogUtil.join(successLog, "|"));
                        LogUtil.record(TAG, successLog);
                        // Re-reads the device state so the controls show what the device actually
                        // applied.
                        activity.requestAcousticsState();
                    }
                }
            });
        }
    }

    /**
     * Handles the bus events subscribed in init; phoenix_upnp is subscribed but falls into the
     * default branch and is only logged.
     */
    private EventBus.EventListener eventListener = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.BusEvent busEvent) {
            if (busEvent == null) {
                return;
            }

            // isLegalForEvent is a base-class check that runs before any intent data is read.
            if (!isLegalForEvent(busEvent)) {
                return;
            }

            SafeIntent intent = new SafeIntent(busEvent.intent);
            switch (busEvent.action) {
                case "phoenix_acousticsAbility":
                    // An empty or missing payload is ignored and leaves the loader as it is.
                    String acousticsJsonStr = intent.getStringExtra("acousticsAbility");
                    if (TextUtils.isEmpty(acousticsJsonStr)) {
                        return;
                    }

                    // Same handling as a command response: a fresh ControlCallback goes to
                    // handleRequestResult, then the payload is parsed and applied.
                    controlCallback = new ControlCallback(PhoenixSoundEffectActivity.this);
                    handleRequestResult(acousticsJsonStr, controlCallback);

                    JSONObject acousticsJson = null;
                    try {
                        acousticsJson = JSON.parseObject(acousticsJsonStr);
                    } catch (JSONException | NumberFormatException e) {
                        LogUtil.error(true, TAG, new Object[]{"can not cast to JSONObject."});
                    }

                    if (acousticsJson != null) {
                        if (TextUtils.equals("acousticsAbility", "acousticsAbility")) {
                            applyDeviceState(acousticsJson);
                        }
                    }
                    break;
                // On device disconnect, the dismiss message carries no code, so it only closes the
                // loader before the screen finishes.
                case "phoenix_ble_unconnect":
                    ToastUtil.showShortToastText(mContext.getString(R.string.common_device_offline_title));
                    mHandler.sendEmptyMessage(MSG_DISMISS_DIALOG);
                    finish();
                    break;
                default:
                    Object[] eventLog = {"other event. action = ", busEvent.action};
                    LogUtil.print(TAG, LogUtil.join(eventLog, "|"));
                    LogUtil.record(TAG, eventLog);
                    break;
            }
        }
    };

    /**
     * Receives the responses to sendCommand, both setting writes and the state queries sent by
     * requestAcousticsState.
     */
    private CommandResultCallback commandCallback = new CommandResultCallback() {
        @Override
        public final void onResult(int i, String str, String str2) {
            Object[] responseLog = {"CmdSend responseCode = ", Integer.valueOf(i)};
            LogUtil.print(TAG, LogUtil.join(responseLog, "|"));
            LogUtil.record(TAG, responseLog);
            // Any response removes the pending failure message that onCommandFailed armed, so that
            // timer does not roll back the controls.
            if (mHandler.hasMessages(MSG_DISMISS_DIALOG)) {
                mHandler.removeMessages(MSG_DISMISS_DIALOG);
            }

            // A nonzero code goes through onCommandFailed: 2 closes the screen, and other codes
            // re-request state and arm a new failure message.
            if (i != 0) {
                onCommandFailed(i);
                return;
            }

            // A success without a service name or payload returns early and leaves the loader as
            // it is.
            if (str == null || str2 == null) {
                Object[] nullLog = {"service == null or data == null"};
                LogUtil.print(TAG, LogUtil.join(nullLog, "|"));
                LogUtil.record(TAG, nullLog);
                return;
            }

            // Only the payload length is logged, not its content.
            Object[] dataLog = {"service = ", str, ", data = ", str2.length()};
            LogUtil.print(TAG, LogUtil.join(dataLog, "|"));
            LogUtil.record(TAG, dataLog);
            controlCallback = new ControlCallback(PhoenixSoundEffectActivity.this);
            handleRequestResult(str2, controlCallback);

            JSONObject jSONObject = null;
            try {
                JSONObject parseObject = JSON.parseObject(str2);
                jSONObject = parseObject;
            } catch (JSONException | NumberFormatException e) {
                LogUtil.error(true, TAG, new Object[]{"can not cast to JSONObject."});
            }
            if (jSONObject != null) {
                // Only acousticsAbility payloads update the controls.
                if (TextUtils.equals(str, "acousticsAbility")) {
                    applyDeviceState(jSONObject);
                }
            }
        }
    };

    /**
     * Inflates the shared layout lazily; initView makes the same check, so the layout is inflated
     * only once.
     */
    @Override
    public final View initContentView() {
        if (mContentView == null) {
            mContentView = LayoutInflater.from(this).inflate(R.layout.activity_phoenix_sound_effect, null);
        }

        return mContentView;
    }

    /**
     * 更新界面
     *
     * @param jsonObject 设备状态
     */
    private void applyDeviceState(JSONObject jsonObject) {
        // Each key is handled on its own, so a report with only acousticsMode or only bassWeight
        // leaves the other cached value unchanged.
        if (jsonObject.containsKey("acousticsMode")) {
            mAcousticsMode = JsonHelper.getInt(jsonObject, "acousticsMode", -1);
            Object[] modeLog = {"mAcousticsMode = ", mAcousticsMode};
            LogUtil.print(TAG, LogUtil.join(modeLog, "|"));
            LogUtil.record(TAG, modeLog);
            // View changes are posted to the UI thread, and the cached mode is read when the
            // Runnable runs, not when it is posted.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isX002Device()) {
                        if (mAcousticsMode == 0) {
                            hifiCard.setCardSelect(true);
                            vocalCard.setCardSelect(false);
                            devialetCard.setCardSelect(false);
                        } else if (mAcousticsMode == 1) {
                            hifiCard.setCardSelect(false);
                            vocalCard.setCardSelect(true);
                            devialetCard.setCardSelect(false);
                        } else if (mAcousticsMode == 3) {
                            hifiCard.setCardSelect(false);
                            vocalCard.setCardSelect(false);
                            devialetCard.setCardSelect(true);
                        } else {
                            hifiCard.setCardSelect(false);
                            vocalCard.setCardSelect(false);
                            devialetCard.setCardSelect(false);
                        }
                    } else {
                        if (mAcousticsMode == 0) {
                            hifiRadio.setImageResource(R.drawable.speaker_ic_radiobtn_on);
                            soundRadio.setImageResource(R.drawable.speaker_ic_radiobtn_off);
                            hifiRadio.setTag(true);
                            soundRadio.setTag(false);
                        } else if (mAcousticsMode == 1) {
                            hifiRadio.setImageResource(R.drawable.speaker_ic_radiobtn_off);
                            soundRadio.setImageResource(R.drawable.speaker_ic_radiobtn_on);
                            hifiRadio.setTag(false);
                            soundRadio.setTag(true);
                        } else {
                            hifiRadio.setImageResource(R.drawable.speaker_ic_radiobtn_off);
                            soundRadio.setImageResource(R.drawable.speaker_ic_radiobtn_off);
                            hifiRadio.setTag(false);
                            soundRadio.setTag(false);
                        }
                    }
                }
            });
        }

        if (jsonObject.containsKey("bassWeight")) {
            bassWeight = JsonHelper.getInt(jsonObject, "bassWeight", -1);
            Object[] bassLog = {"mBassWeight = ", bassWeight};
            LogUtil.print(TAG, LogUtil.join(bassLog, "|"));
            LogUtil.record(TAG, bassLog);

            // The device value is shifted down by 6 for display. For example, a reported 6 becomes
            // dial value 0 and a reported 10 becomes 4; the touch handler adds the 6 back before
            // sending.
            bassWeight -= 6;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    bassProgressView.setProgressSync(bassWeight);
                    String curProgress = bassProgressView.formatValueText(bassProgressView.getProgress());
                    bassWeightText.setText(curProgress);
                }
            });
        }

        // Sent without a code, so the handler only closes the loader, whether or not either key
        // was present.
        mHandler.sendEmptyMessage(MSG_DISMISS_DIALOG);
    }

    @Override
    public final void init() {
        super.init();
        // mCallback is a base-class field. A nonzero error replaces any pending delayed spinner
        // dismissal with an immediate one and, when mqttHelper is set, passes the code to
        // DeviceServiceUtil.handleError; a zero code does nothing.
        mCallback = new DeviceResultCallback() {
            @Override
            public void onResult(int errCode, String msg, @Nullable Object object) {
                Object[] errLog = {"errCode = ", errCode};
                LogUtil.print(TAG, LogUtil.join(errLog, "|"));
                LogUtil.record(TAG, errLog);
                if (errCode == 0) {
                    return;
                }

                if (mHandler.hasMessages(MSG_DISMISS_LOADING_SPINNER)) {
                    mHandler.removeMessages(MSG_DISMISS_LOADING_SPINNER);
                }

                mHandler.sendEmptyMessage(MSG_DISMISS_LOADING_SPINNER);
                if (mqttHelper == null) {
                    return;
                }

                DeviceServiceUtil.handleError(errCode);
            }
        };
        // Recomputed here with the same arguments initView already used.
        mContext = createLocalizedContext(this, null);

        // The handler must exist before requestAcousticsState below, which posts to it on both
        // product paths.
        if (mHandler == null) {
            mHandler = new ActivityHandler(this);
        }

        // Listens for disconnects and state pushes until onDestroy unsubscribes.
        EventBus.subscribe(eventListener, 1, "phoenix_ble_unconnect", "phoenix_upnp", "phoenix_acousticsAbility");

        // newSoundLayout and oldSoundLayout are assigned only in initView, so initView has to run
        // first.
        if (isX002Device()) {
            newSoundLayout.setVisibility(View.VISIBLE);
        } else {
            oldSoundLayout.setVisibility(View.VISIBLE);
        }

        // Initial state read; for X003 this also shows the loader for up to 3 s.
        requestAcousticsState();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Reapplies the same padding values as initView, so the content follows the new size
        // breakpoint.
        LayoutSizeUtil.setPaddingByBreakpointRaw(mContentView, 48, 48, 12, 12);
    }

    /**
     * Binds every control and wires its listeners; state requests are left to init.
     */
    @Override
    public final void initView() {
        // An offline X003 device closes the screen; the binding below still runs.
        if ((mDeviceInfo != null) && TextUtils.equals(mDeviceInfo.getProdId(), "X003")
                && isDeviceOffline()) {
            finish();
        }

        if (mContentView == null) {
            mContentView = LayoutInflater.from(this).inflate(R.layout.activity_phoenix_sound_effect, null);
        }

        // Each call replaces any earlier dialog with a fresh LoadDialog.
        loadDialog = null;
        mContext = createLocalizedContext(this, null);
        loadDialog = new LoadDialog(this);
        mTitleView.setTitleName(mContext.getString(R.string.speaker_sound_effect_setting));
        mTitleView.setSettingIconVisible(View.GONE);

        TextView soundText = findViewById(R.id.tv_sound);
        soundText.setText(mContext.getString(R.string.speaker_sound_effect));
        TextView bassAdjustText = findViewById(R.id.tv_bass_adjust);
        bassAdjustText.setText(mContext.getString(R.string.speaker_sound_adjust));
        hifiRadio = findViewById(R.id.iv_hifi);
        soundRadio = findViewById(R.id.iv_sound);
        TextView resetText = findViewById(R.id.iv_reset);
        resetText.setText(mContext.getString(R.string.speaker_sound_reset));
        hifiRadio.setOnClickListener(this);
        soundRadio.setOnClickListener(this);
        resetText.setOnClickListener(this);

        newSoundLayout = findViewById(R.id.ll_sound_new);
        hifiCard = findViewById(R.id.card_hifi);
        hifiCard.setCardName(mContext.getString(R.string.speaker_sound_hifi));
        hifiCard.setCardBackground(R.drawable.speaker_ic_hifi_bg);
        // Card taps go straight to sendSetting without the isModeSelected check used by the radio
        // layout, so tapping the selected card resends its mode.
        hifiCard.setSelectClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendSetting("acousticsMode", 0);
            }
        });

        vocalCard = findViewById(R.id.card_vocal);
        vocalCard.setCardName(mContext.getString(R.string.speaker_sound_vocal));
        vocalCard.setCardBackground(R.drawable.speaker_ic_vocal_bg);
        vocalCard.setSelectClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendSetting("acousticsMode", 1);
            }
        });

        devialetCard = findViewById(R.id.card_devialet);
        devialetCard.setCardName(mContext.getString(R.string.speaker_sound_devialet));
        devialetCard.setCardBackground(R.drawable.speaker_ic_devialet_bg);
        // The third card sends mode 3, which the radio layout cannot show.
        devialetCard.setSelectClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendSetting("acousticsMode", 3);
            }
        });

        // In the old layout, the row, label and icon of each option all route to onClick, which
        // maps them to modes 0 and 1.
        oldSoundLayout = findViewById(R.id.ll_sound_old);
        RelativeLayout hifiItem = findViewById(R.id.rl_hifi_lite);
        TextView hifiLiveText = findViewById(R.id.tv_live);
        hifiLiveText.setText(mContext.getString(R.string.speaker_sound_hifi));
        ImageView hifiLiveImage = findViewById(R.id.iv_live);
        hifiItem.setOnClickListener(this);
        hifiLiveText.setOnClickListener(this);
        hifiLiveImage.setOnClickListener(this);
        RelativeLayout soundItem = findViewById(R.id.rl_voice);
        TextView vocalLiveText = findViewById(R.id.tv_voice);
        vocalLiveText.setText(mContext.getString(R.string.speaker_sound_vocal));
        ImageView vocalLiveImage = findViewById(R.id.iv_voice);
        soundItem.setOnClickListener(this);
        vocalLiveText.setOnClickListener(this);
        vocalLiveImage.setOnClickListener(this);

        bassWeightText = findViewById(R.id.tv_bass_weight);
        bassProgressView = findViewById(R.id.sound_progress);

        LayoutSizeUtil.setPaddingByBreakpointRaw(mContentView, 48, 48, 12, 12);
        // The listener returns true for every event, so it handles all touches on the dial itself.
        bassProgressView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent == null) {
                    return false;
                }

                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        // Presses and drags outside the arc are consumed and ignored, and the
                        // value does not change.
                        if (!bassProgressView.isInsideArc(motionEvent.getX(), motionEvent.getY())) {
                            return true;
                        }
                        bassProgressView.setChanging(true);
                        bassProgressView.setValues(motionEvent);
                        bassWeightText.setVisibility(View.GONE);
                        break;
                    // Release commits the value; no arc check is made here.
                    case MotionEvent.ACTION_UP:
                        bassProgressView.setChanging(false);
                        bassProgressView.setValues(motionEvent);
                        bassWeightText.setVisibility(View.VISIBLE);
                        String curProgress = bassProgressView.formatValueText(bassProgressView.getProgress());
                        bassWeightText.setText(curProgress);
                        // Adds back the display offset of 6. For example, dial value -2 sends 4,
                        // and dial value 0 sends 6, the same value the reset button sends.
                        int processBass = bassProgressView.getProgress() + 6;
                        Object[] upLog = {"action_up bassWeight = ", processBass};
                        LogUtil.print(TAG, LogUtil.join(upLog, "|"));
                        LogUtil.record(TAG, upLog);
                        sendSetting("bassWeight", processBass);
                        break;
                    // A cancel ends the drag without sending the value.
                    case MotionEvent.ACTION_CANCEL:
                        bassProgressView.setChanging(false);
                        bassWeightText.setVisibility(View.GONE);
                        break;
                    default:
                        // Other actions hide the value label without sending anything.
                        bassWeightText.setVisibility(View.GONE);
                        break;
                }

                return true;
            }
        });
    }

    /**
     * Shows the base-class loader and then this screen's own LoadDialog with a localized label;
     * the second step is skipped if that dialog is already visible.
     */
    @Override
    public final void showLoadingDialog() {
        super.showLoadingDialog();
        if (loadDialog != null && !loadDialog.isShowing()) {
            String loadingLabel = mContext.getString(R.string.IDS_common_loading_label);
            loadDialog.setMessage(loadingLabel);
            loadDialog.show();
        }
    }

    /**
     * Dismisses and drops the dialog and stops bus delivery; later handler messages and
     * ControlCallback null-check loadDialog.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }

        if (loadDialog != null) {
            loadDialog = null;
        }

        EventBus.unsubscribe(eventListener);
    }

    /**
     * Handles taps on the radio layout and on the reset label.
     */
    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }

        // 600 毫秒内的重复点击不处理
        long currentTimeMillis = System.currentTimeMillis();
        // ClickGuard.sLastClickTime is static, and sendSetting also reads and writes it. For
        // example, a tap 300 ms after the previous one gives an interval of 300 and is dropped; an
        // interval of 0 or less is allowed.
        long interval = currentTimeMillis - ClickGuard.sLastClickTime;
        if (interval > 0 && interval < 600) {
            return;
        }
        ClickGuard.sLastClickTime = currentTimeMillis;

        int viewId = view.getId();
        if (viewId == R.id.iv_hifi || viewId == R.id.rl_hifi_lite || viewId == R.id.iv_live
                || viewId == R.id.tv_live) {
            // Tapping the mode that is already on, according to its view tag, sends nothing.
            if (!isModeSelected(0)) {
                sendSetting("acousticsMode", 0);
            }
        } else if (viewId == R.id.iv_sound || viewId == R.id.rl_voice || viewId == R.id.tv_voice
                || viewId == R.id.iv_voice) {
            if (!isModeSelected(1)) {
                sendSetting("acousticsMode", 1);
            }
        } else if (viewId == R.id.iv_reset) {
            // Reset writes device value 6, which applyDeviceState shows as 0 on the dial.
            sendSetting("bassWeight", 6);
        } else {
            LogUtil.warn(true, TAG, new Object[]{"other view."});
        }
    }

    /**
     * Reads the Boolean tag set by applyDeviceState or ControlCallback; an unset tag, or a mode
     * other than 0 or 1, reads as not selected.
     */
    private boolean isModeSelected(int mode) {
        Object selected = null;

        if (mode == 0) {
            selected = hifiRadio.getTag();
        } else if (mode == 1) {
            selected = soundRadio.getTag();
        }

        if (selected instanceof Boolean) {
            return (boolean) selected;
        } else {
            return false;
        }
    }

    /**
     * Writes one setting. For example, on a non-X003 device, sendSetting("bassWeight", 6) records
     * lastDirection 1, sends {"bassWeight":6} with flag 0 through commandCallback, then starts the
     * refresh and the 1 s failure timer through onCommandFailed.
     */
    final void sendSetting(String key, int value) {
        // 500 毫秒内的重复设置不处理
        long currentTimeMillis = System.currentTimeMillis();
        long interval = currentTimeMillis - ClickGuard.sLastClickTime;
        if (interval > 0 && interval < 500) {
            return;
        }
        ClickGuard.sLastClickTime = currentTimeMillis;

        // X003 devices get a direction string instead of JSON, and this path skips lastDirection,
        // commandCallback and the failure timer.
        if ((mDeviceInfo != null) && TextUtils.equals(mDeviceInfo.getProdId(), "X003")) {
            String command = "";
            final String serviceName = "acousticsAbility";

            switch (key) {
                case "bassWeight":
                    command = DirectionCommandUtil.getDirectionString(serviceName, "bassWeight", value);
                    break;
                case "acousticsMode":
                    command = DirectionCommandUtil.getDirectionString(serviceName, "acousticsMode", value);
                    // Only a mode change shows the loader; a bass change on X003 does not.
                    scheduleTimeouts();
                    break;
                default:
                    break;
            }

            // An unknown key leaves command empty, so nothing is sent.
            if (!TextUtils.isEmpty(command)) {
                setDeviceInfoWithProdId2(command);
            }
            return;
        }

        if (TextUtils.equals(key, "bassWeight")) {
            lastDirection = 1;
        } else if (TextUtils.equals(key, "acousticsMode")) {
            lastDirection = 2;
        } else {
            LogUtil.print(TAG, LogUtil.join(new Object[]{"other direction."}, "|"));
        }

        // fastjson builds a single-key payload, for example {"acousticsMode":1}.
        JSONObject sendToDevice = new JSONObject();
        sendToDevice.put(key, value);

        sendCommand("acousticsAbility", sendToDevice.toJSONString(),
                (byte) 0, commandCallback);
        // Runs right after sending, not only on failure: it triggers the refresh and arms the 1 s
        // failure message that a response removes.
        onCommandFailed(RESULT_TIME_OUT);
    }

    /**
     * Asks the device for its acousticsAbility state; for X003 the answer reaches applyDeviceState
     * through the query callback, and for other products through commandCallback.
     */
    private void requestAcousticsState() {
        if ((mDeviceInfo != null) && TextUtils.equals(mDeviceInfo.getProdId(), "X003")) {
            scheduleTimeouts();
            // Errors and non-string results are only logged or ignored, and the loader then closes
            // through the 3 s dismiss message.
            DeviceServiceUtil.queryServiceState("acousticsAbility", mDeviceInfo, new DeviceResultCallback() {
                @Override
                public void onResult(int errorCode, String deviceId, @Nullable Object object) {
                    if (errorCode != 0) {
                        LogUtil.warn(false, TAG, new Object[]{"errorCode: ", Integer.valueOf(errorCode)});
                        return;
                    }

                    if (!(object instanceof String)) {
                        return;
                    }

                    final JSONObject deviceInfoJson = JsonHelper.parseObject((String) object);
                    // A result that contains a services key is skipped instead of being applied as
                    // state.
                    if (deviceInfoJson.containsKey("services")) {
                        return;
                    }

                    applyDeviceState(deviceInfoJson);
                }
            });
            return;
        }

        // For other products, the cached mode and bass fields are sent with flag 1, and the reply
        // arrives in commandCallback.
        JSONObject deviceState = new JSONObject();
        deviceState.put("acousticsMode", mAcousticsMode);
        deviceState.put("bassWeight", bassWeight);
        sendCommand("acousticsAbility", deviceState.toJSONString(),
                (byte) 1, commandCallback);
    }

    /**
     * Shows the loader unless a show message is already queued, and restarts the 3 s auto-dismiss,
     * so repeated calls extend it instead of stacking timers.
     */
    private void scheduleTimeouts() {
        if (!mHandler.hasMessages(MSG_SHOW_LOADING)) {
            mHandler.sendEmptyMessage(MSG_SHOW_LOADING);
        }

        if (mHandler.hasMessages(MSG_DISMISS_LOADING_SPINNER)) {
            mHandler.removeMessages(MSG_DISMISS_LOADING_SPINNER);
        }

        mHandler.sendEmptyMessageDelayed(MSG_DISMISS_LOADING_SPINNER, 3000);
    }

    @Override
    public final void onConfigChanged(JSONObject configJson) {
        // Pushed configuration closes the loader first, even when the payload is null.
        mHandler.sendEmptyMessage(MSG_DISMISS_LOADING_SPINNER);
        if (configJson == null) {
            return;
        }

        applyDeviceState(configJson);
    }
}
