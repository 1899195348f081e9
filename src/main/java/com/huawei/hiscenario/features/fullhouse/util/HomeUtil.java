/*
 * Loads the current home and full-house hub state from the host query device into HomeInfoManager,
 * and classifies scene settings. initAllHouseInfo drives the load: initCurrentHomeInfo reads the
 * current home id, name and rooms, judgeWhetherHomeChanged compares that id with the last one seen
 * and publishes an event on a switch, then the full-house info for that home is parsed and
 * setFullHouseInfo stores the hub fields and network headers. The home list is fetched
 * asynchronously only when requested. The remaining methods answer scene-type questions from card
 * settings, scene JSON or a scene list.
 */
package com.huawei.hiscenario.features.fullhouse.util;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.file.SecurityUtils;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.jdk8.IterableX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.bean.HomeBean;
import com.huawei.hiscenario.service.bean.scene.RoomLabel;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.hiscenario.service.bean.scene.ScenarioCardSetting;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.fgc.FgcModel;
import com.huawei.hiscenario.service.network.HeaderProvider;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hms.network.httpclient.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * All methods are static and the class keeps no state of its own beyond constants; home state
 * lives in HomeInfoManager.
 */
public class HomeUtil {
    /**
     * Compared in initCurrentHomeInfo only to log a warning; a room with this name is still kept.
     */
    private static final String PERSON_ROOM_NAME = "个人";
    /**
     * These three room ids are stripped from the built room list after the synthetic public and
     * others rooms are appended.
     */
    private static final String FAMILY_GROUP_ROOM_ID = "family_group_room_id";
    private static final String PERSON_DEVICE_ROOM_ID = "person_device_room_id";
    private static final String SHARE_DEVICE_ROOM_ID = "share_device_room_id";

    private static boolean isOldFullHouseUser() {
        // 判断是否为全屋智能（兼容版）用户
        if (!"1".equals(HomeInfoManager.getHubType())) {
            return false;
        }

        String hubData = HomeInfoManager.getHubData();
        if (TextUtils.isEmpty(hubData)) {
            return true;
        }

        JsonObject hubInfo;
        try {
            hubInfo = GsonUtils.fromJson(hubData, JsonObject.class);
        } catch (GsonUtilException e) {
            FastLogger.error("hubData parse error");
            return true;
        }

        String featureList = GsonUtils.optString(hubInfo, "featureList", "");
        if (TextUtils.isEmpty(featureList)) {
            return true;
        }

        // Substring test: a featureList of "a,installation" gives false, one of "a,b" gives true.
        return !featureList.contains("installation");
    }

    public static boolean isSupportFullHouse() {
        // False until setFullHouseInfo has run, since the stored flag defaults to false.
        return HomeInfoManager.isFullHouseUser();
    }

    /**
     * 获取全屋信息
     *
     * @param needGetHomeList : 是否需要获取用户的房屋列表
     */
    public static void initAllHouseInfo(boolean needGetHomeList) {
        FastLogger.info("enter into initAllHouseInfo()");
        HiScenario hiScenario = HiScenario.INSTANCE;
        // Without the query device nothing is loaded and HomeInfoManager keeps its earlier values.
        if (hiScenario.getQueryDevice() == null) {
            FastLogger.error("mQueryDevice is null");
            return;
        }

        // The home id must be refreshed first because both the change check and the full-house
        // query use it; if this returns early, the id from an earlier run, or null, is used.
        initCurrentHomeInfo();
        String currentHomeId = HomeInfoManager.getCurrentHomeId();
        judgeWhetherHomeChanged(currentHomeId);  // 判断当前房屋是否改变

        String allHouseInfo = hiScenario.getQueryDevice().queryFullHouseInfo(currentHomeId);
        // Only logged; an empty answer still flows on and ends up stored as a non-full-house
        // state.
        if (allHouseInfo == null || allHouseInfo.isEmpty()) {
            FastLogger.error("allHouseInfo is null");
        }

        JsonArray houseInfo = null;
        if (!TextUtils.isEmpty(allHouseInfo)) {
            try {
                houseInfo = GsonUtils.fromJson(allHouseInfo, JsonArray.class);
            } catch (GsonUtilException e) {
                FastLogger.error("allHouseInfo parse error");
            }
        }
        // Called even when houseInfo is null, which resets the hub fields to their non-full-house
        // defaults.
        setFullHouseInfo(houseInfo);

        if (needGetHomeList) {
            // Asynchronous; initAllHouseInfo returns before the home list is stored.
            queryHomeList();
        }
    }

