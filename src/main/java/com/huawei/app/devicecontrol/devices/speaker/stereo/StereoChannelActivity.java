/*
 * Shows two paired stereo speakers as left and right, lets the user play a test sound on either
 * one, and swaps their channels by writing the BLE "surroundSound" property. init reads the device
 * ids, registers the event listener and requests that property; its reply is only logged. The pair
 * data is parsed only when a "surroundSound" event reaches the listener, which fills pairDevices,
 * assigns leftDevice and rightDevice by channel, and refreshes the views on the UI thread. The
 * click handlers read the same left and right fields. A "phoenix_ble_unconnect" event shows an
 * offline toast and finishes the screen two seconds later.
 */
package com.huawei.app.devicecontrol.devices.speaker.stereo;

import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cafebabe.BleSpeakerManager;
import cafebabe.DensityUtils;
import cafebabe.DeviceEntityUtils;
import cafebabe.DeviceHistoryUtils;
import cafebabe.EventBus;
import cafebabe.Logger;
import cafebabe.ResultCallback;
import cafebabe.SecurityUtils2;

import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.activity.devices.btspeaker.BaseSpeakerActivity;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrol.R;

import java.util.ArrayList;
import java.util.List;

public class StereoChannelActivity extends BaseSpeakerActivity implements View.OnClickListener
{
    public static final String TAG = "StereoChannelActivity";

    /**
     * Inflated once in initContentView and then reused; scheduleClose posts its delayed finish on
     * this view, so while it is null no close is scheduled.
     */
    public View contentView;

    public ImageView leftSpeakerImage;
    public TextView leftSpeakerName;
    public ImageView rightSpeakerImage;
    public TextView rightSpeakerName;
    public ImageView stereoImageBg;

    /**
     * Created in init. Each parsed event appends its entries without clearing, and
     * assignPairDevices walks the list in order, so a later entry with the same channel replaces
     * an earlier one as leftDevice or rightDevice.
     */
    public List<SurroundSoundEntity.PairDevice> pairDevices;
    /**
     * Stays null until an entry with channel "LEFT_CENTER" (or "RIGHT_CENTER" for rightDevice) is
     * assigned; a click on that side before then reaches sendPlaySound with null, which logs and
     * returns.
     */
    public SurroundSoundEntity.PairDevice leftDevice;
    public SurroundSoundEntity.PairDevice rightDevice;

    public String deviceId;
    public String bleMac;
    public String productId;
    /**
     * The connected device's own MAC; exchangeChannel compares its normalized form with each pair
     * entry to choose the single channel value it sends.
     */
    public String mac;
    public String icon;

    public AiLifeDeviceEntity leftDeviceEntity;
    public AiLifeDeviceEntity rightDeviceEntity;

    /**
     * Returns early when the message is null, its action is empty or it carries no intent; the
     * pair JSON is read from the intent extra keyed "surroundSound".
     */
    public EventBus.ArkEventListener eventListener = new EventBus.ArkEventListener() {
        @Override
        public void onEvent(EventBus.EventMessage msg) {
            if (msg == null || TextUtils.isEmpty(msg.getAction())) {
                return;
            }

            Intent intent = msg.getIntent();
            if (intent == null) {
                return;
            }

            SafeIntent safeIntent = new SafeIntent(intent);
            if (TextUtils.equals(msg.getAction(), "surroundSound")) {
                parseSurroundSound(safeIntent.getStringExtra("surroundSound"));
            } else if (TextUtils.equals(msg.getAction(), "phoenix_ble_unconnect")) {
                Logger.warnWithFile(true, TAG, "device is disconnected");
                ToastUtil.showShortToastById(context, R.string.speaker_offline_tips);
                scheduleClose();
            } else {
                Logger.warnWithFile(true, TAG, "other event, don't handle");
            }
        }
    };

    /**
     * assignPairDevices reaches this through runOnUiThread, because the view setters in
     * updateViews must run on the UI thread.
     */
    private void refreshOnUiThread() {
        updateViews();
    }

    /**
     * Leaves all state unchanged when parsing yields null or the pair list is null or empty;
     * otherwise it overwrites icon, appends the entries and reassigns both sides.
     */
    private void parseSurroundSound(String surround) {
        Logger.infoWithFile(true, TAG, "parse surround sound");
        SurroundSoundEntity entity = DeviceEntityUtils.parseSurroundSoundEntity(surround);
        if (entity == null) {
            Logger.warnWithFile(true, TAG, "parse surround sound data error");
            return;
        }

        List<SurroundSoundEntity.PairDevice> pairDeviceList = entity.getPairDevices();
        if (pairDeviceList == null || pairDeviceList.isEmpty()) {
            Logger.warnWithFile(true, TAG, "pair device list is empty");
            return;
        }

        icon = entity.getIcon();
        pairDevices.addAll(pairDeviceList);
        assignPairDevices();
    }

