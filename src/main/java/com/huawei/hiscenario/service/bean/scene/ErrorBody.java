/*
 * Carries an integer error code with a message, and names the known codes as constants so bodies
 * can be built or compared without bare numbers. SUCCESS is 0, PARTIAL_SUCCESS is 1000 and UNKNOWN
 * is -1. The codes fall into loose bands (2xxx, 3xxx, 4xxx, 9xxxx) next to one-off values such as
 * 404 and 9999. Lombok's @Data supplies the getters, setters, equals and hashCode for the two
 * instance fields.
 */
package com.huawei.hiscenario.service.bean.scene;

import lombok.Data;

@Data
public class ErrorBody {

    /**
     * A non-zero value, so a check for errcode == SUCCESS treats partial success as something
     * other than success.
     */
    public static final int PARTIAL_SUCCESS = 1000;

    public static final int SUCCESS = 0;

    public static final int INTERNAL_SERVER_ERROR = 9999;

    public static final int INVALID_PARAMS = 1001;

    public static final int NOT_FOUND = 404;

    public static final int CREATED_SCENE_MAXIMUM = 3001;

    public static final int SCENARIO_TITLE_UGLY = 3007;

    public static final int DELIVER_SCENARIO_TIME_OUT = 2010;

    public static final int OPERATION_NOT_SUPPORT = 2012;

    /**
     * Has the same value as DELETAIL_TRY_EXECUTE_MARKET_FAIL_CODE, so errcode alone cannot tell
     * these two cases apart.
     */
    public static final int SCENARIO_TITLE_INVALID = 3009;

    // Unknown error type
    public static final int UNKNOWN = -1;

    public static final int REPEAT_VOICE_COMMAND = 2002;

    public static final int REPEAT_VOICE_COMMAND_TITLE = 2003;

    public static final int DATA_NOT_EXIST = 2004;

    public static final int NOT_SUPPORT = 2005;

    public static final int TITLE_CONTAIN_VOICE_COMMAND = 2006;

    public static final int RETRY_DELETE_SCENE = 2007;

    public static final int SCENARIO_NOT_EXIST = 2008;

    public static final int SCENARIO_IS_DELIVERING = 2009;

    public static final int CREATE_FAILURE_SCENE_NAME_DUPLICATE = 3006;

    public static final int DELETAIL_DELECTION_FAIL_CODE = 3008;

    public static final int DELETAIL_TRY_EXECUTE_MARKET_FAIL_CODE = 3009;

    // AI home template version conflict : 4001
    public static final int AIHOME_TEMPLATE_DUPLICATE = 4001;

    // AI home old version installed :4002
    public static final int AIHOME_OLD_VERSION_INSTALLED = 4002;

    // AI home plugins not installed :4003
    public static final int AIHOME_PLUGINS_NOT_INSTALLED = 4003;

    // AI home plugins install failed :4004
    public static final int AIHOME_PLUGINS_INSTALL_FAIL = 4004;

    // AI home scene install not complete :4005
    public static final int AIHOME_SCENE_INSTALL_NOT_COMPLETE = 4005;

    // gateway not online
    public static final int GATEWAY_NOT_ONLINE = 4006;

    // scenario optimizing
    public static final int SCENARIO_OPTIMIZING = 4007;

    // querying scenario detail is processing
    public static final int QUERY_SCENARIO_DETAIL_PROCESSING = 4008;

    public static final int HMOS_CREATE_NOT_SUPPORT_EDIT = 2017;

    /**
     * Codes in the 90000 range are far above the four-digit bands, so range checks written for
     * 2xxx–4xxx do not cover them.
     */
    public static final int FAILURE_ACTION_EVENT_NUMBER_LIMIT = 90413;

    public static final int FAILURE_ACTION_NUMBER_LIMIT = 91017;

    public static final int FGC_EVENTS_OVER_MAX = 90128;

    public static final int NESTED_LOOP_ERROR = 90137;

    public static final int UPDATE_FAILURE_VERSION_NOT_SUPPORT = 90132;

    public static final int CREATE_FAILURE_SCENE_TIME_NOT_EFFECT = 91022;

    // MUSIC Service Host Room Empty
    public static final int MUSIC_HOST_ROOM_EMPTY = 5001;

    // Failed to be delivered successfully because of too many dependency in scene.
    public static final int SCENARIO_DEPENDENCY_TOO_DEEP = 1009;

    /**
     * Package-private, so classes in this package can read it directly, and others go through the
     * Lombok accessors. It holds one of the constants above or any other int.
     */
    int errcode;
    String message;

    /**
     * Fills both fields at once. Any int is accepted, including codes not named above.
     */
    public ErrorBody(int errcode, String message) {
        this.errcode = errcode;
        this.message = message;
    }

    /**
     * Leaves errcode at 0, which equals SUCCESS, and message at null until the setters are called.
     */
    public ErrorBody() {
    }
}