    private static void setFullHouseInfo(JsonArray houseInfo) {
        // Defaults describe a non-full-house user: hub type "-1" and empty device id and data. Any
        // non-empty array marks a full-house user, and only its first element is read.
        boolean isFullHouseUser = false;
        String hubType = "-1";
        String hubDeviceId = "";
        String hubData = "";
        if (houseInfo != null && houseInfo.size() > 0) {
            isFullHouseUser = true;
            FastLogger.info("houseInfo is ai-home user");

            JsonObject hubInfo = (JsonObject) houseInfo.get(0);
            hubDeviceId = GsonUtils.optString(hubInfo, "hubDeviceId", "");
            hubData = GsonUtils.optString(hubInfo, "hubData", "");
            // "2" when the hub data's capability is "installation", otherwise "1".
            hubType = getHubType(hubData);
            FastLogger.info("houseInfo hub type {}", hubType);
        }
        HomeInfoManager.setIsFullHouseUser(isFullHouseUser);
        HomeInfoManager.setHubType(hubType);
        HomeInfoManager.setHiLinkRouterDeviceId(hubDeviceId);
        HomeInfoManager.setHubData(hubData);

        FastLogger.info("houseInfo isFullHouseUser: {}", isFullHouseUser);

        String userType = "";
        String edgeDeviceType = "";
        if (isFullHouseUser) {
            userType = "ai-home";
            edgeDeviceType = isOldFullHouseUser() ? "compatible-ai-device" : "ai-device";
        }

        // Both headers are added for every user, with empty values when the user is not
        // full-house.
        HeaderProvider.getInstance().addHeader("x-user-type", userType);
        HeaderProvider.getInstance().addHeader("x-edge-device-id", hubDeviceId);
        if (isFullHouseUser) {
            // 全屋智能用户需添加edge-device-type字段
            HeaderProvider.getInstance().addHeader(
                    "x-edge-device-type", edgeDeviceType);
        }
    }

    /**
     * @param settings 卡片的settings配置
     * @return 是否是老旧AI（极智）场景
     */
    public static boolean isOldAiScene(ScenarioCardSetting settings) {
        if (settings == null) {
            FastLogger.info("setting is null");
            // A missing setting counts as not an old AI scene.
            return  false;
        }

        return settings.isOldAiScene();
    }

    /**
     * 判断场景是否是全屋场景
     *
     * @param setting 场景card的setting字段
     * @return 是否是全屋场景
     */
    public static boolean isAllHouseAiScene(ScenarioCardSetting setting) {
        if (setting == null) {
            return false;
        }
        // Only the card type "ai-home" counts; any other value, including null, gives false.
        return "ai-home".equals(setting.getCardType());
    }

    /**
     * 判断场景是否是全屋场景
     *
     * @param sceneJsonString 场景json
     * @return 是否是全屋场景
     */
    public static boolean isAllHouseAiScene(String sceneJsonString) {
        if (TextUtils.isEmpty(sceneJsonString)) {
            FastLogger.warn("sceneJsonString is empty");
            return  false;
        }

        ScenarioDetail sceneDetail;
        try {
            // A parse failure gives false; otherwise the card's settings decide, e.g. a card type
            // of "ai-home" gives true.
            sceneDetail = GsonUtils.fromJson(sceneJsonString, ScenarioDetail.class);
        } catch (GsonUtilException e) {
            FastLogger.error("sceneJsonString parse exception");
            return false;
        }

        return isAllHouseAiScene(sceneDetail.getScenarioCard().getSettings());
    }

