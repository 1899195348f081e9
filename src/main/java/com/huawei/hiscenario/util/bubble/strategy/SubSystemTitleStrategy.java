/*
 * Works out asynchronously whether a subsystem title is supported and reports the title to the
 * callback with or without the TEXT_NO_SUPPORTED_SUFFIX text. checkTitle reads the capability id,
 * instance id and ECA type from the first title parameter and builds an inquiry request from them.
 * querySupportSystemInfo sends that request, then checks each returned capability entry with
 * supportSubSystemCheck. For dynamic capabilities, that check validates every command parameter
 * through isValidCmd, isValidValue and isValidEnumVal against the entry's ability options.
 */
package com.huawei.hiscenario.util.bubble.strategy;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.audio.callback.NetResultCallback;
import com.huawei.hiscenario.common.gson.SafeGson;
import com.huawei.hiscenario.common.jdk8.StreamX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SafeJsonArray;
import com.huawei.hiscenario.common.util.SafeNumber;
import com.huawei.hiscenario.service.bean.scene.InquiryReq;
import com.huawei.hiscenario.service.bean.scene.InquirySlot;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hiscenario.util.bubble.BubbleTitleFactory;
import com.huawei.hms.network.httpclient.Response;

import java.util.Collections;
import java.util.Locale;
import java.util.Objects;

public class SubSystemTitleStrategy implements CommonTitleStrategy {

    /**
     * Added by appendNoSupport; checkTitle strips it with a regex before querying, so a title that
     * already carries it never gets it twice.
     */
    private static final String TEXT_NO_SUPPORTED_SUFFIX = "(暂不支持)";

    private void appendNoSupport(BubbleTitleFactory.BubbleTitleCallback callback, String title) {
        FastLogger.error("appendNoSupport.");
        callback.callback(title + TEXT_NO_SUPPORTED_SUFFIX, 0);
    }

    /**
     * Returns false when either argument is null or the option has no "value" element; otherwise
     * that element is the constraint passed on as type.
     */
    private boolean isValidCmd(JsonObject option, Object cmdVal) {
        if (cmdVal == null || option == null) {
            return false;
        }

        return SafeGson.get(option, "value").map(
                type -> isValidValue(option, cmdVal, type)).orElse(Boolean.FALSE);
    }

    private boolean isValidValue(JsonObject option, Object cmdVal, Object type) {
        boolean isValid = true;
        // The option's attrType chooses how the constraint is read; a missing or unknown attrType
        // takes the default branch and fails validation.
        String cmdType = SafeGson.getString(option, "attrType").orElse("");
        switch (cmdType) {
            case "fixed":
                FastLogger.info("isValidValue fixed");
                // For "fixed", the command value must equal the constraint element itself.
                isValid = Objects.equals(cmdVal, type);
                break;
            case "enum":
                FastLogger.info("isValidValue enum");
                JsonArray enumOptions = FindBugs.cast(type);
                // For "enum", the constraint is a JSON array whose first element decides the
                // comparison mode; an empty array fails validation.
                isValid = SafeJsonArray.get(enumOptions, 0).map(
                        enumOption -> isValidEnumVal(cmdVal, enumOptions, enumOption))
                        .orElse(Boolean.FALSE);
                break;
            case "range":
                FastLogger.info("isValidValue range");
                // For "range", bounds are inclusive and a missing min or max counts as 0; with min
                // 16 and max 30, a value of 16 passes and 31 fails.
                int sourceNum = SafeNumber.parseInt(cmdVal.toString());
                int minValue = SafeGson.getInt((JsonObject) FindBugs.cast(type), "min")
                        .orElse(0);
                int maxValue = SafeGson.getInt((JsonObject) FindBugs.cast(type), "max")
                        .orElse(0);
                if (sourceNum > maxValue || sourceNum < minValue) {
                    isValid = false;
                }
                break;
            default:
                FastLogger.error("default cmdType");
                isValid = false;
                break;
        }

        FastLogger.info("{} result : {}", cmdVal, isValid);
        return isValid;
    }

