package cafebabe;

/**
 * Holds the settings shared by the pin negotiation tasks, such as how request messages are resent.
 */
public class NegotiationManager {
    private static final NegotiationManager INSTANCE = new NegotiationManager();

    private final ResendPolicy resendPolicy = new ResendPolicy(ResendPolicy.DEFAULT_MAX_COUNT,
        ResendPolicy.DEFAULT_INTERVAL);

    public static NegotiationManager getInstance() {
        return INSTANCE;
    }

    public ResendPolicy getResendPolicy() {
        return resendPolicy;
    }

    /**
     * How often an unanswered request message is sent again, and how long to wait between sends.
     */
    public static class ResendPolicy {
        public static final int DEFAULT_MAX_COUNT = 3;
        public static final long DEFAULT_INTERVAL = 1000L;

        private final int maxCount;
        private final long interval;

        public ResendPolicy(int maxCount, long interval) {
            this.maxCount = maxCount;
            this.interval = interval;
        }

        public int getMaxCount() {
            return maxCount;
        }

        public long getInterval() {
            return interval;
        }
    }
}
