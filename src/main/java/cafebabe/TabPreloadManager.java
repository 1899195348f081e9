/*
 * Keeps the home page card list, a HomeGroupManager, for the current home and runs its sorting.
 * Updates are copy-on-write: each add or remove copies the current list, changes the copy and
 * swaps it in under homePageLock, so a reader keeps the object it fetched. A sort runs through
 * sortCardNodeList, loadAllDevices, onSortNodeEnd on the main thread and notifyCallbackIfValid,
 * which rejects the result if the list was replaced meanwhile. An empty home id is stored and
 * compared as "temp_home_id". Sorting and room-order requests need the list to be marked loaded
 * first.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.homeservice.model.FolderRoomSeq;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 预处理Tab页面数据
 *
 */
public class TabPreloadManager {
    /**
     * 日志标签
     */
    public static final String TAG = TabPreloadManager.class.getSimpleName();
    /**
     * Eagerly created single instance; the card lists and listener it holds are shared by all
     * callers.
     */
    public static final TabPreloadManager INSTANCE = new TabPreloadManager();

    /**
     * 卡片状态监听
     */
    public interface CardListener {
        /**
         * 卡片成功加载或者刷新完成
         */
        void onCardsLoaded();

        /**
         * 卡片正在刷新中
         */
        void onCardsRefreshing();
    }

    /**
     * 首页卡片列表
     */
    public HomeGroupManager homePageList;
    /**
     * 排序后的卡片列表
     */
    public HomeGroupManager sortedCardNodeList;

    /**
     * Guards only homePageList reads and writes. The synchronized add and remove methods lock the
     * instance itself, which serialises their read-copy-swap steps against each other but not
     * against createTabList.
     */
    public final Object homePageLock = new Object();
    /**
     * Separate lock for sortedCardNodeList, so reading it never waits on homePageList updates.
     */
    public final Object sortedCardLock = new Object();

    public CardListener listener;

    /**
     * 获取实例
     *
     * @return 实例
     */
    public static TabPreloadManager getInstance() {
        return INSTANCE;
    }

    public void setListener(CardListener listener) {
        this.listener = listener;
    }

    /**
     * 初始化首页卡片
     *
     * @param homeId 家庭id
     * @param devices 设备数据
     */
    public void createTabList(String homeId, List<AiLifeDeviceEntity> devices) {
        // An empty or null homeId becomes "temp_home_id", the same substitute sortCardNodeList
        // uses, so a list built without an id still matches a later sort with an empty id.
        String targetHomeId = TextUtils.isEmpty(homeId) ? "temp_home_id" : homeId;
        // 执行之前清除原始的homePageList
        clearHomePageList();

        // An empty device list still installs an empty, loaded list, so later sorts proceed rather
        // than fail.
        if (CommonUtils2.isListEmpty(devices)) {
            HomeGroupManager cardNodeList = new HomeGroupManager(targetHomeId);
            cardNodeList.markLoaded();
            setHomePageList(cardNodeList);
            return;
        }

        HomeGroupManager cardNodeList = new HomeGroupManager(targetHomeId);
        for (AiLifeDeviceEntity device : devices) {
            if (device == null) {
                continue;
            }
            cardNodeList.addDeviceEntity(device);
        }
        // Marked loaded only after every device is added; sortCardNodeList and requestRoomSeq
        // refuse lists not yet marked.
        cardNodeList.markLoaded();
        setHomePageList(cardNodeList);
    }

    /**
     * 添加设备到待处理卡片列表
     *
     * @param devices 设备数据
     */
    public synchronized void addEntitiesToTabList(List<AiLifeDeviceEntity> devices) {
        if (CommonUtils2.isListEmpty(devices)) {
            return;
        }

        HomeGroupManager cardNodeList = getHomePageList();
        // With no list yet, the devices start a new one under "temp_home_id" rather than the real
        // home id.
        if (cardNodeList == null) {
            LogUtil4.warnWithFile(true, TAG, "addEntitiesToTabList homePageList is null");
            createTabList("temp_home_id", devices);
            return;
        }

        // Changes go to a copy and the copy is swapped in, so a sort still holding the old list
        // ends in notifyCallbackIfValid with "another is refreshing".
        HomeGroupManager newNodeList = cardNodeList.copyManager();
        for (AiLifeDeviceEntity device : devices) {
            if (device == null) {
                continue;
            }
            newNodeList.addDeviceEntity(device);
        }
        setHomePageList(newNodeList);
    }

    /**
     * 添加单个设备到待处理卡片列表
     *
     * @param device 设备数据
     */
    public synchronized void addEntityToTabList(AiLifeDeviceEntity device) {
        if (device == null) {
            return;
        }
        HomeGroupManager cardNodeList = getHomePageList();
        if (cardNodeList == null) {
            LogUtil4.warnWithFile(true, TAG, "addEntityToTabList homePageList is null");
            createTabList("temp_home_id", Arrays.asList(device));
            return;
        }
        HomeGroupManager newNodeList = cardNodeList.copyManager();
        newNodeList.addDeviceEntity(device);
        setHomePageList(newNodeList);
    }

