/*
 * Holds a uuid and value string pair that fastjson maps to the JSON keys "uuid" and "value"
 * through the annotations on the fields and accessors.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

public class ValueEntity {
    @JSONField(name = "uuid")
    private String mUuid;
    @JSONField(name = "value")
    private String mValue;

    @JSONField(name = "uuid")
    public String getUuid() {
        return mUuid;
    }

    @JSONField(name = "value")
    public String getValue() {
        return mValue;
    }

    @JSONField(name = "uuid")
    public void setUuid(String uuid) {
        mUuid = uuid;
    }

    @JSONField(name = "value")
    public void setValue(String value) {
        mValue = value;
    }
}
