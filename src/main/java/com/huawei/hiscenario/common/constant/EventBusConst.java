/*
 * Holds the string keys that tag event-bus messages for title changes, scene processing and
 * creation steps, switch or title update failures, and enabling, editing and auto-execution
 * changes of scenarios.
 */
package com.huawei.hiscenario.common.constant;

public interface EventBusConst {
    String TITLE_CHANGE = "EventBusConst_TITLE_CHANGE";

    String SCENE_PROCESS_FINISHED = "EventBusConst_SCENE_PROCESS_FINISHED";

    String SCENE_CREATE_ROOM_SELECT_FINISH = "EventBusConst_SCENE_CREATE_ROOM_SELECT_FINISH";

    String TOGGLE_SWITCH_OR_TITLE_UPDATE_FAILURE = "EventBusConst_TOGGLE_SWITCH_OR_TITLE_UPDATE_FAILURE";

    String SCENARIO_ENABLED = "EventBusConst_SCENARIO_ENABLED";

    String ADD_SUBSYSTEM_ECA_SUCC = "EventBusConst_ADD_SUBSYSTEM_ECA_SUCC";

    /**
     * 场景编辑 eventbus
     */
    String SCENARIO_EDIT = "EventBusConst_SCENARIO_EDIT";

    /**
     * Unlike the other keys, this value has no EventBusConst_ prefix, so senders and listeners
     * must use exactly this string.
     */
    String SCENARIO_AUTO_EXEC_CHANGED = "SCENARIO_AUTO_EXEC_CHANGED";
}
