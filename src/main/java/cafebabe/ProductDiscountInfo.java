/*
 * Plain fastjson bean for one discounted product's details, covering codes, price mode, price,
 * photo, promotion text and an advertisement image. Every field, getter and setter carries a
 * JSONField name, and each Java name is mapped to a shorter or different JSON key. Renaming a JSON
 * key therefore means changing the field, its getter and its setter together.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

public class ProductDiscountInfo {
    /**
     * The JSON key on the field and on both of its accessors must stay identical, or serialization
     * and parsing would disagree on the name.
     */
    @JSONField(name = "sbomCode")
    private String mSbomCode;

    @JSONField(name = "sbomName")
    private String mSbomName;

    @JSONField(name = "priceMode")
    private String mPriceMode;

    @JSONField(name = "openTestAdvImage")
    private String mOpenTestAdvImage;

    /**
     * Because this field is a primitive long, a missing disPrdId leaves it at 0 rather than null.
     */
    @JSONField(name = "disPrdId")
    private long mDiscountProductId;

    /**
     * A missing price likewise reads as 0.0, so a zero cannot be told apart from an absent value.
     */
    @JSONField(name = "price")
    private double mPrice;

    @JSONField(name = "photoPath")
    private String mPhotoPath;

    @JSONField(name = "photoName")
    private String mPhotoName;

    @JSONField(name = "disPrdName")
    private String mDiscountProductName;

    @JSONField(name = "promotionWord")
    private String mPromotionWord;

    /**
     * The getter repeats the field's key so that output is written under disPrdId and not under a
     * name derived from the method.
     */
    @JSONField(name = "disPrdId")
    public long getDiscountProductId() {
        return mDiscountProductId;
    }

    @JSONField(name = "disPrdName")
    public String getDiscountProductName() {
        return mDiscountProductName;
    }

    @JSONField(name = "openTestAdvImage")
    public String getOpenTestAdvImage() {
        return mOpenTestAdvImage;
    }

    @JSONField(name = "photoName")
    public String getPhotoName() {
        return mPhotoName;
    }

    @JSONField(name = "photoPath")
    public String getPhotoPath() {
        return mPhotoPath;
    }

    @JSONField(name = "price")
    public double getPrice() {
        return mPrice;
    }

    @JSONField(name = "priceMode")
    public String getPriceMode() {
        return mPriceMode;
    }

    @JSONField(name = "promotionWord")
    public String getPromotionWord() {
        return mPromotionWord;
    }

    @JSONField(name = "sbomCode")
    public String getSbomCode() {
        return mSbomCode;
    }

    @JSONField(name = "sbomName")
    public String getSbomName() {
        return mSbomName;
    }

    /**
     * The setter carries the same key so that parsing a disPrdId value fills this field.
     */
    @JSONField(name = "disPrdId")
    public void setDiscountProductId(long discountProductId) {
        mDiscountProductId = discountProductId;
    }

    @JSONField(name = "disPrdName")
    public void setDiscountProductName(String discountProductName) {
        mDiscountProductName = discountProductName;
    }

    @JSONField(name = "openTestAdvImage")
    public void setOpenTestAdvImage(String openTestAdvImage) {
        mOpenTestAdvImage = openTestAdvImage;
    }

    @JSONField(name = "photoName")
    public void setPhotoName(String photoName) {
        mPhotoName = photoName;
    }

    @JSONField(name = "photoPath")
    public void setPhotoPath(String photoPath) {
        mPhotoPath = photoPath;
    }

    /**
     * No check is made on the value, so negative or NaN prices are stored as given.
     */
    @JSONField(name = "price")
    public void setPrice(double price) {
        mPrice = price;
    }

    @JSONField(name = "priceMode")
    public void setPriceMode(String priceMode) {
        mPriceMode = priceMode;
    }

    @JSONField(name = "promotionWord")
    public void setPromotionWord(String promotionWord) {
        mPromotionWord = promotionWord;
    }

    @JSONField(name = "sbomCode")
    public void setSbomCode(String sbomCode) {
        mSbomCode = sbomCode;
    }

    @JSONField(name = "sbomName")
    public void setSbomName(String sbomName) {
        mSbomName = sbomName;
    }
}
