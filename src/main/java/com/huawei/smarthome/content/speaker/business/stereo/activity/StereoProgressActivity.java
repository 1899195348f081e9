/*
 * Runs the screen that creates a stereo pairing for the current speaker and shows its progress.
 * onCreate builds the views and starts creation through CreateStereoManager. It also subscribes to
 * "activeState" events, and the "stereo" service entries of the primary device are parsed into a
 * createState. Each state becomes a Handler message, or a confirm call when the state is 0. All UI
 * changes go through StereoCreateHandler: 1040/1043 update the percentage, 1042 finishes with
 * success, and 1041/1044 show failure. 1044 doubles as a 60-second timeout that every valid state
 * re-arms.
 */
package com.huawei.smarthome.content.speaker.business.stereo.activity;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cafebabe.EventBus2;

import com.huawei.hilink.framework.kit.entity.event.ControlResponse;
import com.huawei.smarthome.content.speaker.core.network.ContentSmarthomeCloudHttp;
import com.huawei.smarthome.content.speaker.utils.thread.AiLifeProxyUtil;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.devices.DeviceListSingleton;
import com.huawei.smarthome.content.speaker.business.skill.clock.ui.CustomDialog;
import com.huawei.smarthome.content.speaker.business.stereo.utils.CreateStereoManager;
import com.huawei.smarthome.content.speaker.core.businessintelligence.BiReportUtil;
import com.huawei.smarthome.content.speaker.core.mqtt.StaticHandler;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.uitools.DensityUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 创建立体声过程
 */
public class StereoProgressActivity extends StereoActivity {
    private static final String TAG = StereoProgressActivity.class.getSimpleName();

    /**
     * Step numbers put into the formatted tip strings: the running tip gets 1 and 3, and the two
     * failure steps get 1 and 2.
     */
    private static final int NUM_ONE = 1;

    private static final int NUM_TWO = 2;

    private static final int NUM_THREE = 3;

    private static final String REQUEST_UPDATE_DEVICES = "request_update_devices";

    private static final String DEVICE_ACTIVE_STATE = "activeState";

    /**
     * Initial capacity of the map in sendStereoName, which holds only the stereoName entry.
     */
    private static final int NAME_MAP_LENGTH = 1;

    /**
     * Guards the check-and-set of mIsCreateStereoSuccess in getCreateState, so only one zero state
     * is passed on even if events are handled concurrently.
     */
    private static final Object STEREO_MESSAGE_LOCK = new Object();

    // 当前创建立体声进度
    private TextView mProgress;

    private ImageView mStereoResult;

    /**
     * 立体声状态提示
     */
    private TextView mStereoTextView;

    /**
     * 进度提示信息
     */
    private TextView mStereoTipView;

    private LinearLayout mErrorLayout;

    /**
     * Taken from SpeakerListActivity in initView; events with any other devId are dropped, and the
     * stereo name is written to this device.
     */
    private String mPrimaryDeviceId;

    private CustomDialog mCancelDialog;

    /**
     * True from the creation request until a success or failure message is handled; while true,
     * back opens the confirm dialog instead of closing.
     */
    private boolean mIsStartedCreateStereo = false;

    /**
     * Set by the first createState of 0; after that getCreateState returns -1 for every later
     * state, so confirmStereo runs at most once.
     */
    private boolean mIsCreateStereoSuccess = false;

    /**
     * Computed once in initView and used both for createStereo and for sendStereoName, so the
     * requested and stored names match.
     */
    private String mStereoName;

    private StereoCreateHandler mStereoHandler;

    /**
     * Runs every UI change for this screen from message codes; msg.obj is read as a percentage
     * only when it is an Integer.
     */
    public class StereoCreateHandler extends StaticHandler<StereoProgressActivity> {
        StereoCreateHandler(@NonNull StereoProgressActivity outer) {
            super(outer);
        }

