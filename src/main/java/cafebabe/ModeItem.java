/*
 * Holds one selectable mode entry: an image resource id, a display name, a mode number and
 * selection fields, all mutable through setters.
 */
package cafebabe;

public class ModeItem {
    public boolean isSelected;
    public int imageResource;
    public String modeName;
    public int mode;
    public int selectedStatus;

    /**
     * selectedStatus starts at 0 and isSelected at false until their setters are called.
     */
    public ModeItem(int imageResource, String modeName, int mode) {
        this.imageResource = imageResource;
        this.modeName = modeName;
        this.mode = mode;
    }

    public int getImageResource() {
        return this.imageResource;
    }

    public int getMode() {
        return this.mode;
    }

    public int getSelectedStatus() {
        return this.selectedStatus;
    }

    public String getModeName() {
        return this.modeName;
    }

    public void setImageResource(int imageResource) {
        this.imageResource = imageResource;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setModeName(String modeName) {
        this.modeName = modeName;
    }

    public void setSelectedStatus(int selectedStatus) {
        this.selectedStatus = selectedStatus;
    }
}