    public static boolean isAllHostAiScene(ScenarioCardSetting setting) {
        // A missing classify or an empty classify id gives false; only the id "2" gives true.
        if (setting == null || setting.getClassify() == null || TextUtils.isEmpty(setting.getClassify().getId())) {
            return false;
        }

        return setting.getClassify().getId().equals("2");
    }

    /**
     * 判断场景列表中的首个场景是否是旧版AI场景（极智场景）
     *
     * @param scenarioList 场景列表
     * @return 是否是极智场景
     */
    public static boolean hasOldAiScene(List<ScenarioBrief> scenarioList) {
        if (CollectionUtils.isEmpty(scenarioList)) {
            return false;
        }
        // Only the first entry is checked; later entries are ignored even if they are old AI
        // scenes.
        ScenarioBrief firstScenario = scenarioList.get(0);
        if (firstScenario == null) {
            return false;
        }

        return isOldAiScene(firstScenario.getSettings());
    }

    private static void initCurrentHomeInfo() {
        HiScenario hiScenario = HiScenario.INSTANCE;
        // Each early return leaves the stored id, name and rooms untouched from the previous load.
        if (hiScenario.getQueryDevice() == null) {
            FastLogger.error("mQueryDevice is null");
            return;
        }

        String houseInfo = hiScenario.getQueryDevice().getCurrentHomeInfo();
        if (TextUtils.isEmpty(houseInfo)) {
            FastLogger.error("houseInfo is empty");
            return;
        }

        JsonObject houseObject;
        try {
            houseObject = GsonUtils.fromJson(houseInfo, JsonObject.class);
        } catch (GsonUtilException e) {
            FastLogger.error("houseInfo parse error");
            return;
        }

        String currentHomeId = GsonUtils.optString(houseObject, "currentHomeId", "");
        // An empty id aborts before anything is stored, so the name and rooms are not updated
        // either.
        if (TextUtils.isEmpty(currentHomeId)) {
            FastLogger.error("currentHomeId is empty.");
            return;
        }

        FastLogger.info("houseInfo currentHomeId is {}", SecurityUtils.fuzzyData(currentHomeId));
        HomeInfoManager.setCurrentHomeId(currentHomeId);

        String currentHomeName = GsonUtils.optString(houseObject, "currentHomeName", "");
        if (TextUtils.isEmpty(currentHomeName)) {
            // An empty name is only logged and is still stored as an empty string.
            FastLogger.error("currentHomeName is empty.");
        }
        HomeInfoManager.setCurrentHomeName(currentHomeName);

        List<RoomLabel> currentHomeRoomList = new ArrayList<>();
        JsonArray currentHomeRoomsArray = GsonUtils.optJsonArray(houseObject, "roomInfo");
        // With no room info the list holds just the synthetic public ("-1") and others ("-2")
        // rooms.
        if (currentHomeRoomsArray == null || currentHomeRoomsArray.size() == 0) {
            FastLogger.error("Query currentHomeRoomsArray from APP is empty.");
            currentHomeRoomList.add(new RoomLabel("-1",
                AppContext.getContext().getString(R.string.hiscenario_room_public)));
            currentHomeRoomList.add(new RoomLabel("-2",
                AppContext.getContext().getString(R.string.hiscenario_room_others)));
        } else {
            for (final JsonElement roomElement : currentHomeRoomsArray) {
                RoomLabel roomLabel = GsonUtils.optFromJson(roomElement, RoomLabel.class);
                // Rooms that fail to parse, or have an empty id or the id "0", are skipped.
                if (roomLabel == null || TextUtils.isEmpty(roomLabel.getRoomId())
                        || roomLabel.getRoomId().equals("0")) {
                    continue;
                }

                if (TextUtils.equals(roomLabel.getRoomName(), PERSON_ROOM_NAME)) {
                    FastLogger.warn("The room list contains individual rooms.",
                        SecurityUtils.fuzzyData(roomLabel.getRoomId()));
                }
                currentHomeRoomList.add(roomLabel);
            }

            // The synthetic rooms are appended after the real rooms, so they always come last.
            currentHomeRoomList.add(new RoomLabel("-1",
                AppContext.getContext().getString(R.string.hiscenario_room_public)));
            currentHomeRoomList.add(new RoomLabel("-2",
                AppContext.getContext().getString(R.string.hiscenario_room_others)));
            // The logged count is the raw array size, including skipped entries and before the
            // special rooms are removed.
            FastLogger.info("currentHome contains {} rooms", currentHomeRoomsArray.size());

            // 移除特殊房间
            IterableX.removeIf(currentHomeRoomList, room -> {
                // Special-room removal runs only in this branch; the synthetic "-1" and "-2" rooms
                // never match and stay.
                String roomId = room.getRoomId();
                return Objects.equals(roomId, SHARE_DEVICE_ROOM_ID)
                    || Objects.equals(roomId, FAMILY_GROUP_ROOM_ID)
                    || Objects.equals(roomId, PERSON_DEVICE_ROOM_ID);
            });
        }
        // Replaces the stored rooms in place.
        HomeInfoManager.setCurrentHomeRoomList(currentHomeRoomList);
    }

