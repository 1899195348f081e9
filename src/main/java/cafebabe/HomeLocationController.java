/*
 * Keeps a list of the user's homes so it can prompt for a missing home location, and refreshes the
 * member-recommendation notice. Home lists come in through fetchLocationHomeList and are merged
 * into homeList by mergeHomeList. The first merge then runs checkCurrentHome, unless
 * onCloudLocationCache reported an empty-address cache. checkCurrentHome finds the current home
 * and hands it to handleEmptyAddressHome, which decides whether to post set_house_location. The
 * firstLoad and needsInitialLoad flags, and per-home switch counts kept both on the entity and in
 * HomeDataBaseApi, limit how often that prompt appears.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.huawei.hiscenario.HiScenario;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.entity.home.AiLifeHomeEntity;
import com.huawei.smarthome.common.entity.house.bean.RecommendMemberInfo;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homepage.activity.HomeManageActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 检查家庭地址并提醒设置
 *
 */

public class HomeLocationController {
    /**
     * Grows across fetches. Entries are added or updated in place and never removed here.
     */
    public List<AiLifeHomeEntity> homeList = new ArrayList<>();

    /**
     * Cleared only by an empty-address cache report. While it is true and no home-created marker
     * exists, the first check of an address-less home prompts at once.
     */
    public boolean firstLoad = true;

    /**
     * The last home found without an address. openHomeManage does nothing while this is null.
     */
    public AiLifeHomeEntity currentHome;

    /**
     * Makes only the first mergeHomeList call run checkCurrentHome.
     */
    public boolean needsInitialLoad = true;

    public static void enableMapLibs() {
        GpsMapHelper.setMapLibsValid(true);
    }

    public static void onRecommendMemberQueried(String homeId, int errCode, String message, Object object) {
        LogUtil4.infoWithFile(true, "HomeLocationController", "errCode = ", errCode);
        // Only a successful string payload is parsed. An empty or unparsable list marks the home
        // invited and refreshes the notice.
        if (errCode == 0 && object instanceof String) {
            List<RecommendMemberInfo> recommendMemberInfoList = FastJsonUtils2
                    .parseList((String) object, RecommendMemberInfo.class);
            if (recommendMemberInfoList == null || recommendMemberInfoList.isEmpty()) {
                FeedManager.getInstance().setHomeInvited(homeId, true);
                FeedManager.getInstance().refreshNotice();
            }
        } else {
            LogUtil4.errorWithFile(true, "HomeLocationController", "queryRecommendMember error");
        }
    }

    public static void onRecommendError(int errCode, String message, Object dataObject) {
        LogUtil4.infoWithFile(true, "HomeLocationController", "errorCode is ", errCode);
    }

    public final void handleEmptyAddressHome(AiLifeHomeEntity homeEntity) {
        // A home lacks a location when its point is "0.0,0.0" or empty, or its address text is
        // empty. Any other home returns here unchanged.
        if (!TextUtils.equals(homeEntity.getAddressPoint(), "0.0,0.0")
                && !TextUtils.isEmpty(homeEntity.getAddressPoint())
                && !TextUtils.isEmpty(homeEntity.getAddress())) {
            return;
        }

        this.currentHome = homeEntity;

        String homeId = homeEntity.getHomeId();

        // The stored count is per home. Once it reaches 1, no further prompt posts for that home
        // until updateHomeAddress resets it to 0.
        int switchCount = HomeDataBaseApi.getSwitchEmptyHomeDialogAllCount(homeId);
        if (switchCount < 1) {
            // First-load path: posts at once, sets the home-created marker and stores count 1.
            if (this.firstLoad && !HomeCacheManager.getInstance().getHomeCreated()) {
                HomeCacheManager.getInstance().setHomeCreated();
                EventBus4.post(new EventBus4.Event2("set_house_location"));
                homeEntity.setSwitchCount(0);
                HomeDataBaseApi.setSwitchEmptyHomeDialogAllCount(homeId, switchCount + 1);
                return;
            }

            // Otherwise the in-memory count rises on each check. On the second check (0→1→2) the
            // prompt posts, the entity count goes back to 0 and the stored count becomes 1.
            int count = homeEntity.getSwitchCount();
            homeEntity.setSwitchCount(count + 1);
            if (homeEntity.getSwitchCount() >= 2) {
                EventBus4.post(new EventBus4.Event2("set_house_location"));
                homeEntity.setSwitchCount(0);
                HomeDataBaseApi.setSwitchEmptyHomeDialogAllCount(homeId, switchCount + 1);
            }
        }
    }

    /**
     * checkCurrentHome
     */
    public void checkCurrentHome() {
        // Requires a login and a non-empty current home ID. Only the first matching entity is
        // checked.
        if (!HmsAccountManager.isLoggedIn()) {
            return;
        }

        String currentHomeID = DataBaseApi.getCurrentHomeId();
        if (TextUtils.isEmpty(currentHomeID)) {
            return;
        }

        for (AiLifeHomeEntity homeEntity : this.homeList) {
            if (homeEntity == null) {
                continue;
            }

            if (TextUtils.equals(currentHomeID, homeEntity.getHomeId())) {
                handleEmptyAddressHome(homeEntity);
                break;
            }
        }
    }

