/*
 * Static helpers for voice-control scenario events. They format command lists for display, build
 * the list items for the editor and check whether a voice event exists. They also turn the cloud
 * validation reply into a Message whose what code tells the result.
 */
package com.huawei.hiscenario;

import android.content.Context;
import android.content.res.Resources;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.StreamX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.VoiceControlItem;
import com.huawei.hiscenario.create.helper.AddECAHelper;
import com.huawei.hiscenario.service.bean.SystemCapabilityInfo;
import com.huawei.hiscenario.service.bean.scene.ErrorBody;
import com.huawei.hms.network.httpclient.Response;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public final class VoiceCommandHelper {
    /**
     * Null or empty gives the default text, one command gives itself, and two are joined by "、".
     * Three or more give a plural string built from the first two joined plus the total count, so
     * {"a","b","c"} fills it with "a、b" and 3.
     */
    public static String getVoiceCommandText(String[] list, Context context) {
        if (list == null || list.length == 0) {
            return context.getResources().getString(R.string.hiscenario_specified_voice_command);
        }
        if (list.length == 1) {
            return list[0];
        }
        if (list.length == 2) {
            return list[0] + "、" + list[1];
        }
        String firstTwoCommands = list[0] + "、" + list[1];
        Resources resources = context.getResources();
        int length = list.length;
        return resources.getQuantityString(R.plurals.hiscenario_voice_command_num, length, firstTwoCommands,
                Integer.valueOf(list.length));
    }

    /**
     * One type-0 item is added per command, or a single text-less type-0 item when the list is
     * null or empty. A trailing type-1 item is appended only when singleDirectivesFlag is false.
     */
    public static ArrayList buildVoiceControlItems(String[] list, boolean singleDirectivesFlag) {
        ArrayList arrayList = new ArrayList<>();
        if (list == null || list.length == 0) {
            arrayList.add(VoiceControlItem.builder().itemType(0).build());
        } else {
            for (String text : list) {
                arrayList.add(VoiceControlItem.builder().text(text).itemType(0).build());
            }
        }
        if (!singleDirectivesFlag) {
            arrayList.add(VoiceControlItem.builder().itemType(1).build());
        }
        return arrayList;
    }

    /**
     * True when any event or global condition from AddECAHelper has the uiType eventVoiceControl.
     */
    public static boolean hasVoiceControlEvent() {
        return StreamX.stream(AddECAHelper.getInstance().getEventAndGlobalConditionList())
                .filter((SystemCapabilityInfo info) -> "eventVoiceControl".equals(info.getUiType())).count() > 0;
    }

    /**
     * what 1 carries voiceCommands on success. For errcode 2002, what 2 carries the repeated
     * commands split on commas from the error message, and errcode 2003 gives what 3 with no
     * payload. what 4 covers any other code, an empty body and a parse failure.
     */
    public static Message parseValidateResponse(Response response, String[] voiceCommands) {
        Message message = new Message();
        String errorMessage;
        if (response.isOK()) {
            FastLogger.info("validateVoiceItemFromCloud success");
            message.what = 1;
            message.obj = voiceCommands;
        } else {
            FastLogger.error("validateVoiceItemFromCloud failed " + response.getCode());
            try {
                // Reading and parsing the error body can throw, and both exceptions end in what 4.
                String errorBodyStr = new String(response.getErrorBody().bytes(), StandardCharsets.UTF_8);
                if (TextUtils.isEmpty(errorBodyStr)) {
                    errorMessage = "The errorBody from cloud is invalid";
                } else {
                    ErrorBody errorBody = (ErrorBody) GsonUtils.fromJson(errorBodyStr, ErrorBody.class);
                    int errcode = errorBody.getErrcode();
                    if (errcode == 2002) {
                        FastLogger.error("validateVoiceItemFromCloud errcode REPEAT_VOICE_COMMAND");
                        message.what = 2;
                        // The early return skips the generic what 4 assignment below.
                        message.obj = errorBody.getMessage().split(",");
                        return message;
                    } else if (errcode != 2003) {
                        errorMessage = "validateVoiceItemFromCloud errcode unknown";
                    } else {
                        FastLogger.error("validateVoiceItemFromCloud errcode REPEAT_VOICE_COMMAND_TITLE");
                        message.what = 3;
                        return message;
                    }
                }
                FastLogger.error(errorMessage);
                message.what = 4;
            } catch (GsonUtilException | IOException e) {
                FastLogger.error("parse errorBodyStr failed");
                message.what = 4;
            }
        }
        return message;
    }
}