    /**
     * 删除单个设备
     *
     * @param deviceId 设备id
     */
    public synchronized void removeEntityFromTabList(String deviceId) {
        HomeGroupManager cardNodeList = getHomePageList();
        if (cardNodeList == null || TextUtils.isEmpty(deviceId)) {
            return;
        }
        HomeGroupManager newNodeList = cardNodeList.copyManager();
        newNodeList.removeDeviceById(deviceId);
        setHomePageList(newNodeList);
    }

    /**
     * 删除多个设备
     *
     * @param deviceIds 设备列表
     */
    public synchronized void removeEntitiesFromTabList(List<String> deviceIds) {
        HomeGroupManager cardNodeList = getHomePageList();
        if (cardNodeList == null || CommonUtils2.isListEmpty(deviceIds)) {
            return;
        }
        LogUtil4.warnWithFile(true, TAG, "removeEntitiesFromTabList size = " + deviceIds.size());
        HomeGroupManager newNodeList = cardNodeList.copyManager();
        for (String deviceId : deviceIds) {
            if (TextUtils.isEmpty(deviceId)) {
                continue;
            }
            newNodeList.removeDeviceById(deviceId);
        }
        setHomePageList(newNodeList);
    }

    /**
     * 触发排序，并进行收集
     *
     * @param homeId   当前家庭id
     * @param callback 排序后回调
     */
    public void requestSortedCardNodeList(String homeId, BaseCallback<HomeGroupManager> callback) {
        if (callback == null) {
            LogUtil4.warnWithFile(true, TAG, "callback or homeId is empty");
            return;
        }
        // The sort result is checked by notifyCallbackIfValid before the caller sees it.
        sortCardNodeList(homeId, (code, msg, cardNodeList) -> notifyCallbackIfValid(callback, code, msg, cardNodeList));
    }

    /**
     * 获取分组信息-获取完成后解析设备的分组
     *
     * @param homeId homeId
     */
    public void requestRoomSeq(String homeId) {
        // Only null is rejected here. An empty homeId then fails the equality check below, because
        // empty ids are stored as "temp_home_id".
        if (homeId == null) {
            LogUtil4.warnWithFile(true, TAG, "homeId is empty");
            return;
        }
        HomeGroupManager cardNodeList = getHomePageList();
        if (cardNodeList == null) {
            return;
        }
        if (!homeId.equals(cardNodeList.getHomeId())) {
            LogUtil4.warnWithFile(true, TAG, "getRoomSeq homeId invalid");
            return;
        }
        if (!cardNodeList.isLoaded()) {
            LogUtil4.warnWithFile(true, TAG, "not all device added ", cardNodeList.getGroupCount());
            return;
        }
        FolderRoomSeqCache.getInstance().requestRoomSeq(homeId, new BaseCallback<Map<String, List<FolderRoomSeq>>>() {
            @Override
            public void onResult(int errorCode, String errorMsg, Map<String, List<FolderRoomSeq>> folderMap) {
                if (folderMap == null) {
                    LogUtil4.warnWithFile(true, TAG, "folderMap is null");
                    return;
                }
                // The room order is set on the list captured before the request, whichever list is
                // current when the reply arrives.
                cardNodeList.setRoomSeqs(folderMap);
            }
        });
    }

    /**
     * 获取device id列表
     *
     * @return set
     */
    public Set<String> getDeviceIdSet() {
        return DeviceRepository2.getInstance().getDeviceIdSet();
    }

    /**
     * 获取sequence工具
     *
     * @return util
     */
    public DeviceSequenceManager getSequenceUtil() {
        HomeGroupManager cardNodeList = getHomePageList();
        if (cardNodeList == null) {
            // Without a list, a new DeviceSequenceManager is returned on each call and is not
            // stored here, so changes made to it are not kept.
            return new DeviceSequenceManager();
        }
        return cardNodeList.getCardSeq();
    }

    /**
     * 获取排序后的卡片列表，允许返回null
     *
     * @return 排序后的卡片列表
     */
    public HomeGroupManager getSortedCardNodeList() {
        synchronized (sortedCardLock) {
            return sortedCardNodeList;
        }
    }

    /**
     * 清除数据列表
     */
    public void clearHomePageList() {
        synchronized (homePageLock) {
            homePageList = null;
        }
    }

