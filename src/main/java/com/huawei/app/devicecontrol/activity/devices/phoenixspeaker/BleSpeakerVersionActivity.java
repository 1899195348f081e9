/*
 * Shows a speaker's current firmware version, checks whether an update is available, and opens
 * BleSpeakerUpgradeActivity when the user taps the found version. checkVersion shows a loading
 * layout, stores the number of answers it expects in pendingRequests, arms a 25-second timeout and
 * queries BleSpeakerManager. Each callback lowers the count and passes successful component lists
 * to handleCheckResult. Whichever code sees the count reach zero (the last answer, a failure or
 * the timeout task) runs the same finishing block: it shows newVersion if one was found, hides the
 * indicator and re-enables the check button. Bus events mark the speaker disconnected, or close
 * the screen when this device is deleted.
 */
package com.huawei.app.devicecontrol.activity.devices.phoenixspeaker;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import cafebabe.CastUtil;
import cafebabe.ClickGuard;
import cafebabe.DeviceApi;
import cafebabe.DeviceResultCallback;
import cafebabe.DirectionCommandUtil;
import cafebabe.EventBus;
import cafebabe.LogUtil2;
import cafebabe.UpgradeEntity;
import cafebabe.BleSpeakerManager;

import com.alibaba.fastjson.JSON;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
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

public class BleSpeakerVersionActivity extends PhoenixBaseActivity implements View.OnClickListener {
    private static final String TAG = BleSpeakerVersionActivity.class.getSimpleName();

    /**
     * Created by whichever of initView and initContentView runs first; the null checks in both
     * keep the layout from being inflated twice.
     */
    private View mContentView;

    /**
     * The view fields below are filled by initView and read by every finishing block, so initView
     * must run before any check can finish.
     */
    HwTextView versionInfoText;

    HwProgressIndicator checkProgressBar;

    ImageView speakerImage;

    HwTextView checkStatusText;

    LinearLayout newVersionLayout;

    HwTextView newVersionCodeText;

    HwButton checkVersionButton;

    /**
     * Timeout timer and its task; both are null whenever no timeout is armed, because
     * stopLoadingTimer nulls them after cancelling.
     */
    private Timer loadingTimer;

    private TimerTask loadingTimeoutTask;

    /**
     * Pair speaker entry from BleSpeakerManager, refreshed in init and onResume. checkVersion
     * reads it to decide how many answers to expect, and onClick reads it for the offline check on
     * the new-version row.
     */
    private UpgradeEntity versionInfo;

    /**
     * Version shown in the new-version row; an empty string means none was found. It is cleared at
     * the start of each check and in onResume, and set only by the first component that reports a
     * version.
     */
    String newVersion;

    /**
     * Answers still expected for the running check. checkVersion raises it once per expected
     * answer, each callback lowers it, and the timeout forces it to 0; whichever code sees zero
     * refreshes the screen. It is read and written from the Timer thread as well as from onResult
     * and the UI thread.
     */
    private AtomicInteger pendingRequests = new AtomicInteger();

    /**
     * Starts true. The disconnect bus event sets it to false and nothing in this file sets it
     * back, so after that the check button only shows the offline toast.
     */
    private boolean mIsConnect = true;

    /**
     * Registers eventCallback first, so disconnect and delete events are handled until onDestroy
     * unregisters it. It then finds the views and sends clicks on the check button and the
     * new-version row to onClick, which tells them apart by id.
     */
    @Override
    public final void initView() {
        EventBus.register(this.eventCallback, 1, "phoenix_ble_unconnect", "device_Deleted");

        // Inflates only if initContentView has not done it already.
        if (mContentView == null) {
            mContentView = LayoutInflater.from(this).inflate(R.layout.activity_ble_speaker_version, null);
        }
        mTitleView.setTitleName(R.string.speaker_firmware_upgrade);
        mTitleView.setSettingVisibility(3);
        checkProgressBar = (HwProgressIndicator) findViewById(R.id.check_progress_bar);
        speakerImage = (ImageView) findViewById(R.id.iv_speaker);
        newVersionLayout = (LinearLayout) findViewById(R.id.layout_new_version);
        newVersionLayout.setOnClickListener(this);
        checkStatusText = (HwTextView) findViewById(R.id.tv_check_status);
        versionInfoText = (HwTextView) findViewById(R.id.tv_version_info);
        newVersionCodeText = (HwTextView) findViewById(R.id.tv_new_version_code);
        checkVersionButton = (HwButton) findViewById(R.id.btn_check_version);
        checkVersionButton.setOnClickListener(this);

        AiLifeDeviceEntity mDeviceInfo = this.mDeviceInfo;
    }