    /**
     * checkHomeLocationEvent
     */
    public void checkHomeLocationEvent() {
        String str = DataBaseApi.getInternalStorage("HomeLocationEvent");
        // A one-shot flag: any non-empty value is cleared before the limit check, so the event
        // posts at most once for each stored value.
        if (!TextUtils.isEmpty(str)) {
            DataBaseApi.setInternalStorage("HomeLocationEvent", "");
            if (HubDeviceUtils.isOwnerHomeCountOverLimit()) {
                return;
            }
            LogUtil4.infoWithFile(true, "HomeLocationController", "no home location");
            EventBus4.post(new EventBus4.Event2("HomeLocationEvent"));
        }
    }

    public void checkMapLibInit() {
        LogUtil4.infoWithFile(true, "HomeLocationController", "checkMapLibInit");
        if (!CustCommUtil.isDomesticVersion()) {
            LogUtil4.infoWithFile(true, "HomeLocationController", "oversea version checkMapLibInit return");
            return;
        }

        if (HubDeviceUtils.isOwnerHomeCountOverLimit()) {
            LogUtil4.infoWithFile(true, "HomeLocationController", "HuaDaHotel checkMapLibInit return");
            return;
        }

        // Map libraries are enabled only through this callback, and only for domestic builds under
        // the owner home limit.
        HiScenario.INSTANCE.setMapInitStatusNotify(() -> enableMapLibs());
    }

    public void onCloudLocationCache(Object object) {
        String info = "";
        if (object instanceof String) {
            info = (String) object;
        }

        // This payload turns off both the immediate first-load prompt and the check triggered by
        // the merge. Any other payload, including a non-string, leaves them on.
        if (TextUtils.equals(info, "cache_empty_address")) {
            this.firstLoad = false;
            this.needsInitialLoad = false;
        }

        HomeLocationHelper.setFromCloud(true);
        fetchLocationHomeList();
    }

    public void fetchLocationHomeList() {
        if (HubDeviceUtils.isOwnerHomeCountOverLimit()) {
            LogUtil4.infoWithFile(true, "HomeLocationController", "getLocationHomeList return");
            return;
        }
        HomeLocationHelper.fetchHomeList((list, code, hasMore) -> {
            mergeHomeList(list, code, hasMore);
        });
    }

    /**
     * 刷新推荐卡数据
     */
    public void fetchRecommendMembers() {
        String homeId = DataBaseApi.getCurrentHomeId();
        if (TextUtils.isEmpty(homeId)) {
            return;
        }
        FeedManager.getInstance().refreshNotice();
        // refreshNotice runs before the query, and runs again in onRecommendMemberQueried when the
        // list comes back empty.
        HouseMemberManager.getInstance().queryRecommendMember(homeId, (errCode, errMsg, object) -> onRecommendMemberQueried(homeId, errCode, errMsg, object));
    }

    public boolean isCurrentHomeFamily() {
        // Membership uses AiLifeHomeEntity.equals against the homes that filterHomesByRole returns
        // for "family".
        if (FamilyHomeManager.filterHomesByRole(this.homeList, "family")
                .contains(this.currentHome)) {
            return true;
        }

        return false;
    }

    /**
     * openHomeManage
     *
     * @param context context
     */
    public void openHomeManage(Context context) {
        if (this.currentHome == null || context == null) {
            return;
        }

        Intent intent = new Intent();
        intent.setClass(context, HomeManageActivity.class);
        intent.putExtra("ADD_HOME", 2);
        intent.putExtra("home_id", this.currentHome.getHomeId());
        intent.putExtra("KEY_FAMILY_HOME", this.currentHome.getName());
        intent.putExtra("KEY_LOCAL_POSITION", "");
        intent.putExtra("devices_numbers", this.currentHome.getDeviceNum());

        NormalStartActivityUtil.startActivity(context, intent);
    }

    /**
     * list must be non-null. Entities already present by equals only have their address refreshed
     * through updateHomeAddress, and new ones are appended.
     */
    public final void mergeHomeList(List<AiLifeHomeEntity> list, int code, boolean isTimeout) {
        if (this.homeList == null) {
            return;
        }

        for (AiLifeHomeEntity homeEntity : list) {
            if (homeEntity == null) {
                continue;
            }

            if (this.homeList.contains(homeEntity)) {
                updateHomeAddress(homeEntity);
            } else {
                this.homeList.add(homeEntity);
            }
        }

        if (this.needsInitialLoad) {
            this.needsInitialLoad = false;
            checkCurrentHome();
        }
    }

    public void refresh() {
        // The member-list result is only logged.
        HouseMemberManager.getInstance().queryHouseMemberList((errCode, errMsg, objData) -> {
            onRecommendError(errCode, errMsg, objData);
        }, DataBaseApi.getCurrentHomeId());

        // Checks again only while still in the first-load state with no home-created marker.
        if (this.firstLoad && !HomeCacheManager.getInstance().getHomeCreated()) {
            checkCurrentHome();
        }
    }

    public final void updateHomeAddress(AiLifeHomeEntity newHome) {
        for (AiLifeHomeEntity homeEntity : this.homeList) {
            if (homeEntity == null) {
                continue;
            }
            if (TextUtils.equals(homeEntity.getHomeId(), newHome.getHomeId())) {
                // If a known address disappears in the new data, both the stored and the in-memory
                // switch counts reset to 0, which allows the prompt again.
                if (!TextUtils.isEmpty(homeEntity.getAddress()) && TextUtils.isEmpty(newHome.getAddress())) {
                    HomeDataBaseApi.setSwitchEmptyHomeDialogAllCount(homeEntity.getHomeId(), 0);
                    homeEntity.setSwitchCount(0);
                }

                if (!TextUtils.equals(homeEntity.getAddress(), newHome.getAddress())) {
                    homeEntity.setAddress(newHome.getAddress());
                }
                break;
            }
        }
    }
}
