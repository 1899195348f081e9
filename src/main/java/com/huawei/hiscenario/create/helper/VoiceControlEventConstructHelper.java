/*
 * Converts voice-command arrays to and from the editor's item list, builds the trigger event's
 * JSON params and display title from them, and checks commands against the cloud. Commands are
 * stored comma-joined under voiceCommands.defaultValue with a bubble text beside them, and the
 * title embeds a placeholder for that same path. Cloud validation is asynchronous:
 * validateVoiceItemFromCloud posts a Message whose what code comes from handleResponse, so callers
 * read results in their Handler.
 */
package com.huawei.hiscenario.create.helper;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cafebabe.ScenarioApiProxy;
import com.huawei.hiscenario.common.jdk8.StreamX;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.GeneralUtils;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.dialog.smarthome.bean.JsonPath;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.VoiceControlItem;
import com.huawei.hiscenario.service.bean.SystemCapabilityInfo;
import com.huawei.hiscenario.service.bean.VoiceItemReq;
import com.huawei.hiscenario.service.bean.scene.ErrorBody;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerEvent;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.util.ScenarioCommonUtil;
import com.huawei.hms.network.httpclient.Response;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class VoiceControlEventConstructHelper {

    /**
     * A capability counts as voice control only by its UI type.
     */
    public static boolean isVoiceControlCapability(
        SystemCapabilityInfo systemCapabilityInfo) {
        return "eventVoiceControl".equals(systemCapabilityInfo.getUiType());
    }

    /**
     * Type 0 items hold commands and one trailing type 1 item is added unless hasTwoItems.
     * Example: {"a","b"} with false gives [0:"a", 0:"b", 1]; null or empty input still yields one
     * blank type 0 item.
     */
    public static List<VoiceControlItem> buildItemInfo(String[] voiceCommands, boolean hasTwoItems) {
        List<VoiceControlItem> list = new ArrayList<>();
        if (voiceCommands == null || voiceCommands.length == 0) {
            list.add(VoiceControlItem.builder()
                .itemType(0)
                .build());
        } else {
            for (String voiceCommand : voiceCommands) {
                list.add(VoiceControlItem.builder().text(voiceCommand)
                    .itemType(0).build());
            }
        }
        if (!hasTwoItems) {
            list.add(VoiceControlItem.builder()
                .itemType(1)
                .build());
        }
        return list;
    }

    /**
     * Reverses buildItemInfo: keeps text only from type 0 items and drops blank ones. Example:
     * [0:"a", 0:"", 1] gives {"a"}.
     */
    public static String[] getKeyWordsResult(List<VoiceControlItem> voiceControlItemList) {
        List<String> list = new ArrayList<>();
        for (VoiceControlItem item : voiceControlItemList) {
            if (item.getItemType() == 0 && !TextUtils.isEmpty(item.getText())) {
                list.add(item.getText());
            }
        }
        return list.toArray(new String[0]);
    }

    /**
     * The placeholder points at voiceCommands.defaultValue, the path getVoiceCommand fills, and
     * uses the bubble text as its shown value.
     */
    public static String getTitle(String[] voiceCommand, Context context) {
        String ui = ScenarioCommonUtil.hiVoiceTextIns(
            context.getResources().getString(R.string.hiscenario_said_to_hivoice_new));
        return GeneralUtils.appendAndBuild(new StringBuilder().append(ui)
            .append(" ${voiceCommands.defaultValue:ui.huawei.voiceText="),
            getVoiceControlBubbleText(voiceCommand, context), "}");
    }

    /**
     * Example: {"a","b"} stores "a,b" as defaultValue and "a、b" as the bubble text; null stores an
     * empty string.
     */
    public static JsonObject getVoiceCommand(String[] voiceCommand, Context context) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("defaultValue~", getVoiceControlBubbleText(voiceCommand, context));
        jsonObject.addProperty("defaultValue", voiceCommand != null ? TextUtils.join(",", voiceCommand) : "");
        jsonObject.addProperty("modify", "custom");
        return jsonObject;
    }

    /**
     * Zero commands give a generic prompt, one is shown as-is and two are joined with '、'. Three
     * or more show the first two plus the total count, e.g. {"a","b","c"} fills the plural with
     * "a、b" and 3.
     */
    public static String getVoiceControlBubbleText(String[] voiceCommand, Context context) {
        if (voiceCommand == null || voiceCommand.length == 0) {
            return context.getResources().getString(R.string.hiscenario_specified_voice_command);
        }
        if (voiceCommand.length == 1) {
            return voiceCommand[0];
        }
        if (voiceCommand.length == 2) {
            return new StringBuilder().append(voiceCommand[0]).append('、').append(voiceCommand[1]).toString();
        }
        String text = new StringBuilder().append(voiceCommand[0]).append('、').append(voiceCommand[1]).toString();
        return context.getResources().getQuantityString(R.plurals.hiscenario_voice_command_num,
            voiceCommand.length, text, voiceCommand.length);
    }

    /**
     * Type and id share one constant; the UI id matches the one named inside getTitle's
     * placeholder.
     */
    public static ScenarioTriggerEvent getVoiceControlEvent(String[] voiceCommand, Context context) {
        ScenarioTriggerEvent scenarioTriggerEvent = new ScenarioTriggerEvent();
        scenarioTriggerEvent.setEventType("events.huawei.hivoice.voiceControl");
        scenarioTriggerEvent.setEventId("events.huawei.hivoice.voiceControl");
        scenarioTriggerEvent.setEventUiid("ui.huawei.voiceText");
        updateEventParams(scenarioTriggerEvent, voiceCommand, context);
        scenarioTriggerEvent.setTitle(getTitle(voiceCommand, context));
        return scenarioTriggerEvent;
    }

    /**
     * what codes: 1 success with the sent commands as obj, 2 for errcode 2002 with the reported
     * commands, 3 for errcode 2003, and 4 for an empty body, any other code or an unparsable body.
     */
    public static Message handleResponse(Response<String> response, String[] voiceCommand) {
        Message message = new Message();
        if (response.isOK()) {
            FastLogger.info("validateVoiceItemFromCloud success");
            message.what = 1;
            message.obj = voiceCommand;
        } else {
            FastLogger.error("validateVoiceItemFromCloud failed " + response.getCode());
            String errorBody = response.getErrorBody().string();
            if (TextUtils.isEmpty(errorBody)) {
                FastLogger.error("The errorBody from cloud is invalid");
                message.what = 4;
            } else {
                try {
                    ErrorBody body = GsonUtils.fromJson(errorBody, ErrorBody.class);
                    int errcode = body.getErrcode();
                    if (errcode == 2002) {
                        FastLogger.error("validateVoiceItemFromCloud errcode REPEAT_VOICE_COMMAND");
                        message.what = 2;
                        // The error message is read as a comma-separated command list, as the
                        // request joins them.
                        message.obj = body.getMessage().split(",");
                    } else if (errcode == 2003) {
                        FastLogger.error("validateVoiceItemFromCloud errcode REPEAT_VOICE_COMMAND_TITLE");
                        message.what = 3;
                    } else {
                        FastLogger.error("validateVoiceItemFromCloud errcode unknown");
                        message.what = 4;
                    }
                } catch (GsonUtilException e) {
                    FastLogger.error("parse errorBodyStr failed");
                    message.what = 4;
                }
            }
        }
        return message;
    }

    /**
     * True as soon as one registered capability has the voice control UI type.
     */
    public static boolean isSupportVoiceControl() {
        // 集合为空，就返回false
        return StreamX.stream(AddECAHelper.getInstance().getAllEcList())
            .filter(VoiceControlEventConstructHelper::isVoiceControlCapability)
            .count() > 0;
    }

    /**
     * Same params update as the event overload, but leaves any title untouched.
     */
    public static void updateEventParams(DialogParams dialogParams, String[] keyWords, Context context) {
        JsonObject innerVoiceCommand = getVoiceCommand(keyWords, context);
        JsonObject allVoiceItem;
        if (dialogParams.getParams() == null) {
            allVoiceItem = new JsonObject();
            allVoiceItem.add("voiceCommands", innerVoiceCommand);
            dialogParams.setParams(allVoiceItem);
        } else {
            JsonPath.from("voiceCommands").setValue(dialogParams.getParams(), innerVoiceCommand);
        }
    }

    public static void updateEventParams(ScenarioTriggerEvent scenarioTriggerEvent,
                                         String[] voiceCommand, Context context) {
        JsonObject innerVoiceCommand = getVoiceCommand(voiceCommand, context);
        JsonObject allVoiceItem;
        if (scenarioTriggerEvent.getParams() == null) {
            allVoiceItem = new JsonObject();
            allVoiceItem.add("voiceCommands", innerVoiceCommand);
            scenarioTriggerEvent.setParams(allVoiceItem);
        } else {
            JsonPath.from("voiceCommands").setValue(scenarioTriggerEvent.getParams(), innerVoiceCommand);
        }
        // The title is rebuilt so it reflects the new commands.
        scenarioTriggerEvent.setTitle(getTitle(voiceCommand, context));
    }

    /**
     * Sends the comma-joined keywords with scenario id and name. Results reach the caller only as
     * handler messages; a network failure posts what 4 with no obj.
     */
    public static void validateVoiceItemFromCloud(String scenarioId, String scenarioName, String[] keyWords,
                                                  Handler handler) {
        VoiceItemReq validateVoiceControlReq = VoiceItemReq.builder()
            .commands(TextUtils.join(",", keyWords))
            .scenarioId(scenarioId)
            .title(scenarioName)
            .build();
        ScenarioApiProxy.proxy().validateVoiceControl(validateVoiceControlReq).enqueue(new NetResultCallback<String>() {
            @Override
            public final void onNetResponse(Response<String> response) {
                handler.sendMessage(handleResponse(response, keyWords));
            }

            @Override
            public final void onFailure(Throwable throwable) {
                Message message = new Message();
                message.what = 4;
                handler.sendMessage(message);
            }
        });
    }

}
