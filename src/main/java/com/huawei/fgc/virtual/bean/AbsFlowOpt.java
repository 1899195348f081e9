/*
 * Base for flow operations that turn a cloud response body into an int result. A caller builds a
 * Request, whose method and flow id live in the Params it owns, and after the call hands the raw
 * body to onOptBody. onOptBody checks the envelope's code and passes the "result" part to the
 * subclass's onOptResult. Subclasses pick the method through the Request constructor and decide
 * what the returned int means.
 */
package com.huawei.fgc.virtual.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.JsonObject;
import com.huawei.fgc.util.Logger2;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbsFlowOpt {
    /**
     * These codes are compared with HTTP response codes, and onOptBody also returns HTTP_200 on
     * its own failure paths.
     */
    public interface HttpCode {
        int HTTP_200 = 200;
        int HTTP_401 = 401;
        int HTTP_404 = 404;
        int HTTP_500 = 500;
        int HTTP_502 = 502;
    }

    public static final String METHOD_DELETE = "DELETE";

    public static final String METHOD_GET = "GET";

    public static final String METHOD_POST = "POST";

    public static class Response500 {
        public String message = "";

        public String getMessage() {
            return message;
        }
    }

    public static class Request {
        public final Params inputParameter;

        public String actionId = "xxx";

        public String type = "application";

        /**
         * The method is fixed for the Request's life, because Params.method is final and Params is
         * only created here.
         */
        public Request(String method) {
            inputParameter = new Params(method);
        }

        public String getActionId() {
            return actionId;
        }

        public String getType() {
            return type;
        }

        public void setActionId(String actionId) {
            this.actionId = actionId;
        }

        public Request setEventType(String eventType) {
            inputParameter.setEventType(eventType);
            return this;
        }

        public Request setFlowId(String actionId) {
            inputParameter.setFlowId(actionId);
            return this;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    public static class Params {
        public final String method;

        private Params(String method) {
            this.method = method;
        }

        public String flowId;

        @Keep
        public JsonObject params;

        /**
         * The params object is created on first use, so it stays null until an event type is set,
         * and a second call overwrites the same eventType key.
         */
        private Params setEventType(String eventType) {
            if (params == null) {
                params = new JsonObject();
            }
            params.addProperty("eventType", eventType);
            return this;
        }

        private Params setFlowId(String actionId) {
            flowId = actionId;
            return this;
        }

        public String getFlowId() {
            return flowId;
        }

        public String getMethod() {
            return method;
        }
    }

    /**
     * Returns onOptResult's value when the body is JSON and its code is 0 or absent; an empty
     * body, unparsable JSON or a nonzero code each log and return 200 instead, and a missing
     * result passes "{}". Example: {"code":5,"message":"x"} logs code#5&x and returns 200 without
     * calling onOptResult.
     */
    public final int onOptBody(String body) {
        String detail = "";
        if (!TextUtils.isEmpty(body)) {
            detail = "bodyJSON.init#";
            try {
                JSONObject bodyJSON = new JSONObject(body);
                try {
                    int code = bodyJSON.getInt("code");
                    if (code != 0) { // not success from cloud
                        // The message is optional, and without it only the code is logged.
                        try {
                            Logger2.error("FGC_Library", "bodyJSON.code#" + code + "&" + bodyJSON.getString("message"));
                        } catch (JSONException e) {
                            Logger2.error("FGC_Library", "bodyJSON.code#" + code);
                        }
                        return HttpCode.HTTP_200;
                    }
                } catch (JSONException e) {
                    // A missing or non-integer code is only warned about, and parsing goes on as
                    // if it were success.
                    Logger2.warn("FGC_Library", "bodyJSON.code#JSONException");
                }

                // finish parse
                return onOptResult(bodyJSON.optString("result", "{}"));
            } catch (JSONException e) {
                Logger2.error("FGC_Library", detail + "JSONException");
                return HttpCode.HTTP_200;
            }
        } else {
            detail = "FGC illegal body";
        }
        Logger2.error("FGC_Library", detail);
        return HttpCode.HTTP_200;
    }

    /**
     * Receives the result text, where a nested object arrives as its JSON string, and returns the
     * value that onOptBody passes back.
     */
    public abstract int onOptResult(String s);
}
