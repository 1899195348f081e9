/*
 * Entity holding one key/value row of user configuration. Equality and hashCode use only the key.
 */
package cafebabe;

/**
 * 《数据库实体（用户配置信息表内容）》
 *
 */

public class InternalStorageEntry {
    public String key;

    public String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object singleton) {
        // Entries are equal only when both keys are non-null and equal. The value is ignored, so
        // two entries with the same key but different values count as equal.
        if (!(singleton instanceof InternalStorageEntry)) {
            return false;
        }
        String itemKey = ((InternalStorageEntry) singleton).key;
        if (itemKey != null && key != null) {
            return key.equals(itemKey);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key == null ? 0 : key.hashCode();
    }

    @Override
    public String toString() {
        return "InternalStorageTable{" + "key='" + key + '\'' + ", value='" + value + '\'' + '}';
    }
}