        @Override
        public void handleMessage(@NonNull StereoProgressActivity outer, Message msg) {
            if (msg == null) {
                return;
            }
            // String objects, as sent on failure or start, leave status at 0, so a 1040 start
            // message shows "0%".
            int status = 0;
            int type = msg.what;
            Object object = msg.obj;
            if (object instanceof Integer) {
                status += (Integer) object;
            }
            Log.info(TAG, "stereo current status is :" + status);
            switch (type) {
                case 1040:
                case 1043:
                    outer.mStereoTextView.setText(R.string.status_creating);
                    outer.updateProgress(status);
                    break;
                // Cancelling the pending 1044 stops the timeout from overwriting the success
                // state.
                case 1042:
                    outer.mStereoHandler.removeMessages(1044);
                    outer.mStereoTextView.setText(R.string.create_success);
                    outer.mIsStartedCreateStereo = false;
                    outer.showStereoResult(true);
                    outer.sendStereoName();
                    // 请求刷新设备列表
                    EventBus2.publish(new EventBus2.Event(REQUEST_UPDATE_DEVICES));
                    outer.reportStereoResult(true);
                    // The success icon stays visible for 3 seconds; then the success event is
                    // published and the screen finishes.
                    postDelayed(() -> {
                        sendCreateSuccessEvent();
                        outer.finish();
                    }, 3000L);
                    break;
                // Plain failure and the 60-second timeout share this path; clearing the started
                // flag lets back close the screen without the dialog.
                case 1041:
                case 1044:
                    outer.mStereoHandler.removeMessages(1044);
                    outer.mStereoTextView.setText(R.string.stereo_create_fail);
                    outer.mIsStartedCreateStereo = false;
                    outer.reportStereoResult(false);
                    outer.showStereoResult(false);
                    break;
                default:
                    Log.info(TAG, "setStereoUiChange, do nothing");
                    break;
            }
        }

        private void sendCreateSuccessEvent() {
            EventBus2.publish(new EventBus2.Event("createStereoSuccess"));
        }
    }

