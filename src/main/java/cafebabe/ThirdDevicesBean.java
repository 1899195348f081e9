/*
 * Holds the parsed third-party device catalogue as a three-level tree: products contain devices,
 * devices contain sub-products, and only the sub-products carry display data. fastjson maps each
 * level through the JSONField keys, which are repeated on field, getter and setter so both
 * directions use one key. No list has an initializer, so any level stays null until set, and
 * callers walk the tree with a null check at each step.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * the entity of supported third devices: products, their devices and each device's sub-products
 */
public class ThirdDevicesBean {
    @JSONField(name = "products")
    private List<ThirdDevicesProduct> mProducts;

    @JSONField(name = "products")
    public List<ThirdDevicesProduct> getProducts() {
        return mProducts;
    }

    @JSONField(name = "products")
    public void setProducts(List<ThirdDevicesProduct> products) {
        this.mProducts = products;
    }

    public static class ThirdDevicesProduct {
        @JSONField(name = "devices")
        private List<ThirdDevicesDevice> mDevices;

        @JSONField(name = "devices")
        public List<ThirdDevicesDevice> getDevices() {
            return mDevices;
        }

        @JSONField(name = "devices")
        public void setDevices(List<ThirdDevicesDevice> devices) {
            this.mDevices = devices;
        }
    }

    public static class ThirdDevicesDevice {
        @JSONField(name = "subProducts")
        private List<ThirdDevicesSubProduct> mSubProducts;

        @JSONField(name = "subProducts")
        public List<ThirdDevicesSubProduct> getSubProducts() {
            return mSubProducts;
        }

        @JSONField(name = "subProducts")
        public void setSubProducts(List<ThirdDevicesSubProduct> subProducts) {
            this.mSubProducts = subProducts;
        }
    }

    /**
     * One device cell: its name and logo url.
     */
    public static class ThirdDevicesSubProduct {
        @JSONField(name = "name")
        private String mName;

        @JSONField(name = "logo")
        private String mLogo;

        @JSONField(name = "name")
        public String getName() {
            return mName;
        }

        @JSONField(name = "name")
        public void setName(String name) {
            this.mName = name;
        }

        @JSONField(name = "logo")
        public String getLogo() {
            return mLogo;
        }

        @JSONField(name = "logo")
        public void setLogo(String logo) {
            this.mLogo = logo;
        }

        /**
         * A sub-product is shown only when it has a name to show.
         */
        public boolean isEffective() {
            // TextUtils.isEmpty counts null and "" alike, so a missing name hides the cell while a
            // name of one space still shows it; the logo is not checked, so a named cell without a
            // logo is still effective.
            return !TextUtils.isEmpty(mName);
        }
    }
}
