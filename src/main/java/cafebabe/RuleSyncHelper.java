package cafebabe;

/**
 * Tells the screens that read the local rules that a rule has changed.
 */
public final class RuleSyncHelper {
    private RuleSyncHelper() {
    }

    /**
     * A rule deleted in the cloud: the rule listeners refresh, with the rule id as event data.
     */
    public static void onRuleDeleted(String ruleId) {
        EventBus4.post(new EventBus4.Event2("DataBaseApi_HandRule_Change", ruleId));
    }
}