    /**
     * 监听MQTT
     */
    private final EventBus2.Callback mMqttCallback = this::handleActiveStateMessage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        createStereoProgress();
    }

    private void initView() {
        setContentView(R.layout.stereo_progress_layout);
        mProgress = findViewById(R.id.create_stereo_progress);
        mStereoHandler = new StereoCreateHandler(this);
        mStereoTextView = findViewById(R.id.create_stereo_title_text);
        mStereoTipView = findViewById(R.id.create_stereo_tip_text);
        // The running tip is formatted with the numbers 1 and 3.
        mStereoTipView.setText(String.format(Locale.ENGLISH, getString(R.string.stereo_progress_tips), NUM_ONE,
            NUM_THREE));
        mErrorLayout = findViewById(R.id.create_stereo_error_tip_layout);
        mStereoResult = findViewById(R.id.stereoResult);
        mPrimaryDeviceId = SpeakerListActivity.getCurrentDevId();
        findViewById(R.id.common_title_back).setOnClickListener(this::handleBackClick);
        TextView commentText = findViewById(R.id.common_title_text);
        commentText.setText(getString(R.string.stereo_combination_title));
        mStereoName = getStereoName();
    }

    private void handleBackClick(View view) {
        cancelStereoOrBack();
    }

    /**
     * Shared by the title back button and the hardware back key.
     */
    private void cancelStereoOrBack() {
        if (mIsStartedCreateStereo) {
            showCancelDialog();
        } else {
            finish();
        }
    }

    private void showCancelDialog() {
        Log.info(TAG, "show cancel stereo confirm dialog");
        // The dialog is built once and reused; window attributes are applied again on every show.
        if (mCancelDialog == null) {
            mCancelDialog = new CustomDialog.Builder(this).setCancelable(false)
                .setStyle(CustomDialog.Style.NORMAL).setMessage(R.string.stereo_combination_back)
                .setPositiveButton(getString(R.string.ok), this::confirmCancelStereo)
                .setNegativeButton(getString(R.string.cancel), this::dismissCancelDialog)
                .create();
        }
        DensityUtils.setDialogAttributes(mCancelDialog.getWindow(), this);
        mCancelDialog.show();
    }

    private void confirmCancelStereo(DialogInterface dialogInterface, int which) {
        // The cancel request is sent and the screen closes without waiting; the callback only
        // logs.
        CreateStereoManager.getInstance().cancelCreateStereo(StereoProgressActivity::logCancelStereoConfirmed);
        finish();
    }

    /**
     * Both arguments are ignored.
     */
    private static void logCancelStereoConfirmed(Object throwable, Object success) {
        Log.info(TAG, "cancel stereo confirm dialog ok");
    }

    private void dismissCancelDialog(DialogInterface dialogInterface, int which) {
        Log.info(TAG, "cancel stereo confirm dialog cancel");
        mCancelDialog.dismiss();
    }

    /**
     * The event callback is registered before the request is sent.
     */
    private void createStereoProgress() {
        mProgress.setVisibility(View.VISIBLE);
        EventBus2.register(mMqttCallback, 2, DEVICE_ACTIVE_STATE);
        mIsStartedCreateStereo = true;
        CreateStereoManager.getInstance().createStereo(mStereoName, 0,
            this::handleCreateStereoResult);
    }

    /**
     * A throwable sends failure 1041. A non-null result arms the 60-second timeout and shows the
     * creating state at 0%. If both are null, no message is sent.
     */
    private void handleCreateStereoResult(Object throwable, Object result) {
        if (throwable != null) {
            Log.warn(TAG, "create stereo failed, throwable is not null");
            mStereoHandler.sendMessage(mStereoHandler.obtainMessage(1041,
                getString(R.string.stereo_create_fail)));
        } else if (result != null) {
            Log.info(TAG, "has started create stereo");
            // 进入创建流程，1分钟后退出创建
            mStereoHandler.sendEmptyMessageDelayed(1044, 60000L);
            mStereoHandler.sendMessage(mStereoHandler.obtainMessage(1040,
                getString(R.string.status_creating)));
            EventBus2.register(mMqttCallback, 2, DEVICE_ACTIVE_STATE);
        }
    }

    /**
     * Example: with 0 existing stereo groups the name is the bare title; with 2 it is the title
     * followed by "3".
     */
    private String getStereoName() {
        String name = getString(R.string.stereo_combination_title);
        int num = DeviceListSingleton.getInstance().getStereoNum();
        if (num == 0) {
            return name;
        } else {
            return name + (num + 1);
        }
    }

    /**
     * Returns -1 to mean "ignore this entry". That covers a missing sid, another service, a
     * missing createState or deviceType, a deviceType other than 0, a raw state of -1, and any
     * state after success was already seen.
     */
    private int getCreateState(JSONArray servicesArr, int index) throws JSONException {
        JSONObject info = servicesArr.getJSONObject(index);
        // Entries without "sid" are skipped, so the remaining services in that message are still
        // read.
        if (!info.has("sid")) {
            Log.warn(TAG, "info has no sid");
            return -1;
        }
        String serviceId = info.getString("sid");
        if (!TextUtils.equals(serviceId, "stereo")) {
            return -1;
        }
        JSONObject dataObj = info.getJSONObject("data");
        if (!dataObj.has("createState")) {
            return -1;
        }
        if (!dataObj.has("deviceType")) {
            return -1;
        }
        // Only entries with deviceType 0 carry a usable state.
        if (dataObj.getInt("deviceType") == 0) {
            int status = dataObj.getInt("createState");
            if (status == -1) {
                return status;
            }
            synchronized (STEREO_MESSAGE_LOCK) {
                if (mIsCreateStereoSuccess) {
                    return -1;
                }
                if (status == 0) {
                    mIsCreateStereoSuccess = true;
                }
            }
            return status;
        } else {
            return -1;
        }
    }

    /**
     * Only the result code is logged.
     */
    private static void logSendStereoNameResult(int code, String msg, ControlResponse data) {
        Log.info(TAG, "sendStereoName callback code is ", code);
    }

    /**
     * Needs the AiLife proxy; without it the name is not sent. Otherwise stereoName is written as
     * a "stereo" property of the primary device, and the result is only logged.
     */
    private void sendStereoName() {
        if (AiLifeProxyUtil.getAiLifeProxy() == null) {
            Log.warn(TAG, "sendStereoName proxy is null");
            return;
        }
        Map<String, Object> inMap = new HashMap<>(NAME_MAP_LENGTH);
        inMap.put("stereoName", mStereoName);
        ContentSmarthomeCloudHttp.modifyDeviceProperty(mPrimaryDeviceId, "stereo", inMap,
            StereoProgressActivity::logSendStereoNameResult);
        Log.info(TAG, "sendStereoName finish.");
    }

    /**
     * Every usable state resets the 60-second timeout, so the timeout only fires after 60 seconds
     * with no new state.
     */
    private void analyzeStereoMqttJson(JSONArray servicesArr, int index) throws JSONException {
        int status = getCreateState(servicesArr, index);
        if (status == -1) {
            return;
        }
        mStereoHandler.removeMessages(1044);
        mStereoHandler.sendEmptyMessageDelayed(1044, 60000L);
        if (status == 0) {
            CreateStereoManager.getInstance().confirmStereo(SpeakerListActivity.getCurrentXinDevId(),
                this::handleConfirmStereoResult);
        } else {
            // The last digit decides the outcome and the scaled value the percentage. Example: 20
            // gives result 0 and 200/7 = 28 (integer division), so 1043 shows 28%. 70 gives 100%.
            // 35 gives result 5, so 1041 marks failure.
            int result = status % 10;
            int percent = status * 10 / 7; // 将创建状态换算为进度百分比
            Message message = mStereoHandler.obtainMessage();
            message.what = result == 0 ? 1043 : 1041;
            message.obj = percent;
            mStereoHandler.sendMessage(message);
        }
    }

    /**
     * A throwable or a non-String result fails at once. A String other than "success" sends
     * nothing, so the re-armed 1044 timeout ends the flow.
     */
    private void handleConfirmStereoResult(Object throwable, Object result) {
        if (throwable != null || !(result instanceof String)) {
            Log.warn(TAG, "[stereo]:confirm stereo failed.");
            mStereoHandler.sendMessage(mStereoHandler.obtainMessage(1041,
                getString(R.string.stereo_create_failed)));
            return;
        }
        String success = (String) result;
        if (TextUtils.equals(success, "success")) {
            Log.warn(TAG, "[stereo]:confirm stereo success.");
            mStereoHandler.sendMessage(mStereoHandler.obtainMessage(1042,
                getString(R.string.stereo_create_success)));
        }
    }

    /**
     * Sends the BI report with the action and source fixed at "1" and the result "1" for success
     * or "0" for failure; a JSON error only logs.
     */
    private void reportStereoResult(boolean success) {
        JSONObject result = new JSONObject();
        try {
            result.put("key_bind_action", "1");
            result.put("key_bind_source", "1");
            result.put("key_bind_result", success ? "1" : "0");
            BiReportUtil.reportStereoResult(result);
        } catch (JSONException exception) {
            Log.error(TAG, "report stereo result error");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregisters the callback in case the screen closes before a result arrives.
        EventBus2.unregister(mMqttCallback, new String[] {DEVICE_ACTIVE_STATE});
    }

    private void showStereoResult(boolean success) {
        // Stops event handling once a result is shown, so later states cannot change the screen.
        EventBus2.unregister(mMqttCallback, new String[] {DEVICE_ACTIVE_STATE});
        Log.info(TAG, "create stereo result is :" + success);
        if (success) {
            mProgress.setVisibility(View.INVISIBLE);
            Drawable drawable = getDrawable(R.drawable.ic_stereo_success);
            mStereoResult.setBackground(drawable);
            mStereoResult.setVisibility(View.VISIBLE);
        } else {
            mStereoResult.setVisibility(View.GONE);
            mErrorLayout.setVisibility(View.VISIBLE);
            // Failure steps are formatted with the numbers 1 and 2.
            TextView mErrorStep1 = findViewById(R.id.config_status_other_tip_textview);
            mErrorStep1.setText(String.format(Locale.ENGLISH, getString(R.string.create_fail_retry_step1), NUM_ONE));
            TextView mErrorStep2 = findViewById(R.id.config_status_other_tip_textview_two);
            mErrorStep2.setText(String.format(Locale.ENGLISH, getString(R.string.create_fail_retry_step2), NUM_TWO));
        }
        mStereoTipView.setVisibility(View.GONE);
    }

    private void updateProgress(int percent) {
        mProgress.setText(percent + "%");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes back so that a running creation asks for confirmation first.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            cancelStereoOrBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Handles an event only when its action is "activeState", its object is a JSONObject, and its
     * devId equals the primary device id.
     */
    private void handleActiveStateMessage(EventBus2.Event event) {
        try {
            if (event != null && TextUtils.equals(event.action, DEVICE_ACTIVE_STATE)) {
                Object object = event.object;
                if (!(object instanceof JSONObject)) {
                    return;
                }
                JSONObject jsonObject = (JSONObject) object;
                if (!jsonObject.has("devId")) {
                    return;
                }
                String devId = jsonObject.getString("devId");
                if (!TextUtils.equals(mPrimaryDeviceId, devId)) {
                    Log.warn(TAG, "[stereo]:analyzeStereoMqttJson : devId is not primary id");
                    return;
                }
                JSONArray servicesArr = jsonObject.getJSONArray("services");
                // A JSONException in any entry, or a missing "services" array, ends the loop, and
                // the remaining entries of that event are not read.
                for (int i = 0; i < servicesArr.length(); i++) {
                    analyzeStereoMqttJson(servicesArr, i);
                }
            }
        } catch (JSONException e) {
            Log.error(TAG, "mqtt callback error");
        }
    }
}
