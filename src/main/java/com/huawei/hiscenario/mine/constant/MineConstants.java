/*
 * Groups the string and int constants used by the mine page: room and control mode filter codes,
 * keys and result codes for the filter popup, channel names, and scene operation names and codes.
 */
package com.huawei.hiscenario.mine.constant;

public class MineConstants {

    /**
     * Full-house codes are strings that use negative or zero sentinel values, while the control
     * mode code is an int. Each must be compared with a value of the matching type, since a string
     * "0" never equals the int 0.
     */
    public interface FilterCode {
        public static final String FULL_HOUSE_FILTER_CODE_PUBLIC = "-1";
        public static final String FULL_HOUSE_FILTER_CODE_OTHER = "-2";
        public static final String FULL_HOUSE_FILTER_CODE_UNSELECTED = "0";
        public static final String FULL_HOUSE_FILTER_CODE_ALL = "-999999";
        public static final int CONTROL_MODE_FILTER_CODE_ALL = 0;
    }

    /**
     * The string keys name the popup's selection and request entries. The int results 1001 to 1003
     * are unique here, but the same numbers reappear in OperateScene, for example 1001 is also
     * ADD_SCENE, so a handler has to know which group a code comes from.
     */
    public interface FilterDataPop {
        public static final String SELECT_ROOM = "SELECT_ROOM";
        public static final String SELECT_CATEGORY = "SELECT_CATEGORY";
        public static final String SELECT_CONTROL_MODE = "SELECT_CONTROL_MODE";
        public static final String REQUEST_CODE = "REQUEST_CODE";
        public static final int POP_DISMISS = 1003;

        public static final int CONTROL_MODE_POP_CONFIRM = 1001;
        public static final int FULL_HOUSE_POP_CONFIRM = 1002;
    }

    /**
     * Channel names are plain strings. EXEC_STATUS_QUERY's value differs from its field name, so
     * look up the value, not the name, when tracing a channel.
     */
    public interface MineChannel {
        public static final String SEARCH_STATUS_RESET = "SEARCH_STATUS_RESET";
        public static final String MINE_FILTER_DATA_POP = "MINE_FILTER_DATA_POP";
        public static final String SCENE_CREATE_ACTIVITY_UPDATE = "SCENE_CREATE_ACTIVITY_UPDATE";
        public static final String SCENE_SAVE_BUTTON_RESET = "SCENE_SAVE_BUTTON_RESET";
        public static final String MINE_SCENE_RENAME = "MINE_SCENE_RENAME";
        public static final String MINE_OPERATE_SCENE = "MINE_OPERATE_SCENE";
        public static final String MINE_DETAIL_LOADING_START = "MINE_DETAIL_LOADING_START";
        public static final String MINE_DETAIL_LOADING_END = "MINE_DETAIL_LOADING_END";
        public static final String EXEC_STATUS_QUERY = "SCENARIO_CARD_EXEC_STATUS_QUERY";
        public static final String CLOUD_SETTING_DONE_GET = "CLOUD_SETTING_DONE_GET";
    }

    /**
     * The operation names are strings and the codes are ints. The codes run from 1001 to 1026 but
     * skip 1007, 1008 and 1024, so any new code needs a value that is not already taken.
     */
    public interface OperateScene {
        public static final String ADD_ONE_BRIEF = "ADD_ONE_BRIEF";
        public static final String SMARTHOME_JUMP_TO_CARD_POSITION = "SMARTHOME_JUMP_TO_CARD_POSITION";
        public static final String SWITCH_PHONE = "SWITCH_PHONE";
        public static final String SWITCH_MASTER_DEVICE = "SWITCH_MASTER_DEVICE";
        public static final String REFRESH_FRAGMENTS = "REFRESH_FRAGMENTS";
        public static final String DELETE_WITH_ANIMATION = "DELETE_WITH_ANIMATION";
        public static final String JUMP_TO_DISCOVERY_FRAGMENT = "JUMP_TO_DISCOVERY_FRAGMENT";
        public static final String DISMISS_SWITCH_MASTER_DEVICE = "DISMISS_SWITCH_MASTER_DEVICE";
        public static final String LOW_HILINKSVC_VERSION = "LOW_HILINKSVC_VERSION";
        public static final String ADD_SCENARIO_SWITCH_TAB = "ADD_SCENARIO_SWITCH_TAB";
        public static final String MOVE_SPACE_FINISHED = "MOVE_SPACE_FINISHED";
        public static final int ADD_SCENE = 1001;
        public static final int QUERY_SCENE = 1002;
        public static final int REMOVE_SCENE = 1003;
        public static final int EDIT_SCENE = 1004;
        public static final int SWITCHING_HOME = 1005;
        public static final int CARD_TYPE_CHANGED = 1006;
        public static final int REFRESH_SCENE_NUM = 1009;
        public static final int REFRESH_SCENE_DATA = 1010;
        public static final int SCENARIO_DETAIL_OPENED = 1011;
        public static final int UPDATE_SCENE_CREATE_FAIL = 1012;
        public static final int UPDATE_SCENE_CREATE_DETECTION = 1013;
        public static final int UPDATE_SCENE_CRAETE = 1014;
        public static final int CLOUD_SETTING_DONE_SUCCESS = 1015;
        public static final int DATA_SYNC_SWITCH_CHANGED = 1016;
        public static final int LOGIN_HUAWEI_ACCOUNT = 1017;
        public static final int LOGOUT_HUAWEI_ACCOUNT = 1018;
        public static final int REFRESH_BG_DISPLAY = 1019;
        public static final int SHOW_ADD_SCENE_POSITION = 1020;
        public static final int SCROLL_TO_LAST_AUTO = 1021;
        public static final int SCROLL_TO_LAST_MANUAL = 1022;
        public static final int DISPLAY_INIT_LOAD = 1023;
        public static final int DISPLAY_ABNORMAL = 1025;
        public static final int SCENEDETAIL_SAVE = 1026;
    }
}
