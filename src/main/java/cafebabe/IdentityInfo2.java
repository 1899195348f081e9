package cafebabe;

/**
 * Message settings of a speke negotiation under the names the appcommon side uses: how many times
 * and how often an unanswered message is sent again (PakeConfig's count and period).
 */
public class IdentityInfo2 extends PakeConfig {
    public int getResendParam() {
        return getPakeResendMaxCount();
    }

    public long getResendInterval() {
        return getPakePeriod();
    }
}
