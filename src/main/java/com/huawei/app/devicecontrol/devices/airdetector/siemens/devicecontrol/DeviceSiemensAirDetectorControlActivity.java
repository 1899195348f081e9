/*
 * Runs the control screen for an air detector that is either a dock (product 108M) or a red or
 * blue cube (108R, 108Q). It inflates the layout, connects three indicator views to an
 * AirDetectorPresenter, and registers itself as the presenter's main view, so the
 * DeviceRefreshView methods setViewMode, setMessage, setViewOffline and setViewRefreshTime redraw
 * the screen. init() sets things up in a fixed order: strings, views, presenter, heights, handler,
 * data, listeners, title, refresh time. Service reports enter through updateServiceEntity, which
 * first syncs online status from the local device table and then routes each entity by service id.
 * The cube serial, view mode and last loaded cube are shared by cube changes, view modes and the
 * statistics screen.
 */
package com.huawei.app.devicecontrol.devices.airdetector.siemens.devicecontrol;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;

import cafebabe.AirDetectorPresenter;
import cafebabe.AppGlobals;
import cafebabe.CityPickerCallback;
import cafebabe.CityPickerManager;
import cafebabe.DateUtils6;
import cafebabe.DeviceRefreshView;
import cafebabe.FastJsonUtils2;
import cafebabe.HomeViewUpdater;
import cafebabe.LogUtil4;
import cafebabe.MeasureConverter;
import cafebabe.ScreenSleepUtils;
import cafebabe.UiHelper;

import com.alibaba.fastjson.JSON;
import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.app.devicecontrol.activity.devices.DeviceSettingActivity;
import com.huawei.app.devicecontrol.devices.airdetector.siemens.citypicker.model.City;
import com.huawei.app.devicecontrol.devices.airdetector.siemens.data.model.Cube;
import com.huawei.app.devicecontrol.devices.airdetector.siemens.devicesetting.DeviceSiemensAirDetectorSettingActivity;
import com.huawei.app.devicecontrol.devices.airdetector.siemens.statistics.SiemensAirDetectorStatisticsActivity;
import com.huawei.app.devicecontrol.devices.airdetector.siemens.view.EasyRefreshLayout;
import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.BatteryEntity;
import com.huawei.smarthome.common.entity.servicetype.CityEntity;
import com.huawei.smarthome.common.entity.servicetype.ScreenSleepSettingEntity;
import com.huawei.smarthome.common.entity.servicetype.environment.AirDetectorCubeEntity;
import com.huawei.smarthome.common.entity.servicetype.environment.AirDetectorEntity;
import com.huawei.smarthome.common.entity.servicetype.environment.AirQualityReminderEntity;
import com.huawei.smarthome.common.entity.servicetype.environment.HchoLevelRangeEntity;
import com.huawei.smarthome.common.entity.servicetype.environment.Pm25LevelRangeEntity;
import com.huawei.smarthome.common.ui.entity.DeviceDetectionTextSwitcherEntity;
import com.huawei.smarthome.devicecontrol.R;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 西门子空气检测仪设备控制界面
 */
