/*
 * Shows the two speakers chosen for a stereo pair and lets the user swap their channels, identify
 * each one by sound, and start creating the pair. The "leftSpeaker" and "rightSpeaker" intent
 * extras fill mStereoDevices, with index 0 as the left slot and index 1 as the right slot.
 * createStereoInfo then writes a stereo map onto each device: index 0 becomes the primary on the
 * left channel, and index 1 the secondary on the right. The exchange button flips the channel
 * modes and reorders the list, so the left slot always holds the leftChannel device. The create
 * button passes the list in its current order to CreateStereoManager.
 */
package com.huawei.smarthome.content.speaker.business.stereo.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;


import com.bumptech.glide.Glide;
import com.huawei.hilink.framework.kit.entity.event.ControlResponse;
import com.huawei.smarthome.content.speaker.core.network.ContentSmarthomeCloudHttp;
import com.huawei.smarthome.content.speaker.utils.thread.AiLifeProxyUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.devices.DeviceUtil;
import com.huawei.smarthome.content.speaker.business.devices.bean.DeviceInfoEntity;
import com.huawei.smarthome.content.speaker.business.stereo.bean.StereoInfo;
import com.huawei.smarthome.content.speaker.business.stereo.utils.CommonUtils;
import com.huawei.smarthome.content.speaker.business.stereo.utils.CreateStereoManager;
import com.huawei.smarthome.content.speaker.core.network.utils.NetworkUtil;
import com.huawei.smarthome.content.speaker.utils.ActivityUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.uitools.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Lets the user assign the left and right channel to the two speakers of a stereo pair.
 */
public class SpeakerPositionActivity extends StereoActivity implements View.OnClickListener {
    private static final String TAG = SpeakerPositionActivity.class.getSimpleName();

    /**
     * Exact number of devices the screen needs; isStereoDevices requires the list size to equal
     * it.
     */
    private static final int STEREO_COMBINATION_COUNT = 2;

    /**
     * Device type values written into StereoInfo; they are used to decide which slot shows the
     * answer marker.
     */
    private static final int STEREO_TYPE_PRIMARY = 0;

    private static final int STEREO_TYPE_SECONDARY = 1;

    private static final int CHANNEL_LEFT_INDEX = 0;

    private static final int CHANNEL_RIGHT_INDEX = 1;

    /**
     * playSound codes sent to a speaker: 0 and 1 for the master device on the left or right
     * channel, 2 and 3 for the other device.
     */
    private static final int PLAY_SOUND_PRIMARY_LEFT = 0;

    private static final int PLAY_SOUND_PRIMARY_RIGHT = 1;

    private static final int PLAY_SOUND_RESPONSE_LEFT = 2;

    private static final int PLAY_SOUND_RESPONSE_RIGHT = 3;

    /**
     * Static, so it is shared by every instance of this activity; createStereoInfo sets it from
     * the index 0 device and writes it as master id on both entries.
     */
    private static String sPrimaryXinId;

    private RelativeLayout mLeftLayout;

    private ImageView mLeftSpeaker;

    private TextView mLeftName;

    private LinearLayout mLeftAnswer;

    private RelativeLayout mRightLayout;

    private LinearLayout mRightAnswer;

    private ImageView mRightSpeaker;

    private TextView mRightName;

    /**
     * Slot 0 is the left channel and slot 1 the right; it can end up with fewer than two entries
     * when an extra is missing or not a DeviceInfoEntity.
     */
    private ArrayList<DeviceInfoEntity> mStereoDevices = new ArrayList<>(STEREO_COMBINATION_COUNT);

    /**
     * Mirrors list slot 0; onPressExchange reassigns it after swapping.
     */
    private DeviceInfoEntity mLeftDevice;

