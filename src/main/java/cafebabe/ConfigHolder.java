package cafebabe;

/**
 * Page configuration handed to the Tangram engine; the engine keeps the one it is given.
 */
public final class ConfigHolder {
    /**
     * The configuration pages use unless they set their own.
     */
    public static final ConfigHolder DEFAULT_CONFIG = new ConfigHolder();
}
