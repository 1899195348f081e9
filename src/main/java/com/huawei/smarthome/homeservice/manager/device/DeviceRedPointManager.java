/*
 * Tracks the unseen-marker flag of devices the user owns: it decides whether to show the marker,
 * clears it locally and in the cloud, and runs a one-time migration over all homes. checkAndUpdate
 * guards the migration with an in-memory flag, a locally stored key and a cloud customer-data key.
 * Only when neither key reads "true" does update start one UpgradeRunnable per owned home, all
 * sharing one EndListener. Each runnable loads its home's card order, picks owned, non-personal
 * devices to reset and sends them to the cloud with retries. EndListener waits for the last home,
 * then records success (only if no home failed) and refreshes device cards.
 */
package com.huawei.smarthome.homeservice.manager.device;

import android.text.TextUtils;

import cafebabe.CommControl;
import cafebabe.CommonUtils;
import cafebabe.DeviceDataLoader;
import cafebabe.DeviceRules;
import cafebabe.DeviceUtil;
import cafebabe.CloudApi2;
import cafebabe.FastJsonUtils;
import cafebabe.LogUtil;
import cafebabe.RequestCallback;
import cafebabe.ResultCallback14;
import cafebabe.SecurityUtils;
import cafebabe.SharedPrefsHelper;
import cafebabe.ThreadPoolUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.homeservice.model.DeviceCardSeq;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 设备标记管理
 *
 */
public class DeviceRedPointManager {
    /**
     * 设备标记更新云侧
     */
    private static final String CLOUD_UPDATE_KEY = "redPointUpgraded";

    /**
     * 设备标记更新本地
     */
    private static final String LOCAL_UPDATE_KEY = "isRedPointUpgLocal";

    private static final String TAG = DeviceRedPointManager.class.getSimpleName();

    /**
     * 旧版定制数据中无新设备标记时的取值
     */
    private static final int OLD_CUSTOM_DATA_NO_NEW_FLAG = 0;

    /**
     * 设备id
     */
    private static final String KEY_DEVICE_ID = "devId";

    /**
     * 未查看标记 0:无；1:有
     */
    private static final String KEY_RED_POINT_FLAG = "redPointFlag";

    /**
     * Set on the first checkAndUpdate call so later calls in this process return at once.
     */
    private volatile boolean mIsChecked = false;

    private DeviceRedPointManager() {
    }

    /**
     * 单例对象 使用内部类实现 懒汉式单例
     *
     */
    public static class DeviceUsedFlagManagerHolder {
        /**
         * Created when the holder class is first loaded, which happens on the first getInstance
         * call and is made thread-safe by class initialization, so no lock is needed.
         */
        private static final DeviceRedPointManager INSTANCE = new DeviceRedPointManager();

        private DeviceUsedFlagManagerHolder() { }
    }

    /**
     * 获取单例对象
     *
     * @return 单例对象
     */
    public static DeviceRedPointManager getInstance() {
        return DeviceUsedFlagManagerHolder.INSTANCE;
    }

    /**
     * One instance is shared by every UpgradeRunnable of a migration run; it tracks which homes
     * are still pending and which failed, and acts once the last home reports.
     */
    public static class EndListener {
        // 升级次数
        private static final int UPDATE_TAG_MAX_RETRY_COUNT = 5;

        // 间隔时间
        private static final int UPDATE_TAG_RETRY_DELAY_TIME = 60 * 1000;

        // 标记升级个数
        private final List<String> mUpdateHomeIds = new ArrayList<>(10);

        // 更新失败的
        private List<String> mUpdateFailHomeIds = new CopyOnWriteArrayList<>();

        // 添加升级home
        public void addUpdateHomeId(String homeId) {
            // 增加空判断
            if (TextUtils.isEmpty(homeId)) {
                return;
            }
            // Locked because end() removes from this list on other threads.
            synchronized (mUpdateHomeIds) {
                mUpdateHomeIds.add(homeId);
            }
        }

        private EndListener() { }

