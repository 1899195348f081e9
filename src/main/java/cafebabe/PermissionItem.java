/*
 * Plain holder for three int resource ids, exposed both as public fields and through getters and
 * setters; values are stored unchecked and default to 0.
 */
package cafebabe;

public class PermissionItem {

    public int iconId;
    public int titleId;
    public int descriptionId;

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public int getTitleId() {
        return titleId;
    }

    public void setTitleId(int titleId) {
        this.titleId = titleId;
    }

    public int getDescriptionId() {
        return descriptionId;
    }

    public void setDescriptionId(int descriptionId) {
        this.descriptionId = descriptionId;
    }
}
