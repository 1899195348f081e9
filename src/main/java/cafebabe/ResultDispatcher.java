package cafebabe;

/**
 * Downloads the React Native bundle files of a bundle id and hands the reply to a listener: 0 and
 * the file text on success, -1 and the failure data otherwise.
 */
public final class ResultDispatcher {
    private ResultDispatcher() {
    }

    /**
     * The bundle info file (bundleInfo.json), the second step of the config chain.
     */
    public static void addResultListener(String bundleId, ResultCallback11 listener) {
        CloudApi2.getInstance().downloadReactBundleInfo(bundleId, new ListenerRelay(listener));
    }

    /**
     * The bundle version file (bundleVersion.json), the first step of the config chain.
     */
    public static void addCachedResultListener(String bundleId, ResultCallback11 listener) {
        CloudApi2.getInstance().downloadReactBundleVersion(bundleId, new ListenerRelay(listener));
    }

    private static final class ListenerRelay implements RequestCallback2 {
        private final ResultCallback11 listener;

        ListenerRelay(ResultCallback11 listener) {
            this.listener = listener;
        }

        @Override
        public void onRequestFailure(int code, Object data) {
            listener.onResult(-1, "onRequestFailure", data);
        }

        @Override
        public void onRequestSuccess(int code, Object data) {
            listener.onResult(0, "onRequestSuccess", data);
        }
    }
}
