/*
 * Drives the security status header as a state machine that runs on the main thread. A worker
 * thread classifies device data from SecuritySkillManager, the main thread copies it into counts,
 * and those counts pick a stable state such as alerting, closed, all offline or an alarm. Starting
 * or exiting alert mode runs a chain of timed transition states. Meanwhile jumpStatus holds back
 * refreshes until a stable state is entered again and the caller's callback gets 0. Each state
 * sets the title, subtitle, colors and icon of the bound views through animations, and reports its
 * code and title to listeners.
 */
package cafebabe;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.huawei.hilink.framework.kit.entity.skill.HomeSkill;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;
import com.huawei.iotplatform.appcommon.base.openapi.utils.StringUtil;
import com.huawei.iotplatform.appcommon.ui.utils.DarkModeUtil;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.homeskill.R;
import com.huawei.uikit.hwcommon.anim.HwCubicBezierInterpolator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 防盗状态显示控制
 *
 */
public class AlarmStateManager extends DeviceEventListenerBase {
    /**
     * Also used as the name of the worker HandlerThread created in the constructor.
     */
    private static final String TAG = "d6b";
    private static final Object INSTANCE_LOCK = new Object();
    /**
     * Volatile so the double-checked read in getInstance sees a fully built manager when another
     * thread published it.
     */
    private static volatile AlarmStateManager instance;
    /**
     * The state whose text is shown. It is set once by initState, and after that only State.exit
     * replaces it, by moving nextState in. Every switch therefore goes through exit and notifies
     * the listeners.
     */
    private State currentState;
    /**
     * Callback of a start or exit command that succeeded. It is kept until the next stable state
     * finishes entering, then invoked once with 0 and cleared.
     */
    private ResultCallback2 resultCallback;
    private FastOutSlowInInterpolator fastOutSlowInInterpolator = new FastOutSlowInInterpolator();
    /**
     * Curve for every alpha animation; the translate parts of the enter and exit sets use
     * fastOutSlowInInterpolator instead.
     */
    private HwCubicBezierInterpolator bezierInterpolator = new HwCubicBezierInterpolator(0, 0.33f, 0.67f, 1);
    /**
     * Placeholder holders until bindStateView replaces them with holders of the found views;
     * clearViews releases them again on detach.
     */
    private AnimationHelper.ViewHolder<View> stateInfoView = new AnimationHelper.ViewHolder<>();
    private AnimationHelper.TextViewHolder stateNameView = new AnimationHelper.TextViewHolder();
    private AnimationHelper.TextViewHolder stateSubNameView = new AnimationHelper.TextViewHolder();
    private AnimationHelper.LottieViewHolder stateIconView = new AnimationHelper.LottieViewHolder();
    /**
     * 0 when idle, 1 while an alert start is running, 2 while an exit is running. Any non-zero
     * value makes refreshes, skill changes and new commands back off. It returns to 0 when a
     * stable state's onEnterFinish runs, when the command fails, or when the message 5 timeout
     * fires.
     */
    private AtomicInteger jumpStatus = new AtomicInteger(0);
    /**
     * Set true at the end of the first jumpToStableState; until then both jump commands answer -1.
     */
    private AtomicBoolean initialized = new AtomicBoolean(false);
    private MainHandler mainHandler = new MainHandler();
    private SubHandler workHandler;
    private Context context;
    /**
     * Six dp in pixels, the vertical slide distance used by the enter and exit animations.
     */
    private int translateOffset;
    /**
     * Last non-empty device list from SecuritySkillManager. The list object is also the lock for
     * its own reads and replacement.
     */
    private List<AiLifeDeviceEntity> devices = new ArrayList<>();
    /**
     * Filled on the worker thread under stateLock by summarizeDevices, and read on the main thread
     * under the same lock by updateDeviceCounts.
     */
    private List<AiLifeDeviceEntity> startedDevices = new ArrayList<>();
    private List<AiLifeDeviceEntity> offlineDevices = new ArrayList<>();
    private List<AiLifeDeviceEntity> closedDevices = new ArrayList<>();
    /**
     * IDs of devices in status 4 at the last summary. The next summary compares against them to
     * detect devices that have newly started alarming.
     */
    private Set<String> alarmDeviceIds = new HashSet<>();
    /**
     * Main-thread snapshot of the list sizes, taken by updateDeviceCounts. State selection and
     * subtitle text read these, not the lists, so they only change when the main thread copies
     * them.
     */
    private int offlineCount;
    private int closedCount;
    private int startedCount;
    private final Object stateLock = new Object();
    private final Object alarmLock = new Object();
    /**
     * Status-4 devices grouped by device type, with keys kept in ascending alert index of the
     * type. It is filled on the worker under alarmLock.
     */
    private Map<String, List<AiLifeDeviceEntity>> sortedAlarmDevices = new TreeMap<>((key1, key2) ->
            compareDeviceTypes(key1, key2));
    /**
     * Main-thread copy of sortedAlarmDevices made in notifyAlarmChanged. Insertion order keeps the
     * alert-index order, and findFirstAlarmDevice and getAlarmDevices depend on that order.
     */
    private Map<String, List<AiLifeDeviceEntity>> alarmDevicesByType = new LinkedHashMap<>();
    private List<StateListener> stateListeners = new CopyOnWriteArrayList<>();
    /**
     * Head of each sorted list after updateDeviceCounts; subtitles name its room and device name.
     */
    private AiLifeDeviceEntity firstOfflineDevice;
    private AiLifeDeviceEntity firstClosedDevice;
    private AiLifeDeviceEntity firstStartedDevice;
    /**
     * Starts true, so text updates are skipped and device-change refreshes wait 2000 ms until
     * bindStateView runs.
     */
    private AtomicBoolean viewDetached = new AtomicBoolean(true);
    private Fragment fragment;
    private List<SkillChangeListener> skillListeners = new CopyOnWriteArrayList<>();
    private List<AlarmChangeListener> alarmListeners = new CopyOnWriteArrayList<>();
    private boolean keepAlarmException;
    /**
     * Alarm device kept on screen after it leaves the live alarm map. It is set only while
     * keepAlarmException is on and the product is a keep-display product. It is cleared when the
     * flag is turned off or an alarm with a lower alert index appears.
     */
    private AiLifeDeviceEntity keepAlarmDevice;
    private ViewGroup rootView;
    private Comparator<AiLifeDeviceEntity> deviceComparator = new Comparator<AiLifeDeviceEntity>() {
        @Override
        public int compare(AiLifeDeviceEntity entity1, AiLifeDeviceEntity entity2) {
            // Ascending alert order. For example, orders 2 and 5 give -3, so the order-2 device
            // comes first and becomes the named first device.
            return SwitchPropertyHelper.getAlertOrder(entity1) - SwitchPropertyHelper.getAlertOrder(entity2);
        }
    };

    /**
     * The context must be set before the pixel offset and InitState, which both read it.
     * mainHandler already exists as a field initializer, so initState can post to it when built
     * off the main thread. The worker is started before subscribing, so device callbacks find
     * workHandler set.
     */
    private AlarmStateManager() {
        initContext();
        translateOffset = DensityUtilsBase.dipToPx(context, 6.0f);
        initState();
        HandlerThread thread = new HandlerThread(TAG);
        thread.start();
        workHandler = new SubHandler(thread.getLooper());
        subscribeAlarmChanges();
    }

    /**
     * 回调
     *
     */
    public interface ResultCallback2 {
        /**
         * Receives 0 once the commanded state is shown, or -1 when the command is refused or
         * reports an error.
         */
        void onResult(int errorCode);
    }

    private interface DoneCallback {
        /**
         * Run by handleDevicesLoaded after device data is stored, and also when the new list is
         * empty.
         */
        void onDone();
    }

    /**
     * 监听
     *
     */
    public interface AlarmChangeListener {
        /**
         * Called on the main thread after the alarm map copy in notifyAlarmChanged, while
         * alarmLock is held.
         */
        void onAlarmChanged();
    }

    /**
     * 监听
     *
     */
    public interface SkillChangeListener {
        /**
         * Called when skill data or the security profile changes, and when a summary finds a newly
         * alarming device ID.
         */
        void onSkillChanged();
    }

    /**
     * 监听
     *
     */
    public interface StateListener {
        /**
         * Sent from each State.enter with the entered state's code and main title.
         */
        void onTitleChanged(int stateCode, String stateTitle);

        /**
         * Sent from State.exit after currentState is replaced but before the new state enters, so
         * a listener gets the code first and the title right after.
         */
        void onStateCodeChanged(int stateCode);
    }

    /**
     * Orders device types by ascending alert index; it is the key order of sortedAlarmDevices.
     */
    private static int compareDeviceTypes(String type1, String type2) {
        return SwitchPropertyHelper.getAlertIndex(type1) - SwitchPropertyHelper.getAlertIndex(type2);
    }