    /**
     * If the first enum option is a primitive, values are compared as strings, so the number 3
     * matches the string "3"; if it is not, the command value must be a JsonObject contained in
     * the array; anything else fails.
     */
    private boolean isValidEnumVal(Object cmdVal, JsonArray enumOptions, JsonElement enumOption) {
        if (enumOption.isJsonPrimitive()) {
            FastLogger.info("isValidValue enum isJsonPrimitive");
            // A JsonPrimitive is unwrapped with getAsString because Gson's toString would wrap a
            // string in quotes and never match.
            String cmdStr = (cmdVal instanceof JsonElement && ((JsonElement) cmdVal).isJsonPrimitive())
                    ? ((JsonElement) cmdVal).getAsString() : cmdVal.toString();
            return StreamX.streamNullable(enumOptions).map(
                    enumJson -> enumJson.getAsString())
                    .filter(str -> TextUtils.equals(cmdStr, str))
                    .findAny().isPresent();
        } else if (cmdVal instanceof JsonObject) {
            FastLogger.info("isValidValue enum JsonElement");
            return enumOptions.contains((JsonElement) FindBugs.cast(cmdVal));
        } else {
            FastLogger.error("no type found");
            return false;
        }
    }

    /**
     * Sends the inquiry and, on an OK response, calls back with either the plain title or the
     * title plus the suffix; title must already be free of the suffix.
     */
    private void querySupportSystemInfo(InquiryReq req, BubbleTitleFactory.BubbleTitleCallback bubbleTitleCallback, String title,
                                        JsonObject titleParam) {
        FastLogger.info("start querySupportSystemInfo");
        NetworkService.proxy().inquiryJsonArray(req).enqueue(new NetResultCallback<JsonArray>() {
            @Override
            public void onFailure(Throwable throwable) {
                FastLogger.error("Inquiry UI store onFailure.");
            }

            @Override
            public void onNetResponse(Response<JsonArray> response) {
                FastLogger.info("querySupportSystemInfo titleParam {}", "");
                // A non-OK status ends handling here after logging the code, without calling the
                // callback.
                if (!response.isOK()) {
                    FastLogger.error("Inquiry UI store onFailure. {}",response.getCode());
                    return;
                }
                JsonArray resArray = response.getBody();
                FastLogger.info("support subsystem : {}", "");
                // The title counts as supported as soon as any returned entry passes
                // supportSubSystemCheck against the title parameter.
                boolean isSupportSubSystemCheck = StreamX.streamNullable(resArray).filter(subSystems -> {
                    JsonObject capacity = (JsonObject) FindBugs.cast(subSystems);
                    return supportSubSystemCheck(capacity, titleParam);
                }).findAny().isPresent();
                FastLogger.info("supportSubSystemCheck result: {}", isSupportSubSystemCheck);
                if (isSupportSubSystemCheck) {
                    removeNoSupport(bubbleTitleCallback, title);
                } else {
                    appendNoSupport(bubbleTitleCallback, title);
                }
            }
        });
    }

    private void removeNoSupport(BubbleTitleFactory.BubbleTitleCallback callback, String title) {
        FastLogger.info("removeNoSupport.");
        callback.callback(title, 0);
    }

