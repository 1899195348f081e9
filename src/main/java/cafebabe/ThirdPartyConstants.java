package cafebabe;

/**
 * Holds no members.
 */
public final class ThirdPartyConstants {
    /**
     * Third-party platform ids whose bind and status events go to BI reporting. The ids are not
     * recoverable from this tree, so none is listed and no third-party event is reported.
     */
    public static final java.util.Set<String> REPORTABLE_IDS = java.util.Collections.emptySet();
}
