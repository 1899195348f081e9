package cafebabe;

/**
 * Shared-preference names of the mall cookie store.
 */
public final class PrefKeys {
    /**
     * The file the mall SDK's stores share (SharedPreferenceStore, SharedPreferencesHelper).
     */
    public static final String PREFERENCE_NAME = "sharedMessage";

    private PrefKeys() {
    }
}