    /**
     * 获取单实例
     */
    public static AlarmStateManager getInstance() {
        // Double-checked locking: the unsynchronized check skips the lock once the instance
        // exists, and the second check stops two threads from both constructing it.
        if (instance == null) {
            synchronized (INSTANCE_LOCK) {
                if (instance == null) {
                    instance = new AlarmStateManager();
                }
            }
        }
        return instance;
    }

    private void initContext() {
        // Application context, read again on every refreshStatus.
        context = AppGlobals.getAppContext();
    }

    /**
     * 刷新防盗状态
     */
    public void refreshStatus() {
        // Posts the current state's onRefresh to the main thread so it can redraw text or icon,
        // then asks for an immediate device reload.
        Logger3.debug(true, TAG, "refreshStatus");
        initContext();
        mainHandler.post(() -> stopJumpChecks());
        requestRefresh(true);
    }

    private void requestRefresh(boolean immediate) {
        // A running start or exit owns the screen, so reloads are dropped until jumpStatus returns
        // to 0.
        if (isSwitchingState()) {
            return;
        }
        // Coalesces requests: a pending reload absorbs this one, even an immediate request that
        // would otherwise wait for the pending delay.
        if (workHandler.hasMessages(1)) {
            Logger3.debug(true, TAG, "will refresh all");
            return;
        }
        if (immediate) {
            workHandler.sendEmptyMessage(1);
            return;
        }
        // Example: with no bound view, a device change reloads after 2000 ms; with a bound view,
        // after 500 ms.
        int interval = viewDetached.get() ? 2000 : 500;
        workHandler.sendEmptyMessageDelayed(1, interval);
    }

