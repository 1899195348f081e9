package cafebabe;

/**
 * One row of the CONFIG table: a value and its type stored under a key; safe marks a value kept
 * protected.
 */
public class ConfigEntity {
    public String key;

    public String value;

    public String type;

    public boolean safe;

    public ConfigEntity(String key, String value, String type, boolean safe) {
        this.key = key;
        this.value = value;
        this.type = type;
        this.safe = safe;
    }
}
