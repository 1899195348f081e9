/*
 * Starts a flow run with a POST request. The Request fixes the method to POST and chains
 * event-type and flow-id setters that return the subclass type. After the call, the body goes
 * through the inherited onOptBody, which hands the result text to onOptResult here.
 */
package com.huawei.fgc.virtual.bean;

import android.text.TextUtils;

import com.huawei.fgc.util.Logger2;

import org.json.JSONException;
import org.json.JSONObject;

public class FlowExecute extends AbsFlowOpt {
    public static class Result {
        public String flowRunId;

        private Result() {}

        public String getFlowRunId() {
            return flowRunId;
        }

        /**
         * Fills flowRunId from the input's flowRunId field; an empty or non-JSON input, or a
         * missing field, is logged and leaves it null.
         */
        public void parse(String input) {
            if (TextUtils.isEmpty(input)) {
                Logger2.error("FGC_Library", "illegal input");
                return;
            }
            JSONObject inputJSON;
            try {
                inputJSON = new JSONObject(input);
            } catch (JSONException e) {
                Logger2.error("FGC_Library", "input#JSONException");
                return;
            }
            try {
                flowRunId = inputJSON.getString("flowRunId");
            } catch (JSONException e) {
                Logger2.error("FGC_Library", "flowRunId#JSONException");
            }
        }
    }

    public static class Request extends AbsFlowOpt.Request {
        public Request() {
            super(METHOD_POST);
        }

        @Override
        public Request setEventType(String eventType) {
            super.setEventType(eventType);
            return this;
        }

        @Override
        public Request setFlowId(String flowId) {
            super.setFlowId(flowId);
            return this;
        }
    }

    @Override
    public int onOptResult(String result) {
        Logger2.info("FGC_Library", "success to execute");
        new Result().parse(result);
        return 0;
    }
}
