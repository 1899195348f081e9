/*
 * Holds an optional boolean flag, where null means unset and reads as false, plus a string value
 * that matchesValue compares exactly, treating a null or empty argument as no match.
 */
package cafebabe;

import android.text.TextUtils;

public class OptionalFlagHolder {
    public Boolean flag;
    public String value;

    public void setValue(String value) {
        this.value = value;
    }

    public void setFlag(boolean flag) {
        this.flag = Boolean.valueOf(flag);
    }

    public boolean getFlag() {
        Boolean bool = this.flag;
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }

    public boolean hasFlag() {
        return this.flag != null;
    }

    public boolean matchesValue(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        return TextUtils.equals(this.value, str);
    }
}
