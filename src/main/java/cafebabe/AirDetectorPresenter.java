/*
 * Shows air-detector readings in an activity and three optional views: a dock view, a cube view
 * and a device image view. Device snapshots, cube swaps, reminders, battery reports and city
 * changes come in through the on* methods. Each one parses service entities and sends the values
 * only to the views that are attached. A refresh starts in requestDeviceProperty, and
 * DevicePropertyListener ends it by posting a RefreshRunnable to the activity's UI thread. The
 * constructor binds the activity and gets a StatDataCache for the serial number. After release,
 * getCube and requestDeviceProperty must not run, because they dereference mStatManager and
 * mManager.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.app.devicecontrol.devices.airdetector.siemens.citypicker.db.DbManager;
import com.huawei.app.devicecontrol.devices.airdetector.siemens.citypicker.model.City;
import com.huawei.app.devicecontrol.devices.airdetector.siemens.data.model.Cube;
import com.huawei.app.devicecontrol.devices.airdetector.siemens.data.model.StatDataSet;
import com.huawei.app.devicecontrol.devices.airdetector.siemens.devicecontrol.DeviceSiemensAirDetectorControlActivity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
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
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;

import java.lang.ref.SoftReference;
import java.util.Date;
import java.util.List;

public class AirDetectorPresenter implements HomeViewUpdater {
    public static final String TAG = "oq";
    /**
     * Gets HCHO, PM2.5, battery level and charging state. It is assigned by setDataListener or
     * setCubeIndicatorView, and every write to it checks for null first.
     */
    public AirDeviceView cubeIndicatorView;
    /**
     * Gets humidity, temperature, city PM2.5 and the city name.
     */
    public AirQualityView dockIndicatorView;
    public DeviceModeView deviceImageView;
    /**
     * Overwritten by each getCube call with the device found for that serial, even when nothing is
     * found. requestDeviceProperty uses its id, and updateFromDevice reads cube values from its
     * services.
     */
    public AiLifeDeviceEntity mDeviceEntity;
    /**
     * Registered with StatDataCache twice in initStatManager: once as the getInstance argument and
     * once through setCallback.
     */
    public AiLifeDeviceRepository.DeviceStatCallback mLister = new AiLifeDeviceRepository.DeviceStatCallback() {
        @Override
        public void onStatFailed(String deviceType, String sn, int combinedKey) {
        }

        @Override
        public void onStatReceived(String deviceType, String sn, int combinedKey, StatDataSet statData) {
        }
    };
    /**
     * Last cube serial seen by onCubeChanged, so that repeated notifications with the same serial
     * are ignored. It starts as null, so the first non-null serial always counts as a change.
     */
    public String mLastCubeSn;
    public DeviceManager mManager = DeviceManager.getInstance();
    /**
     * Holds this presenter through BasePresenter3 and is tagged with the "airDetector" service. It
     * is the callback passed to getDevicePropertyFromMqtt.
     */
    public ResultCallback14 mPropertyCallback = new DevicePropertyListener(this, "airDetector");
    public StatDataCache mStatManager;
    public DeviceSiemensAirDetectorControlActivity sActivity;

    /**
     * Lets the static nested classes reach sActivity through the presenter they hold.
     */
    public static DeviceSiemensAirDetectorControlActivity getActivity(AirDetectorPresenter presenter) {
        return presenter.sActivity;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * A null mode is ignored. Otherwise the mode goes to the image view and to the activity, each
     * only if it is attached.
     */
    @Override
    public void setViewMode(String deviceSort) {
        if (deviceSort != null && this.deviceImageView != null) {
            this.deviceImageView.setViewMode(deviceSort);
        }
        if (!(deviceSort == null || this.sActivity == null)) {
            this.sActivity.setViewMode(deviceSort);
        }
    }

    @Override
    public void setRefreshTime(Date updatedTime) {
        if (updatedTime != null) {
            if (this.sActivity != null) {
                this.sActivity.setViewRefreshTime(updatedTime);
            }
        }
    }

    /**
     * Both outcomes finish the activity's refresh, but only success stamps the current time
     * through updateRefreshTime. With no activity bound, nothing happens.
     */
    @Override
    public void setRefreshResult(boolean isSucceed) {
        if (this.sActivity == null) {
            return;
        }
        if (isSucceed) {
            this.sActivity.finishRefresh();
            updateRefreshTime();
            return;
        }
        this.sActivity.finishRefresh();
    }

    /**
     * Binds the activity in both directions through setPresenter. A null view leaves sActivity
     * null, so every later UI call is skipped.
     */
    public AirDetectorPresenter(DeviceSiemensAirDetectorControlActivity view, String deviceSn) {
        if (view != null) {
            this.sActivity = view;
            view.setPresenter(this);
        }
        initStatManager(deviceSn);
    }

    /**
     * Holds the presenter through a SoftReference, so a queued UI post does not keep it strongly
     * reachable. Running it reports a failed refresh, which finishes the refresh without stamping
     * the time.
     */
    public static class RefreshRunnable implements Runnable {
        public SoftReference<AirDetectorPresenter> activityRef;

        public RefreshRunnable(AirDetectorPresenter mAirDetector) {
            this.activityRef = new SoftReference<>(mAirDetector);
        }

        @Override
        public void run() {
            AirDetectorPresenter activity = this.activityRef.get();
            // Checks both the presenter and its activity, because release may have cleared
            // sActivity between the post and the run.
            if (activity != null && AirDetectorPresenter.getActivity(activity) != null) {
                activity.setRefreshResult(false);
            }
        }
    }

    public static class DevicePropertyListener extends BasePresenter3<AirDetectorPresenter> {
        public String service;

        public DevicePropertyListener(AirDetectorPresenter activity, String service) {
            super(activity);
            this.service = service;
        }

        /**
         * A nonzero error code and a String result both post RefreshRunnable, so both end as
         * setRefreshResult(false). A zero code with a non-String result posts nothing, and the
         * refresh stays open.
         */
        @Override
        public void handleResult(AirDetectorPresenter driver, int errorcode, String message, Object result) {
            if (driver != null && AirDetectorPresenter.getActivity(driver) != null) {
                AirDetectorPresenter.getTag();
                if (errorcode != 0) {
                    AirDetectorPresenter.getActivity(driver).runOnUiThread(new RefreshRunnable(driver));
                } else if (result instanceof String) {
                    AirDetectorPresenter.getActivity(driver).runOnUiThread(new RefreshRunnable(driver));
                }
            }
        }
    }

    public final void updateRefreshTime() {
        setRefreshTime(new Date());
    }

    /**
     * Status 16 also hides that reminder before setMessage runs; any other status only sets the
     * message.
     */
    public final void showMessage(int status) {
        DeviceSiemensAirDetectorControlActivity activity = this.sActivity;
        if (activity != null) {
            if (status == 16) {
                activity.hideReminder(status);
            }
            activity.setMessage(status);
        }
    }

    public final void refreshReminder(int status) {
        DeviceSiemensAirDetectorControlActivity activity = this.sActivity;
        if (activity != null) {
            activity.hideReminder(status);
        }
    }

    /**
     * Parses the data of the first non-null entry whose service id equals serviceId into
     * defaultEntity, then stops looking. With a null list or no match, defaultEntity comes back
     * unparsed, so the caller always gets back the object it passed in. Example: entries "battery"
     * then "airDetector" with serviceId "airDetector" parse the second entry only.
     */
    public final BaseServiceTypeEntity parseServiceData(List<ServiceEntity> list, BaseServiceTypeEntity defaultEntity, String serviceId) {
        if (list != null) {
            for (ServiceEntity serviceEntity : list) {
                if (serviceEntity != null && TextUtils.equals(serviceEntity.getServiceId(), serviceId)) {
                    defaultEntity.parseJsonData(serviceEntity.getData());
                    break;
                }
            }
        }
        return defaultEntity;
    }

    /**
     * Reads the whole city table on every call and compares the trimmed code with each city's code
     * as stored. Null or empty input, or no match, yields "". Example: " 101 " matches a city
     * whose code is "101".
     */
    public final String getCityName(String cityCode) {
        if (cityCode == null || cityCode.length() <= 0) {
            return "";
        }
        DbManager dbManager = new DbManager(AppContextHolder.getAppContext());
        List<City> cityList = dbManager.getAllCities();
        String code = cityCode.trim();
        for (City city : cityList) {
            if (city != null && TextUtils.equals(code, city.getCode())) {
                return city.getName();
            }
        }
        return "";
    }

    /**
     * Takes the cube serial from the entity's services and passes it to getCube.
     */
    public final Cube getCubeByEntity(AiLifeDeviceEntity entity) {
        if (entity == null) {
            return null;
        }
        return getCube(MeasureConverter.getCubeEntity(entity.getServices()).getCubeDeviceSn());
    }

    /**
     * Builds a Cube only when the lookup returns a device that has device info. The mDeviceEntity
     * side effect happens either way.
     */
    public Cube getCube(String sn) {
        Cube cube = null;
        this.mDeviceEntity = this.mStatManager.getDeviceById(sn);
        AiLifeDeviceEntity aiLifeDeviceEntity = this.mDeviceEntity;
        if (!(aiLifeDeviceEntity == null || aiLifeDeviceEntity.getDeviceInfo() == null)) {
            cube = new Cube();
            cube.setDevId(this.mDeviceEntity.getDeviceId());
            cube.setProdId(this.mDeviceEntity.getDeviceInfo().getProductId());
            cube.setSn(sn);
        }
        return cube;
    }

    /**
     * For product id "108M", getCubeByEntity runs only to set mDeviceEntity, and its return value
     * is dropped. It must run first because updateFromDevice reads mDeviceEntity.
     */
    public void onDeviceUpdated(AiLifeDeviceEntity device) {
        if (!(device == null || device.getDeviceInfo() == null || !TextUtils.equals("108M", device.getDeviceInfo().getProductId()))) {
            getCubeByEntity(device);
        }
        updateFromDevice(device);
    }

    public final void initStatManager(String sn) {
        this.mStatManager = StatDataCache.getInstance(sn, this.mLister);
        this.mStatManager.setCallback(this.mLister);
    }

    /**
     * Clearing sActivity makes pending RefreshRunnable posts and handleResult do nothing.
     */
    public void release() {
        this.sActivity = null;
        this.mManager = null;
        StatDataCache statDataCache = this.mStatManager;
        if (statDataCache != null) {
            statDataCache.release();
            this.mStatManager = null;
        }
    }

    public void refreshDevice() {
        requestDeviceProperty();
    }

    /**
     * Needs a device id, so nothing is requested until a getCube call has found a device.
     */
    public final void requestDeviceProperty() {
        if (this.mDeviceEntity != null && this.mDeviceEntity.getDeviceId() != null) {
            this.mManager.getDevicePropertyFromMqtt(this.mPropertyCallback, this.mDeviceEntity.getDeviceId(), "airDetector");
        }
    }

    /**
     * The entity carries a city code, which getCityName turns into a display name.
     */
    public void onCityChanged(CityEntity cityEntity) {
        if (cityEntity == null) {
            Logger.warnWithFile(true, TAG, "Refresh City: entity is null");
            return;
        }
        cityEntity.toString();
        if (this.dockIndicatorView != null) {
            this.dockIndicatorView.setCityName(getCityName(cityEntity.getCity()));
        }
    }

    /**
     * Ignores a null entity, a null serial, or a serial equal to mLastCubeSn. An empty serial
     * switches to DOCK_VIEW. Otherwise the cube's product id picks the mode: "108R" gives the red
     * view, "108Q" the blue view, and any other id gives DOCK_VIEW.
     */
    public void onCubeChanged(AirDetectorCubeEntity cubeEntity) {
        String viewMode;
        String viewMode2;
        if (cubeEntity != null && cubeEntity.getCubeDeviceSn() != null && !TextUtils.equals(cubeEntity.getCubeDeviceSn(), this.mLastCubeSn)) {
            // The serial is stored before the lookup. If the cube device is then not found, the
            // method returns without a mode change, and the same serial will be ignored next time.
            this.mLastCubeSn = cubeEntity.getCubeDeviceSn();
            if (this.mLastCubeSn.isEmpty()) {
                Logger.warnWithFile(true, TAG, "cube pull out");
                viewMode2 = "DOCK_VIEW";
            } else {
                StringUtils.maskText(this.mLastCubeSn);
                AiLifeDeviceEntity cubeDevice = this.mStatManager.getDeviceById(this.mLastCubeSn);
                if (cubeDevice == null || cubeDevice.getDeviceInfo() == null) {
                    return;
                }
                // Sends the cube's own air and battery values before switching the view mode.
                updateFromServices(cubeDevice);
                String cubeProductId = cubeDevice.getDeviceInfo().getProductId();
                if (TextUtils.equals(cubeProductId, "108R")) {
                    viewMode = "DOCK_WITH_RED_CUBE_VIEW";
                } else if (TextUtils.equals(cubeProductId, "108Q")) {
                    viewMode = "DOCK_WITH_BLUE_CUBE_VIEW";
                } else {
                    Logger.warnWithFile(true, TAG, "NOT Match the cube");
                    viewMode = "DOCK_VIEW";
                }
                viewMode2 = viewMode;
            }
            setViewMode(viewMode2);
        }
    }

    public void onPm25LevelRange(Pm25LevelRangeEntity pm25LevelRangeEntity) {
    }

    public void onHchoLevelRange(HchoLevelRangeEntity hchoLevelRangeEntity) {
    }

    public void onAirDetectorUpdated(AirDetectorEntity airDetectorEntity, boolean isFromHistory) {
        if (airDetectorEntity == null) {
            Logger.warnWithFile(true, TAG, "Refresh AirDetector: entity is null");
            return;
        }
        updateAirDetectorValues(airDetectorEntity);
        // Historical entities skip the time stamp, so old data is not shown as freshly refreshed.
        if (!isFromHistory) {
            updateRefreshTime();
        }
    }

    public final void updateAirDetectorValues(AirDetectorEntity airDetectorEntity) {
        if (airDetectorEntity != null) {
            airDetectorEntity.toString();
            if (this.dockIndicatorView != null) {
                this.dockIndicatorView.setHumidityValue(airDetectorEntity.getHumidity());
                this.dockIndicatorView.setTemperatureValue(airDetectorEntity.getTemperature());
                this.dockIndicatorView.setSupportCityPm25(airDetectorEntity.getSupportCityPm25());
                // The support flag is always passed on, but the city PM2.5 value only when that
                // flag equals 1.
                if (airDetectorEntity.getSupportCityPm25() == 1) {
                    this.dockIndicatorView.setCityPm25Value(airDetectorEntity.getCityPm25());
                }
            }
            if (this.cubeIndicatorView != null) {
                this.cubeIndicatorView.setHchoValue(airDetectorEntity.getHcho());
                this.cubeIndicatorView.setPm25Value(airDetectorEntity.getPm25());
            }
        }
    }

    public void onScreenSleepSetting(ScreenSleepSettingEntity screenSleepSettingEntity) {
    }

    /**
     * Each flag maps to a status: close window 14, dehumidify 11, humidity 12, open window 15,
     * purify air 13. A value of 1 shows that status and any other value hides it. Example:
     * closeWindow 1 with the rest 0 gives showMessage(14) and four refreshReminder calls.
     */
    public void onAirQualityReminder(AirQualityReminderEntity airQualityReminderEntity) {
        if (airQualityReminderEntity == null) {
            Logger.warnWithFile(true, TAG, "Refresh AirQualityReminder: entity is null");
            return;
        }
        airQualityReminderEntity.toString();
        if (airQualityReminderEntity.getCloseWindow() == 1) {
            showMessage(14);
        } else {
            refreshReminder(14);
        }
        if (airQualityReminderEntity.getDehumidify() == 1) {
            showMessage(11);
        } else {
            refreshReminder(11);
        }
        if (airQualityReminderEntity.getHumidity() == 1) {
            showMessage(12);
        } else {
            refreshReminder(12);
        }
        if (airQualityReminderEntity.getOpenWindow() == 1) {
            showMessage(15);
        } else {
            refreshReminder(15);
        }
        if (airQualityReminderEntity.getPurifyAir() == 1) {
            showMessage(13);
        } else {
            refreshReminder(13);
        }
    }

    public void onBatteryUpdated(BatteryEntity batteryEntity) {
        if (batteryEntity == null) {
            Logger.warnWithFile(true, TAG, "Refresh Battery: entity is null");
            return;
        }
        Logger.warnWithFile(true, TAG, "Refresh Battery Status: ", Integer.valueOf(batteryEntity.getChargingStatus()));
        updateBatteryView(batteryEntity);
    }

    /**
     * Charging status 2 sets charging and hides status 17. Status 1 clears charging and shows 17,
     * and status 0 clears charging and hides 17. Any other value is logged and leaves both
     * unchanged. The battery level is set in every case while the cube view is attached.
     */
    public final void updateBatteryView(BatteryEntity batteryEntity) {
        if (batteryEntity != null) {
            if (this.cubeIndicatorView != null) {
                Logger.warnWithFile(true, TAG, "refresh cube battery : ", batteryEntity.toString());
                int batteryStatus = batteryEntity.getChargingStatus();
                if (batteryStatus == 2) {
                    this.cubeIndicatorView.setCharging(true);
                    refreshReminder(17);
                } else if (batteryStatus == 1) {
                    this.cubeIndicatorView.setCharging(false);
                    showMessage(17);
                } else if (batteryStatus == 0) {
                    this.cubeIndicatorView.setCharging(false);
                    refreshReminder(17);
                } else {
                    Logger.warnWithFile(true, TAG, "NOT Match battery status");
                }
                this.cubeIndicatorView.setBatteryValue(batteryEntity.getBatterylevel());
            }
        }
    }

    /**
     * Air values and city come from the given device, but cube and battery values come from
     * mDeviceEntity, which may be a different device that getCube set.
     */
    public final void updateFromDevice(AiLifeDeviceEntity aiLifeDevice) {
        if (aiLifeDevice != null) {
            List<ServiceEntity> serviceList = aiLifeDevice.getServices();
            AirDetectorEntity airDetector = MeasureConverter.getAirDetectorEntity(serviceList);
            updateAirDetectorValues(airDetector);
            CityEntity city = MeasureConverter.getCityEntity(serviceList);
            onCityChanged(city);
            updateFromServices(this.mDeviceEntity);
        }
    }

    /**
     * parseServiceData returns the fresh entity it was given, so both instanceof checks pass. A
     * missing service therefore pushes an entity into which no data was parsed.
     */
    public final void updateFromServices(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity != null) {
            List<ServiceEntity> serviceList = aiLifeDeviceEntity.getServices();
            BaseServiceTypeEntity object = parseServiceData(serviceList, new AirDetectorEntity(), "airDetector");
            if (object instanceof AirDetectorEntity) {
                updateCubeAirValues((AirDetectorEntity) object);
            }
            BaseServiceTypeEntity battery = parseServiceData(serviceList, new BatteryEntity(), "battery");
            if (battery instanceof BatteryEntity) {
                updateBatteryView((BatteryEntity) battery);
            }
        }
    }

    /**
     * Needs a non-null entity whenever the cube view is attached.
     */
    public final void updateCubeAirValues(AirDetectorEntity airDetectorEntity) {
        AirDeviceView airDeviceView = this.cubeIndicatorView;
        if (airDeviceView != null) {
            airDetectorEntity.toString();
            airDeviceView.setHchoValue(airDetectorEntity.getHcho());
            airDeviceView.setPm25Value(airDetectorEntity.getPm25());
        }
    }

    /**
     * Assigns the view, even null, without calling setPresenter; setDockIndicatorView does the
     * opposite on both points.
     */
    public void attachDockIndicatorView(AirQualityView airQualityView) {
        this.dockIndicatorView = airQualityView;
    }

    public void setDockIndicatorView(AirQualityView airQualityView) {
        if (airQualityView != null) {
            this.dockIndicatorView = airQualityView;
            this.dockIndicatorView.setPresenter(this);
        }
    }

    @Override
    public void setDockViewHeight(int based) {
        if (this.dockIndicatorView != null) {
            this.dockIndicatorView.setViewHeight(based);
        }
    }

    /**
     * Assigns the view, even null, without calling setPresenter, unlike setDeviceImageView.
     */
    public void attachDeviceImageView(DeviceModeView view) {
        this.deviceImageView = view;
    }

    public void setDeviceImageView(DeviceModeView deviceImageView) {
        if (deviceImageView != null) {
            this.deviceImageView = deviceImageView;
            this.deviceImageView.setPresenter(this);
        }
    }

    @Override
    public void setDeviceImageViewHeight(int based) {
        if (this.deviceImageView != null) {
            this.deviceImageView.setViewHeight(based);
        }
    }

    /**
     * Assigns the cube view, even null, without calling setPresenter, unlike setCubeIndicatorView.
     */
    @Override
    public void setDataListener(AirDeviceView airDeviceView) {
        this.cubeIndicatorView = airDeviceView;
    }

    public void setCubeIndicatorView(AirDeviceView airDeviceView) {
        if (airDeviceView != null) {
            this.cubeIndicatorView = airDeviceView;
            this.cubeIndicatorView.setPresenter(this);
        }
    }

    @Override
    public void setCubeViewHeight(int based) {
        if (this.cubeIndicatorView != null) {
            this.cubeIndicatorView.setViewHeight(based);
        }
    }

    /**
     * Binds the activity the same way the constructor does; null is ignored.
     */
    public void setDeviceMainView(DeviceSiemensAirDetectorControlActivity view) {
        if (view != null) {
            this.sActivity = view;
            view.setPresenter(this);
        }
    }
}