        // 单个家庭升级结束
        private void end(int errorCode, String homeId) {
            // A nonzero code records the home as failed, but the home is still removed from the
            // pending list below, so a failed home does not block completion.
            if (errorCode != 0) {
                LogUtil.warn(true, TAG, "fail own home ", SecurityUtils.maskText(homeId));
                mUpdateFailHomeIds.add(homeId);
            }
            // 更新元素里面移除成功
            synchronized (mUpdateHomeIds) {
                // Removal and the emptiness check share one lock, so only the call that empties
                // the list goes on; e.g. with homes A and B pending, A's end returns here and only
                // B's end continues.
                mUpdateHomeIds.remove(homeId);
                // 非所有都操作完成
                if (!mUpdateHomeIds.isEmpty()) {
                    return;
                }
            }

            LogUtil.info(true, TAG, "update fail home size ", mUpdateFailHomeIds.size());
            // The success tag is written only when no home failed; otherwise both keys stay unset
            // and checkAndUpdate will run the migration again in a new process.
            if (mUpdateFailHomeIds.isEmpty()) {
                handleAfterSuccess(UPDATE_TAG_MAX_RETRY_COUNT);
            }

            // Runs whether or not a home failed: it refreshes card state and, if that succeeds,
            // reloads the current home's devices from the database.
            DeviceDataLoader.getInstance().updateCardState("",
                (errorCode1, message, data) -> {
                    LogUtil.info(true, TAG, "getCloudDevices errorCode = ", errorCode1);
                    if (errorCode1 == 0) {
                        DeviceDataLoader.getInstance().queryDevice(DataBaseApi.getCurrentHomeId(),
                            (errorCode2, message1, data2) -> LogUtil.info(true, TAG,
                                "loadFromDb errorCode = ", errorCode2));
                    }
                }, true);
        }

        // 标记更新成功
        private void handleAfterSuccess(final int retryCount) {
            // The cloud key is written first and the local key only after it succeeds. On failure
            // it retries a minute later while retryCount is not negative, so starting at 5 the
            // counts 5,4,3,2,1,0,-1 allow up to seven attempts.
            CommControl.getInstance()
                .storeStringCustomerData(CLOUD_UPDATE_KEY,
                    "true", (errorCode, message, data) -> {
                        LogUtil.warn(true, TAG, "handleAfterSuccess storeCustomData ", errorCode);
                        if (errorCode == 0) {
                            DataBaseApi.setInternalStorage(LOCAL_UPDATE_KEY, "true");
                        } else {
                            if (retryCount < 0) {
                                LogUtil.warn(true, TAG, "fail to update success tag");
                            } else {
                                ThreadPoolUtils.executeDelayed(
                                    () -> handleAfterSuccess(retryCount - 1), UPDATE_TAG_RETRY_DELAY_TIME);
                            }
                        }
                    });
        }
    }

    /**
     * Handles one home. run fetches the card order, update picks the devices, and updateToCloud
     * sends them. Each path ends with one EndListener.end call for this home id.
     */
    public static class UpgradeRunnable implements Runnable {
        // 异步更新设备次数
        private static final int UPDATE_MAX_RETRY_COUNT = 3;

        // 异步更新设备间隔时间60s
        private static final int UPDATE_RETRY_DELAY_TIME = 60 * 1000;

        private String mHomeId;

        /**
         * Filled by parse and sent as one batch; each entry comes from createUpdateItem and
         * carries flag 0.
         */
        private List<Map<String, Object>> mUpgradeItems = new ArrayList<>();

        private EndListener mEndListener;

        public UpgradeRunnable(String homeId, EndListener endListener) {
            this.mHomeId = homeId;
            this.mEndListener = endListener;
        }

        // 根据设备id更新
        private void parse(DeviceCardSeq deviceSeq) {
            // Blank ids, local device ids and devices missing from the database are skipped.
            if (TextUtils.isEmpty(deviceSeq.getId()) || DeviceRules.isLocalDeviceId(deviceSeq.getId())) {
                return;
            }
            DeviceInfoTable deviceInfo = DeviceInfoManager.getDevice(deviceSeq.getId());
            if (deviceInfo == null) {
                return;
            }
            // Only devices in this home that the user owns and that are not personal are migrated,
            // the same conditions isShowRedPoint applies.
            if (!mHomeId.equals(deviceInfo.getHomeId()) ||
                !"owner".equals(deviceInfo.getRole()) ||
                DeviceUtil.isPersonalTable(deviceInfo)) {
                return;
            }
            // Queued when the stored flag is 0, or when it is 1 and the card's newdev equals
            // OLD_CUSTOM_DATA_NO_NEW_FLAG; e.g. flag 1 with newdev 0 is queued to become 0, while
            // flag 1 with newdev 1 keeps the marker.
            if (deviceInfo.getRedPointFlag() == 0 || (deviceInfo.getRedPointFlag() == 1 &&
                deviceSeq.getNewdev() == OLD_CUSTOM_DATA_NO_NEW_FLAG)) {
                mUpgradeItems.add(createUpdateItem(deviceInfo.getDeviceId()));
            }
        }