    /**
     * Server is one returned capability entry and clients is the title parameter; the capability
     * ids must match first, and a missing id on both sides reads as "" and matches.
     */
    private boolean supportSubSystemCheck(JsonObject server, JsonObject clients) {
        String clientCapacityId = SafeGson.getString(clients, "capabilityId").orElse("");
        String serverCapacityId = SafeGson.getString(server, "capabilityId").orElse("");
        boolean isCapacityId = TextUtils.equals(clientCapacityId,serverCapacityId);
        if (!isCapacityId) {
            FastLogger.info("capability is not matched");
            return false;
        }
        boolean isDynamicCapacity = SafeGson.getBoolean(server, "dynamicCapability").orElse(Boolean.FALSE);
        // For a capability that is not dynamic, a matching id is enough.
        if (!isDynamicCapacity) {
            FastLogger.info("cmd is not dynamicCapability will stop");
            return true;
        }
        JsonObject cmd = SafeGson.getJsonObject(clients, "commandParams").orElse(null);

        // A title parameter without commandParams is accepted once the ids match.
        if (cmd == null) {
            FastLogger.info("cmd or abilityOptions is empty");
            return true;
        }

        JsonArray options = SafeGson.getJsonArray(server, "abilityOptions").orElse(null);
        // A dynamic capability with no ability options cannot validate any command, so it is
        // rejected.
        if (SafeJsonArray.isEmpty(options)) {
            return false;
        }

        int cmdSize = 0;
        int constCmdSize = 0;
        // cmdSize counts the checked command keys and constCmdSize counts the option matches found
        // for them.
        for (String attrId : cmd.keySet()) {
            // keys containing "~" are not checked against the ability options
            if (attrId.contains("~")) {
                continue;
            }
            cmdSize++;
            for (JsonElement attr : options) {
                JsonObject matchOption = (JsonObject) FindBugs.cast(attr);
                String attrId2 = SafeGson.getString(matchOption, "attrId").orElse("");
                // Each option whose attrId equals the key is counted, and the first value that
                // fails validation rejects the whole entry.
                if (attrId2.equals(attrId)) {
                    constCmdSize++;
                    Object value = SafeGson.get(cmd, attrId).orElse(null);
                    if (!isValidCmd(matchOption, value)) {
                        return false;
                    }
                }
            }
        }

        // With commandParams {a:1, b:2} and options only for a and c, cmdSize is 2 and
        // constCmdSize is 1, so the entry is rejected.
        boolean isMatched = cmdSize == constCmdSize;
        FastLogger.info("cmd matched: {}", isMatched);
        return isMatched;
    }

    @Override
    public void checkTitle(JsonArray titleParams, boolean hasPrefix, BubbleTitleFactory.BubbleTitleCallback callback) {
        FastLogger.info("SubSystemTitleStrategy start, titleParams");
        if (SafeJsonArray.isEmpty(titleParams) || callback == null) {
            FastLogger.error("required parameters are empty, will stop");
            return;
        }
        // Only the first title parameter is used; a missing or empty "name" stops here without a
        // callback.
        SafeJsonArray.get(titleParams, 0).ifPresent(titleParam -> {
            String title = SafeGson.getString((JsonObject) titleParam, "name").orElse("");
            if (TextUtils.isEmpty(title)) {
                FastLogger.error("name is empty, will stop");
                return;
            }
            JsonObject titleParamObject = (JsonObject) FindBugs.cast(titleParam);
            String capabilityId = SafeGson.getString(titleParamObject, "capabilityId").orElse("");
            String instanceId = SafeGson.getString(titleParamObject, "instanceId").orElse("");
            String ecaType = SafeGson.getString(titleParamObject, "ecaType").orElse("");
            InquiryReq inquiryReq = null;
            // If any of the three ids is empty, inquiryReq stays null and no query is made.
            if (TextUtils.isEmpty(capabilityId) || TextUtils.isEmpty(instanceId) || TextUtils.isEmpty(ecaType)) {
                FastLogger.error("capabilityId or instanceId or ecaType is empty");
            } else {
                String intent;
                // Each supported ECA type maps to its own inquiry intent; an unknown type gives an
                // empty intent, which the check below also skips.
                switch (ecaType) {
                    case "action":
                        intent = "data.huawei.subsystem.action";
                        break;
                    case "event":
                        intent = "data.huawei.subsystem.event";
                        break;
                    case "condition":
                        intent = "data.huawei.subsystem.condition";
                        break;
                    default:
                        intent = "";
                        break;
                }

                // With capability c1 and instance i1, the slot value becomes
                // "capId(c1)&instanceId(i1)".
                String value = String.format(Locale.ENGLISH, "capId(%s)"
                        + "&instanceId(%s)", capabilityId, instanceId);
                InquirySlot inquirySlot = InquirySlot.builder()
                        .dataType("String").name("").value(value).build();
                inquiryReq = InquiryReq.builder().intent(intent)
                        .slots(Collections.singletonList(inquirySlot)).build();
            }
            if (inquiryReq != null && !StringUtils.isEmpty(inquiryReq.getIntent())) {
                // The suffix is stripped here so the result starts from the base title and gets
                // the suffix back only when unsupported.
                querySupportSystemInfo(inquiryReq, callback,
                        title.replaceAll("\\(暂不支持\\)", ""), (JsonObject) FindBugs.cast(titleParam));
            }
        });
    }
}
