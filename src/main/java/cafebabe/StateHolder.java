/*
 * Holds one shared string, starting empty, behind a lazily created single instance from
 * getInstance; setValue replaces the string.
 */
package cafebabe;

public class StateHolder {
    public static StateHolder instance;
    public String value = "";

    public static StateHolder getInstance() {
        if (instance == null) {
            instance = new StateHolder();
        }
        return instance;
    }

    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