        // 根据组更新
        private void parseGroup(DeviceCardSeq seq) {
            // A room entry holds its devices in node; each non-null child goes through parse, and
            // children of children are not visited.
            List<DeviceCardSeq> node = seq.getNode();
            if (CommonUtils.isListEmpty(node)) {
                return;
            }
            for (DeviceCardSeq card : node) {
                if (card == null) {
                    continue;
                }
                parse(card);
            }
        }

        private void update(String seqStr) {
            // An empty or unparsable sequence counts as success for this home, so it cannot hold
            // up overall completion.
            List<DeviceCardSeq> deviceSeqList = FastJsonUtils.parseList(seqStr, DeviceCardSeq.class);
            if (deviceSeqList == null || deviceSeqList.isEmpty()) {
                LogUtil.warn(true, "no device seq for ", SecurityUtils.maskText(mHomeId));
                mEndListener.end(0, mHomeId);
                return;
            }
            for (DeviceCardSeq deviceSeq : deviceSeqList) {
                if (deviceSeq == null) {
                    continue;
                }
                // Entries of type "room" are groups; any other type is treated as a single device.
                if ("room".equals(deviceSeq.getType())) {
                    parseGroup(deviceSeq);
                } else {
                    parse(deviceSeq);
                }
            }
            if (mUpgradeItems.isEmpty()) {
                LogUtil.info(true, TAG, "no device seq to update for all home ", SecurityUtils.maskText(mHomeId));
                mEndListener.end(0, mHomeId);
                return;
            }
            LogUtil.info(true, TAG,
                "update home size is ", mUpgradeItems.size(), " for ",
                SecurityUtils.maskText(mHomeId));
            // With UPDATE_MAX_RETRY_COUNT 3 the batch is tried with counts 3,2,1,0,-1, so up to
            // five attempts a minute apart.
            updateToCloud(UPDATE_MAX_RETRY_COUNT);
        }

        private void updateToCloud(final int retryCount) {
            // 异步更新标记已经查看
            clearRedPointFlag(mHomeId, mUpgradeItems, (errorCode, message, data) -> {
                if (errorCode == 0) {
                    mEndListener.end(errorCode, mHomeId);
                    return;
                }
                // The failure reaches the listener only after the last retry, so the home stays
                // pending until then.
                if (retryCount < 0) {
                    LogUtil.warn(true, TAG, "update main home fail error");
                    mEndListener.end(errorCode, mHomeId);
                } else {
                    ThreadPoolUtils.executeDelayed(() -> updateToCloud(
                        retryCount - 1), UPDATE_RETRY_DELAY_TIME);
                }
            });
        }

        @Override
        public void run() {
            // Reads this home's card order from cloud customer data under a key built from the
            // home id.
            CommControl.getInstance().getCustomerData(String.format(Locale.ROOT,
                "devicecardseq-%s", mHomeId),
                (errorCode, message, data) -> {
                    // If the cloud fetch fails, a sequence read from default shared preferences is
                    // parsed instead.
                    if (errorCode != 0) {
                        LogUtil.warn(true, TAG, "get custom data fail use local device seq");
                        String localDeviceSeq = SharedPrefsHelper.getStringFromDefaultPrefs(
                            SharedPrefsHelper.getStringFromDefaultPrefs(
                                String.format(Locale.ROOT,
                                    "deviceseq-%s", mHomeId)));
                        update(localDeviceSeq);
                        return;
                    }
                    // A successful reply without a JSON object means there is no stored order, so
                    // the home ends as a success with nothing to reset.
                    if (!(data instanceof JSONObject)) {
                        LogUtil.warn(true, TAG, "no device seq from cloud ", SecurityUtils.maskText(mHomeId));
                        mEndListener.end(0, mHomeId);
                        return;
                    }
                    update(FastJsonUtils.getStringValue((JSONObject) data, "deviceseq"));
                }, 3);
        }
    }

