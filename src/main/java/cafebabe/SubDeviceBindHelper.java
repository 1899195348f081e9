/*
 * Runs the waiting stage of binding a sub-device. Bus events bind_Device, device_Added and
 * device_Status become messages for BindHandler on the main looper. The handler matches each
 * reported device's product id against mAddDeviceProductId. A match schedules a success message 3
 * seconds later that cancels the timer, closes the dialog and either finishes the activity with a
 * result or opens the main screen. The choice depends on whether mHiLinkDeviceEntity was set. A
 * 60-second CountDownTimer refreshes the dialog text every second; when it runs out without a
 * match, the pin search restarts. Events arrive only between registerEvent and unregisterEvent.
 */
package cafebabe;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.device.BridgeDeviceManager;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;

import java.io.Serializable;
import java.util.Locale;

/**
 * 子设备绑定
 */
public class SubDeviceBindHelper {
    public static final String TAG = SubDeviceBindHelper.class.getSimpleName();

    public Activity mActivity;
    public CustomDialog.Builder mBindDialogBuilder;
    public CustomDialog mBindDialog;
    public BindHandler mBindHandler;
    public ResultCallback14 mPinCallback;
    /**
     * Built once in the constructor so registerEvent and unregisterEvent pass the same listener
     * instance.
     */
    public EventBus.Listener mBridgeCallback;
    public String mAddDeviceProductId;
    public AiLifeDeviceEntity mHiLinkDeviceEntity;
    public Refreshable2 mRefreshable2;
    public String mServiceId;

    public SubDeviceBindHelper(Activity activity, Refreshable2 refreshable2) {
        mBridgeCallback = event -> onEvent(event);
        mActivity = activity;
        mRefreshable2 = refreshable2;

        // The timer field is initialised before this body runs, but its callbacks read
        // mBindHandler only when they fire, so the handler is in place as long as the timer starts
        // after construction.
        mBindHandler = new BindHandler(this);
        mPinCallback = new PinResultCallback();
    }

