/*
 * Loads the home list off the main thread and hands it to the view on the main looper. loadHomes
 * runs fetchHomeList on a thread pool. That method reads home rows from the database, filters them
 * through HomeCacheManager and sets each home's device count. It then splits family-role merged
 * homes into a map keyed by owner home id and keeps the rest in a list. Message 0 then passes both
 * collections to the view. registerCallback asks FamilyHomeManager for the auto-switch status, and
 * onResult relays it to the view as message 10086.
 */
package cafebabe;

import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.HomeInfoEntity;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.home.AiLifeHomeEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeListPresenter implements BasePresenter2 {
    public static final String TAG = "gm5";

    /**
     * Holds the view, despite its name. It may be null when the constructor receives null, which
     * start checks for.
     */
    public AiLifeHomeView mPresenter;

    /**
     * Homes shown at top level. fetchHomeList replaces this reference on a pool thread, and the
     * handler reads it on the main thread.
     */
    public List<AiLifeHomeEntity> homeList = new ArrayList<>(10);

    /**
     * Maps an owner home id to the merged sub-home pointing at it. If two sub-homes share an owner
     * id, HashMap.put keeps the later one.
     */
    public Map<String, AiLifeHomeEntity> mergedHomes = new HashMap<>(10);

    /**
     * Bound to the main looper, so view callbacks run on the UI thread whichever thread sends the
     * message.
     */
    public HomeHandler handler = new HomeHandler(this);


    public HomeListPresenter(AiLifeHomeView presenter) {
        mPresenter = presenter;
        if (presenter != null) {
            mPresenter.setPresenter(this);
        }
    }

    /**
     * Main-looper handler that receives the presenter as a parameter and dispatches on msg.what.
     */
    public static class HomeHandler extends WeakHandler2<HomeListPresenter> {
        public HomeHandler(HomeListPresenter presenter) {
            super(presenter, Looper.getMainLooper());
        }

        @Override
        public void handleMessage(HomeListPresenter homeListPresenter, Message msg) {
            // A null presenter means there is nothing to update, so the message is dropped.
            if (homeListPresenter == null) {
                return;
            }
            switch (msg.what) {
                case 0:
                    homeListPresenter.mPresenter.showHomes(homeListPresenter.homeList, homeListPresenter.mergedHomes);
                    homeListPresenter.mPresenter.onLoadingFinish();
                    break;
                // Sent only by onResult, which always boxes an Integer into obj, so the cast below
                // holds.
                case 10086:
                    int taskState = (int) msg.obj;
                    homeListPresenter.mPresenter.onLoadFailed(taskState);
                    break;
                default:
                    Log.warnWithFile(true, TAG, "handleMessage other");
                    break;
            }
        }
    }

    /**
     * Returns at once; isRefresh is passed through to the cache filter in fetchHomeList.
     */
    public void loadHomes(final boolean isRefresh) {
        ThreadPoolUtils2.execute(() -> loadHomesInBackground(isRefresh));
    }

    @Override
    public void start() {
        // 刚加载时显示loading界面
        if (mPresenter != null) {
            mPresenter.onLoadingStart();
        }
    }

    /**
     * The lambda may run on any thread; onResult only builds a message and posts it to the
     * main-looper handler.
     */
    public void registerCallback() {
        FamilyHomeManager.getAutoSwitchHomeStatus((errorCode, msg, data) -> onResult(errorCode, msg, data));
    }

    public void setTaskState(int taskState) {
        FamilyHomeManager.updateAutoSwitchHomeStatus(taskState);
    }

    /**
     * Message 0 is sent after every fetch, so the view gets showHomes and onLoadingFinish even
     * when no homes were found.
     */
    public final void loadHomesInBackground(final boolean isRefresh) {
        Log.infoWithFile(true, TAG, "getAllHomeList in sub thread run start");
        fetchHomeList(isRefresh);
        handler.sendEmptyMessage(0);
    }

    /**
     * Example: A is owner-role; B is family-role, merged, with owner id A; C is owner-role and
     * flagged merged. The result is homeList [A, C] with C's merged flag cleared, and mergedHomes
     * {A: B}.
     */
    public final void fetchHomeList(boolean isRefresh) {
        List<HomeInfoTable> homeInfo = HomeDataBaseApi.getHomeInfo();
        List<AiLifeHomeEntity> homeEntityList = HomeDataBaseApi.tablesToEntityList(homeInfo);
        List<AiLifeHomeEntity> tempHomeList = HomeCacheManager.getInstance().getMultiHomeFilterList(homeEntityList, false, isRefresh);

        // The collections are built locally and assigned to the fields only at the end, so the
        // fields are replaced rather than mutated in place.
        List<AiLifeHomeEntity> mainHomeList = new ArrayList<>(10);
        Map<String, AiLifeHomeEntity> subHomes = new HashMap<>(10);
        List<String> mergedIds = new ArrayList<>(10);

        for (AiLifeHomeEntity homeEntity : tempHomeList) {
            if (homeEntity == null) {
                Log.warnWithFile(true, TAG, "homeEntity is null");
                continue;
            }
            List<AiLifeDeviceEntity> deviceInfoEntities = DeviceEntityUtils.getFilteredLocalDevices(homeEntity.getHomeId());
            DeviceListMerger.mergePcAndRemoteDevices(deviceInfoEntities);
            // A null or empty device list counts as 0; otherwise the count is the list size.
            int deviceCounts = deviceInfoEntities == null || deviceInfoEntities.size() == 0 ? 0 : deviceInfoEntities.size();
            homeEntity.setDeviceNum(deviceCounts);
            // A family-role merged home that lacks merge info or an owner id is dropped, landing
            // in neither collection.
            if (TextUtils.equals(homeEntity.getRole(), "family") && homeEntity.isMerged()) {
                HomeInfoEntity.MergeInfo info = homeEntity.getMergeInfo();
                if (info == null) {
                    continue;
                }
                if (TextUtils.isEmpty(info.getOwnerHomeId())) {
                    Log.warnWithFile(true, TAG, "ownerHomeId isEmpty");
                    continue;
                }
                mergedIds.add(info.getOwnerHomeId());
                // 将主家庭id 作为key，分家庭数据实体作为value
                subHomes.put(info.getOwnerHomeId(), homeEntity);
            } else {
                // Non-merged homes and merged homes of any other role stay at top level.
                mainHomeList.add(homeEntity);
            }
        }
        // 区分主家庭 和 合入的家庭 ： 若是当前家庭ID出现在mergedIds中， 证明就是合入家庭 否则就是主家庭
        for (AiLifeHomeEntity homeEntity : mainHomeList) {
            // mergedIds may hold duplicates; contains only asks whether some sub-home points at
            // this home.
            if (!mergedIds.contains(homeEntity.getHomeId())) {
                homeEntity.setMerged(false);
            }
        }
        homeList = mainHomeList;
        mergedHomes = subHomes;
        Log.infoWithFile(true, TAG, "getAllHomeList mHomeEntityMainList.size() = ",
            mainHomeList.size(), " mMergedMemberHomes.size() = ", mergedHomes.size());
    }

    /**
     * A non-zero error or non-Integer data yields taskState 0. For example, (0, _, 3) sends 3 and
     * (1, _, 3) sends 0. The message is posted even on success.
     */
    public final void onResult(int errorCode, String msg, Object data) {
        int taskState = 0;
        if (errorCode == 0 && data instanceof Integer) {
            taskState = (int) data;
        }
        Message message = new Message();
        message.what = 10086;
        message.obj = taskState;
        handler.sendMessage(message);
    }


    /**
     * 获取家庭列表创建的家庭数量
     *
     * @return 创建的家庭数量
     */
    public int getOwnerHomeCount() {
        // Synchronous database read on the calling thread; a null result counts as 0 homes.
        List<HomeInfoTable> ownerHomeInfo = HomeDataBaseApi.getOwnerHomeInfo();
        int number = 0;
        if (ownerHomeInfo != null) {
            number = ownerHomeInfo.size();
        }
        Log.infoWithFile(true, TAG, "getOwnerHomeListNumber number = ", number);
        return number;
    }
}
