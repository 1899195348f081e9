/*
 * Builds a scenario notification message with CAMessageBuilder and hands it to an AwarenessClient,
 * and registers an awareness fence whose events go to the LISTENER service. Both donateEvent
 * overloads do the same work and differ only in the cache data they pass on; the short one passes
 * null. Neither throws: build or send failures are only logged. In registerFence the FenceRequest
 * is fully built first and is submitted only inside the callback that connectCAService runs from
 * onConnected.
 */
package com.huawei.hiscenario.backend.util.vehicle.ca;

import static com.huawei.hiscenario.common.jdk8.OptionalX.ofNullable;
import static com.huawei.hiscenario.common.newlog.FastLogger.eTag;
import static com.huawei.hiscenario.common.newlog.FastLogger.error;
import static com.huawei.hiscenario.common.newlog.FastLogger.iTag;
import static com.huawei.hiscenario.common.newlog.FastLogger.info;

import android.app.Service;
import android.content.Context;
import android.os.IBinder;

import cafebabe.ConnectionCallback;
import cafebabe.FenceRequest;
import cafebabe.SessionContainer;

import com.google.gson.JsonObject;
import com.huawei.hiai.awareness.client.AwarenessFence;
import com.huawei.hiai.awareness.client.AwarenessManager;
import com.huawei.hiai.awareness.client.AwarenessResult;
import com.huawei.hiai.awareness.client.b;
import com.huawei.hiai.awareness.dataaccess.AwarenessClient;
import com.huawei.hiscenario.common.jdk8.Consumer;

import org.json.JSONException;

public final class CAClient {
    /**
     * Class name passed to FenceRequest.create, so fence events are routed to this service.
     */
    private static final String LISTENER = "com.huawei.hiscenario.scenariohilinksrv.AwarenessEventService";
    public static final String L1_EVENT_INFO = "L1_EVENT_INFO";
    public static final String CA_IDENTIFIER = "backendVoiceEventFeedback";
    public static final String VOICE_EVENT_FEEDBACK = "VoiceEventFeedback";

    /**
     * Returns the manager right after the boolean from e is logged, so any work that needs the
     * connection belongs in callBack, which runs from onConnected.
     */
    private static AwarenessManager connectCAService(Context context, Consumer<AwarenessManager> callBack) {
        AwarenessManager awarenessManager = new AwarenessManager(context);
        boolean result = awarenessManager.e(new ConnectionCallback() {
            @Override
            public void onConnected() {
                info("connectCAService successful");
                // A null callBack is skipped; f on the same manager is called only after the
                // callback returns.
                ofNullable(callBack).ifPresent(callBack1 -> callBack1.accept(awarenessManager));
                awarenessManager.f();
            }

            @Override
            public void onDisconnected() {
                error("connectCAService failed");
            }
        });
        info("connectCAService result : {}", result);
        return awarenessManager;
    }

    /**
     * Same as the four-argument overload with cacheData null; because org.json's put with a null
     * value removes the key, the built extras then carry no cacheData entry.
     */
    public static void donateEvent(Service context, JsonObject nodeObject, String scenarioName) {
        iTag("Hiscenario_Backend", "send notify msg before executing in var-car module");
        // The default text is replaced only for a JSONException; any other exception, for example
        // from reading the scenario JSON, is logged with this default.
        String desc = "get message for ca to handle the ask  before executing failed";
        try {
            SessionContainer sessionContainer = CAMessageBuilder.buildMessage(nodeObject, null, scenarioName);
            AwarenessClient awarenessClient = new AwarenessClient(context.getApplication());
            String ret = awarenessClient.h(sessionContainer);
            iTag("Hiscenario_Backend", "awareness send asking message before executing result#" + ret);
            // Returning here keeps a successful send from reaching the error log below.
            return;

        } catch (JSONException e) {
            desc = "buildMessage error cause build Json error";
        } catch (Exception e) {
            // the default description is logged below
        }
        eTag("Hiscenario_Backend", desc);
    }

    public static void registerFence(Context context) {
        iTag("Hiscenario_Backend", "enter registerCAFence");
        // The fence is tagged with CA_IDENTIFIER and matches events whose namespace is event and
        // whose name is VOICE_EVENT_FEEDBACK.
        AwarenessFence generalAwarenessFence = AwarenessFence.a("general_data_fence");
        generalAwarenessFence.d(CA_IDENTIFIER);
        generalAwarenessFence.c("namespace", "event");
        generalAwarenessFence.c("name", VOICE_EVENT_FEEDBACK);
        FenceRequest register = FenceRequest.create(generalAwarenessFence, LISTENER);
        register.setResultListener(new b() {
            @Override
            public IBinder asBinder() {
                return null;
            }

            @Override
            public void onResult(AwarenessResult result) {
                info("enter AwarenessEventService OnResultListener");
                // The outcome is decided only by result.b(); on failure the extra data from the
                // result is logged.
                if (result.b()) {
                    info("AwarenessEventService register successful");
                } else {
                    error("AwarenessEventService register failed : {}", result.getExtra());
                }
            }
        });
        // g is called with the prepared request only after the connection reports onConnected, and
        // its return value is only logged.
        connectCAService(context, manager -> info("AwarenessEventService registerFence success : {}", manager.g(register)));
    }

    /**
     * cacheData is passed unchanged into callParams.extras.cacheData of the message.
     */
    public static void donateEvent(Service context, JsonObject nodeObject, String cacheData, String scenarioName) {
        iTag("Hiscenario_Backend", "send notify msg before executing in var-car module");
        String desc = "get message for ca to handle the ask  before executing failed";
        try {
            SessionContainer sessionContainer = CAMessageBuilder.buildMessage(nodeObject, cacheData, scenarioName);
            AwarenessClient awarenessClient = new AwarenessClient(context.getApplication());
            String ret = awarenessClient.h(sessionContainer);
            iTag("Hiscenario_Backend", "awareness send asking message before executing result#" + ret);
            return;

        } catch (JSONException e) {
            desc = "buildMessage error cause build Json error";
        } catch (Exception e) {
            // the default description is logged below
        }
        eTag("Hiscenario_Backend", desc);
    }

    private CAClient() {
    }
}