    private DeviceInfoEntity mRightDevice;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        // The list is still empty here, so inserting at index 0 is the same as appending; if only
        // the right extra is valid, it lands at index 0 and the size check later fails.
        Serializable left = safeIntent.getSerializableExtra("leftSpeaker");
        if (left instanceof DeviceInfoEntity) {
            mStereoDevices.add(CHANNEL_LEFT_INDEX, (DeviceInfoEntity) left);
        }
        Serializable right = safeIntent.getSerializableExtra("rightSpeaker");
        if (right instanceof DeviceInfoEntity) {
            mStereoDevices.add((DeviceInfoEntity) right);
        }
        initStereoData();
    }

    private void initStereoData() {
        // With fewer or more than two devices, initView is skipped, so no layout is set at all.
        if (!isStereoDevices()) {
            Log.warn(TAG, "initStereoData data is empty");
            return;
        }
        // Views must exist before the Glide loads and setText calls below.
        initView();
        mLeftDevice = mStereoDevices.get(CHANNEL_LEFT_INDEX);
        mRightDevice = mStereoDevices.get(CHANNEL_RIGHT_INDEX);
        if (mLeftDevice == null || mRightDevice == null) {
            Log.warn(TAG, "initStereoData device is null");
            return;
        }
        String devUrl = DeviceUtil.getDeviceIconUrl(mLeftDevice);
        (Glide.with(mLeftSpeaker.getContext()).load(devUrl).placeholder((Drawable) null))
                .into(mLeftSpeaker);
        mLeftName.setText(mLeftDevice.getDevName());
        devUrl = DeviceUtil.getDeviceIconUrl(mRightDevice);
        (Glide.with(mRightSpeaker.getContext()).load(devUrl).placeholder((Drawable) null))
                .into(mRightSpeaker);
        mRightName.setText(mRightDevice.getDevName());
        // Overwrites any stereo info the devices arrived with, so the check below reads the map
        // just written, where the left device carries type 0 and its answer marker shows.
        createStereoInfo();
        StereoInfo primary = CommonUtils.getStereoEntity(mLeftDevice.getStereoInfo());
        if (primary != null && primary.getDeviceType() == STEREO_TYPE_PRIMARY) {
            mLeftAnswer.setVisibility(View.VISIBLE);
            mRightAnswer.setVisibility(View.INVISIBLE);
        } else if (primary != null && primary.getDeviceType() == STEREO_TYPE_SECONDARY) {
            mLeftAnswer.setVisibility(View.INVISIBLE);
            mRightAnswer.setVisibility(View.VISIBLE);
        } else {
            Log.warn(TAG, "initStereoData primary data is error");
        }
    }

    private void initView() {
        setContentView(R.layout.speaker_postion_layout);
        mLeftLayout = findViewById(R.id.leftSpeaker);
        mLeftLayout.setOnClickListener(this);
        mLeftAnswer = findViewById(R.id.leftAnswer);
        mLeftSpeaker = findViewById(R.id.leftSpeakerImage);
        mLeftName = findViewById(R.id.leftSpeakerName);
        mRightLayout = findViewById(R.id.rightSpeaker);
        mRightLayout.setOnClickListener(this);
        mRightAnswer = findViewById(R.id.rightAnswer);
        mRightSpeaker = findViewById(R.id.rightSpeakerImage);
        mRightName = findViewById(R.id.rightSpeakerName);
        Button createStereo = findViewById(R.id.create_stereo);
        createStereo.setOnClickListener(this);
        ImageView exchgPosition = findViewById(R.id.exchangePosition);
        exchgPosition.setOnClickListener(this);
        ImageView back = findViewById(R.id.common_title_back);
        back.setOnClickListener(this);
        TextView title = findViewById(R.id.common_title_text);
        title.setText(getString(R.string.stereo_combination_title));
    }

    private void createStereoInfo() {
        DeviceInfoEntity device;
        StereoInfo stereo;
        // Index 0 must be handled first: it sets sPrimaryXinId, which index 1 then stores as its
        // master id.
        for (int position = 0; position < mStereoDevices.size(); position++) {
            device = mStereoDevices.get(position);
            stereo = new StereoInfo();
            stereo.setDeviceId(device.getXinDevId());
            if (position == 0) {
                stereo.setDeviceType(STEREO_TYPE_PRIMARY);
                stereo.setChannelMode("leftChannel");
                setPrimaryXinId(device.getXinDevId());
                stereo.setMasterDeviceId(sPrimaryXinId);
                device.setStereoInfo(CommonUtils.objToMap(stereo));
            } else {
                stereo.setMasterDeviceId(sPrimaryXinId);
                stereo.setDeviceType(STEREO_TYPE_SECONDARY);
                stereo.setChannelMode("rightChannel");
                device.setStereoInfo(CommonUtils.objToMap(stereo));
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        // Back and exchange are handled before the network check, so both work offline; the
        // remaining actions need a network.
        if (view.getId() == R.id.common_title_back) {
            finish();
            return;
        }
        if (view.getId() == R.id.exchangePosition) {
            onPressExchange();
            return;
        }
        if (!NetworkUtil.isNetworkAvailable()) {
            Log.warn(TAG, "no network");
            ToastUtil.showToast(R.string.network_not_available);
            return;
        }
        if (view.getId() == R.id.create_stereo) {
            createStereo();
        } else if (view.getId() == R.id.leftSpeaker) {
            // 确定是哪个音箱
            Log.info(TAG, "onClick leftSpeaker ");
            confirmSpeaker(mLeftDevice);
        } else if (view.getId() == R.id.rightSpeaker) {
            // 确定是哪个音箱
            Log.info(TAG, "onClick leftSpeaker ");
            confirmSpeaker(mRightDevice);
        } else {
            Log.warn(TAG, "onClick other ");
        }
    }

    private void createStereo() {
        // Hands over the list in its current left/right order, including any channel swap made on
        // this screen.
        CreateStereoManager.getInstance().initDevices(mStereoDevices);
        Intent intent = new Intent(this, StereoProgressActivity.class);
        ActivityUtil.startActivity(SpeakerPositionActivity.this, intent);
    }

    /**
     * Example: A (primary, leftChannel) and B (secondary, rightChannel) become A rightChannel and
     * B leftChannel, and the list becomes [B, A]. Device types and master ids are not changed, so
     * the answer marker moves to the right slot, where primary A now sits.
     */
    private void onPressExchange() {
        if (!isStereoDevices()) {
            return;
        }
        if (mStereoDevices.size() > 1) {
            // Both devices are looked up before either is changed; looking up after the first flip
            // would find the device that was just modified.
            DeviceInfoEntity channelLeftInfo = getChannelDevice("leftChannel");
            DeviceInfoEntity channelRightInfo = getChannelDevice("rightChannel");
            if (channelLeftInfo != null) {
                StereoInfo stereo = CommonUtils.getStereoEntity(channelLeftInfo.getStereoInfo());
                if (stereo != null) {
                    stereo.setChannelMode("rightChannel");
                    channelLeftInfo.setStereoInfo(CommonUtils.objToMap(stereo));
                }
            }
            if (channelRightInfo != null) {
                StereoInfo stereo = CommonUtils.getStereoEntity(channelRightInfo.getStereoInfo());
                if (stereo != null) {
                    stereo.setChannelMode("leftChannel");
                    channelRightInfo.setStereoInfo(CommonUtils.objToMap(stereo));
                }
            }
            mLeftDevice = getChannelDevice("leftChannel");
            mRightDevice = getChannelDevice("rightChannel");
            // A null lookup result is stored as null in the list slot.
            mStereoDevices.set(CHANNEL_LEFT_INDEX, mLeftDevice);
            mStereoDevices.set(CHANNEL_RIGHT_INDEX, mRightDevice);
            if (mLeftDevice != null) {
                StereoInfo primary = CommonUtils.getStereoEntity(mLeftDevice.getStereoInfo());
                if (primary != null && primary.getDeviceType() == STEREO_TYPE_PRIMARY) {
                    mRightAnswer.setVisibility(View.INVISIBLE);
                    mLeftAnswer.setVisibility(View.VISIBLE);
                } else {
                    mLeftAnswer.setVisibility(View.INVISIBLE);
                    mRightAnswer.setVisibility(View.VISIBLE);
                }
                mLeftName.setText(mLeftDevice.getDevName());
            }
            if (mRightDevice != null) {
                mRightName.setText(mRightDevice.getDevName());
            }
        }
    }

    /**
     * Returns the first device whose channelMode equals the given channel. The scan stops and
     * returns null at the first null device or device without readable stereo info, even if a
     * later device would match.
     */
    private DeviceInfoEntity getChannelDevice(String channel) {
        for (DeviceInfoEntity device : mStereoDevices) {
            if (device == null) {
                return null;
            }
            StereoInfo info = CommonUtils.getStereoEntity(device.getStereoInfo());
            if (info == null) {
                return null;
            }
            if (TextUtils.equals(info.getChannelMode(), channel)) {
                return device;
            }
        }
        return null;
    }

    private boolean isStereoDevices() {
        return mStereoDevices != null && mStereoDevices.size() == STEREO_COMBINATION_COUNT;
    }

    private void confirmSpeaker(DeviceInfoEntity device) {
        if (device == null) {
            Log.warn(TAG, "confirm speaker, device is null");
            return;
        }
        StereoInfo stereoInfo = CommonUtils.getStereoEntity(device.getStereoInfo());
        if (stereoInfo == null) {
            Log.warn(TAG, "confirm speaker, stereoInfo is null");
            return;
        }
        String channelMode = stereoInfo.getChannelMode();
        int playSound;
        // A device counts as the master when its own xin id equals the stored master id. Example:
        // after an exchange, primary A on rightChannel gets code 1, and B on leftChannel gets code
        // 2. A null or unknown channel mode falls to the right-channel code.
        if (TextUtils.equals(stereoInfo.getMasterDeviceId(), device.getXinDevId())) {
            playSound = TextUtils.equals(channelMode, "leftChannel") ?
                    PLAY_SOUND_PRIMARY_LEFT : PLAY_SOUND_PRIMARY_RIGHT;
        } else {
            playSound = TextUtils.equals(channelMode, "leftChannel") ?
                    PLAY_SOUND_RESPONSE_LEFT : PLAY_SOUND_RESPONSE_RIGHT;
        }
        Map<String, Object> params = new HashMap<>(16);
        params.put("playSound", playSound);
        Log.info(TAG, "confirm speaker, channelMode is :", channelMode, "play sound is", playSound);
        // The property is sent to getDeviceId(), not to the xin id used for the stereo master id.
        sendConfirmSpeaker(device.getDeviceId(), params);
    }

    private void sendConfirmSpeaker(String deviceId, Map<String, Object> params) {
        if (AiLifeProxyUtil.getAiLifeProxy() == null) {
            Log.warn(TAG, "sendConfirmSpeaker proxy is null");
            return;
        }
        // A static method reference, so the pending callback captures no reference to this
        // activity.
        ContentSmarthomeCloudHttp.modifyDeviceProperty(deviceId, "stereo",
                params, SpeakerPositionActivity::handleConfirmSpeakerResponse);
    }

    private static void handleConfirmSpeakerResponse(int resultCode, String error, ControlResponse response) {
        // Only logs whether a response arrived; nothing is shown to the user.
        if (response == null) {
            Log.warn(TAG, "sendConfirmSpeaker response from cloud is null");
            return;
        }
        Log.info(TAG, "finish sendConfirmSpeaker.");
    }

    private static void setPrimaryXinId(String primaryXinId) {
        SpeakerPositionActivity.sPrimaryXinId = primaryXinId;
    }
}
