/*
 * Shows a Bluetooth speaker's firmware version and checks for a newer one. init loads the stored
 * device record, shows its firmware version and starts a check. startVersionCheck sets mCount to
 * the number of results it waits for, and each onCheckResult call lowers it, so updateVersionView
 * only redraws once the results are in or the 25-second timer forces the count to zero.
 * handleCheckResult stores a found version in mNewVersion, which showVersionInfo displays and
 * openUpgradePage passes to the upgrade screen. EventBus events mark the speaker offline or close
 * the page when this device is deleted.
 */
package com.huawei.app.devicecontrol.activity.devices.btspeaker;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import cafebabe.DeviceApi;
import cafebabe.DeviceHistoryUtils;
import cafebabe.EventBus;
import cafebabe.Log;
import cafebabe.NormalStartActivityUtil;
import cafebabe.ResultCallback;
import cafebabe.Throttle;
import cafebabe.TypeConverter;
import cafebabe.UpgradeEntity;
import cafebabe.BleSpeakerManager;

import com.alibaba.fastjson.JSON;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.updatable.beans.CheckResultBeans;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwprogressindicator.widget.HwProgressIndicator;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.io.Serializable;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * ble音箱版本管理页面
 *
 */
public class BleSpeakerVersionActivity extends BaseSpeakerActivity implements View.OnClickListener {
    public static final String TAG = "BleSpeakerVersionActivity";

    public ImageView mSpeakerImage;
    public LinearLayout mNewVersionLayout;
    public HwProgressIndicator mProgressIndicator;
    public HwTextView mCheckStatusText;
    public HwTextView mVersionInfoText;
    public HwTextView mNewVersionCode;
    public HwButton mCheckButton;
    public View mContent;

    /**
     * Version found by the latest check; empty means none was found, which hides the new-version
     * row, and this is the value the upgrade page receives.
     */
    public String mNewVersion;
    /**
     * Speaker state from BleSpeakerManager.getSpeaker(false), refreshed in init and onResume; its
     * current version decides whether a check waits for one or two results, and onClick uses it to
     * decide whether an offline tap may still open the upgrade page.
     */
    public UpgradeEntity mUpgradeEntity;
    /**
     * Timer and task are recreated for each check, because stopLoadingTimer cancels and nulls both
     * and a cancelled Timer cannot schedule again.
     */
    public Timer mTimer;
    public TimerTask mTimerTask;