    /**
     * Builds one request entry, a device id plus flag 0, used by both the single-device and the
     * batch clear paths.
     */
    private static Map<String, Object> createUpdateItem(String deviceId) {
        Map<String, Object> updateItem = new HashMap<>();
        updateItem.put(KEY_DEVICE_ID, deviceId);
        updateItem.put(KEY_RED_POINT_FLAG, 0);
        return updateItem;
    }

    // 数据库修改标
    private void clearRedPointFlag(String homeId, String deviceId) {
        // The local database row is cleared first, then a one-item cloud request goes out with no
        // callback, so a cloud failure is only logged and the local row stays cleared.
        DeviceInfoManager.clearRedPointFlag(deviceId);
        List<Map<String, Object>> items = new ArrayList<>(1);
        items.add(createUpdateItem(deviceId));
        clearRedPointFlag(homeId, items, null);
    }

    /**
     * Static so UpgradeRunnable can call it. The request outcome is reduced to 0 or -1, with the
     * home id as message, and callBack may be null.
     */
    private static void clearRedPointFlag(String homeId, List<Map<String, Object>> items,
        ResultCallback14 callBack) {
        CloudApi2.getInstance().updateDeviceRedPointFlag(
            homeId,
            items, new RequestCallback() {
                @Override
                public void onRequestFailure(int errorCode, Object result) {
                    LogUtil.info(true, TAG, "updateRedPointFlag onRequestFailure ", errorCode, " for ",
                        SecurityUtils.maskText(homeId));
                    if (callBack != null) {
                        callBack.onResult(-1, homeId, null);
                    }
                }

                @Override
                public void onRequestSuccess(int errorCode, Object result) {
                    LogUtil.info(true, TAG, "updateRedPointFlag onRequestSuccess ", errorCode, " for ",
                        SecurityUtils.maskText(homeId));
                    if (callBack != null) {
                        callBack.onResult(0, homeId, null);
                    }
                }
            }
        );
    }

    /**
     * 判断是否要展示未使用标记
     *
     * @param deviceInfo 设备数据库数据
     * @return 要展示未使用标记返回true，否则返回false
     */
    public boolean isShowRedPoint(DeviceInfoTable deviceInfo) {
        // A null row shows no marker. Only a flag of exactly 1 on an owned, non-personal device
        // shows it; any other flag value hides it.
        if (deviceInfo == null) {
            return false;
        }
        // 列表已标记，并且是拥有者，不是个人表 展示未使用标记
        boolean isShowRedPoint = deviceInfo.getRedPointFlag() == 1 &&
            "owner".equals(deviceInfo.getRole()) &&
            !DeviceUtil.isPersonalTable(deviceInfo);
        return isShowRedPoint;
    }

    /**
     * 判断是否要展示未使用标记
     *
     * @param deviceId 设备id
     * @return 要展示未使用标记返回true，否则返回false
     */
    public boolean isShowRedPoint(String deviceId) {
        // A missing row reaches the table overload as null and gives false.
        DeviceInfoTable deviceInfo = DeviceInfoManager.getDevice(deviceId);
        return isShowRedPoint(deviceInfo);
    }

    /**
     * 判断是否要展示未使用标记
     *
     * @param device 设备实体类
     * @return 要展示未使用标记返回true，否则返回false
     */
    public boolean isShowRedPoint(HiLinkDeviceEntity device) {
        // Same rule as the table overload, but with the entity's own personal-device check.
        if (device == null) {
            return false;
        }
        // 列表已标记，并且是拥有者，不是个人表 展示未使用标记
        boolean isShowRedPoint = device.getRedPointFlag() == 1 &&
            "owner".equals(device.getRole()) &&
            !DeviceUtil.isPersonalHiLinkDevice(device);
        return isShowRedPoint;
    }

