/*
 * Retries a rule-events query on timeout. Every other outcome goes to
 * HomeRulesQuery.handleHomeRulesResult, with a report name that says which handler ran.
 */
package cafebabe;

import java.io.Serializable;

/**
 * 联动事件查询回调: a timeout (-2, or 0) is retried while retries remain; every other result goes
 * through HomeRulesQuery.
 */
public class RuleEventsCallback implements RequestCallback2 {
    public static final String TAG = "rec";

    public Serializable eventParam;
    public ResultCallback14 callback;
    public int retryCount;

    public RuleEventsCallback(Serializable eventParam, ResultCallback14 callback, int retryCount) {
        this.eventParam = eventParam;
        this.callback = callback;
        this.retryCount = retryCount;
    }

    @Override
    public void onRequestFailure(int code, Object data) {
        // A failure code of 0 counts as a timeout. For example, code 0 with retryCount 1 becomes
        // -2 and asks again with 0 retries left. If that also times out, -2 goes to the handler.
        int statusCode = code == 0 ? -2 : code;
        if (statusCode == -2 && retryCount > 0) {
            RuleService.getRuleEvents(eventParam, callback, retryCount - 1);
            return;
        }
        HomeRulesQuery.handleHomeRulesResult(statusCode, data, TAG + "_onRequestFailure", callback);
    }

    @Override
    public void onRequestSuccess(int code, Object data) {
        HomeRulesQuery.handleHomeRulesResult(code, data, TAG + "_onRequestSuccess", callback);
    }
}
