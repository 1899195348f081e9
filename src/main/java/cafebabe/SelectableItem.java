/*
 * Holds one selectable option: a display name, a selected flag and a value kept as a string.
 */
package cafebabe;

public class SelectableItem {
    public boolean selected;
    public String itemName;
    public String value;

    public SelectableItem(String itemName, boolean selected, String value) {
        this.itemName = itemName;
        this.selected = selected;
        this.value = value;
    }

    /**
     * The int is stored as its decimal string, so 5 becomes "5" and getValue always returns a
     * String.
     */
    public SelectableItem(String itemName, boolean selected, int value) {
        this.itemName = itemName;
        this.selected = selected;
        this.value = String.valueOf(value);
    }

    public boolean isSelected() {
        return this.selected;
    }

    public String getItemName() {
        return this.itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