    /**
     * 触发设备清除未使用标记
     *
     * @param deviceInfo 设备表数据
     */
    public void clearRedPoint(DeviceInfoTable deviceInfo) {
        if (deviceInfo == null) {
            LogUtil.warn(true, TAG, "clearRedPoint device id is empty");
            return;
        }
        // Nothing is sent when the flag is already 0 or the device is not owned and non-personal.
        if (deviceInfo.getRedPointFlag() == 0 || !"owner".equals(deviceInfo.getRole()) ||
            DeviceUtil.isPersonalTable(deviceInfo)) {
            return;
        }
        String deviceId = deviceInfo.getDeviceId();
        String homeId = deviceInfo.getHomeId();
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(deviceId)) {
            LogUtil.warn(true, TAG, "clearRedPoint homeId or devId is empty");
            return;
        }
        // The passed object is updated too, so the caller's copy matches the cleared database row
        // without a reload.
        deviceInfo.setRedPointFlag(0);
        clearRedPointFlag(homeId, deviceId);
    }

    /**
     * 触发设备清除未使用标记
     *
     * @param deviceId 设备id
     */
    public void clearRedPoint(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil.warn(true, TAG, "clearRedPoint device id is empty");
            return;
        }
        // A device missing from the database arrives as null, which the table overload logs and
        // ignores.
        DeviceInfoTable device = DeviceInfoManager.getDevice(deviceId);
        clearRedPoint(device);
    }

    /**
     * 触发设备清除未使用标记
     *
     * @param deviceInfo 设备实体类
     */
    public void clearRedPoint(HiLinkDeviceEntity deviceInfo) {
        if (deviceInfo == null) {
            LogUtil.warn(true, TAG, "clearRedPoint device id is empty");
            return;
        }
        if (deviceInfo.getRedPointFlag() == 0 || !"owner".equals(deviceInfo.getRole()) ||
            DeviceUtil.isPersonalHiLinkDevice(deviceInfo)) {
            return;
        }
        String deviceId = deviceInfo.getDeviceId();
        String homeId = deviceInfo.getHomeId();
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(deviceId)) {
            LogUtil.warn(true, TAG, "clearRedPoint homeId or deviceId is empty");
            return;
        }
        // The in-memory entity is changed here; the database row with the same id is cleared
        // inside clearRedPointFlag.
        deviceInfo.setRedPointFlag(0);
        clearRedPointFlag(homeId, deviceId);
    }

    /**
     * 对设备做未使用标记升级
     */
    private void update() {
        // Only homes the user owns that have a non-empty id take part.
        List<HomeInfoTable> homes = HomeDataBaseApi.getHomeInfo();
        if (homes == null || homes.isEmpty()) {
            return;
        }
        // 任务结束监听
        EndListener endListener = new EndListener();
        List<String> homeIds = new ArrayList<>(homes.size());
        int updateCount = 0;
        for (HomeInfoTable home : homes) {
            if (home == null || TextUtils.isEmpty(home.getHomeId()) || !"owner".equals(home.getRole())) {
                continue;
            }
            // Every id is registered before any runnable starts, so the list cannot become empty
            // while other homes are still pending.
            endListener.addUpdateHomeId(home.getHomeId());
            homeIds.add(home.getHomeId());
            ++updateCount;
        }
        // If no home qualifies, no runnable starts, so EndListener.end never runs and no success
        // tag is written.
        for (String homeId : homeIds) {
            ThreadPoolUtils.execute(new UpgradeRunnable(homeId, endListener));
        }
        LogUtil.info(true, TAG, "need update home size: ", updateCount);
    }

    /**
     * 检查并更新
     */
    public void checkAndUpdate() {
        if (mIsChecked) {
            return;
        }
        mIsChecked = true;
        // The local key is read first, so no cloud call is made once the migration has been
        // recorded on this device.
        String localUpdateKey = DataBaseApi.getInternalStorage(LOCAL_UPDATE_KEY);
        if ("true".equals(localUpdateKey)) {
            LogUtil.info(true, TAG, "used flag already upgrade");
            return;
        }
        CommControl.getInstance().getCustomerDataAsync(CLOUD_UPDATE_KEY, (errorCode, message, data) -> {
            LogUtil.info(true, TAG, "checkAndUpdate getCustomData ", errorCode);
            // A failed cloud read stops without migrating; because mIsChecked is already set, it
            // is not retried in this process.
            if (errorCode != 0) {
                return;
            }
            // A cloud "true" means the migration was already recorded there; copying it to the
            // local key lets later checks skip the cloud read.
            if ("true".equals(data)) {
                LogUtil.info(true, TAG, "used flag already upgrade from cloud");
                DataBaseApi.setInternalStorage(LOCAL_UPDATE_KEY, "true");
                return;
            }
            update();
        });
    }
}
