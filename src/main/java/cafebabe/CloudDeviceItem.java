/*
 * Mutable holder for one device entry: image URL, name, MAC, category and product id strings, plus
 * a checked flag and a title flag with its own title name; every field is public and each accessor
 * just reads or writes one field.
 */
package cafebabe;

public class CloudDeviceItem {
    public String imageUrl;
    public String deviceName;
    public String mac;
    public String category;
    public String productId;
    /**
     * Defaults to false; it is written through setCheck, whose name differs from the isChecked
     * reader.
     */
    public boolean checked;
    /**
     * Defaults to false and is set through setIsTitle; nothing here ties titleName to this flag,
     * so callers set each one separately.
     */
    public boolean title;
    public String titleName;

    public boolean isChecked() {
        return this.checked;
    }

    public boolean isTitle() {
        return this.title;
    }

    public String getCategory() {
        return this.category;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getMac() {
        return this.mac;
    }

    public String getProductId() {
        return this.productId;
    }

    public String getTitleName() {
        return this.titleName;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCheck(boolean isChecked) {
        this.checked = isChecked;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsTitle(boolean isTitle) {
        this.title = isTitle;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }
}