    /**
     * Returns the shared content view, inflating it on first use; initView uses the same field, so
     * both calls yield one view.
     */
    @Override
    public final View initContentView() {
        if (mContentView == null) {
            mContentView = LayoutInflater.from(this).inflate(R.layout.activity_ble_speaker_version, null);
        }
        return mContentView;
    }

    /**
     * Runs the first check. With no device entity or no device info it returns at once: no image,
     * no version text and no check, and the button stays as the layout defines it.
     */
    @Override
    public final void init() {
        if (mDeviceInfo == null || mDeviceInfo.getDeviceInfo() == null) {
            return;
        }
        DirectionCommandUtil.loadDeviceImage(mDeviceInfo, speakerImage);

        // When the database holds a row for this device id, that row replaces the entity passed
        // in, so the version shown is the saved one. With no row the passed entity is kept.
        DeviceInfoTable singleDevice = DataBaseApi.getSingleDevice(mDeviceInfo.getDeviceId());
        if (singleDevice != null) {
            mDeviceInfo = DeviceApi.toDeviceEntity(singleDevice);
        }
        String firmwareVersion = mDeviceInfo.getDeviceInfo().getFirmwareVersion();
        // The resource string is a format pattern that takes the firmware version. A pattern that
        // doesn't fit throws IllegalFormatException, which is logged and leaves the text as the
        // layout set it.
        try {
            versionInfoText.setText(String.format(Locale.ROOT, getString(R.string.speaker_current_version), firmwareVersion));
        } catch (IllegalFormatException exception) {
            LogUtil2.error(false, TAG, "showInstallTips format error");
        }
        // Must be read before checkVersion, which uses it to decide whether a second answer is
        // expected.
        versionInfo = BleSpeakerManager.getInstance().pairSpeaker;
        checkVersion();
    }

