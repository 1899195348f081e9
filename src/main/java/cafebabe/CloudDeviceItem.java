package cafebabe;

/**
 * List row for a cloud device. When title is set, the row is a section header that shows titleName
 * instead of device details.
 */
public class CloudDeviceItem {
    public String imageUrl;
    public String deviceName;
    public String mac;
    public String category;
    public String productId;
    public boolean checked;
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

    public void setCategory(String str) {
        this.category = str;
    }

    public void setCheck(boolean z) {
        this.checked = z;
    }

    public void setDeviceName(String str) {
        this.deviceName = str;
    }

    public void setImageUrl(String str) {
        this.imageUrl = str;
    }

    public void setIsTitle(boolean z) {
        this.title = z;
    }

    public void setMac(String str) {
        this.mac = str;
    }

    public void setProductId(String str) {
        this.productId = str;
    }

    public void setTitleName(String str) {
        this.titleName = str;
    }
}
