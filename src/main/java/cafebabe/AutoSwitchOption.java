/*
 * Holds one auto-switch option: an integer value, a display string formatted once from that value
 * at construction, and a description that setDescription can later replace.
 */
package cafebabe;

import java.util.Locale;

/**
 * 单个自动下挂选项的实体,包含下挂时间大小以及面向用户的显示内容
 *
 */
public class AutoSwitchOption {
    public String description;

    public String display;

    public int value;

    /**
     * 构造函数
     *
     * @param displayFormat display format
     * @param value value
     * @param description 文本描述
     */
    public AutoSwitchOption(String displayFormat, int value, String description) {
        this.value = value;
        // change mValue to mDisplay
        if (displayFormat != null) {
            // Locale.ENGLISH keeps digits in ASCII whatever the device locale; for example, format
            // "%d min" with value 5 gives "5 min". The display is fixed here and is not recomputed
            // if the public value field changes later.
            this.display = String.format(Locale.ENGLISH, displayFormat, value);
        } else {
            // A null format gives an empty display instead of null.
            this.display = "";
        }
        this.description = description;
    }

    public int getValue() {
        return value;
    }

    public String getDescription() {
        return description;
    }

    public String getDisplay() {
        return display;
    }

    public void setDescription(String newValue) {
        this.description = newValue;
    }

    @Override
    public String toString() {
        return "AutoSwitchOptionEntity{" +
                "mValue=" + value +
                ", mDisplay='" + display + '\'' +
                ", mDescription='" + description + '\'' +
                '}';
    }
}
