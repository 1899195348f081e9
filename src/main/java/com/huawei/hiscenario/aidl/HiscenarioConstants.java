/*
 * String and int keys shared between the client proxies and the bound service. ServiceConfig holds
 * the Intent extra names, command names and result codes used on the AIDL request path.
 * OnGoingNotify holds actions, channel ids, extra keys and numeric codes for scenario execution
 * notifications. Only values are defined here; nothing runs.
 */
package com.huawei.hiscenario.aidl;

public class HiscenarioConstants {
    public interface ServiceConfig {

        /**
         * Extra key for the status code. The codes below are Strings, so they are stored as String
         * extras, not ints.
         */
        String CODE = "code";

        /**
         * Sent by HiscenarioServiceImpl when no strategy is registered for the Intent action,
         * paired with SERVICE_NOT_FOUND.
         */
        String CODE_404 = "404";

        String MESSAGE = "message";

        /**
         * Extra key naming the operation, filled with a command name such as QUERY_SCENARIO or
         * QUERY_CITY.
         */
        String COMMAND = "command";

        String CALLBACK_FAILED = "callback failed";

        /**
         * Message paired with CODE_402.
         */
        String ACTION_IS_EMPTY = "action is empty";

        String AIDL_CERTIFICATE_FAILED = "AIDL certificate failed";

        String DEFAULT_NOT_CONNECTED = "default not connected";

        /**
         * Extra key for the request payload string, for example the JSON array text passed to
         * updateScenario.
         */
        String ARGS = "args";

        String CALLBACK_RESULT = "result";

        String COMMAND_NOT_EXIST = "command not exist";

        /**
         * Sent by HiscenarioConnected when it holds no service reference, paired with
         * AIDL_CERTIFICATE_FAILED.
         */
        String CODE_401 = "401";

        String ENABLE_TEXT_TO_SPEECH = "enableTextToSpeech";

        String QUERY_SCENARIO = "queryScenario";

        String UPDATE_SCENARIO = "updateScenario";

        String SERVICE_NOT_FOUND = "service not found";

        /**
         * Sent by HiscenarioServiceImpl when the incoming Intent has an empty action.
         */
        String CODE_402 = "402";

        String QUERY_CITY = "queryCity";

        String QUERY_CHANNELINFO = "queryChannelInfo";

        String CODE_403 = "403";

        /**
         * Same value as OnGoingNotify.KEY_SCENARIO_ID, so both constants address the same extra.
         */
        String SCENARIO_ID = "scenarioId";

        String CONTENT = "content";

        String APP_CHECK_HASH = "appDescString";

        String APP_BLACK_LIST = "black-app-list";

        String HISCENARIO_SERVICE_CLASS_NAME = "com.huawei.wisescenario.aidl.HiscenarioService";

        /**
         * Serves two roles: the Intent action on every request HiscenarioConnected builds, and the
         * factory key under which HiscenarioServiceImpl registers AudioPluginStrategy. The two
         * uses must stay equal for requests to reach a strategy.
         */
        String AUDIO_PLUGIN = "AudioPlugin";

        String BIND_SERVICE_ACTION = "android.intent.action.RESPOND_AIDL_MESSAGE";

        String AB_TEST_SWITCH = "abTestSwitch";

        String ECA_CHECK_SWITCH = "ecaCheckSwitch";

        String DATA_SHARE_GLOBAL_SWITCH = "dataShareGlobalSwitch";

        String HAS_SPECIAL_ABILITY_DEVICE_LIST = "queryAbilityProds";

        String SUPPORT_SURROUND_SOUND_PRODUCT_LIST = "supportSurroundSoundProIdList";

        String VAID_AND_VERSIONS_MAP = "vaIdAndVersionsMap";

        String CARD_VERSION = "cardVersion";

        String PRO_DETAIL_DEEPLINK = "prodDetailDeeplink";

        String PRIVACY_FEEDBACK_HTML_URL = "privacyFeedbackHtmlUrl";

        String FILTER_WEARABLE_PRODUCT = "filterWearableProduct";
    }

    public interface OnGoingNotify {

        String ACTION_KEY = "com.huawei.hiscenario.action";

        String CANCEL_ACTION = "com.huawei.fgc.function.Cancel";

        String EXECUTE_ACTION = "com.huawei.fgc.function.Executing";

        int COMMON_NOTIFICATION_ID = 500;

        int MSG_LITE = 1;

        int COUNT_SCOPE = 200;

        String LIMIT_ACTION_NUMBER = "numberOfLimitedAction";

        String KEY_SCENARIO_NAME = "scenarioCardName";

        String KEY_SCENE_NAME = "scenarioName";

        String KEY_SCENARIO_CARD_ID = "scenarioCardId";

        String KEY_FLOW_STATE = "fgc.flow_state";

        String KEY_TIME_STAMP = "fgc.flow_timestamp";

        String KEY_ACTION_STATE = "com.huawei.fgc.action.execute_state";

        String KEY_ACTION_STATE_CLOUD = "com.huawei.fgc.action.cloud_state";

        String KEY_TRACE_ID = "traceId";

        String FGC_CLOUD_EXECUTE_ACTION = "actions.huawei.hiscenario.ongoingConfirm";

        String FGC_CLOUD_CANCEL_ACTION = "actions.huawei.hiscenario.ongoingConfirm.cancel";

        String FGC_ACTION_EXECUTE_CONFIRM = "com.huawei.fgc.action.execute_confirm";

        String FGC_ACTION_UNLOCK_EXECUTE_CONFIRM = "com.huawei.fgc.action.unlock_execute_confirm";

        String FGC_ACTION_LOCALE_CHANGE = "com.huawei.fgc.action.locale_changed";

        String FGC_EXECUTE_ACTION = "com.huawei.fgc.function.execute.confirm";

