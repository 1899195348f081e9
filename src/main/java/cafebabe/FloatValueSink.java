/*
 * A single-slot tagged holder. Each setter stores its value and sets valueType, and the getters
 * read valueType to decide what to return. Strings and objects share objectValue, while int and
 * float have fields of their own. A setter of another kind therefore leaves an earlier primitive
 * value in place.
 */
package cafebabe;

/**
 * Typed value slot of the expression engine: holds one int (type 1), float (type 2), string (type 3) or object
 * (type 4); operators write their result into it and jumps read it back by type.
 */
public class FloatValueSink {
    public static final int TYPE_NONE = 0;
    public static final int TYPE_INT = 1;
    public static final int TYPE_FLOAT = 2;
    public static final int TYPE_STRING = 3;
    public static final int TYPE_OBJECT = 4;

    /**
     * This field is public and writable, and there is no object setter. Code may set TYPE_OBJECT
     * here directly, and getObject returns objectValue only when this tag is 3 or 4.
     */
    public int valueType = TYPE_NONE;
    private int intValue;
    private float floatValue;
    private Object objectValue;

    public void setInt(int value) {
        intValue = value;
        valueType = TYPE_INT;
    }

    public void setFloat(float value) {
        floatValue = value;
        valueType = TYPE_FLOAT;
    }

    public void setString(String value) {
        objectValue = value;
        valueType = TYPE_STRING;
    }

    /**
     * Returns the stored int whatever valueType says. After setFloat it is the previous int, or 0
     * if none was ever set.
     */
    public int getInt() {
        return intValue;
    }

    public float getFloat() {
        return floatValue;
    }

    /**
     * Unlike getInt and getFloat, this getter checks the tag. It gives null unless the last setter
     * called was setString.
     */
    public String getString() {
        return valueType == TYPE_STRING ? (String) objectValue : null;
    }

    public Object getObject() {
        // A string counts as an object too, so after setString("a") both getString and getObject
        // return "a".
        return valueType == TYPE_STRING || valueType == TYPE_OBJECT ? objectValue : null;
    }

    @Override
    public String toString() {
        switch (valueType) {
            case TYPE_INT:
                return "type:int value:" + intValue;
            case TYPE_FLOAT:
                return "type:float value:" + floatValue;
            case TYPE_STRING:
                return "type:string value:" + objectValue;
            case TYPE_OBJECT:
                return "type:object value:" + objectValue;
            default:
                return "type:none";
        }
    }
}
