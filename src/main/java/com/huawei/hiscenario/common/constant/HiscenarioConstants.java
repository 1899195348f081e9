/*
 * Groups string constants used by the service layer: result and message keys, status codes, error
 * texts, command names and argument keys, plus a common network-state key.
 */
package com.huawei.hiscenario.common.constant;

public class HiscenarioConstants {
    /**
     * Status codes are kept as strings, not ints, so they can be placed directly into string-keyed
     * results.
     */
    public interface ServiceConfig {
        String CALLBACK_RESULT = "result";

        String MESSAGE = "message";

        String CODE = "code";

        String CODE_404 = "404";

        String CODE_403 = "403";

        String CODE_402 = "402";

        String CODE_401 = "401";

        String COMMAND = "command";

        String CONTENT = "content";

        String ARGS = "args";

        /**
         * These texts are message values that pair with the status codes above when a request
         * cannot be served.
         */
        String ACTION_IS_EMPTY = "action is empty";

        String SERVICE_NOT_FOUND = "service not found";

        String COMMAND_NOT_EXIST = "command not exist";

        String CALLBACK_FAILED = "callback failed";

        String AIDL_CERTIFICATE_FAILED = "AIDL certificate failed";

        String DEFAULT_NOT_CONNECTED = "default not connected";

        String SCENARIO_ID = "scenarioId";

        String AUDIO_PLUGIN = "AudioPlugin";

        String ENABLE_TEXT_TO_SPEECH = "enableTextToSpeech";

        String VAID_AND_VERSIONS_MAP = "vaIdAndVersionsMap";

        /**
         * The query and update names are command values; the keys above them name the fields that
         * carry the command, content and args.
         */
        String QUERY_SCENARIO = "queryScenario";

        String UPDATE_SCENARIO = "updateScenario";

        String QUERY_CITY = "queryCity";

        String QUERY_CHANNELINFO = "queryChannelInfo";

        String CARD_VERSION = "cardVersion";
    }

    /**
     * Holds keys shared outside the service configuration.
     */
    public interface Common {
        String IS_NETWORK_CONNECTED = "IS_NETWORK_CONNECTED";
    }
}