    /**
     * Both labels get the same product name, because both speakers share productId. An assigned
     * side gets an image chosen by its role and the event's icon; an unassigned side falls back to
     * the generic product image.
     */
    private void updateViews() {
        leftSpeakerName.setText(DeviceInfoUtils.getDeviceNameByProductId(productId));
        rightSpeakerName.setText(DeviceInfoUtils.getDeviceNameByProductId(productId));

        if (leftDevice != null) {
            DeviceEntityUtils.loadSpeakerImage(leftSpeakerImage, productId, icon, leftDevice.getRole(), "normal");
        } else {
            DeviceHistoryUtils.loadDeviceImage(leftSpeakerImage, productId);
        }

        if (rightDevice != null) {
            DeviceEntityUtils.loadSpeakerImage(rightSpeakerImage, productId, icon, rightDevice.getRole(), "normal");
        } else {
            DeviceHistoryUtils.loadDeviceImage(rightSpeakerImage, productId);
        }
    }

    /**
     * Finishes the activity 2000 ms later through the content view's message queue; does nothing
     * when the view was never inflated.
     */
    public final void scheduleClose() {
        if (contentView != null) {
            contentView.postDelayed(() -> closeActivity(), 2000);
        }
    }

    /**
     * Builds swapped copies but sends only the new channel of the entry whose MAC equals this
     * device's normalized MAC. Example: if leftDevice holds that MAC, its copy becomes right with
     * "RIGHT_CENTER", so the payload is {"channel":"RIGHT_CENTER"}. When neither copy matches, an
     * empty payload is sent. Local fields are not changed here; the views change only when a later
     * event is parsed.
     */
    public final void exchangeChannel() {
        Logger.infoWithFile(true, TAG, "exchange channel");
        if (pairDevices == null) {
            return;
        }

        // The size is only a capacity hint; the list always gets exactly two entries.
        List<SurroundSoundEntity.PairDevice> pairList = new ArrayList<>(pairDevices.size());

        // The right speaker takes the left channel and the left speaker the right one
        SurroundSoundEntity.PairDevice left = new SurroundSoundEntity.PairDevice();
        // Copying a null side leaves every field of the new entry unset, so its MAC cannot match
        // below.
        left.copy(rightDevice);
        left.setChannel("LEFT_CENTER");
        pairList.add(left);

        SurroundSoundEntity.PairDevice right = new SurroundSoundEntity.PairDevice();
        right.copy(leftDevice);
        right.setChannel("RIGHT_CENTER");
        pairList.add(right);

        JSONObject request = new JSONObject();
        request.put("sid", "surroundSound");
        JSONObject payload = new JSONObject();
        for (SurroundSoundEntity.PairDevice pairDevice : pairList) {
            if (pairDevice == null) {
                continue;
            }

            if (TextUtils.equals(pairDevice.getMac(), SecurityUtils2.normalizeMac(mac))) {
                payload.put("channel", pairDevice.getChannel());
            }
        }
        request.put("payload", payload);

        // A result code of 0 counts as success; any other code shows the failure toast.
        BleSpeakerManager.setBleDeviceProperty(deviceId, bleMac, request, new ResultCallback() {
            @Override
            public void onResult(int resultCode, String resultDesc, @Nullable Object obj) {
                if (resultCode != 0) {
                    ToastUtil.showShortToastById(StereoChannelActivity.this, R.string.speaker_stereo_channel_exchange_failed);
                    Logger.warnWithFile(true, TAG, "changeChannel response from cloud error");
                } else {
                    ToastUtil.showToastById(StereoChannelActivity.this, R.string.speaker_stereo_channel_exchange_success);
                }
            }
        });
    }

    public final void closeActivity() {
        finish();
    }

    /**
     * Entries with any other channel, and null entries, are skipped. The refresh is posted even
     * when nothing matched, so the unassigned sides show the generic image.
     */
    public final void assignPairDevices() {
        if (pairDevices == null || pairDevices.isEmpty()) {
            return;
        }

        for (SurroundSoundEntity.PairDevice pairDevice : pairDevices) {
            if (pairDevice == null) {
                continue;
            }

            String channel = pairDevice.getChannel();
            if (TextUtils.equals(channel, "LEFT_CENTER")) {
                leftDevice = pairDevice;
                leftDeviceEntity = DeviceEntityUtils.getDeviceByMac(pairDevice.getMac(), productId);
            } else if (TextUtils.equals(channel, "RIGHT_CENTER")) {
                rightDevice = pairDevice;
                rightDeviceEntity = DeviceEntityUtils.getDeviceByMac(pairDevice.getMac(), productId);
            }
        }

        runOnUiThread(() -> refreshOnUiThread());
    }

