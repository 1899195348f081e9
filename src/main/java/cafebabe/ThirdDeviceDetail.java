/*
 * Holds a third-party device detail record that fastjson maps to and from JSON. Each field carries
 * the same @JSONField name as its getter and setter, so the JSON keys are language, version,
 * platform, thirdPartyId and products, without the m prefix. products is a list of nested
 * ThirdDetailProduct entries, each pairing a category with product ids. toString masks the
 * third-party id and prints the rest as is.
 */
package cafebabe;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * the entity of device detail info
 *
 */
public class ThirdDeviceDetail {
    @JSONField(name = "language")
    private String mLanguage;

    @JSONField(name = "version")
    private String mVersion;

    @JSONField(name = "platform")
    private String mPlatform;

    @JSONField(name = "thirdPartyId")
    private String mThirdPartyId;

    /**
     * Each element is bound as a ThirdDetailProduct; the field stays null until it is set or
     * deserialized.
     */
    @JSONField(name = "products")
    private List<ThirdDetailProduct> mProducts;

    @JSONField(name = "language")
    public String getLanguage() {
        return mLanguage;
    }

    @JSONField(name = "platform")
    public String getPlatform() {
        return mPlatform;
    }

    @JSONField(name = "products")
    public List<ThirdDetailProduct> getProducts() {
        return mProducts;
    }

    @JSONField(name = "thirdPartyId")
    public String getThirdPartyId() {
        return mThirdPartyId;
    }

    @JSONField(name = "version")
    public String getVersion() {
        return mVersion;
    }

    @JSONField(name = "language")
    public void setLanguage(String language) {
        this.mLanguage = language;
    }

    @JSONField(name = "platform")
    public void setPlatform(String platform) {
        this.mPlatform = platform;
    }

    @JSONField(name = "products")
    public void setProducts(List<ThirdDetailProduct> products) {
        this.mProducts = products;
    }

    @JSONField(name = "thirdPartyId")
    public void setThirdPartyId(String thirdPartyId) {
        this.mThirdPartyId = thirdPartyId;
    }

    @JSONField(name = "version")
    public void setVersion(String version) {
        this.mVersion = version;
    }

    /**
     * Only thirdPartyId passes through SecurityUtils2.maskText; products are printed through each
     * element's own toString.
     */
    @NonNull
    @Override
    public String toString() {
        return "ThirdDeviceDetailEntity{"
            + "mLanguage='" + mLanguage + '\'' +
            ", mVersion='" + mVersion + '\'' +
            ", mPlatform='" + mPlatform + '\'' +
            ", mThirdPartyId='" + SecurityUtils2.maskText(mThirdPartyId) + '\'' +
            ", mProducts=" + mProducts +
            '}';
    }

    /**
     * Static nested, so fastjson can create it without an enclosing ThirdDeviceDetail instance.
     */
    public static class ThirdDetailProduct {
        /**
         * third party category
         */
        @JSONField(name = "category")
        private String mCategory;

        /**
         * JSON key prodIds maps to this list of product id strings.
         */
        @JSONField(name = "prodIds")
        private List<String> mProdIds;

        @JSONField(name = "category")
        public String getCategory() {
            return mCategory;
        }

        @JSONField(name = "prodIds")
        public List<String> getProdIds() {
            return mProdIds;
        }

        @JSONField(name = "category")
        public void setCategory(String category) {
            this.mCategory = category;
        }

        @JSONField(name = "prodIds")
        public void setProdIds(List<String> prodIds) {
            this.mProdIds = prodIds;
        }

        /**
         * Prints the category and the list's own toString output for prodIds.
         */
        @NonNull
        @Override
        public String toString() {
            return "ThirdDetailProduct{" +
                "mCategory='" + mCategory + '\'' +
                ", mProdIds='" + mProdIds +
                '}';
        }
    }
}