    /**
     * 排序列表，并回调结果
     *
     * @param homeId 家庭id
     * @param callback 回调
     */
    public final void sortCardNodeList(String homeId, BaseCallback<HomeGroupManager> callback) {
        if (callback == null) {
            return;
        }
        HomeGroupManager cardNodeList = getHomePageList();
        if (cardNodeList == null) {
            // Every failure in this method reports -1 with a message and null data, and none of
            // them starts loading.
            callback.onResult(-1, "homePageList null", null);
            return;
        }

        String targetHomeId = !TextUtils.isEmpty(homeId) ? homeId : "temp_home_id";
        if (!targetHomeId.equals(cardNodeList.getHomeId())) {
            LogUtil4.warnWithFile(true, TAG, "homeId invalid");
            callback.onResult(-1, "homeId invalid", null);
            return;
        }
        if (!cardNodeList.isLoaded()) {
            LogUtil4.warnWithFile(true, TAG, "not all device added ", cardNodeList.getGroupCount());
            callback.onResult(-1, "homePageList not all device added", null);
            return;
        }
        // loadAllDevices reports back through onSortNodeEnd with the same list instance that
        // passed the checks above.
        cardNodeList.loadAllDevices((errorCode, errorMsg, userInfo) -> onSortNodeEnd(callback, cardNodeList, errorCode, errorMsg, userInfo));
    }

    /**
     * 数据准备完毕
     *
     * @param callback     回调
     * @param cardNodeList 当前处理后的数据
     */
    public static void notifyInitEnd(BaseCallback<HomeGroupManager> callback, HomeGroupManager cardNodeList) {
        callback.onResult(0, "init end", cardNodeList);
    }

    /**
     * 逻辑设备排序结束的回调
     *
     * @param callback     回调
     * @param cardNodeList 当前状态列表
     * @param errorCode    结果标志
     * @param errorMsg     结果信息
     * @param userInfo     特殊信息
     */
    public static void onSortNodeEnd(BaseCallback<HomeGroupManager> callback, HomeGroupManager cardNodeList,
        int errorCode, String errorMsg, Object userInfo) {
        LogUtil4.infoWithFile(true, TAG, "sortNode end ", errorCode);
        // errorCode is only logged. The callback is given 0 "init end" with the list, and it runs
        // on the main thread.
        TaskExecutor2.runOnMainThread(() -> notifyInitEnd(callback, cardNodeList));
    }

    public final void setHomePageList(HomeGroupManager cardNodeList) {
        synchronized (homePageLock) {
            homePageList = cardNodeList;
        }
    }

    public final HomeGroupManager getHomePageList() {
        HomeGroupManager homePageList;
        synchronized (homePageLock) {
            // Read under the lock into a local, so callers get one consistent reference without
            // holding the lock afterwards.
            homePageList = this.homePageList;
        }
        return homePageList;
    }

    public void setSortedCardNodeList(HomeGroupManager nodeList) {
        synchronized (sortedCardLock) {
            this.sortedCardNodeList = nodeList;
        }
    }

    /**
     * 恢复本地数据
     */
    public void loadCurrentHomeCards() {
        // Cards are loaded from local storage for DataBaseApi's current home id; nothing changes
        // when none are found.
        HomeGroupManager cardNodeList = CardNodeService.loadCardNodes(DataBaseApi.getCurrentHomeId());
        if (cardNodeList == null) {
            LogUtil4.warnWithFile(true, TAG, "no card info");
            return;
        }
        // Restored lists count as complete, so they can be sorted at once. The repository is
        // marked initialized only after the list is installed.
        cardNodeList.markLoaded();
        setHomePageList(cardNodeList);
        DeviceRepository2.getInstance().markInitialized();
    }

    /**
     * 通知主页卡片组件已完成加载
     */
    public void notifyCardsLoaded() {
        // Read once into a local, so the null check and the call use the same listener even if
        // setListener runs in between.
        CardListener listener = this.listener;
        if (listener != null) {
            listener.onCardsLoaded();
        }
    }

    /**
     * 通知主页卡片组件正刷新中
     */
    public void notifyCardsRefreshing() {
        CardListener listener = this.listener;
        if (listener != null) {
            listener.onCardsRefreshing();
        }
    }

    public final void notifyCallbackIfValid(BaseCallback<HomeGroupManager> callback, int code, String msg, HomeGroupManager cardNodeList) {
        // A null list from the sort is reported as -1 with null data.
        if (cardNodeList == null) {
            LogUtil4.infoWithFile(true, TAG, "not contains CardNodeList");
            callback.onResult(-1, "not contains CardNodeList", null);
            return;
        }
        // 排序期间列表已被替换
        if (getHomePageList() != cardNodeList) {
            LogUtil4.infoWithFile(true, TAG, "sort not the current node list");
            callback.onResult(-1, "another is refreshing", cardNodeList);
            return;
        }

        callback.onResult(0, "with CardNodeList", cardNodeList);
    }
}
