package com.huawei.hiscenario.common.audio;

import android.content.Intent;
import android.os.RemoteException;

import com.huawei.hiscenario.aidl.HiscenarioConstants;
import com.huawei.hiscenario.aidl.bean.Params;
import com.huawei.hiscenario.aidl.bean.PushMsg;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.IHiscenarioServiceCallback;

/**
 * Replies of the audio plug-in commands of the scenario service: each reply is an Intent with the
 * "code" and "message" extras (codes travel as strings) and, for queries, the answer under
 * "result"; and the push message that has the virtual app speak a text.
 */
public final class AudioUtils {
    private static final String CODE_OK = "200";

    private static final String MESSAGE_OK = "success";

    private AudioUtils() {
    }

    /**
     * Push message asking the virtual app to speak the text: the enableTextToSpeech action with
     * the text as its content parameter.
     */
    public static PushMsg getTtsParams(String text) {
        Params params = Params.builder()
            .key(HiscenarioConstants.ServiceConfig.CONTENT)
            .value(text)
            .build();
        return PushMsg.builder()
            .actionType(HiscenarioConstants.ServiceConfig.ENABLE_TEXT_TO_SPEECH)
            .isPushAction(true)
            .params(params)
            .msgTs(System.currentTimeMillis())
            .build();
    }

    /**
     * Replies success without a result.
     */
    public static void onResponseOk(IHiscenarioServiceCallback callBack) {
        Intent intent = new Intent();
        intent.putExtra(HiscenarioConstants.ServiceConfig.CODE, CODE_OK);
        intent.putExtra(HiscenarioConstants.ServiceConfig.MESSAGE, MESSAGE_OK);
        reply(callBack, intent);
    }

    /**
     * Replies success with the answer: a text body as it is, any other body as JSON.
     */
    public static void onResponseResult(IHiscenarioServiceCallback callBack, Object body) {
        Intent intent = new Intent();
        intent.putExtra(HiscenarioConstants.ServiceConfig.CODE, CODE_OK);
        intent.putExtra(HiscenarioConstants.ServiceConfig.MESSAGE, MESSAGE_OK);
        intent.putExtra(HiscenarioConstants.ServiceConfig.CALLBACK_RESULT,
            body instanceof String ? (String) body : GsonUtils.toJson(body));
        reply(callBack, intent);
    }

    /**
     * Replies a failed request with the code the cloud answered and a message.
     */
    public static void onResponseFailed(IHiscenarioServiceCallback callBack, String code, String message) {
        Intent intent = new Intent();
        intent.putExtra(HiscenarioConstants.ServiceConfig.CODE, code);
        intent.putExtra(HiscenarioConstants.ServiceConfig.MESSAGE, message);
        reply(callBack, intent);
    }

    private static void reply(IHiscenarioServiceCallback callBack, Intent intent) {
        if (callBack == null) {
            return;
        }
        try {
            callBack.callback(intent);
        } catch (RemoteException e) {
            FastLogger.error(HiscenarioConstants.ServiceConfig.CALLBACK_FAILED);
        }
    }
}
