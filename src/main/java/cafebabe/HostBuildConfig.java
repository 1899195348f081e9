package cafebabe;

/**
 * Build facts of the host app, read by hosted modules through reflection: this is a release build,
 * not a beta one.
 */
public final class HostBuildConfig {
    public static final boolean IS_BETA_VERSION = false;

    private HostBuildConfig() {
    }
}