    /**
     * 绑定状态信息
     *
     */
    public void bindStateView2(@NonNull ViewGroup parentView, @NonNull Fragment fragmentBased) {
        if (parentView == null || fragmentBased == null) {
            return;
        }
        // Views are touched only on the main thread, so binding from another thread is refused.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Logger3.warn(true, TAG, "cloud not refresh view in non main looper");
            return;
        }
        bindStateView(parentView, fragmentBased);
    }

    private void bindStateView(ViewGroup parentView, Fragment fragmentBase) {
        // After this, viewDetached is false and every later state enter animates text into these
        // views. Spacing is then set to the 12 dp and 16 dp resources.
        rootView = parentView;
        stateNameView = new AnimationHelper.TextViewHolder(rootView.findViewById(R.id.state_name));
        stateSubNameView = new AnimationHelper.TextViewHolder(rootView.findViewById(R.id.state_sub_name));
        stateInfoView = new AnimationHelper.ViewHolder<>(rootView.findViewById(R.id.rl_state_info));
        stateIconView = new AnimationHelper.LottieViewHolder(rootView.findViewById(R.id.state_icon));
        this.fragment = fragmentBase;
        viewDetached.set(false);
        int marginTop = AppContextHolder.getDimensionPixelSize(R.dimen.cs_12_dp);
        int marginBottom = AppContextHolder.getDimensionPixelSize(R.dimen.cs_16_dp);
        TextSizeAdjuster.updateMargins(rootView.findViewById(R.id.rl_state_info), marginTop,
                marginBottom);
    }

    /**
     * 设置是否保持告警异常显示
     *
     */
    public void setIsKeepAlarmException(boolean isKeepAlarm) {
        Logger3.debug(true, TAG, "setIsKeepAlarmException is ", String.valueOf(isKeepAlarm));
        // Turning the flag off also drops any kept device, so the next selection uses only live
        // alarms.
        keepAlarmException = isKeepAlarm;
        if (!isKeepAlarm) {
            clearKeepAlarmDevice();
        }
    }

    /**
     * 一键跳转结束
     */
    public void jumpAfterExitAlert(ResultCallback2 callback) {
        if (callback == null) {
            return;
        }
        // Not initialized means no stable state has been chosen from device data yet.
        if (!initialized.get()) {
            Logger3.debug(true, TAG, "not init yet");
            callback.onResult(-1);
            return;
        }
        if (currentState == null) {
            Logger3.debug(true, TAG, "jumpAfterExitAlert no need handle");
            callback.onResult(-1);
            return;
        }
        // Another start or exit is still running: the user gets a toast and the caller gets -1.
        if (isSwitchingState()) {
            Logger3.debug(true, TAG, "auto switching");
            ToastUtil5.showResourceAsync(context, R.string.security_multi_action, Toast.LENGTH_SHORT);
            callback.onResult(-1);
            return;
        }
        Logger3.debug(true, TAG, "exit alert jump state");
        // Set before the remote call so refreshes and skill changes stop right away. Message 5
        // clears the status after 5000 ms if no result arrives; it only clears jumpStatus.
        jumpStatus.set(2);
        mainHandler.sendEmptyMessageDelayed(5, 5000);
        SecuritySkillManager.getInstance().exitAlert((errcode, msg, data) -> {
            onExitAlertResult(callback, errcode, msg, data);
        });
    }

    /**
     * 一键跳转开始
     */
    public void jumpAfterStartAlert(ResultCallback2 callback) {
        if (callback == null) {
            return;
        }
        if (!initialized.get()) {
            Logger3.debug(true, TAG, "not init yet");
            callback.onResult(-1);
            return;
        }
        if (currentState == null) {
            Logger3.debug(true, TAG, "jumpAfterStartAlert no need handle");
            callback.onResult(-1);
            return;
        }
        if (isSwitchingState()) {
            Logger3.debug(true, TAG, "auto switching");
            ToastUtil5.showResourceAsync(context, R.string.security_multi_action, Toast.LENGTH_SHORT);
            callback.onResult(-1);
            return;
        }
        Logger3.debug(true, TAG, "start alert jump state");
        jumpStatus.set(1);
        mainHandler.sendEmptyMessageDelayed(5, 5000);
        SecuritySkillManager.getInstance().startAlert((errcode, msg, data) -> {
            onStartAlertResult(callback, errcode, msg, data);
        });
    }

    /**
     * On success, the callback waits in resultCallback for StableState.onEnterFinish, and message
     * 3 starts the exit chain on the main thread. On failure, the status is reset at once and the
     * caller gets -1.
     */
    private void onExitAlertResult(ResultCallback2 callback, int errcode, String errmsg, String data) {
        Logger3.debug(true, TAG, "exit alert errorCode: ", errcode, " msg ", errmsg);
        // The command answered, so the 5000 ms timeout must not clear jumpStatus under the running
        // chain.
        mainHandler.removeMessages(5);
        if (errcode == 0) {
            resultCallback = callback;
            sendJumpMessage(3);
        } else {
            ToastUtil5.showResourceAsync(context, R.string.security_operation_fail, Toast.LENGTH_SHORT);
            jumpStatus.set(0);
            callback.onResult(-1);
        }
    }

    private void sendJumpMessage(int msgId) {
        mainHandler.sendEmptyMessage(msgId);
    }

    private void onStartAlertResult(ResultCallback2 callback, int errcode, String errmsg, String data) {
        Logger3.debug(true, TAG, "start alert errorCode: ", errcode, " msg ", errmsg);
        mainHandler.removeMessages(5);
        if (errcode == 0) {
            // Same handling as onExitAlertResult, except that message 2 starts the start chain.
            resultCallback = callback;
            sendJumpMessage(2);
        } else {
            ToastUtil5.showResourceAsync(context, R.string.security_operation_fail, Toast.LENGTH_SHORT);
            jumpStatus.set(0);
            callback.onResult(-1);
        }
    }

    private void initState() {
        // InitState touches views, so it enters directly on the main thread and is otherwise
        // posted there.
        currentState = new InitState();
        if (Looper.getMainLooper() == Looper.myLooper()) {
            currentState.enter();
        } else {
            mainHandler.post(() -> enterInitState());
        }
    }

    private void enterInitState() {
        currentState.enter();
    }

    private void subscribeAlarmChanges() {
        // The changed IDs are ignored; any device change only schedules a full delayed reload.
        SecuritySkillManager.getInstance().addDeviceListener((devices1) -> {
            onDevicesChanged(devices1);
        });
    }

    private void onDevicesChanged(List<String> devices) {
        requestRefresh(false);
    }

    /**
     * Priority: an alarm device first, then all devices offline, then all devices closed, else
     * alerting. Example: 3 devices, all offline, no alarm gives AllDeviceExceptionState. With zero
     * devices, neither count check matches and AlertingState follows. The caller must run exit()
     * to apply the choice.
     */
    private void selectStableStateNow() {
        int deviceCount = getDeviceCount();
        AiLifeDeviceEntity alarmDevice = findFirstAlarmDevice();
        if (alarmDevice != null) {
            currentState.setNextState(new AlarmExceptionState(alarmDevice));
        } else if (offlineCount == deviceCount && deviceCount != 0) {
            currentState.setNextState(new AllDeviceExceptionState());
        } else if (closedCount == deviceCount && deviceCount != 0) {
            currentState.setNextState(new AllDeviceClosedState());
        } else {
            currentState.setNextState(new AlertingState());
        }
    }

    /**
     * Same order as selectStableStateNow, but with no all-closed branch. When alert is off and
     * every device is closed, AlertClosedState is chosen and its subtitle reports it.
     */
    private void selectExitState() {
        int deviceCount = getDeviceCount();
        AiLifeDeviceEntity alarmDevice = findFirstAlarmDevice();
        if (alarmDevice != null) {
            currentState.setNextState(new AlarmExceptionState(alarmDevice));
        } else if (offlineCount == deviceCount && deviceCount != 0) {
            currentState.setNextState(new AllDeviceExceptionState());
        } else {
            currentState.setNextState(new AlertClosedState());
        }
    }

    /**
     * Creates the type's list on first use and records the device ID for the newly-alarming check.
     */
    private void addDeviceToMap(AiLifeDeviceEntity device, Map<String, List<AiLifeDeviceEntity>> mapToFill,
            Set<String> alarmDevices) {
        String deviceType = device.getDeviceType();
        List<AiLifeDeviceEntity> deviceList = mapToFill.get(deviceType);
        if (deviceList == null) {
            deviceList = new ArrayList<>();
            mapToFill.put(deviceType, deviceList);
        }
        deviceList.add(device);
        alarmDevices.add(device.getDeviceId());
    }

    /**
     * True if any device passes isSensorDevice; it decides whether a Monitor transition state is
     * shown.
     */
    private boolean hasAlarmingDevice() {
        synchronized (devices) {
            if (StringUtil.isEmptyList(devices)) {
                return false;
            }
            for (AiLifeDeviceEntity device : devices) {
                if (SwitchPropertyHelper.isSensorDevice(device)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * True if any device passes isAlarmCapableDevice; it decides whether the chain begins with a
     * Sensing transition state.
     */
    private boolean hasExceptionDevice() {
        synchronized (devices) {
            if (StringUtil.isEmptyList(devices)) {
                return false;
            }
            for (AiLifeDeviceEntity device : devices) {
                if (SwitchPropertyHelper.isAlarmCapableDevice(device)) {
                    return true;
                }
            }
            return false;
        }
    }

    private boolean isJumpingToExit() {
        return jumpStatus.get() == 2;
    }

    private boolean isJumpingToAlert() {
        return jumpStatus.get() == 1;
    }

    private boolean isSwitchingState() {
        return jumpStatus.get() != 0;
    }

    /**
     * Picks the first transition state and leaves the current stable state. Since jumpStatus is
     * already 1, StableState.exit loads the opening animation file. Example chain when both checks
     * hold: SensingStarting, MonitorStarting, AlertStarted, then a stable state. Each step is
     * spaced by a 2000 ms message 1.
     */
    private void doJumpAfterStart() {
        if (currentState == null) {
            Logger3.debug(true, TAG, "jumpAfterStartAlert no need handle");
            return;
        }
        jumpStatus.set(1);
        if (hasExceptionDevice()) {
            currentState.setNextState(new SensingStartingState());
        } else if (hasAlarmingDevice()) {
            currentState.setNextState(new MonitorStartingState());
        } else {
            currentState.setNextState(new AlertStartedState());
        }
        currentState.exit();
    }

    /**
     * Mirror of doJumpAfterStart for exiting: SensingExiting, MonitorExiting, AlertExited. The
     * checks skip the first steps when no device qualifies.
     */
    private void doJumpAfterExit() {
        if (currentState == null) {
            Logger3.debug(true, TAG, "jumpAfterExitAlert no need handle");
            return;
        }
        jumpStatus.set(2);
        if (hasExceptionDevice()) {
            currentState.setNextState(new SensingExitingState());
        } else if (hasAlarmingDevice()) {
            currentState.setNextState(new MonitorExitingState());
        } else {
            currentState.setNextState(new AlertExitedState());
        }
        currentState.exit();
    }

    private Animation createEnterAnimation() {
        // Passing false lets each child keep its own interpolator, while the 200 ms duration set
        // on the set applies to the children. Text fades in while moving up from translateOffset
        // below to its place.
        AnimationSet animSet = new AnimationSet(false);
        animSet.setDuration(200L);
        Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setInterpolator(bezierInterpolator);
        animSet.addAnimation(fadeIn);
        Animation slideIn = new TranslateAnimation(0, 0, translateOffset, 0);
        slideIn.setInterpolator(fastOutSlowInInterpolator);
        animSet.addAnimation(slideIn);
        return animSet;
    }

    /**
     * Fades out while moving up by translateOffset. It is used before the name or subtitle is
     * replaced.
     */
    private Animation createExitAnimation() {
        AnimationSet animSet = new AnimationSet(false);
        animSet.setDuration(200L);
        Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setInterpolator(bezierInterpolator);
        animSet.addAnimation(fadeOut);
        Animation slideOut = new TranslateAnimation(0, 0, 0, -translateOffset);
        slideOut.setInterpolator(fastOutSlowInInterpolator);
        animSet.addAnimation(slideOut);
        return animSet;
    }

    /**
     * Fades alone, with no movement, in 200 ms; used on the whole info block.
     */
    private Animation createFadeInAnimation() {
        Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setInterpolator(bezierInterpolator);
        fadeIn.setDuration(200L);
        return fadeIn;
    }

    private Animation createFadeOutAnimation() {
        Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setInterpolator(bezierInterpolator);
        fadeOut.setDuration(200L);
        return fadeOut;
    }

    /**
     * 监听
     *
     */
    public void addStateListener(StateListener listener) {
        // State listeners are kept unique. Because the list is copy-on-write, notifications
        // iterate a snapshot, so a listener may remove itself during a callback.
        if (listener == null) {
            return;
        }
        if (stateListeners.contains(listener)) {
            return;
        }
        stateListeners.add(listener);
    }

    /**
     * 移除监听
     *
     */
    public void removeStateListener(StateListener listener) {
        if (listener == null) {
            return;
        }
        stateListeners.remove(listener);
    }

    public void addAlarmListener(AlarmChangeListener listener) {
        // Unlike state listeners, the same alarm listener can be added twice and would then be
        // called twice.
        if (listener == null) {
            return;
        }
        alarmListeners.add(listener);
    }

    public void removeAlarmListener(AlarmChangeListener listener) {
        if (listener == null) {
            return;
        }
        alarmListeners.remove(listener);
    }

    public void addSkillListener(SkillChangeListener listener) {
        if (listener == null) {
            return;
        }
        skillListeners.add(listener);
    }

    public void removeSkillListener(SkillChangeListener listener) {
        if (listener == null) {
            return;
        }
        skillListeners.remove(listener);
    }

    /**
     * 注册skill监听
     */
    public void registerSkillListener() {
        // Passes this manager so that skillDataChange and skillProfileChange receive skill events.
        HomeSwitchManager.getInstance().registerSkillListener(this);
    }

    /**
     * 移除skill监听
     */
    public void unregisterSkillListener() {
        HomeSwitchManager.getInstance().unregisterSkillListener(this);
    }

    /**
     * 获取状态title
     */
    public String getStateTitle() {
        // Off the main thread an empty string is returned, because currentState is only switched
        // on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return "";
        }
        if (currentState == null) {
            return "";
        }
        return currentState.getMainTitle();
    }

    /**
     * 移除无用的防盗设备
     */
    public void clearKeepAlarmDevice() {
        Logger3.debug(true, TAG, "cleanKeepAlarmExceptionDevice enter...");
        keepAlarmDevice = null;
    }

    /**
     * 获取防盗设备列表
     */
    public ArrayList<String> getAlarmDevices() {
        // Collects IDs in the alert-index order of alarmDevicesByType, skipping null devices and
        // empty IDs. A kept device is appended last if its ID is not already listed. Off the main
        // thread the list is empty.
        ArrayList<String> deviceIds = new ArrayList<>();
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return deviceIds;
        }
        for (Map.Entry<String, List<AiLifeDeviceEntity>> entry : alarmDevicesByType.entrySet()) {
            if (entry == null) {
                continue;
            }
            List<AiLifeDeviceEntity> devicesList = entry.getValue();
            if (StringUtil.isEmptyList(devicesList)) {
                continue;
            }
            for (AiLifeDeviceEntity deviceEntity : devicesList) {
                if (deviceEntity == null || TextUtils.isEmpty(deviceEntity.getDeviceId())) {
                    continue;
                }
                deviceIds.add(deviceEntity.getDeviceId());
            }
        }
        if (keepAlarmDevice != null && !deviceIds.contains(keepAlarmDevice.getDeviceId())) {
            Logger3.debug(true, TAG, "getAlarmDevices add device ", keepAlarmDevice.getProdId());
            deviceIds.add(keepAlarmDevice.getDeviceId());
        }
        return deviceIds;
    }

    /**
     * 解绑状态视图
     *
     */
    public void onFragmentDetached(Fragment fragmentBase) {
        if (fragmentBase == null) {
            return;
        }
        // A detach from a fragment other than the bound one is ignored, so it cannot unbind views
        // that a newer fragment bound.
        if (fragmentBase != fragment) {
            return;
        }
        fragment = null;
        viewDetached.set(true);
        clearViews();
    }

    private void clearViews() {
        stateNameView.clearView();
        stateSubNameView.clearView();
        stateInfoView.clearView();
        stateIconView.clearView();
        rootView = null;
        fragment = null;
    }

    /**
     * Runs on the worker. It builds the new lists locally and swaps them in only at the end, so
     * readers see either the old summary or the new one.
     */
    private void summarizeDevices(List<AiLifeDeviceEntity> deviceList) {
        List<AiLifeDeviceEntity> offlineList = new ArrayList<>();
        List<AiLifeDeviceEntity> startedList = new ArrayList<>();
        List<AiLifeDeviceEntity> closedList = new ArrayList<>();
        Set<String> alarmDeviceIds = new HashSet<>();
        Map<String, List<AiLifeDeviceEntity>> alarmMap = new HashMap<>();
        for (AiLifeDeviceEntity device : deviceList) {
            if (device == null) {
                continue;
            }
            // Status 1 counts as started only for non-alarm devices. Status 4 counts as started
            // and also goes into the alarm map. Status 2 is offline and status 3 closed; any other
            // status is only logged.
            switch (SwitchPropertyHelper.getDeviceStatus(device, true)) {
                case 1:
                    if (SwitchPropertyHelper.isNotAlarmDevice(device)) {
                        startedList.add(device);
                    }
                    break;
                case 2:
                    offlineList.add(device);
                    break;
                case 3:
                    closedList.add(device);
                    break;
                case 4:
                    startedList.add(device);
                    addDeviceToMap(device, alarmMap, alarmDeviceIds);
                    break;
                default:
                    Logger3.warn(true, TAG, "invalid state for ", SecurityUtils2.maskText(device.getDeviceId()));
                    break;
            }
        }
        Logger3.debug(true, TAG, "summary state: offline count: ", offlineList.size(),
                " close count: ", closedList.size());
        // Sorting by alert order decides which device each list's head names in subtitles.
        Collections.sort(offlineList, deviceComparator);
        Collections.sort(startedList, deviceComparator);
        Collections.sort(closedList, deviceComparator);
        // Clearing and refilling under stateLock keeps updateDeviceCounts from reading half-filled
        // lists.
        synchronized (stateLock) {
            clearDeviceLists();
            closedDevices.addAll(closedList);
            offlineDevices.addAll(offlineList);
            startedDevices.addAll(startedList);
        }
        replaceAlarmMap(alarmMap);
        updateAlarmDeviceIds(alarmDeviceIds);
    }

    private void clearDeviceLists() {
        closedDevices.clear();
        offlineDevices.clear();
        startedDevices.clear();
    }

    private void replaceAlarmMap(Map<String, List<AiLifeDeviceEntity>> alarmByType) {
        synchronized (alarmLock) {
            sortedAlarmDevices.clear();
            sortedAlarmDevices.putAll(alarmByType);
        }
    }

    /**
     * Example: old IDs {a, b} and new {b, c} leave {c}, which notifies skill listeners. New {b}
     * alone leaves nothing, so no notification. The stored set is then replaced by the new set.
     */
    private void updateAlarmDeviceIds(Set<String> newAlarmIds) {
        Set<String> newlyAdded = new HashSet<>(newAlarmIds);
        newlyAdded.removeAll(alarmDeviceIds);
        if (newlyAdded.size() > 0) {
            Logger3.debug(true, TAG, "new alarm device ", newAlarmIds.size());
            notifySkillListeners();
        }
        alarmDeviceIds.clear();
        alarmDeviceIds.addAll(newAlarmIds);
    }

    private void replaceDevices(List<AiLifeDeviceEntity> newDevices) {
        synchronized (devices) {
            devices.clear();
            devices.addAll(newDevices);
        }
    }

    /**
     * An empty list keeps the previous devices and summaries, but still runs the callback, so the
     * state is picked from the last known data.
     */
    private void handleDevicesLoaded(List<AiLifeDeviceEntity> newDevices, DoneCallback callback) {
        if (StringUtil.isEmptyList(newDevices)) {
            Logger3.warn(true, TAG, "exception no devices");
            callback.onDone();
            return;
        }
        replaceDevices(newDevices);
        // The callback runs only after the summary, so the main thread copies finished lists.
        summarizeDevices(devices);
        callback.onDone();
    }

    // 定义不同的状态
    private abstract class State {
        protected State nextState;
        protected int stateCode = -1;
        protected int textColor;
        protected String mainTitle;
        protected String subTitle;
        protected boolean subTitleAlert;
        private Animation.AnimationListener fadeListener = new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // no-op
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The new title goes in only after the fade or exit animation ends, so the old
                // text leaves first.
                updateTextDirect();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // no-op
            }
        };

        public void enter() {
            // Order: icon shown, title reported to listeners, views updated, then the subclass
            // hook, which may schedule the next step or end a jump.
            Logger3.debug(true, TAG, "enter state: ", getStateCode());
            stateIconView.setVisibility(View.VISIBLE);
            notifyStateTitle();
            updateTextWithAnimation();
            onEnterFinish();
        }

        public void exit() {
            // With no next state, exit does nothing. Message 1 can therefore arrive at a stable
            // state and only take effect once a next state has been set.
            if (nextState == null) {
                return;
            }
            Logger3.debug(true, TAG, "exit state: ", getStateCode());
            // currentState is switched and nextState cleared before enter, so enter and listeners
            // see the new state, and a hook inside enter may set a fresh nextState.
            currentState = nextState;
            nextState = null;
            notifyStateCode();
            currentState.enter();
        }

        protected void onEnterFinish() {
        }

        protected void onRefresh() {
        }

        protected void onExitSubtitle() {
        }

        /**
         * False means nothing to change. Stable states override this to switch states or to report
         * a changed subtitle.
         */
        protected boolean canTransition() {
            return false;
        }

        public int getStateCode() {
            return stateCode;
        }

        protected boolean hasDisplayedText() {
            // Reads the bound view, not the state: after a rebind with empty text, states re-enter
            // and redraw instead of skipping.
            return !TextUtils.isEmpty(stateNameView.getText());
        }

        /**
         * Without a subtitle, the name alone slides in. With a subtitle, both lines are set and
         * the whole info block fades in. The subtitle is red when subTitleAlert is set, secondary
         * color otherwise.
         */
        private void updateTextDirect() {
            if (viewDetached.get()) {
                return;
            }
            if (textColor == 0) {
                textColor = context.getResources().getColor(R.color.emui_color_text_primary);
            }
            stateNameView.setTextColor(textColor);
            if (TextUtils.isEmpty(subTitle)) {
                Animation enterAnim = createEnterAnimation();
                stateSubNameView.setVisibility(View.GONE);
                stateNameView.setText(mainTitle);
                stateNameView.startAnimation(enterAnim);
            } else {
                Animation fadeInAnim = createFadeInAnimation();
                stateNameView.setText(mainTitle);
                stateSubNameView.setVisibility(View.VISIBLE);
                int subTextColor = context.getResources().getColor(subTitleAlert
                        ? R.color.emui_functional_red : R.color.emui_color_text_secondary);
                stateSubNameView.setTextColor(subTextColor);
                stateSubNameView.setText(subTitle);
                stateInfoView.startAnimation(fadeInAnim);
            }
        }

        private void updateTextWithAnimation() {
            if (viewDetached.get()) {
                return;
            }
            // First display, with empty text: values are set without animation so the header does
            // not animate in from blank.
            if (TextUtils.isEmpty(stateNameView.getText())) {
                if (textColor == 0) {
                    textColor = context.getResources().getColor(R.color.emui_color_text_primary);
                }
                stateNameView.setTextColor(textColor);
                if (TextUtils.isEmpty(subTitle)) {
                    stateSubNameView.setVisibility(View.GONE);
                    stateNameView.setText(mainTitle);
                } else {
                    stateNameView.setText(mainTitle);
                    stateSubNameView.setVisibility(View.VISIBLE);
                    int subTextColor = context.getResources().getColor(subTitleAlert
                            ? R.color.emui_functional_red : R.color.emui_color_text_secondary);
                    stateSubNameView.setTextColor(subTextColor);
                    stateSubNameView.setText(subTitle);
                }
                return;
            }
            // The whole block fades when a subtitle is showing, or when the entering state is
            // alerting (4) or alert closed (0), since those carry subtitles. Otherwise only the
            // name slides out. Either animation ends in updateTextDirect.
            if ((stateSubNameView.getVisibility() == View.VISIBLE
                    && !TextUtils.isEmpty(stateSubNameView.getText()))
                    || currentState.getStateCode() == 4 || currentState.getStateCode() == 0) {
                Animation fadeOutAnim = createFadeOutAnimation();
                stateInfoView.startAnimationWithListener(fadeOutAnim, fadeListener);
            } else if (!TextUtils.isEmpty(stateNameView.getText())) {
                Animation exitAnim = createExitAnimation();
                stateNameView.startAnimationWithListener(exitAnim, fadeListener);
            } else {
                updateTextDirect();
            }
        }

        /**
         * Replaces only the subtitle line. An existing subtitle slides out, and the new text and
         * color are applied when that animation ends, then it slides in. An empty subTitle hides
         * the line.
         */
        protected void showSubtitle() {
            Logger3.debug(true, TAG, "new subtitle: ", SecurityUtils2.maskText(subTitle));
            if (TextUtils.isEmpty(subTitle)) {
                stateSubNameView.setVisibility(View.GONE);
                return;
            }
            stateSubNameView.setVisibility(View.VISIBLE);
            Animation enterAnim = createEnterAnimation();
            int subTextColor = context.getResources().getColor(subTitleAlert
                    ? R.color.emui_functional_red : R.color.emui_color_text_secondary);
            if (!TextUtils.isEmpty(stateSubNameView.getText())) {
                Animation exitAnim = createExitAnimation();
                // The color is computed before the animation, but subTitle is read when the
                // animation ends, so a change in between shows the newer text.
                exitAnim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        stateSubNameView.setTextColor(subTextColor);
                        stateSubNameView.setText(subTitle);
                        stateSubNameView.startAnimation(enterAnim);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                        // no-op
                    }

                    @Override
                    public void onAnimationStart(Animation animation) {
                        // no-op
                    }
                });
                stateSubNameView.startAnimation(exitAnim);
            } else {
                stateSubNameView.setVisibility(View.VISIBLE);
                stateSubNameView.setTextColor(subTextColor);
                stateSubNameView.setText(subTitle);
                stateSubNameView.startAnimation(enterAnim);
            }
        }

        protected void refreshSubtitleIfNeeded() {
            // Stable-state subclasses that return true have already stored a new subTitle.
            if (canTransition()) {
                showSubtitle();
            }
        }

        public String getMainTitle() {
            return mainTitle;
        }

        protected void setNextState(State state) {
            // A null is ignored, so a state already chosen cannot be erased by passing null.
            if (state == null) {
                return;
            }
            this.nextState = state;
        }
    }

    /**
     * Base of the timed steps of a start or exit chain. The text is always the primary color, and
     * hooks keep sending message 1 to advance.
     */
    private class TransitionState extends State {
        @Override
        public void enter() {
            textColor = context.getResources().getColor(R.color.emui_color_text_primary);
            super.enter();
        }

        @Override
        public void onRefresh() {
            Logger3.debug(true, TAG, "refreshState");
            // A running icon animation is left alone.
            if (stateIconView.isAnimationPlaying()) {
                return;
            }
            // Outside a jump only the title is restored and the subtitle hidden.
            if (!isJumpingToAlert() && !isJumpingToExit()) {
                stateSubNameView.setVisibility(View.GONE);
                stateNameView.setText(mainTitle);
                return;
            }
            // AlertStarted (3) and AlertExited (7) end a chain, so they show a still icon; the
            // earlier steps get the open or close animation file.
            if (getStateCode() == 7 || getStateCode() == 3) {
                int iconResId = isJumpingToAlert() ? R.drawable.icon_on : R.drawable.icon_quit;
                stateIconView.setImageResource(iconResId);
            } else {
                String lottieUrl = isJumpingToAlert() ? getOpenLottiePathInternal() : getCloseLottiePathInternal();
                stateIconView.setAnimationFile(lottieUrl);
            }
            stateSubNameView.setVisibility(View.GONE);
            stateNameView.setText(mainTitle);
        }
    }

    /**
     * State chosen from device data; entering it ends any jump.
     */
    private class StableState extends State {
        @Override
        public void exit() {
            // Leaving a stable state during a jump starts the open or close animation before the
            // first transition state enters.
            if (isJumpingToAlert() || isJumpingToExit()) {
                String animFile = isJumpingToAlert() ? getOpenLottiePathInternal() : getCloseLottiePathInternal();
                stateIconView.setAnimationFile(animFile);
            }
            super.exit();
        }

        @Override
        protected void onEnterFinish() {
            // Clears jumpStatus so refreshes resume, then reports 0 once to the caller whose
            // command led here.
            jumpStatus.set(0);
            if (resultCallback != null) {
                resultCallback.onResult(0);
                resultCallback = null;
            }
        }

        protected boolean canTransition() {
            // Checks in the same priority as selectStableStateNow. On a match it switches state
            // itself and returns false, since the new state draws its own subtitle. With no
            // devices, the current state is kept.
            AiLifeDeviceEntity alarmDevice = findFirstAlarmDevice();
            if (alarmDevice != null) {
                Logger3.debug(true, TAG, "current alarm device: ", SecurityUtils2.maskText(alarmDevice.getDeviceId()));
                currentState.setNextState(new AlarmExceptionState(alarmDevice));
                currentState.exit();
                return false;
            }
            int deviceCount = getDeviceCount();
            if (deviceCount == 0) {
                return true;
            }
            if (offlineCount == deviceCount) {
                currentState.setNextState(new AllDeviceExceptionState());
                currentState.exit();
                return false;
            }
            // Unlike selectStableStateNow, all-closed moves here only when alert mode is on.
            if (closedCount == deviceCount && SecuritySkillManager.getInstance().isAlertOn()) {
                currentState.setNextState(new AllDeviceClosedState());
                currentState.exit();
                return false;
            }
            return true;
        }

        @Override
        public void onRefresh() {
            Logger3.debug(true, TAG, "refreshState");
            // Ignored during a jump. Otherwise it re-enters only when the view shows no text, e.g.
            // after the view was rebound.
            if (isSwitchingState()) {
                return;
            }
            if (!hasDisplayedText()) {
                enter();
            }
        }
    }

    private int getDeviceCount() {
        // Size of the device list, which the worker updates; the count fields change only when
        // updateDeviceCounts runs on the main thread.
        synchronized (devices) {
            return devices.size();
        }
    }

    /**
     * Shown before the first device load, with code -1 and no icon.
     */
    private class InitState extends TransitionState {
        private InitState() {
            mainTitle = context.getString(R.string.security_init_state);
            stateCode = -1;
        }

        @Override
        public void enter() {
            textColor = context.getResources().getColor(R.color.emui_color_text_primary);
            super.enter();
            // Runs after super.enter, which makes the icon visible, so the icon stays hidden while
            // loading.
            stateIconView.setVisibility(View.GONE);
        }

        @Override
        public void exit() {
            // Shows the icon again before the next state enters.
            stateIconView.setVisibility(View.VISIBLE);
            super.exit();
        }
    }

    /**
     * Shows the highest-priority alarm in red with the events icon.
     */
    private class AlarmExceptionState extends StableState {
        private AiLifeDeviceEntity alarmDevice;

        private AlarmExceptionState(@NonNull AiLifeDeviceEntity device) {
            stateCode = 10;
            alarmDevice = device;
            int alarmTypeResId = SwitchPropertyHelper.getAlarmNameResId(device);
            // With no known name resource, the title stays unset and the device is not kept.
            if (alarmTypeResId == -1) {
                Logger3.warn(true, TAG, "cloud not happen device type invalid");
                return;
            }
            // The device is kept only if it is a keep-display product and the flag is on, so
            // findFirstAlarmDevice can return it after its alarm ends.
            if (keepAlarmException && SwitchPropertyHelper.isKeepDisplayAlarmProduct(alarmDevice.getProdId())) {
                keepAlarmDevice = device;
            }
            // Keep-display products get the alarm time (hour and minute) before the room name in
            // the title.
            if (SwitchPropertyHelper.isKeepDisplayAlarmProduct(alarmDevice.getProdId())) {
                mainTitle = context.getString(alarmTypeResId, formatAlarmTime(),
                        alarmDevice.getRoomName());
            } else {
                mainTitle = context.getString(alarmTypeResId, alarmDevice.getRoomName());
            }
            Logger3.debug(true, TAG, "AlarmExceptionState device type is ", alarmDevice.getDeviceType());
        }

        @Override
        public void enter() {
            stateSubNameView.setVisibility(View.GONE);
            stateIconView.setImageResource(R.drawable.icon_events);
            textColor = context.getResources().getColor(R.color.emui_functional_red);
            super.enter();
        }

        @Override
        public void exit() {
            // A new alarm state for the same device ID, while text is shown, is not entered, so
            // the title is not animated again. A different device, or no shown text, switches
            // normally.
            if (!(nextState instanceof AlarmExceptionState && hasDisplayedText())) {
                super.exit();
                return;
            }
            AiLifeDeviceEntity nextAlarmDevice = ((AlarmExceptionState) nextState).alarmDevice;
            if (nextAlarmDevice == null || alarmDevice == null) {
                super.exit();
                return;
            }
            if (!TextUtils.equals(nextAlarmDevice.getDeviceId(), alarmDevice.getDeviceId())) {
                super.exit();
                return;
            }
            Logger3.debug(true, TAG, "same device alarm");
        }

        @Override
        protected boolean canTransition() {
            if (!super.canTransition()) {
                return false;
            }
            // An alarm state that passes the stable checks has no alarm left, so it moves to
            // alerting or closed according to the current alert mode.
            currentState.setNextState(SecuritySkillManager.getInstance().isAlertOn() ? new AlertingState()
                    : new AlertClosedState());
            currentState.exit();
            return false;
        }

        private String formatAlarmTime() {
            // Returns an empty string when no device, no time stamp, or a non-keep-display product
            // is found.
            if (alarmDevice == null) {
                Logger3.warn(true, TAG, "formatAlarmTime mDeviceEntity is null");
                return "";
            }
            String alarmTime = SwitchPropertyHelper.getAlarmTimeStamp(alarmDevice);
            if (TextUtils.isEmpty(alarmTime)) {
                return "";
            }
            if (!SwitchPropertyHelper.isKeepDisplayAlarmProduct(alarmDevice.getProdId())) {
                return "";
            }
            String formattedTime = SwitchPropertyHelper.getHourMinTime(alarmTime);
            Logger3.debug(true, TAG, "formatAlarmTime strDate is ", formattedTime);
            return formattedTime;
        }
    }

    private class AllDeviceExceptionState extends StableState {
        private AllDeviceExceptionState() {
            mainTitle = context.getString(R.string.security_all_device_exception);
            stateCode = 9;
            Logger3.debug(true, TAG, "AllDeviceExceptionState All Devices are experiencing an error");
        }

        @Override
        public void enter() {
            stateIconView.setImageResource(R.drawable.icon_events);
            stateSubNameView.setVisibility(View.GONE);
            textColor = context.getResources().getColor(R.color.emui_functional_red);
            super.enter();
        }

        @Override
        public void exit() {
            // A repeat of the same state while text is shown is skipped, so the title does not
            // flash.
            if (nextState instanceof AllDeviceExceptionState && hasDisplayedText()) {
                return;
            }
            super.exit();
        }

        @Override
        protected boolean canTransition() {
            if (!super.canTransition()) {
                return false;
            }
            // All-offline no longer holds, so the state falls back to alerting or closed according
            // to alert mode.
            currentState.setNextState(SecuritySkillManager.getInstance().isAlertOn() ? new AlertingState()
                    : new AlertClosedState());
            currentState.exit();
            return false;
        }
    }

    private class AllDeviceClosedState extends StableState {
        private AllDeviceClosedState() {
            mainTitle = context.getString(R.string.security_all_device_closed);
            stateCode = 8;
            Logger3.debug(true, TAG, "AllDeviceClosedState all devices are off");
        }

        @Override
        public void enter() {
            stateIconView.setImageResource(R.drawable.icon_events);
            stateSubNameView.setVisibility(View.GONE);
            textColor = context.getResources().getColor(R.color.emui_functional_red);
            super.enter();
        }

        @Override
        public void exit() {
            // Same repeat skip as AllDeviceExceptionState.exit.
            if (nextState instanceof AllDeviceClosedState && hasDisplayedText()) {
                return;
            }
            super.exit();
        }

        @Override
        protected boolean canTransition() {
            if (!super.canTransition()) {
                return false;
            }
            // Same fallback as AllDeviceExceptionState.canTransition.
            currentState.setNextState(SecuritySkillManager.getInstance().isAlertOn() ? new AlertingState()
                    : new AlertClosedState());
            currentState.exit();
            return false;
        }
    }

    private class AlertingState extends StableState {
        private AlertingState() {
            mainTitle = context.getString(R.string.security_alerting);
            stateCode = 4;
        }

        @Override
        public void enter() {
            textColor = context.getResources().getColor(R.color.emui_color_text_primary);
            stateIconView.setImageResource(R.drawable.icon_on);
            // The subtitle is rebuilt from the current counts on every enter, since the state is
            // created once per selection.
            subTitle = buildSubtitle();
            super.enter();
        }

        @Override
        public void exit() {
            // For a repeat of alerting while text is shown, only the subtitle is compared with the
            // view. If equal, nothing changes and the pending state is dropped; if different, only
            // the subtitle line is animated.
            if (!(nextState instanceof AlertingState && hasDisplayedText())) {
                super.exit();
                return;
            }
            String newSubtitle = buildSubtitle();
            if (TextUtils.equals(newSubtitle, stateSubNameView.getText())) {
                Logger3.debug(true, TAG, "same subtitle: ", newSubtitle);
                nextState = null;
            } else {
                subTitle = newSubtitle;
                showSubtitle();
            }
        }

        @Override
        protected boolean canTransition() {
            if (!super.canTransition()) {
                return false;
            }
            String newSubtitle = buildSubtitle();
            // Compared with the stored subTitle. A true result makes refreshSubtitleIfNeeded
            // animate the new line.
            if (TextUtils.equals(newSubtitle, subTitle)) {
                Logger3.debug(true, TAG, "same subtitle: ", newSubtitle);
                return false;
            }
            subTitle = newSubtitle;
            return true;
        }

        /**
         * Priority: offline (red), then closed, then all normal. Example: offlineCount 3 gives the
         * plural string chosen for 3, with the first offline device's room and name, and 3.
         * subTitleAlert is set here, so the subtitle color follows the chosen case.
         */
        private String buildSubtitle() {
            if (offlineCount == 1 && firstOfflineDevice != null) {
                subTitleAlert = true;
                return context.getString(R.string.security_one_device_offline,
                        SwitchPropertyHelper.getRoomNameOrDefault(firstOfflineDevice),
                        firstOfflineDevice.getDeviceName());
            }
            if (offlineCount > 1 && firstOfflineDevice != null) {
                subTitleAlert = true;
                return context.getResources().getQuantityString(R.plurals.security_multi_devices_exception,
                        offlineCount,
                        SwitchPropertyHelper.getRoomNameOrDefault(firstOfflineDevice),
                        firstOfflineDevice.getDeviceName(), offlineCount);
            }
            if (closedCount == 1 && firstClosedDevice != null) {
                subTitleAlert = false;
                return context.getString(R.string.security_one_device_close,
                        SwitchPropertyHelper.getRoomNameOrDefault(firstClosedDevice),
                        firstClosedDevice.getDeviceName());
            }
            if (closedCount > 1 && firstClosedDevice != null) {
                subTitleAlert = false;
                return context.getResources().getQuantityString(R.plurals.security_multi_devices_close,
                        closedCount,
                        SwitchPropertyHelper.getRoomNameOrDefault(firstClosedDevice),
                        firstClosedDevice.getDeviceName(), closedCount);
            }
            subTitleAlert = false;
            return context.getString(R.string.security_all_device_normal);
        }
    }

    private class AlertClosedState extends StableState {
        private AlertClosedState() {
            mainTitle = context.getString(R.string.security_alert_closed);
            stateCode = 0;
        }

        @Override
        public void enter() {
            textColor = context.getResources().getColor(R.color.emui_color_text_primary);
            stateIconView.setImageResource(R.drawable.icon_quit);
            subTitle = buildClosedSubtitle();
            super.enter();
        }

        @Override
        public void exit() {
            // Same repeat handling as AlertingState.exit, with the closed-mode subtitle.
            if (!(nextState instanceof AlertClosedState && hasDisplayedText())) {
                super.exit();
                return;
            }
            String newSubtitle = buildClosedSubtitle();
            if (TextUtils.equals(newSubtitle, stateSubNameView.getText())) {
                Logger3.debug(true, TAG, "same subtitle: ", newSubtitle);
                nextState = null;
            } else {
                subTitle = newSubtitle;
                showSubtitle();
            }
        }

        @Override
        protected boolean canTransition() {
            if (!super.canTransition()) {
                return false;
            }
            String newSubtitle = buildClosedSubtitle();
            // Same as AlertingState.canTransition, but with the closed-mode subtitle.
            if (TextUtils.equals(newSubtitle, subTitle)) {
                Logger3.debug(true, TAG, "same subtitle: ", newSubtitle);
                return false;
            }
            subTitle = newSubtitle;
            return true;
        }

        /**
         * Priority: offline (red), started, all devices closed, one or more closed, else empty.
         * Example: 4 devices with closedCount 4 and no offline or started ones gives the
         * all-closed string. The all-closed check comes first, so the single-closed string never
         * covers every device.
         */
        private String buildClosedSubtitle() {
            if (offlineCount == 1 && firstOfflineDevice != null) {
                subTitleAlert = true;
                return context.getString(R.string.security_one_device_offline,
                        SwitchPropertyHelper.getRoomNameOrDefault(firstOfflineDevice),
                        firstOfflineDevice.getDeviceName());
            }
            if (offlineCount > 1 && firstOfflineDevice != null) {
                subTitleAlert = true;
                return context.getResources().getQuantityString(R.plurals.security_multi_devices_exception,
                        offlineCount,
                        SwitchPropertyHelper.getRoomNameOrDefault(firstOfflineDevice),
                        firstOfflineDevice.getDeviceName(), offlineCount);
            }
            if (startedCount == 1 && firstStartedDevice != null) {
                subTitleAlert = false;
                return context.getString(R.string.security_one_device_started,
                        SwitchPropertyHelper.getRoomNameOrDefault(firstStartedDevice),
                        firstStartedDevice.getDeviceName());
            }
            if (startedCount > 1 && firstStartedDevice != null) {
                subTitleAlert = false;
                return context.getResources().getQuantityString(R.plurals.security_multi_devices_started,
                        startedCount,
                        SwitchPropertyHelper.getRoomNameOrDefault(firstStartedDevice),
                        firstStartedDevice.getDeviceName(), startedCount);
            }
            int totalDevices = getDeviceCount();
            if (closedCount != 0 && totalDevices == closedCount) {
                subTitleAlert = false;
                return context.getString(R.string.security_all_alert_devices_closed);
            }
            if (closedCount == 1 && firstClosedDevice != null) {
                subTitleAlert = false;
                return context.getString(R.string.security_one_device_close,
                        SwitchPropertyHelper.getRoomNameOrDefault(firstClosedDevice),
                        firstClosedDevice.getDeviceName());
            }
            if (closedCount > 1 && firstClosedDevice != null) {
                subTitleAlert = false;
                return context.getResources().getQuantityString(R.plurals.security_multi_devices_close,
                        closedCount,
                        SwitchPropertyHelper.getRoomNameOrDefault(firstClosedDevice),
                        firstClosedDevice.getDeviceName(), closedCount);
            }
            return "";
        }
    }

    /**
     * First start step, shown when some device passes isAlarmCapableDevice.
     */
    private class SensingStartingState extends TransitionState {
        private SensingStartingState() {
            super();
            mainTitle = context.getString(R.string.security_sensing_alert_starting);
            stateCode = 1;
        }

        /**
         * The next step is chosen on entry. Message 1 after 2000 ms applies it through exit.
         */
        @Override
        protected void onEnterFinish() {
            if (hasAlarmingDevice()) {
                nextState = new MonitorStartingState();
            } else {
                nextState = new AlertStartedState();
            }
            mainHandler.sendEmptyMessageDelayed(1, 2000);
        }
    }

    private class MonitorStartingState extends TransitionState {
        private MonitorStartingState() {
            super();
            mainTitle = context.getString(R.string.security_monitor_alert_starting);
            stateCode = 2;
        }

        @Override
        protected void onEnterFinish() {
            nextState = new AlertStartedState();
            mainHandler.sendEmptyMessageDelayed(1, 2000);
        }
    }

    /**
     * Last start step, shown with the still on icon.
     */
    private class AlertStartedState extends TransitionState {
        private AlertStartedState() {
            super();
            mainTitle = context.getString(R.string.security_alert_started);
            stateCode = 3;
        }

        @Override
        public void enter() {
            stateIconView.setImageResource(R.drawable.icon_on);
            super.enter();
        }

        /**
         * Instead of switching at once, it refetches the skill and waits for fresh device data.
         * Message 6 after 5000 ms is a fallback that finishes with the current counts if no answer
         * comes.
         */
        @Override
        public void exit() {
            mainHandler.sendEmptyMessageDelayed(6, 5000);
            SecuritySkillManager.getInstance().fetchSecuritySkill((errcode, msg, data) -> {
                onSecurityStateChanged(errcode, msg, data);
            });
        }

        @Override
        protected void onExitSubtitle() {
            finishAlertStarted();
        }

        private void finishAlertStarted() {
            // super.exit refers to State.exit, since the transition base does not override it, so
            // the chosen stable state actually enters.
            selectStableStateNow();
            super.exit();
        }

        private void finishAlertStart() {
            // Copies the new counts on the main thread before choosing the stable state.
            updateDeviceCounts();
            finishAlertStarted();
        }

        private void postFinishAlertStart() {
            mainHandler.post(() -> finishAlertStart());
        }

        private void refreshDevicesThenFinish(List<AiLifeDeviceEntity> newDevices) {
            handleDevicesLoaded(newDevices, () -> postFinishAlertStart());
        }

        private void onSecurityStateChanged(int errcode, String msg, String data) {
            // The answer came, so the 5000 ms fallback is cancelled. Devices are processed on the
            // worker, then finishing is posted back to the main thread.
            mainHandler.removeMessages(6);
            List<AiLifeDeviceEntity> newDevices = SecuritySkillManager.getInstance().getDevices();
            workHandler.post(() -> refreshDevicesThenFinish(newDevices));
        }

        @Override
        protected void onEnterFinish() {
            // Shows "started" for 2000 ms before exit starts the refetch.
            mainHandler.sendEmptyMessageDelayed(1, 2000);
        }
    }

    private class SensingExitingState extends TransitionState {
        private SensingExitingState() {
            super();
            mainTitle = context.getString(R.string.security_sensing_alert_exiting);
            stateCode = 5;
        }

        @Override
        protected void onEnterFinish() {
            if (hasAlarmingDevice()) {
                nextState = new MonitorExitingState();
            } else {
                nextState = new AlertExitedState();
            }
            mainHandler.sendEmptyMessageDelayed(1, 2000);
        }
    }

    private class MonitorExitingState extends TransitionState {
        private MonitorExitingState() {
            super();
            mainTitle = context.getString(R.string.security_monitor_alert_exiting);
            stateCode = 6;
        }

        @Override
        protected void onEnterFinish() {
            nextState = new AlertExitedState();
            mainHandler.sendEmptyMessageDelayed(1, 2000);
        }
    }

    /**
     * Last exit step, shown with the still quit icon. It finishes like AlertStartedState, but
     * picks its state with selectExitState.
     */
    private class AlertExitedState extends TransitionState {
        private AlertExitedState() {
            super();
            mainTitle = context.getString(R.string.security_alert_exited);
            stateCode = 7;
        }

        @Override
        public void enter() {
            stateIconView.setImageResource(R.drawable.icon_quit);
            super.enter();
        }

        @Override
        public void exit() {
            // Same refetch-with-fallback as AlertStartedState.exit; message 6 calls onExitSubtitle
            // if no answer comes in 5000 ms.
            mainHandler.sendEmptyMessageDelayed(6, 5000);
            SecuritySkillManager.getInstance().fetchSecuritySkill((errcode, msg, data) -> {
                onExitStateChanged(errcode, msg, data);
            });
        }

        @Override
        protected void onExitSubtitle() {
            finishAlertExited();
        }

        private void finishAlertExited() {
            selectExitState();
            super.exit();
        }

        private void finishAlertExit() {
            updateDeviceCounts();
            finishAlertExited();
        }

        private void postFinishAlertExit() {
            mainHandler.post(() -> finishAlertExit());
        }

        private void refreshDevicesThenExit(List<AiLifeDeviceEntity> newDevices) {
            handleDevicesLoaded(newDevices, () -> postFinishAlertExit());
        }

        private void onExitStateChanged(int errcode, String msg, String data) {
            mainHandler.removeMessages(6);
            List<AiLifeDeviceEntity> newDevices = SecuritySkillManager.getInstance().getDevices();
            workHandler.post(() -> refreshDevicesThenExit(newDevices));
        }

        @Override
        protected void onEnterFinish() {
            mainHandler.sendEmptyMessageDelayed(1, 2000);
        }
    }

    private AiLifeDeviceEntity findFirstAlarmDevice() {
        // Takes the first device of the first non-empty type in alert-index order. A null head
        // moves on to the next type.
        AiLifeDeviceEntity alarmDevice = null;
        if (!alarmDevicesByType.isEmpty()) {
            for (Map.Entry<String, List<AiLifeDeviceEntity>> entry : alarmDevicesByType.entrySet()) {
                if (entry == null) {
                    continue;
                }
                List<AiLifeDeviceEntity> typeDevices = entry.getValue();
                if (StringUtil.isEmptyList(typeDevices)) {
                    continue;
                }
                alarmDevice = typeDevices.get(0);
                if (alarmDevice == null) {
                    continue;
                }
                Logger3.debug(true, TAG, "getFirstAlarm deviceEntity type is ", alarmDevice.getDeviceType());
                break;
            }
        }
        if (alarmDevice == null && keepAlarmDevice != null) {
            Logger3.debug(true, TAG, "getFirstAlarm is mKeepAlarmExceptionDevice, type is ",
                    keepAlarmDevice.getDeviceType());
            return keepAlarmDevice;
        }
        // A live alarm wins only with a strictly lower alert index, and then the kept device is
        // dropped. Example: live 1 and kept 3 gives the live device; live 3 and kept 1, or equal
        // indices, gives the kept device.
        if (alarmDevice != null && keepAlarmDevice != null) {
            int typeIndex = SwitchPropertyHelper.getAlertIndex(alarmDevice.getDeviceType());
            int keepIndex = SwitchPropertyHelper.getAlertIndex(keepAlarmDevice.getDeviceType());
            Logger3.debug(true, TAG, "getFirstAlarm index is ", typeIndex, " keepIndex is ", keepIndex);
            if (typeIndex < keepIndex) {
                clearKeepAlarmDevice();
            } else {
                return keepAlarmDevice;
            }
        }
        return alarmDevice;
    }

    /**
     * The file matches the current dark or light mode.
     */
    private String getCloseLottiePathInternal() {
        return DarkModeUtil.isDarkMode(context) ? "dark/state_close_loading.json"
                : "light/state_close_loading.json";
    }

    private String getOpenLottiePathInternal() {
        return DarkModeUtil.isDarkMode(context) ? "dark/state_open_loading.json"
                : "light/state_open_loading.json";
    }

    /**
     * Runs on the main thread under stateLock, so counts and first devices come from one summary.
     */
    private void updateDeviceCounts() {
        synchronized (stateLock) {
            offlineCount = offlineDevices.size();
            closedCount = closedDevices.size();
            startedCount = startedDevices.size();
            firstClosedDevice = CompatUtil.getFirstElement(closedDevices);
            firstOfflineDevice = CompatUtil.getFirstElement(offlineDevices);
            firstStartedDevice = CompatUtil.getFirstElement(startedDevices);
        }
    }

    /**
     * Codes and titles come from currentState, which enter has already switched.
     */
    private void notifyStateTitle() {
        for (StateListener listener : stateListeners) {
            if (listener == null) {
                continue;
            }
            listener.onTitleChanged(currentState.getStateCode(), currentState.getMainTitle());
        }
    }

    private void notifyStateCode() {
        for (StateListener listener : stateListeners) {
            if (listener == null) {
                continue;
            }
            listener.onStateCodeChanged(currentState.getStateCode());
        }
    }

    /**
     * Only delegates to the state's onRefresh.
     */
    private void stopJumpChecks() {
        currentState.onRefresh();
    }

    private void notifyAlarmListeners() {
        for (AlarmChangeListener listener : alarmListeners) {
            if (listener != null) {
                listener.onAlarmChanged();
            }
        }
    }

    private void notifySkillListeners() {
        for (SkillChangeListener listener : skillListeners) {
            if (listener != null) {
                listener.onSkillChanged();
            }
        }
    }

    /**
     * The main-thread copy is cleared and refilled from the worker's map, with the read under
     * alarmLock. Listeners are called while that lock is held.
     */
    private void notifyAlarmChanged() {
        alarmDevicesByType.clear();
        synchronized (alarmLock) {
            alarmDevicesByType.putAll(sortedAlarmDevices);
            Logger3.debug(true, TAG, "on alarm device changed notify listener");
            notifyAlarmListeners();
        }
    }

    /**
     * 当技能数据改变
     */
    @Override
    public void skillDataChange(HomeSkill skill) {
        // Skill changes are ignored during a jump.
        if (isSwitchingState()) {
            Logger3.debug(true, TAG, "skillDataChange switching");
            return;
        }
        // When the fetch reports back, a full refreshStatus follows. Skill listeners are notified
        // right after the fetch is issued.
        SecuritySkillManager.getInstance().fetchSecuritySkill((errcode, msg, data) -> {
            onSkillDataResult(errcode, msg, data);
        });
        notifySkillListeners();
    }

    private void onSkillDataResult(int errcode, String msg, String data) {
        refreshStatus();
    }

    /**
     * 当防盗模式改变
     */
    @Override
    public void skillProfileChange(HomeSkill.SkillProfile skillProfile) {
        if (isSwitchingState()) {
            Logger3.debug(true, TAG, "skillDataChange skillProfileChange");
            return;
        }
        if (skillProfile == null) {
            return;
        }
        // Only security-alert profiles whose service ID matches the current security skill trigger
        // a refetch.
        if (!TextUtils.equals(skillProfile.getIntentType(), "securityprotect_intent_alert")) {
            return;
        }
        HomeSkill skill = SecuritySkillManager.getInstance().getSecuritySkill();
        if (skill == null) {
            return;
        }
        if (!TextUtils.equals(skill.getHomeSkillId(), skillProfile.getSkillServiceId())) {
            return;
        }
        // The alert status is logged only in debuggable builds.
        if (ServiceChecker.isDebuggable(context)) {
            Logger3.debug(true, TAG, "alert status: ", SwitchPropertyHelper.getAlertStatusFromProfile(skillProfile));
        }
        Logger3.debug(true, TAG, "security skill profile change");
        SecuritySkillManager.getInstance().fetchSecuritySkill((errcode, msg, data) -> {
            onSecurityProfileResult(errcode, msg, data);
        });
        notifySkillListeners();
    }

    private void onSecurityProfileResult(int errcode, String msg, String data) {
        refreshStatus();
    }

    /**
     * Runs on the main thread. Codes: 1 advances to nextState, 2 and 3 start the chains, 4
     * refreshes counts and the subtitle, 5 is the command timeout, 6 is the refetch fallback.
     */
    private class MainHandler extends Handler {
        private MainHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }
            Logger3.debug(true, TAG, "handleMessage what: ", msg.what);
            switch (msg.what) {
                case 1:
                    if (currentState != null) {
                        currentState.exit();
                    }
                    break;
                case 2:
                    doJumpAfterStart();
                    break;
                case 3:
                    doJumpAfterExit();
                    break;
                case 4:
                    // Counts are copied first so the subtitle check reads current data.
                    updateDeviceCounts();
                    currentState.refreshSubtitleIfNeeded();
                    break;
                case 5:
                    // No command result within 5000 ms: the jump guard is released.
                    jumpStatus.set(0);
                    break;
                case 6:
                    if (currentState != null) {
                        // Only AlertStarted and AlertExited override this hook; in other states it
                        // does nothing.
                        currentState.onExitSubtitle();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Runs on the worker thread. Code 1 reloads devices; its codes are separate from
     * MainHandler's.
     */
    private class SubHandler extends Handler {
        private SubHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }
            Logger3.debug(true, TAG, "handle sub message ", msg.what);
            if (msg.what == 1) {
                // Checked again because a jump can begin between requestRefresh and this message.
                if (isSwitchingState()) {
                    Logger3.debug(true, "switching");
                    return;
                }
                handleDevicesLoaded(SecuritySkillManager.getInstance().getDevices(),
                        () -> postJumpToStableState());
            }
        }

        private void postJumpToStableState() {
            mainHandler.post(() -> jumpToStableState());
        }

        /**
         * On the main thread: copy counts, publish the alarm map, pick the state for the current
         * alert mode, and apply it. initialized is set last, so jump commands are accepted only
         * after a state from real data is chosen.
         */
        private void jumpToStableState() {
            Logger3.debug(true, TAG, "jump to stable state");
            updateDeviceCounts();
            notifyAlarmChanged();
            if (SecuritySkillManager.getInstance().isAlertOn()) {
                selectStableStateNow();
            } else {
                selectExitState();
            }
            currentState.exit();
            initialized.set(true);
        }
    }
}
