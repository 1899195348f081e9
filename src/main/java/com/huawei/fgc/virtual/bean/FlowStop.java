/*
 * Stops a flow run: its Request carries method DELETE and a flow id, and any result that reaches
 * onOptResult is logged and counted as success.
 */
package com.huawei.fgc.virtual.bean;

import com.huawei.fgc.util.Logger2;

public class FlowStop extends AbsFlowOpt {
    public static class Request extends AbsFlowOpt.Request {

        public Request() {
            super(METHOD_DELETE);
        }

        @Override
        public Request setFlowId(String flowId) {
            super.setFlowId(flowId);
            return this;
        }
    }

    @Override
    public int onOptResult(String result) {
        Logger2.info("FGC_Library", "success to stop#" + result);
        return FlowStatus.STATUS_SUCCESS;
    }
}