    /**
     * 60秒倒计时，每秒刷新绑定提示，结束后处理超时
     */
    public CountDownTimer mRejectTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // The handler decrements countdownTime from 60 before displaying it, so the first
            // value shown is 59.
            mBindHandler.sendEmptyMessage(1001);
        }

        @Override
        public void onFinish() {
            mBindHandler.sendEmptyMessage(1002);
        }
    };

    /**
     * 输入pin码回调
     */
    public class PinResultCallback implements ResultCallback14 {
        public PinResultCallback() {
        }

        @Override
        public void onResult(int errorCode, String errorMessage, Object data) {
            // The error code and data are ignored; any pin result leads to message 1003, which
            // clears the control sid.
            mBindHandler.sendEmptyMessage(1003);
        }
    }

    /**
     * 倒计时handler
     */
    public static class BindHandler extends WeakHandler2<SubDeviceBindHelper> {
        // 倒计时持续时间
        public int countdownTime = 60;
        // 是否添加成功
        public boolean isBindSuccess;

        public BindHandler(SubDeviceBindHelper subDeviceBindHelper) {
            // Bound to the main looper so dialog, toast and activity calls in handleMessage run on
            // the UI thread.
            super(subDeviceBindHelper, Looper.getMainLooper());
        }

        @Override
        public void handleMessage(SubDeviceBindHelper subDeviceBindHelper, Message msg) {
            if (subDeviceBindHelper == null || msg == null) {
                LogUtil.e(true, TAG, " handleMessage parameter error");
                return;
            }

            switch (msg.what) {
                case 1010:
                    subDeviceBindHelper.showBindingDialog();
                    break;
                case 1001:
                    // countdownTime goes back to 60 only through resetCountdown in the 1008 and
                    // 1009 cases.
                    countdownTime--;
                    subDeviceBindHelper.updateBindingTime(countdownTime);
                    break;
                case 1002:
                    timeRunOutAndClosePin(subDeviceBindHelper);
                    break;
                case 1003:
                    DeviceManager.getInstance().clearControlSid();
                    break;
                case 1005:
                case 1006:
                    subDeviceBindHelper.handleDeviceAdded(msg);
                    break;
                case 1007:
                    subDeviceBindHelper.handleDeviceOnline(msg);
                    break;
                case 1008:
                    // Cancelling the timer first stops further tick and timeout messages before
                    // the dialog closes and the screen changes.
                    subDeviceBindHelper.cancelRejectTimer();
                    resetCountdown();
                    subDeviceBindHelper.dismissDialog();
                    subDeviceBindHelper.showSuccessAndOpenHome();
                    break;
                case 1009:
                    subDeviceBindHelper.cancelRejectTimer();
                    resetCountdown();
                    subDeviceBindHelper.dismissDialog();
                    subDeviceBindHelper.finishWithSuccess();
                    break;
                default:
                    break;
            }
        }

        /**
         * The dialog always closes; after a successful bind the pending success message does the
         * rest, otherwise the pin search restarts and the Refreshable2 is refreshed.
         */
        private void timeRunOutAndClosePin(SubDeviceBindHelper subDeviceBindHelper) {
            subDeviceBindHelper.dismissDialog();
            if (isBindSuccess) {
                return;
            }

            subDeviceBindHelper.startPinSearch();
            subDeviceBindHelper.mRefreshable2.refresh();
        }

        public void resetCountdown() {
            countdownTime = 60;
            isBindSuccess = false;
        }

        public void setIsBindSuccess(boolean isBindSuccess) {
            this.isBindSuccess = isBindSuccess;
        }
    }

    /**
     * Builder and dialog are created lazily once and reused, and show is skipped when already
     * visible, so repeated 1010 messages open only one dialog.
     */
    public final void showBindingDialog() {
        if (mBindDialogBuilder == null) {
            mBindDialogBuilder = new CustomDialog.Builder(mActivity).setCancelable(false);
            mBindDialogBuilder.setMessageRes(R.string.homecommon_sdk_bridge_sub_bridge_binding);
            mBindDialogBuilder.setStyle(CustomDialog.Style.CIRCLE);
        }
        if (mBindDialog == null) {
            mBindDialog = mBindDialogBuilder.create();
        }

        if (mBindDialog != null && !mBindDialog.isShowing()) {
            mBindDialog.show();
        }
    }

    public void showDialogLater() {
        mBindHandler.sendEmptyMessage(1010);
    }

    public void unregisterEvent() {
        EventBus.unregister(mBridgeCallback);
    }

    public BindHandler getHandler() {
        return mBindHandler;
    }

    public ResultCallback14 getPinCallback() {
        return mPinCallback;
    }

    public CountDownTimer getRejectTimer() {
        return mRejectTimer;
    }


    public final void handleDeviceAdded(Message msg) {
        HiLinkDeviceEntity deviceEntity = parseDeviceEntity(msg);
        if (deviceEntity == null) {
            return;
        }

        DeviceInfoEntity deviceInfo = deviceEntity.getDeviceInfo();
        if (deviceInfo == null) {
            return;
        }

        // TextUtils.equals also counts two nulls as equal, so an unset product id matches a device
        // that reports none.
        if (TextUtils.equals(deviceInfo.getProductId(), mAddDeviceProductId)) {
            onBindSuccess();
        }
    }

    public final void cancelRejectTimer() {
        if (mRejectTimer != null) {
            mRejectTimer.cancel();
        }
    }

    /**
     * Only the two service ids start a search; any other value, null included, does nothing. Both
     * searches report through mPinCallback.
     */
    public final void startPinSearch() {
        if (TextUtils.equals(mServiceId, "discovery")) {
            BridgeDeviceManager.discoverSubclass(mPinCallback, 0, mAddDeviceProductId);
        } else if (TextUtils.equals(mServiceId, "bluetoothnode")) {
            BridgeDeviceManager.discoverProdIdSubclass(mPinCallback, 0, mAddDeviceProductId);
        }
    }

    public final void dismissDialog() {
        if (mBindDialog != null && mBindDialog.isShowing()) {
            mBindDialog.dismiss();
        }
    }

    /**
     * The status entity carries no product id here, so it is looked up by device id through
     * DeviceRepository2.
     */
    public final void handleDeviceOnline(Message msg) {
        HiLinkDeviceEntity deviceEntity = parseDeviceEntity(msg);
        if (deviceEntity == null) {
            return;
        }
        if (!TextUtils.equals(deviceEntity.getStatus(), "online")) {
            return;
        }

        String devId = deviceEntity.getDeviceId();
        if (devId == null) {
            return;
        }

        String productId = DeviceRepository2.getProductId(devId);

        if (TextUtils.equals(productId, mAddDeviceProductId)) {
            onBindSuccess();
        }
    }

    /**
     * 获取设备对象信息
     *
     * @param msg 消息
     * @return 设备对象
     */
    public final AiLifeDeviceEntity parseDeviceEntity(Message msg) {
        // Returns null at every mismatch: no message, an obj that is not an Intent, or an
        // entity_key extra of another type.
        if (msg == null) {
            LogUtil.e(true, TAG, "message null error");
            return null;
        }
        Object obj = msg.obj;
        if (!(obj instanceof Intent)) {
            LogUtil.e(true, TAG, "addDeviceSuccess intent error");
            return null;
        }
        Intent intent = (Intent) obj;
        SafeIntent safeIntent = new SafeIntent(intent);

        Serializable serializableExtra = safeIntent.getSerializableExtra("entity_key");
        if (serializableExtra == null) {
            return null;
        }
        if (!(serializableExtra instanceof AiLifeDeviceEntity)) {
            return null;
        }

        return (AiLifeDeviceEntity) serializableExtra;
    }

    public void setAddDeviceProductId(String productId) {
        mAddDeviceProductId = productId;
    }

    public void setHiLinkDeviceEntity(AiLifeDeviceEntity aiLifeDeviceEntity) {
        mHiLinkDeviceEntity = aiLifeDeviceEntity;
    }

    public void setServiceId(String serviceId) {
        mServiceId = serviceId;
    }

    /**
     * Messages 1005 and 1006 are handled the same way; both check the entity's own product id,
     * while 1007 checks the online status.
     */
    public final void dispatchEvent(EventBus.Event2 event, Intent intent) {
        if (event == null || event.getAction() == null) {
            return;
        }
        Message msg;
        switch (event.getAction()) {
            case "bind_Device":
                msg = mBindHandler.obtainMessage(1005, intent);
                msg.sendToTarget();
                break;
            case "device_Added":
                msg = mBindHandler.obtainMessage(1006, intent);
                msg.sendToTarget();
                break;
            case "device_Status":
                msg = mBindHandler.obtainMessage(1007, intent);
                msg.sendToTarget();
                break;
            default:
                // 其他信息不处理
                break;
        }
    }

    /**
     * The flag stops a timeout inside the 3-second window from restarting the search. Removing the
     * pending message first means repeated matches give one success: device_Added at 0 s and
     * device_Status at 1 s fire once, at 4 s.
     */
    public final void onBindSuccess() {
        mBindHandler.setIsBindSuccess(true);
        // Without a device entity the activity finishes with a result; with one, the main screen
        // is opened.
        if (mHiLinkDeviceEntity == null) {
            mBindHandler.removeMessages(1009);
            mBindHandler.sendEmptyMessageDelayed(1009, 3000L);
            return;
        }

        mBindHandler.removeMessages(1008);
        mBindHandler.sendEmptyMessageDelayed(1008, 3000L);
    }

    /**
     * Posts the success event with result_flag success and sets RESULT_OK on the same intent
     * before finishing.
     */
    public final void finishWithSuccess() {
        startPinSearch();
        Intent intent = new Intent();
        intent.putExtra("result_flag", "success");

        EventBus.post(new EventBus.Event2("action_add_sub_device_pin_result", intent));
        mActivity.setResult(Activity.RESULT_OK, intent);
        mActivity.finish();
    }

    /**
     * CLEAR_TOP with SINGLE_TOP brings an existing main activity to the front and clears the
     * activities above it; a missing activity is only logged.
     */
    public final void showSuccessAndOpenHome() {
        startPinSearch();
        ToastUtil.showToast(mActivity, R.string.add_device_success_title);
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClassName(mActivity.getPackageName(), "com.huawei.smarthome.activity.MainActivity");
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            mActivity.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            LogUtil.e(true, TAG, "activity not found error");
        }
    }

    /**
     * Drops events with no action or no intent, so dispatchEvent always receives a non-null
     * intent.
     */
    public final void onEvent(EventBus.Event2 event) {
        if (event == null) {
            LogUtil.w(true, TAG, "onEvent event is null");
            return;
        }

        if (TextUtils.isEmpty(event.getAction())) {
            LogUtil.w(true, TAG, "onEvent action is empty");
            return;
        }

        Intent intent = event.getIntent();
        if (intent == null) {
            LogUtil.w(true, TAG, "onEvent intent is null");
            return;
        }

        dispatchEvent(event, intent);
    }

    public final void updateBindingTime(int bindingTime) {
        // Locale.ENGLISH keeps the number in ASCII digits whatever the device language.
        String bindingMsg = String.format(Locale.ENGLISH, mActivity.getResources()
                .getString(R.string.homecommon_sdk_bridge_sub_bridge_binding_time), bindingTime);
        // The text changes only while the dialog is showing, so ticks before showBindingDialog or
        // after dismissal have no effect.
        if (mBindDialogBuilder != null && mBindDialog != null && mBindDialog.isShowing()) {
            mBindDialogBuilder.setBindingText(bindingMsg);
        }
    }

    public void registerEvent() {
        // Subscribes to exactly the three actions dispatchEvent handles.
        EventBus.register(mBridgeCallback, 0, "bind_Device", "device_Added", "device_Status");
    }

}