    /**
     * The channel string picks which speaker sounds. Example: a left tap sends
     * {"sid":"surroundSound","payload":{"playSound":"LEFT_CENTER"}}. The result is only logged.
     */
    public final void sendPlaySound(SurroundSoundEntity.PairDevice pairDevice) {
        if (pairDevice == null) {
            Logger.warnWithFile(true, TAG, "sendPlaySound pair is null");
            return;
        }

        JSONObject request = new JSONObject();
        request.put("sid", "surroundSound");
        JSONObject payload = new JSONObject();
        payload.put("playSound", pairDevice.getChannel());
        request.put("payload", payload);

        BleSpeakerManager.setBleDeviceProperty(deviceId, bleMac, request, new ResultCallback() {
            @Override
            public void onResult(int resultCode, String resultDesc, @Nullable Object obj) {
                if (resultCode != 0) {
                    Logger.warnWithFile(true, TAG, "sendPlaySound error");
                } else {
                    Logger.infoWithFile(true, TAG, "sendPlaySound success");
                }
            }
        });
    }

    /**
     * Sets the background height to 40% of the screen height converted to pixels. Example: a
     * screen 800 dp tall gives 0.4 × dpToPx(800), about 320 dp worth of pixels.
     * onConfigurationChanged calls this again.
     */
    public final void updateImageHeight() {
        if (stereoImageBg == null) {
            return;
        }

        ViewGroup.LayoutParams lp = stereoImageBg.getLayoutParams();
        lp.height = (int) (DensityUtils.dpToPx(DensityUtils.getScreenHeightDp(this)) * 0.4f);
        stereoImageBg.setLayoutParams(lp);
    }

    @Override
    public void init() {
        // Without device info it returns before the listener is registered and before pairDevices
        // is created; exchangeChannel and assignPairDevices then return early on the null list.
        if (mDeviceInfo == null || mDeviceInfo.getDeviceInfo() == null) {
            return;
        }

        EventBus.register(eventListener, 2, "surroundSound", "phoenix_ble_unconnect");
        deviceId = mDeviceInfo.getDeviceId();
        bleMac = mDeviceInfo.getDeviceInfo().getBleMac();
        productId = mDeviceInfo.getProdId();
        mac = mDeviceInfo.getDeviceInfo().getMac();
        pairDevices = new ArrayList<>();

        JSONObject request = new JSONObject();
        request.put("sid", "surroundSound");
        // The request carries only the sid; the callback reads nothing from obj and only logs the
        // outcome.
        BleSpeakerManager.getInstance().getBleDeviceProperty(deviceId, bleMac, request, new ResultCallback() {
            @Override
            public void onResult(int resultCode, String resultDesc, @Nullable Object obj) {
                if (resultCode != 0 || obj == null) {
                    Logger.warnWithFile(true, TAG, "get surround sound error");
                } else {
                    Logger.infoWithFile(true, TAG, "get surround sound success");
                }
            }
        });
    }

    @Nullable
    @Override
    public View initContentView() {
        // Inflated without a parent and cached, so repeated calls return the same view.
        if (contentView == null) {
            contentView = LayoutInflater.from(this).inflate(R.layout.activity_stereo_channel, null);
        }
        return contentView;
    }

    @Override
    public void initView() {
        leftSpeakerImage = findViewById(R.id.left_speaker_image);
        leftSpeakerName = findViewById(R.id.left_speaker_name);

        rightSpeakerImage = findViewById(R.id.right_speaker_image);
        rightSpeakerName = findViewById(R.id.right_speaker_name);

        mTitleView.setTitleName(R.string.speaker_stereo_exchange_channel);
        // The settings entry in the title bar is hidden on this screen.
        mTitleView.setTitleSetting(View.GONE);

        stereoImageBg = findViewById(R.id.stereo_image_bg);
        updateImageHeight();

        // All three clickable areas route to onClick, which tells them apart by view id.
        findViewById(R.id.left_speaker_layout).setOnClickListener(this);
        findViewById(R.id.right_speaker_layout).setOnClickListener(this);
        findViewById(R.id.exchange_channel).setOnClickListener(this);
    }

    @Override
    @HAInstrumented
    public void onClick(View v) {
        // A null view is still reported to click instrumentation before returning.
        if (v == null) {
            ViewClickInstrumentation.clickOnView(v);
            return;
        }

        if (v.getId() == R.id.left_speaker_layout) {
            sendPlaySound(leftDevice);
        } else if (v.getId() == R.id.right_speaker_layout) {
            sendPlaySound(rightDevice);
        } else if (v.getId() == R.id.exchange_channel) {
            exchangeChannel();
        } else {
            Logger.info(TAG, "other view click");
        }
        // Every non-null click is reported after it is handled, including unknown views.
        ViewClickInstrumentation.clickOnView(v);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Screen height can change with rotation or window resizing, so the image height is
        // computed again.
        updateImageHeight();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching parse or close logic after the activity is
        // destroyed.
        EventBus.unregister(eventListener);
    }
}
