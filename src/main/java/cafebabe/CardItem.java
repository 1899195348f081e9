/*
 * Mutable holder pairing an icon path with a DeviceSelectItem; getIconPath turns a null path into
 * an empty string, while the card getter returns null unchanged.
 */
package cafebabe;

public class CardItem {
    public String iconPath;

    public DeviceSelectItem singleCard;

    public String getIconPath() {
        return iconPath == null ? "" : iconPath;
    }

    public DeviceSelectItem getSingleCard() {
        return singleCard;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public void setSingleCard(DeviceSelectItem singleCard) {
        this.singleCard = singleCard;
    }
}