        String FGC_PARAM_MESSAGE = "com.huawei.fgc.param.message";

        String FGC_PARAM_COUNTRY = "com.huawei.fgc.param.country";

        String FGC_PARAM_LANGUAGE = "com.huawei.fgc.param.language";

        /**
         * Scene-type codes are Strings: manual "1", auto "3", voice "5" and NFC "6". Compare them
         * with equals, not numerically.
         */
        String AUTO_SCENE = "3";

        String MANUAL_SCENE = "1";

        String NFC_SCENE = "6";

        String VOICE_SCENE = "5";

        String SMART_HOME = "smarthome";

        String VASSISTANT = "vassistant";

        String PATH = "path";

        String METHOD = "method";

        String MANUAL_SCENARIO_SERVICE_ID = "com.huawei.hiscenario.channel.manual.scenario.id";

        String AUTO_SCENARIO_SERVICE_ID = "com.huawei.hiscenario.channel.auto.scenario.id";

        String LINKAGE_SCENARIO_SERVICE_ID = "com.huawei.hiscenario.channel.linkage.scenario.id";

        String NEW_LINKAGE_SCENARIO_SERVICE_ID = "com.huawei.hiscenario.channel.new.linkage.scenario.id";

        String NFC_SCENARIO_SERVICE_ID = "com.huawei.hiscenario.channel.nfc.scenario.id";

        String OTHER_CHANNEL_ID = "com.huawei.hiscenario.channel.other.id";

        String MANUAL_SCENARIO_SERVICE_GROUP_ID = "com.huawei.hiscenario.group.manual.scenario.id";

        String AUTO_SCENARIO_SERVICE_GROUP_ID = "com.huawei.hiscenario.group.auto.scenario.id";

        String LINKAGE_SCENARIO_SERVICE_GROUP_ID = "com.huawei.hiscenario.group.linkage.scenario.id";

        String NFC_SCENARIO_SERVICE_GROUP_ID = "com.huawei.hiscenario.group.nfc.scenario.id";

        /**
         * JUMP_PATH_KEY and KEY_FROM share the value "from", so writing either one into a Bundle
         * replaces the other.
         */
        String JUMP_PATH_KEY = "from";

        String KEY_FROM = "from";

        String KEY_CONFIRM_RESULT = "confirmResult";

        String KEY_CONFIRM_TYPE = "confirmType";

        String LOCK_SCREEN_CHANNEL_ID = "com.huawei.hiscenario.channel.lockScreen.id";

        String LOCK_SCREEN_SCENARIO_SERVICE_GROUP_ID = "com.huawei.hiscenario.group.lockScreen.scenario.id";

        /**
         * Reason codes run from 0 to 5 without gaps, manual through confirm-execute.
         */
        int VALUE_REASON_MANUAL = 0;

        int VALUE_REASON_VOICE = 1;

        int VALUE_REASON_AUTO = 2;

        int VALUE_REASON_NFC = 3;

        int VALUE_REASON_LOCK_SCREEN = 4;

        int VALUE_REASON_CONFIRM_EXECUTE = 5;

        int EXECUTE_STATE_START = 1;

        String KEY_EXECUTE_LOCAL = "executeLocal";

        String KEY_IS_EXECUTE = "isExecute";

        String KEY_IS_RESTRICTED = "isRestrictedAction";

        String STOP_ACTION = "com.huawei.fgc.function.stopExecuting";

        String CONFIRM_EXECUTE_CHANNEL_ID = "com.huawei.hiscenario.channel.confirmExecute.id";

        String CONFIRM_EXECUTE_SCENARIO_SERVICE_GROUP_ID = "com.huawei.hiscenario.group.confirmExecute.scenario.id";

        String KEY_EXECUTE_RET = "executeResult";

        String KEY_EVENT = "event";

        String KEY_PARAMS = "params";

        String KEY_REASON = "reason";

        String KEY_EVENT_NAME = "eventName";

        String KEY_CONDITION_ID = "conditionId";

        String KEY_AUTO_EVENT = "autoEvent";

        String KEY_EXTENSION = "extension";

        String KEY_EVENT_EXTENSION = "event.extension";

        String KEY_BODY = "body";

        /**
         * EXECUTE_RET_SUCCESS is 0 and every other execution result here is negative. A caller
         * testing ret < 0 therefore also treats partial success (-11) as a failure.
         */
        int EXECUTE_RET_COMMON_ERROR = -1;

        int EXECUTE_RET_DEPLOYING = -2;

        int EXECUTE_RET_EXECUTING = -3;

        int EXECUTE_RET_NOT_INIT = -4;

        int EXECUTE_RET_CANCEL = -5;

        int EXECUTE_RET_NOT_DEPLOY = -6;

        int EXECUTE_RET_NOT_MATCH = -7;

        int EXECUTE_RET_SUCCESS = 0;

        int EXECUTE_RET_PARTIAL_SUCCESS = -11;

        /**
         * The network codes -200 and -201 lie outside the -1 to -11 range used by the execution
         * results above.
         */
        int NO_AVAILABLE_NETWORK = -201;

        int NO_NETWORK_FOR_SLEEP_CONTROL = -200;

        /**
         * Holds "reason", the same key as KEY_REASON, so both constants refer to one extra.
         */
        String KEY_ACTION = "reason";

        String KEY_ASYNC_CALLBACK_TYPE = "asyncCallbackType";

        String KEY_ASYNC_CALLBACK_TOKEN = "asyncCallbackToken";

        String KEY_ASYNC_PARMAS = "asyncParams";

        String VIRTUAL_APP_ID = "virtualAppId";

        String KEY_TIME_OUT = "timeout";

        String KEY_SCENARIO_ID = "scenarioId";
    }
}