    /**
     * Resets the screen to the up-to-date state only when the main and pair speaker entries both
     * exist and neither holds an MCU component. In this file a component is stored only by
     * handleCheckResult when a component reports a version, and checkVersion clears the pair
     * entry's component. If either entry is missing or holds a component, nothing changes.
     */
    @Override
    public void onResume() {
        super.onResume();
        UpgradeEntity mainSpeaker = BleSpeakerManager.getInstance().mainSpeaker;
        versionInfo = BleSpeakerManager.getInstance().pairSpeaker;
        if (mainSpeaker == null || mainSpeaker.getMcuComponent() != null || versionInfo == null
            || versionInfo.getMcuComponent() != null) {
            return;
        }
        // Cleared so the finishing block below shows the newest-version status and hides the
        // new-version row.
        newVersion = "";
        // While answers are still outstanding, the running check finishes the screen itself, so
        // nothing is refreshed here.
        if (pendingRequests.get() == 0) {
            runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    // This finishing block is repeated wherever the count reaches zero. A
                    // non-empty newVersion shows the new-version row with that text and the
                    // found-version status; an empty one hides the row and shows the
                    // newest-version status.
                    boolean hasNewVersion = !TextUtils.isEmpty(newVersion);
                    newVersionLayout.setVisibility(hasNewVersion ? View.VISIBLE : View.GONE);
                    newVersionCodeText.setText(newVersion);
                    runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            // Idle layout: the image takes the progress indicator's full width,
                            // the waiting animation stops and the indicator is hidden.
                            ViewGroup.LayoutParams layoutParams = speakerImage.getLayoutParams();
                            int checkProgressWidth = checkProgressBar.getLayoutParams().width;
                            if (View.GONE == View.GONE) {
                                layoutParams.height = CastUtil.toInt(checkProgressWidth);
                                layoutParams.width = CastUtil.toInt(checkProgressWidth);
                                checkProgressBar.setWaitingAnimationEnabled(false);
                            } else {
                                layoutParams.height =
                                    CastUtil.toInt(checkProgressWidth / 1.4);
                                layoutParams.width = CastUtil.toInt(checkProgressWidth / 1.4);
                                checkProgressBar.setWaitingAnimationEnabled(true);
                                newVersionLayout.setVisibility(View.GONE);
                            }
                            checkProgressBar.setVisibility(View.GONE);
                            UpgradeEntity versionInfo = BleSpeakerManager.getInstance().pairSpeaker;
                            // The current-version text stays visible when there is no pair entry
                            // or its isSupportNew is false, and is hidden otherwise.
                            if (versionInfo == null || !versionInfo.isSupportNew()) {
                                versionInfoText.setVisibility(View.VISIBLE);
                            } else {
                                versionInfoText.setVisibility(View.GONE);
                            }
                        }
                    });
                    checkStatusText.setText(hasNewVersion ? R.string.speaker_version_found
                        : R.string.update_current_version_is_newest);
                    // Re-enabling the button ends the disabled period that checkVersion started.
                    checkVersionButton.setEnabled(true);
                }
            });
        }
    }

    /**
     * Debounces clicks, then handles the check button and the new-version row; any other id is
     * only logged.
     */
    @Override
    public void onClick(View view) {
        if (view == null) {
            LogUtil2.warn(true, TAG, "view is null");
            return;
        }
        // Ignore a click that follows the previous one within 600 ms
        long currentTimeMillis = System.currentTimeMillis();
        // A difference of zero or less passes through. The stamp is updated only for accepted
        // clicks, so with clicks at 0, 400 and 700 ms the one at 400 is dropped, and the one at
        // 700 is measured from 0 and accepted.
        boolean isSafeLastClicktime = currentTimeMillis - ClickGuard.sLastClickTime > 0L
            && currentTimeMillis - ClickGuard.sLastClickTime < 600L;
        if (isSafeLastClicktime) {
            return;
        }
        ClickGuard.sLastClickTime = currentTimeMillis;

        int id = view.getId();
        if (id == R.id.btn_check_version) {
            // Once the disconnect event has arrived, the button only shows an offline toast and no
            // check starts.
            if (!mIsConnect) {
                ToastUtil.showShortToastText(getString(R.string.common_device_offline_title));
                return;
            }
            checkVersion();
            return;
        }
        if (id == R.id.layout_new_version) {
            // Blocked only when disconnected and the pair entry exists but either lacks
            // isSupportNew or has an empty newVersion of its own. With no pair entry the upgrade
            // screen opens even when disconnected.
            if (!mIsConnect && versionInfo != null
                    && (!versionInfo.isSupportNew() || TextUtils.isEmpty(versionInfo.newVersion))) {
                ToastUtil.showShortToastText(getString(R.string.common_device_offline_title));
                return;
            }

            // The upgrade screen receives the device both as an entity extra and as JSON, along
            // with its id and the found version, which is empty if none was found.
            Intent intent = new Intent();
            intent.putExtra("otherDevice", mDeviceInfo);
            intent.putExtra("version", newVersion);
            intent.setClassName(getPackageName(), BleSpeakerUpgradeActivity.class.getName());
            intent.putExtra("transfer_device_info_flag", JSON.toJSONString(mDeviceInfo));
            intent.putExtra("deviceId", mDeviceInfo.getDeviceId());
            // onActivityResult acts on the result code 10000 coming back from this screen.
            startActivityForResult(intent, 10000);
            return;
        }
        LogUtil2.warn(TAG, "click unknown id");
    }

    /**
     * Runs one version check. Without network it only shows a toast and returns to the idle
     * layout, leaving the status text and button as they were. Otherwise it disables the button,
     * arms the 25-second timeout, clears the count and newVersion, shows the loading layout, sets
     * the count to the number of expected answers and sends the query. Example: the count ends at
     * 2 when the pair entry holds a current version, and at 1 otherwise.
     */
    private void checkVersion() {
        Object[] messages = {"checkVersion"};
        LogUtil2.debug(TAG, LogUtil2.join(messages, "|"));
        LogUtil2.record(TAG, messages);
        if (!NetworkUtil.isNetworkAvailable(this)) {
            ToastUtil.showToast(getString(R.string.IDS_plugin_skytone_feedback_failed));
            runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    ViewGroup.LayoutParams layoutParams = speakerImage.getLayoutParams();
                    int checkProgressWidth = checkProgressBar.getLayoutParams().width;
                    if (View.GONE == View.GONE) {
                        layoutParams.height = CastUtil.toInt(checkProgressWidth);
                        layoutParams.width = CastUtil.toInt(checkProgressWidth);
                        checkProgressBar.setWaitingAnimationEnabled(false);
                    } else {
                        layoutParams.height = CastUtil.toInt(checkProgressWidth / 1.4);
                        layoutParams.width = CastUtil.toInt(checkProgressWidth / 1.4);
                        checkProgressBar.setWaitingAnimationEnabled(true);
                        newVersionLayout.setVisibility(View.GONE);
                    }
                    // Only the indicator is hidden on this path; the status text is not changed.
                    checkProgressBar.setVisibility(View.GONE);
                    UpgradeEntity versionInfo = BleSpeakerManager.getInstance().pairSpeaker;
                    if (versionInfo == null || !versionInfo.isSupportNew()) {
                        versionInfoText.setVisibility(View.VISIBLE);
                    } else {
                        versionInfoText.setVisibility(View.GONE);
                    }
                }
            });
            return;
        }

        // The button stays disabled until a finishing block runs, either after the last answer or
        // after the timeout.
        checkStatusText.setText(R.string.speaker_checking);
        checkVersionButton.setEnabled(false);
        startLoadingTimer();
        pendingRequests.set(0);
        // Cleared so a version found by an earlier check isn't carried into this one.
        newVersion = "";
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                ViewGroup.LayoutParams layoutParams = speakerImage.getLayoutParams();
                int checkProgressWidth = checkProgressBar.getLayoutParams().width;
                if (View.VISIBLE == View.GONE) {
                    layoutParams.height = CastUtil.toInt(checkProgressWidth);
                    layoutParams.width = CastUtil.toInt(checkProgressWidth);
                    checkProgressBar.setWaitingAnimationEnabled(false);
                } else {
                    // Loading layout: the image shrinks to the indicator width divided by 1.4, so
                    // an indicator 280 wide gives an image about 200 wide. The waiting animation
                    // runs and the new-version row is hidden.
                    layoutParams.height = CastUtil.toInt(checkProgressWidth / 1.4);
                    layoutParams.width = CastUtil.toInt(checkProgressWidth / 1.4);
                    checkProgressBar.setWaitingAnimationEnabled(true);
                    newVersionLayout.setVisibility(View.GONE);
                }
                // Unlike the finishing blocks, this block shows the indicator.
                checkProgressBar.setVisibility(View.VISIBLE);
                UpgradeEntity versionInfo = BleSpeakerManager.getInstance().pairSpeaker;
                if (versionInfo == null || !versionInfo.isSupportNew()) {
                    versionInfoText.setVisibility(View.VISIBLE);
                } else {
                    versionInfoText.setVisibility(View.GONE);
                }
            }
        });

        // Counts the first expected answer.
        pendingRequests.getAndIncrement();
        if (pendingRequests.get() == 0) {
            runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    boolean hasNewVersion = !TextUtils.isEmpty(newVersion);
                    newVersionLayout.setVisibility(hasNewVersion ? View.VISIBLE : View.GONE);
                    newVersionCodeText.setText(newVersion);
                    runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            ViewGroup.LayoutParams layoutParams = speakerImage.getLayoutParams();
                            int checkProgressWidth = checkProgressBar.getLayoutParams().width;
                            if (View.GONE == View.GONE) {
                                layoutParams.height = CastUtil.toInt(checkProgressWidth);
                                layoutParams.width = CastUtil.toInt(checkProgressWidth);
                                checkProgressBar.setWaitingAnimationEnabled(false);
                            } else {
                                layoutParams.height = CastUtil.toInt(checkProgressWidth / 1.4);
                                layoutParams.width = CastUtil.toInt(checkProgressWidth / 1.4);
                                checkProgressBar.setWaitingAnimationEnabled(true);
                                newVersionLayout.setVisibility(View.GONE);
                            }
                            checkProgressBar.setVisibility(View.GONE);
                            UpgradeEntity versionInfo = BleSpeakerManager.getInstance().pairSpeaker;
                            if (versionInfo == null || !versionInfo.isSupportNew()) {
                                versionInfoText.setVisibility(View.VISIBLE);
                            } else {
                                versionInfoText.setVisibility(View.GONE);
                            }
                        }
                    });
                    checkStatusText.setText(hasNewVersion ? R.string.speaker_version_found
                        : R.string.update_current_version_is_newest);
                    checkVersionButton.setEnabled(true);
                }
            });
        }

        // A pair entry with a current version means a second answer is expected, which raises the
        // count to 2. Otherwise the pair entry, if there is one, is marked as not the current
        // speaker and loses its MCU component.
        if (versionInfo != null && !TextUtils.isEmpty(versionInfo.getCurrentVersion())) {
            pendingRequests.getAndIncrement();
        } else {
            UpgradeEntity upgradeInfo = BleSpeakerManager.getInstance().pairSpeaker;
            if (upgradeInfo != null) {
                upgradeInfo.setIsCurrentSpeaker(false);
                upgradeInfo.setMcuComponentWithoutModule(null);
            }
        }

        // The callback lowers the count for each answer it receives and decides which code path
        // finishes the screen.
        BleSpeakerManager.getInstance().queryMaxCacheMessage(this, mDeviceInfo, versionInfo,
            new DeviceResultCallback() {
                @Override
                public final void onResult(int errorCode, String mContentText, @Nullable Object extraData) {
                    Object[] resultMessages = {"checkVersion: errorCode = ", errorCode, ", message = ", mContentText};
                    LogUtil2.debug(TAG, LogUtil2.join(resultMessages, "|"));
                    LogUtil2.record(TAG, resultMessages);
                    // getAndDecrement returns the old value, so an answer arriving when the count
                    // is already zero is dropped and the count is restored.
                    if (pendingRequests.getAndDecrement() <= 0) {
                        pendingRequests.getAndIncrement();
                        return;
                    }
                    // Handled before the zero check below. Because the count was already lowered,
                    // handleCheckResult sees zero on the last answer and runs the finishing block
                    // itself.
                    if (errorCode == 0 && extraData != null) {
                        // The message text chooses the entry: isMainSpeaker means the main speaker
                        // entry, and any other text means the pair entry.
                        boolean isCurrentSpeaker = TextUtils.equals(mContentText, "isMainSpeaker");
                        handleCheckResult(extraData, isCurrentSpeaker);
                    }
                    // Trace with two expected answers: the first takes the count from 2 to 1 and
                    // nothing finishes. The second takes it to 0 and stops the timer;
                    // handleCheckResult then finishes the screen on success, or the block below
                    // does on an error or missing data.
                    if (pendingRequests.get() == 0) {
                        stopLoadingTimer();
                        if ((errorCode != 0 || extraData == null) && pendingRequests.get() == 0) {
                            // Failure path: newVersion may still hold a version from an earlier
                            // successful answer, and in that case it is shown.
                            runOnUiThread(new Runnable() {
                                @Override
                                public final void run() {
                                    boolean hasNewVersion = !TextUtils.isEmpty(newVersion);
                                    newVersionLayout.setVisibility(hasNewVersion ? View.VISIBLE : View.GONE);
                                    newVersionCodeText.setText(newVersion);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public final void run() {
                                            ViewGroup.LayoutParams layoutParams = speakerImage.getLayoutParams();
                                            int checkProgressWidth = checkProgressBar.getLayoutParams().width;
                                            if (View.GONE == View.GONE) {
                                                layoutParams.height = CastUtil.toInt(checkProgressWidth);
                                                layoutParams.width = CastUtil.toInt(checkProgressWidth);
                                                checkProgressBar.setWaitingAnimationEnabled(false);
                                            } else {
                                                layoutParams.height =
                                                    CastUtil.toInt(checkProgressWidth / 1.4);
                                                layoutParams.width =
                                                    CastUtil.toInt(checkProgressWidth / 1.4);
                                                checkProgressBar.setWaitingAnimationEnabled(true);
                                                newVersionLayout.setVisibility(View.GONE);
                                            }
                                            checkProgressBar.setVisibility(View.GONE);
                                            UpgradeEntity versionInfo = BleSpeakerManager.getInstance().pairSpeaker;
                                            if (versionInfo == null || !versionInfo.isSupportNew()) {
                                                versionInfoText.setVisibility(View.VISIBLE);
                                            } else {
                                                versionInfoText.setVisibility(View.GONE);
                                            }
                                        }
                                    });
                                    checkStatusText.setText(hasNewVersion ? R.string.speaker_version_found
                                        : R.string.update_current_version_is_newest);
                                    checkVersionButton.setEnabled(true);
                                }
                            });
                        }
                    }
                }
            }, 3);
    }

    /**
     * Records an update reported in the query's component list. Only the element at index 1 is
     * read, so a list with fewer than two elements counts as no result. Every exit finishes the
     * screen when the count is zero, so the last answer ends the loading state whatever it
     * contains.
     */
    private void handleCheckResult(Object extraData, boolean isCurrentSpeaker) {
        Object[] messages = {"handleCheckResult"};
        LogUtil2.debug(TAG, LogUtil2.join(messages, "|"));
        LogUtil2.record(TAG, messages);
        // castList's result may be null; that case is handled below together with a list that is
        // too short.
        List<CheckResultBeans.Component> componentList =
            CastUtil.castList(extraData, CheckResultBeans.Component.class);
        if (componentList == null || componentList.size() < 2) {
            LogUtil2.warn(true, TAG, "componentList is null");
            if (pendingRequests.get() == 0) {
                runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        boolean hasNewVersion = !TextUtils.isEmpty(newVersion);
                        newVersionLayout.setVisibility(hasNewVersion ? View.VISIBLE : View.GONE);
                        newVersionCodeText.setText(newVersion);
                        runOnUiThread(new Runnable() {
                            @Override
                            public final void run() {
                                ViewGroup.LayoutParams layoutParams = speakerImage.getLayoutParams();
                                int checkProgressWidth = checkProgressBar.getLayoutParams().width;
                                if (View.GONE == View.GONE) {
                                    layoutParams.height = CastUtil.toInt(checkProgressWidth);
                                    layoutParams.width = CastUtil.toInt(checkProgressWidth);
                                    checkProgressBar.setWaitingAnimationEnabled(false);
                                } else {
                                    layoutParams.height =
                                        CastUtil.toInt(checkProgressWidth / 1.4);
                                    layoutParams.width =
                                        CastUtil.toInt(checkProgressWidth / 1.4);
                                    checkProgressBar.setWaitingAnimationEnabled(true);
                                    newVersionLayout.setVisibility(View.GONE);
                                }
                                checkProgressBar.setVisibility(View.GONE);
                                UpgradeEntity versionInfo = BleSpeakerManager.getInstance().pairSpeaker;
                                if (versionInfo == null || !versionInfo.isSupportNew()) {
                                    versionInfoText.setVisibility(View.VISIBLE);
                                } else {
                                    versionInfoText.setVisibility(View.GONE);
                                }
                            }
                        });
                        checkStatusText.setText(hasNewVersion ? R.string.speaker_version_found
                            : R.string.update_current_version_is_newest);
                        checkVersionButton.setEnabled(true);
                    }
                });
            }
            return;
        }
        String versionMcu = "";
        CheckResultBeans.Component component = componentList.get(1);
        // The component counts only when its versionCode is the string "true"; its version then
        // becomes versionMcu.
        if (component != null && TextUtils.equals(component.getVersionCode(), "true")) {
            if (TextUtils.equals(component.getVersionCode(), "true")) {
                versionMcu = component.getVersion();
            }
            Object[] resultMessages = {"isCurrentSpeaker = ", isCurrentSpeaker, ", versionMcu = ", versionMcu};
            LogUtil2.debug(TAG, LogUtil2.join(resultMessages, "|"));
            LogUtil2.record(TAG, resultMessages);
            // The first found version wins: a later answer never overwrites it, though its entry
            // still receives the component below.
            if (TextUtils.isEmpty(newVersion)) {
                newVersion = versionMcu;
            }

            BleSpeakerManager instance = BleSpeakerManager.getInstance();
            UpgradeEntity deviceVersionInfo = null;
            if (isCurrentSpeaker) {
                deviceVersionInfo = instance.mainSpeaker;
            } else {
                deviceVersionInfo = instance.pairSpeaker;
            }
            if (deviceVersionInfo != null) {
                deviceVersionInfo.setIsCurrentSpeaker(isCurrentSpeaker);
                // Storing a component on either entry stops onResume from resetting the screen to
                // up to date.
                deviceVersionInfo.setMcuComponentWithoutModule(component);
            }
            // Same finishing block as elsewhere; it runs only for the last answer.
            if (pendingRequests.get() == 0) {
                runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        boolean hasNewVersion = !TextUtils.isEmpty(newVersion);
                        newVersionLayout.setVisibility(hasNewVersion ? View.VISIBLE : View.GONE);
                        newVersionCodeText.setText(newVersion);
                        runOnUiThread(new Runnable() {
                            @Override
                            public final void run() {
                                ViewGroup.LayoutParams layoutParams = speakerImage.getLayoutParams();
                                int checkProgressWidth = checkProgressBar.getLayoutParams().width;
                                if (View.GONE == View.GONE) {
                                    layoutParams.height = CastUtil.toInt(checkProgressWidth);
                                    layoutParams.width = CastUtil.toInt(checkProgressWidth);
                                    checkProgressBar.setWaitingAnimationEnabled(false);
                                } else {
                                    layoutParams.height =
                                        CastUtil.toInt(checkProgressWidth / 1.4);
                                    layoutParams.width =
                                        CastUtil.toInt(checkProgressWidth / 1.4);
                                    checkProgressBar.setWaitingAnimationEnabled(true);
                                    newVersionLayout.setVisibility(View.GONE);
                                }
                                checkProgressBar.setVisibility(View.GONE);
                                UpgradeEntity versionInfo = BleSpeakerManager.getInstance().pairSpeaker;
                                if (versionInfo == null || !versionInfo.isSupportNew()) {
                                    versionInfoText.setVisibility(View.VISIBLE);
                                } else {
                                    versionInfoText.setVisibility(View.GONE);
                                }
                            }
                        });
                        checkStatusText.setText(hasNewVersion ? R.string.speaker_version_found
                            : R.string.update_current_version_is_newest);
                        checkVersionButton.setEnabled(true);
                    }
                });
            }
            return;
        }
        // Component missing or not flagged: no version is recorded, but the last answer still
        // finishes the screen.
        if (pendingRequests.get() == 0) {
            runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    boolean hasNewVersion = !TextUtils.isEmpty(newVersion);
                    newVersionLayout.setVisibility(hasNewVersion ? View.VISIBLE : View.GONE);
                    newVersionCodeText.setText(newVersion);
                    runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            ViewGroup.LayoutParams layoutParams = speakerImage.getLayoutParams();
                            int checkProgressWidth = checkProgressBar.getLayoutParams().width;
                            if (View.GONE == View.GONE) {
                                layoutParams.height = CastUtil.toInt(checkProgressWidth);
                                layoutParams.width = CastUtil.toInt(checkProgressWidth);
                                checkProgressBar.setWaitingAnimationEnabled(false);
                            } else {
                                layoutParams.height = CastUtil.toInt(checkProgressWidth / 1.4);
                                layoutParams.width = CastUtil.toInt(checkProgressWidth / 1.4);
                                checkProgressBar.setWaitingAnimationEnabled(true);
                                newVersionLayout.setVisibility(View.GONE);
                            }
                            checkProgressBar.setVisibility(View.GONE);
                            UpgradeEntity versionInfo = BleSpeakerManager.getInstance().pairSpeaker;
                            if (versionInfo == null || !versionInfo.isSupportNew()) {
                                versionInfoText.setVisibility(View.VISIBLE);
                            } else {
                                versionInfoText.setVisibility(View.GONE);
                            }
                        }
                    });
                    checkStatusText.setText(hasNewVersion ? R.string.speaker_version_found
                        : R.string.update_current_version_is_newest);
                    checkVersionButton.setEnabled(true);
                }
            });
        }
    }

    /**
     * Closes this screen when the upgrade screen returns result code 10000 with an upgradeFinish
     * value other than 0; a missing extra reads as -1, so it closes the screen too. A null intent,
     * a value of 0 or any other result code keeps the screen open.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Object[] messages = {resultCode};
        LogUtil2.debug("onActivityResult: resultCode = ", LogUtil2.join(messages, "|"));
        LogUtil2.record("onActivityResult: resultCode = ", messages);
        if (data == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(data);
        if (resultCode == 10000) {
            int resultUpgrade = safeIntent.getIntExtra("upgradeFinish", -1);
            if (resultUpgrade != 0) {
                finish();
            }
        }
    }

    /**
     * Bus listener registered in initView for the disconnect and delete actions. An event with no
     * action or no intent is dropped before logging.
     */
    private EventBus.EventListener eventCallback = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.BusEvent event) {
            if (event == null) {
                return;
            }
            String action = event.action;
            if (TextUtils.isEmpty(action)) {
                return;
            }
            Intent intent = event.intent;
            if (intent == null) {
                return;
            }
            Object[] messages = {"mEventCallback: action = ", action};
            LogUtil2.debug(TAG, LogUtil2.join(messages, "|"));
            LogUtil2.record(TAG, messages);
            // 0: speaker disconnected, 1: device deleted
            char c = 65535;
            // The hash is matched first and then the full string, so a different action with a
            // colliding hash falls through to the default.
            switch (action.hashCode()) {
                case 107240349:
                    if (action.equals("phoenix_ble_unconnect")) {
                        c = 0;
                        break;
                    }
                    break;
                case 899471120:
                    if (action.equals("device_Deleted")) {
                        c = 1;
                        break;
                    }
                    break;
                default:
                    break;
            }
            if (c == 0) {
                // Affects only later clicks; a check already running continues and finishes
                // normally.
                mIsConnect = false;
            } else if (c == 1) {
                SafeIntent safeIntent = new SafeIntent(intent);
                // The deleted device arrives as a serializable extra; anything that is not an
                // AiLifeDeviceEntity is treated as missing.
                Serializable result = safeIntent.getSerializableExtra("entity_key");

                AiLifeDeviceEntity newEntity = null;
                if (result instanceof AiLifeDeviceEntity) {
                    newEntity = (AiLifeDeviceEntity) result;
                }
                if (newEntity == null) {
                    LogUtil2.warn(true, TAG, "newEntity is null");
                    return;
                }
                // Deletion of another device is logged and ignored; only a matching device id
                // closes the screen.
                if (!TextUtils.equals(mDeviceInfo.getDeviceId(), newEntity.getDeviceId())) {
                    Object[] deviceMessages = {"It's not the current device."};
                    LogUtil2.debug(TAG, LogUtil2.join(deviceMessages, "|"));
                    LogUtil2.record(TAG, deviceMessages);
                    return;
                }
                finish();
            } else {
                LogUtil2.warn(true, TAG, "other action");
            }
        }
    };

    /**
     * Unregisters the listener and cancels any armed timeout, so the timer task does not run after
     * the screen is destroyed.
     */
    @Override
    public void onDestroy() {
        EventBus.unregister(eventCallback);
        stopLoadingTimer();
        super.onDestroy();
    }

    /**
     * Arms one 25-second timeout. stopLoadingTimer runs first and nulls both fields, so a new
     * Timer and TimerTask are created each time; a cancelled TimerTask or Timer cannot be
     * scheduled again.
     */
    private void startLoadingTimer() {
        Object[] messages = {"startLoadingTimer"};
        LogUtil2.debug(TAG, LogUtil2.join(messages, "|"));
        LogUtil2.record(TAG, messages);
        stopLoadingTimer();
        if (loadingTimer == null) {
            loadingTimer = new Timer();
        }
        if (loadingTimeoutTask == null) {
            loadingTimeoutTask = new TimerTask() {
                @Override
                public final void run() {
                    Object[] timeoutMessages = {"check no version"};
                    LogUtil2.debug(TAG, LogUtil2.join(timeoutMessages, "|"));
                    LogUtil2.record(TAG, timeoutMessages);
                    // Runs on the Timer thread. Zeroing the count ends the check, so an answer
                    // arriving later finds zero in the callback and is dropped. A version already
                    // found by an earlier answer is still shown.
                    pendingRequests.set(0);
                    if (pendingRequests.get() == 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public final void run() {
                                boolean hasNewVersion = !TextUtils.isEmpty(newVersion);
                                newVersionLayout.setVisibility(hasNewVersion ? View.VISIBLE : View.GONE);
                                newVersionCodeText.setText(newVersion);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public final void run() {
                                        ViewGroup.LayoutParams layoutParams = speakerImage.getLayoutParams();
                                        int checkProgressWidth = checkProgressBar.getLayoutParams().width;
                                        if (View.GONE == View.GONE) {
                                            layoutParams.height = CastUtil.toInt(checkProgressWidth);
                                            layoutParams.width = CastUtil.toInt(checkProgressWidth);
                                            checkProgressBar.setWaitingAnimationEnabled(false);
                                        } else {
                                            layoutParams.height =
                                                CastUtil.toInt(checkProgressWidth / 1.4);
                                            layoutParams.width =
                                                CastUtil.toInt(checkProgressWidth / 1.4);
                                            checkProgressBar.setWaitingAnimationEnabled(true);
                                            newVersionLayout.setVisibility(View.GONE);
                                        }
                                        checkProgressBar.setVisibility(View.GONE);
                                        UpgradeEntity versionInfo = BleSpeakerManager.getInstance().pairSpeaker;
                                        if (versionInfo == null || !versionInfo.isSupportNew()) {
                                            versionInfoText.setVisibility(View.VISIBLE);
                                        } else {
                                            versionInfoText.setVisibility(View.GONE);
                                        }
                                    }
                                });
                                checkStatusText.setText(hasNewVersion ? R.string.speaker_version_found
                                    : R.string.update_current_version_is_newest);
                                checkVersionButton.setEnabled(true);
                            }
                        });
                    }
                }
            };
        }
        // Runs once, 25000 ms after arming, and does not repeat.
        loadingTimer.schedule(loadingTimeoutTask, 25000L);
    }

    /**
     * Cancels and forgets the task and timer; a second call finds both null and only logs. It is
     * called before arming, after the last answer and from onDestroy.
     */
    private void stopLoadingTimer() {
        Object[] messages = {"stopLoadingTimer"};
        LogUtil2.debug(TAG, LogUtil2.join(messages, "|"));
        LogUtil2.record(TAG, messages);
        if (loadingTimeoutTask != null) {
            loadingTimeoutTask.cancel();
            loadingTimeoutTask = null;
        }
        if (loadingTimer != null) {
            loadingTimer.cancel();
            loadingTimer = null;
        }
    }
}
