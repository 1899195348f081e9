package cafebabe;

/**
 * Type and value pair.
 *
 */
public class TypeValueBean {
    /**
     * Type of the TypeValueBean
     */
    public String type;
    /**
     * Value of the TypeValueBean
     */
    public String value;

    /**
     * Gets the type of the TypeValueBean
     *
     * @return String
     */
    public String getType() {
        return type;
    }

    /**
     * Gets the value of the TypeValueBean
     *
     * @return String
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the type of the TypeValueBean
     *
     * @param type Type of the TypeValueBean
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Sets the value of the TypeValueBean
     *
     * @param value Value of the TypeValueBean
     */
    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Serializes the bean to JSON instead of listing fields, so toString output is the JSON
        // form of type and value.
        return JsonUtils3.toJsonString(this);
    }
}