public class DeviceSiemensAirDetectorControlActivity extends BaseDeviceActivity implements
    View.OnClickListener, DeviceRefreshView {
    public static final String TAG = "DeviceSiemensAirDetectorControlActivity";
    /**
     * Injected by setPresenter or created in initView or setupPresenter while still null.
     * onDestroy releases it and sets it to null.
     */
    public AirDetectorPresenter presenter;
    public EasyRefreshLayout refreshLayout;
    public ScrollView scrollView;
    public View contentView;
    /**
     * An ActivityHandler that carries the refresh-state codes and the delayed scroll.
     * initWorkHandler creates it lazily.
     */
    public Handler workHandler;
    /**
     * Started in initWorkHandler and kept only so onDestroy can quit its looper.
     */
    private HandlerThread workThread;
    /**
     * One of the five mode strings handled by setViewMode. It stays DOCK_VIEW until updateViewMode
     * or setViewMode picks another.
     */
    public String viewMode = "DOCK_VIEW";
    /**
     * "0" marks that no cube serial has been recorded yet. handleCubeChange uses it to skip the
     * insert or remove toast on the first cube report.
     */
    public String cubeDeviceSn = "0";
    public SiemensAirDetectorCubeIndicatorView cubeIndicatorView;
    public SiemensAirDetectorDockIndicatorView dockIndicatorView;
    /**
     * The cube last returned by the presenter through loadCube. openStatistics targets its device
     * id when it is present.
     */
    public Cube cube;
    public String refreshHourText;
    public String refreshMinuteText;
    public String refreshTimePrefix;
    public String refreshDaysPostfix;
    public String refreshMonthsPostfix;
    public String refreshYearsPostfix;
    public SiemensAirDetectorDeviceImageView deviceImageView;
    public int titleBackgroundColor;

    /**
     * Must run before setupTitleStyle and before any refresh-time text is built, because both read
     * the fields filled here.
     */
    private void loadStrings() {
        refreshHourText = getResources().getString(R.string.siemens_air_detector_refreshed_time_hour);
        refreshMinuteText = getResources().getString(R.string.siemens_air_detector_refreshed_time_minute);
        refreshTimePrefix = getResources().getString(R.string.siemens_air_detector_refreshed_time_prefix);
        titleBackgroundColor = ContextCompat.getColor(this, R.color.siemens_air_detector_title_background_start);
        refreshDaysPostfix = getResources().getString(R.string.siemens_air_detector_refreshed_time_days_postfix);
        refreshMonthsPostfix = getResources().getString(R.string.siemens_air_detector_refreshed_time_months_postfix);
        refreshYearsPostfix = getResources().getString(R.string.siemens_air_detector_refreshed_time_years_postfix);
    }

    /**
     * Looks up the three indicator views, the refresh layout and its scroll view. Presenter
     * listeners are attached here only if a presenter already exists, which initView arranges when
     * device info is present.
     */
    public final void bindViews() {
        cubeIndicatorView = findViewById(R.id.view_siemens_air_detector_cube);
        dockIndicatorView = findViewById(R.id.view_siemens_air_detector_dock);
        deviceImageView = findViewById(R.id.view_siemens_air_detector_device_image_view);
        if (presenter != null) {
            presenter.setDataListener(cubeIndicatorView);
            presenter.attachDockIndicatorView(dockIndicatorView);
            presenter.attachDeviceImageView(deviceImageView);
        }
        refreshLayout = findViewById(R.id.view_siemens_air_detector_refresh_layout);
        scrollView = findViewById(R.id.sv_siemens_air_detector_refresh_scroll);
    }

    /**
     * Relays refresh-state codes 1 to 3 to the activity through a weak reference, so a queued
     * message does not keep a finished activity alive. Once the reference is cleared, messages are
     * dropped.
     */
    public static class ActivityHandler extends Handler {
        public WeakReference<DeviceSiemensAirDetectorControlActivity> activityRef;

        /**
         * The looper argument only feeds postToLooper. The implicit super() call binds this
         * handler to the looper of the thread that constructs it, so its messages and posted
         * runnables run there.
         */
        public ActivityHandler(DeviceSiemensAirDetectorControlActivity activity, Looper looper) {
            activityRef = new WeakReference<>(activity);
            postToLooper(looper);
        }

        /**
         * Posting the registration makes registerIdleHandler run on the given looper's thread.
         * Looper.myQueue() inside it then returns that looper's queue rather than the caller's.
         */
        public static void postToLooper(Looper looper) {
            Handler handler = new Handler(looper);
            handler.post(() -> registerIdleHandler(handler));
        }

        /**
         * Must run on the target looper's thread. The QueueIdleKeeper added here fires once, at
         * the first idle moment after registration.
         */
        public static void registerIdleHandler(Handler handler) {
            Looper.myQueue().addIdleHandler(new QueueIdleKeeper(handler));
        }

        @Override
        public void handleMessage(Message msg) {
            DeviceSiemensAirDetectorControlActivity activity = activityRef.get();
            if (activity != null && msg != null) {
                switch (msg.what) {
                    case 1:
                        sendRefreshState(activity, 1);
                        break;
                    case 2:
                        sendRefreshState(activity, 2);
                        break;
                    case 3:
                        sendRefreshState(activity, 3);
                        break;
                    // Other values are ignored. QueueIdleKeeper's empty message goes to the plain
                    // Handler made in postToLooper, not to this one.
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Static forwarders through which the handler and anonymous classes reach the activity's
     * instance members.
     */
    public static void sendRefreshState(DeviceSiemensAirDetectorControlActivity activity, int refreshState) {
        activity.postRefreshStateOnUi(refreshState);
    }

    public static void sendCity(DeviceSiemensAirDetectorControlActivity activity, String cityId) {
        activity.saveCityToDevice(cityId);
    }

    public static AiLifeDeviceEntity getDeviceEntity(DeviceSiemensAirDetectorControlActivity activity) {
        return activity.mDeviceInfo;
    }

    public static Handler getWorkHandler(DeviceSiemensAirDetectorControlActivity activity) {
        return activity.workHandler;
    }

    public static void requestRefresh(DeviceSiemensAirDetectorControlActivity activity) {
        activity.refreshOnlineData();
    }

    @Override
    public void setPresenter(HomeViewUpdater presenter) {
        // A presenter of any other type is ignored, and the current presenter stays in place.
        if (presenter instanceof AirDetectorPresenter) {
            this.presenter = (AirDetectorPresenter) presenter;
        }
    }

    /**
     * Calling this again while workHandler exists starts no new thread, so whichever of init or
     * scrollLater runs first creates it.
     */
    private void initWorkHandler() {
        if (workHandler == null) {
            HandlerThread handlerThread = new HandlerThread("DeviceSiemensAirDetectorControlActivity");
            handlerThread.start();
            workThread = handlerThread;
            workHandler = new ActivityHandler(this, handlerThread.getLooper());
        }
    }

    private void loadDeviceData() {
        presenter.onDeviceUpdated(mDeviceInfo);
    }

    private void applyViewMode() {
        presenter.setViewMode(viewMode);
    }

    /**
     * Order matters. The presenter receives the device first, then the view mode is derived and
     * pushed to it. A refresh is requested only while online, and last the offline state sets the
     * indicators and reminders.
     */
    private void initData() {
        loadDeviceData();
        updateViewMode();
        applyViewMode();
        refreshOnlineData();
        updateOfflineState();
    }

    private boolean isOffline() {
        // Only the exact status string "offline" counts. Any other value, including a null status,
        // is treated as online.
        return TextUtils.equals("offline", mDeviceInfo.getStatus());
    }

    /**
     * Covers reminder types 11 to 17, including the offline type 16. setViewOffline calls this
     * before showing type 16 again.
     */
    public final void hideAllReminders() {
        int[] reminders = new int[]{11, 12, 13, 14, 15, 16, 17};
        for (int r : reminders) {
            hideReminder(r);
        }
    }

    public void hideReminder(int msgType) {
        setDetectionType(msgType);
    }

    /**
     * With no presenter attached, the previously loaded cube is returned unchanged rather than
     * null.
     */
    public final Cube loadCube(String cubeId) {
        if (presenter != null) {
            cube = presenter.getCube(cubeId);
        }
        return cube;
    }

    public final String getStringById(int resId) {
        return String.valueOf(getResources().getString(resId));
    }

    /**
     * Two passes decide the mode. For a dock (108M), the docked cube's product decides: none gives
     * DOCK_VIEW, 108R gives DOCK_WITH_RED_CUBE_VIEW, 108Q gives DOCK_WITH_BLUE_CUBE_VIEW, and any
     * other id leaves the mode as it was. The device's own product id is checked next: 108Q gives
     * BLUE_CUBE_VIEW and 108R gives RED_CUBE_VIEW. Any other product keeps the current mode.
     */
    public final void updateViewMode() {
        if (mDeviceInfo != null) {
            if (isDockProduct()) {
                // This local serial shadows the field of the same name. The field itself changes
                // only in handleCubeChange.
                String cubeDeviceSn = MeasureConverter.getCubeEntity(mDeviceInfo.getServices()).getCubeDeviceSn();
                // getCubeProdId reloads the cube for the current serial on every call.
                String prodId = getCubeProdId(cubeDeviceSn);
                if (TextUtils.isEmpty(prodId)) {
                    viewMode = "DOCK_VIEW";
                } else if (TextUtils.equals(prodId, "108R")) {
                    viewMode = "DOCK_WITH_RED_CUBE_VIEW";
                } else if (TextUtils.equals(prodId, "108Q")) {
                    viewMode = "DOCK_WITH_BLUE_CUBE_VIEW";
                }
            }
            if (mDeviceInfo.getDeviceInfo() != null) {
                String prodId = mDeviceInfo.getDeviceInfo().getProductId();
                if (TextUtils.equals(prodId, "108Q")) {
                    viewMode = "BLUE_CUBE_VIEW";
                }
                if (TextUtils.equals(prodId, "108R")) {
                    viewMode = "RED_CUBE_VIEW";
                }
            }
        }
    }

    /**
     * A toast appears only for a real swap after the first report. For example, "0" to "A1" is
     * silent, "A1" to "" shows the remove tip, and "A1" to "B2" shows the insert tip. The new
     * serial is then written into the cube service data and the field, and the presenter is told.
     */
    public final void handleCubeChange(String serviceId, BaseServiceTypeEntity entity) {
        if (!(entity instanceof AirDetectorCubeEntity)) {
            return;
        }
        AirDetectorCubeEntity cubeEntity = (AirDetectorCubeEntity) entity;
        String nextCubeDeviceSn = cubeEntity.getCubeDeviceSn();
        boolean changed = !TextUtils.equals("0", cubeDeviceSn)
                && nextCubeDeviceSn != null
                && !TextUtils.equals(nextCubeDeviceSn, cubeDeviceSn);
        if (changed) {
            if (TextUtils.isEmpty(nextCubeDeviceSn)) {
                Toast.makeText(this, getString(R.string.siemens_air_detector_cube_remove_tips), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, getString(R.string.siemens_air_detector_cube_insert_tips), Toast.LENGTH_SHORT).show();
            }
        }
        // A dock reloads its cube when the serial changes, so statistics open for the cube now
        // inserted, or for the dock itself once the cube is removed.
        if (isDockProduct() && nextCubeDeviceSn != null && !TextUtils.equals(nextCubeDeviceSn, cubeDeviceSn)) {
            getCubeProdId(nextCubeDeviceSn);
        }
        // putServiceData ignores a null serial, so the device entity keeps its previous cube data
        // in that case.
        putServiceData(serviceId, "devID", nextCubeDeviceSn, mDeviceInfo);
        // A null serial is stored too, so the next non-null serial counts as a change and shows a
        // toast.
        cubeDeviceSn = nextCubeDeviceSn;
        presenter.onCubeChanged(cubeEntity);
    }

    public final boolean isDockProduct() {
        // 108M is the dock product id. Both the device entity and its device info must be present
        // for a match.
        return mDeviceInfo != null && mDeviceInfo.getDeviceInfo() != null
            && TextUtils.equals(mDeviceInfo.getDeviceInfo().getProductId(), "108M");
    }

    /**
     * Reloads the cube on every call. An empty string means no cube is known.
     */
    public final String getCubeProdId(String devId) {
        cube = loadCube(devId);
        // The loaded cube also stays in the cube field, where openStatistics reads its device id.
        return cube == null ? "" : cube.getProdId();
    }

    @Override
    public NewCustomTitle createTitle() {
        NewCustomTitle.Builder builder = new NewCustomTitle.Builder(this);
        builder.setStyle2(NewCustomTitle.Style.STATUS);
        return builder.create();
    }

    /**
     * Routes the remaining service ids. An id whose entity is not of the matching class is dropped
     * without a log.
     */
    public final void handleServiceUpdate(String serviceId, BaseServiceTypeEntity entity) {
        if (TextUtils.equals(serviceId, "city") && entity instanceof CityEntity) {
            presenter.onCityChanged((CityEntity) entity);
        } else if (TextUtils.equals(serviceId, "battery") && entity instanceof BatteryEntity) {
            presenter.onBatteryUpdated((BatteryEntity) entity);
        } else if (TextUtils.equals(serviceId, "HCHOLevelRange") && entity instanceof HchoLevelRangeEntity) {
            presenter.onHchoLevelRange((HchoLevelRangeEntity) entity);
        } else if (TextUtils.equals(serviceId, "PM25LevelRange") && entity instanceof Pm25LevelRangeEntity) {
            presenter.onPm25LevelRange((Pm25LevelRangeEntity) entity);
        } else if (TextUtils.equals(serviceId, "screenSetting") && entity instanceof ScreenSleepSettingEntity) {
            presenter.onScreenSleepSetting((ScreenSleepSettingEntity) entity);
        }
    }

    @Override
    public void updateServiceEntity(String serviceId, BaseServiceTypeEntity entity) {
        if (TextUtils.isEmpty(serviceId) || entity == null) {
            LogUtil4.warnWithFile(true, TAG, " refreshDeviceProperty() serviceId/entity is empty");
            return;
        }
        if (presenter == null) {
            LogUtil4.warnWithFile(true, TAG, " refreshDeviceProperty() mPresenter is empty");
            return;
        }
        // Status is synced from the local table first, so the isOffline value passed with
        // air-detector data reflects the latest stored status.
        syncDeviceStatus();
        // Cube, airDetector and airQualityReminder are handled here. Every other id, or a matching
        // id with the wrong entity class, falls through to handleServiceUpdate.
        if (TextUtils.equals(serviceId, "cube") && entity instanceof AirDetectorCubeEntity) {
            handleCubeChange(serviceId, entity);
        } else if (TextUtils.equals(serviceId, "airDetector") && entity instanceof AirDetectorEntity) {
            presenter.onAirDetectorUpdated((AirDetectorEntity) entity, isOffline());
        } else if (TextUtils.equals(serviceId, "airQualityReminder") && entity instanceof AirQualityReminderEntity) {
            presenter.onAirQualityReminder((AirQualityReminderEntity) entity);
        } else {
            handleServiceUpdate(serviceId, entity);
        }
    }

    @Override
    public BaseServiceTypeEntity getServiceEntity(@NonNull String serviceId) {
        if (TextUtils.equals(serviceId, "cube")) {
            return new AirDetectorCubeEntity();
        }
        if (TextUtils.equals(serviceId, "airDetector")) {
            return new AirDetectorEntity();
        }
        if (TextUtils.equals(serviceId, "airQualityReminder")) {
            return new AirQualityReminderEntity();
        }
        if (TextUtils.equals(serviceId, "city")) {
            return new CityEntity();
        }
        if (TextUtils.equals(serviceId, "battery")) {
            return new BatteryEntity();
        }
        if (TextUtils.equals(serviceId, "HCHOLevelRange")) {
            return new HchoLevelRangeEntity();
        }
        if (TextUtils.equals(serviceId, "PM25LevelRange")) {
            return new Pm25LevelRangeEntity();
        }
        if (TextUtils.equals(serviceId, "screenSetting")) {
            return new ScreenSleepSettingEntity();
        }
        return null;
    }

    public final void updateOfflineState() {
        // A null-safe counterpart of isOffline: with no device entity, the offline UI is left
        // untouched.
        if (mDeviceInfo == null) {
            return;
        }
        boolean offline = TextUtils.equals(mDeviceInfo.getStatus(), "offline");
        setViewOffline(offline);
    }

    @SuppressLint("WrongConstant")
    public final void setupTitleStyle() {
        setTitleBgColor(titleBackgroundColor);
        setStatusBar(titleBackgroundColor, false);
        setTitleStyle(2);
        setTitleVisibility(View.VISIBLE);
        setTipVisibility(View.GONE);
    }

    public final void updateViewHeights() {
        if (presenter == null) {
            return;
        }
        // 计算可用高度
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        int virtualBarHeight = UiHelper.getVirtualBarHeight2(this);
        int availableHeight = screenHeight - virtualBarHeight;

        // Each height is a share of a 614-unit design height. Multiplying before dividing means
        // integer division truncates only once. For example, 2400 px available gives 234*2400/614
        // = 914, 150*2400/614 = 586 and 116*2400/614 = 453.
        int deviceHeight = 234 * availableHeight / 614;
        presenter.setDeviceImageViewHeight(deviceHeight);

        int cubeHeight = 150 * availableHeight / 614;
        presenter.setCubeViewHeight(cubeHeight);

        int dockHeight = 116 * availableHeight / 614;
        presenter.setDockViewHeight(dockHeight);
    }

    /**
     * Reuses a presenter from setPresenter or initView and creates one otherwise. It then hands
     * the presenter whichever indicator views bindViews found and registers this activity as its
     * main view.
     */
    public final void setupPresenter() {
        if (presenter == null) {
            presenter = new AirDetectorPresenter(this, mDeviceInfo.getDeviceId());
        }
        if (cubeIndicatorView != null) {
            presenter.setCubeIndicatorView(cubeIndicatorView);
        }
        if (dockIndicatorView != null) {
            presenter.setDockIndicatorView(dockIndicatorView);
        }
        if (deviceImageView != null) {
            presenter.setDeviceImageView(deviceImageView);
        }
        presenter.setDeviceMainView(this);
    }

    /**
     * The dock view gets both a plain click listener and its own setClickListener, while the cube
     * view gets only the latter. onClick then dispatches by the clicked child's id.
     */
    private void initListener() {
        if (cubeIndicatorView != null) {
            cubeIndicatorView.setClickListener(this);
        }
        if (dockIndicatorView != null) {
            dockIndicatorView.setOnClickListener(this);
            dockIndicatorView.setClickListener(this);
        }
        refreshLayout.setOnRefreshListener(new EasyRefreshLayout.OnRefreshListener() {
            public final void sendStopRefreshing() {
                getWorkHandler(DeviceSiemensAirDetectorControlActivity.this).sendEmptyMessage(3);
            }

            @Override
            public void onRefresh() {
                // A pull starts a device refresh, then message 1 shows the spinner and syncs
                // status. 2.5 seconds later the posted runnable sends message 3, which hides the
                // spinner whether or not data arrived.
                requestRefresh(DeviceSiemensAirDetectorControlActivity.this);
                getWorkHandler(DeviceSiemensAirDetectorControlActivity.this).sendEmptyMessage(1);
                getWorkHandler(DeviceSiemensAirDetectorControlActivity.this).postDelayed(() -> sendStopRefreshing(),
                    2500L);
            }
        });
    }

    public final void refreshOnlineData() {
        // Skipped while offline or before a presenter exists, so pulling to refresh an offline
        // device only shows the spinner.
        if (presenter != null && !isOffline()) {
            presenter.refreshDevice();
        }
    }

    @Override
    public void showDetectionText(int position, int textId, int drawableId, int bindDeviceVersion, String text) {
        // Only the offline text, id 16, gets a click action. It opens the offline-help activity by
        // class name, passing the device entity as the "otherDevice" extra.
        if (textId == 16) {
            mDetectionView.setOnCustomClickListener(new View.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClassName(AppGlobals.getAppContext(), "com.huawei.smarthome.activity.DeviceOfflineActivity");
                    intent.putExtra("otherDevice", getDeviceEntity(DeviceSiemensAirDetectorControlActivity.this));
                    ActivityInstrumentation.instrumentStartActivity(intent);
                    startActivity(intent);
                    ViewClickInstrumentation.clickOnView(v);
                }
            });
        }
        // Each entity carries exactly one id-to-text pair. setActiveText then selects that text id
        // at the given position.
        final ArrayMap<Integer, String> messageMap = new ArrayMap<>(1);
        messageMap.put(textId, text);
        DeviceDetectionTextSwitcherEntity entity =
            new DeviceDetectionTextSwitcherEntity(position, drawableId, bindDeviceVersion, messageMap);
        mDetectionView.addEntity(entity);
        mDetectionView.setActiveText(position, textId);
    }

    @Override
    public void setMessage(int msgType) {
        // Reminders 11 to 15 and 17 show only while online, each using its type as both position
        // and text id. Type 16, the offline notice, is handled after the switch regardless of
        // status.
        if (!isOffline()) {
            switch (msgType) {
                case 11:
                    showDetectionTip(11, 11, R.drawable.icon_warn1,
                            getStringById(R.string.siemens_air_detector_reminder_message_type_dehumidify));
                    break;
                case 12:
                    showDetectionTip(12, 12, R.drawable.icon_warn1,
                            getStringById(R.string.siemens_air_detector_reminder_message_type_humidity));
                    break;
                case 17:
                    showDetectionTip(17, 17, R.drawable.icon_warn1,
                            getStringById(R.string.siemens_air_detector_reminder_message_type_battery_low_level));
                    break;
                case 13:
                    showDetectionTip(13, 13, R.drawable.icon_warn1,
                            getStringById(R.string.siemens_air_detector_reminder_message_type_purifyair));
                    break;
                case 14:
                    showDetectionTip(14, 14, R.drawable.icon_warn1,
                            getStringById(R.string.siemens_air_detector_reminder_message_type_closewindow));
                    break;
                case 15:
                    showDetectionTip(15, 15, R.drawable.icon_warn1,
                            getStringById(R.string.siemens_air_detector_reminder_message_type_openwindow));
                    break;
                default:
                    break;
            }
        }
        if (msgType == 16) {
            showDetectionText(16, 16,
                    R.drawable.ic_tip_white, -1, getStringById(R.string.siemens_air_detector_reminder_message_type_offline));
        }
        // After any message, the tip containers are recolored and the scroll view scrolls to the
        // bottom 50 ms later.
        updateDetectionBackground();
        if (scrollView != null) {
            scrollLater(scrollView);
        }
    }

    @Override
    public void setViewMode(String viewMode) {
        // The string is stored even when it matches no branch, and then no view changes. Cube
        // modes hide the dock indicator, DOCK_VIEW hides the cube indicator, and the two combined
        // modes show both. DOCK_VIEW is the only mode not passed to the cube indicator.
        this.viewMode = viewMode;
        if (TextUtils.equals(viewMode, "RED_CUBE_VIEW")) {
            if (cubeIndicatorView != null) {
                cubeIndicatorView.setViewMode(viewMode);
                cubeIndicatorView.setVisibility(View.VISIBLE);
            }
            if (dockIndicatorView != null) {
                dockIndicatorView.setVisibility(View.GONE);
            }
        } else if (TextUtils.equals(viewMode, "BLUE_CUBE_VIEW")) {
            if (cubeIndicatorView != null) {
                cubeIndicatorView.setViewMode(viewMode);
                cubeIndicatorView.setVisibility(View.VISIBLE);
            }
            if (dockIndicatorView != null) {
                dockIndicatorView.setVisibility(View.GONE);
            }
        } else if (TextUtils.equals(viewMode, "DOCK_VIEW")) {
            if (cubeIndicatorView != null) {
                cubeIndicatorView.setVisibility(View.GONE);
            }
            if (dockIndicatorView != null) {
                dockIndicatorView.setVisibility(View.VISIBLE);
            }
        } else if (TextUtils.equals(viewMode, "DOCK_WITH_RED_CUBE_VIEW")) {
            if (cubeIndicatorView != null) {
                cubeIndicatorView.setViewMode(viewMode);
                cubeIndicatorView.setVisibility(View.VISIBLE);
            }
            if (dockIndicatorView != null) {
                dockIndicatorView.setVisibility(View.VISIBLE);
            }
        } else if (TextUtils.equals(viewMode, "DOCK_WITH_BLUE_CUBE_VIEW")) {
            if (cubeIndicatorView != null) {
                cubeIndicatorView.setViewMode(viewMode);
                cubeIndicatorView.setVisibility(View.VISIBLE);
            }
            if (dockIndicatorView != null) {
                dockIndicatorView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void setViewOffline(boolean offline) {
        // Both indicator views must have been bound, since they are used here without a null
        // check.
        if (offline) {
            dockIndicatorView.setOffline(true);
            cubeIndicatorView.setOffline(true);
            // 不给用户提示的主动提醒先隐藏
            hideAllReminders();
            // Type 16 is shown again after hideAllReminders hid it, so while offline only the
            // offline notice remains of types 11 to 17.
            setMessage(16);
        } else {
            dockIndicatorView.setOffline(false);
            cubeIndicatorView.setOffline(false);
            // Going online clears only type 16. Other reminders return only when setMessage is
            // called for them.
            hideReminder(16);
        }
    }

    @Override
    public void setViewRefreshTime(Date refreshTime) {
        Date currentTime = new Date();
        Calendar deviceTimeCalendar = Calendar.getInstance();
        deviceTimeCalendar.setTime(refreshTime);
        // The refresh time is shifted back by the zone offset in whole hours. For example, a UTC+8
        // zone gives 28800000 / 3600000 = 8, so 10:00 becomes 02:00. Any half-hour part of an
        // offset is lost to integer division.
        deviceTimeCalendar.add(Calendar.HOUR, -(Calendar.getInstance().get(Calendar.ZONE_OFFSET) / 3600000));
        Calendar currentTimeCalendar = Calendar.getInstance();
        currentTimeCalendar.setTime(currentTime);
        Calendar daysCalendar = Calendar.getInstance();
        daysCalendar.setTimeInMillis(currentTimeCalendar.getTimeInMillis() - deviceTimeCalendar.getTimeInMillis());
        // The gap is read as an instant after the epoch, so its year minus 1970 gives whole years.
        // For example, a 400-day gap lands in 1971, giving years = 1, while a 45-day gap stays in
        // 1970, giving 0.
        int years = daysCalendar.get(Calendar.YEAR) - 1970;

        // Chinese puts no spaces between prefix, number and unit. Other languages put single
        // spaces between them.
        String formatStr = ScreenSleepUtils.isChineseLanguage() ? "%s%d%s" : "%s %d %s";
        // The number shown is counted in the same unit that is displayed, switching to months or
        // years once those thresholds are reached.
        long days = DateUtils6.daysBetween(refreshTime, currentTime);
        StringBuilder timeBuilder = new StringBuilder(refreshTimePrefix);
        // At one day or more, the largest unit wins: years if the year count above is at least 1,
        // else months if monthsBetween returns at least 1, else the day count.
        if (days >= 1L) {
            int months = DateUtils6.monthsBetween(currentTime, refreshTime);
            String unit;
            long count;
            if (years >= 1) {
                unit = refreshYearsPostfix;
                count = years;
            } else if (months >= 1) {
                unit = refreshMonthsPostfix;
                count = months;
            } else {
                unit = refreshDaysPostfix;
                count = days;
            }
            // Locale.ENGLISH keeps the number's digits Western whatever the device locale.
            String timeLine = String.format(Locale.ENGLISH, formatStr, refreshTimePrefix, count, unit);
            setTitleStatus(timeLine);
        } else {
            // Under one day, the prefix is followed by the refresh clock time, such as " 09:05".
            // In Chinese, the hour and minute labels follow their digits instead.
            SimpleDateFormat format = new SimpleDateFormat(" HH:mm");
            if (ScreenSleepUtils.isChineseLanguage()) {
                format = new SimpleDateFormat("HH" + refreshHourText + "mm" + refreshMinuteText);
            }
            timeBuilder.append(format.format(refreshTime));
            setTitleStatus(timeBuilder.toString());
        }
    }

    @Override
    public void setViewHeight(int height) {
    }

    /**
     * Each container's background is set three times. The last call, setBackground with a
     * ColorDrawable of the tip color, is the one that stays.
     */
    public void updateDetectionBackground() {
        int background = ContextCompat.getColor(DeviceSiemensAirDetectorControlActivity.this,
            R.color.siemens_air_detector_title_tip_background);
        FrameLayout tipContainer = findViewById(R.id.base_device_conrtol_detection_view);
        tipContainer.setBackgroundColor(background);
        tipContainer.setBackgroundResource(R.drawable.shape_siemens_air_detector_device_msg);
        tipContainer.setBackground(new ColorDrawable(background));
        FrameLayout insertTipContainer = findViewById(R.id.base_device_conrtol_detection_insert_view);
        insertTipContainer.setBackgroundColor(background);
        insertTipContainer.setBackgroundResource(R.drawable.shape_siemens_air_detector_device_msg);
        insertTipContainer.setBackground(new ColorDrawable(background));
    }

    /**
     * Creates the work handler on demand, then scrolls to the bottom after a 50 ms delay on that
     * handler's looper.
     */
    public void scrollLater(ScrollView view) {
        if (workHandler == null) {
            initWorkHandler();
        }
        workHandler.postDelayed(() -> scrollToBottom(view), 50L);
    }

    @Override
    public void onEntityChanged() {
        // No-op
    }

    @Override
    public void init() {
        // Strings come first for the title and refresh text, and views before the presenter so it
        // can receive them. Listeners need the refresh layout found by bindViews.
        loadStrings();
        bindViews();
        setupPresenter();
        updateViewHeights();
        initWorkHandler();
        initData();
        initListener();
        setupTitleStyle();
        updateRefreshTime();
    }

    @Override
    public View initContentView() {
        // The layout is inflated once and cached. initView and initContentView share the same
        // instance, whichever runs first.
        if (contentView == null) {
            contentView = LayoutInflater.from(this).inflate(R.layout.activity_device_siemens_air_detector,
                null);
        }
        return contentView;
    }

    @Override
    public void initView() {
        if (contentView == null) {
            contentView = LayoutInflater.from(this).inflate(R.layout.activity_device_siemens_air_detector, null);
        }
        // Creating the presenter here, once device info is known, lets bindViews attach listeners
        // to it during init.
        if (presenter == null && mDeviceInfo != null) {
            presenter = new AirDetectorPresenter(this, mDeviceInfo.getDeviceId());
        }
        setFullScreenUi();
    }

    public void setFullScreenUi() {
        // Lays content out behind the system bars with immersive behavior and a translucent
        // navigation bar.
        getWindow().getDecorView().setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }

    public final void saveCityToDevice(String cityId) {
        // Reports a "city" command whose only parameter is the city code picked in showCityPicker.
        Map<String, String> param = new HashMap<>(1);
        param.put("city", cityId);
        reportCommand("city", param);
    }

    @Override
    public void releaseResources() {
        // No-op
    }

    public static void scrollToBottom(ScrollView scrollView) {
        if (scrollView == null) {
            return;
        }
        scrollView.fullScroll(ScrollView.FOCUS_DOWN);
    }

    @Override
    public Class<? extends DeviceSettingActivity> getDeviceSettingClass() {
        return DeviceSiemensAirDetectorSettingActivity.class;
    }

    public final void dispatchRefreshState(int state) {
        handleRefreshState(state);
    }

    /**
     * Code 1 shows the spinner and resyncs online status, and 2 hides the spinner. Code 3 hides it
     * through both setRefreshing(false) and stopRefreshing, which do the same thing. Other values
     * are ignored.
     */
    public final void handleRefreshState(int state) {
        switch (state) {
            case 1:
                refreshLayout.setRefreshing(true);
                syncDeviceStatus();
                break;
            case 2:
                refreshLayout.setRefreshing(false);
                break;
            case 3:
                refreshLayout.setRefreshing(false);
                stopRefreshing();
                break;
            default:
                break;
        }
    }

    public final void postRefreshStateOnUi(int state) {
        // runOnUiThread runs the change at once when already on the UI thread and posts it
        // otherwise, so the handler may deliver from any looper.
        runOnUiThread(() -> dispatchRefreshState(state));
    }

    public void finishRefresh() {
        refreshLayout.setRefreshing(false);
    }

    public final void stopRefreshing() {
        refreshLayout.setRefreshing(false);
    }

    public void updateRefreshTime() {
        // Device info and presenter must both be set, which the earlier steps of init already
        // require.
        Date time = MeasureConverter.getRefreshTime(mDeviceInfo.getServices());
        presenter.setRefreshTime(time);
    }

    @HAInstrumented
    @Override
    public void onClick(View view) {
        // Rapid repeats and null views are dropped early, but every exit still reports the click
        // to the analytics instrumentation.
        if (UiHelper.isRapidRepeat()) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        // The PM25 and HCHO tiles open statistics in the matching mode, and the city button opens
        // the picker. Any other id only gets the analytics call.
        if (view.getId() == R.id.rl_siemens_air_detector_pm25_view) {
            openStatistics("PM25");
        } else if (view.getId() == R.id.rl_siemens_air_detector_hcho_view) {
            openStatistics("HCHO");
        } else if (view.getId() == R.id.btn_siemens_air_detector_city) {
            showCityPicker();
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void onDestroy() {
        // The presenter is released and nulled first, so the null guards elsewhere skip it from
        // here on.
        if (presenter != null) {
            presenter.release();
            presenter = null;
        }
        if (workThread != null) {
            // quitSafely delivers messages that are already due, drops those scheduled later, and
            // then ends the thread.
            workThread.quitSafely();
            workThread = null;
        }
        super.onDestroy();
    }

    public final void showCityPicker() {
        // The picked city's name is mapped to its code by CityPickerManager and sent to the
        // device. A null pick is ignored.
        CityPickerCallback cityPickerCallback = new CityPickerCallback() {
            @Override
            public void onCityPicked(int position, City city) {
                if (city != null) {
                    String cityName = city.getName();
                    String cityId = CityPickerManager.getInstance().getCityCode(cityName);
                    sendCity(DeviceSiemensAirDetectorControlActivity.this, cityId);
                }
            }
        };
        // The shared picker instance gets this activity's fragment manager and callback before it
        // is shown.
        CityPickerManager.getInstance()
            .setFragmentManager(getSupportFragmentManager())
            .setPickListener(cityPickerCallback)
            .show();
    }

    public final void openStatistics(String viewMode) {
        // VIEW_MODE is "PM25" or "HCHO" from onClick. The target is the last loaded cube's device
        // id, or the device itself when no cube has been loaded, and the whole device entity
        // travels as JSON.
        Bundle bundle = new Bundle();
        bundle.putString("VIEW_MODE", viewMode);
        Cube currentCube = this.cube;
        String cubeDeviceId = currentCube == null ? mDeviceInfo.getDeviceId() : currentCube.getDevId();
        bundle.putString("CUBE_DEVICE_ID", cubeDeviceId);
        bundle.putString("transfer_device_info_flag", JSON.toJSONString(mDeviceInfo));
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), SiemensAirDetectorStatisticsActivity.class.getName());
        intent.putExtras(bundle);
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }

    /**
     * 用本地设备表中的状态同步当前设备的在线状态。
     */
    public final void syncDeviceStatus() {
        if (mDeviceInfo == null || mDeviceInfo.getDeviceId() == null) {
            return;
        }
        // The local row stores the device as JSON, parsed here only to compare status. The offline
        // UI is refreshed only when that status actually differs.
        DeviceInfoTable deviceServerInfo = DataBaseApiBase.getSingleDevice(mDeviceInfo.getDeviceId());
        if (deviceServerInfo != null) {
            AiLifeDeviceEntity xmppDeviceInfo = FastJsonUtils2.parseObjectOfClass(deviceServerInfo.getDeviceInfo(),
                AiLifeDeviceEntity.class);
            if (xmppDeviceInfo != null && !TextUtils.equals(mDeviceInfo.getStatus(), xmppDeviceInfo.getStatus())) {
                mDeviceInfo.setStatus(xmppDeviceInfo.getStatus());
                updateOfflineState();
            }
        }
    }

    public final void putServiceData(String serviceId, String key, String value, AiLifeDeviceEntity deviceInfo) {
        // Any null argument or a missing service list makes this a no-op.
        if (serviceId == null || key == null || value == null || deviceInfo == null || deviceInfo.getServices() == null) {
            return;
        }
        // Every service with the id has its data replaced, not merged, with a one-key JSON object.
        // For example, key "devID" with value "A1" gives {"devID":"A1"}, dropping any other fields
        // that data held.
        for (ServiceEntity item : deviceInfo.getServices()) {
            if (item != null && item.getServiceId() != null && TextUtils.equals(item.getServiceId(), serviceId)) {
                Map<String, String> body = new HashMap<>(1);
                body.put(key, value);
                item.setData(JSON.toJSONString(body));
            }
        }
    }
}
