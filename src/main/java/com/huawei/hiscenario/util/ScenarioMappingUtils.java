package com.huawei.hiscenario.util;

import com.huawei.hiscenario.common.constant.ScenarioConstants;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Maps bubble (ui) names to what the scene editor does with them: the native dialog that opens,
 * the permission it needs first, whether it is a free text edit, whether it lists device events.
 */
public final class ScenarioMappingUtils {
    private static final ScenarioMappingUtils INSTANCE = new ScenarioMappingUtils();

    private final Set<String> editDialogSet = new HashSet<>();

    private final Set<String> eventsDialogSet = new HashSet<>();

    private final Map<String, String> bubblePermissionMap = new HashMap<>();

    private final Map<String, String> abilityNativeDialogMap = new HashMap<>();

    private final Map<String, String> eventConflictMap = new HashMap<>();

    private ScenarioMappingUtils() {
        editDialogSet.add(ScenarioConstants.UiTypeConfig.ACTION_TYPE_CUSTOM_TEXT);
        editDialogSet.add(ScenarioConstants.UiTypeConfig.ACTION_TYPE_CUSTOM_TONE);
        editDialogSet.add(ScenarioConstants.UiTypeConfig.ACTION_TYPE_BROWSER_URL);
        eventsDialogSet.add(ScenarioConstants.UiTypeConfig.QUERY_EVENTS_BY_DEVICE_ID);
        bubblePermissionMap.put(ScenarioConstants.UiTypeConfig.UI_ID_SELECT_MAP_INFO,
            ScenarioConstants.PermissionConfig.LOCATION_PERM);
        bubblePermissionMap.put("ui.huawei.selectMapFence", ScenarioConstants.PermissionConfig.LOCATION_PERM);
        bubblePermissionMap.put("ui.huawei.selectAutoLocationCity", ScenarioConstants.PermissionConfig.LOCATION_PERM);
        bubblePermissionMap.put("ui.huawei.selectRecord", ScenarioConstants.PermissionConfig.AUDIO_PERM);
        abilityNativeDialogMap.put(ScenarioConstants.UiTypeConfig.UI_ID_SELECT_MAP_INFO, "MapDialog");
        abilityNativeDialogMap.put("ui.huawei.selectMapFence", "FenceMapDialog");
        abilityNativeDialogMap.put("ui.huawei.selectAutoLocationCity", "CityDialogAutoLocation");
        abilityNativeDialogMap.put("ui.huawei.selectRecord", "RecordDialog");
        abilityNativeDialogMap.put(ScenarioConstants.UiTypeConfig.UI_ID_SELECT_MUSIC_INFO, "musicDialog");
        abilityNativeDialogMap.put(ScenarioConstants.UiTypeConfig.UI_ID_SELECT_TIME_DELAY, "delayTimeDialog");
        abilityNativeDialogMap.put(ScenarioConstants.UiTypeConfig.UI_ID_SELECT_TIME_SECOND_DELAY,
            "flash_light_time_dialog");
    }

    public static ScenarioMappingUtils getInstance() {
        return INSTANCE;
    }

    public Set<String> getEditDialogSet() {
        return Collections.unmodifiableSet(editDialogSet);
    }

    public Set<String> getEventsDialogSet() {
        return Collections.unmodifiableSet(eventsDialogSet);
    }

    public Map<String, String> getBubblePermissionMap() {
        return Collections.unmodifiableMap(bubblePermissionMap);
    }

    public Map<String, String> getAbilityNativeDialogMap() {
        return Collections.unmodifiableMap(abilityNativeDialogMap);
    }

    /**
     * Device event type to the conflict type of the items it dims; no pairs are known here.
     */
    public Map<String, String> getEventConflictMap() {
        return Collections.unmodifiableMap(eventConflictMap);
    }

    /**
     * The action type shown as a notice card (item type 5) in the scene detail.
     */
    public String getBulletinAction() {
        return ScenarioConstants.UiTypeConfig.ACTION_TYPE_PUSH_NOTICE;
    }
}
