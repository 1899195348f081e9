/*
 * Decides whether a scene title clashes with existing scenes and picks a free title by appending a
 * number to it. It also parses room-list and card JSON. Titles come either from a list the caller
 * passes in or from ScenarioRepository.INSTANCE. With full-house support, a clash counts only
 * among scenes whose room matches under roomIdIsEquals. That shared room rule is what ties the
 * checks together.
 */
package com.huawei.hiscenario.mine.utils;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.Collectors;
import com.huawei.hiscenario.common.jdk8.Predicate;
import com.huawei.hiscenario.common.jdk8.StreamX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.create.bean.FilterItem;
import com.huawei.hiscenario.features.fullhouse.util.HomeUtil;
import com.huawei.hiscenario.repository.ScenarioRepository;
import com.huawei.hiscenario.service.bean.mine.MineUICard;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.hiscenario.util.DataSyncJumpUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TitleRenameUtil {
    public static final String KEY_CARD_ID = "cardId";
    public static final String KEY_CARD_JSON = "cardJson";
    public static final String KEY_ROOM_ID = "roomId";

    public static final String KEY_CREATE_ROOM_ID = "cardRoomId";

    public static final String KEY_ROOM_LIST = "roomList";

    /**
     * Exclusive upper bound for the numeric suffix, so the candidates tried are base2 through
     * base999.
     */
    private static final int CREATED_SCENE_MAX_NUM = 1000;

    private TitleRenameUtil() {
    }

    /**
     * Returns false unless a data sync is in progress. With full-house support, it keeps the
     * briefs in the room and reports whether any of them has the title appName. Without it, it
     * keeps the briefs titled appName and reports true only when more than one exists: two briefs
     * titled "Home" give true, one gives false.
     */
    public static boolean checkAppRenameWithDataSync(List<ScenarioBrief> scenarioBriefs, String appName, String roomId) {
        boolean isRename = false;
        if (!DataSyncJumpUtils.isDataSyncNow()) {
            FastLogger.info("DataSync is false");
            return false;
        }

        boolean supportFullHouse = HomeUtil.isSupportFullHouse();
        List<ScenarioBrief> filterBrief;
        if (supportFullHouse) {
            filterBrief =
                StreamX.streamNullable(scenarioBriefs).filter(scenarioBrief -> roomIdIsEquals(roomId, scenarioBrief)).collect(Collectors.toList());
        } else {
            filterBrief = StreamX.streamNullable(scenarioBriefs)
                .filter(scenarioBrief -> appName.equals(scenarioBrief.getTitle()))
                .collect(Collectors.toList());
        }

        java.util.stream.Stream<ScenarioBrief> stream3 = StreamX.streamNullable(filterBrief);
        if (supportFullHouse) {
            isRename = stream3.anyMatch(scenarioBrief -> appName.equals(scenarioBrief.getTitle()));
        } else {
            if (filterBrief.size() > 1) {
                return true;
            }
            return false;
        }
        return isRename;
    }

    /**
     * Parses a JSON array into FilterItem objects. A GsonUtilException is logged and the result is
     * then null, so callers must handle a null list.
     */
    public static List<FilterItem> getRoomList(String roomListStr) {
        List<FilterItem> roomList = null;
        try {
            roomList = (List<FilterItem>) GsonUtils.fromJson(roomListStr, new TypeToken<List<FilterItem>>() {
            }.getType());
        } catch (GsonUtilException e) {
            FastLogger.error("getRoomList is failed");
        }
        return roomList;
    }

    /**
     * Collects every title in the repository into a set, then returns the base if it is unused,
     * else the first unused base2..base999. For titles {"Home", "Home2"} the result is "Home3". If
     * every suffix is taken, it falls back to the base name itself.
     */
    public static String getValidSceneName(String baseSceneName) {
        HashSet<String> scenarioBriefTitles = new HashSet<>();
        ScenarioRepository.INSTANCE.forEach((ScenarioBrief scenarioBrief) -> scenarioBriefTitles.add(scenarioBrief.getTitle()));

        if (!scenarioBriefTitles.contains(baseSceneName)) {
            return baseSceneName;
        }
        for (int i = 2; i < CREATED_SCENE_MAX_NUM; ++i) {
            String targetTitle = baseSceneName + i;
            if (!scenarioBriefTitles.contains(targetTitle)) {
                return targetTitle;
            }
        }
        return baseSceneName;
    }

    /**
     * With full-house support, only briefs of other cards are compared: the same cardId is skipped
     * so a card never clashes with its own title. A brief must also have no home id or the current
     * home's id, and its room must match under roomIdIsEquals. Without full-house support, every
     * title in the repository counts.
     */
    public static boolean isDuplicateSceneName(String appName, String roomId, String cardId) {
        HashSet<String> scenarioBriefTitles = new HashSet<>();
        if (HomeUtil.isSupportFullHouse()) {
            ScenarioRepository.INSTANCE.forEach(scenarioBrief -> {
                if (scenarioBrief.getScenarioCardId().equals(cardId)) {
                    return;
                }
                // A brief with an empty home id is kept, so it is compared no matter which home is
                // current.
                if (!TextUtils.isEmpty(scenarioBrief.getHomeId()) && !scenarioBrief.getHomeId().equals(HomeUtil.getCurrentHomeId())) {
                    return;
                }
                if (roomIdIsEquals(roomId, scenarioBrief)) {
                    scenarioBriefTitles.add(scenarioBrief.getTitle());
                }
            });
        } else {
            ScenarioRepository.INSTANCE.forEach((ScenarioBrief scenarioBrief) -> scenarioBriefTitles.add(scenarioBrief.getTitle()));
        }
        return scenarioBriefTitles.contains(appName);
    }

    /**
     * Uses the same numbering as the one-argument overload, but each candidate goes through
     * isDuplicateSceneName. The repository is therefore walked again for every candidate tried, up
     * to 999 passes.
     */
    public static String getValidSceneName(String baseSceneName, String roomId, String cardId) {
        if (!isDuplicateSceneName(baseSceneName, roomId, cardId)) {
            return baseSceneName;
        }
        for (int i = 2; i < CREATED_SCENE_MAX_NUM; ++i) {
            String targetTitle = baseSceneName + i;
            if (!isDuplicateSceneName(targetTitle, roomId, cardId)) {
                return targetTitle;
            }
        }
        return baseSceneName;
    }

    /**
     * Returns false when full-house support is off, when roomId is empty, or when cardJson does
     * not parse. Otherwise it is true if some brief in that room has the card's title. Because an
     * empty roomId returns early, the empty-room branch of roomIdIsEquals is never reached from
     * here.
     */
    public static boolean isTitleExist(String roomId, String cardJson) {
        List<ScenarioBrief> scenarioBriefList = ScenarioRepository.INSTANCE.getBriefs();
        if ( !HomeUtil.isSupportFullHouse()) {
            return false;
        }
        if (TextUtils.isEmpty(roomId)) {
            return false;
        }
        MineUICard uiCard = jsonConvert(cardJson);
        if(uiCard == null) {
            return false;
        }
        List<ScenarioBrief> filterBrief =
                StreamX.stream(scenarioBriefList).filter(scenarioBrief -> roomIdIsEquals(roomId, scenarioBrief)).collect(Collectors.toList());
        boolean isRename = false;
        if (StreamX.stream(filterBrief).anyMatch(scenarioBrief -> uiCard.getMineCardTitle().equals(scenarioBrief.getTitle()))) {
            isRename = true;
        }
        return isRename;
    }

    /**
     * Returns null when Gson reports a parse failure; the failure is only logged.
     */
    public static MineUICard jsonConvert(String cardJson) {
        MineUICard uiCard = null;
        try {
            uiCard = GsonUtils.fromJson(cardJson, MineUICard.class);
        } catch (GsonUtilException e) {
            FastLogger.error("jsonCovert is failed");
        }
        return uiCard;
    }

    /**
     * An empty roomId matches briefs whose room is empty, "-2" or "-999999". A non-empty roomId
     * matches the exact id. A roomId of "-2" also matches briefs with an empty room or "-999999".
     * For example, roomId "-2" with a brief room of "" gives true, while roomId "5" with a brief
     * room of "-2" gives false.
     */
    public static boolean roomIdIsEquals(String roomId, ScenarioBrief scenarioBrief) {
        boolean roomIdIsEquals = false;
        if (TextUtils.isEmpty(roomId)) {
            if (TextUtils.isEmpty(scenarioBrief.getRoomId()) || "-2".equals(scenarioBrief.getRoomId()) || "-999999".equals(scenarioBrief.getRoomId())) {
                roomIdIsEquals = true;
            }
        } else {
            if (roomId.equals(scenarioBrief.getRoomId()) || (roomId.equals("-2") && (TextUtils.isEmpty(scenarioBrief.getRoomId()) || "-999999".equals(
                    scenarioBrief.getRoomId())))) {
                roomIdIsEquals = true;
            }
        }
        return roomIdIsEquals;
    }
}