    private static void judgeWhetherHomeChanged(String currentHomeId) {
        // The first non-empty id is only recorded as the last id, with no event. Later calls
        // compare the stored last id with the stored current id; e.g. last "A" and current "B" set
        // last to "B" and publish one event, and a repeat call with "B" does nothing.
        if (TextUtils.isEmpty(currentHomeId)) {
            return;
        }

        if (TextUtils.isEmpty(HomeInfoManager.getLastHomeId())) {
            HomeInfoManager.setLastHomeId(currentHomeId);
        } else if (!Objects.equals(HomeInfoManager.getLastHomeId(), HomeInfoManager.getCurrentHomeId())) {
            FastLogger.info("Switch house from {}, to {}",
                    SecurityUtils.fuzzyData(HomeInfoManager.getLastHomeId()),
                    SecurityUtils.fuzzyData(HomeInfoManager.getCurrentHomeId()));
            HomeInfoManager.setLastHomeId(currentHomeId);
            LifeCycleBus.getInstance().publish("MINE_OPERATE_SCENE", 1005);
        }
    }

    private static String getHubType(String hubData) {
        // Empty or unparseable hub data falls back to type "1".
        if (TextUtils.isEmpty(hubData)) {
            FastLogger.error("hubData is empty");
            return "1";
        }

        JsonObject hubInfo;
        try {
            hubInfo = GsonUtils.fromJson(hubData, JsonObject.class);
        } catch (GsonUtilException e) {
            FastLogger.error("hubData parse error");
            return "1";
        }

        // Exact match on capability, while isOldFullHouseUser does a substring test on
        // featureList.
        boolean isNotLocal = TextUtils.equals(GsonUtils.optString(hubInfo, "capability", ""), "installation");
        if (isNotLocal) {
            return "2";
        } else {
            return "1";
        }
    }

    public static void queryHomeList() {
        FgcModel.instance().queryHomeList()
                .enqueue(new NetResultCallback<List<HomeBean>>() {
                    @Override
                    public void onFailure(Throwable throwable) {
                        FastLogger.error("query home list error: {}", throwable.getMessage());
                    }

                    @Override
                    public void onNetResponse(Response<List<HomeBean>> response) {
                        // The list is stored only on an OK response; failures and non-OK responses
                        // keep the previous list.
                        if (response.isOK()) {
                            List<HomeBean> result = response.getBody();
                            FastLogger.info("query home list size: {}", result.size());
                            HomeInfoManager.setHomeList(result);
                        }
                    }
                });
    }

    /**
     * 获取当前的homeId
     *
     * @return 当前的homeId
     */
    public static String getCurrentHomeId() {
        // Null until initCurrentHomeInfo has stored a non-empty id.
        return HomeInfoManager.getCurrentHomeId();
    }
}
