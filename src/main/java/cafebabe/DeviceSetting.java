/*
 * Mutable holder of an auto power-off integer, a name and a selection flag, with plain getters and
 * setters.
 */
package cafebabe;

public class DeviceSetting {
    /**
     * No unit or range is enforced; the constructor and setAutoPowerOff store any int as given.
     */
    public int autoPowerOff;
    public String name;
    public boolean selected;

    public DeviceSetting(int autoPowerOff, String name, boolean selected) {
        this.autoPowerOff = autoPowerOff;
        this.name = name;
        this.selected = selected;
    }

    public int getAutoPowerOff() {
        return this.autoPowerOff;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public String getName() {
        return this.name;
    }

    public void setAutoPowerOff(int autoPowerOff) {
        this.autoPowerOff = autoPowerOff;
    }

    public void setIsSelected(boolean selected) {
        this.selected = selected;
    }

    public void setName(String name) {
        this.name = name;
    }
}
