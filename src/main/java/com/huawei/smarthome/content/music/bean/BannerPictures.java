/*
 * Describes one banner picture with its ID, type, URL and a float offset, read from JSON by
 * fastjson. Its equals and hashCode cover every field, and BannerBean's item equality depends on
 * them when matching picture lists.
 */
package com.huawei.smarthome.content.music.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * BannerPictures
 *
 */
public class BannerPictures {

    @JSONField(name = "pictureID")
    private String mPictureId;
    @JSONField(name = "pictureType")
    private String mPictureType;
    @JSONField(name = "pictureURL")
    private String mPictureUrl;
    /**
     * A primitive, so it reads 0.0 when never set and is never null.
     */
    @JSONField(name = "offset")
    private float mOffset;

    @JSONField(name = "pictureID")
    public String getPictureId() {
        return mPictureId;
    }

    @JSONField(name = "pictureType")
    public String getPictureType() {
        return mPictureType;
    }

    @JSONField(name = "pictureURL")
    public String getPictureUrl() {
        return mPictureUrl;
    }

    @JSONField(name = "offset")
    public float getOffset() {
        return mOffset;
    }

    @JSONField(name = "pictureID")
    public void setPictureId(String pictureId) {
        mPictureId = pictureId;
    }

    @JSONField(name = "pictureType")
    public void setPictureType(String pictureType) {
        mPictureType = pictureType;
    }

    @JSONField(name = "pictureURL")
    public void setPictureUrl(String pictureUrl) {
        mPictureUrl = pictureUrl;
    }

    @JSONField(name = "offset")
    public void setOffset(float offset) {
        mOffset = offset;
    }

    /**
     * Both sides must accept each other in equals, which keeps equality symmetric if a subclass
     * narrows this check.
     */
    public boolean canEqual(Object other) {
        return other instanceof BannerPictures;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BannerPictures)) {
            return false;
        }
        BannerPictures other = (BannerPictures) obj;
        if (!other.canEqual(this)) {
            return false;
        }
        // Float.compare, unlike ==, treats NaN as equal to NaN and tells 0.0 apart from -0.0,
        // which matches the bit-based hash below.
        if (Float.compare(getOffset(), other.getOffset()) != 0) {
            return false;
        }
        String pictureId = getPictureId();
        String otherPictureId = other.getPictureId();
        if (pictureId == null ? otherPictureId != null : !pictureId.equals(otherPictureId)) {
            return false;
        }
        String pictureType = getPictureType();
        String otherPictureType = other.getPictureType();
        if (pictureType == null ? otherPictureType != null : !pictureType.equals(otherPictureType)) {
            return false;
        }
        String pictureUrl = getPictureUrl();
        String otherPictureUrl = other.getPictureUrl();
        if (pictureUrl == null ? otherPictureUrl != null : !pictureUrl.equals(otherPictureUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses floatToIntBits so that offsets equal under Float.compare give equal hashes. With
        // offset 0.0 and all strings null: 0 + 59 = 59, 59 * 59 + 43 = 3524, 3524 * 59 + 43 =
        // 207959, and 207959 * 59 + 43 = 12269624.
        int result = Float.floatToIntBits(getOffset()) + 59;
        String pictureId = getPictureId();
        result = result * 59 + (pictureId == null ? 43 : pictureId.hashCode());
        String pictureType = getPictureType();
        result = result * 59 + (pictureType == null ? 43 : pictureType.hashCode());
        String pictureUrl = getPictureUrl();
        return result * 59 + (pictureUrl == null ? 43 : pictureUrl.hashCode());
    }
}