    /**
     * Number of check results still pending; updateVersionView does nothing while it is non-zero.
     */
    public AtomicInteger mCount = new AtomicInteger();
    /**
     * Set to false by the phoenix_ble_unconnect event and never set back in this class, so after a
     * disconnect the check button only shows the offline toast.
     */
    public boolean mIsDeviceOnline = true;

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so events reach this page only while it
        // exists.
        EventBus.register(mEventCallback, 1, "phoenix_ble_unconnect", "device_Deleted");
        if (mContent == null) {
            mContent = LayoutInflater.from(this).inflate(R.layout.activity_ble_speaker_version, null);
        }
        mTitleView.setTitleName(R.string.speaker_firmware_upgrade);
        mTitleView.setSettingVisibility(3);
        mProgressIndicator = findViewById(R.id.check_progress_bar);
        mSpeakerImage = findViewById(R.id.iv_speaker);
        mNewVersionLayout = findViewById(R.id.layout_new_version);
        mNewVersionLayout.setOnClickListener(this);
        mCheckStatusText = findViewById(R.id.tv_check_status);
        mVersionInfoText = findViewById(R.id.tv_version_info);
        mNewVersionCode = findViewById(R.id.tv_new_version_code);
        mCheckButton = findViewById(R.id.btn_check_version);
        mCheckButton.setOnClickListener(this);
    }

    @Override
    public void init() {
        // Without device info there is nothing to show, so the views keep their layout state and
        // no check starts.
        if (mDeviceInfo == null || mDeviceInfo.getDeviceInfo() == null) {
            return;
        }

        DeviceHistoryUtils.loadDeviceImage(mSpeakerImage, mDeviceInfo.getProdId());
        // 获取设备固件版本
        DeviceInfoTable deviceInfo = DataBaseApiBase.getSingleDevice(mDeviceInfo.getDeviceId());
        // When a stored database record exists it replaces the entity from the intent, so the
        // firmware version shown is the stored one.
        if (deviceInfo != null) {
            mDeviceInfo = DeviceApi.toDeviceEntity(deviceInfo);
        }
        String version = mDeviceInfo.getDeviceInfo().getFirmwareVersion();
        showCurrentVersion(version);
        // Read before startVersionCheck, which decides from it how many results to wait for.
        mUpgradeEntity = BleSpeakerManager.getInstance().getSpeaker(false);
        startVersionCheck();
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        if (view == null) {
            Log.warn(true, TAG, "view is null");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        // Rapid repeat taps are dropped, but the click is still reported to the analytics
        // instrumentation, as on every exit path of this method.
        if (Throttle.isThrottled()) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }

        int viewId = view.getId();
        if (viewId == R.id.btn_check_version) {
            if (!mIsDeviceOnline) {
                ToastUtil.showShortToastText(getString(R.string.common_device_offline_title));
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            startVersionCheck();
        } else if (viewId == R.id.layout_new_version) {
            // Offline, the upgrade page still opens when there is no speaker entity, or when the
            // entity supports the new flow and already holds a new version; only the remaining
            // cases show the offline toast.
            if (!mIsDeviceOnline && mUpgradeEntity != null
                    && (!mUpgradeEntity.isSupportNew() || TextUtils.isEmpty(mUpgradeEntity.getNewVersion()))) {
                ToastUtil.showShortToastText(getString(R.string.common_device_offline_title));
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            openUpgradePage();
        } else {
            Log.warn(TAG, "click unknown id");
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public View initContentView() {
        ensureContentView();
        return mContent;
    }

    @Override
    public void onResume() {
        super.onResume();
        // When neither the getSpeaker(true) nor the getSpeaker(false) entity holds an MCU
        // component, any version found earlier is cleared; the redraw itself only happens when no
        // check is pending.
        UpgradeEntity speaker = BleSpeakerManager.getInstance().getSpeaker(true);
        mUpgradeEntity = BleSpeakerManager.getInstance().getSpeaker(false);
        if (speaker != null && speaker.getMcuComponent() == null && mUpgradeEntity != null
                && mUpgradeEntity.getMcuComponent() == null) {
            mNewVersion = "";
            updateVersionView();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.unregister(mEventCallback);
        // Cancels the 25-second timer so its task cannot touch views after the page is gone.
        stopLoadingTimer();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.info(true, TAG, "onActivityResult: resultCode = ", resultCode);
        if (data == null) {
            return;
        }

        SafeIntent safeIntent = new SafeIntent(data);
        // 10000 is the result code BleSpeakerUpgradeActivity sets with its upgradeFinish extra. A
        // missing upgradeFinish extra reads as -1, so any value other than 0 closes this page.
        if (resultCode == 10000) {
            int upgradeResult = safeIntent.getIntExtra("upgradeFinish", -1);
            if (upgradeResult != 0) {
                finish();
            }
        }
    }

    public EventBus.EventCallback mEventCallback = new EventBus.EventCallback() {
        @Override
        public void onEvent(EventBus.Event event) {
            if (event == null) {
                return;
            }
            String action = event.getAction();
            if (TextUtils.isEmpty(action)) {
                return;
            }
            Intent intent = event.getIntent();
            if (intent == null) {
                return;
            }

            handleDeviceEvent(action, intent);
        }
    };

    /**
     * A disconnect only flips the online flag, while a deletion closes the page only when the
     * deleted entity is an AiLifeDeviceEntity with the same device id as this page.
     */
    private void handleDeviceEvent(String action, Intent intent) {
        Log.info(true, TAG, "mEventCallback: action = ", action);
        switch (action) {
            case "phoenix_ble_unconnect":
                mIsDeviceOnline = false;
                break;
            case "device_Deleted":
                SafeIntent safeIntent = new SafeIntent(intent);
                Serializable object = safeIntent.getSerializableExtra("entity_key");
                HiLinkDeviceEntity newEntity = null;
                if (object instanceof AiLifeDeviceEntity) {
                    newEntity = (AiLifeDeviceEntity) object;
                }
                if (newEntity == null) {
                    Log.warn(true, TAG, "newEntity is null");
                    return;
                }

                if (!TextUtils.equals(mDeviceInfo.getDeviceId(), newEntity.getDeviceId())) {
                    Log.info(true, TAG, "It's not the current device.");
                    return;
                }
                finish();
                break;
            default:
                Log.warn(true, TAG, "other action");
                break;
        }
    }

    private void ensureContentView() {
        if (mContent == null) {
            mContent = LayoutInflater.from(this).inflate(R.layout.activity_ble_speaker_version, null);
        }
    }

    /**
     * Without network it shows a failure toast and hides the progress ring, leaving mCount and the
     * timer untouched.
     */
    private void startVersionCheck() {
        Log.info(true, TAG, "checkVersion");
        if (!NetworkUtil.isNetworkAvailable(this)) {
            ToastUtil.showToast(getString(R.string.IDS_plugin_skytone_feedback_failed));
            setProgressVisibility(View.GONE);
            return;
        }
        mCheckStatusText.setText(R.string.speaker_checking);
        mCheckButton.setEnabled(false);
        startLoadingTimer();
        // mCount becomes 1 here for the queryMaxCacheMessage result, so the updateVersionView just
        // below returns without drawing.
        mCount.set(0);
        mNewVersion = "";
        setProgressVisibility(View.VISIBLE);
        mCount.getAndIncrement();
        updateVersionView();
        // With a current version already known, a second result is awaited (count 2); otherwise
        // the component is cleared and only one result is awaited. Example: with count 2 the first
        // callback drops it to 1 and the view waits, the second drops it to 0 and the view
        // redraws.
        if (mUpgradeEntity == null || TextUtils.isEmpty(mUpgradeEntity.getCurrentVersion())) {
            BleSpeakerManager.getInstance().updateSpeakerComponent(null, false);
        } else {
            mCount.getAndIncrement();
        }
        BleSpeakerManager.getInstance().queryMaxCacheMessage(this, mDeviceInfo, mUpgradeEntity,
                new ResultCallback() {
                    @Override
                    public void onResult(int code, String message, @Nullable Object obj) {
                        onCheckResult(code, message, obj);
                    }
                }, 3);
    }

    /**
     * Schedules a one-shot task after 25000 ms, run on the Timer thread, that zeroes mCount and
     * redraws, so the page leaves the checking state even when not every result arrives.
     */
    private void startLoadingTimer() {
        Log.info(true, TAG, "startLoadingTimer");
        // Cancelling first keeps at most one pending timeout per check.
        stopLoadingTimer();
        if (mTimer == null) {
            mTimer = new Timer();
        }
        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    Log.info(true, TAG, "check no version");
                    mCount.set(0);
                    updateVersionView();
                }
            };
        }
        mTimer.schedule(mTimerTask, 25000L);
    }

    private void stopLoadingTimer() {
        Log.info(true, TAG, "stopLoadingTimer");
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    public final void onCheckResult(int code, String message, @Nullable Object obj) {
        Log.info(true, TAG, "checkVersion: errorCode = ", code, ", message = ", message);
        // mCount counts the results still awaited, so a result that arrives after the count has
        // reached zero (a late or extra callback) is dropped, and the count is restored so it
        // does not go negative and block later updateVersionView calls.
        if (mCount.getAndDecrement() <= 0) {
            mCount.getAndIncrement();
            return;
        }
        // Only successful results with data are parsed; handleCheckResult redraws by itself, and
        // that redraw takes effect when this was the last pending result because the count was
        // already lowered above.
        if (code == 0 && obj != null) {
            boolean isCurrentSpeaker = TextUtils.equals(message, "isMainSpeaker");
            handleCheckResult(obj, isCurrentSpeaker);
        }
        // A failing last result has not redrawn yet, so it redraws here; in both cases the timeout
        // is no longer needed.
        if (mCount.get() == 0) {
            stopLoadingTimer();
            if (code != 0) {
                updateVersionView();
            }
        }
    }

    /**
     * Converts obj to a component list and reads the entry at index 1; fewer than two entries, a
     * null entry, or a version code other than the text "true" mean no stored component and just a
     * redraw.
     */
    public final void handleCheckResult(Object obj, boolean isCurrentSpeaker) {
        Log.info(true, TAG, "handleCheckResult");
        List<CheckResultBeans.Component> componentList = TypeConverter.convertToList(obj,
                CheckResultBeans.Component.class);
        if (componentList == null || componentList.size() < 2) {
            Log.warn(true, TAG, "componentList is null");
            updateVersionView();
            return;
        }

        CheckResultBeans.Component componentMcu = componentList.get(1);
        if (componentMcu == null
                || !TextUtils.equals(componentMcu.getVersionCode(), String.valueOf(true))) {
            updateVersionView();
            return;
        }

        boolean isDspNewer = TextUtils.equals(componentMcu.getVersionCode(), String.valueOf(true));
        String dspVersion = isDspNewer ? componentMcu.getVersion() : "";

        Log.info(true, TAG, "isCurrentSpeaker = ", isCurrentSpeaker, ", versionMcu = ", dspVersion);
        // The first version found during a check is kept, so a later result cannot overwrite it.
        if (TextUtils.isEmpty(mNewVersion)) {
            mNewVersion = dspVersion;
        }
        // isCurrentSpeaker is true only when the result message was "isMainSpeaker".
        BleSpeakerManager.getInstance().updateSpeakerComponent(componentMcu, isCurrentSpeaker);
        updateVersionView();
    }

    /**
     * Uses request code 10000 so onActivityResult can recognise the upgrade page's answer.
     */
    public final void openUpgradePage() {
        Intent intent = new Intent();
        intent.putExtra("otherDevice", mDeviceInfo);
        intent.putExtra("version", mNewVersion);
        intent.setClassName(getPackageName(), BleSpeakerUpgradeActivity.class.getName());
        intent.putExtra("transfer_device_info_flag",
                JSON.toJSONString(mDeviceInfo));
        intent.putExtra("deviceId", mDeviceInfo.getDeviceId());
        intent.putExtra("prodid", mDeviceInfo.getProdId());
        NormalStartActivityUtil.startActivityForResult(this, intent, 10000, null);
    }

    /**
     * Called from the timer thread and from result callbacks, so drawing is posted to the UI
     * thread, and skipped while results are pending.
     */
    public final void updateVersionView() {
        if (mCount.get() != 0) {
            return;
        }
        runOnUiThread(() -> showVersionInfo());
    }

    /**
     * An empty mNewVersion hides the new-version row and shows the up-to-date text; either way the
     * progress ring hides and the check button is enabled again.
     */
    public final void showVersionInfo() {
        boolean isNewFound = !TextUtils.isEmpty(mNewVersion);
        mNewVersionLayout.setVisibility(isNewFound ? View.VISIBLE : View.GONE);
        mNewVersionCode.setText(mNewVersion);
        setProgressVisibility(View.GONE);
        mCheckStatusText.setText(isNewFound
                ? R.string.speaker_version_found
                : R.string.update_current_version_is_newest);
        mCheckButton.setEnabled(true);
    }

    public final void setProgressVisibility(int value) {
        runOnUiThread(() -> updateProgressView(value));
    }

    /**
     * Sizes the speaker image from the progress indicator's layout width: equal to it when the
     * ring is hidden, width / 1.4 while it shows. Example: width 280 gives a 200 image while
     * checking and 280 afterwards.
     */
    public final void updateProgressView(int visibility) {
        ViewGroup.LayoutParams layoutParams = mSpeakerImage.getLayoutParams();
        int imageSize = mProgressIndicator.getLayoutParams().width;
        if (visibility == View.GONE) {
            layoutParams.height = TypeConverter.doubleToInt(imageSize);
            layoutParams.width = TypeConverter.doubleToInt(imageSize);
            mProgressIndicator.setWaitingAnimationEnabled(false);
        } else {
            // 音箱占进度条大小的70%
            layoutParams.height = TypeConverter.doubleToInt(imageSize / 1.4);
            layoutParams.width = TypeConverter.doubleToInt(imageSize / 1.4);
            mProgressIndicator.setWaitingAnimationEnabled(true);
            // The new-version row is hidden during a check so an earlier result is not shown
            // beside the spinner.
            mNewVersionLayout.setVisibility(View.GONE);
        }
        mProgressIndicator.setVisibility(visibility);
        UpgradeEntity upgradeEntity = BleSpeakerManager.getInstance().getSpeaker(false);
        // The current-version text is hidden when the speaker entity supports the new flow and
        // shown otherwise, including when there is no entity.
        if (upgradeEntity != null && upgradeEntity.isSupportNew()) {
            mVersionInfoText.setVisibility(View.GONE);
        } else {
            mVersionInfoText.setVisibility(View.VISIBLE);
        }
    }

    public final void showCurrentVersion(String version) {
        try {
            // A format string that does not match the argument is logged and the text keeps its
            // previous value.
            mVersionInfoText.setText(String.format(Locale.ROOT,
                    getString(R.string.speaker_current_version), version));
        } catch (IllegalFormatException e) {
            Log.error(TAG, "showInstallTips format error");
        }
    }
}
