/*
 * A HIGH-priority startup task that warms local caches and loads the current home's devices from
 * the database. doWork queues three background loads: main-help data, stereo speaker data and all
 * device profiles. It then preloads home cards, the image loader and, after privacy agreement,
 * category resources on its own thread. shouldSwitchHome may move the current home to the one
 * matched by location. Because it is evaluated as loadDeviceFromDb's argument, the switched home
 * is the one that gets loaded.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceProfileManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.common.db.manager.DataProcessManager;
import com.huawei.smarthome.common.db.utils.PrivacyConfirmUtil;
import com.huawei.smarthome.common.lib.executor.Priority;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoManager;

import java.util.List;

/**
 * get local device worker
 *
 */
public class GetLocalDeviceWork extends WorkTask {
    public static final String TAG = "nz4";

    public GetLocalDeviceWork() {
        super("GetLocalDeviceWork", Priority.HIGH);
    }

    @Override
    public void doWork() {
        ThreadPoolUtils2.execute(() -> loadUsefulMainHelp());
        ThreadPoolUtils2.execute(() -> initSpeakerStereo());
        ThreadPoolUtils2.execute(() -> loadAllDeviceProfile());
        // Defaults to "device" when nothing is stored. The value only decides whether devices load
        // before or after the device map listener is registered.
        String selectedTab = SharedPrefsHelper2.getString(AppGlobals.getAppContext(), "preLoadTab", "device");
        LogUtil4.infoWithFile(true, TAG, " preLoadTab selected index = ", selectedTab);
        TabPreloadManager.getInstance().loadCurrentHomeCards();
        DeviceImageHelper.initPicasso();
        if (PrivacyConfirmUtil.isAgreement()) {
            DeviceCategoryManager.preloadCategoryResources();
        }
        if (TextUtils.equals(selectedTab, "device")) {
            loadDeviceFromDb(shouldSwitchHome());
            HomeSwitchManager.getInstance().registerDeviceMapListener();
        } else {
            HomeSwitchManager.getInstance().registerDeviceMapListener();
            loadDeviceFromDb(shouldSwitchHome());
        }
        initOtherDevice();
    }

    /**
     * load useful maiHelp
     */
    public static void loadUsefulMainHelp() {
        DeviceListManager.initUsefulMainHelp();
    }

    /**
     * load speaker data
     */
    public static void initSpeakerStereo() {
        DataProcessManager.getInstance().preLoadLocalWearData();
        SpeakerStereoManager.getInstance().loadStereoDataFromFile();
    }

    /**
     * load deviceprofile
     */
    public static void loadAllDeviceProfile() {
        DeviceProfileManager.getAllDeviceProfile();
    }

    /**
     * 保存app被杀死后首次进入的标志位
     */
    public final void initOtherDevice() {
        LogUtil4.infoWithFile(true, TAG, "SmartHomeApp initOtherDevice start");
        // Runs last in doWork, after device loading has been started, and only stores this flag as
        // "true".
        DataBaseApi.setInternalStorage("is_first_in_after_kill_app", "true");
        LogUtil4.infoWithFile(true, TAG, "SmartHomeApp initOtherDevice end");
    }

    public final boolean shouldSwitchHome() {
        // Returns false when the auto-change status is "0" or empty, GPS is off, the app was
        // launched by deep link, or the house overview was launched. Otherwise, when the
        // location-matched home differs from the cached one, it marks the auto switch, caches the
        // new id and makes it the current home before returning true.
        if (TextUtils.equals(HomeDataBaseApi.getHomeAutoChangeStatus(), "0") || TextUtils.isEmpty(
            HomeDataBaseApi.getHomeAutoChangeStatus())) {
            LogUtil4.infoWithFile(true, TAG, "autoChange is open");
            return false;
        }
        if (!GpsMapHelper.isGpsEnabled(AppGlobals.getAppContext())) {
            LogUtil4.infoWithFile(true, TAG, "checkGps is open");
            return false;
        }
        if (DeepLinkState2.getInstanse().isDeepLinkLaunch()) {
            return false;
        }

        if (HouseOverviewManager.getInstance().isHouseOverviewLaunch()) {
            LogUtil4.infoWithFile(true, TAG, "house Overview is open, return");
            return false;
        }
        String cachedLocationId = HomeLocationHelper.getCacheLocationHomeId();
        String matchedLocationId = HomeLocationHelper.findHomeIdByLocation(HomeDataBaseApi.getHomeInfo());
        if (isLocationChanged(cachedLocationId, matchedLocationId)) {
            LogUtil4.infoWithFile(true, TAG, "isMatchedLocation is change");
            HomeLocationHelper.setHasAutoSwitched(true);
            HomeLocationHelper.setCacheLocationHomeId(matchedLocationId);
            DataBaseApi.setCurrentHomeId(matchedLocationId);
            return true;
        }
        return false;
    }

    public final boolean isLocationChanged(String cachedLocationId, String matchedLocationId) {
        // No change is reported for an empty matched id, a home with no info under the stored
        // "last_id", or a merged home whose role is "family". With no cached id, any valid match
        // counts as a change; otherwise the ids must differ. Example: cached "h1" and matched "h2"
        // give true; "h2" and "h2" give false.
        if (TextUtils.isEmpty(matchedLocationId)) {
            LogUtil4.infoWithFile(true, TAG, "matchedLocationHomeId is null");
            return false;
        }
        HomeInfoTable homeInfoTable =
            HomeDataBaseApi.getHomeInfo(DataBaseApi.getInternalStorage("last_id"), matchedLocationId);
        if (homeInfoTable == null) {
            LogUtil4.warnWithFile(true, TAG, "homeInfoTable is null");
            return false;
        }
        if ("family".equals(homeInfoTable.getRole()) && homeInfoTable.isMerged()) {
            LogUtil4.infoWithFile(true, TAG, "homeInfoTable role and merge");
            return false;
        }
        if (TextUtils.isEmpty(cachedLocationId)) {
            LogUtil4.infoWithFile(true, TAG, "cachedLocationHomeId is null");
            return true;
        }
        return !TextUtils.equals(cachedLocationId, matchedLocationId);
    }

    /**
     * 从数据库加载设备到内存中
     *
     * @param isFirstEnter 当前家庭是否已按位置自动切换
     */
    public final void loadDeviceFromDb(boolean isFirstEnter) {
        // Reads the current home id at call time, so a switch made by shouldSwitchHome just before
        // is picked up. The flag is passed to DeviceSyncManager unchanged.
        String homeId = DataBaseApi.getCurrentHomeId();
        LogUtil4.infoWithFile(true, TAG, "start load device from db : ", isFirstEnter);
        DeviceSyncManager.getInstance().loadDevices(homeId, isFirstEnter, (errorCode, msg, list) ->
            onLoadDeviceDataResult(errorCode, msg, list));
    }

    public static void onLoadDeviceDataResult(int errorCode, String errorMsg, List result) {
        // The code and list are ignored; only completion is logged.
        LogUtil4.infoWithFile(true, TAG, "loadDeviceDataFromDb");
    }
}
