package cafebabe;

/**
 * Name of the preferences file that holds the downloaded cloud domains (read back by
 * SharedPreferenceUtils.getDomain).
 */
public final class DomainSpConstants {
    public static final String SP_NAME = "ailife_domains";

    private DomainSpConstants() {
    }
}
