package cafebabe;

/**
 * Name the vmall request code uses for the URL prefixes: the fields are those of UrlPrefixes, so a
 * value set through either name is read under both.
 */
public class UrlConfig extends UrlPrefixes {
    /**
     * Client version sent as the "version" request parameter: the app's version code that
     * UrlPrefixes reads.
     */
    public static final String VERSION = deviceId;
}
